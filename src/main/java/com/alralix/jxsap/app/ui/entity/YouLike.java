/*
 * Maps a list of books, each with id, name, author, cover and intro; BookDetail, ShelfRecommend
 * and Choiceness reuse its MsgBean.
 */
package com.alralix.jxsap.app.ui.entity;

import java.util.List;

/** A list of books from the server: "your like", a category page, the home page's lists. */
public class YouLike {
    private List<MsgBean> msg;

    public List<MsgBean> getMsg() {
        return msg;
    }

    public static class MsgBean {
        /**
         * The id is an int here; screens pass it on as a string, so 7 becomes "7".
         */
        private int book_id;
        private String book_name;
        private String book_author;
        private String book_cover;
        private String book_intro;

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
    }
}
