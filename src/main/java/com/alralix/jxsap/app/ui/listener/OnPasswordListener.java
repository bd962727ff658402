/*
 * Only text reaches either method, because neither method takes a reply code.
 */
package com.alralix.jxsap.app.ui.listener;

/** The reply to registering or resetting a password. */
public interface OnPasswordListener {
    void onPasswordSuccess(String msg);

    void onPasswordFail(String msg);
}
