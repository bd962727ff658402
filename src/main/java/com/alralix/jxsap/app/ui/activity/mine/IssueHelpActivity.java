/*
 * Sends the trimmed text of a feedback box to the server, together with the user id kept in
 * SharedPreUtils, and shows the server's reply. Empty or whitespace-only input is refused on the
 * device. A success empties the box; a failure keeps the text so it can be sent again.
 */
package com.alralix.jxsap.app.ui.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.ui.base.BaseActivity;
import com.alralix.jxsap.app.ui.http.RequestManager;
import com.alralix.jxsap.app.ui.listener.OnFeedbackListener;
import com.alralix.jxsap.app.utils.Constant;
import com.alralix.jxsap.app.utils.SharedPreUtils;

/** Help and feedback: common questions with answers, and a feedback box sent to the server. */
public class IssueHelpActivity extends BaseActivity implements OnFeedbackListener {
    @BindView(R.id.toolBar_onBack)
    ImageView toolBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView toolBarTitle;
    @BindView(R.id.et_feedback)
    EditText mFeedback;

    @Override
    protected int getContentId() {
        return R.layout.activity_issue_help;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText("帮助与反馈");
    }

    @OnClick({R.id.toolBar_onBack, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Trimmed first, so input of only spaces counts as empty and is not sent.
                String content = mFeedback.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                } else {
                    // The user id is read at send time from shared preferences under
                    // Constant.USER_ID.
                    RequestManager.getInstance().sendFeedback(SharedPreUtils.getInstance().getString(Constant.USER_ID), content, this);
                }
                break;
            case R.id.toolBar_onBack:
                finish();
                break;
        }
    }

    @Override
    public void onFeedbackSuccess(String info) {
        Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
        // Cleared only on success; after a failure the text stays in the box.
        mFeedback.setText("");
    }

    @Override
    public void onFeedbackFail(String err, int code) {
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }
}
