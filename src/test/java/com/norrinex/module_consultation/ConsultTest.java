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

import c.c.k.storage.SpUtils;
import stubserver.StubServer;

import chat.rong.RongManager;
import io.rong.imkit.RongIM;

/** The consultation area's tests: the seed's patient signed in on the sign-in screen. */
public abstract class ConsultTest extends AppTest {

    /** Signs in as the seed's patient (13800000000) on the sign-in screen. */
    void signIn() throws Exception {
        serveOnUploadPort();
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

    /**
     * The server's stand-in on the port of the app's upload address. The app reads that address
     * once per process (KeyConstants.UPLOAD_IP, from the stored server address when the class
     * first loads), so the stand-in takes its port; a stand-in of an earlier test has stopped.
     */
    void serveOnUploadPort() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        int free;
        try (java.net.ServerSocket probe = new java.net.ServerSocket(0)) {
            free = probe.getLocalPort();
        }
        SpUtils.putString(app, "server_address", "127.0.0.1");
        SpUtils.putString(app, "port_number", String.valueOf(free));
        int port = android.net.Uri.parse(com.norrinex.net.dto.KeyConstants.UPLOAD_IP).getPort();
        server = new StubServer(StubServer.loadSeed()).start(port);
        SpUtils.putString(app, "port_number", String.valueOf(server.port()));
    }

    /** Opens a screen by its route, as the app's callers do. */
    <A extends Activity> A open(Postcard route, Class<A> screen) {
        route.navigation();
        return nextScreen(screen);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The list once it shows n rows, laid out so its rows exist. */
    RecyclerView rows(Activity screen, int id, int n) {
        awaitMain(() -> ((RecyclerView) screen.findViewById(id)).getAdapter() != null
                && ((RecyclerView) screen.findViewById(id)).getAdapter().getItemCount() == n);
        RecyclerView list = screen.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
