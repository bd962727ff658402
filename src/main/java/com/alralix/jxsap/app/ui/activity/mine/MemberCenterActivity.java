/*
 * Shows the user passed in as the extra "bean", loads three membership plans from the server and
 * pays for the chosen one. Paying is a chain of callbacks. btn_pay asks createOrder for an order,
 * and onOrderSuccess pays it through Billing with the chosen method. A successful payment is then
 * reported with payOrder, and onUserInfoSuccess shows the updated user and posts a "member"
 * MessageEvent. The plan and pay-method choices live only in the selected state of their layouts,
 * which select keeps to one per group.
 */
package com.alralix.jxsap.app.ui.activity.mine;

import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.ui.base.BaseActivity;
import com.alralix.jxsap.app.ui.entity.MemberPlan;
import com.alralix.jxsap.app.ui.entity.Order;
import com.alralix.jxsap.app.ui.entity.UserInfo;
import com.alralix.jxsap.app.ui.event.MessageEvent;
import com.alralix.jxsap.app.ui.http.RequestManager;
import com.alralix.jxsap.app.ui.listener.OnMemberPlanListener;
import com.alralix.jxsap.app.ui.listener.OnOrderListener;
import com.alralix.jxsap.app.ui.listener.OnUserInfoListener;
import com.alralix.jxsap.app.utils.Constant;
import com.alralix.jxsap.app.utils.SharedPreUtils;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import stubs.billing.Billing;

/** Member center of the "bean" user: plans priced by the server, pay method, pay. */
public class MemberCenterActivity extends BaseActivity implements OnMemberPlanListener, OnOrderListener, OnUserInfoListener {
    @BindView(R.id.toolBar_onBack)
    ImageView mOnBack;
    @BindView(R.id.toolBar_title)
    TextView mTitle;
    @BindView(R.id.iv_user_icon)
    ImageView mUserIcon;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.tv_expiration_date)
    TextView mExpirationDate;
    @BindView(R.id.tv_seven_pay)
    TextView mSevenPay;
    @BindView(R.id.tv_seven_pay_line)
    TextView mSevenPayLine;
    @BindView(R.id.tv_month_pay)
    TextView mMonthPay;
    @BindView(R.id.tv_month_pay_line)
    TextView mMonthPayLine;
    @BindView(R.id.tv_year_pay)
    TextView mYearPay;
    @BindView(R.id.tv_year_pay_line)
    TextView mYearPayLine;
    @BindView(R.id.tv_pay_wx)
    TextView mPayWx;
    @BindView(R.id.tv_pay_zhifubao)
    TextView mPayZhifubao;
    @BindView(R.id.ll_pay_day)
    LinearLayout llPayDay;
    @BindView(R.id.ll_pay_month)
    LinearLayout llPayMonth;
    @BindView(R.id.ll_pay_year)
    LinearLayout llPayYear;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.iv_member)
    ImageView ivMember;
    @BindView(R.id.ll_pay_wx)
    LinearLayout llPayWx;
    @BindView(R.id.ll_pay_zhifubao)
    LinearLayout llPayZhifubao;
    @BindView(R.id.tv_pay_title_day)
    TextView tvPayTitleDay;
    @BindView(R.id.tv_pay_title_month)
    TextView tvPayTitleMonth;
    @BindView(R.id.tv_pay_title_year)
    TextView tvPayTitleYear;
    /**
     * User id read once in initWidget and sent with createOrder and payOrder.
     */
    private String mUserId;

    @Override
    protected int getContentId() {
        return R.layout.activity_member_center;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mOnBack.setImageResource(R.drawable.on_back_black);
        mTitle.setText("会员中心");
        mUserId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
        // The extra must be present, since showUser reads from it straight away.
        showUser((UserInfo.MsgBean) getIntent().getSerializableExtra("bean"));
        // Starts with the month plan and llPayWx chosen, which is the state btn_pay reads if the
        // user changes nothing.
        select(llPayMonth, llPayDay, llPayMonth, llPayYear);
        select(llPayWx, llPayWx, llPayZhifubao);
        // Prices fill in when the plans arrive; until then the layout's text shows.
        RequestManager.getInstance().queryMemberPlan(this);
    }

    private void showUser(UserInfo.MsgBean bean) {
        Glide.with(this).load(bean.getUser_img()).error(R.drawable.icon_default).into(mUserIcon);
        mUserName.setText(bean.getUser_name());
        // Only user_member 1 counts as a member; any other value shows the not-opened text.
        if (bean.getUser_member() == 1) {
            ivMember.setImageResource(R.drawable.user_member);
            // user_member_time is read as milliseconds since the epoch and printed as a day in
            // yyyy-MM-dd form.
            mExpirationDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(bean.getUser_member_time())) + " 到期");
        } else {
            ivMember.setImageResource(R.drawable.user_no_member);
            mExpirationDate.setText("未开通");
        }
    }

    /** Selects chosen and deselects the rest of its group. */
    private static void select(View chosen, View... group) {
        for (View view : group) {
            // Compares by identity; if chosen is not in group, every view ends up deselected.
            view.setSelected(view == chosen);
        }
    }

    @OnClick({R.id.toolBar_onBack, R.id.ll_pay_day, R.id.ll_pay_month, R.id.ll_pay_year, R.id.btn_pay, R.id.ll_pay_wx, R.id.ll_pay_zhifubao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.ll_pay_day:
            case R.id.ll_pay_month:
            case R.id.ll_pay_year:
                // The clicked layout is itself the choice, so one call per group leaves exactly
                // that item selected.
                select(view, llPayDay, llPayMonth, llPayYear);
                break;
            case R.id.ll_pay_wx:
            case R.id.ll_pay_zhifubao:
                select(view, llPayWx, llPayZhifubao);
                break;
            case R.id.btn_pay:
                //plan 1 seven days, 2 a month, 3 a year
                int plan = llPayDay.isSelected() ? 1 : llPayMonth.isSelected() ? 2 : 3;
                // With neither day nor month selected the plan falls to 3, so the year layout is
                // never checked.
                RequestManager.getInstance().createOrder(mUserId, plan, this);
                break;
        }
    }

    @Override
    public void onMemberPlanSuccess(List<MemberPlan.MsgBean> plans) {
        // Rows run day, month, year and take the plans in the server's order. The list must
        // therefore have at least three entries: extra entries are ignored, and fewer throw
        // IndexOutOfBoundsException.
        TextView[][] views = {{tvPayTitleDay, mSevenPay, mSevenPayLine}, {tvPayTitleMonth, mMonthPay, mMonthPayLine},
                {tvPayTitleYear, mYearPay, mYearPayLine}};
        for (int i = 0; i < views.length; i++) {
            views[i][0].setText(plans.get(i).getPlan_title());
            views[i][1].setText("¥" + plans.get(i).getPlan_price());
            views[i][2].setText("¥" + plans.get(i).getPlan_original_price());
            // OR-ing in the strike flag keeps the view's other paint flags and crosses out the
            // original price.
            views[i][2].setPaintFlags(views[i][2].getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @Override
    public void onMemberPlanFail(String err, int code) {
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }

    /** Only an order the billing paid goes back to the server. */
    @Override
    public void onOrderSuccess(Order.MsgBean order) {
        // Uses method 1 when llPayWx is selected, otherwise 2; the order id and price come from
        // the server's order, not from the screen.
        if (Billing.pay(llPayWx.isSelected() ? 1 : 2, order.getOrder_id(), order.getOrder_price())) {
            RequestManager.getInstance().payOrder(mUserId, order.getOrder_id(), this);
        } else {
            Toast.makeText(this, "支付未完成", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onOrderFail(String err, int code) {
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }

    /** The server recorded the membership. */
    @Override
    public void onUserInfoSuccess(UserInfo.MsgBean bean) {
        // Redraws the name, badge and expiry from the server's fresh user data.
        showUser(bean);
        Toast.makeText(this, "开通成功", Toast.LENGTH_SHORT).show();
        // Subscribers on the default EventBus receive the "member" message.
        EventBus.getDefault().post(new MessageEvent("member"));
    }

    @Override
    public void onUserInfoFail(String err, int code) {
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }
}
