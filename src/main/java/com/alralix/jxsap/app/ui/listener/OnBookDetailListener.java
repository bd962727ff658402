/*
 * Receives one book's details, or the failure message and code.
 */
package com.alralix.jxsap.app.ui.listener;

import com.alralix.jxsap.app.ui.entity.BookDetail;

public interface OnBookDetailListener {
    void onBookDetailSuccess(BookDetail.MsgBean bean);

    void onBookDetailFail(String msg, int code);
}
