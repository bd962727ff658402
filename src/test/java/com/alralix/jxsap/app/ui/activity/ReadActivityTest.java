/*
 * Opens ReadActivity for a book and turns pages with taps on the content view: the right side goes
 * forward and the left side goes back, crossing into the next or previous chapter at the edges. It
 * checks the saved font size, the shelf record that DbController holds once reading starts, and
 * the chapter index stored as the reader advances. It then reopens the book to confirm reading
 * resumes at that chapter. Native graphics mode gives text layout real measurements.
 */
package com.alralix.jxsap.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.TestSupport;
import com.alralix.jxsap.app.bean.BookShelf;
import com.alralix.jxsap.app.db.DbController;
import com.alralix.jxsap.app.utils.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.NovelServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadActivityTest {
    private NovelServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    public static ReadActivity open(String id) throws Exception {
        ReadActivity activity = Robolectric.buildActivity(ReadActivity.class,
                new Intent().putExtra("book_id", id)).setup().get();
        // The title is filled only once the chapter has arrived, so a non-empty title marks the
        // page as ready.
        TestSupport.waitFor(() -> title(activity).length() > 0);
        return activity;
    }

    static String title(ReadActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_read_title)).getText().toString();
    }

    /** A tap at x (a fraction of the page's width). */
    public static void tap(ReadActivity activity, float x) {
        View page = activity.findViewById(R.id.tv_read_content);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time with no move make a tap; y stays at 100 px and only x
        // varies. For example, on a page 500 px wide, x = 0.9 gives 450.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x * page.getWidth(), 100, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x * page.getWidth(), 100, 0));
    }

    @Test
    public void readsPageByPageAndReopensAtTheChapterReached() throws Exception {
        // The size is stored before open so the new activity starts with it, which the exact
        // textSize check below relies on.
        Config.getInstance().setFontSize(30); // the saved size applies: chapter 1 takes pages
        ReadActivity activity = open("1001");
        TextView page = activity.findViewById(R.id.tv_read_content);
        assertEquals("第一章", title(activity));
        // A delta of 0 demands an exact float match.
        assertEquals(30, page.getTextSize(), 0);
        assertTrue(page.getText().toString().startsWith("石碑上的符文忽然亮起"));
        BookShelf book = DbController.getInstance(activity).searchByReader(true).get(0);
        assertEquals("长夜纪事", book.getBookName());
        // Chapter indexes start at 0, so 0 is the first chapter and 1, below, is the second.
        assertEquals(0, book.getChapter());

        String first = page.getText().toString();
        tap(activity, 0.9f);
        assertEquals("第一章", title(activity));
        assertNotEquals(first, page.getText().toString());
        tap(activity, 0.1f);
        assertEquals(first, page.getText().toString());
        // The loop stops after 20 taps, so a chapter that never ends fails the assertion below
        // instead of looping forever.
        for (int i = 0; i < 20 && title(activity).equals("第一章"); i++) {
            tap(activity, 0.9f);
        }
        assertEquals("第二章", title(activity));
        assertTrue(page.getText().toString().startsWith("宗门大比将至"));
        assertEquals(1, DbController.getInstance(activity).searchById("1001").getChapter());
        // finish ends this instance before the second open reads back the stored chapter.
        activity.finish();

        activity = open("1001");
        assertEquals("第二章", title(activity));
        tap(activity, 0.1f); // before the first page: chapter 1's last
        assertEquals("第一章", title(activity));
        assertTrue(((TextView) activity.findViewById(R.id.tv_read_content)).getText().toString().endsWith("带着远处的气息。"));
    }
}
