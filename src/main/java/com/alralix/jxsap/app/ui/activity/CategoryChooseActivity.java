/*
 * Shows a set of category checkboxes and two buttons, and records the user's choice in
 * SharedPreUtils before opening MainActivity. Enter stores each checkbox's state under its own
 * Constant key and sets IS_CHOOSE_CATEGORY to whether at least one box is checked. Skip only sets
 * IS_CHOOSE_CATEGORY to false. Either button starts MainActivity and finishes this activity.
 */
package com.alralix.jxsap.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.utils.Constant;
import com.alralix.jxsap.app.utils.LogUtils;
import com.alralix.jxsap.app.utils.SharedPreUtils;
import com.alralix.jxsap.app.utils.Tool;

public class CategoryChooseActivity extends AppCompatActivity {
    private static String TAG = "CategoryChooseActivity";
    @BindView(R.id.btn_enter)
    Button mBtnEnter;
    private Unbinder mBind;
    @BindView(R.id.btn_skip)
    Button btnSkip;
    @BindView(R.id.cb_xian_yan)
    CheckBox mCbXianYan;
    @BindView(R.id.cb_gu_yan)
    CheckBox mCbGuYan;
    @BindView(R.id.cb_fantas)
    CheckBox mCbFantas;
    @BindView(R.id.cb_city)
    CheckBox mCbCity;
    @BindView(R.id.cb_xuan_yi)
    CheckBox mCbXuanYi;
    @BindView(R.id.cb_risk)
    CheckBox mCbRisk;
    @BindView(R.id.cb_through)
    CheckBox mCbThrough;
    @BindView(R.id.cb_soldier)
    CheckBox mCbSoldier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_choose);
        // Binding comes after setContentView because ButterKnife looks up the @BindView ids in the
        // content that is now in the window.
        mBind = ButterKnife.bind(this);
    }

    /**
     * With only mCbCity checked, NOVEL_CITY becomes true, the other seven category keys false, and
     * IS_CHOOSE_CATEGORY true; with none checked, all nine stored values are false.
     */
    private void checkStatus() {
        SharedPreUtils instance = SharedPreUtils.getInstance();
        instance.putBoolean(Constant.NOVEL_XIANYAN, mCbXianYan.isChecked());
        instance.putBoolean(Constant.NOVEL_GUYAN, mCbGuYan.isChecked());
        instance.putBoolean(Constant.NOVEL_FANTASY, mCbFantas.isChecked());
        instance.putBoolean(Constant.NOVEL_CITY, mCbCity.isChecked());
        instance.putBoolean(Constant.NOVEL_XUANYI, mCbXuanYi.isChecked());
        instance.putBoolean(Constant.NOVEL_RISK, mCbRisk.isChecked());
        instance.putBoolean(Constant.NOVEL_THROUGH, mCbThrough.isChecked());
        instance.putBoolean(Constant.NOVEL_SOLIER, mCbSoldier.isChecked());
        // The label names only the first box; the other seven results are appended with no
        // separator, giving text such as "= falsefalsefalsetrue".
        LogUtils.i(TAG,"mCbXianYan.isChecked() = " + mCbXianYan.isChecked() +mCbGuYan.isChecked() + mCbFantas.isChecked() + mCbCity.isChecked() + mCbXuanYi.isChecked() + mCbRisk.isChecked() + mCbThrough.isChecked() + mCbSoldier.isChecked());
        if (mCbXianYan.isChecked() || mCbGuYan.isChecked() || mCbFantas.isChecked() || mCbCity.isChecked() || mCbXuanYi.isChecked() || mCbRisk.isChecked() || mCbThrough.isChecked() || mCbSoldier.isChecked()) {
            SharedPreUtils.getInstance().putBoolean(Constant.IS_CHOOSE_CATEGORY, true);
        }else {
            SharedPreUtils.getInstance().putBoolean(Constant.IS_CHOOSE_CATEGORY, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Tool.destroyButterKnife(mBind);
    }

    @OnClick({R.id.btn_enter, R.id.btn_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_enter:
                checkStatus();
                startActivity(new Intent(this, MainActivity.class));
                // finish removes this screen so pressing Back from MainActivity does not return to
                // it.
                finish();
                break;
            case R.id.btn_skip:
                // Skip leaves any previously stored per-category keys unchanged and writes only
                // the flag.
                SharedPreUtils.getInstance().putBoolean(Constant.IS_CHOOSE_CATEGORY, false);
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            default:
                break;
        }
    }
}
