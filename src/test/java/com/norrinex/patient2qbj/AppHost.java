/*
 * Launches the app from its launcher intent and walks through at most ten screens. Each started
 * intent is built into an activity, the activity's visible texts are printed, Rx timers advance
 * five seconds, and the next intent the app started becomes the next screen. The loop ends early
 * once no activity was started. collect walks the view tree depth-first and takes each text view's
 * text, or its hint when the text is empty.
 */
package com.norrinex.patient2qbj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in its host, as the launcher does, and prints each screen that opens with the
 * texts it shows. Run by the README's start command; not part of the test suite.
 */
public class AppHost extends AppTest {

    @Test
    public void run() throws java.io.IOException {
        // The server is started and the app pointed at it before the first screen opens, so its
        // requests are answered.
        useServer();
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screens = 0; intent != null && screens < 10; screens++) {
            Activity activity = open(intent);
            print(activity);
            // Advancing the Rx test clock lets the screen's timed work run, which may start the
            // next screen.
            waitSeconds(5);
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) {
        try {
            // The class is loaded by the name in the intent's component and built with that same
            // intent, so the activity sees the extras it was started with.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A started class that cannot be loaded stops the run.
            throw new IllegalStateException(e);
        }
    }

    static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    static void collect(View view, List<String> texts) {
        // An invisible or gone view returns before its children are visited, so its whole subtree
        // is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint, so an empty input field still prints what it asks
            // for.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                texts.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
