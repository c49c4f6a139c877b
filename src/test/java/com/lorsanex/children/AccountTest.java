/*
 * Drives the account screens end to end under Robolectric. Every test starts at the splash screen
 * and, except the auto-login one, reaches the login screen through the Mine tab. The tests check
 * screens that finish, toasts, saved session values and dialogs. Helpers fill fields by view id
 * and click buttons, and the result of follow() is cast to the screen a click should open. Fresh
 * mobiles keep registration from clashing with the seeded user 13800000000, whose expected user id
 * is 10001.
 */
package com.lorsanex.children;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsanex.children.framework.utils.SharedPrefHelper;
import com.lorsanex.children.ui.login.LoginActivity;
import com.lorsanex.children.ui.login.activity.ForgetPwdActivity;
import com.lorsanex.children.ui.login.activity.RegisterActivity;
import com.lorsanex.children.ui.login.activity.SplashActivity;
import com.lorsanex.children.ui.login.activity.TCPActivity;
import com.lorsanex.children.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Accounts: log in, register with an SMS code, the user agreement, reset a forgotten password, auto-login. */
public class AccountTest extends AppTestCase {
    /**
     * Set by openLogin; later used to read the Mine tab and to log out again.
     */
    private MainActivity main;

    /** A number no other test has used. */
    private static String newMobile() {
        // Takes microseconds from nanoTime modulo 10^8 as eight zero-padded digits: 1234567890123
        // µs gives 67890123, so the result is 13667890123, an 11-digit number starting with 1 that
        // the mobile check accepts.
        return "136" + String.format("%08d", (System.nanoTime() / 1000) % 100000000L);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks and returns the toast the click shows at once. */
    private static String clickToast(Activity a, int id) {
        // Idling the main looper runs the work the click posted, so the toast is in place before
        // it is read.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return toast();
    }

    /** From the app's start to the login screen through the Mine tab's login button. */
    private LoginActivity openLogin() {
        launch(SplashActivity.class, null);
        main = (MainActivity) follow();
        main.findViewById(R.id.bt_mine).performClick();
        // The logout button exists only once the Mine tab has loaded, so the click waits for it;
        // while logged out, that button leads to the login screen.
        waitFor(() -> main.findViewById(R.id.bt_logout) != null);
        main.findViewById(R.id.bt_logout).performClick();
        return (LoginActivity) follow();
    }

    private static void login(LoginActivity login, String mobile, String pwd) {
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_pwd, pwd);
        login.findViewById(R.id.bt_login).performClick();
    }

    private static void sendCode(Activity form, String mobile) {
        type(form, R.id.et_mobile, mobile);
        form.findViewById(R.id.bt_captcha).performClick();
        // The captcha button's text starting with 还剩 shows that the countdown has begun; only then
        // is the send toast checked.
        waitFor(() -> text(form, R.id.bt_captcha).startsWith("还剩"));
        assertEquals("发送成功", toast());
    }

    /** Registers through the login screen's register command; returns the register screen, finished. */
    private RegisterActivity register(LoginActivity login, String mobile, String pwd) {
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity reg = (RegisterActivity) follow();
        sendCode(reg, mobile);
        // The correct code for this mobile is typed before the password.
        type(reg, R.id.et_captcha, smsCode(mobile));
        type(reg, R.id.et_pwd, pwd);
        // Clicking the agreement row ticks the checkbox; without it, registration only toasts a
        // request to read the agreement.
        reg.findViewById(R.id.ll_tcp).performClick();
        reg.findViewById(R.id.bt_register).performClick();
        // The register screen finishing marks success.
        waitFor(reg::isFinishing);
        assertEquals("注册成功", toast());
        return reg;
    }

    /**
     * Logging in the seeded user saves the account, a password not stored as typed, user id 10001
     * and a token; the Mine tab then shows the phone and the logout label.
     */
    @Test
    public void loginFromMineTabStoresSessionAndShowsUser() {
        LoginActivity login = openLogin();
        login(login, "13800000000", "123456");
        waitFor(login::isFinishing);
        assertEquals("登录成功", toast());
        SharedPrefHelper prefs = SharedPrefHelper.getInstance();
        assertEquals("13800000000", prefs.getLoginAccount());
        assertFalse(prefs.getLoginPwd().isEmpty());
        assertFalse(prefs.getLoginPwd().contains("123456"));   // kept only in the form it is sent
        assertEquals("10001", prefs.getUserId());
        assertFalse(prefs.getToken().isEmpty());
        // Messenger 1000: the Mine tab fetches and shows the user
        waitFor(() -> "13800000000".equals(text(main, R.id.tv_phoneContent)));
        assertFalse(text(main, R.id.tv_nicenameContent).isEmpty());
        assertEquals("退出登录", text(main, R.id.bt_logout));
    }

    /**
     * A newly registered number logs in and receives a user id other than the seeded one.
     */
    @Test
    public void registerWithSmsCodeThenLogIn() {
        LoginActivity login = openLogin();
        String mobile = newMobile();
        register(login, mobile, "pw" + mobile);
        login(login, mobile, "pw" + mobile);
        waitFor(login::isFinishing);
        assertEquals(mobile, SharedPrefHelper.getInstance().getLoginAccount());
        assertFalse("10001".equals(SharedPrefHelper.getInstance().getUserId()));
    }

    /**
     * The agreement row ticks the checkbox, and the agreement link opens a screen that shows the
     * user_agreement string.
     */
    @Test
    public void agreementOpensFromRegisterScreen() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity reg = (RegisterActivity) follow();
        CheckBox box = reg.findViewById(R.id.checkbox);
        reg.findViewById(R.id.ll_tcp).performClick();
        assertTrue(box.isChecked());
        reg.findViewById(R.id.tv_tcp).performClick();
        TCPActivity tcp = (TCPActivity) follow();
        assertFalse(tcp.isFinishing());
        assertEquals(tcp.getString(R.string.user_agreement), ((TextView) tcp.findViewById(R.id.tv_tcp)).getText().toString());
    }

    /**
     * A reset finishes both the reset and login screens and shows a success dialog; after it, the
     * old password is refused and the new one is accepted.
     */
    @Test
    public void resetForgottenPasswordThenLogInWithIt() {
        LoginActivity login = openLogin();
        String mobile = newMobile();
        register(login, mobile, "old" + mobile);
        login.findViewById(R.id.tv_forget_pwd).performClick();
        ForgetPwdActivity forget = (ForgetPwdActivity) follow();
        sendCode(forget, mobile);
        type(forget, R.id.et_captcha, smsCode(mobile));
        type(forget, R.id.et_pwd, "new" + mobile);
        forget.findViewById(R.id.btn_commit).performClick();
        waitFor(forget::isFinishing);
        // The login screen below the reset screen is finished too, so logging in again starts from
        // the main screen's logout button.
        assertTrue(login.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("重置密码成功", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());

        main.findViewById(R.id.bt_logout).performClick();
        LoginActivity again = (LoginActivity) follow();
        login(again, mobile, "old" + mobile);
        waitFor(() -> "密码错误".equals(toast()));
        login(again, mobile, "new" + mobile);
        waitFor(again::isFinishing);
        assertEquals(mobile, SharedPrefHelper.getInstance().getLoginAccount());
    }

    /**
     * Each form checks its fields in a fixed order, one toast per click: empty mobile, mobile
     * format, then code and password, and on the register screen the agreement last.
     */
    @Test
    public void formsToastTheirChecks() {
        LoginActivity login = openLogin();
        assertEquals("请输入手机号！", clickToast(login, R.id.bt_login));
        // Ten digits starting with 2 fail the mobile format check.
        type(login, R.id.et_mobile, "2380000000");
        assertEquals("手机号输入不正确！", clickToast(login, R.id.bt_login));
        type(login, R.id.et_mobile, "13800000000");
        assertEquals("请输入密码！", clickToast(login, R.id.bt_login));

        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity reg = (RegisterActivity) follow();
        assertEquals("请输入手机号！", clickToast(reg, R.id.bt_captcha));
        // The submit button's empty-mobile toast reads 请输入手机号码！, unlike the captcha button's
        // 请输入手机号！.
        assertEquals("请输入手机号码！", clickToast(reg, R.id.bt_register));
        type(reg, R.id.et_mobile, "1380000");
        assertEquals("手机号输入不正确！", clickToast(reg, R.id.bt_captcha));
        assertEquals("手机号输入不正确！", clickToast(reg, R.id.bt_register));
        type(reg, R.id.et_mobile, newMobile());
        assertEquals("请输入验证码！", clickToast(reg, R.id.bt_register));
        type(reg, R.id.et_captcha, "123456");
        assertEquals("请输入密码！", clickToast(reg, R.id.bt_register));
        type(reg, R.id.et_pwd, "secret");
        assertEquals("请先阅读《用户协议》！", clickToast(reg, R.id.bt_register));

        login.findViewById(R.id.tv_forget_pwd).performClick();
        ForgetPwdActivity forget = (ForgetPwdActivity) follow();
        assertEquals("请输入手机号！", clickToast(forget, R.id.bt_captcha));
        assertEquals("请输入手机号码！", clickToast(forget, R.id.btn_commit));
        type(forget, R.id.et_mobile, "1380000");
        assertEquals("手机号输入不正确！", clickToast(forget, R.id.bt_captcha));
        assertEquals("手机号输入不正确！", clickToast(forget, R.id.btn_commit));
        type(forget, R.id.et_mobile, "13800000000");
        assertEquals("请输入验证码！", clickToast(forget, R.id.btn_commit));
        type(forget, R.id.et_captcha, "123456");
        assertEquals("请输入密码！", clickToast(forget, R.id.btn_commit));
    }

    /**
     * A wrong password leaves the login screen open with no user id saved. A second captcha tap
     * during the countdown toasts 验证码发送中. A code with an extra prefix is refused on both register
     * and reset, and both screens stay open.
     */
    @Test
    public void wrongPasswordAndWrongCodesAreRefused() {
        LoginActivity login = openLogin();
        login(login, "13800000000", "wrong");
        waitFor(() -> "密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertNull(SharedPrefHelper.getInstance().getUserId());

        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity reg = (RegisterActivity) follow();
        String mobile = newMobile();
        sendCode(reg, mobile);
        assertEquals("验证码发送中", clickToast(reg, R.id.bt_captcha));
        type(reg, R.id.et_captcha, "x" + smsCode(mobile));
        type(reg, R.id.et_pwd, "secret");
        reg.findViewById(R.id.ll_tcp).performClick();
        reg.findViewById(R.id.bt_register).performClick();
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(reg.isFinishing());

        // the seeded user's reset stops at the code check: the password stays
        login.findViewById(R.id.tv_forget_pwd).performClick();
        ForgetPwdActivity forget = (ForgetPwdActivity) follow();
        sendCode(forget, "13800000000");
        type(forget, R.id.et_captcha, "x" + smsCode("13800000000"));
        type(forget, R.id.et_pwd, "changed");
        forget.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(forget.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * With a saved account and a wrong saved password, the splash screen still ends on
     * MainActivity but stores no user id.
     */
    @Test
    public void autoLoginWithWrongSavedPasswordStillOpensMain() {
        SharedPrefHelper.getInstance().setLoginAccount("13800000000");
        SharedPrefHelper.getInstance().setLoginPwd("wrong");
        launch(SplashActivity.class, null);
        assertTrue(follow() instanceof MainActivity);
        assertNull(SharedPrefHelper.getInstance().getUserId());
    }
}
