package com.alralix.jxsap.app.ui.entity;

import java.util.List;

/** The server's reply to the shelf recommendation request: the books it recommends. */
public class ShelfRecommend {
    private List<MsgBean> msg;

    public List<MsgBean> getMsg() {
        return msg;
    }

    public static class MsgBean {
        private String book_id;
        private String book_name;
        private String book_author;
        private String book_cover;

        public String getBook_id() {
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
    }
}
