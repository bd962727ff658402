/*
 * Part of the novel server stand-in: the profile endpoints (user info, member plans, orders and
 * their payment, feedback).
 */
package stubs.server;

import stubs.billing.Billing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ProfileRoutes {
    private static final long DAY = 24L * 60 * 60 * 1000;
    /** id, title, days, price, original price: 1 seven days, 2 a month, 3 a year. */
    private static final Object[][] PLANS = {
            {"1", "7天会员", 7, "6", "10"},
            {"2", "月度会员", 30, "18", "30"},
            {"3", "年度会员", 365, "168", "360"},
    };

    static void register(NovelServer server) {
        // order id: {user id, plan}, until it is paid
        Map<String, Object[]> orders = new HashMap<>();

        server.route("/user/info", params -> userBean(user(server, params)));
        server.route("/member/plans", params -> {
            List<Map<String, Object>> plans = new ArrayList<>();
            for (Object[] plan : PLANS) {
                plans.add(Map.of("plan_title", plan[1], "plan_price", plan[3], "plan_original_price", plan[4]));
            }
            return plans;
        });
        // user_id, plan_id: an order for that plan, to be paid
        server.route("/member/order", params -> {
            NovelServer.User user = user(server, params);
            for (Object[] plan : PLANS) {
                if (plan[0].equals(params.get("plan_id"))) {
                    String id = String.valueOf(System.nanoTime());
                    orders.put(id, new Object[]{user.id, plan});
                    return Map.of("order_id", id, "order_price", plan[3]);
                }
            }
            throw new NovelServer.Fail(400, "套餐不存在");
        });
        // user_id, order_id: once billing says the order is paid, the membership runs the plan's days longer
        server.route("/member/pay", params -> {
            NovelServer.User user = user(server, params);
            Object[] order = orders.get(params.get("order_id"));
            if (order == null || !order[0].equals(user.id)) {
                throw new NovelServer.Fail(404, "订单不存在");
            }
            if (!Billing.isPaid(params.get("order_id"))) {
                throw new NovelServer.Fail(402, "订单未支付");
            }
            orders.remove(params.get("order_id"));
            int days = (int) ((Object[]) order[1])[2];
            user.memberUntil = Math.max(user.memberUntil, System.currentTimeMillis()) + days * DAY;
            return new NovelServer.Reply("开通成功", userBean(user));
        });
        server.route("/user/feedback", params -> {
            server.log("feedback from user " + params.get("user_id") + ": " + params.get("content"));
            return new NovelServer.Reply("感谢您的反馈，我们会尽快处理", null);
        });
    }

    private static NovelServer.User user(NovelServer server, Map<String, String> params) throws NovelServer.Fail {
        NovelServer.User user = server.users.get(params.get("user_id"));
        if (user == null) {
            throw new NovelServer.Fail(404, "用户不存在");
        }
        return user;
    }

    /** What the app shows of a user; user_member is 1 while the membership runs. */
    private static Map<String, Object> userBean(NovelServer.User user) {
        return Map.of("user_name", user.name, "user_img", user.img, "user_sex", user.sex, "user_phone", user.phone,
                "user_member", user.memberUntil > System.currentTimeMillis() ? 1 : 0, "user_member_time", user.memberUntil);
    }
}
