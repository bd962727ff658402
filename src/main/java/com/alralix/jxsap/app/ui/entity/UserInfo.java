/*
 * Maps the user-info reply: name, avatar, sex, membership and phone, all under msg.
 */
package com.alralix.jxsap.app.ui.entity;

import java.io.Serializable;

/** The user-info reply; its MsgBean travels to the member center as the "bean" extra. */
public class UserInfo {
    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    /**
     * Serializable so the bean can be put in an Intent.
     */
    public static class MsgBean implements Serializable {
        private String user_name;
        private String user_img;
        /**
         * UserDetailActivity labels sex code 15 or 2 as 男 and any other code as 女.
         */
        private int user_sex;
        /** 1 while the membership runs (until user_member_time, ms). */
        private int user_member;
        private long user_member_time;
        private String user_phone;

        public String getUser_name() {
            return user_name;
        }

        public String getUser_img() {
            return user_img;
        }

        public int getUser_sex() {
            return user_sex;
        }

        public int getUser_member() {
            return user_member;
        }

        public long getUser_member_time() {
            return user_member_time;
        }

        public String getUser_phone() {
            return user_phone;
        }
    }
}
