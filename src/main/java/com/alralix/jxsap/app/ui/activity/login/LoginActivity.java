/*
 * Drives the login screen. The user picks password or verification-code login by tapping one of
 * two tabs, and login() checks the cached phone number, the password or code, and the agreement
 * checkbox before passing the request to RequestManager. The phone field's watcher maintains
 * mPhoneNumber, which the login and code requests read. Results come back through the
 * OnLoginListener and OnCodeListener callbacks. A sent code starts a Timer whose ticks are posted
 * to mHandler, which runs the resend countdown on the main thread; a successful login stores the
 * user id, posts an EventBus event and closes the screen a second later.
 */
package com.alralix.jxsap.app.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.ad.application.App;
import com.alralix.jxsap.app.ui.base.BaseActivity;
import com.alralix.jxsap.app.ui.entity.Login;
import com.alralix.jxsap.app.ui.event.MessageEvent;
import com.alralix.jxsap.app.ui.http.RequestManager;
import com.alralix.jxsap.app.ui.listener.OnCodeListener;
import com.alralix.jxsap.app.ui.listener.OnLoginListener;
import com.alralix.jxsap.app.utils.Constant;
import com.alralix.jxsap.app.utils.SharedPreUtils;
import com.alralix.jxsap.app.utils.Tool;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements OnLoginListener, OnCodeListener {


    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.tv_login_psw)
    TextView mLoginPsw;
    @BindView(R.id.tv_indicator_psw)
    TextView mIndicatorPsw;
    @BindView(R.id.ll_login_psw)
    LinearLayout llLoginPsw;
    @BindView(R.id.tv_login_code)
    TextView mLoginCode;
    @BindView(R.id.tv_indicator_code)
    TextView mIndicatorCode;
    @BindView(R.id.ll_login_code)
    LinearLayout llLoginCode;
    @BindView(R.id.et_input_phone)
    EditText mInputPhone;
    @BindView(R.id.et_input_password)
    EditText mInputPassword;
    @BindView(R.id.ll_input_psw)
    LinearLayout llInputPsw;
    @BindView(R.id.et_input_code)
    EditText mInputCode;
    @BindView(R.id.tv_send_code)
    TextView mSendCode;
    @BindView(R.id.ll_input_code)
    LinearLayout llInputCode;
    @BindView(R.id.toolBar_setting)
    ImageView toolBarSetting;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.btn_user_login)
    Button btnUserLogin;
    @BindView(R.id.rb_check)
    RadioButton mRbCheck;

    private String mPhoneNumber;
    private Timer mTimer;
    /**
     * Seconds left in the resend countdown. The timer task decrements it, and the handler resets
     * it to 120 when it reaches 0.
     */
    int nums = 120;
    /**
     * Runs on the main thread. what 0 carries the remaining seconds from the timer and updates the
     * send-code text; what 1 closes the activity after a successful login.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    int seconds = (int) msg.obj;
                    // These null checks cover ticks that arrive after unbind has nulled the view
                    // field.
                    if (mSendCode != null) {
                        mSendCode.setText("剩余 " + seconds + " 秒");
                    }
                    // Example: the first tick arrives 1 s after scheduling and carries 119. After
                    // 120 ticks the text reads 0 seconds, the timer is stopped, the text is
                    // re-enabled, and nums goes back to 120 for the next request.
                    if (seconds <= 0) {
                        if (mTimer != null) {
                            mTimer.cancel();
                            mTimer = null;
                        }
                        if (mSendCode != null) {
                            mSendCode.setText("获取验证码");
                            mSendCode.setEnabled(true);
                        }
                        nums = 120;
                    }
                    break;
                case 1:
                    finish();
                    break;
            }
        }
    };

    @Override
    protected int getContentId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText("登录");
        // Password login is the default tab: its label is selected and its input row is shown.
        // login() reads this selected state to pick the mode.
        mLoginPsw.setSelected(true);
        mIndicatorPsw.setVisibility(View.VISIBLE);
        llInputPsw.setVisibility(View.VISIBLE);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }


    @Override
    protected void initClick() {
        super.initClick();
        mInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString();
                // Only text exactly 11 characters long is checked. A valid number is cached in
                // mPhoneNumber, and login() and the code request read that cache, not the field;
                // any other text clears it.
                mPhoneNumber = null;
                if (phone.length() == 11) {
                    if (Tool.isPhoneNumber(phone)) {
                        mPhoneNumber = phone;
                    } else {
                        Toast.makeText(LoginActivity.this, "手机号码格式有误，请重新输入", Toast
                                .LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @OnClick({R.id.ll_wx_login, R.id.toolBar_onBack, R.id.ll_login_psw, R.id.ll_login_code, R.id
            .btn_user_login, R.id.tv_user_register, R.id.tv_user_forget, R.id.tv_send_code})
    public void onViewClicked(View view) {
        // Each id is wired through the @OnClick list above; an id listed there without a case here
        // is ignored.
        switch (view.getId()) {
            case R.id.btn_user_login:
                login();
                break;
            case R.id.ll_login_code:
                // The tabs are switched by selected state and visibility. login() tests the
                // selection of mLoginPsw and mLoginCode separately, so both setSelected calls must
                // stay paired or both login branches could run.
                mLoginPsw.setSelected(false);
                mIndicatorPsw.setVisibility(View.INVISIBLE);
                mLoginCode.setSelected(true);
                mIndicatorCode.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the hidden row's space in the layout.
                llInputPsw.setVisibility(View.INVISIBLE);
                llInputCode.setVisibility(View.VISIBLE);

                break;
            case R.id.ll_login_psw:
                mLoginPsw.setSelected(true);
                mIndicatorPsw.setVisibility(View.VISIBLE);
                mLoginCode.setSelected(false);
                mIndicatorCode.setVisibility(View.INVISIBLE);
                llInputPsw.setVisibility(View.VISIBLE);
                llInputCode.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_wx_login:
                wx();
                break;
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.tv_send_code:
                // The text is disabled before the request. onCodeFail re-enables it; on success it
                // stays disabled until the countdown ends. mPhoneNumber is null here unless the
                // field holds a valid 11-character number.
                mSendCode.setEnabled(false);
                RequestManager.getInstance().code(mPhoneNumber, this);
                break;
            case R.id.tv_user_forget:
                Intent intent = new Intent(this, ForgetActivity.class);
                intent.putExtra("flg", 1);
                startActivity(intent);
                break;
            case R.id.tv_user_register:
                RegisterActivity.startActivity(this);
                break;
        }
    }

    /**
     * 微信登录
     */
    private void wx() {
        // The checks run in order: first the agreement checkbox, then whether the package
        // Constant.WX_PACKAGE_NAME is installed. Only when both pass is the auth request sent.
        if (mRbCheck.isChecked()) {
            if (Tool.isInstall(this, Constant.WX_PACKAGE_NAME)) {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                // The activity finishes right after sending, so it does not wait for the
                // authorization reply.
                App.mWxApi.sendReq(req);
                finish();
            } else {
                Toast.makeText(this, "未安装微信", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请勾选用户协议与隐私政策", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 用户登录
     */
    private void login() {
        // The two mode checks are independent ifs, not else-if. The tab handlers keep only one tab
        // selected, so only one branch runs.
        if (mLoginPsw.isSelected()) {
            // The cached number is checked again. A number typed and then edited to an invalid
            // value is rejected, because the watcher cleared the cache.
            if (mPhoneNumber == null || mPhoneNumber.length() != 11 || !Tool.isPhoneNumber(mPhoneNumber)) {
                Toast.makeText(LoginActivity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            String password = mInputPassword.getText().toString();
            // Only the length is checked, with a minimum of 6 characters: "12345" is refused,
            // while "123456" goes on to the agreement check.
            if (password == null || password.length() < 6) {
                Toast.makeText(LoginActivity.this, "密码长度不得小于6位数", Toast.LENGTH_SHORT).show();
            } else if (mRbCheck.isChecked()) {
                // 1: password login
                RequestManager.getInstance().login(1, mPhoneNumber, password, this);
            } else {
                Toast.makeText(LoginActivity.this, "请勾选用户协议与隐私政策", Toast.LENGTH_SHORT).show();
            }
        }
        if (mLoginCode.isSelected()) {
            if (mPhoneNumber == null || mPhoneNumber.length() != 11 || !Tool.isPhoneNumber(mPhoneNumber)) {
                Toast.makeText(LoginActivity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            String code = mInputCode.getText().toString();
            // Any non-empty code passes; no length or digit check is done here.
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(LoginActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (mRbCheck.isChecked()) {
                // 2: verification code login
                RequestManager.getInstance().login(2, mPhoneNumber, code, this);
            } else {
                Toast.makeText(LoginActivity.this, "请勾选用户协议与隐私政策", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onLoginSuccess(String msg, Login.MsgBean bean, String login_way, String login_account) {
        Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
        // The user id from the response is persisted under Constant.USER_ID, and a MessageEvent
        // with an empty string is posted on the default EventBus.
        String user_id = bean.getUser_id();
        SharedPreUtils.getInstance().putString(Constant.USER_ID, user_id);
        EventBus.getDefault().post(new MessageEvent(""));
        // Message 1 makes mHandler call finish() one second later, after the toast is shown.
        mHandler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    public void onLoginFail(String msg) {
        Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCodeSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // The countdown starts only after the code request reports success.
        startTimerTask();
    }

    private void startTimerTask() {
        // While mTimer is non-null, a second call does nothing, so repeated successes cannot start
        // two countdowns at once.
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // This runs on the Timer's background thread, so the new value is sent to
                    // mHandler rather than applied to views directly. The boxed Integer in msg.obj
                    // is read back in case 0.
                    nums--;
                    mHandler.obtainMessage(0, nums).sendToTarget();
                }
            }, 1000, 1000);
        }
    }

    @Override
    public void onCodeFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        mSendCode.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer and dropping pending messages keeps a countdown tick or the delayed
        // finish from running after the activity is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
