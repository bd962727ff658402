/*
 * Drives CategoryActivity against a new NovelServer for each test. It waits for rows to load,
 * pulls up for further pages and taps the filter views, then checks the row counts the server
 * returns. It also checks the detail intent a row starts and the hint text shown for empty and
 * unreachable results. Pull gestures are built from raw touch events on the refresh layout.
 */
package com.alralix.jxsap.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.NovelServer;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {
    /**
     * Started in setUp and stopped in tearDown; the test also stops it early to reach the offline
     * state.
     */
    private NovelServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** A finger pull of dy px (down > 0, up < 0) on view. */
    public static void pull(View view, int dy) {
        // One gesture is down, two moves and an up, all sharing down time t, with event times t to
        // t+3. Math.min(i, 2) / 2 puts y at the centre for the down, at half of dy for the first
        // move and at full dy for the second move and the up. With dy = -300 and a height of 800,
        // y goes 400, 250, 100, 100.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, actions[i], x, y + dy * Math.min(i, 2) / 2f, 0));
        }
    }

    private static void waitForRows(RecyclerView recycler, int rows) throws InterruptedException {
        TestSupport.waitFor(() -> recycler.getAdapter().getItemCount() == rows);
    }

    /** Scrolls recycler to its end and pulls up its refresh layout. */
    private static void pullUp(RecyclerView recycler) {
        // The large scroll stops at the end of the list and brings the last row into view before
        // the pull. The cast assumes the recycler's direct parent is the view that takes the pull.
        recycler.scrollBy(0, 100000);
        pull((View) recycler.getParent(), -300);
    }

    private static String firstRow(RecyclerView recycler) {
        // Child 0 is the first attached row, which after scrolling is the first visible one and
        // not necessarily adapter position 0.
        return ((TextView) recycler.getChildAt(0).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void filtersNarrowTheListPagingEndsAndARowOpensItsDetail() throws Exception {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        View refresh = activity.findViewById(R.id.refreshLayout);
        // all 25 books, ten a page; a pull up at the last page asks for no more
        for (int rows : new int[]{10, 20, 25, 25}) {
            // Each pass waits for the count before pulling, so the last pull comes after all 25
            // rows are loaded, and the wait after the loop shows the count stayed at 25.
            waitForRows(recycler, rows);
            pullUp(recycler);
        }
        waitForRows(recycler, 25);

        // Picking the boys' filter moves the indicator and reloads from the first page, so the
        // count drops to 10 before the next pull brings it to 16.
        activity.findViewById(R.id.ll_category_boy).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_indicator_boy).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_indicator_all).getVisibility());
        waitForRows(recycler, 10);
        pullUp(recycler);
        waitForRows(recycler, 16);

        activity.findViewById(R.id.tv_status_finish).performClick();
        waitForRows(recycler, 5);
        activity.findViewById(R.id.tv_novel_change).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_novel_category_three).getVisibility());
        TestSupport.waitFor(() -> true); // ButterKnife drops a click until the looper has run
        activity.findViewById(R.id.tv_novel_risk).performClick();
        waitForRows(recycler, 1);
        assertEquals("雪落之谜", firstRow(recycler));
        // getNextStartedActivity removes the intent from Robolectric's queue, so later checks see
        // only newer starts.
        recycler.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NovelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1007", detail.getStringExtra("book_id"));

        TextView hint = activity.findViewById(R.id.tv_data_hint);
        activity.findViewById(R.id.ll_category_girl).performClick();
        // getText returns a CharSequence, hence contentEquals; the girls' filter yields no rows,
        // so the hint shows the no-data text.
        TestSupport.waitFor(() -> "暂无数据".contentEquals(hint.getText()));
        mServer.stop();
        // With the server stopped, a downward pull refreshes and the request fails, which switches
        // the hint to the no-network text.
        pull(refresh, 300);
        TestSupport.waitFor(() -> "暂无网络".contentEquals(hint.getText()));
    }
}
