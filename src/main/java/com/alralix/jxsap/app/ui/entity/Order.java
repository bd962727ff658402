/*
 * Maps the order the server created: its id and its price, as a string.
 */
package com.alralix.jxsap.app.ui.entity;

/** An order the server made for a member plan, to be paid. */
public class Order {
    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean {
        private String order_id;
        private String order_price;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_price() {
            return order_price;
        }
    }
}
