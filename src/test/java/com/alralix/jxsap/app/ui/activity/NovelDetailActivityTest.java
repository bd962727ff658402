/*
 * Opens NovelDetailActivity for a book id passed as the "book_id" extra. It checks the fields
 * filled from the NovelServer, the add-to-shelf path through DbController and the start of
 * ReadActivity. open waits until either the name view has text or a toast has appeared, which
 * covers both a known and an unknown id.
 */
package com.alralix.jxsap.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.TestSupport;
import com.alralix.jxsap.app.db.DbController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.NovelServer;

@RunWith(RobolectricTestRunner.class)
public class NovelDetailActivityTest {
    private NovelServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static NovelDetailActivity open(String id) throws Exception {
        NovelDetailActivity activity = Robolectric.buildActivity(NovelDetailActivity.class,
                new Intent().putExtra("book_id", id)).setup().get();
        // The toast branch lets open return for ids the server rejects; otherwise the unknown-book
        // test would time out, because the name stays empty.
        TestSupport.waitFor(() -> text(activity, R.id.tv_detail_name).length() > 0 || ShadowToast.getTextOfLatestToast() != null);
        return activity;
    }

    private static String text(NovelDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachBookShowsItsOwnDetail() throws Exception {
        NovelDetailActivity one = open("1001");
        assertEquals("长夜纪事", text(one, R.id.tv_detail_name));
        assertEquals("作者：林清远", text(one, R.id.tv_detail_author));
        assertEquals("类型：玄幻", text(one, R.id.tv_detail_genre));
        assertEquals("完结", text(one, R.id.tv_detail_status));
        assertTrue(text(one, R.id.tv_detail_intro).startsWith("灵气在山谷间翻涌"));
        // A second open in the same test builds a separate activity; only the status is checked to
        // show that values follow the id.
        assertEquals("连载", text(open("1015"), R.id.tv_detail_status));
    }

    @Test
    public void addToShelfStoresTheBookAndReadOpensTheReader() throws Exception {
        NovelDetailActivity activity = open("1002");
        TextView add = activity.findViewById(R.id.tv_detail_add_shelf);
        add.performClick();
        // searchByAdd(true) returns the shelved books, and get(0) takes the first of them, here
        // the one just added.
        assertEquals("山河行", DbController.getInstance(activity).searchByAdd(true).get(0).getBookName());
        assertEquals("已在书架", add.getText().toString());
        assertFalse(add.isEnabled());
        // A new detail screen for the same id reads the shelf state back and starts with the
        // button disabled.
        assertFalse(open("1002").findViewById(R.id.tv_detail_add_shelf).isEnabled());

        activity.findViewById(R.id.tv_detail_read).performClick();
        TestSupport.waitFor(() -> true); // clicks stay debounced until the looper runs
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("book_id"));
    }

    @Test
    public void unknownBookShowsTheServersMessage() throws Exception {
        NovelDetailActivity activity = open("999");
        assertEquals("书籍不存在", ShadowToast.getTextOfLatestToast());
        // With no detail loaded, the add button stays disabled, so a missing book cannot be
        // shelved.
        assertFalse(activity.findViewById(R.id.tv_detail_add_shelf).isEnabled());
    }
}
