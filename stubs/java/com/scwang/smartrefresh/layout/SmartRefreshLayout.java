/*
 * Stand-in for SmartRefreshLayout 1.x, which no registry serves: a small working replacement
 * with only the members the app calls. It holds one content view. A pull down past the header
 * height, with the content at its top, calls onRefresh; a pull up past the footer height, with
 * the content at its end, calls onLoadMore (and so does reaching the end by scrolling while auto
 * load-more is on). The finish calls end that state; after finishLoadMoreWithNoMoreData no more
 * loads are asked for until setNoMoreData(false).
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private float mHeaderHeight = 100;
    private float mFooterHeight = 60;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;
    private boolean mAutoLoadMore = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private final int mTouchSlop;
    private float mDownY;
    private float mPulled;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        getViewTreeObserver().addOnScrollChangedListener(() -> {
            View content = getContent();
            if (mAutoLoadMore && content != null && content.canScrollVertically(-1)
                    && !content.canScrollVertically(1)) {
                loadMore();
            }
        });
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private float px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = getContent();
        if (content == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
            mPulled = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - mDownY;
            return dy > mTouchSlop && !content.canScrollVertically(-1)
                    || dy < -mTouchSlop && !content.canScrollVertically(1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getContent();
        if (content == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mPulled = event.getY() - mDownY;
                content.setTranslationY(mPulled / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (mPulled >= px(mHeaderHeight)) {
                        refresh();
                    } else if (-mPulled >= px(mFooterHeight)) {
                        loadMore();
                    }
                }
                mPulled = 0;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void refresh() {
        if (!mRefreshing && !mLoading && mRefreshListener != null) {
            mRefreshing = true;
            mRefreshListener.onRefresh(this);
        }
    }

    private void loadMore() {
        if (!mRefreshing && !mLoading && !mNoMoreData && mLoadMoreListener != null) {
            mLoading = true;
            mLoadMoreListener.onLoadMore(this);
        }
    }

    public RefreshLayout setHeaderHeight(float dp) {
        mHeaderHeight = dp;
        return this;
    }

    public RefreshLayout setFooterHeight(float dp) {
        mFooterHeight = dp;
        return this;
    }

    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> mRefreshing = false, delayed);
        return this;
    }

    /**
     * The success flag is ignored and refreshing ends at once; in the library the flag decides
     * whether the header shows a success or a failure state.
     */
    public RefreshLayout finishRefresh(boolean success) {
        mRefreshing = false;
        return this;
    }

    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> mLoading = false, delayed);
        return this;
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
        return this;
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mAutoLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }
}
