/*
 * Checks a form of phone, SMS code and new password and sends it to the server, with a resend
 * countdown on the code button. Sending a code disables the button. onCodeSuccess starts a 120 s
 * CountDownTimer that counts down on the button and re-enables it at the end, while onCodeFail
 * re-enables it at once. The sure button checks the fields in a fixed order and hands valid input
 * to confirm, which subclasses override to send a different request. A successful password request
 * closes the screen, and onDestroy cancels any running countdown.
 */
package com.alralix.jxsap.app.ui.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.ui.base.BaseActivity;
import com.alralix.jxsap.app.ui.http.RequestManager;
import com.alralix.jxsap.app.ui.listener.OnCodeListener;
import com.alralix.jxsap.app.ui.listener.OnPasswordListener;
import com.alralix.jxsap.app.utils.Tool;

/**
 * Resets a forgotten password with an SMS code (extra "flg" 1). RegisterActivity reuses the form
 * to make a new account.
 */
public class ForgetActivity extends BaseActivity implements OnCodeListener, OnPasswordListener {
    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_again_password)
    EditText mEtAgainPassword;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_send_code)
    TextView mSendCode;
    @BindView(R.id.btn_sure)
    Button mBtnSure;

    /** The 120 s resend countdown, as on the login screen. */
    private CountDownTimer mTimer;

    @Override
    protected int getContentId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        // Without the extra, or with any value but 1, the layout's own title stays.
        if (getIntent().getIntExtra("flg", 0) == 1) {
            mBarTitle.setText("忘记密码");
        }
    }

    @OnClick({R.id.toolBar_onBack, R.id.tv_send_code, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.tv_send_code:
                // Disabled before the request so further taps cannot send a second one; the code
                // callbacks decide when it comes back.
                mSendCode.setEnabled(false);
                RequestManager.getInstance().code(mEtPhone.getText().toString(), this);
                break;
            case R.id.btn_sure:
                String phone = mEtPhone.getText().toString();
                String code = mEtCode.getText().toString();
                String password = mEtPassword.getText().toString();
                // The checks stop at the first failing field: phone format, then a non-empty code,
                // then at least 6 password characters, then both passwords equal.
                if (!Tool.isPhoneNumber(phone)) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else if (password.length() < 6) {
                    Toast.makeText(this, "密码长度不得小于6位数", Toast.LENGTH_SHORT).show();
                } else if (!password.equals(mEtAgainPassword.getText().toString())) {
                    Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
                } else {
                    confirm(phone, code, password);
                }
                break;
        }
    }

    /** Sends the checked form: here a password reset. */
    protected void confirm(String phone, String code, String password) {
        RequestManager.getInstance().resetPassword(phone, code, password, this);
    }

    @Override
    public void onCodeSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // A success while a countdown runs leaves that countdown alone instead of starting a
        // second timer.
        if (mTimer == null) {
            mTimer = new CountDownTimer(120_000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Rounds the remaining time up to whole seconds: 119 400 ms shows 120, and 500
                    // ms shows 1.
                    mSendCode.setText("剩余 " + (millisUntilFinished + 999) / 1000 + " 秒");
                }

                @Override
                public void onFinish() {
                    mTimer = null;
                    mSendCode.setText("获取验证码");
                    mSendCode.setEnabled(true);
                }
            }.start();
        }
    }

    @Override
    public void onCodeFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // The button comes back at once so the user can ask again.
        mSendCode.setEnabled(true);
    }

    @Override
    public void onPasswordSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Closes the form once the server accepts it.
        finish();
    }

    @Override
    public void onPasswordFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            // Stops the ticks so they no longer write to this screen's views after it is gone.
            mTimer.cancel();
        }
    }
}
