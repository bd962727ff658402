/*
 * Checks that CategoryChooseActivity writes its choices to SharedPreUtils and then moves on to
 * MainActivity. Enter stores the chosen flag plus one boolean per genre box, true only for the
 * ticked ones; skip stores the chosen flag as false. No server is needed, so only the click flag
 * is reset before each test.
 */
package com.alralix.jxsap.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.utils.Constant;
import com.alralix.jxsap.app.utils.SharedPreUtils;

import com.alralix.jxsap.app.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryChooseActivityTest {

    @Before
    public void setUp() throws Exception {
        // Without this reset, a click debounced at the end of an earlier test would make the first
        // performClick here do nothing.
        TestSupport.enableClicks();
    }

    @Test
    public void enterStoresTheTickedGenresAndOpensTheTabs() {
        CategoryChooseActivity activity = Robolectric.buildActivity(CategoryChooseActivity.class).setup().get();
        activity.findViewById(R.id.cb_city).performClick();
        activity.findViewById(R.id.cb_xuan_yi).performClick();
        activity.findViewById(R.id.btn_enter).performClick();

        SharedPreUtils prefs = SharedPreUtils.getInstance();
        assertTrue(prefs.getBoolean(Constant.IS_CHOOSE_CATEGORY, false));
        assertTrue(prefs.getBoolean(Constant.NOVEL_CITY, false));
        assertTrue(prefs.getBoolean(Constant.NOVEL_XUANYI, false));
        for (String key : new String[]{Constant.NOVEL_XIANYAN, Constant.NOVEL_GUYAN, Constant.NOVEL_FANTASY,
                Constant.NOVEL_RISK, Constant.NOVEL_THROUGH, Constant.NOVEL_SOLIER}) {
            // The default of true means an absent key would also fail, so enter must write false
            // for every unticked genre rather than leave it unset.
            assertFalse(key, prefs.getBoolean(key, true));
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing shows that the choose screen called finish along with starting MainActivity.
        assertTrue(activity.isFinishing());
        // Building MainActivity from the captured intent checks only that it sets up without
        // throwing.
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    @Test
    public void skipClearsTheFlagAndOpensTheTabs() {
        // The flag is set to true first, so the assertion below proves that skip writes false;
        // with a default of true, a missing key would fail as well.
        SharedPreUtils.getInstance().putBoolean(Constant.IS_CHOOSE_CATEGORY, true);
        CategoryChooseActivity activity = Robolectric.buildActivity(CategoryChooseActivity.class).setup().get();
        activity.findViewById(R.id.btn_skip).performClick();

        assertFalse(SharedPreUtils.getInstance().getBoolean(Constant.IS_CHOOSE_CATEGORY, true));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
