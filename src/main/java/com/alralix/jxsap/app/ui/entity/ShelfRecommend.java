/*
 * Maps the recommended books; MsgBean adds nothing to YouLike.MsgBean.
 */
package com.alralix.jxsap.app.ui.entity;

import java.util.List;

/** The server's reply to the shelf recommendation request: the books it recommends. */
public class ShelfRecommend {
    private List<MsgBean> msg;

    public List<MsgBean> getMsg() {
        return msg;
    }

    public static class MsgBean extends YouLike.MsgBean {
    }
}
