package com.norrinex.patient2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import com.norrinex.module_login.activity.LoginActivity;
import com.norrinex.module_login.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import c.c.k.storage.SpUtils;

public class SignInTest extends AppTest {

    LoginActivity signInScreen() {
        tap(Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.tv_time));
        LoginActivity screen = nextScreen(LoginActivity.class);
        tap(screen.findViewById(R.id.cb_remember_privacy));
        return screen;
    }

    void type(LoginActivity screen, String phone, String password) {
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        tap(screen.findViewById(R.id.bt_login));
    }

    @Test
    public void passwordSignInStoresTheSession() throws Exception {
        useServer();
        LoginActivity screen = signInScreen();
        tap(screen.findViewById(R.id.cb_remember_password));
        type(screen, "13800000000", "123456");
        awaitMain(screen::isFinishing);
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("13800000000", SpUtils.getString(app, "phone"));
        assertTrue(SpUtils.getBoolean(app, "is_remember_password", false));
        assertTrue(!SpUtils.getString(app, "token").isEmpty());
    }

    @Test
    public void wrongPasswordAndEmptyFieldsShowTheirMessages() throws Exception {
        useServer();
        LoginActivity screen = signInScreen();
        type(screen, "", "123456");
        assertEquals("请输入手机号", lastToast());
        type(screen, "13800000000", "wrong");
        awaitMain(() -> screen.findViewById(R.id.tv_pass_error_tip).isShown());
        assertTrue(!screen.isFinishing());
    }
}
