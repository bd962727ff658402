/*
 * Maps one book's detail. MsgBean extends YouLike.MsgBean, so it carries id, name, author, cover
 * and intro plus a genre name and a status.
 */
package com.alralix.jxsap.app.ui.entity;

/** The server's reply to a book's detail. */
public class BookDetail {
    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean extends YouLike.MsgBean {
        private String book_genre_name;
        /** 1 finished, 2 serializing */
        private int book_status;

        public String getBook_genre_name() {
            return book_genre_name;
        }

        public int getBook_status() {
            return book_status;
        }
    }
}
