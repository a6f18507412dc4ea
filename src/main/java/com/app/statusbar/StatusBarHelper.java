package com.app.statusbar;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * The screens' status-bar helper: a fluent wrapper of ImmersionBar under the names the screens
 * call (dark status-bar text, the title bar view that is pushed below the status bar).
 */
public class StatusBarHelper {

    public final ImmersionBar bar;

    public StatusBarHelper(ImmersionBar bar) {
        this.bar = bar;
    }

    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(ImmersionBar.with(activity));
    }

    public static StatusBarHelper with(Fragment fragment) {
        return new StatusBarHelper(ImmersionBar.with(fragment));
    }

    public static StatusBarHelper of(Activity activity) {
        return with(activity);
    }

    public StatusBarHelper statusBarDarkFont(boolean dark) {
        bar.statusBarDarkFont(dark);
        return this;
    }

    public StatusBarHelper setDarkFont(boolean dark) {
        return statusBarDarkFont(dark);
    }

    public StatusBarHelper darkFont(boolean dark) {
        return statusBarDarkFont(dark);
    }

    public StatusBarHelper setLightStatusBar(boolean dark) {
        return statusBarDarkFont(dark);
    }

    public StatusBarHelper setLightMode(boolean dark) {
        return statusBarDarkFont(dark);
    }

    public StatusBarHelper titleBar(int viewId) {
        bar.titleBar(viewId);
        return this;
    }

    public StatusBarHelper setTitleBar(int viewId) {
        return titleBar(viewId);
    }

    public StatusBarHelper setToolbar(int viewId) {
        return titleBar(viewId);
    }

    public StatusBarHelper setTitleView(int viewId) {
        return titleBar(viewId);
    }

    public StatusBarHelper setTopView(int viewId) {
        return titleBar(viewId);
    }

    public StatusBarHelper setToolbarId(int viewId) {
        return titleBar(viewId);
    }

    public StatusBarHelper setTransparent(boolean transparent) {
        if (transparent) {
            bar.transparentStatusBar();
        }
        return this;
    }

    public void init() {
        bar.init();
    }

    public void apply() {
        init();
    }

    /** Whether the content starts below the status bar (ImmersionBar.fitsSystemWindows). */
    public StatusBarHelper setFitsSystemWindows(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    public StatusBarHelper setFitsWindow(boolean fits) {
        return setFitsSystemWindows(fits);
    }

    /** The status bar's colour, a colour resource. */
    public StatusBarHelper setStatusBarColor(int colorRes) {
        bar.statusBarColor(colorRes);
        return this;
    }
}
