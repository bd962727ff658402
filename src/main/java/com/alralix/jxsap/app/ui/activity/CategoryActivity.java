/*
 * Lists books for three filters and pages through them with pull to refresh and load more. mSex
 * and mStatus are positions in their rows of option views, and mGenre is a server genre id. A
 * click changes one filter, and reload redraws which options are selected and asks RequestManager
 * for page 1. Results come back through OnYouLikeSuccess or OnYouLikeFail, which use mPage to tell
 * a fresh list from an appended page and stop the refresh layout's spinners.
 */
package com.alralix.jxsap.app.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.ui.adapter.recycle.YourLikeAdapter;
import com.alralix.jxsap.app.ui.base.BaseActivity;
import com.alralix.jxsap.app.ui.entity.YouLike;
import com.alralix.jxsap.app.ui.http.RequestManager;
import com.alralix.jxsap.app.ui.listener.OnYouLikeListener;
import com.alralix.jxsap.app.utils.Constant;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The category browser: books by channel ("sex_category"), status ("status": 1 finished,
 * 2 serializing) and genre, most popular first, a page at a time. Extra "title" names it.
 */
public class CategoryActivity extends BaseActivity implements OnYouLikeListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.tv_category_all)
    TextView mSexAll;
    @BindView(R.id.tv_indicator_all)
    TextView mIndicatorAll;
    @BindView(R.id.ll_category_all)
    LinearLayout llSexAll;
    @BindView(R.id.tv_category_boy)
    TextView mSexBoy;
    @BindView(R.id.tv_indicator_boy)
    TextView mIndicatorBoy;
    @BindView(R.id.ll_category_boy)
    LinearLayout llSexBoy;
    @BindView(R.id.tv_category_girl)
    TextView mSexGirl;
    @BindView(R.id.tv_indicator_girl)
    TextView mIndicatorGirl;
    @BindView(R.id.ll_category_girl)
    LinearLayout llSexGirl;
    @BindView(R.id.tv_status_all)
    TextView mStatusAll;
    @BindView(R.id.tv_status_finish)
    TextView mStatusFinish;
    @BindView(R.id.tv_status_serialize)
    TextView mStatusSerialize;
    @BindView(R.id.tv_novel_all)
    TextView mNovelAll;
    @BindView(R.id.tv_novel_risk)
    TextView mNovelRisk;
    @BindView(R.id.tv_novel_junshi)
    TextView mNovelJunshi;
    @BindView(R.id.tv_novel_lishi)
    TextView mNovelLishi;
    @BindView(R.id.tv_novel_guyan)
    TextView mNovelGuyan;
    @BindView(R.id.tv_novel_tongren)
    TextView mNovelTongren;
    @BindView(R.id.tv_novel_xuanyin)
    TextView mNovelXuanyin;
    @BindView(R.id.tv_novel_tanan)
    TextView mNovelTanan;
    @BindView(R.id.tv_novel_xuanhuan)
    TextView mNovelXuanhuan;
    @BindView(R.id.tv_novel_xianyan)
    TextView mNovelXianyan;
    @BindView(R.id.tv_novel_chuanyue)
    TextView mNovelChuanyue;
    @BindView(R.id.tv_novel_dushi)
    TextView mNovelDushi;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_novel_change)
    TextView mTvChange;
    @BindView(R.id.ll_novel_category_two)
    LinearLayout mNovelCategoryTwo;
    @BindView(R.id.ll_novel_category_three)
    LinearLayout mNovelCategoryThree;
    @BindView(R.id.iv_change)
    ImageView mIvChange;
    @BindView(R.id.iv_data_hint)
    ImageView mIvDataHint;
    @BindView(R.id.tv_data_hint)
    TextView mTvDataHint;
    @BindView(R.id.ll_data_hint)
    LinearLayout llDataHint;

    /**
     * Books asked for per page; a page shorter than this ends paging.
     */
    private static final int PAGE_SIZE = 10;
    /** The server's genre ids, in the order of mGenres. */
    private static final int[] GENRE_IDS = {0, 3, 2, 17, 16, Integer.parseInt(Constant.NOVEL_XUANYI),
            Integer.parseInt(Constant.NOVEL_RISK), Integer.parseInt(Constant.NOVEL_THROUGH),
            Integer.parseInt(Constant.NOVEL_SOLIER), 11, 12, 13};

    /**
     * The option views of each filter row, set in initWidget. A filter's value is the position of
     * the clicked view in its array.
     */
    private View[] mSexes;
    private TextView[] mStatuses;
    private TextView[] mGenres;
    /**
     * 0 all, 1 boy, 2 girl, the positions in mSexes; the value goes to the server unchanged.
     */
    private int mSex;
    /**
     * 0, 1 or 2, a position in mStatuses, also sent to the server unchanged.
     */
    private int mStatus;
    private int mGenre;
    /**
     * The page last requested. The callbacks compare it with 1 to decide whether to replace the
     * list or append to it.
     */
    private int mPage;
    private final List<YouLike.MsgBean> mBeans = new ArrayList<>();
    private YourLikeAdapter mAdapter;

    @Override
    protected int getContentId() {
        return R.layout.activity_category;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Intent extras preselect the channel and status; both default to the all option at
        // position 0.
        mSex = getIntent().getIntExtra("sex_category", 0);
        mStatus = getIntent().getIntExtra("status", 0);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        String title = getIntent().getStringExtra("title");
        mBarTitle.setText(title == null ? getString(R.string.novel_category) : title);
        mSexes = new View[]{llSexAll, llSexBoy, llSexGirl};
        mStatuses = new TextView[]{mStatusAll, mStatusFinish, mStatusSerialize};
        // The order must match GENRE_IDS, since a click maps its view's position here to the id at
        // the same position there.
        mGenres = new TextView[]{mNovelAll, mNovelXianyan, mNovelGuyan, mNovelXuanhuan, mNovelDushi, mNovelXuanyin,
                mNovelRisk, mNovelChuanyue, mNovelJunshi, mNovelLishi, mNovelTongren, mNovelTanan};
        mAdapter = new YourLikeAdapter(this, mBeans);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
        // The first load uses the filters taken from the intent.
        reload();
    }

    @Override
    protected void initClick() {
        super.initClick();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @OnClick({R.id.toolBar_onBack, R.id.ll_category_all, R.id.ll_category_boy, R.id.ll_category_girl,
            R.id.tv_status_all, R.id.tv_status_finish, R.id.tv_status_serialize, R.id.tv_novel_all,
            R.id.tv_novel_risk, R.id.tv_novel_junshi, R.id.tv_novel_lishi, R.id.tv_novel_guyan,
            R.id.tv_novel_tongren, R.id.tv_novel_xuanyin, R.id.tv_novel_tanan, R.id.tv_novel_xuanhuan,
            R.id.tv_novel_xianyan, R.id.tv_novel_chuanyue, R.id.tv_novel_dushi, R.id.tv_novel_change, R.id.iv_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.ll_category_all:
            case R.id.ll_category_boy:
            case R.id.ll_category_girl:
                mSex = indexOf(mSexes, view);
                reload();
                break;
            case R.id.tv_status_all:
            case R.id.tv_status_finish:
            case R.id.tv_status_serialize:
                mStatus = indexOf(mStatuses, view);
                reload();
                break;
            case R.id.tv_novel_change:
            case R.id.iv_change:
                // The second and third genre rows fold and unfold together. The label changes and
                // the arrow turns 180 degrees to match the new state.
                boolean fold = mNovelCategoryTwo.getVisibility() == View.VISIBLE;
                mNovelCategoryTwo.setVisibility(fold ? View.GONE : View.VISIBLE);
                mNovelCategoryThree.setVisibility(fold ? View.GONE : View.VISIBLE);
                mTvChange.setText(fold ? R.string.novel_unfold : R.string.novel_fold);
                mIvChange.setRotation(fold ? 0 : 180);
                break;
            default:
                // Every remaining clickable id is a genre view, so its position in mGenres gives
                // the index into GENRE_IDS.
                mGenre = GENRE_IDS[indexOf(mGenres, view)];
                reload();
                break;
        }
    }

    /**
     * Compares by identity; every caller passes a view that is in the array it searches.
     */
    private static int indexOf(View[] views, View view) {
        int i = 0;
        while (views[i] != view) {
            i++;
        }
        return i;
    }

    /** Shows the filters chosen and loads their first page. */
    private void reload() {
        TextView[] sexes = {mSexAll, mSexBoy, mSexGirl};
        TextView[] indicators = {mIndicatorAll, mIndicatorBoy, mIndicatorGirl};
        for (int i = 0; i < sexes.length; i++) {
            sexes[i].setSelected(i == mSex);
            indicators[i].setVisibility(i == mSex ? View.VISIBLE : View.INVISIBLE);
            // Status also has three options, so it shares this loop.
            mStatuses[i].setSelected(i == mStatus);
        }
        for (int i = 0; i < mGenres.length; i++) {
            // Compares ids rather than positions, since mGenre holds an id.
            mGenres[i].setSelected(GENRE_IDS[i] == mGenre);
        }
        // A new filter can have more pages again, so the no-more-data state left by a short page
        // is cleared before loading.
        mRefreshLayout.setNoMoreData(false);
        load(1);
    }

    private void load(int page) {
        // Set before the request so the callback sees which page it answers; a newer load
        // overwrites it.
        mPage = page;
        RequestManager.getInstance().category(mSex, mStatus, mGenre, page, PAGE_SIZE, this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull to refresh restarts at page 1 with the current filters and reopens load more.
        mRefreshLayout.setNoMoreData(false);
        load(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after pages 1 and 2, mPage is 2, so this asks for page 3.
        load(mPage + 1);
    }

    @Override
    public void OnYouLikeSuccess(List<YouLike.MsgBean> beans) {
        // The refresh spinner is stopped whichever load this answers.
        mRefreshLayout.finishRefresh(true);
        // Page 1 replaces the list, whether it came from a new filter or a pull to refresh; later
        // pages append.
        if (mPage == 1) {
            mBeans.clear();
        }
        mBeans.addAll(beans);
        mAdapter.notifyDataSetChanged();
        mRecycler.setVisibility(View.VISIBLE);
        llDataHint.setVisibility(View.INVISIBLE);
        // Example: with PAGE_SIZE 10, a page of 7 books means nothing follows, so load more stays
        // closed until reload or onRefresh reopens it.
        if (beans.size() < PAGE_SIZE) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore(0);
        }
    }

    @Override
    public void OnYouLikeFail(String msg, int type) {
        mRefreshLayout.finishRefresh(true);
        // Type 1 on a later page is taken as the end of the list: the books already shown stay and
        // load more closes.
        if (type == 1 && mPage > 1) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // Otherwise the list is hidden and the hint shows instead. Type 1 gets the no-data image
        // and text; any other type gets the no-network ones.
        mRefreshLayout.finishLoadMore(0);
        mRecycler.setVisibility(View.INVISIBLE);
        llDataHint.setVisibility(View.VISIBLE);
        if (type == 1) {
            mIvDataHint.setImageResource(R.drawable.no_data);
            mTvDataHint.setText("暂无数据");
        } else {
            mIvDataHint.setImageResource(R.drawable.no_net);
            mTvDataHint.setText("暂无网络");
        }
    }
}
