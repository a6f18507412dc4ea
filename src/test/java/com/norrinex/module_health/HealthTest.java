package com.norrinex.module_health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.provider.IHealthProvider;
import com.norrinex.module_login.activity.LoginActivity;
import com.norrinex.module_login.activity.SplashActivity;
import com.norrinex.patient2qbj.AppTest;
import com.norrinex.patient2qbj.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.base.BaseFragment;
import c.c.k.storage.SpUtils;

/** The health area's tests: the seed's patient signed in, the health tab as MainActivity shows it. */
public abstract class HealthTest extends AppTest {

    /** The web pages' base address, as the home tab stores it from the server's "H5" dictionary entry. */
    static final String H5 = "http://127.0.0.1/h5/";

    /** Signs in as the seed's patient (13800000000, cards of 张三 and his child 张小) on the sign-in screen. */
    void signIn() throws Exception {
        useServer();
        tap(Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.tv_time));
        LoginActivity screen = nextScreen(LoginActivity.class);
        tap(screen.findViewById(R.id.cb_remember_privacy));
        type(screen.findViewById(R.id.et_phone), "13800000000");
        type(screen.findViewById(R.id.et_password), "123456");
        tap(screen.findViewById(R.id.bt_login));
        awaitMain(screen::isFinishing);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SpUtils.putString(RuntimeEnvironment.getApplication(), "h5_action_ip", H5);
    }

    /** The health tab as MainActivity shows it, once it shows a card. */
    BaseFragment healthTab() throws Exception {
        signIn();
        BaseFragment tab = shownTab();
        awaitMain(() -> text(tab.getView(), R.id.user_age).length() > 0);
        return tab;
    }

    /** HealthProvider's fragment, found under its route, shown in the main screen's frame. */
    static BaseFragment shownTab() {
        BaseFragment tab = ((IHealthProvider) ARouter.getInstance().build("/module_health/health").navigation()).getHealthService();
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    /** The list once it holds n rows, laid out on a phone-sized screen. */
    RecyclerView rows(View root, int id, int n) {
        awaitMain(() -> {
            RecyclerView list = root.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == n;
        });
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // the screen lays it out again where it stands before the next tap
        list.requestLayout();
        return list;
    }

    /** The texts a row shows, joined by "|". */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).length() > 0) {
            b.append(((TextView) v).getText().toString().trim()).append('|');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** Taps the i-th tab title of a tabbed screen; the page shown, once its list holds n rows. */
    RecyclerView tab(Activity screen, int i, int n) {
        RecyclerView titles = screen.findViewById(R.id.temp_title);
        tap(titles.findViewHolderForAdapterPosition(i).itemView);
        return rows(page(screen).getView(), R.id.list_view, n);
    }

    /** The page a tabbed screen shows. */
    static BaseFragment page(Activity screen) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        return (BaseFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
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

    /** The screen the app started last (not created), e.g. the web page or another area's screen. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
