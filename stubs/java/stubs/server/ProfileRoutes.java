/*
 * Part of the novel server stand-in: the profile area's endpoints (member plans, feedback).
 */
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ProfileRoutes {
    /** id, title, days, price, original price: 1 seven days, 2 a month, 3 a year. */
    private static final Object[][] PLANS = {
            {1, "7天会员", 7, "6.00", "10.00"},
            {2, "月度会员", 30, "18.00", "30.00"},
            {3, "年度会员", 365, "168.00", "360.00"},
    };

    static void register(NovelServer server) {
        List<String[]> feedback = new ArrayList<>();

        server.route("/member/plans", params -> {
            List<Map<String, Object>> plans = new ArrayList<>();
            for (Object[] plan : PLANS) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("plan_id", plan[0]);
                bean.put("plan_title", plan[1]);
                bean.put("plan_price", plan[3]);
                bean.put("plan_original_price", plan[4]);
                plans.add(bean);
            }
            return plans;
        });
        server.route("/user/feedback", params -> {
            feedback.add(new String[]{params.get("user_id"), params.get("content")});
            server.log("feedback from user " + params.get("user_id") + ": " + params.get("content"));
            return "感谢您的反馈，我们会尽快处理";
        });
    }
}
