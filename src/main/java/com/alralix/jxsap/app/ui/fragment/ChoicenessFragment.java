/*
 * Shows one channel's home page: a banner carousel, three editor picks, three serializing picks, a
 * hot list, and entry buttons to the category, ranking, finished and your-like screens. initWidget
 * sets up the banner and the hot list and asks RequestManager.choiceness for the channel from
 * getSex(); a pull-down repeats that request. The reply reaches onChoicenessSuccess, which fills
 * every section and keeps the pick lists for the click handlers, or onChoicenessFail, which shows
 * a toast. All clicks go through onViewClicked, which maps each view id to a screen and passes the
 * channel along.
 */
package com.alralix.jxsap.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.ui.activity.CategoryActivity;
import com.alralix.jxsap.app.ui.activity.NovelDetailActivity;
import com.alralix.jxsap.app.ui.activity.YourLikeActivity;
import com.alralix.jxsap.app.ui.adapter.recycle.YourLikeAdapter;
import com.alralix.jxsap.app.ui.base.BaseFragment;
import com.alralix.jxsap.app.ui.entity.Choiceness;
import com.alralix.jxsap.app.ui.entity.YouLike;
import com.alralix.jxsap.app.ui.http.RequestManager;
import com.alralix.jxsap.app.ui.listener.OnChoicenessListener;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

/** The choiceness tab: the home page of every channel, reloaded by a pull down. */
public class ChoicenessFragment extends BaseFragment implements OnChoicenessListener, OnRefreshListener {
    @BindView(R.id.banner)
    Banner mYouthBanner;
    @BindView(R.id.ll_novel_category)
    LinearLayout llNovelCategory;
    @BindView(R.id.iv_editor_recommend_one)
    ImageView mIvEditorRecommendOne;
    @BindView(R.id.tv_editor_recommend_one)
    TextView mTvEditorRecommendOne;
    @BindView(R.id.iv_editor_recommend_two)
    ImageView mIvEditorRecommendTwo;
    @BindView(R.id.tv_editor_recommend_two)
    TextView mTvEditorRecommendTwo;
    @BindView(R.id.iv_editor_recommend_three)
    ImageView mIvEditorRecommendThree;
    @BindView(R.id.tv_editor_recommend_three)
    TextView mTvEditorRecommendThree;
    @BindView(R.id.iv_serialize_recommend_one)
    ImageView mIvSerializeRecommendOne;
    @BindView(R.id.tv_serialize_recommend_one)
    TextView mTvSerializeRecommendOne;
    @BindView(R.id.iv_serialize_recommend_two)
    ImageView mIvSerializeRecommendTwo;
    @BindView(R.id.tv_serialize_recommend_two)
    TextView mTvSerializeRecommendTwo;
    @BindView(R.id.iv_serialize_recommend_three)
    ImageView mIvSerializeRecommendThree;
    @BindView(R.id.tv_serialize_recommend_three)
    TextView mTvSerializeRecommendThree;
    @BindView(R.id.recycler)
    RecyclerView mHotRecycler;
    @BindView(R.id.ll_editor_recommend_one)
    LinearLayout llEditorRecommendOne;
    @BindView(R.id.ll_editor_recommend_two)
    LinearLayout llEditorRecommendTwo;
    @BindView(R.id.ll_editor_recommend_three)
    LinearLayout llEditorRecommendThree;
    @BindView(R.id.ll_editor_recommend)
    LinearLayout llEditorRecommend;
    @BindView(R.id.ll_serialize_recommend_one)
    LinearLayout llSerializeRecommendOne;
    @BindView(R.id.ll_serialize_recommend_two)
    LinearLayout llSerializeRecommendTwo;
    @BindView(R.id.ll_serialize_recommend_three)
    LinearLayout llSerializeRecommendThree;
    @BindView(R.id.ll_serialize_recommend)
    LinearLayout llSerializeRecommend;
    @BindView(R.id.tv_more_hot)
    TextView mMoreHot;
    @BindView(R.id.tv_more_serialize)
    TextView mMoreSerialize;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Replaced wholesale on each success, so clicks before the first reply find empty lists and
     * open nothing.
     */
    private List<YouLike.MsgBean> mEditors = new ArrayList<>();
    private List<YouLike.MsgBean> mSerializes = new ArrayList<>();
    /**
     * Final because the hot adapter holds this very list; it is refilled in place and never
     * reassigned.
     */
    private final List<YouLike.MsgBean> mHots = new ArrayList<>();
    private YourLikeAdapter mHotAdapter;

    /** The channel shown: 0 every channel, 1 boys. */
    protected int getSex() {
        // Subclasses override this. The value goes both to the choiceness request and to the
        // "sex_category" extra of every screen opened here.
        return 0;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_choiceness;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The banner starts on an empty list and is filled by setDatas on each reply. A tap casts
        // the item back to YouLike.MsgBean and opens its detail.
        mYouthBanner.setAdapter(new BannerImageAdapter<YouLike.MsgBean>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, YouLike.MsgBean data, int position, int size) {
                Glide.with(holder.imageView.getContext()).load(data.getBook_cover()).into(holder.imageView);
            }
        }).setOnBannerListener((data, position) -> openDetail(((YouLike.MsgBean) data).getBook_id()));
        // The hot adapter is built over mHots itself, so later changes must go through that list.
        mHotAdapter = new YourLikeAdapter(getContext(), mHots);
        mHotRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mHotRecycler.setNestedScrollingEnabled(false);
        mHotRecycler.setAdapter(mHotAdapter);
        // This fragment is its own refresh listener, so onRefresh below runs on a pull-down.
        mRefreshLayout.setOnRefreshListener(this);
        // The first load uses the same request as a pull-down, so both end in the same callbacks.
        RequestManager.getInstance().choiceness(getSex(), this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        RequestManager.getInstance().choiceness(getSex(), this);
    }

    @Override
    public void onChoicenessSuccess(Choiceness.MsgBean bean) {
        // The refresh is ended on success and failure alike, so the spinner stops after either
        // reply.
        mRefreshLayout.finishRefresh(true);
        mYouthBanner.setDatas(bean.getBanner());
        // Keeping the lists lets openPick map the nth slot back to the nth bean.
        mEditors = bean.getEditor();
        mSerializes = bean.getSerialize();
        showPicks(mEditors, new ImageView[]{mIvEditorRecommendOne, mIvEditorRecommendTwo, mIvEditorRecommendThree},
                new TextView[]{mTvEditorRecommendOne, mTvEditorRecommendTwo, mTvEditorRecommendThree});
        showPicks(mSerializes, new ImageView[]{mIvSerializeRecommendOne, mIvSerializeRecommendTwo, mIvSerializeRecommendThree},
                new TextView[]{mTvSerializeRecommendOne, mTvSerializeRecommendTwo, mTvSerializeRecommendThree});
        // Clearing and refilling keeps the list instance the adapter holds, so
        // notifyDataSetChanged shows the new rows.
        mHots.clear();
        mHots.addAll(bean.getHot());
        mHotAdapter.notifyDataSetChanged();
    }

    /**
     * Fills slot i with bean i; with fewer beans than slots, say 2 of 3, the third slot keeps
     * whatever it showed before.
     */
    private void showPicks(List<YouLike.MsgBean> beans, ImageView[] covers, TextView[] names) {
        for (int i = 0; i < beans.size(); i++) {
            Glide.with(this).load(beans.get(i).getBook_cover()).into(covers[i]);
            names[i].setText(beans.get(i).getBook_name());
        }
    }

    @Override
    public void onChoicenessFail(String msg) {
        // Content from an earlier load stays on screen; only the message is shown.
        mRefreshLayout.finishRefresh(true);
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.ll_novel_category, R.id.ll_novel_rank_list, R.id.ll_novel_finish, R.id.ll_novel_your_like,
            R.id.ll_editor_recommend_one, R.id.ll_editor_recommend_two, R.id.ll_editor_recommend_three,
            R.id.ll_serialize_recommend_one, R.id.ll_serialize_recommend_two, R.id.ll_serialize_recommend_three,
            R.id.tv_more_hot, R.id.tv_more_serialize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_novel_category:
                openCategory(R.string.novel_category, 0);
                break;
            case R.id.ll_novel_rank_list:
            // The more-hot link opens the same ranking view as the ranking button.
            case R.id.tv_more_hot:
                openCategory(R.string.novel_rank_list, 0);
                break;
            case R.id.ll_novel_finish:
                openCategory(R.string.novel_finish, 1);
                break;
            case R.id.tv_more_serialize:
                openCategory(R.string.detail_serializing, 2);
                break;
            case R.id.ll_novel_your_like:
                // Your-like gets only the channel, with no title or status.
                startActivity(new Intent(getContext(), YourLikeActivity.class).putExtra("sex_category", getSex()));
                break;
            case R.id.ll_editor_recommend_one:
                // The slots map to indexes 0 to 2 of the list kept from the last reply.
                openPick(mEditors, 0);
                break;
            case R.id.ll_editor_recommend_two:
                openPick(mEditors, 1);
                break;
            case R.id.ll_editor_recommend_three:
                openPick(mEditors, 2);
                break;
            case R.id.ll_serialize_recommend_one:
                openPick(mSerializes, 0);
                break;
            case R.id.ll_serialize_recommend_two:
                openPick(mSerializes, 1);
                break;
            case R.id.ll_serialize_recommend_three:
                openPick(mSerializes, 2);
                break;
        }
    }

    /** The category browser on this channel, titled title, preset to status (0 all, 1 finished, 2 serializing). */
    private void openCategory(int title, int status) {
        // Every browser opened here gets three extras: the resolved title text, the channel and
        // the status.
        startActivity(new Intent(getContext(), CategoryActivity.class).putExtra("title", getString(title))
                .putExtra("sex_category", getSex()).putExtra("status", status));
    }

    private void openPick(List<YouLike.MsgBean> beans, int index) {
        // A slot past the end does nothing; with 2 editor picks, a click on the third slot is
        // ignored.
        if (beans.size() > index) {
            openDetail(beans.get(index).getBook_id());
        }
    }

    private void openDetail(int bookId) {
        // The id goes under "book_id" as a string, the same key and form the adapters use.
        startActivity(new Intent(getContext(), NovelDetailActivity.class).putExtra("book_id", bookId + ""));
    }
}
