/*
 * Shows the account's phone number and logs the user out. initWidget asks RequestManager for the
 * stored user's info, with this screen as the listener. The reply lands in onUserInfoSuccess,
 * which fills the phone label, or in onUserInfoFail, which shows a toast. The back arrow and the
 * logout button both go through onViewClicked, which tells them apart by view id.
 */
package com.alralix.jxsap.app.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.ui.base.BaseActivity;
import com.alralix.jxsap.app.ui.entity.UserInfo;
import com.alralix.jxsap.app.ui.event.MessageEvent;
import com.alralix.jxsap.app.ui.http.RequestManager;
import com.alralix.jxsap.app.ui.listener.OnUserInfoListener;
import com.alralix.jxsap.app.utils.Constant;
import com.alralix.jxsap.app.utils.SharedPreUtils;

import org.greenrobot.eventbus.EventBus;

/** Account and security: the account's phone, and log out. */
public class UserSafeActivity extends BaseActivity implements OnUserInfoListener {
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.tv_user_phone)
    TextView mUserPhone;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, UserSafeActivity.class));
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_user_safe;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText("账号与安全");
        // The outcome of this request arrives through onUserInfoSuccess or onUserInfoFail below.
        RequestManager.getInstance().queryUserInfo(SharedPreUtils.getInstance().getString(Constant.USER_ID), this);
    }

    @OnClick({R.id.toolBar_onBack, R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Logout resets the stored id and the member flag before it posts the event, so
            // subscribers that re-read Constant.USER_ID on "logout" already see the logged-out
            // state.
            case R.id.btn_logout:
                //退出登录
                SharedPreUtils.getInstance().putString(Constant.USER_ID, "");
                Constant.isMember = false;
                EventBus.getDefault().post(new MessageEvent("logout"));
                finish();
                break;
            case R.id.toolBar_onBack:
                finish();
                break;
        }
    }

    @Override
    public void onUserInfoSuccess(UserInfo.MsgBean bean) {
        mUserPhone.setText("手机号：" + bean.getUser_phone());
    }

    @Override
    public void onUserInfoFail(String err, int code) {
        // Only the message is shown; the error code is ignored.
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }
}
