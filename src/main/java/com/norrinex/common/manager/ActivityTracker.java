package com.norrinex.common.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, in the order they were created: the base activities add themselves in
 * onCreate and remove themselves in onDestroy.
 */
public class ActivityTracker {

    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every tracked activity (sign-out, sign-in from a fresh stack). */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /** Finishes every activity and leaves the app; killProcess also ends the process. */
    public void exitApp(Activity activity, boolean killProcess) {
        finishAllActivity();
        if (killProcess) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * Back to the screen of the given class: every tracked activity above its last instance
     * finishes; if none is open, it is started on top of the current one.
     */
    public void navigateTo(Class<?> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass() == cls && !activity.isFinishing()) {
                return;
            }
            if (!activities.isEmpty() && i == 0) {
                android.content.Intent intent = new android.content.Intent(activity, cls);
                activity.startActivity(intent);
            }
            activity.finish();
        }
    }
}
