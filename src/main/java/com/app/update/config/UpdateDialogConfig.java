/*
 * Holds update-dialog options as a chained builder: each setter stores one value and returns the
 * same object, and each getter reads it back. Unless set, cancelable is true, style is -1, the
 * other flags are false and the context is null.
 */
package com.app.update.config;

import android.content.Context;

/**
 * How the update dialog behaves: whether it can be dismissed, whether the update is forced, and
 * the download options the dialog passes on.
 */
public class UpdateDialogConfig {
    private boolean showNotification;
    private boolean autoInstall;
    /**
     * -1 is the value left when setStyle is never called.
     */
    private int style = -1;
    private boolean showProgress;
    /**
     * Cancelable by default, but UpdateManager makes the dialog non-cancelable whenever force is
     * set, whatever this flag holds.
     */
    private boolean cancelable = true;
    private boolean force;
    private Context context;

    public UpdateDialogConfig setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateDialogConfig setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
        return this;
    }

    public UpdateDialogConfig setStyle(int style) {
        this.style = style;
        return this;
    }

    public UpdateDialogConfig setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public UpdateDialogConfig setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * In UpdateManager a forced update also loses the "以后再说" button.
     */
    public UpdateDialogConfig setForce(boolean force) {
        this.force = force;
        return this;
    }

    public UpdateDialogConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public boolean isAutoInstall() {
        return autoInstall;
    }

    public int getStyle() {
        return style;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isForce() {
        return force;
    }

    public Context getContext() {
        return context;
    }
}
