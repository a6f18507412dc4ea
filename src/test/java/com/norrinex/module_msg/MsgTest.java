package com.norrinex.module_msg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.provider.IMsgProvider;
import com.norrinex.module_login.activity.LoginActivity;
import com.norrinex.module_login.activity.SplashActivity;
import com.norrinex.patient2qbj.AppTest;
import com.norrinex.patient2qbj.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.base.BaseFragment;
import chat.rong.RongManager;
import io.rong.imkit.RongIM;

/** The message area's tests: the area's patient signed in, the message tab as MainActivity shows it. */
public abstract class MsgTest extends AppTest {

    /** Signs in as the area's patient (13900000002, seed-msg.json) on the sign-in screen; the IM connects as MainActivity does. */
    void signIn() throws Exception {
        useServer();
        tap(Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.tv_time));
        LoginActivity screen = nextScreen(LoginActivity.class);
        tap(screen.findViewById(R.id.cb_remember_privacy));
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13900000002");
        ((EditText) screen.findViewById(R.id.et_password)).setText("123456");
        tap(screen.findViewById(R.id.bt_login));
        awaitMain(screen::isFinishing);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RongIM.getInstance().logout();
        RongManager.getInstance().init(RuntimeEnvironment.getApplication());
        RongManager.getInstance().connectRong();
    }

    /** The message tab: MsgProvider's fragment (found under its route) in the main screen's frame. */
    FragmentActivity messageTab() {
        BaseFragment tab = ((IMsgProvider) ARouter.getInstance().build("/module_msg/msg").navigation()).getMsgService();
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return main;
    }

    /** The list with the given id once it shows n rows, laid out. */
    RecyclerView rows(View root, int n) {
        awaitMain(() -> root.findViewById(R.id.rv_list) != null
                && ((RecyclerView) root.findViewById(R.id.rv_list)).getAdapter() != null
                && ((RecyclerView) root.findViewById(R.id.rv_list)).getAdapter().getItemCount() == n);
        RecyclerView list = root.findViewById(R.id.rv_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // the screen lays it out again where it stands before the next tap
        list.requestLayout();
        return list;
    }

    static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The screen the app started last (not created), e.g. one of another area. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
