/*
 * Shows a bookshelf page with two tabs that share one RecyclerView. The "my shelf" tab shows
 * server recommendations plus books added to the local database; the "recently read" tab shows
 * books the database marks as read, with ad placeholders mixed in. initData starts the
 * recommendation request and loads the added books. onSuccess then builds mLists with the
 * recommendations at index 0 and the shelf at index 1. Tab clicks swap the adapter and reload from
 * DbController, and a BookShelfEvent from the event bus reloads both lists.
 */
package com.alralix.jxsap.app.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.bean.BookShelf;
import com.alralix.jxsap.app.db.DbController;
import com.alralix.jxsap.app.entity.AdType;
import com.alralix.jxsap.app.ui.adapter.recycle.BookReadRecordAdapter;
import com.alralix.jxsap.app.ui.adapter.recycle.ShelfRecommendAdapter;
import com.alralix.jxsap.app.ui.base.BaseFragment;
import com.alralix.jxsap.app.ui.entity.ShelfRecommend;
import com.alralix.jxsap.app.ui.event.BookShelfEvent;
import com.alralix.jxsap.app.ui.http.RequestManager;
import com.alralix.jxsap.app.ui.listener.OnShelfRecommendListener;
import com.alralix.jxsap.app.utils.LogUtils;
import com.alralix.jxsap.app.widget.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookShelfFragment extends BaseFragment implements OnShelfRecommendListener {
    @BindView(R.id.tv_my_shelf)
    TextView mMyShelf;
    @BindView(R.id.tv_indicator_shelf)
    TextView mIndicatorShelf;
    @BindView(R.id.ll_my_shelf)
    LinearLayout llMyShelf;
    @BindView(R.id.tv_recently_reader)
    TextView mRecentlyReader;
    @BindView(R.id.tv_indicator_reader)
    TextView mIndicatorReader;
    @BindView(R.id.ll_recently_reader)
    LinearLayout llRecentlyReader;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private ShelfRecommendAdapter mShelfRecommendAdapter;
    private BookReadRecordAdapter mBookReadRecordAdapter;
    /**
     * Holds two entries once onSuccess has run: the recommendations at index 0 and the added books
     * at index 1. Shelf refreshes replace only index 1, and they are skipped while the list has
     * fewer than two entries.
     */
    private List<List> mLists = new ArrayList<>();
    private List<BookShelf> mBookDbShelves;
    /**
     * Mixed list of BookShelf records and AdType placeholders. The same instance is handed to
     * BookReadRecordAdapter, so it is cleared and refilled in place, never replaced.
     */
    private List<Object> mBookRecordShelves = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.fragment_book_shelf;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        EventBus.getDefault().register(this);
        // The answer arrives in onSuccess or onFail, and onSuccess appends mBookDbShelves as it
        // stands at that moment.
        RequestManager.getInstance().shelfRecommend(this);
        //初始化书架数据
        mBookDbShelves = DbController.getInstance(getContext()).searchByAdd(true);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The shelf tab starts selected, matching the adapter that setUpAdapter installs.
        mMyShelf.setSelected(true);
        mIndicatorShelf.setVisibility(View.VISIBLE);
        setUpAdapter();
    }

    private void setUpAdapter() {
        // Both adapters are built once around the fragment's lists; later changes go through those
        // lists plus notifyDataSetChanged.
        mBookReadRecordAdapter = new BookReadRecordAdapter(getContext(), getActivity(), mBookRecordShelves);
        mShelfRecommendAdapter = new ShelfRecommendAdapter(getContext(), getActivity(), mLists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        // Added once here, so it applies to whichever adapter is showing.
        recycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        recycler.setAdapter(mShelfRecommendAdapter);
    }

    @OnClick({R.id.ll_my_shelf, R.id.ll_recently_reader})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_my_shelf:
                mMyShelf.setSelected(true);
                mIndicatorShelf.setVisibility(View.VISIBLE);
                mRecentlyReader.setSelected(false);
                mIndicatorReader.setVisibility(View.INVISIBLE);
                recycler.setAdapter(mShelfRecommendAdapter);
                // Before the recommendation response there is no shelf entry to replace, so the
                // click only switches tabs.
                if (mLists==null || mLists.size()<2)
                    return;
                // Removes the old shelf list and appends a fresh query, which lands back at index
                // 1.
                mLists.remove(1);
                mBookDbShelves = DbController.getInstance(getContext()).searchByAdd(true);
                mLists.add(mBookDbShelves);
                mShelfRecommendAdapter.notifyDataSetChanged();

                break;
            case R.id.ll_recently_reader:
                mMyShelf.setSelected(false);
                mIndicatorShelf.setVisibility(View.INVISIBLE);
                mRecentlyReader.setSelected(true);
                mIndicatorReader.setVisibility(View.VISIBLE);
                recycler.setAdapter(mBookReadRecordAdapter);
                List<BookShelf> bookShelves = DbController.getInstance(getContext()).searchByReader(true);
                LogUtils.e("bookShelves = "+bookShelves.size());
                for (BookShelf shelf :bookShelves) {
                    LogUtils.e("id = "+shelf.getId()+"___"+shelf.getBookName());
                }
                // The list is rebuilt from scratch on each click, so ads from an earlier click do
                // not pile up.
                mBookRecordShelves.clear();
                mBookRecordShelves.addAll(bookShelves);
                // The selector is the constant 3, so only the third case runs.
                switch (3){
                    case 1:
                        for (int i = 0; i < mBookRecordShelves.size(); i++) {
                            if (i < 3){
                                int index = FIRST_AD_POSITION + (ITEMS_PER_AD * i);
                                if (index < mBookRecordShelves.size()){
                                    AdType adType = new AdType();
                                    adType.setType(1);
                                    mBookRecordShelves.add(index, adType);
                                }
                            }
                        }
                        break;
                    case 2:
                        for (int i = 0; i < mBookRecordShelves.size(); i++) {
                            if (i < 3){
                                int index = FIRST_AD_POSITION + (ITEMS_PER_AD * i);
                                if (index < mBookRecordShelves.size()){
                                    AdType adType = new AdType();
                                    adType.setType(2);
                                    mBookRecordShelves.add(index, adType);
                                }
                            }
                        }
                        break;
                    case 3:
                        // The loop bound rereads the size as ads are inserted, and i below 6 caps
                        // the ads at six. Each ad goes at index 1 + 3*i, which leaves two records
                        // between ads. With five records: i=0 gives index 1, which is inserted
                        // (size 6); i=1 gives index 4, which is inserted (size 7); i=2 gives index
                        // 7, which is not below 7, so the ads sit at positions 1 and 4.
                        for (int i = 0; i < mBookRecordShelves.size(); i++) {
                            if (i < 6){
                                int index = FIRST_AD_POSITION + (ITEMS_PER_AD * i);
                                if (index < mBookRecordShelves.size()){
                                    AdType adType = new AdType();
                                    // adFlg starts at 1 and alternates each inserted ad between
                                    // types 1 and 2. Because it is a field, the alternation
                                    // carries over to the next click.
                                    adType.setType(adFlg);
                                    if(adFlg==1){
                                        adFlg = 2;
                                    }else {
                                        adFlg = 1;
                                    }
                                    mBookRecordShelves.add(index, adType);
                                }
                            }
                        }
                        break;
                }
                mBookReadRecordAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onSuccess(List<ShelfRecommend.MsgBean> beans) {
        // Appends, so on the first response the recommendations land at index 0 and the shelf at
        // index 1.
        mLists.add(beans);
        mLists.add(mBookDbShelves);
        mShelfRecommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String msg, int code) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BookShelfEvent event) {
        // The same shelf refresh as the tab click, skipped until the recommendation response has
        // arrived.
        if (mLists.size() >= 2) {
            mLists.remove(1);
            //初始化书架数据
            mBookDbShelves = DbController.getInstance(getContext()).searchByAdd(true);
            mLists.add(mBookDbShelves);
            mShelfRecommendAdapter.notifyDataSetChanged();
        }
        // Refills the recently-read list without ad placeholders, whichever tab is showing.
        List<BookShelf> bookShelves = DbController.getInstance(getContext()).searchByReader(true);
        mBookRecordShelves.clear();
        mBookRecordShelves.addAll(bookShelves);
        mBookReadRecordAdapter.notifyDataSetChanged();
    }

    //广告加载类型
    private int adFlg = 1;
    //广告间隔
    public static int ITEMS_PER_AD = 3;
    //广告位置
    public static int FIRST_AD_POSITION = 1;
}
