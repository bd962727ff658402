/*
 * Reuses ForgetActivity's form, field checks and code countdown, changing only the title and
 * sending a register request instead of a reset.
 */
package com.alralix.jxsap.app.ui.activity.login;

import android.content.Context;
import android.content.Intent;

import com.alralix.jxsap.app.ui.http.RequestManager;

/** Registers a new account on ForgetActivity's form (and its binding). */
public class RegisterActivity extends ForgetActivity {

    /**
     * Starts this screen without the "flg" extra.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Set after super.initWidget, so it replaces whatever title the parent chose.
        mBarTitle.setText("注册");
    }

    @Override
    protected void confirm(String phone, String code, String password) {
        // Passes itself as the listener, so the result arrives through callbacks it inherits.
        RequestManager.getInstance().register(phone, code, password, this);
    }
}
