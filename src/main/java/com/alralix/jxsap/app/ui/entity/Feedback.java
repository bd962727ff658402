package com.alralix.jxsap.app.ui.entity;

/** The server's answer to a feedback: a message for the user. */
public class Feedback {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
