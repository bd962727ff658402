/*
 * Drives MainActivity's mine tab under Robolectric against a NovelServer started for each test,
 * clicking views and then idling the main looper so posted work has run before any assertion.
 * Tests that need a user go through logIn, which walks the SMS-code login screen using the codes
 * the server recorded, and waits until the tab itself shows the user's name. open ties a click to
 * the screen it started: it checks the next started intent's class, then builds that activity from
 * the same intent. tearDown resets the billing answer and Constant.isMember because both are
 * static and would carry into the next test.
 */
package com.alralix.jxsap.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.TestSupport;
import com.alralix.jxsap.app.ui.activity.MainActivity;
import com.alralix.jxsap.app.ui.activity.WebActivity;
import com.alralix.jxsap.app.ui.activity.login.LoginActivity;
import com.alralix.jxsap.app.ui.activity.mine.AboutActivity;
import com.alralix.jxsap.app.ui.activity.mine.IssueHelpActivity;
import com.alralix.jxsap.app.ui.activity.mine.MemberCenterActivity;
import com.alralix.jxsap.app.ui.activity.mine.SettingActivity;
import com.alralix.jxsap.app.ui.activity.mine.UserDetailActivity;
import com.alralix.jxsap.app.ui.activity.mine.UserSafeActivity;
import com.alralix.jxsap.app.utils.Constant;
import com.alralix.jxsap.app.utils.SharedPreUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.stream.IntStream;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.ad.InfoFlowAd;
import stubs.billing.Billing;
import stubs.server.NovelServer;

/** The mine tab from MainActivity, and every screen it leads to. */
@RunWith(RobolectricTestRunner.class)
public class BookMineFragmentTest {
    private NovelServer server;
    private ActivityController<MainActivity> main;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Started before MainActivity is built, so any request the activity makes while it is
        // created finds the server up.
        server = TestSupport.startServer();
        // Glide and its disk cache live in statics that outlive a test; fresh ones use this test's folder
        for (Field single : new Field[]{Glide.class.getDeclaredField("glide"), DiskLruCacheWrapper.class.getDeclaredField("wrapper")}) {
            single.setAccessible(true);
            // A null receiver works here only because both fields are static; clearing them makes
            // the next Glide use build fresh instances.
            single.set(null, null);
        }
        // setup() runs the whole create-start-resume-visible sequence, so the tab views can be
        // clicked straight away.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        // Every test begins on the mine tab.
        click(activity, R.id.tv_tab_mine);
    }

    @After
    public void tearDown() {
        main.destroy();
        server.stop();
        // The member test turns both of these on, so they go back to false whatever the test did.
        Billing.answerPaid(false);
        Constant.isMember = false;
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling runs what the click posted to the main looper; work finished on other threads is
        // not covered, which is why tests use TestSupport.waitFor for server replies.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks id on screen and starts the screen it opened, which must be type. */
    private static <T extends Activity> ActivityController<T> open(Activity screen, int id, Class<T> type) {
        click(screen, id);
        // getNextStartedActivity removes the intent it returns, so each call sees the next started
        // screen; if the click started nothing it is null and the next line throws.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the app's own intent hands the new screen the extras the app put in it.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int image(Activity screen, int id) {
        // getCreatedFromResId gives the drawable resource the image was set from, so tests compare
        // R.drawable ids rather than bitmaps.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String toast() {
        // Gives null if no toast has been shown in this test.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs a new user in by SMS code from the tab's login prompt; gives the phone. */
    private String logIn() throws Exception {
        // The wait below expects the tab to show 书友1234, the prefix plus this phone's last four
        // digits.
        String phone = "13800001234";
        ActivityController<LoginActivity> login = open(activity, R.id.tv_user_no_login, LoginActivity.class);
        LoginActivity screen = login.get();
        ((EditText) screen.findViewById(R.id.et_input_phone)).setText(phone);
        // Switches the login screen to the code form before the send button is used.
        click(screen, R.id.ll_login_code);
        click(screen, R.id.tv_send_code);
        // The code lands in server.codes asynchronously, so the test polls for it instead of
        // idling the looper.
        TestSupport.waitFor(() -> server.codes.containsKey(phone));
        ((EditText) screen.findViewById(R.id.et_input_code)).setText(server.codes.get(phone));
        ((RadioButton) screen.findViewById(R.id.rb_check)).setChecked(true);
        // The agreement box is ticked before this click.
        click(screen, R.id.btn_user_login);
        // Waits on the main activity, not the login screen, because the login result has to reach
        // the tab behind it.
        TestSupport.waitFor(() -> text(activity, R.id.tv_user_name).equals("书友1234"));
        login.destroy();
        return phone;
    }

    @Test
    public void loggedOutShowsTheLoginPromptAndSendsToLoginAndCleaningEmptiesTheImageCache() throws Exception {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_user_no_login).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_user_login).getVisibility());
        // Both entries need a user: each one shows the prompt toast and starts LoginActivity
        // instead of its own screen, and each loop pass takes that intent off the queue.
        for (int id : new int[]{R.id.ll_member_center, R.id.rl_user_setting}) {
            click(activity, id);
            assertEquals("请先登录", toast());
            assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // the shelf tab's three covers, once shown, are in Glide's disk cache; cleaning empties it
        File images = new File(activity.getCacheDir(), "image_manager_disk_cache");
        // The shelf recycler is looked up on the main activity, so it can be watched after
        // switching tabs.
        RecyclerView shelf = activity.findViewById(R.id.recycler);
        click(activity, R.id.tv_tab_shelf);
        // Waits until three rows are laid out and every cover ImageView has a drawable, so the
        // images have gone through Glide.
        TestSupport.waitFor(() -> shelf.getChildCount() == 3 && IntStream.range(0, 3).allMatch(
                i -> ((ImageView) shelf.getChildAt(i).findViewById(R.id.iv_cover)).getDrawable() != null));
        // Greater than one, because Glide's disk cache also keeps a journal file next to its
        // entries.
        assertTrue(images.list().length > 1);
        // The clean entry is on the mine tab, so the test switches back first.
        click(activity, R.id.tv_tab_mine);
        click(activity, R.id.rl_user_clean);
        assertEquals("缓存已清除", toast());
        // The toast comes at once but the files go later, so the folder is polled until it is
        // fully empty.
        TestSupport.waitFor(() -> images.list().length == 0);
    }

    @Test
    public void memberCenterShowsPlansAndPaysOnlyWhenBillingPaid() throws Exception {
        logIn();
        // A new user shows the boy icon and the non-member badge.
        assertEquals(R.drawable.user_boy, image(activity, R.id.iv_user_sex));
        assertEquals(R.drawable.user_no_member, image(activity, R.id.iv_member));

        MemberCenterActivity center = open(activity, R.id.ll_member_center, MemberCenterActivity.class).get();
        assertEquals("书友1234", text(center, R.id.tv_user_name));
        assertEquals("未开通", text(center, R.id.tv_expiration_date));
        // Prices come from the server; once the yearly price is shown, the other prices read below
        // are in place too.
        TestSupport.waitFor(() -> text(center, R.id.tv_year_pay).equals("¥168"));
        assertEquals("¥6", text(center, R.id.tv_seven_pay));
        TextView original = center.findViewById(R.id.tv_seven_pay_line);
        assertEquals("¥10", original.getText().toString());
        // The strike-through paint flag marks ¥10 as the crossed-out original price.
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // Picking the day plan and Alipay must leave only those two selected; the month plan and
        // WeChat rows stay off.
        click(center, R.id.ll_pay_day);
        click(center, R.id.ll_pay_zhifubao);
        assertTrue(center.findViewById(R.id.ll_pay_day).isSelected());
        assertFalse(center.findViewById(R.id.ll_pay_month).isSelected());
        assertFalse(center.findViewById(R.id.ll_pay_wx).isSelected());

        // Billing answers unpaid by default (tearDown restores that), so the first payment only
        // toasts and the date stays unset.
        click(center, R.id.btn_pay);
        TestSupport.waitFor(() -> "支付未完成".equals(toast()));
        assertEquals("未开通", text(center, R.id.tv_expiration_date));

        Billing.answerPaid(true);
        click(center, R.id.btn_pay);
        // Waits on the main tab's badge, which shows the purchase also reached the tab behind this
        // screen.
        TestSupport.waitFor(() -> image(activity, R.id.iv_member) == R.drawable.user_member);
        // The selected plan runs seven days: now plus 7 × 86,400,000 ms, formatted as yyyy-MM-dd.
        String end = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + 7 * 86400000L));
        assertEquals(end + " 到期", text(center, R.id.tv_expiration_date));
        assertEquals(R.drawable.user_member, image(center, R.id.iv_member));
        assertTrue(Constant.isMember);
    }

    @Test
    public void settingsShowTheAdAndTheUserAndLogOut() throws Exception {
        String phone = logIn();
        SettingActivity settings = open(activity, R.id.rl_user_setting, SettingActivity.class).get();
        // The first child of the settings screen's adLayout carries InfoFlowAd.MARK, which shows
        // the info-flow ad was placed there.
        assertEquals(InfoFlowAd.MARK, ((TextView) ((ViewGroup) settings.findViewById(R.id.adLayout)).getChildAt(0)).getText());

        // The detail and safety screens are both opened from the one settings activity; open takes
        // each started intent in turn.
        UserDetailActivity detail = open(settings, R.id.rl_user_detail, UserDetailActivity.class).get();
        assertEquals("昵称：书友1234", text(detail, R.id.tv_user_name));
        assertEquals("性别：男", text(detail, R.id.tv_user_sex));

        UserSafeActivity safe = open(settings, R.id.rl_user_safe, UserSafeActivity.class).get();
        // The phone is filled in from the server, so the test waits for it.
        TestSupport.waitFor(() -> text(safe, R.id.tv_user_phone).equals("手机号：" + phone));
        // Logging out finishes the safety screen, stores an empty user id and puts the main tab
        // back in its logged-out state without reopening it.
        click(safe, R.id.btn_logout);
        assertTrue(safe.isFinishing());
        assertEquals("", SharedPreUtils.getInstance().getString(Constant.USER_ID));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_user_no_login).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_user_login).getVisibility());
    }

    @Test
    public void aboutOpensEachPageInWebActivity() {
        // No login is needed for the about screen.
        AboutActivity about = open(activity, R.id.rl_user_about, AboutActivity.class).get();
        assertEquals("版本 1.0", text(about, R.id.tv_version));
        int[] rows = {R.id.tv_privacy, R.id.tv_agreement, R.id.tv_copyright};
        // Each row's expected toolbar title and page path, in the same order as rows.
        String[][] pages = {{"隐私政策", "/privacy.html"}, {"用户协议", "/Agreement.html"}, {"版权声明", "/copyright.html"}};
        for (int i = 0; i < rows.length; i++) {
            WebActivity web = open(about, rows[i], WebActivity.class).get();
            assertEquals(pages[i][0], text(web, R.id.toolBar_title));
            // Only the end of the URL is compared, so the check does not depend on the server's
            // host and port.
            assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl().endsWith(pages[i][1]));
        }
    }

    @Test
    public void helpSendsFeedbackAndRefusesAnEmptyOne() throws Exception {
        IssueHelpActivity help = open(activity, R.id.rl_user_issue, IssueHelpActivity.class).get();
        // An empty submit is refused with a toast before anything is sent.
        click(help, R.id.btn_submit);
        assertEquals("请输入反馈内容", toast());
        ((EditText) help.findViewById(R.id.et_feedback)).setText("希望多一些悬疑小说");
        click(help, R.id.btn_submit);
        // The thanks toast follows the server reply, so it is polled for; afterwards the field is
        // emptied.
        TestSupport.waitFor(() -> "感谢您的反馈，我们会尽快处理".equals(toast()));
        assertEquals("", text(help, R.id.et_feedback));
    }
}
