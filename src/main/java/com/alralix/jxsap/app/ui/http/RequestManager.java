/*
 * Sends every server request as a UTF-8 form POST on a pool of four threads and delivers the
 * outcome to a listener on the main thread. Each public method supplies a path, an entity class
 * and a flat list of name/value pairs, and adapts its listener into a Callback and a Failure for
 * post. post runs send on a worker thread and reads code and info from the JSON reply. It parses
 * the whole reply into the entity class only when code is 200; any other code, and any exception
 * while sending or parsing, goes to the Failure instead. One shared instance owns the pool and the
 * Gson, so every request competes for the same four threads.
 */
package com.alralix.jxsap.app.ui.http;

import android.os.Handler;
import android.os.Looper;

import com.alralix.jxsap.app.ui.entity.BookChapter;
import com.alralix.jxsap.app.ui.entity.BookDetail;
import com.alralix.jxsap.app.ui.entity.Choiceness;
import com.alralix.jxsap.app.ui.entity.Login;
import com.alralix.jxsap.app.ui.entity.MemberPlan;
import com.alralix.jxsap.app.ui.entity.Order;
import com.alralix.jxsap.app.ui.entity.ShelfRecommend;
import com.alralix.jxsap.app.ui.entity.UserInfo;
import com.alralix.jxsap.app.ui.entity.YouLike;
import com.alralix.jxsap.app.ui.listener.OnBookChapterListener;
import com.alralix.jxsap.app.ui.listener.OnBookDetailListener;
import com.alralix.jxsap.app.ui.listener.OnChoicenessListener;
import com.alralix.jxsap.app.ui.listener.OnCodeListener;
import com.alralix.jxsap.app.ui.listener.OnFeedbackListener;
import com.alralix.jxsap.app.ui.listener.OnLoginListener;
import com.alralix.jxsap.app.ui.listener.OnMemberPlanListener;
import com.alralix.jxsap.app.ui.listener.OnOrderListener;
import com.alralix.jxsap.app.ui.listener.OnPasswordListener;
import com.alralix.jxsap.app.ui.listener.OnShelfRecommendListener;
import com.alralix.jxsap.app.ui.listener.OnUserInfoListener;
import com.alralix.jxsap.app.ui.listener.OnYouLikeListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * All requests to the novel server. Each one is a form POST run off the main thread; the JSON
 * reply {"code", "info", "msg"} is parsed into a ui.entity class and handed back on the main
 * thread. The server's address is the system property "novel.server", this machine by default.
 */
public class RequestManager {
    /**
     * Read again on every send, so changing this property affects every request started afterwards
     * without rebuilding the manager.
     */
    public static final String SERVER_PROPERTY = "novel.server";
    private static final String DEFAULT_SERVER = "http://127.0.0.1:8080";
    /**
     * The only reply code that counts as success; any other code the server returns goes to
     * Failure along with the server's info.
     */
    private static final int CODE_OK = 200;
    /** The code a failed connection reports. */
    public static final int CODE_NET_ERROR = -1;

    /**
     * Built lazily by getInstance and never cleared in this class, so its thread pool lives as
     * long as the process.
     */
    private static RequestManager sInstance;
    /**
     * With four workers, a fifth request waits in the pool's queue until one is free, so callbacks
     * can arrive in a different order from the calls.
     */
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(4);
    private final Gson mGson = new Gson();

    /**
     * synchronized so that two threads calling at the same moment cannot each build an instance
     * with its own thread pool.
     */
    public static synchronized RequestManager getInstance() {
        if (sInstance == null) {
            sInstance = new RequestManager();
        }
        return sInstance;
    }

    /** What a request hands back, on the main thread: the parsed reply, or why it failed. */
    interface Callback<T> {
        /**
         * info is the reply's info text, passed even on success so that callers such as code and
         * register can show it.
         */
        void onSuccess(T body, String info);
    }

    interface Failure {
        /**
         * code is the server's reply code, or CODE_NET_ERROR when sending, reading or parsing
         * threw.
         */
        void onFail(String info, int code);
    }

    /**
     * Posts params (name, value, name, value ...) to path and parses a 200 reply into type; any
     * other code fails with the server's info, and a failed connection with CODE_NET_ERROR.
     */
    <T> void post(String path, Class<T> type, Callback<T> callback, Failure failure, Object... params) {
        // Bound to the main looper, so every callback below runs on the main thread whichever
        // thread called post.
        Handler main = new Handler(Looper.getMainLooper());
        mExecutor.execute(() -> {
            try {
                // An empty body makes fromJson return null, and a missing code or info field makes
                // get return null; either throws here and is reported by the catch below.
                JsonObject reply = mGson.fromJson(send(path, params), JsonObject.class);
                int code = reply.get("code").getAsInt();
                String info = reply.get("info").getAsString();
                if (code == CODE_OK) {
                    // The whole reply, including code and info, is parsed into type; callers that
                    // pass Object.class ignore the body and use only info.
                    T body = mGson.fromJson(reply, type);
                    main.post(() -> callback.onSuccess(body, info));
                } else {
                    main.post(() -> failure.onFail(info, code));
                }
            } catch (Exception e) {
                // Catches every exception from send and parsing, including the IOException that
                // HttpURLConnection throws for an HTTP error status, so such failures always
                // report CODE_NET_ERROR and this fixed text instead of the server's info.
                main.post(() -> failure.onFail("网络连接失败", CODE_NET_ERROR));
            }
        });
    }

    /**
     * Encodes params as a form body, posts it to the server plus path and returns the reply body;
     * any connection, timeout or HTTP error status throws to post.
     */
    private String send(String path, Object... params) throws Exception {
        StringBuilder form = new StringBuilder();
        // Pairs are read two at a time and a trailing name with no value is dropped. Only values
        // are URL-encoded, so "sex", 0, "likes", "1,2" gives sex=0&likes=1%2C2.
        for (int i = 0; i + 1 < params.length; i += 2) {
            form.append(form.length() == 0 ? "" : "&").append(params[i]).append('=')
                    .append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
        }
        // path is appended as it is, so it must begin with a slash and the property value must not
        // end with one.
        String server = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        HttpURLConnection connection = (HttpURLConnection) new URL(server + path).openConnection();
        // 5 s to connect and 10 s for each read; a timeout throws and reaches the caller as
        // CODE_NET_ERROR.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The body is written and the stream closed before getInputStream, which is what sends the
        // request and waits for the reply.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the reply in 4 KB chunks until read signals end of stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            // Runs whether reading succeeded or threw, so no request leaves its connection open.
            connection.disconnect();
        }
    }

    /** Asks the server to send an SMS code to phone. */
    public void code(String phone, OnCodeListener listener) {
        // Object.class because only the info text is used; the failure path drops the code, so a
        // listener cannot tell a network error from a refusal.
        post("/user/code", Object.class, (body, info) -> listener.onCodeSuccess(info),
                (info, code) -> listener.onCodeFail(info), "phone", phone);
    }

    /** type 1: secret is the password; type 2: secret is the SMS code. */
    public void login(int type, String phone, String secret, OnLoginListener listener) {
        // The secret is sent under "password" for type 1 and under "code" for any other type, so
        // type 2 sends type=2&phone=…&code=…; the type is handed back to the listener as text.
        post("/user/login", Login.class,
                (body, info) -> listener.onLoginSuccess(info, body.getMsg(), String.valueOf(type), phone),
                (info, code) -> listener.onLoginFail(info),
                "type", type, "phone", phone, type == 1 ? "password" : "code", secret);
    }

    /** code: the one WeChat's auth reply carries; a WeChat login is type "3", with no phone. */
    public void wxLogin(String code, OnLoginListener listener) {
        // The account passed to the listener is null because a WeChat login carries no phone.
        post("/user/wxLogin", Login.class, (body, info) -> listener.onLoginSuccess(info, body.getMsg(), "3", null),
                (info, failCode) -> listener.onLoginFail(info), "code", code);
    }

    /**
     * Sends the same three fields as resetPassword to a different path, and reports only the info
     * text either way.
     */
    public void register(String phone, String code, String password, OnPasswordListener listener) {
        post("/user/register", Object.class, (body, info) -> listener.onPasswordSuccess(info),
                (info, failCode) -> listener.onPasswordFail(info), "phone", phone, "code", code, "password", password);
    }

    public void resetPassword(String phone, String code, String password, OnPasswordListener listener) {
        post("/user/reset", Object.class, (body, info) -> listener.onPasswordSuccess(info),
                (info, failCode) -> listener.onPasswordFail(info), "phone", phone, "code", code, "password", password);
    }

    /** The book with this id, for its detail screen. */
    public void bookDetail(String bookId, OnBookDetailListener listener) {
        // The listener's fail method matches Failure, so it receives the server's code or
        // CODE_NET_ERROR unchanged.
        post("/book/detail", BookDetail.class, (body, info) -> listener.onBookDetailSuccess(body.getMsg()),
                listener::onBookDetailFail, "book_id", bookId);
    }

    /** The book's chapters, for the reader. */
    public void bookChapter(String bookId, OnBookChapterListener listener) {
        post("/book/chapters", BookChapter.class, (body, info) -> listener.onBookChapterSuccess(body.getMsg()),
                listener::onBookChapterFail, "book_id", bookId);
    }

    /** The books the server recommends for the shelf. */
    public void shelfRecommend(OnShelfRecommendListener listener) {
        // No params are given, so the POST body is an empty form.
        post("/shelf/recommend", ShelfRecommend.class, (body, info) -> listener.onSuccess(body.getMsg()), listener::onFail);
    }

    /** The home page of channel sex (0: every channel). */
    public void choiceness(int sex, OnChoicenessListener listener) {
        // The failure drops the code and passes only the info text.
        post("/choiceness", Choiceness.class, (body, info) -> listener.onChoicenessSuccess(body.getMsg()),
                (info, code) -> listener.onChoicenessFail(info), "sex", sex);
    }

    /** Channel sex's books (0: every channel) in the comma-separated genre ids likes ("0": any). */
    public void youLike(int sex, String likes, OnYouLikeListener listener) {
        // Shares the books callback with category, so an empty list is reported as a failure of
        // type 1 rather than as a success.
        post("/youLike", YouLike.class, books(listener), listener::OnYouLikeFail, "sex", sex, "likes", likes);
    }

    /** Page page (from 1) of channel sex's books with status and genre (0: any), as youLike answers. */
    public void category(int sex, int status, int genre, int page, int size, OnYouLikeListener listener) {
        // Every filter is sent as given; page and size are not checked here.
        post("/category", YouLike.class, books(listener), listener::OnYouLikeFail, "sex", sex, "status", status,
                "genre", genre, "page", page, "size", size);
    }

    /** Hands a list of books to listener: none fails with type 1. */
    private static Callback<YouLike> books(OnYouLikeListener listener) {
        // Runs only after a 200 reply. An empty list passes the reply's info with type 1, while
        // request failures pass the server's code or CODE_NET_ERROR through the listener's fail
        // method.
        return (body, info) -> {
            if (body.getMsg().isEmpty()) {
                listener.OnYouLikeFail(info, 1);
            } else {
                listener.OnYouLikeSuccess(body.getMsg());
            }
        };
    }

    /** The user's name, icon, sex, phone and membership. */
    public void queryUserInfo(String userId, OnUserInfoListener listener) {
        // user_id is sent as a form field; the reply's msg is the user's info.
        post("/user/info", UserInfo.class, (body, info) -> listener.onUserInfoSuccess(body.getMsg()),
                listener::onUserInfoFail, "user_id", userId);
    }

    public void queryMemberPlan(OnMemberPlanListener listener) {
        post("/member/plans", MemberPlan.class, (body, info) -> listener.onMemberPlanSuccess(body.getMsg()),
                listener::onMemberPlanFail);
    }

    /** An order for plan 1 (7 days), 2 (a month) or 3 (a year). */
    public void createOrder(String userId, int planId, OnOrderListener listener) {
        // planId is sent as given; this method does not check it against the three plans.
        post("/member/order", Order.class, (body, info) -> listener.onOrderSuccess(body.getMsg()),
                listener::onOrderFail, "user_id", userId, "plan_id", planId);
    }

    /** Tells the server the order was paid; it answers with the user's new info. */
    public void payOrder(String userId, String orderId, OnUserInfoListener listener) {
        // Parsed as UserInfo, so it reports through OnUserInfoListener just as queryUserInfo does.
        post("/member/pay", UserInfo.class, (body, info) -> listener.onUserInfoSuccess(body.getMsg()),
                listener::onUserInfoFail, "user_id", userId, "order_id", orderId);
    }

    public void sendFeedback(String userId, String content, OnFeedbackListener listener) {
        // Success hands back only the info text, because the body is parsed as Object.
        post("/user/feedback", Object.class, (body, info) -> listener.onFeedbackSuccess(info),
                listener::onFeedbackFail, "user_id", userId, "content", content);
    }
}
