/*
 * Receives a user's info, or an error message and code.
 */
package com.alralix.jxsap.app.ui.listener;

import com.alralix.jxsap.app.ui.entity.UserInfo;

public interface OnUserInfoListener {
    void onUserInfoSuccess(UserInfo.MsgBean bean);

    void onUserInfoFail(String err, int code);
}
