/*
 * Robolectric tests that drive the SDK's screens end to end against an in-process AccountServer.
 * Each test opens an activity with intent extras, fills its fields by resource-id name, clicks,
 * and waits for the toast that the asynchronous HTTP reply produces. The server is started once
 * and kept for the whole class, so accounts from earlier tests remain and every test uses its own
 * account names. A click that brings no new toast waits the full five seconds and returns the
 * previous toast's text.
 */
package com.tellerel.sdk.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tellerel.sdk.activites.demo.Bjkyzh_LoginActivity;
import com.tellerel.sdk.activites.demo.Bjkyzh_PhoneRegisterActivity;
import com.tellerel.sdk.activites.demo.Bjkyzh_UserRegisterActivity;
import com.tellerel.sdk.bean.DataBean;
import com.tellerel.sdk.core.Bjkyzh_InitSdk;
import com.tellerel.sdk.util.CPResourceUtil;
import com.tellerel.sdk.util.Code;
import com.tellerel.sdk.util.UtilBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import accountserver.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Static and started only once in pointAtServer, so its accounts and sent SMS codes carry over
     * from test to test.
     */
    private static AccountServer server;

    @Before
    public void pointAtServer() throws Exception {
        server = server == null ? AccountServer.start(0) : server;
        // Re-pointed before every test because these are static fields read by every screen.
        Bjkyzh_InitSdk.BASE_URL = server.url();
        Bjkyzh_InitSdk.APPID = "1";
    }

    private static String user(String name) {
        // Every helper account has the password abc123, no phone and no trial flag; its id is
        // 10001 plus the number of accounts before it, so the first one is "10001".
        return server.addAccount(name, "abc123", "", false);
    }

    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent();
        // Extras come as name/value pairs, so open(X, "user_id", "7") puts user_id=7; an odd count
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() runs create, start and resume and makes the window visible, so fields and click
        // listeners are live when the activity is returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends View> T view(Activity screen, String id) {
        // A name that is not an id gives 0, which matches no view, so a typo shows up as a
        // NullPointerException at its first use.
        return screen.findViewById(CPResourceUtil.getId(screen, id));
    }

    private static void fill(Activity screen, String... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) view(screen, idsAndTexts[i])).setText(idsAndTexts[i + 1]);
        }
    }

    private static String click(View button) {
        // Counting toasts before the click is what tells a new toast from an older one with the
        // same text.
        int shown = ShadowToast.shownToastCount();
        button.performClick();
        // The reply comes on OkHttp's thread and is posted to the main looper, which Robolectric
        // runs only when idled, so this has to wait and idle in turn.
        await(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String click(Activity screen, String id) {
        return click(view(screen, id));
    }

    private static void await(BooleanSupplier done) {
        // At most 500 rounds of 10 ms, about five seconds; on a timeout it returns quietly and
        // leaves the failure to the caller's assertion.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            LockSupport.parkNanos(10_000_000);
            // Runs the main-looper tasks posted so far, such as RequestCall's callbacks.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void logsInToTheUserCenter() {
        String id = user("player1");
        Bjkyzh_LoginActivity login = open(Bjkyzh_LoginActivity.class);
        ((CheckBox) view(login, "login_show_password")).setChecked(true);
        assertEquals(128, ((TextView) view(login, "login_password")).getInputType());
        fill(login, "login_account", "player1", "login_password", "abc123");
        assertEquals("登录成功", click(login, "login_button"));
        // getNextStartedActivity removes the intent it returns, so a second call would give the
        // next started activity.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(Bjkyzh_MyUserContentActivity.class.getName(), next.getComponent().getClassName());
        // The id must be the one addAccount returned, showing that the screen passes on the id
        // from the login reply.
        assertEquals(id, next.getStringExtra("user_id"));
    }

    @Test
    public void registersAnAccount() {
        Bjkyzh_UserRegisterActivity register = open(Bjkyzh_UserRegisterActivity.class);
        ((CheckBox) view(register, "register_show_password")).setChecked(true);
        ((CheckBox) view(register, "register_show_confirm_password")).setChecked(true);
        assertEquals(128, ((TextView) view(register, "register_password")).getInputType()
                & ((TextView) view(register, "register_confirm_password")).getInputType());
        fill(register, "register_account", "newuser1", "register_password", "abc123", "register_confirm_password", "abc123");
        assertEquals("注册成功", click(register, "register_button"));
        assertTrue(register.isFinishing());
    }

    @Test
    public void registerShowsTheFirstFailureOnly() {
        // Each row is account, password, confirmation and expected toast, and each row passes the
        // checks that failed before it: an empty account comes before the bad password, a
        // two-character password before the empty confirmation, and the short account "u1" is
        // reported only once both passwords pass.
        String[][] cases = {{"", "", "", "账号不能为空！"}, {"user01", "12", "", "请输入正确6-16位密码"},
                {"user01", "abc123", "", "请再次输入密码"}, {"u1", "abc123", "abc123", "请输入正确账号"},
                {"user01", "abc123", "abc124", "两次密码输入不一致"}};
        for (String[] c : cases) {
            // A fresh screen for every row, so text from the previous row cannot change the
            // result.
            Bjkyzh_UserRegisterActivity register = open(Bjkyzh_UserRegisterActivity.class);
            fill(register, "register_account", c[0], "register_password", c[1], "register_confirm_password", c[2]);
            assertEquals(c[3], click(register, "register_button"));
        }
    }

    @Test
    public void registersWithAPhone() {
        Bjkyzh_PhoneRegisterActivity screen = open(Bjkyzh_PhoneRegisterActivity.class);
        fill(screen, "phone_register_phone", "13900000001");
        // The server stores a code and a token for the phone, and phone_register succeeds only
        // when the screen sends both back.
        assertEquals("验证码已发送", click(screen, "phone_register_send_code"));
        // sentCode reads the code the server printed instead of sending an SMS.
        fill(screen, "phone_register_code", server.sentCode("13900000001"), "phone_register_password", "abc123");
        ((CheckBox) view(screen, "phone_register_agreement")).setChecked(true);
        assertEquals("注册成功", click(screen, "phone_register_button"));
        // The login screen is built from the intent the register screen started, and login
        // succeeds without typing, so that intent must carry the new account and password.
        Bjkyzh_LoginActivity login = Robolectric.buildActivity(Bjkyzh_LoginActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("登录成功", click(login, "login_button"));
    }

    @Test
    public void agreementBoxTurnsRegisterOffAndOn() {
        Bjkyzh_PhoneRegisterActivity screen = open(Bjkyzh_PhoneRegisterActivity.class);
        CheckBox agreement = view(screen, "phone_register_agreement");
        assertFalse(view(screen, "phone_register_button").isEnabled());
        agreement.setChecked(true);
        assertTrue(view(screen, "phone_register_button").isEnabled());
        // Clicking the ticked box unticks it; the screen then shows this toast and disables
        // register again.
        assertEquals("不同意用户协议无法注册哦！", click(agreement));
        assertFalse(view(screen, "phone_register_button").isEnabled());
    }

    @Test
    public void phoneAndPasswordRules() {
        assertTrue(UtilBox.isMobileNO("13912345678") && UtilBox.isPassword("abc123"));
        // Ten digits fail the phone rule and the space fails the password rule, so the OR of the
        // two is false.
        assertFalse(UtilBox.isMobileNO("1391234567") || UtilBox.isPassword("abc 12"));
    }

    /**
     * The page the pay screen must load for user 10001; it is on a fixed host, not on BASE_URL.
     */
    private static final String PAY_URL = "https://api.platform.example/?ct=coin&ac=pay&uid=10001";

    /**
     * Returns the controller and not the activity, so a test can pause and resume the center
     * later.
     */
    private static ActivityController<Bjkyzh_MyUserContentActivity> center(String id) {
        ActivityController<Bjkyzh_MyUserContentActivity> center = Robolectric.buildActivity(
                Bjkyzh_MyUserContentActivity.class, new Intent().putExtra("user_id", id)).setup();
        // userData stays null until the user_info reply is handled; an empty id skips the wait
        // because the server answers that lookup with "用户不存在".
        await(() -> center.get().userData != null || id.isEmpty());
        return center;
    }

    @Test
    public void userCenterShowsTheAccountOpensEachRowAndChangesTheNickname() {
        String id = user("center1");
        Bjkyzh_MyUserContentActivity center = center(id).get();
        assertEquals("账号:center1", center.accountText.getText().toString());
        String[] rows = {"user_recharge", "user_real_name", "user_change_password", "user_bind_phone", "user_trial_account"};
        // rows[i] must open screens[i], so the two arrays have to stay in the same order.
        Class<?>[] screens = {PTB_H5Pay_Activity.class, Bjkyzh_VerifiedActivity.class, Bjkyzh_ChangePassWordActivity.class,
                Bjkyzh_BindPhoneActivity.class, Bjkyzh_SetTheUserNameActivity.class};
        for (int i = 0; i < rows.length; i++) {
            view(center, rows[i]).performClick();
            Intent next = shadowOf(center).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(id, next.getStringExtra("user_id"));
        }
        view(center, "user_nickname_row").performClick();
        // The nickname dialog is read by child position: the EditText first, then the view that
        // sends the name.
        ViewGroup dialog = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        ((EditText) dialog.getChildAt(0)).setText("Hero");
        assertEquals("昵称修改成功", click(dialog.getChildAt(1)));
        assertEquals("Hero", center.nicknameText.getText().toString());
    }

    @Test
    public void trialAccountGetsAUserNameAndTheCenterShowsIt() {
        // Only an account with shiwan "1" can be renamed by set_username on this server.
        String id = server.addAccount("trial1", "123456", "", true);
        ActivityController<Bjkyzh_MyUserContentActivity> center = center(id);
        Bjkyzh_SetTheUserNameActivity screen = open(Bjkyzh_SetTheUserNameActivity.class, "user_id", id);
        fill(screen, "set_username_name", "named1", "set_username_password", "abc123");
        assertEquals("设置成功", click(screen, "set_username_submit"));
        assertTrue(screen.isFinishing());
        // Pausing and resuming makes the center request user_info again, which is how it sees the
        // new name.
        center.pause().resume();
        await(() -> center.get().accountText.getText().toString().equals("账号:named1"));
        // Once the account is no longer a trial (shiwan "0"), the trial row is hidden.
        assertEquals(View.GONE, center.get().trialAccountLayout.getVisibility());
    }

    @Test
    public void verifiesTheRealName() {
        Bjkyzh_VerifiedActivity screen = open(Bjkyzh_VerifiedActivity.class, "user_id", user("real1"));
        // The server accepts any id card number of exactly 18 characters.
        fill(screen, "verified_name", "张三", "verified_idcard", "11010119900101123X");
        assertEquals("实名认证成功", click(screen, "verified_submit"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void addsSmallAccountsAndShowsOnlyTheAdded() {
        Bjkyzh_SmallAccountNumber screen = open(Bjkyzh_SmallAccountNumber.class, "user_id", user("big1"));
        fill(screen, "small_account_name", "alt1");
        assertEquals("小号添加成功", click(screen, "small_account_add"));
        // Adding the same name twice makes the server answer with code 3, which the screen shows
        // as 小号已存在.
        assertEquals("小号已存在", click(screen, "small_account_add"));
        new SmallAccountCallback(screen, "alt2").onResponse("{\"code\":\"9\",\"message\":\"x\"}", 0);
        assertEquals("小号已存在", ShadowToast.getTextOfLatestToast());
        // Only alt1 reaches the list; neither the duplicate nor the code 9 reply adds an entry.
        assertEquals(1, screen.accounts.getCount());
    }

    @Test
    public void userCenterShowsTheRowsOfEachKindOfAccount() {
        // An empty id means no user data arrives, so only the callback calls below set the rows.
        Bjkyzh_MyUserContentActivity center = center("").get();
        // bean(shiwan, mobile_verify): "1","0" is a trial account without a phone, "0","1" has a
        // bound phone, and "0","0" has neither, so it shows the bind-phone row.
        UserContentLoadCallback callback = new UserContentLoadCallback(center);
        callback.MyUserContentSuccess(bean("1", "0"), null);
        assertEquals(View.VISIBLE, center.trialAccountLayout.getVisibility());
        assertEquals(View.GONE, center.changePasswordLayout.getVisibility());
        callback.MyUserContentSuccess(bean("0", "1"), null);
        assertTrue(center.accountBound);
        assertEquals(View.GONE, center.trialAccountLayout.getVisibility());
        callback.MyUserContentSuccess(bean("0", "0"), null);
        assertFalse(center.accountBound);
        assertEquals(View.VISIBLE, center.bindPhoneLayout.getVisibility());
    }

    private static DataBean bean(String shiwan, String mobileVerify) {
        // Gson's fromJson reads leniently, so the unquoted keys parse; only these four fields are
        // set and the rest of DataBean keeps its defaults.
        return new Gson().fromJson("{shiwan:" + shiwan + ",mobile_verify:" + mobileVerify
                + ",email_verify:0,idcard_verify:0}", DataBean.class);
    }

    @Test
    public void bindsThenChangesThePhone() {
        String id = user("binder1");
        Bjkyzh_BindPhoneActivity bind = open(Bjkyzh_BindPhoneActivity.class, "user_id", id);
        fill(bind, "bind_phone", "13600000001");
        // Only waits for the send-code toast; its text is not checked.
        click(bind, "bind_send_code");
        fill(bind, "bind_code", server.sentCode("13600000001"));
        assertEquals("绑定成功", click(bind, "bind_submit"));
        // A mobile extra opens the screen in change mode, which asks for the password before a new
        // phone can be entered.
        Bjkyzh_BindPhoneActivity change = open(Bjkyzh_BindPhoneActivity.class, "user_id", id, "mobile", "13600000001");
        fill(change, "bind_password", "abc123");
        assertEquals("密码正确", click(change, "bind_password_next"));
        fill(change, "bind_phone", "13600000002");
        click(change, "bind_send_code");
        fill(change, "bind_code", server.sentCode("13600000002"));
        // The server takes change_phone only when the old phone matches the bound one, and then
        // binds the new phone as bind_phone would.
        assertEquals("更换成功", click(change, "bind_submit"));
        assertTrue(change.isFinishing());
    }

    @Test
    public void changesThePasswordAfterTheCaptcha() {
        Bjkyzh_ChangePassWordActivity screen = open(Bjkyzh_ChangePassWordActivity.class, "user_id", user("changer1"));
        for (String box : new String[]{"change_show_old_password", "change_show_new_password", "change_show_confirm_password"}) {
            ((CheckBox) view(screen, box)).setChecked(true);
        }
        assertEquals(128, screen.oldPasswordEdit.getInputType() & screen.newPasswordEdit.getInputType()
                & screen.confirmPasswordEdit.getInputType());
        fill(screen, "change_old_password", "abc123", "change_new_password", "xyz789", "change_confirm_password", "xyz789");
        // No captcha has been typed yet, so the screen refuses and queues message 1 on its
        // handler.
        assertEquals("验证码输入错误！", click(screen, "change_submit"));
        assertTrue(screen.handler.hasMessages(1));
        // Once message 1 has been handled, the captcha text shows the code that Code last drew.
        await(() -> !screen.handler.hasMessages(1));
        assertEquals(Code.getInstance().getCode(), screen.captchaText.getText().toString());
        // The code is read from the shared Code singleton, the same one the screen compares
        // against.
        fill(screen, "change_code", Code.getInstance().getCode());
        assertEquals("密码修改成功", click(screen, "change_submit"));
    }

    @Test
    public void recoversAForgottenPassword() {
        // The account gets a phone so that find_account can answer with the bound number.
        server.addAccount("lost1", "abc123", "13500000001", false);
        Bjkyzh_Recover_PasswordActivity screen = open(Bjkyzh_Recover_PasswordActivity.class);
        fill(screen, "recover_account", "lost1");
        view(screen, "recover_next").performClick();
        // The first next click sends find_account, and the test waits on step instead of a toast.
        await(() -> screen.step == 2);
        fill(screen, "recover_phone", "13500000001");
        click(screen, "recover_send_code");
        fill(screen, "recover_code", server.sentCode("13500000001"));
        // Not awaited, so the move to the password step must happen at once, without a server
        // reply.
        view(screen, "recover_next").performClick();
        fill(screen, "recover_password", "new123", "recover_confirm_password", "new123");
        // The server resets by phone, finding the account through its bound mobile and not through
        // the name typed first.
        assertEquals("密码重置成功", click(screen, "recover_next"));
    }

    @Test
    public void payPageLoadsForTheUserAndHandsLinksOn() {
        PTB_H5Pay_Activity pay = open(PTB_H5Pay_Activity.class, "user_id", "10001");
        // Robolectric's shadow WebView records the URLs it is asked to load instead of fetching
        // them.
        ShadowWebView web = shadowOf(pay.webView);
        assertEquals(PAY_URL, web.getLastLoadedUrl());
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(pay.webView, "weixin://wap/pay?id=1"));
        assertEquals("weixin://wap/pay?id=1", shadowOf(pay).getNextStartedActivity().getDataString());
        assertEquals(PAY_URL, web.getLastLoadedUrl());
        // An http link is loaded in the WebView itself, with a Referer header naming the
        // platform's host.
        web.getWebViewClient().shouldOverrideUrlLoading(pay.webView, "http://shop.example/order");
        assertEquals("http://shop.example/order", web.getLastLoadedUrl());
        assertEquals("http://api.platform.example", web.getLastAdditionalHttpHeaders().get("Referer"));
        web.getWebViewClient().onReceivedSslError(pay.webView, new SslErrorHandler(), null);
        assertEquals(1, pay.webView.getSettings().getMixedContentMode());
        // The title bar's back view closes the screen.
        view(pay, "rl_title_back").performClick();
        assertTrue(pay.isFinishing());
    }

    @Test
    public void payPageBackKeyAsksWhetherPaid() {
        // With no user_id extra, and the page cannot go back.
        PTB_H5Pay_Activity first = open(PTB_H5Pay_Activity.class);
        // As the test's name says, key code 4 is the back key; the press is sent as a down event
        // and then an up event, and it finishes the screen.
        first.dispatchKeyEvent(new KeyEvent(0, 4));
        first.dispatchKeyEvent(new KeyEvent(1, 4));
        assertTrue(first.isFinishing());
        PTB_H5Pay_Activity pay = open(PTB_H5Pay_Activity.class, "user_id", "10001");
        // With history to go back to, the back key asks in a dialog instead of closing at once.
        shadowOf(pay.webView).setCanGoBack(true);
        // Each round presses back and answers the dialog, first with the negative button and then
        // the positive; together they go back one page and finish the screen.
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            pay.onKeyDown(4, null);
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            // Idles so that anything the button posts runs before the next key press.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, shadowOf(pay.webView).getGoBackInvocations());
        assertTrue(pay.isFinishing());
    }
}
