/*
 * Shows the "mine" page: a header for a logged-in or logged-out user, plus rows that open the
 * login, member center, help, about and settings screens or clear the image cache. On startup and
 * on each MessageEvent from the event bus, receiverBus checks the stored user id. If an id is
 * present, it requests the user profile with this fragment as the listener, and onUserInfoSuccess
 * fills in the name, avatar, sex icon and member badge. That callback also sets isLogin and the
 * cached name, image and sex fields, which the click handler later passes to the member center and
 * settings screens. The fragment registers with the event bus in initData and unregisters in
 * onDestroy.
 */
package com.alralix.jxsap.app.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.ui.activity.login.LoginActivity;
import com.alralix.jxsap.app.ui.activity.mine.AboutActivity;
import com.alralix.jxsap.app.ui.activity.mine.IssueHelpActivity;
import com.alralix.jxsap.app.ui.activity.mine.MemberCenterActivity;
import com.alralix.jxsap.app.ui.activity.mine.SettingActivity;
import com.alralix.jxsap.app.ui.base.BaseFragment;
import com.alralix.jxsap.app.ui.entity.UserInfo;
import com.alralix.jxsap.app.ui.event.MessageEvent;
import com.alralix.jxsap.app.ui.http.RequestManager;
import com.alralix.jxsap.app.ui.listener.OnUserInfoListener;
import com.alralix.jxsap.app.utils.Constant;
import com.alralix.jxsap.app.utils.LogUtils;
import com.alralix.jxsap.app.utils.SharedPreUtils;
import com.alralix.jxsap.app.utils.Tool;
import com.alralix.jxsap.app.widget.view.RoundImageView;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookMineFragment extends BaseFragment implements OnUserInfoListener {
    @BindView(R.id.iv_user_icon)
    RoundImageView mUserIcon;
    @BindView(R.id.tv_user_no_login)
    TextView mUserNoLogin;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.iv_user_sex)
    ImageView mUserSex;
    @BindView(R.id.ll_user_login)
    LinearLayout mUserLogin;
    @BindView(R.id.ll_member_center)
    LinearLayout mMemberCenter;
    @BindView(R.id.rl_user_issue)
    RelativeLayout mUserIssue;
    @BindView(R.id.rl_user_clean)
    RelativeLayout mUserClean;
    @BindView(R.id.rl_user_about)
    RelativeLayout mUserAbout;
    @BindView(R.id.rl_user_setting)
    RelativeLayout mUserSetting;
    @BindView(R.id.iv_member)
    ImageView mIvMember;
    /**
     * Set once in initData, then read by receiverBus to get the stored user id.
     */
    private SharedPreUtils sharedPreUtils;
    /**
     * Becomes true only in onUserInfoSuccess, and false only when receiverBus finds no stored id.
     * A stored id alone is not enough: until the profile request answers, the member center and
     * settings rows still send the user to login.
     */
    private boolean isLogin = false;
    /**
     * Profile from the last successful request, passed to the member center screen as the "bean"
     * extra.
     */
    private UserInfo.MsgBean mUserBean;
    private String user_name;
    private String user_img;
    private int user_sex;

    @Override
    protected int getContentId() {
        return R.layout.fragment_book_mine;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Registration must come before initWidget, which calls receiverBus.
        EventBus.getDefault().register(this);
        sharedPreUtils = SharedPreUtils.getInstance();
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // After the base setup, receiverBus is called directly with an empty event to draw the
        // initial header; its argument is never read.
        super.initWidget(savedInstanceState);
        //初始化数据
        receiverBus(new MessageEvent(""));
    }

    @OnClick({R.id.tv_user_no_login, R.id.ll_member_center, R.id.rl_user_issue, R.id.rl_user_clean, R.id.rl_user_about, R.id.rl_user_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_user_no_login:
                //跳转登录页面
                Intent loginIntent = new Intent(getContext(), LoginActivity.class);
                startActivity(loginIntent);
                break;
            case R.id.ll_member_center:
                //会员中心
                if (isLogin) {
                    // The member center opens only once a profile has arrived; before that, this
                    // click does nothing.
                    if (mUserBean != null) {
                        Intent intent1 = new Intent(getContext(), MemberCenterActivity.class);
                        intent1.putExtra("bean", mUserBean);
                        startActivity(intent1);
                    }
                } else {
                    Toast.makeText(getContext(), "请先登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_user_issue:
                //帮助与反馈
                Intent intent2 = new Intent(getContext(), IssueHelpActivity.class);
                startActivity(intent2);
                break;
            case R.id.rl_user_clean:
                //清理缓存
                Glide glide = Glide.get(getContext());
                glide.clearMemory();
                // Glide's disk cache must be cleared off the main thread, so that runs on a new
                // thread while memory is cleared here. The toast appears before the disk clear
                // finishes.
                new Thread(glide::clearDiskCache).start();
                Toast.makeText(getContext(), "缓存已清除", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_user_about:
                //关于
                Intent intent3 = new Intent(getContext(), AboutActivity.class);
                startActivity(intent3);
                break;
            case R.id.rl_user_setting:
                //设置
                if (isLogin) {
                    // Passes the values cached by onUserInfoSuccess under the keys "icon", "name"
                    // and "sex".
                    Intent intent1 = new Intent(getContext(), SettingActivity.class);
                    intent1.putExtra("icon", user_img);
                    intent1.putExtra("name", user_name);
                    intent1.putExtra("sex", user_sex);
                    startActivity(intent1);
                } else {
                    Toast.makeText(getContext(), "请先登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checking first avoids unregistering a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverBus(MessageEvent event) {
        LogUtils.e("receiverBus--- ");
        // An empty or missing id means logged out: the default avatar is shown, the login prompt
        // replaces the user block, and no request is sent.
        String userId = sharedPreUtils.getString(Constant.USER_ID);
        if (TextUtils.isEmpty(userId)) {
            LogUtils.e("TextUtils.isEmpty(userId)");
            isLogin = false;
            Glide.with(this).load(R.drawable.icon_default).into(mUserIcon);
            mUserNoLogin.setVisibility(View.VISIBLE);
            mUserLogin.setVisibility(View.GONE);
        } else {
            mUserLogin.setVisibility(View.VISIBLE);
            mUserNoLogin.setVisibility(View.GONE);
            // The answer arrives in onUserInfoSuccess or onUserInfoFail on this fragment.
            RequestManager.getInstance().queryUserInfo(userId, this);
        }
    }

    @Override
    public void onUserInfoSuccess(UserInfo.MsgBean bean) {
        mUserBean = bean;
        LogUtils.e("onUserInfoSuccess = "+bean.toString());
        isLogin = true;
        user_name = bean.getUser_name();
        mUserName.setText(user_name);
        user_img = bean.getUser_img();
        LogUtils.e("user_img = "+user_img);
        // A value containing "http" is loaded by Glide as a URL. Anything else is treated as a
        // local file path and decoded into a bitmap by Tool.getLoacalBitmap.
        if (user_img.contains("http")) {
            Glide.with(this).load(user_img).into(mUserIcon);
        } else {
            Bitmap bitmap = Tool.getLoacalBitmap(new File(user_img).getAbsolutePath());
            mUserIcon.setImageBitmap(bitmap);
        }
        user_sex = bean.getUser_sex();
        // Codes 15 and 2 show the boy icon; every other value, including 0, shows the girl icon.
        if (user_sex==15||user_sex==2) {
            mUserSex.setImageResource(R.drawable.user_boy);
        } else {
            mUserSex.setImageResource(R.drawable.user_girl);
        }
        //1表示会员
        if (bean.getUser_member()==1) {
            // Constant.isMember is only ever set to true here, so a later non-member response
            // leaves an earlier true in place.
            Constant.isMember = true;
            mIvMember.setImageResource(R.drawable.user_member);
        } else {
            mIvMember.setImageResource(R.drawable.user_no_member);
        }
    }

    @Override
    public void onUserInfoFail(String err, int code) {
        // Failures are only logged, so the header and isLogin keep their previous state.
        LogUtils.e("err ="+err);
    }
}
