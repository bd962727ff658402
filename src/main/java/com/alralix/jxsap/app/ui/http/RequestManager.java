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
    public static final String SERVER_PROPERTY = "novel.server";
    private static final String DEFAULT_SERVER = "http://127.0.0.1:8080";
    private static final int CODE_OK = 200;
    /** The code a failed connection reports. */
    public static final int CODE_NET_ERROR = -1;

    private static RequestManager sInstance;
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(4);
    private final Gson mGson = new Gson();

    public static synchronized RequestManager getInstance() {
        if (sInstance == null) {
            sInstance = new RequestManager();
        }
        return sInstance;
    }

    /** What a request hands back, on the main thread. */
    interface Callback<T> {
        void onSuccess(T body, String info);

        void onFail(String info, int code);
    }

    /**
     * Posts params (name, value, name, value ...) to path and parses a 200 reply into type; any
     * other code fails with the server's info, and a failed connection with CODE_NET_ERROR.
     */
    <T> void post(String path, Class<T> type, Callback<T> callback, Object... params) {
        Handler main = new Handler(Looper.getMainLooper());
        mExecutor.execute(() -> {
            try {
                JsonObject reply = mGson.fromJson(send(path, params), JsonObject.class);
                int code = reply.get("code").getAsInt();
                String info = reply.get("info").getAsString();
                if (code == CODE_OK) {
                    T body = mGson.fromJson(reply, type);
                    main.post(() -> callback.onSuccess(body, info));
                } else {
                    main.post(() -> callback.onFail(info, code));
                }
            } catch (Exception e) {
                main.post(() -> callback.onFail("网络连接失败", CODE_NET_ERROR));
            }
        });
    }

    private String send(String path, Object... params) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i + 1 < params.length; i += 2) {
            form.append(form.length() == 0 ? "" : "&").append(params[i]).append('=')
                    .append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8"));
        }
        String server = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        HttpURLConnection connection = (HttpURLConnection) new URL(server + path).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /** Asks the server to send an SMS code to phone. */
    public void code(String phone, OnCodeListener listener) {
        post("/user/code", Object.class, new Callback<Object>() {
            @Override
            public void onSuccess(Object body, String info) {
                listener.onCodeSuccess(info);
            }

            @Override
            public void onFail(String info, int code) {
                listener.onCodeFail(info);
            }
        }, "phone", phone);
    }

    /** type 1: secret is the password; type 2: secret is the SMS code. */
    public void login(int type, String phone, String secret, OnLoginListener listener) {
        post("/user/login", Login.class, loginCallback(listener, String.valueOf(type), phone),
                "type", type, "phone", phone, type == 1 ? "password" : "code", secret);
    }

    /** code: the one WeChat's auth reply carries; a WeChat login is type "3", with no phone. */
    public void wxLogin(String code, OnLoginListener listener) {
        post("/user/wxLogin", Login.class, loginCallback(listener, "3", null), "code", code);
    }

    private Callback<Login> loginCallback(OnLoginListener listener, String way, String account) {
        return new Callback<Login>() {
            @Override
            public void onSuccess(Login body, String info) {
                listener.onLoginSuccess(info, body.getMsg(), way, account);
            }

            @Override
            public void onFail(String info, int code) {
                listener.onLoginFail(info);
            }
        };
    }

    public void register(String phone, String code, String password, OnPasswordListener listener) {
        post("/user/register", Object.class, passwordCallback(listener), "phone", phone, "code", code, "password", password);
    }

    public void resetPassword(String phone, String code, String password, OnPasswordListener listener) {
        post("/user/reset", Object.class, passwordCallback(listener), "phone", phone, "code", code, "password", password);
    }

    private Callback<Object> passwordCallback(OnPasswordListener listener) {
        return new Callback<Object>() {
            @Override
            public void onSuccess(Object body, String info) {
                listener.onPasswordSuccess(info);
            }

            @Override
            public void onFail(String info, int code) {
                listener.onPasswordFail(info);
            }
        };
    }

    /** The book with this id, for its detail screen. */
    public void bookDetail(String bookId, OnBookDetailListener listener) {
        post("/book/detail", BookDetail.class, new Callback<BookDetail>() {
            @Override
            public void onSuccess(BookDetail body, String info) {
                listener.onBookDetailSuccess(body.getMsg());
            }

            @Override
            public void onFail(String info, int code) {
                listener.onBookDetailFail(info, code);
            }
        }, "book_id", bookId);
    }

    /** The book's chapters, for the reader. */
    public void bookChapter(String bookId, OnBookChapterListener listener) {
        post("/book/chapters", BookChapter.class, new Callback<BookChapter>() {
            @Override
            public void onSuccess(BookChapter body, String info) {
                listener.onBookChapterSuccess(body.getMsg());
            }

            @Override
            public void onFail(String info, int code) {
                listener.onBookChapterFail(info, code);
            }
        }, "book_id", bookId);
    }

    /** The books the server recommends for the shelf. */
    public void shelfRecommend(OnShelfRecommendListener listener) {
        post("/shelf/recommend", ShelfRecommend.class, new Callback<ShelfRecommend>() {
            @Override
            public void onSuccess(ShelfRecommend body, String info) {
                listener.onSuccess(body.getMsg());
            }

            @Override
            public void onFail(String info, int code) {
                listener.onFail(info, code);
            }
        });
    }

    /** The home page of channel sex (0: every channel). */
    public void choiceness(int sex, OnChoicenessListener listener) {
        post("/choiceness", Choiceness.class, new Callback<Choiceness>() {
            @Override
            public void onSuccess(Choiceness body, String info) {
                listener.onChoicenessSuccess(body.getMsg());
            }

            @Override
            public void onFail(String info, int code) {
                listener.onChoicenessFail(info);
            }
        }, "sex", sex);
    }

    /** Channel sex's books (0: every channel) in the comma-separated genre ids likes ("0": any). */
    public void youLike(int sex, String likes, OnYouLikeListener listener) {
        post("/youLike", YouLike.class, books(listener), "sex", sex, "likes", likes);
    }

    /** Page page (from 1) of channel sex's books with status and genre (0: any), as youLike answers. */
    public void category(int sex, int status, int genre, int page, int size, OnYouLikeListener listener) {
        post("/category", YouLike.class, books(listener), "sex", sex, "status", status, "genre", genre,
                "page", page, "size", size);
    }

    /** Hands a list of books to listener: none fails with type 1, a failed request with its code. */
    private Callback<YouLike> books(OnYouLikeListener listener) {
        return new Callback<YouLike>() {
            @Override
            public void onSuccess(YouLike body, String info) {
                if (body.getMsg().isEmpty()) {
                    listener.OnYouLikeFail(info, 1);
                } else {
                    listener.OnYouLikeSuccess(body.getMsg());
                }
            }

            @Override
            public void onFail(String info, int code) {
                listener.OnYouLikeFail(info, code);
            }
        };
    }

    /** The user's name, icon, sex, phone and membership. */
    public void queryUserInfo(String userId, OnUserInfoListener listener) {
        post("/user/info", UserInfo.class, userInfoCallback(listener), "user_id", userId);
    }

    public void queryMemberPlan(OnMemberPlanListener listener) {
        post("/member/plans", MemberPlan.class, new Callback<MemberPlan>() {
            @Override
            public void onSuccess(MemberPlan body, String info) {
                listener.onMemberPlanSuccess(body.getMsg());
            }

            @Override
            public void onFail(String info, int code) {
                listener.onMemberPlanFail(info, code);
            }
        });
    }

    /** An order for plan 1 (7 days), 2 (a month) or 3 (a year). */
    public void createOrder(String userId, int planId, OnOrderListener listener) {
        post("/member/order", Order.class, new Callback<Order>() {
            @Override
            public void onSuccess(Order body, String info) {
                listener.onOrderSuccess(body.getMsg());
            }

            @Override
            public void onFail(String info, int code) {
                listener.onOrderFail(info, code);
            }
        }, "user_id", userId, "plan_id", planId);
    }

    /** Tells the server the order was paid; it answers with the user's new info. */
    public void payOrder(String userId, String orderId, OnUserInfoListener listener) {
        post("/member/pay", UserInfo.class, userInfoCallback(listener), "user_id", userId, "order_id", orderId);
    }

    private static Callback<UserInfo> userInfoCallback(OnUserInfoListener listener) {
        return new Callback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo body, String info) {
                listener.onUserInfoSuccess(body.getMsg());
            }

            @Override
            public void onFail(String info, int code) {
                listener.onUserInfoFail(info, code);
            }
        };
    }

    public void sendFeedback(String userId, String content, OnFeedbackListener listener) {
        post("/user/feedback", Object.class, new Callback<Object>() {
            @Override
            public void onSuccess(Object body, String info) {
                listener.onFeedbackSuccess(info);
            }

            @Override
            public void onFail(String info, int code) {
                listener.onFeedbackFail(info, code);
            }
        }, "user_id", userId, "content", content);
    }
}
