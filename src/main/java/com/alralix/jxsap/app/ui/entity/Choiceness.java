/*
 * Maps the four book lists of one channel's home page, each made of YouLike.MsgBean.
 * ChoicenessFragment shows banner in the carousel, editor and serialize in three pick slots each,
 * and hot in a list.
 */
package com.alralix.jxsap.app.ui.entity;

import java.util.List;

/** A channel's home page: banner books, editor's and serializing picks, the hot list. */
public class Choiceness {
    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean {
        private List<YouLike.MsgBean> banner;
        private List<YouLike.MsgBean> editor;
        private List<YouLike.MsgBean> serialize;
        private List<YouLike.MsgBean> hot;

        public List<YouLike.MsgBean> getBanner() {
            return banner;
        }

        public List<YouLike.MsgBean> getEditor() {
            return editor;
        }

        public List<YouLike.MsgBean> getSerialize() {
            return serialize;
        }

        public List<YouLike.MsgBean> getHot() {
            return hot;
        }
    }
}
