/*
 * Maps the login reply, whose only field under msg is the user id.
 */
package com.alralix.jxsap.app.ui.entity;

/** The login reply: the id of the logged-in user. */
public class Login {
    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean {
        private String user_id;

        public String getUser_id() {
            return user_id;
        }
    }
}
