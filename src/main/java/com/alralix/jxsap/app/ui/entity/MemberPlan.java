/*
 * Maps the list of member plans, each with a title, a price and an original price.
 */
package com.alralix.jxsap.app.ui.entity;

import java.util.List;

/** The member plans the server sells: 7 days, a month, a year, in that order. */
public class MemberPlan {
    private List<MsgBean> msg;

    public List<MsgBean> getMsg() {
        return msg;
    }

    public static class MsgBean {
        private String plan_title;
        /**
         * Prices stay strings as sent, so callers format or parse them themselves.
         */
        private String plan_price;
        private String plan_original_price;

        public String getPlan_title() {
            return plan_title;
        }

        public String getPlan_price() {
            return plan_price;
        }

        public String getPlan_original_price() {
            return plan_original_price;
        }
    }
}
