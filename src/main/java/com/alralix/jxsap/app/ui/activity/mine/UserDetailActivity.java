/*
 * Shows a user's icon, nickname and sex on read-only labels. startActivity packs them under the
 * keys "icon", "name" and "sex", and initWidget, which BaseActivity runs after the views are
 * bound, reads them back under those same keys. The back arrow only finishes the screen.
 */
package com.alralix.jxsap.app.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.ui.base.BaseActivity;
import com.alralix.jxsap.app.widget.view.RoundImageView;
import com.bumptech.glide.Glide;

/** Personal info: the icon, name and sex the settings screen passes on, read-only. */
public class UserDetailActivity extends BaseActivity {
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.iv_user_icon)
    RoundImageView mUserIcon;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.tv_user_sex)
    TextView mUserSex;

    /**
     * Callers pass the sex as an int extra, so initWidget must read it back with getIntExtra under
     * the same key.
     */
    public static void startActivity(Context context, String icon, String name, int sex) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("icon", icon);
        intent.putExtra("name", name);
        intent.putExtra("sex", sex);
        context.startActivity(intent);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_user_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText("个人信息");
        Intent intent = getIntent();
        // an address or a file path; none shows the default icon
        Glide.with(this).load(intent.getStringExtra("icon")).error(R.drawable.icon_default).into(mUserIcon);
        mUserName.setText("昵称：" + intent.getStringExtra("name"));
        // as on the profile tab: 15 and 2 are boys
        int sex = intent.getIntExtra("sex", 15);
        // With no "sex" extra the default 15 applies, so the label reads 男; a code of 1 matches
        // neither test and reads 女.
        mUserSex.setText("性别：" + (sex == 15 || sex == 2 ? "男" : "女"));
    }

    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked() {
        finish();
    }
}
