/*
 * Receives a list of books, or a failure whose type separates empty from failed.
 */
package com.alralix.jxsap.app.ui.listener;

import com.alralix.jxsap.app.ui.entity.YouLike;

import java.util.List;

public interface OnYouLikeListener {
    void OnYouLikeSuccess(List<YouLike.MsgBean> beans);

    /** type 1: the server has no such books; any other: the request failed. */
    void OnYouLikeFail(String msg, int type);
}
