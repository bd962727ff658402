package com.alralix.jxsap.app.ui.listener;

public interface OnFeedbackListener {
    void onFeedbackSuccess(String msg);

    void onFeedbackFail(String err, int code);
}
