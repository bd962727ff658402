/*
 * Receives a login's outcome: the reply text, plus the parsed login data on success.
 */
package com.alralix.jxsap.app.ui.listener;

import com.alralix.jxsap.app.ui.entity.Login;

/** login_way is the login type ("1" password, "2" SMS code, "3" WeChat), login_account the phone. */
public interface OnLoginListener {
    void onLoginSuccess(String msg, Login.MsgBean bean, String login_way, String login_account);

    void onLoginFail(String msg);
}
