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

    /** The dialog the screen shows last (ConfirmDialog and the like), its button tapped by id. */
    void tapInDialog(androidx.fragment.app.FragmentActivity screen, String tag, int buttonId) {
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        tap(dialog.getDialog().findViewById(buttonId));
    }

    /** Taps a view of a screen found by id. */
    void tapId(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** What the server answers (its code) to a request under the given token. */
    int codeFor(String path, String token) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("token", token);
        try (java.io.InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            return com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("code").getAsInt();
        }
    }
}
