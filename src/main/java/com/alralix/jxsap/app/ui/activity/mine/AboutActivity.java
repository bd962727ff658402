/*
 * Shows the installed version name under a fixed title and opens WebActivity with a title and a
 * page number for each of three text items. The back arrow closes the screen.
 */
package com.alralix.jxsap.app.ui.activity.mine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.ui.activity.WebActivity;
import com.alralix.jxsap.app.ui.base.BaseActivity;

/** About: the app's name and version, and the privacy, agreement and copyright pages. */
public class AboutActivity extends BaseActivity {
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.tv_version)
    TextView mVersion;

    @Override
    protected int getContentId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText("关于我们");
        try {
            // Reads this app's own package info; on NameNotFoundException the stack trace is
            // printed and the view keeps its layout text.
            mVersion.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.toolBar_onBack, R.id.tv_privacy, R.id.tv_agreement, R.id.tv_copyright})
    public void onViewClicked(View view) {
        // Each text item passes its own title and flg number to openWeb; the back arrow just
        // finishes.
        switch (view.getId()) {
            case R.id.tv_privacy:
                openWeb("隐私政策", 1);
                break;
            case R.id.tv_agreement:
                openWeb("用户协议", 2);
                break;
            case R.id.tv_copyright:
                openWeb("版权声明", 3);
                break;
            case R.id.toolBar_onBack:
                finish();
                break;
        }
    }

    /** WebActivity shows the page flg names: 1 privacy, 2 agreement, 3 copyright. */
    private void openWeb(String title, int flg) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("flg", flg);
        startActivity(intent);
    }
}
