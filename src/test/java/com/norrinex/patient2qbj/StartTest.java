/*
 * Checks how the app starts: the launcher entry resolves to the splash screen, whose countdown
 * label ticks on the Rx test clock and then opens sign-in; a tap on the label skips at once; and a
 * stored user with remember-password set lands on the sign-in-again screen. Each test builds the
 * splash through launch() and reads the next screen with nextScreen.
 */
package com.norrinex.patient2qbj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.norrinex.module_login.activity.LoginActivity;
import com.norrinex.module_login.activity.LoginAgainActivity;
import com.norrinex.module_login.activity.SplashActivity;
import com.norrinex.net.entity.LoginBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import c.c.k.storage.SpUtils;

public class StartTest extends AppTest {

    /**
     * Resolves the package's launch intent and asserts it names SplashActivity, so the test fails
     * if the manifest's launcher entry moves; the splash is then set up with that same intent.
     */
    SplashActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void countdownThenSignIn() {
        SplashActivity splash = launch();
        TextView label = splash.findViewById(R.id.tv_time);
        // Advancing by zero runs only the clock's tasks due now, so the first count shows before
        // any second passes.
        waitSeconds(0);
        assertEquals("3秒后跳过", label.getText().toString());
        waitSeconds(1);
        assertEquals("2秒后跳过", label.getText().toString());
        waitSeconds(2);
        assertTrue(splash.isFinishing());
        nextScreen(LoginActivity.class);
    }

    @Test
    public void tapOnCountdownSkips() {
        SplashActivity splash = launch();
        tap(splash.findViewById(R.id.tv_time));
        assertTrue(splash.isFinishing());
        nextScreen(LoginActivity.class);
        // The countdown's remaining seconds pass with no second start, so the tap stopped the
        // timer rather than racing it.
        waitSeconds(3);
        assertEquals(null, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void rememberedUserSignsInAgain() {
        Context app = RuntimeEnvironment.getApplication();
        LoginBean user = new LoginBean();
        user.setMobile("13800000000");
        SpUtils.putSerializable(app, "user_info", user);
        SpUtils.putBoolean(app, "is_remember_password", true);
        tap(launch().findViewById(R.id.tv_time));
        LoginAgainActivity again = nextScreen(LoginAgainActivity.class);
        assertEquals("13800000000", ((TextView) again.findViewById(R.id.tv_phone)).getText().toString());
    }
}
