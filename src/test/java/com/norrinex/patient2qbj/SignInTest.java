/*
 * Runs the sign-in flows end to end against the local test server. signInScreen builds the splash
 * screen, taps its tv_time view and ticks the privacy box on the login screen that opens; signIn
 * types a phone and password and taps login. Each test starts the server first and waits on the
 * main looper for its answers before checking stored preferences, toasts, finished screens or the
 * server's request log. smsCode returns the code the server issued for a phone, so the code typed
 * is the one the server checks.
 */
package com.norrinex.patient2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.norrinex.module_login.activity.ForgetPasswordActivity;
import com.norrinex.module_login.activity.LoginActivity;
import com.norrinex.module_login.activity.LoginAgainActivity;
import com.norrinex.module_login.activity.RegisterAccountActivity;
import com.norrinex.module_login.activity.SplashActivity;
import com.norrinex.module_login.activity.WeChatBindingActivity;
import com.norrinex.patient2qbj.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import c.c.k.storage.SpUtils;
import stubserver.WeChatPayApp;

/** The sign-in jobs, from the start, on the server's stand-in. */
public class SignInTest extends AppTest {

    LoginActivity signInScreen() {
        // Tapping the splash's tv_time view is what starts the login screen here.
        tap(Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.tv_time));
        LoginActivity screen = nextScreen(LoginActivity.class);
        // The privacy box is ticked up front, so each flow that starts here begins with it set.
        tap(screen.findViewById(R.id.cb_remember_privacy));
        return screen;
    }

    void signIn(LoginActivity screen, String phone, String password) {
        type(screen.findViewById(R.id.et_phone), phone);
        type(screen.findViewById(R.id.et_password), password);
        tap(screen.findViewById(R.id.bt_login));
    }

    String smsCode(String phone) {
        // The code is issued while a request is answered on another thread, so the main thread
        // runs until the server has recorded one for this phone.
        awaitMain(() -> server.issuedCode(phone) != null);
        return server.issuedCode(phone);
    }

    @Test
    public void passwordSignInStoresTheSession() throws Exception {
        useServer();
        LoginActivity screen = signInScreen();
        tap(screen.findViewById(R.id.cb_remember_password));
        signIn(screen, "13800000000", "123456");
        awaitScreen(MainActivity.class);
        assertTrue(screen.isFinishing());
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("13800000000", SpUtils.getString(app, "phone"));
        // The remember flag and a non-empty token are stored, so the session outlives the login
        // screen.
        assertTrue(SpUtils.getBoolean(app, "is_remember_password", false));
        assertFalse(SpUtils.getString(app, "token").isEmpty());
        // the password goes in the request's body, not its URL
        assertTrue(server.requests.contains("POST /patientApp/user/login token=null"));
    }

    @Test
    public void wrongPasswordAndEmptyFieldsShowTheirMessages() throws Exception {
        useServer();
        LoginActivity screen = signInScreen();
        // An empty phone is caught locally with a toast; a wrong password comes back from the
        // server and shows the error tip instead.
        signIn(screen, "", "123456");
        assertEquals("请输入手机号", lastToast());
        signIn(screen, "13800000000", "wrong");
        awaitMain(() -> screen.findViewById(R.id.tv_pass_error_tip).isShown());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void rememberedUserSignsInAgainUntilTheSessionExpires() throws Exception {
        useServer();
        LoginActivity screen = signInScreen();
        // Ticking remember-password is what makes the later splash open the sign-in-again screen.
        tap(screen.findViewById(R.id.cb_remember_password));
        signIn(screen, "13800000000", "123456");
        awaitMain(screen::isFinishing);
        // Clearing the started activities drops the main screen's intent, so the next nextScreen
        // finds the one the splash starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        tap(Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.tv_time));
        // With the password remembered, the splash opens the sign-in-again screen, where one tap
        // signs in.
        LoginAgainActivity again = nextScreen(LoginAgainActivity.class);
        tap(again.findViewById(R.id.bt_login));
        awaitScreen(MainActivity.class);
        assertTrue(again.isFinishing());

        // an expired session: the server no longer knows the token, so the app returns to sign-in
        SpUtils.putString(RuntimeEnvironment.getApplication(), "token", "expired");
        tap(Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.tv_time));
        // The intent this splash starts is discarded, and a fresh sign-in-again screen is built
        // directly so its login button can be tapped.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(Robolectric.buildActivity(LoginAgainActivity.class).setup().get().findViewById(R.id.bt_login));
        awaitScreen(LoginActivity.class);
        // The server does not know the stored token, so the app goes back to sign-in and shows
        // this toast.
        assertEquals("登录已失效，请重新登录", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerWithSmsCodeThenSignIn() throws Exception {
        useServer();
        tap(signInScreen().findViewById(R.id.tv_register_account));
        RegisterAccountActivity register = nextScreen(RegisterAccountActivity.class);
        tap(register.findViewById(R.id.cb_remember_privacy));
        type(register.findViewById(R.id.et_phone_number), "13900000001");
        // Asking for a code makes the server issue one for this number, which smsCode reads back.
        tap(register.findViewById(R.id.tv_get_verification_code));
        type(register.findViewById(R.id.et_verification_code), smsCode("13900000001"));
        type(register.findViewById(R.id.et_password), "abcdef");
        // A letters-only password is rejected on the spot, and the tip states the rule while the
        // form stays on its first step.
        tap(register.findViewById(R.id.btn_next));
        assertEquals("密码须为6-16位字母和数字的组合", ((android.widget.TextView) register.findViewById(R.id.tv_pass_tip)).getText().toString());
        type(register.findViewById(R.id.et_password), "abc12345");
        tap(register.findViewById(R.id.btn_next));
        // A password of letters and digits passes, and the second step shows once the server has
        // checked the code.
        awaitMain(() -> register.binding.registerForm.stepTwoLayout.getVisibility() == View.VISIBLE);
        type(register.findViewById(R.id.et_real_name), "李四");
        type(register.findViewById(R.id.et_id_card_number), "110101199001011235");
        tap(register.findViewById(R.id.btn_submit_register));
        // The wait ends once work is queued on the main thread or the screen finishes; three
        // seconds of main-thread time then let the delayed result close the screen.
        awaitMain(() -> !shadowOf(Looper.getMainLooper()).isIdle() || register.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(register.isFinishing());

        // Registering returns to the login screen, where the new account's password signs in.
        LoginActivity screen = nextScreen(LoginActivity.class);
        tap(screen.findViewById(R.id.cb_remember_privacy));
        signIn(screen, "13900000001", "abc12345");
        awaitScreen(MainActivity.class);
    }

    @Test
    public void resetForgottenPasswordThenSignInWithTheNewOne() throws Exception {
        useServer();
        tap(signInScreen().findViewById(R.id.tv_forget_password));
        ForgetPasswordActivity reset = nextScreen(ForgetPasswordActivity.class);
        type(reset.findViewById(R.id.et_id_card_number), "110101199001011234");
        type(reset.findViewById(R.id.et_phone_number), "13800000000");
        tap(reset.findViewById(R.id.tv_get_verification_code));
        type(reset.findViewById(R.id.et_verification_code), smsCode("13800000000"));
        tap(reset.findViewById(R.id.btn_next));
        // idleFor always returns false, so each pass also runs a second of delayed work, such as
        // result dialogs, until the second step shows.
        awaitMain(() -> reset.binding.secondLayout.getVisibility() == View.VISIBLE || idleFor(1));
        type(reset.findViewById(R.id.et_new_password), "new12345");
        type(reset.findViewById(R.id.et_new_password2), "new12345");
        tap(reset.findViewById(R.id.btn_comfirm));
        // The same loop runs delayed work until the reset screen finishes and the login screen is
        // started.
        awaitMain(() -> reset.isFinishing() || idleFor(1));

        LoginActivity screen = awaitScreen(LoginActivity.class);
        tap(screen.findViewById(R.id.cb_remember_privacy));
        signIn(screen, "13800000000", "new12345");
        awaitMain(screen::isFinishing);
    }

    @Test
    public void weChatSignInBindsThePhoneWithItsSmsCode() throws Exception {
        useServer();
        LoginActivity screen = signInScreen();
        tap(screen.findViewById(R.id.tv_wechat_login));
        // With no WeChat client installed the button only shows a toast; WeChatPayApp.signIn then
        // hands the app the auth code, and the binding screen opens.
        assertEquals("您还未安装微信客户端", lastToast());

        WeChatPayApp.signIn(RuntimeEnvironment.getApplication(), "auth-1");
        WeChatBindingActivity bind = awaitScreen(WeChatBindingActivity.class);
        type(bind.binding.inputPhone, "13800000000");
        tap(bind.findViewById(R.id.get_verification_code));
        type(bind.binding.inputCode, smsCode("13800000000"));
        tap(bind.findViewById(R.id.right_now_login));
        awaitScreen(MainActivity.class);
        assertTrue(bind.isFinishing());
        // Binding the phone with its SMS code ends in a stored session token.
        assertFalse(SpUtils.getString(RuntimeEnvironment.getApplication(), "token").isEmpty());
    }

    /** Lets the screen's delayed work (its result dialogs) run; false, so a wait goes on. */
    static boolean idleFor(int seconds) {
        // Each call runs a second of the main looper's delayed work; returning false keeps an
        // awaitMain condition from ending the wait on this branch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return false;
    }
}
