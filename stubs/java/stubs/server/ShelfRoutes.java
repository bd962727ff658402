/*
 * Part of the novel server stand-in (see NovelServer): the shelf's endpoint.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.List;

class ShelfRoutes {
    private static final int RECOMMEND_COUNT = 3;

    /** /shelf/recommend: the most popular books of the data file. */
    static void register(NovelServer server) {
        server.route("/shelf/recommend", params -> {
            List<NovelServer.Book> books = new ArrayList<>(server.books);
            books.sort((a, b) -> b.popularity - a.popularity);
            return server.bookBeans(books.subList(0, Math.min(RECOMMEND_COUNT, books.size())));
        });
    }
}
