/*
 * Receives a book's chapter list, or the failure message with its code.
 */
package com.alralix.jxsap.app.ui.listener;

import com.alralix.jxsap.app.ui.entity.BookChapter;

import java.util.List;

public interface OnBookChapterListener {
    void onBookChapterSuccess(List<BookChapter.MsgBean> beans);

    void onBookChapterFail(String msg, int code);
}
