/*
 * Shows recommended books for the reader's sex and saved category choices. The first three results
 * go into fixed image-and-title slots, and the rest go into a vertical list that does not scroll.
 * initData builds the category string and starts the request with this activity as the listener.
 * OnYouLikeSuccess splits the results between landBeans and portBeans, and OnYouLikeFail replaces
 * the content with a no-data or no-network hint. Pull to refresh repeats the same request,
 * load-more is shut off on first use, and tapping a slot opens that book's detail screen.
 */
package com.alralix.jxsap.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.ui.adapter.recycle.YourLikeAdapter;
import com.alralix.jxsap.app.ui.base.BaseActivity;
import com.alralix.jxsap.app.ui.entity.YouLike;
import com.alralix.jxsap.app.ui.http.RequestManager;
import com.alralix.jxsap.app.ui.listener.OnYouLikeListener;
import com.alralix.jxsap.app.utils.Constant;
import com.alralix.jxsap.app.utils.LogUtils;
import com.alralix.jxsap.app.utils.SharedPreUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class YourLikeActivity extends BaseActivity implements OnYouLikeListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.toolBar_setting)
    ImageView mBarSetting;
    @BindView(R.id.toolBar)
    Toolbar mBar;
    @BindView(R.id.iv_your_like_one)
    ImageView mIvYourLikeOne;
    @BindView(R.id.tv_your_like_one)
    TextView mTvYourLikeOne;
    @BindView(R.id.iv_your_like_two)
    ImageView mIvYourLikeTwo;
    @BindView(R.id.tv_your_like_two)
    TextView mTvYourLikeTwo;
    @BindView(R.id.iv_your_like_three)
    ImageView mIvYourLikeThree;
    @BindView(R.id.tv_your_like_three)
    TextView mTvYourLikeThree;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_data_hint)
    ImageView ivDataHint;
    @BindView(R.id.tv_data_hint)
    TextView tvDataHint;
    @BindView(R.id.ll_data_hint)
    LinearLayout llDataHint;
    @BindView(R.id.ll_your_like_one)
    LinearLayout llYourLikeOne;
    @BindView(R.id.ll_your_like_two)
    LinearLayout llYourLikeTwo;
    @BindView(R.id.ll_your_like_three)
    LinearLayout llYourLikeThree;
    @BindView(R.id.ll_your_like)
    LinearLayout llYourLike;

    final private static String TAG = YourLikeActivity.class.getName();

    private YourLikeAdapter mYourLikeAdapter;
    /**
     * Comma-separated category codes sent with the request. It is built once in initData and
     * reused unchanged by onRefresh.
     */
    String likes = "";
    /**
     * Read once in initData. It decides whether likes or "0" is sent, both here and on refresh.
     */
    private boolean mIsChooseCateGory;
    /**
     * Taken from the "sex_category" extra, with a default of 0.
     */
    private int mSex;

    /**
     * landBeans holds at most the first three results, for the fixed slots.
     */
    private List<YouLike.MsgBean> landBeans = new ArrayList<>();
    /**
     * The adapter was given this same list, so it is cleared and refilled in place and never
     * replaced.
     */
    private List<YouLike.MsgBean> portBeans = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_your_like;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        SharedPreUtils instance = SharedPreUtils.getInstance();
        mSex = getIntent().getIntExtra("sex_category", 0);
        mIsChooseCateGory = instance.getBoolean(Constant.IS_CHOOSE_CATEGORY,false);
        if (mIsChooseCateGory) {
            // Each set flag appends its code and a comma. Four flags append fixed numbers, and the
            // other four append the value of their own key constant. For example, XIANYAN and CITY
            // set gives "3,16,".
            if (instance.getBoolean(Constant.NOVEL_XIANYAN,false)) likes += "3,";
            if (instance.getBoolean(Constant.NOVEL_GUYAN,false)) likes += "2,";
            if (instance.getBoolean(Constant.NOVEL_FANTASY,false)) likes += "17,";
            if (instance.getBoolean(Constant.NOVEL_CITY,false)) likes += "16,";
            if (instance.getBoolean(Constant.NOVEL_XUANYI,false)) likes += Constant.NOVEL_XUANYI +",";
            if (instance.getBoolean(Constant.NOVEL_RISK,false)) likes += Constant.NOVEL_RISK +",";
            if (instance.getBoolean(Constant.NOVEL_THROUGH,false)) likes += Constant.NOVEL_THROUGH +",";
            if (instance.getBoolean(Constant.NOVEL_SOLIER,false)) likes += Constant.NOVEL_SOLIER +",";
            // Drops the trailing comma, so "3,16," becomes "3,16".
            likes = likes.substring(0, likes.length() - 1);
            LogUtils.i(TAG,likes);
            RequestManager.getInstance().youLike(mSex, likes, YourLikeActivity.this);
        } else {
            // "0" is sent when the user never chose categories.
            RequestManager.getInstance().youLike(mSex,"0",YourLikeActivity.this);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText(R.string.novel_your_like);
        // The adapter reads portBeans directly, so later clear and add calls followed by
        // notifyDataSetChanged update the list.
        mYourLikeAdapter = new YourLikeAdapter(this, portBeans);
        // The list itself never scrolls vertically.
        LinearLayoutManager manager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(mYourLikeAdapter);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mRefreshLayout.setHeaderHeight(60);
        mRefreshLayout.setFooterHeight(60);
        mRefreshLayout.finishRefresh(2000);
        mRefreshLayout.finishLoadMore(1000);
        // The activity handles both refresh and load-more itself.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @OnClick({R.id.toolBar_onBack, R.id.toolBar_setting, R.id.ll_your_like_one,
            R.id.ll_your_like_three, R.id.ll_your_like_two})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.toolBar_setting:
                // A tap on the settings icon does nothing.
                break;
            case R.id.ll_your_like_one:
                // Each slot checks the result count, so tapping a slot that has no book does
                // nothing.
                if (landBeans != null && landBeans.size() > 0) {
                    startActivity(landBeans.get(0).getBook_id());
                }
                break;
            case R.id.ll_your_like_two:
                if (landBeans != null && landBeans.size() > 1) {
                    startActivity(landBeans.get(1).getBook_id());
                }
                break;
            case R.id.ll_your_like_three:
                if (landBeans != null && landBeans.size() > 2) {
                    startActivity(landBeans.get(2).getBook_id());
                }
                break;
        }
    }

    @Override
    public void OnYouLikeSuccess(List<YouLike.MsgBean> beans) {
        llYourLike.setVisibility(View.VISIBLE);
        mRecycler.setVisibility(View.VISIBLE);
        llDataHint.setVisibility(View.INVISIBLE);
        // Both lists are cleared first, so a refresh replaces the results instead of appending.
        // With five results, indexes 0 to 2 go to landBeans and indexes 3 and 4 go to portBeans.
        landBeans.clear();
        portBeans.clear();
        for (int i = 0;i < beans.size();i ++) {
            if (i < 3) {
                landBeans.add(beans.get(i));
            } else {
                portBeans.add(beans.get(i));
            }
        }
        initLandView();
        mYourLikeAdapter.notifyDataSetChanged();
    }

    /**
     * Fills only as many slots as landBeans holds. Slots past the result count keep whatever image
     * and title they showed before.
     */
    private void initLandView() {
        for (int i = 0;i < landBeans.size();i ++) {
            if (i == 0) {
                Glide.with(this).load(landBeans.get(i).getBook_cover()).into(mIvYourLikeOne);
                mTvYourLikeOne.setText(landBeans.get(i).getBook_name());
            }
            if (i == 1) {
                Glide.with(this).load(landBeans.get(i).getBook_cover()).into(mIvYourLikeTwo);
                mTvYourLikeTwo.setText(landBeans.get(i).getBook_name());
            }
            if (i == 2) {
                Glide.with(this).load(landBeans.get(i).getBook_cover()).into(mIvYourLikeThree);
                mTvYourLikeThree.setText(landBeans.get(i).getBook_name());
            }
        }
    }

    @Override
    public void OnYouLikeFail(String msg, int type) {
        llYourLike.setVisibility(View.INVISIBLE);
        mRecycler.setVisibility(View.INVISIBLE);
        llDataHint.setVisibility(View.VISIBLE);
        // Type 1 shows the no-data hint, and any other type shows the no-network hint.
        if (type == 1){
            ivDataHint.setImageResource(R.drawable.no_data);
            tvDataHint.setText("暂无数据");
        } else {
            ivDataHint.setImageResource(R.drawable.no_net);
            tvDataHint.setText("暂无网络");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator ends at once, before the new request answers. New results arrive
        // later through OnYouLikeSuccess or OnYouLikeFail.
        mRefreshLayout.finishRefresh(true);
        if (mIsChooseCateGory) {
            RequestManager.getInstance().youLike(mSex, likes, YourLikeActivity.this);
        } else {
            RequestManager.getInstance().youLike(mSex, "0", YourLikeActivity.this);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // There are no further pages: the first load-more ends in the no-more-data state and auto
        // load-more is switched off.
        mRefreshLayout.finishLoadMoreWithNoMoreData();
        mRefreshLayout.setEnableAutoLoadMore(false);
    }

    /**
     * An overload taking a book id, separate from Activity.startActivity(Intent). The id is passed
     * as a string under "book_id".
     */
    private void startActivity(int bookId) {
        Intent intent = new Intent(this, NovelDetailActivity.class);
        intent.putExtra("book_id", bookId + "");
        startActivity(intent);
    }
}
