package com.norrinex.module_consultation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.norrinex.module_login.activity.LoginActivity;
import com.norrinex.module_login.activity.SplashActivity;
import com.norrinex.patient2qbj.AppTest;
import com.norrinex.patient2qbj.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


import chat.rong.RongManager;
import io.rong.imkit.RongIM;

/** The consultation area's tests: the seed's patient signed in on the sign-in screen. */
public abstract class ConsultTest extends AppTest {

    /** The view-model factory keeps the first application it is given, one per process: each test has its own. */
    @org.junit.Before
    public void freshViewModelFactory() {
        app.consultation.viewmodel.ConsultationViewModelFactory.instance = null;
    }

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
        // The IM connects as the main screen connects it after sign-in.
        RongIM.getInstance().logout();
        RongManager.getInstance().init(RuntimeEnvironment.getApplication());
        RongManager.getInstance().connectRong();
    }

    /** The screen an implicit intent the app started last resolves to (the manifest's filters), shown. */
    @SuppressWarnings("unchecked")
    <A extends Activity> A resolvedScreen(Class<A> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null || !expected.getName().equals(info.activityInfo.name)) {
            throw new AssertionError("expected " + expected.getSimpleName() + " for " + intent + ", got " + info);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Opens a screen by its route, as the app's callers do. */
    <A extends Activity> A open(Postcard route, Class<A> screen) {
        route.navigation();
        return nextScreen(screen);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The list once it shows n rows, laid out so its rows exist; the screen lays it out again where it stands before
     * the next tap (else the list, laid at its parent's top, would lie on the views above it).
     */
    RecyclerView rows(Activity screen, int id, int n) {
        awaitMain(() -> screen.findViewById(id) != null && ((RecyclerView) screen.findViewById(id)).getAdapter() != null
                && ((RecyclerView) screen.findViewById(id)).getAdapter().getItemCount() == n);
        RecyclerView list = screen.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.requestLayout();
        return list;
    }
}
