/*
 * Settings screen with a toolbar, an information-flow ad and two rows that open the personal-info
 * and account-security screens. initData reads icon, name and sex from the launching intent, sizes
 * and shows the ad, and keeps the values for the personal-info row's click. The ad helper is
 * destroyed again in onDestroy.
 */
package com.alralix.jxsap.app.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.ad.helper.InformationFlowHelper;
import com.alralix.jxsap.app.ui.base.BaseActivity;
import com.alralix.jxsap.app.utils.Tool;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.adLayout)
    FrameLayout adLayout;
    private String icon;
    private String name;
    private int sex;


    @Override
    protected int getContentId() {
        return R.layout.activity_setting_activiity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        icon = intent.getStringExtra("icon");
        name = intent.getStringExtra("name");
        // If the extra is absent, sex is 15, and that value goes unchanged to UserDetailActivity.
        sex = intent.getIntExtra("sex", 15);

        // The ad width is Tool.px2dip applied to the screen width, minus 10, and is handed to
        // showInfoAd with 0 as the next argument.
        int w = Tool.px2dip(this, Tool.getScreenWidth(this)) - 10;

        InformationFlowHelper.create(this).showInfoAd(adLayout, w, 0, this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText("设置");
    }

    @OnClick({R.id.rl_user_detail, R.id.rl_user_safe, R.id.toolBar_onBack})
    public void onViewClicked(View view) {
        // Clicks from any other id match no case and do nothing.
        switch (view.getId()) {
            case R.id.rl_user_detail:
                //个人信息
                UserDetailActivity.startActivity(this, icon, name, sex);
                break;
            case R.id.rl_user_safe:
                //账号与安全
                UserSafeActivity.startActivity(this);
                break;
            case R.id.toolBar_onBack:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the showInfoAd call made in initData and runs after the base class's own
        // teardown.
        InformationFlowHelper.create(this).destroy();
    }
}
