/*
 * Checks the choiceness and boy tabs of MainActivity against a NovelServer started for each test.
 * tab clicks a tab, waits until its fragment is added under its tag and its recycler holds ten
 * items, and returns the fragment's root view; names lists the banner's books, then the six pick
 * titles, so one list compares a whole home page. click clicks a view in that root and returns the
 * intent it started, or null if it started none.
 */
package com.alralix.jxsap.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.TestSupport;
import com.alralix.jxsap.app.ui.activity.CategoryActivity;
import com.alralix.jxsap.app.ui.activity.CategoryActivityTest;
import com.alralix.jxsap.app.ui.activity.MainActivity;
import com.alralix.jxsap.app.ui.activity.NovelDetailActivity;
import com.alralix.jxsap.app.ui.activity.YourLikeActivity;
import com.alralix.jxsap.app.ui.entity.YouLike;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.NovelServer;

@RunWith(RobolectricTestRunner.class)
public class ChoicenessFragmentTest {
    private NovelServer mServer;
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        mServer = TestSupport.startServer();
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** Opens the tab with tabId (fragment tag tag) and waits for its home page; its root view. */
    private View tab(int tabId, String tag) throws InterruptedException {
        mMain.findViewById(tabId).performClick();
        // The fragment is added after the click, so the test polls for its tag.
        TestSupport.waitFor(() -> mMain.getSupportFragmentManager().findFragmentByTag(tag) != null);
        View root = mMain.getSupportFragmentManager().findFragmentByTag(tag).getView();
        // Ten items in the recycler is the sign that the home page has loaded.
        TestSupport.waitFor(() -> ((RecyclerView) root.findViewById(R.id.recycler)).getAdapter().getItemCount() == 10);
        return root;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The names of the banner's books, the editor's and the serializing picks. */
    private static List<String> names(View root) {
        List<String> names = new ArrayList<>();
        Banner banner = root.findViewById(R.id.banner);
        // getRealCount leaves out the extra pages a looping banner adds, so each book is read
        // once.
        for (int i = 0; i < banner.getRealCount(); i++) {
            names.add(((YouLike.MsgBean) banner.getAdapter().getData(i)).getBook_name());
        }
        for (int id : new int[]{R.id.tv_editor_recommend_one, R.id.tv_editor_recommend_two, R.id.tv_editor_recommend_three,
                R.id.tv_serialize_recommend_one, R.id.tv_serialize_recommend_two, R.id.tv_serialize_recommend_three}) {
            names.add(text(root, id));
        }
        return names;
    }

    private Intent click(View root, int id) throws InterruptedException {
        root.findViewById(id).performClick();
        TestSupport.waitFor(() -> true); // ButterKnife drops a click until the looper has run
        return shadowOf(mMain).getNextStartedActivity();
    }

    @Test
    public void eachTabShowsItsChannelsHomePageAndAPickOpensItsDetail() throws Exception {
        // Four banner books, then the three editor picks and the three serializing picks.
        assertEquals(List.of("雪落之谜", "旧梦诀", "残卷之谜", "迷城录", "雪落之谜", "残卷之谜", "归途手记",
                "旧梦诀", "迷城录", "龙渊录"), names(tab(R.id.tv_tab_choiceness, "tab1")));
        View boy = tab(R.id.tv_tab_boy, "tab2");
        assertEquals(List.of("雪落之谜", "迷城录", "归途手记", "天岚纪事", "雪落之谜", "归途手记", "天岚纪事",
                "迷城录", "龙渊录", "云深传"), names(boy));

        // The third serializing pick on the boy tab opens the detail of book 1006.
        Intent detail = click(boy, R.id.ll_serialize_recommend_three);
        assertEquals(NovelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1006", detail.getStringExtra("book_id"));
        // ViewPager2's first child is the RecyclerView that holds its pages.
        ViewGroup pages = (ViewGroup) ((Banner) boy.findViewById(R.id.banner)).getViewPager2().getChildAt(0);
        pages.getChildAt(0).performClick();
        assertEquals("1007", shadowOf(mMain).getNextStartedActivity().getStringExtra("book_id"));
    }

    @Test
    public void entriesOpenTheBrowserPresetAndYourLikeOnTheChannel() throws Exception {
        View boy = tab(R.id.tv_tab_boy, "tab2");
        // Each entry pairs a view with the status extra it must send; every one must also carry
        // sex_category 1 for the boy channel.
        int[][] entries = {{R.id.ll_novel_finish, 1}, {R.id.tv_more_serialize, 2}, {R.id.ll_novel_rank_list, 0},
                {R.id.tv_more_hot, 0}, {R.id.ll_novel_category, 0}};
        for (int[] entry : entries) {
            Intent intent = click(boy, entry[0]);
            assertEquals(CategoryActivity.class.getName(), intent.getComponent().getClassName());
            // The -1 default makes a missing extra fail the check.
            assertEquals(1, intent.getIntExtra("sex_category", -1));
            assertEquals(entry[1], intent.getIntExtra("status", -1));
        }
        Intent yourLike = click(boy, R.id.ll_novel_your_like);
        assertEquals(YourLikeActivity.class.getName(), yourLike.getComponent().getClassName());
        assertEquals(1, yourLike.getIntExtra("sex_category", -1));

        // a failed reload leaves a message
        mServer.stop();
        CategoryActivityTest.pull(boy.findViewById(R.id.refreshLayout), 300);
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }
}
