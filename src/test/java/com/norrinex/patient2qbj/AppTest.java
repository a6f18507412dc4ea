package com.norrinex.patient2qbj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import c.c.k.storage.SpUtils;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * Base of the app's tests: the app as Robolectric starts it, Rx timers on a test clock, and the
 * state that outlives one test in a JVM (ARouter's, SpUtils' cached preferences) reset.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public final TestScheduler clock = new TestScheduler();

    @Before
    public void startApp() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void resetStatics() {
        RxJavaPlugins.reset();
        SpUtils.prefs = null;
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Lets the app's timers run for the given seconds, then the main thread's posted work. */
    public void waitSeconds(long seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the app started last, created and shown as Android would. */
    @SuppressWarnings("unchecked")
    public <A extends Activity> A nextScreen(Class<A> expected) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to open, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
