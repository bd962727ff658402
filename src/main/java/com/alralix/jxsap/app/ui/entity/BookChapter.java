/*
 * Maps the server's chapter list, each chapter with a title and its text in content.
 */
package com.alralix.jxsap.app.ui.entity;

import java.util.List;

/** The server's reply to a book's chapters, in order. */
public class BookChapter {
    private List<MsgBean> msg;

    public List<MsgBean> getMsg() {
        return msg;
    }

    public static class MsgBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
