/*
 * Shows the menu by scrolling the row's own contents instead of moving its children. Open or
 * closed is read from scrollX alone, with 0 meaning closed, so no separate flag has to be kept in
 * step. The nested listener, once added to a RecyclerView, picks the touched row on each down,
 * drags it with scrollTo, and snaps it fully open or closed when the finger lifts.
 */
package com.alralix.jxsap.app.widget.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row with a menu: child 0 is the content, child 1 the menu laid out to its right. The row
 * scrolls left by up to the menu's width to show it; OnSwipeItemTouchListener drives it.
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        View content = getChildAt(0);
        // The content is forced to exactly the row's width, so the menu always starts just past
        // the right edge; the content's height then sets the menu's height.
        measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        int height = content.getMeasuredHeight();
        // The menu receives the row's own width spec as its limit, so it can measure up to the
        // full row width.
        measureChild(getChildAt(1), widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        getChildAt(0).layout(0, 0, width, b - t);
        // Placed beyond the row's right bound, so the menu is visible only while scrollX is
        // positive.
        getChildAt(1).layout(width, 0, width + menuWidth(), b - t);
    }

    private int menuWidth() {
        return getChildAt(1).getMeasuredWidth();
    }

    public boolean isOpen() {
        // Any scroll other than 0 counts as open.
        return getScrollX() != 0;
    }

    public void open() {
        scrollTo(menuWidth(), 0);
    }

    public void close() {
        scrollTo(0, 0);
    }

    /**
     * Routes a RecyclerView's touches to its SwipeItemLayout rows: a left swipe opens a row's menu,
     * a swipe back closes it, and while a row is open any touch off its menu only closes it.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int mTouchSlop;
        private SwipeItemLayout mItem;
        private float mDownX;
        private float mDownY;
        private float mLastX;
        private boolean mDragging;

        public OnSwipeItemTouchListener(Context context) {
            // The system touch slop in px: moves within it count as a tap, not a drag.
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            float x = e.getX();
            // Each down picks the touched row and clears the drag state; the loop returns at the
            // first open row it finds, so at most one open row is expected.
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                View child = rv.findChildViewUnder(x, e.getY());
                mItem = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                mDownX = mLastX = x;
                mDownY = e.getY();
                mDragging = false;
                for (int i = 0; i < rv.getChildCount(); i++) {
                    View row = rv.getChildAt(i);
                    if (row instanceof SwipeItemLayout && ((SwipeItemLayout) row).isOpen()) {
                        // row.getRight() minus scrollX is where the menu starts on screen: a row
                        // 1080 wide scrolled by 300 shows its menu from x 780.
                        if (row == mItem && x >= row.getRight() - row.getScrollX()) {
                            return false; // on the open menu: its buttons get the tap
                        }
                        // A touch on a different row closes the open one, and with mItem null the
                        // rest of this gesture does nothing.
                        if (row != mItem) {
                            ((SwipeItemLayout) row).close();
                            mItem = null;
                        }
                        return true; // the touch closes the open row, or drags it back
                    }
                }
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && mItem != null
                    && Math.abs(x - mDownX) > mTouchSlop && Math.abs(x - mDownX) > Math.abs(e.getY() - mDownY)) {
                // A move past the slop that is more horizontal than vertical on a row takes over
                // the gesture, and the parent is told not to intercept so it cannot take the drag
                // away.
                mDragging = true;
                mLastX = x;
                rv.getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            // Null when the down was on no row or closed another row, so this whole gesture is
            // swallowed.
            if (mItem == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    float x = e.getX();
                    // Moves within the slop are ignored, so a tap on an open row reaches UP
                    // without dragging and closes the row.
                    if (!mDragging && Math.abs(x - mDownX) <= mTouchSlop) {
                        break;
                    }
                    mDragging = true;
                    // A move to the left, with x below mLastX, scrolls the row further open, and
                    // the result is clamped to 0..menuWidth: at scroll 300, a move from 500 to 460
                    // gives 340.
                    int scroll = mItem.getScrollX() + (int) (mLastX - x);
                    mItem.scrollTo(Math.max(0, Math.min(scroll, mItem.menuWidth())), 0);
                    mLastX = x;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // past half the menu it opens; a tap on an open row closes it
                    if (mDragging && mItem.getScrollX() > mItem.menuWidth() / 2) {
                        // With a 300 px menu, letting go at 151 opens it, while letting go at 150
                        // closes it.
                        mItem.open();
                    } else {
                        mItem.close();
                    }
                    // Cleared so that no row moves again until the next down picks one.
                    mItem = null;
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
