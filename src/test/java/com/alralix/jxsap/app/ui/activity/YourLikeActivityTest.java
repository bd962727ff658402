/*
 * Reaches YourLikeActivity the way a user does: from CategoryChooseActivity through a tab fragment
 * of MainActivity, building each screen from the intent the previous one started. It checks the
 * recommendations the NovelServer returns for the chosen genres, the three top title views and the
 * rows below them. It also checks the detail intent a row starts and the hint text for empty and
 * offline results.
 */
package com.alralix.jxsap.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.TestSupport;
import com.alralix.jxsap.app.utils.Constant;
import com.alralix.jxsap.app.utils.SharedPreUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.NovelServer;

@RunWith(RobolectricTestRunner.class)
public class YourLikeActivityTest {
    private NovelServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** From the genre screen (ticking boxes, then the button button) to 猜你喜欢 on tab tab. */
    private static YourLikeActivity open(int button, int tab, String tag, int... boxes) throws InterruptedException {
        // Ticking boxes and pressing enter or skip stores the genre flags in SharedPreUtils before
        // the later screens are built.
        CategoryChooseActivity choose = Robolectric.buildActivity(CategoryChooseActivity.class).setup().get();
        for (int box : boxes) {
            choose.findViewById(box).performClick();
        }
        choose.findViewById(button).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(choose).getNextStartedActivity()).setup().get();
        main.findViewById(tab).performClick();
        // The tagged fragment may not exist right after the tab click, so the looper is pumped
        // until findFragmentByTag finds it.
        TestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        main.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.ll_novel_your_like).performClick();
        return Robolectric.buildActivity(YourLikeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void chosenGenresListOnlyTheirBooksTheFirstThreeOnTop() throws Exception {
        YourLikeActivity like = open(R.id.btn_enter, R.id.tv_tab_choiceness, "tab1", R.id.cb_city, R.id.cb_xuan_yi);
        RecyclerView recycler = like.findViewById(R.id.recycler);
        // Five matching books: the first three fill the top views and the remaining two become the
        // list rows.
        TestSupport.waitFor(() -> recycler.getAdapter().getItemCount() == 2);
        assertEquals("烟雨之约 云深传 星海密档", text(like, R.id.tv_your_like_one) + " "
                + text(like, R.id.tv_your_like_two) + " " + text(like, R.id.tv_your_like_three));
        assertEquals("风起长歌", ((TextView) recycler.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("春深志", ((TextView) recycler.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        recycler.getChildAt(1).performClick();
        Intent detail = shadowOf(like).getNextStartedActivity();
        assertEquals(NovelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1024", detail.getStringExtra("book_id"));
    }

    @Test
    public void noGenreListsAnyAndTheHintsTellNoneFromNoNetwork() throws Exception {
        // skipped genres, boys' tab: all 16 boys' books
        YourLikeActivity like = open(R.id.btn_skip, R.id.tv_tab_boy, "tab2");
        // 16 boys' books minus the 3 shown in the top views leaves the 13 list rows waited for
        // below.
        RecyclerView recycler = like.findViewById(R.id.recycler);
        TestSupport.waitFor(() -> recycler.getAdapter().getItemCount() == 13);

        // Writing the flags directly sets a chosen genre; the girls' category 2 then lists
        // nothing, so the hint shows the no-data text.
        SharedPreUtils.getInstance().putBoolean(Constant.IS_CHOOSE_CATEGORY, true);
        SharedPreUtils.getInstance().putBoolean(Constant.NOVEL_XUANYI, true);
        Intent girls = new Intent().putExtra("sex_category", 2);
        YourLikeActivity none = Robolectric.buildActivity(YourLikeActivity.class, girls).setup().get();
        TestSupport.waitFor(() -> "暂无数据".equals(text(none, R.id.tv_data_hint)));

        // The same intent with the server stopped makes the request fail, so the hint shows the
        // no-network text instead, which tells the two cases apart.
        mServer.stop();
        YourLikeActivity offline = Robolectric.buildActivity(YourLikeActivity.class, girls).setup().get();
        TestSupport.waitFor(() -> "暂无网络".equals(text(offline, R.id.tv_data_hint)));
    }
}
