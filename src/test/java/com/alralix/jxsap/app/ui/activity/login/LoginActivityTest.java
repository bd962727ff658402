/*
 * Exercises login, registration, password reset and WeChat login against a NovelServer that
 * records each verification code it sends in server.codes, keyed by phone. open clicks a link on
 * LoginActivity and builds the screen it started, submit fills a ForgetActivity form with a code
 * from sendCode, and logIn fills phone, password and the agreement box. The test registers itself
 * on EventBus and counts MessageEvent posts. Every click idles the main looper so ButterKnife's
 * debounce does not swallow the next click.
 */
package com.alralix.jxsap.app.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alralix.jxsap.app.R;
import com.alralix.jxsap.app.TestSupport;
import com.alralix.jxsap.app.ui.event.MessageEvent;
import com.alralix.jxsap.app.utils.Constant;
import com.alralix.jxsap.app.utils.SharedPreUtils;
import com.alralix.jxsap.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.NovelServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Each test gets a new server from startServer, so tests that log in with this number register
     * it first.
     */
    private static final String PHONE = "13800138000";
    private NovelServer server;
    /**
     * JUnit creates a new instance for each test, so the count starts at 0 in every test.
     */
    private int events;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // The default EventBus is a global singleton, so the unregister in tearDown keeps an old
        // test instance from receiving later posts.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    /**
     * EventBus delivers on the posting thread by default, so the count updates as soon as the app
     * posts.
     */
    @Subscribe
    public void onLoginState(MessageEvent event) {
        events++;
    }

    @Test
    public void registerWithTheCodeFromTheServer() throws Exception {
        ForgetActivity form = open(login(), R.id.tv_user_register);
        // RegisterActivity passes the ForgetActivity check, so both forms share the same field ids
        // and the submit helper.
        assertTrue(form instanceof RegisterActivity);
        assertEquals("注册", text(form, R.id.toolBar_title));
        submit(form, PHONE, "secret1");
        // The form finishes only after the server's reply, so the test waits for that instead of
        // asserting straight away.
        TestSupport.waitFor(form::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordLogin() throws Exception {
        register("secret1");
        LoginActivity login = logIn("secret1");
        TestSupport.waitFor(() -> !TextUtils.isEmpty(userId()));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // Exactly one event shows that a successful login posts once.
        assertEquals(1, events);
        assertClosesASecondLater(login);
    }

    @Test
    public void resetLetsTheNewPasswordInAndNotTheOld() throws Exception {
        register("oldpass1");
        ForgetActivity form = open(login(), R.id.tv_user_forget);
        assertEquals("忘记密码", text(form, R.id.toolBar_title));
        submit(form, PHONE, "newpass1");
        TestSupport.waitFor(form::isFinishing);
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());

        // The old password gets the server's error toast and no USER_ID is stored.
        logIn("oldpass1");
        TestSupport.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TextUtils.isEmpty(userId()));
        logIn("newpass1");
        TestSupport.waitFor(() -> !TextUtils.isEmpty(userId()));
    }

    @Test
    public void formErrors() throws Exception {
        LoginActivity login = login();
        type(login, R.id.et_input_phone, "12345678901");
        // The toast is asserted right after setText with no click, so the format check runs as the
        // text changes.
        assertEquals("手机号码格式有误，请重新输入", ShadowToast.getTextOfLatestToast());
        // no valid phone: the server refuses, the send text is enabled again
        click(login, R.id.tv_send_code);
        TestSupport.waitFor(() -> login.findViewById(R.id.tv_send_code).isEnabled());

        // agreement unticked: nothing goes to the server
        type(login, R.id.et_input_phone, PHONE);
        click(login, R.id.ll_login_code);
        // sendCode uses a valid number and gets a real code, so only the unticked agreement can
        // block this login.
        type(login, R.id.et_input_code, sendCode(login));
        click(login, R.id.btn_user_login);
        assertEquals("请勾选用户协议与隐私政策", ShadowToast.getTextOfLatestToast());
        assertTrue(TextUtils.isEmpty(userId()));
        // the valid number edited to a short one: the number shown counts, not the earlier one
        click(login, R.id.rb_check);
        // substring(1) leaves 10 digits, which the login check rejects even though the earlier
        // 11-digit number was valid.
        type(login, R.id.et_input_phone, PHONE.substring(1));
        click(login, R.id.btn_user_login);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(TextUtils.isEmpty(userId()));

        ForgetActivity form = open(login, R.id.tv_user_forget);
        type(form, R.id.et_phone, PHONE);
        type(form, R.id.et_code, "123456");
        type(form, R.id.et_password, "abcdef");
        // The two passwords differ only in their last letter; the mismatch is caught before the
        // form can finish.
        type(form, R.id.et_again_password, "abcdeg");
        click(form, R.id.btn_sure);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void weChatNeedsTheAppInstalledAndItsReplyLogsIn() throws Exception {
        LoginActivity login = login();
        click(login, R.id.rb_check);
        click(login, R.id.ll_wx_login);
        // Without the package installed, the click only shows a toast and the screen stays open.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = Constant.WX_PACKAGE_NAME;
        // A PackageInfo with just the package name, installed in the shadow package manager, is
        // enough for the next click to hand off to that package.
        shadowOf(login.getPackageManager()).installPackage(weChat);
        click(login, R.id.ll_wx_login);
        assertTrue(login.isFinishing());
        assertEquals(Constant.WX_PACKAGE_NAME, shadowOf(login).getNextStartedActivity().getComponent().getPackageName());

        // WeChat's reply, sent the way the WeChat app sends it: a cancel logs nobody in
        assertTrue(weChatReply(login, BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
        // A cancel reply still closes WXEntryActivity, but shows the failure toast and stores no
        // user id.
        assertEquals("微信登录失败", ShadowToast.getTextOfLatestToast());
        assertTrue(TextUtils.isEmpty(userId()));
        // An OK reply logs in asynchronously, so the test waits for the entry screen to finish
        // before checking the toast, the user id and the single event.
        WXEntryActivity entry = weChatReply(login, BaseResp.ErrCode.ERR_OK);
        TestSupport.waitFor(entry::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(TextUtils.isEmpty(userId()));
        assertEquals(1, events);
    }

    /**
     * Packs a SendAuth.Resp into a bundle addressed to this app's WXEntryActivity and sends it
     * with MMessageActV2. The activity start that Robolectric records is then built into a real
     * WXEntryActivity.
     */
    private static WXEntryActivity weChatReply(Activity from, int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "wx-auth-code";
        resp.state = "diandi_wx_login";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = from.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token"); // what marks WeChat's messages
        MMessageActV2.send(from, args);
        return Robolectric.buildActivity(WXEntryActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Returns without waiting for the server; callers wait on the toast or the user id themselves.
     */
    private LoginActivity logIn(String password) {
        LoginActivity login = login();
        type(login, R.id.et_input_phone, PHONE);
        type(login, R.id.et_input_password, password);
        click(login, R.id.rb_check);
        click(login, R.id.btn_user_login);
        return login;
    }

    private void register(String password) throws Exception {
        ForgetActivity form = open(login(), R.id.tv_user_register);
        submit(form, PHONE, password);
        TestSupport.waitFor(form::isFinishing);
    }

    /** Clicks a link of the login screen and starts its screen. */
    @SuppressWarnings("unchecked")
    private ForgetActivity open(LoginActivity login, int link) throws Exception {
        // The cast to ForgetActivity throws ClassCastException if the link starts any other kind
        // of screen.
        click(login, link);
        Intent next = shadowOf(login).getNextStartedActivity();
        Class<Activity> screen = (Class<Activity>) Class.forName(next.getComponent().getClassName());
        return (ForgetActivity) Robolectric.buildActivity(screen, next).setup().get();
    }

    private void submit(ForgetActivity form, String phone, String password) throws Exception {
        type(form, R.id.et_phone, phone);
        type(form, R.id.et_code, sendCode(form));
        type(form, R.id.et_password, password);
        type(form, R.id.et_again_password, password);
        click(form, R.id.btn_sure);
    }

    /** The code the server sent to PHONE, once the screen has its reply. */
    private String sendCode(Activity screen) throws Exception {
        click(screen, R.id.tv_send_code);
        // Both conditions are needed: the server records the code, and the toast shows the screen
        // has handled the reply to this request.
        TestSupport.waitFor(() -> server.codes.containsKey(PHONE) && "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return server.codes.get(PHONE);
    }

    private void assertClosesASecondLater(LoginActivity login) {
        assertFalse(login.isFinishing());
        // idleFor advances the looper clock by one second and runs the delayed finish; before
        // that, the screen is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(login.isFinishing());
    }

    private static String userId() {
        // Stays empty until a login succeeds, which the tests use as the not-logged-in check.
        return SharedPreUtils.getInstance().getString(Constant.USER_ID);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Clicks, then idles so ButterKnife's debounce lets the next click through. */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // idle runs the runnable ButterKnife posts to re-enable clicks, so the next click is not
        // dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
