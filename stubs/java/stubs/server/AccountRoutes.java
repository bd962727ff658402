/*
 * Part of the novel server stand-in: the account endpoints. The SMS gateway can't be had, so a
 * code "sent" to a phone is written to the server's log and kept in NovelServer.codes. Nor can
 * WeChat's sign-in service: /user/wxLogin logs in the user that a WeChat reply's code stands for.
 */
package stubs.server;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

class AccountRoutes {
    private static final Random RANDOM = new Random();

    static void register(NovelServer server) {
        // phone: a 6-digit code for it
        server.route("/user/code", params -> {
            String phone = params.get("phone");
            if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
                throw new NovelServer.Fail(400, "请输入正确的手机号码");
            }
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            server.codes.put(phone, code);
            server.log("SMS code for " + phone + ": " + code);
            return new NovelServer.Reply("验证码已发送", null);
        });
        // type 1: phone + password; type 2: phone + code, a new phone gets an account (no password)
        server.route("/user/login", params -> {
            String phone = params.get("phone");
            NovelServer.User user = server.userByPhone(phone);
            if ("1".equals(params.get("type"))) {
                if (user == null) {
                    throw new NovelServer.Fail(400, "该手机号未注册");
                }
                if (user.password == null || !user.password.equals(params.get("password"))) {
                    throw new NovelServer.Fail(400, "密码错误");
                }
            } else {
                useCode(server, phone, params.get("code"));
                if (user == null) {
                    user = newUser(server, phone, null);
                }
            }
            return new NovelServer.Reply("登录成功", Collections.singletonMap("user_id", user.id));
        });
        // code: each one stands for one user, an unseen one for a new user
        Map<String, NovelServer.User> weChatUsers = new HashMap<>();
        server.route("/user/wxLogin", params -> {
            NovelServer.User user = weChatUsers.computeIfAbsent(params.get("code"), code -> newUser(server, "", null));
            return new NovelServer.Reply("登录成功", Collections.singletonMap("user_id", user.id));
        });
        // phone, code, password: a new account
        server.route("/user/register", params -> {
            String phone = params.get("phone");
            if (server.userByPhone(phone) != null) {
                throw new NovelServer.Fail(400, "该手机号已注册");
            }
            useCode(server, phone, params.get("code"));
            newUser(server, phone, params.get("password"));
            return new NovelServer.Reply("注册成功", null);
        });
        // phone, code, password: the new password
        server.route("/user/reset", params -> {
            NovelServer.User user = server.userByPhone(params.get("phone"));
            if (user == null) {
                throw new NovelServer.Fail(400, "该手机号未注册");
            }
            useCode(server, user.phone, params.get("code"));
            user.password = params.get("password");
            return new NovelServer.Reply("密码已重置", null);
        });
    }

    /** Checks code against the last one sent to phone and consumes it. */
    private static void useCode(NovelServer server, String phone, String code) throws NovelServer.Fail {
        if (code == null || !code.equals(server.codes.get(phone))) {
            throw new NovelServer.Fail(400, "验证码错误");
        }
        server.codes.remove(phone);
    }

    private static NovelServer.User newUser(NovelServer server, String phone, String password) {
        NovelServer.User user = new NovelServer.User();
        user.id = String.valueOf(10001 + server.users.size());
        user.phone = phone;
        user.password = password;
        user.name = "书友" + (phone.isEmpty() ? user.id : phone.substring(7));
        user.sex = 15;
        user.img = "";
        server.users.put(user.id, user);
        return user;
    }
}
