/*
 * Receives the outcome of sending feedback: text, or an error and code.
 */
package com.alralix.jxsap.app.ui.listener;

public interface OnFeedbackListener {
    void onFeedbackSuccess(String info);

    void onFeedbackFail(String err, int code);
}
