/*
 * Part of the novel server stand-in (see NovelServer): a book's detail and its chapters.
 */
package stubs.server;

class BookRoutes {

    static void register(NovelServer server) {
        // book_id -> the book as the detail screen shows it
        server.route("/book/detail", params -> server.bookBean(server.book(params.get("book_id"))));
        // book_id -> its chapters in order, each {title, content}
        server.route("/book/chapters", params -> server.book(params.get("book_id")).chapters);
    }
}
