/*
 * Stand-in for the novel server that the app's RequestManager talks to (the real one can't be
 * had here). A small HTTP server on this machine over its own made-up data file
 * (stubs/server/books.json) and the users it registers in memory. Every reply is JSON:
 * {"code": 200 or an error code, "info": a message, "msg": the payload}.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NovelServer {

    /** One book of the data file. channel 1 boys, 2 girls; status 1 finished, 2 serializing. */
    public static class Book {
        int id;
        String name;
        String author;
        int genre;
        int channel;
        int status;
        int popularity;
        String intro;
        List<Chapter> chapters;
    }

    public static class Chapter {
        String title;
        String content;
    }

    /** A registered user. sex 15 is a boy; memberUntil is when membership ends in ms, 0 none. */
    public static class User {
        String id;
        String phone;
        String password;
        String name;
        int sex;
        String img;
        long memberUntil;
    }

    /** A route's result with its own message in place of "ok". */
    static class Reply {
        final String info;
        final Object msg;

        Reply(String info, Object msg) {
            this.info = info;
            this.msg = msg;
        }
    }

    /** A request that can't be served: its code and message go back to the app. */
    static class Fail extends Exception {
        final int code;

        Fail(int code, String info) {
            super(info);
            this.code = code;
        }
    }

    interface Route {
        Object handle(Map<String, String> params) throws Fail;
    }

    private final HttpServer mServer;
    private final File mDir;
    final Map<String, String> genres;
    final List<Book> books;
    /** Users by id. */
    final Map<String, User> users = new LinkedHashMap<>();
    /** The last SMS code sent to each phone, until it is used (the SMS gateway stand-in). */
    public final Map<String, String> codes = new HashMap<>();
    private final Gson mGson = new Gson();

    public NovelServer(int port, File dataDir) throws IOException {
        mDir = dataDir;
        try (Reader reader = Files.newBufferedReader(new File(dataDir, "books.json").toPath())) {
            Map<String, Object> data = mGson.fromJson(reader, new TypeToken<Map<String, Object>>() {}.getType());
            genres = mGson.fromJson(mGson.toJson(data.get("genres")), new TypeToken<LinkedHashMap<String, String>>() {}.getType());
            books = mGson.fromJson(mGson.toJson(data.get("books")), new TypeToken<List<Book>>() {}.getType());
        }
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/cover/", this::cover);
        // each area's endpoints
        AccountRoutes.register(this);
        BookRoutes.register(this);
        ShelfRoutes.register(this);
        DiscoveryRoutes.register(this);
        ProfileRoutes.register(this);
    }

    public void start() {
        mServer.start();
        log("novel server on http://127.0.0.1:" + getPort());
    }

    public void stop() {
        mServer.stop(0);
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    void log(String line) {
        System.out.println("[novel-server] " + line);
    }

    /** Serves path with route: the form or query parameters in, route's result as "msg" out. */
    void route(String path, Route route) {
        mServer.createContext(path, exchange -> {
            int code = 200;
            String info = "ok";
            Object msg = null;
            try {
                msg = route.handle(params(exchange));
                if (msg instanceof Reply) {
                    info = ((Reply) msg).info;
                    msg = ((Reply) msg).msg;
                }
            } catch (Fail fail) {
                code = fail.code;
                info = fail.getMessage();
            } catch (RuntimeException e) {
                code = 500;
                info = "服务器错误";
                e.printStackTrace();
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("code", code);
            reply.put("info", info);
            reply.put("msg", msg);
            send(exchange, "application/json; charset=utf-8", mGson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        });
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, String> params = new HashMap<>();
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** /cover/{id}.png: one of the plain placeholder covers, chosen by the book id. */
    private void cover(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().replaceAll("\\D", "");
        int id = name.isEmpty() ? 0 : Integer.parseInt(name);
        send(exchange, "image/png", Files.readAllBytes(new File(mDir, "covers/cover" + (id % 4) + ".png").toPath()));
    }

    /** The book with this id, or a Fail the app shows. */
    Book book(String id) throws Fail {
        for (Book book : books) {
            if (String.valueOf(book.id).equals(id)) {
                return book;
            }
        }
        throw new Fail(404, "书籍不存在");
    }

    /** What the app shows of a book in a list: no chapters, the cover as an address here. */
    Map<String, Object> bookBean(Book book) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("book_id", book.id);
        bean.put("book_name", book.name);
        bean.put("book_author", book.author);
        bean.put("book_cover", "http://127.0.0.1:" + getPort() + "/cover/" + book.id + ".png");
        bean.put("book_intro", book.intro);
        bean.put("book_genre_name", genres.get(String.valueOf(book.genre)));
        bean.put("book_status", book.status);
        return bean;
    }

    /** The user with this phone, or null. */
    User userByPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    List<Map<String, Object>> bookBeans(List<Book> list) {
        List<Map<String, Object>> beans = new ArrayList<>();
        for (Book book : list) {
            beans.add(bookBean(book));
        }
        return beans;
    }

    /** Starts the stand-in: port (default 8080) and data folder (default stubs/server). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dir = new File(args.length > 1 ? args[1] : "stubs/server");
        new NovelServer(port, dir).start();
    }
}
