/*
 * Exercises the shelf tab's two lists, my shelf and recently read, by writing books straight into
 * DbController before MainActivity is built, so the first load finds them. open waits for the
 * recycler's adapter to fill, then idles so the rows are laid out, and rows reads the laid-out
 * children back as names. swipe sends a down, four moves and an up through the recycler to open or
 * close a SwipeItemLayout row, and assertOpens takes the intent a row tap started. The tall screen
 * in @Config keeps every row of each list attached, since only attached children are read.
 */
package com.alralix.jxsap.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.TestSupport;
import com.alralix.jxsap.app.bean.BookShelf;
import com.alralix.jxsap.app.db.DbController;
import com.alralix.jxsap.app.ui.activity.MainActivity;
import com.alralix.jxsap.app.ui.activity.NovelDetailActivity;
import com.alralix.jxsap.app.ui.activity.ReadActivity;
import com.alralix.jxsap.app.ui.event.BookShelfEvent;
import com.alralix.jxsap.app.widget.view.SwipeItemLayout;


import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.NovelServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class BookShelfFragmentTest {
    private NovelServer mServer;
    private final DbController mDb = DbController.getInstance(RuntimeEnvironment.getApplication());
    private MainActivity mActivity;
    private RecyclerView mRecycler;

    @Before
    public void setUp() throws Exception {
        mServer = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private static BookShelf book(String id, String name) {
        return new BookShelf(id, name, "作者", null);
    }

    private void open() throws Exception {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        mRecycler = mActivity.findViewById(R.id.recycler);
        // Rows come from the server and the database together, so the adapter is polled before the
        // layout pass runs.
        TestSupport.waitFor(() -> mRecycler.getAdapter().getItemCount() > 0);
        idle();
    }

    private static void idle() {
        // idleFor also moves the looper's clock 50 ms ahead, so work posted with a delay up to
        // that runs too, not only work that is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private void click(int id) {
        mActivity.findViewById(id).performClick();
        idle();
    }

    /** The rows on screen: a book's name, or A for an ad. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < mRecycler.getChildCount(); i++) {
            TextView name = mRecycler.getChildAt(i).findViewById(R.id.tv_name);
            // Ad rows have no tv_name, which is how they are told apart.
            rows.add(name != null ? name.getText().toString() : "A");
        }
        return rows;
    }

    private View row(int index) {
        return mRecycler.getChildAt(index);
    }

    /** A finger from fromX to toX across the row. */
    private void swipe(int index, float fromX, float toX) {
        // The vertical middle of the row, in the recycler's coordinates.
        float y = row(index).getTop() + row(index).getHeight() / 2f;
        mRecycler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, y, 0));
        // Four moves split the distance evenly, 10 ms apart: from 300 to 100 they land at 250,
        // 200, 150 and 100.
        for (int i = 1; i <= 4; i++) {
            mRecycler.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 4, y, 0));
        }
        mRecycler.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, toX, y, 0));
        idle();
    }

    /** Taps row index and checks that it opens screen for book id. */
    private void assertOpens(int index, Class<?> screen, String id) {
        row(index).performClick();
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("book_id"));
    }

    @Test
    public void myShelfAndRecentlyReadWithAdsDeleteAndReadAnother() throws Exception {
        // Shelf books go in as 1001 and then 1002, and reading records go in as 2001 to 2005.
        mDb.addShelf(book("1001", "长夜纪事"));
        mDb.addShelf(book("1002", "山河行"));
        for (int i = 1; i <= 5; i++) {
            mDb.saveReader(book("200" + i, "读过" + i));
        }
        open();
        // the three most popular books, then the shelf, the latest added first
        assertEquals(Arrays.asList("雪落之谜", "旧梦诀", "残卷之谜", "山河行", "长夜纪事"), rows());
        // A popular row opens the book's detail, while a shelf row opens the reader directly.
        assertOpens(0, NovelDetailActivity.class, "1007");
        assertOpens(3, ReadActivity.class, "1002");

        click(R.id.ll_recently_reader);
        // Newest read first, with ads at positions 1 and 4; row 2 is 读过4, book 2004.
        assertEquals(Arrays.asList("读过5", "A", "读过4", "读过3", "A", "读过2", "读过1"), rows());
        // A record saved without reading progress shows chapter 1.
        assertEquals("读到第1章", ((TextView) row(0).findViewById(R.id.tv_info)).getText().toString());
        assertOpens(2, ReadActivity.class, "2004");
        // the two ads are of the two kinds
        assertNotEquals(((ColorDrawable) ((ViewGroup) row(1)).getChildAt(0).getBackground()).getColor(),
                ((ColorDrawable) ((ViewGroup) row(4)).getChildAt(0).getBackground()).getColor());

        click(R.id.ll_my_shelf);
        // A 200 px swipe to the left opens the delete action on 山河行.
        swipe(3, 300, 100);
        assertTrue(((SwipeItemLayout) row(3)).isOpen());
        row(3).findViewById(R.id.tv_delete).performClick();
        idle();
        assertEquals(Arrays.asList("雪落之谜", "旧梦诀", "残卷之谜", "长夜纪事"), rows());
        // searchByAdd(true) returns the shelf records, and only 1001 is left.
        assertEquals(1, mDb.searchByAdd(true).size());

        // the reader records a book read and tells the shelf
        click(R.id.ll_recently_reader);
        // The database write alone does not redraw the list; the posted BookShelfEvent makes the
        // tab reload it.
        mDb.saveReader(book("1003", "星海密档"));
        EventBus.getDefault().post(new BookShelfEvent());
        idle();
        assertEquals("星海密档", rows().get(0));
    }

    @Test
    public void deleteTakesTheBookOutOfThatListOnlyAndAnOpenRowClosesOnTouch() throws Exception {
        // The same book is both on the shelf and in the reading records.
        BookShelf both = book("1001", "长夜纪事");
        mDb.addShelf(both);
        mDb.saveReader(both);
        mDb.saveReader(book("1002", "山河行"));
        open();
        click(R.id.ll_recently_reader);
        // With two read books there is a single ad, after the first one.
        assertEquals(Arrays.asList("山河行", "A", "长夜纪事"), rows());

        // a swipe back closes the row; a tap on another row closes it and opens nothing
        swipe(2, 300, 100);
        swipe(2, 100, 300);
        assertFalse(((SwipeItemLayout) row(2)).isOpen());
        swipe(2, 300, 100);
        // A down and an up at the same x on another row closes the open row and starts no screen.
        swipe(0, 150, 150);
        assertFalse(((SwipeItemLayout) row(2)).isOpen());
        assertNull(shadowOf(mActivity).getNextStartedActivity());

        swipe(2, 300, 100);
        row(2).findViewById(R.id.tv_delete).performClick();
        idle();
        assertEquals(Arrays.asList("山河行"), rows());
        // Deleting from recently read leaves the shelf record in place.
        assertEquals("1001", mDb.searchByAdd(true).get(0).getId());
        click(R.id.ll_my_shelf);
        // After the three popular books, 长夜纪事 is still on the shelf.
        assertEquals("长夜纪事", rows().get(3));
    }
}
