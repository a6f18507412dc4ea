package com.norrinex.module_mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.provider.IMineProvider;
import com.norrinex.module_login.activity.LoginActivity;
import com.norrinex.module_login.activity.SplashActivity;
import com.norrinex.patient2qbj.AppTest;
import com.norrinex.patient2qbj.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.base.BaseFragment;

/** The mine area's tests: the seed's patient signed in, the mine tab as MainActivity shows it. */
public abstract class MineTest extends AppTest {

    /** Signs in as the seed's patient (13800000000) on the sign-in screen. */
    void signIn() throws Exception {
        useServer();
        tap(Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.tv_time));
        LoginActivity screen = nextScreen(LoginActivity.class);
        tap(screen.findViewById(R.id.cb_remember_privacy));
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) screen.findViewById(R.id.et_password)).setText("123456");
        tap(screen.findViewById(R.id.bt_login));
        awaitMain(screen::isFinishing);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The mine tab: MineProvider's fragment (found under its route) in the main screen's frame. */
    FragmentActivity mineTab() {
        BaseFragment tab = ((IMineProvider) ARouter.getInstance().build("/module_mine/mine").navigation()).getMineService();
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return main;
    }

    /** Follows a route the way a screen does and shows the screen it opens. */
    <A extends Activity> A route(String path, Class<A> screen) {
        ARouter.getInstance().build(path).navigation();
        return nextScreen(screen);
    }

    static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The screen the app started last (not created). */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
