package com.norrinex.common.fragmentation;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Base of the app's screens: an AppCompat activity that is an RxLifecycle provider (screens pass
 * themselves to bindUntilEvent) and shows fragments in a container.
 */
public class SupportActivity extends RxAppCompatActivity {

    /** Adds the fragment to the container, above what it holds. */
    public void addFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
    }

    /** Shows the fragment in the container in place of what it holds. */
    public void loadFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    /** What the back key does; screens override it. */
    public void handleBackPressed() {
        super.onBackPressed();
    }

    public Context getActivityContext() {
        return this;
    }
}
