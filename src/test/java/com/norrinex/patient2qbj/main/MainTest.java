package com.norrinex.patient2qbj.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.module_login.activity.LoginActivity;
import com.norrinex.module_login.activity.SplashActivity;
import com.norrinex.patient2qbj.AppTest;
import com.norrinex.patient2qbj.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The main area's tests: a patient signed in on the sign-in screen, then the main screen. */
public abstract class MainTest extends AppTest {

    /** Signs in as 13800000000 (seed.json) and returns the main screen the sign-in opens. */
    public MainActivity signIn() throws Exception {
        useServer();
        tap(Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.tv_time));
        LoginActivity login = nextScreen(LoginActivity.class);
        tap(login.findViewById(R.id.cb_remember_privacy));
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        tap(login.findViewById(R.id.bt_login));
        awaitMain(login::isFinishing);
        return nextScreen(MainActivity.class);
    }

    static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list, laid out, once its adapter holds n rows. */
    public RecyclerView rows(RecyclerView list, int n) {
        awaitMain(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        // the rows' bindings run now rather than at the next frame
        for (int i = 0; i < list.getChildCount(); i++) {
            androidx.databinding.ViewDataBinding row = androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(i));
            if (row != null) {
                row.executePendingBindings();
            }
        }
        // the screen lays the list out again where it stands (this tall frame would lie on the views below it)
        list.requestLayout();
        return list;
    }

    /** The texts of the TextViews in a view, in layout order. */
    static java.util.List<String> texts(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The screen the app starts once a server answer arrives. */
    public <A extends Activity> A awaitScreen(Class<A> expected) {
        awaitMain(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextScreen(expected);
    }

    static void clearStarted() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }
}
