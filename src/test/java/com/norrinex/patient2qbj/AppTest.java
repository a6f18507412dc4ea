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
import stubserver.StubServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * Base of the app's tests: the app as Robolectric starts it, Rx timers on a test clock, and the
 * state that outlives one test in a JVM (ARouter's, SpUtils' cached preferences) reset; a
 * screen missing from the manifest fails to open, as on a device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public final TestScheduler clock = new TestScheduler();

    /** The hospital server's stand-in, once a test asks for it. */
    public StubServer server;

    /**
     * The statics that other test classes may have left (they run in the same JVM, in any order)
     * are reset, and ARouter is bound to this test's application.
     */
    @Before
    public void startApp() throws android.content.IntentFilter.MalformedMimeTypeException {
        resetEventBus();
        resetFactories();
        SpUtils.prefs = null;
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ((com.norrinex.common.BaseApplication) RuntimeEnvironment.getApplication()).initRouter();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // as on a device, a screen that the manifest does not declare does not open
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        installGalleryAndCamera();
    }

    /** The device's gallery and camera apps, which the picture picker asks for a picture. */
    static void installGalleryAndCamera() throws android.content.IntentFilter.MalformedMimeTypeException {
        org.robolectric.shadows.ShadowPackageManager apps = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        android.content.ComponentName gallery = new android.content.ComponentName("com.android.gallery3d", "com.android.gallery3d.Gallery");
        apps.addActivityIfNotPresent(gallery);
        android.content.IntentFilter pick = new android.content.IntentFilter(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.addDataType("*/*");
        android.content.IntentFilter camera = new android.content.IntentFilter(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        camera.addAction(android.provider.MediaStore.ACTION_VIDEO_CAPTURE);
        camera.addCategory(Intent.CATEGORY_DEFAULT);
        apps.addIntentFilterForActivity(gallery, pick);
        apps.addIntentFilterForActivity(gallery, camera);
    }

    /** The view-model factories are singletons holding the Application of the test that made them. */
    static final String[] FACTORIES = {"app.login.viewmodel.LoginViewModelFactory", "app.viewmodel.ViewModelFactory",
            "app.health.viewmodel.HealthViewModelFactory", "app.consultation.viewmodel.ConsultationViewModelFactory",
            "app.msg.viewmodel.MsgViewModelFactory", "mine.viewmodel.MineViewModelFactory"};

    static void resetFactories() {
        for (String name : FACTORIES) {
            try {
                Class<?> factory = Class.forName(name);
                for (java.lang.reflect.Field f : factory.getDeclaredFields()) {
                    if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType() == factory) {
                        f.setAccessible(true);
                        f.set(null, null);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** EventBus keeps its subscribers and sticky events in a static default instance. */
    static void resetEventBus() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until the app starts a screen (after a server's answer), then shows it. */
    public <A extends Activity> A awaitScreen(Class<A> expected) {
        awaitMain(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextScreen(expected);
    }

    /** Typing into a field. */
    public static void type(android.view.View field, String text) {
        ((android.widget.TextView) field).setText(text);
    }

    /** The server's data; a test class may add rows to it. */
    protected com.google.gson.JsonObject seed() throws java.io.IOException {
        return StubServer.loadSeed();
    }

    /** Starts the server's stand-in on a free local port and points the app at it. */
    public StubServer useServer() throws java.io.IOException {
        server = new StubServer(seed()).start(0);
        SpUtils.putString(RuntimeEnvironment.getApplication(), "server_address", "127.0.0.1");
        SpUtils.putString(RuntimeEnvironment.getApplication(), "port_number", String.valueOf(server.port()));
        return server;
    }

    /** The text of the last toast the app showed (its own toast view or a plain one). */
    public static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        android.view.View view = toast == null ? null : toast.getView();
        return view == null ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                : ((android.widget.TextView) view.findViewById(R.id.toast_tv)).getText().toString();
    }

    /** Runs the main thread's work until the condition holds (answers arrive on other threads). */
    public void awaitMain(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @After
    public void resetStatics() {
        if (server != null) {
            server.stop();
        }
        RxJavaPlugins.reset();
        resetEventBus();
        resetFactories();
        SpUtils.prefs = null;
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /**
     * A user's tap, a while after the last one (the app's double-tap guard, real time, lets it through), as a finger
     * does: the view's window laid out at the phone's size, the view scrolled into sight, and a touch (down, up) at
     * its centre dispatched to its window; a view with no size, out of sight or under another is not tapped.
     */
    public void tap(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        android.view.View window = view.getRootView();
        // a user taps once the screen's 加载中 has gone: it lies over the screen
        awaitMain(() -> !shown(window.findViewById(R.id.view_trans_loading)) && !shown(window.findViewById(R.id.view_init_loading)));
        // the frames a device draws before the finger comes: a pager's slide runs to its end
        for (int i = 0; i < 10 && scrolled(window); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a finger can't tap " + name(view) + ": " + (view.isShown() ? "no size" : "not shown"));
        }
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        android.graphics.Rect seen = new android.graphics.Rect();
        if (!view.getGlobalVisibleRect(seen) || !seen.contains((int) x, (int) y)) {
            throw new AssertionError("a finger can't tap " + name(view) + ": its centre is out of sight at " + x + "," + y);
        }
        app.util.ClickGuard.lastTime = 0;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent touch = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            window.dispatchTouchEvent(touch);
            touch.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shown(android.view.View view) {
        return view != null && view.isShown();
    }

    /** Runs each view's scroll for this frame (Robolectric draws none); true if one moved. */
    static boolean scrolled(android.view.View view) {
        int x = view.getScrollX();
        view.computeScroll();
        boolean moved = x != view.getScrollX();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                moved |= scrolled(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        return moved;
    }

    static String name(android.view.View view) {
        return view.getId() == android.view.View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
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
