/*
 * Receives the server's text after an SMS code request.
 */
package com.alralix.jxsap.app.ui.listener;

public interface OnCodeListener {
    void onCodeSuccess(String msg);

    void onCodeFail(String msg);
}
