/*
 * Part of the novel server stand-in (see NovelServer): the discovery endpoints, a channel's home
 * page, "your like" and the category browser, filtered and paged over the data file.
 */
package stubs.server;

import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class DiscoveryRoutes {

    static void register(NovelServer server) {
        // banner: the four most popular books; editor / serialize: the three most popular finished /
        // serializing ones; hot: the ten most popular.
        server.route("/choiceness", params -> {
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("banner", server.bookBeans(books(server, params, book -> true, 4)));
            page.put("editor", server.bookBeans(books(server, params, book -> book.status == 1, 3)));
            page.put("serialize", server.bookBeans(books(server, params, book -> book.status == 2, 3)));
            page.put("hot", server.bookBeans(books(server, params, book -> true, 10)));
            return page;
        });
        // likes: comma-separated genre ids, "0" for any genre.
        server.route("/youLike", params -> {
            List<String> likes = Arrays.asList(params.get("likes").split(","));
            return server.bookBeans(books(server, params, book ->
                    likes.contains("0") || likes.contains(String.valueOf(book.genre)), Integer.MAX_VALUE));
        });
        // status and genre: 0 for any; page from 1, size books a page.
        server.route("/category", params -> {
            int status = Integer.parseInt(params.get("status"));
            int genre = Integer.parseInt(params.get("genre"));
            List<NovelServer.Book> books = books(server, params, book ->
                    (status == 0 || book.status == status) && (genre == 0 || book.genre == genre), Integer.MAX_VALUE);
            int size = Integer.parseInt(params.get("size"));
            int from = Math.min((Integer.parseInt(params.get("page")) - 1) * size, books.size());
            return server.bookBeans(books.subList(from, Math.min(from + size, books.size())));
        });
    }

    /** The first count books that pass filter in the channel params' sex names (0: all), most popular first. */
    private static List<NovelServer.Book> books(NovelServer server, Map<String, String> params,
                                                Predicate<NovelServer.Book> filter, int count) {
        int sex = Integer.parseInt(params.get("sex"));
        return server.books.stream().filter(book -> (sex == 0 || book.channel == sex) && filter.test(book))
                .sorted(Comparator.comparingInt((NovelServer.Book book) -> -book.popularity))
                .limit(count).collect(Collectors.toList());
    }
}
