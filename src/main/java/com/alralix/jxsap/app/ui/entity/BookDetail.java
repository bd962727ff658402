package com.alralix.jxsap.app.ui.entity;

/** The server's reply to a book's detail. */
public class BookDetail {
    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean {
        private int book_id;
        private String book_name;
        private String book_author;
        private String book_cover;
        private String book_intro;
        private String book_genre_name;
        /** 1 finished, 2 serializing */
        private int book_status;

        public int getBook_id() {
            return book_id;
        }

        public String getBook_name() {
            return book_name;
        }

        public String getBook_author() {
            return book_author;
        }

        public String getBook_cover() {
            return book_cover;
        }

        public String getBook_intro() {
            return book_intro;
        }

        public String getBook_genre_name() {
            return book_genre_name;
        }

        public int getBook_status() {
            return book_status;
        }
    }
}
