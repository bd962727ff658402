/*
 * Receives the shelf's recommended books, or a failure message and code.
 */
package com.alralix.jxsap.app.ui.listener;

import com.alralix.jxsap.app.ui.entity.ShelfRecommend;

import java.util.List;

public interface OnShelfRecommendListener {
    void onSuccess(List<ShelfRecommend.MsgBean> beans);

    void onFail(String msg, int code);
}
