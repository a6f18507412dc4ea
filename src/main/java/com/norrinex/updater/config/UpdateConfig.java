/*
 * Holds the settings for how an update is offered, each set through its setter and read back
 * unchanged through its getter. Updater keeps one of these; its start() reads isShowDialog() to
 * decide whether to hand the update to its listener or go straight to download().
 */
package com.norrinex.updater.config;

import com.norrinex.updater.listener.ProgressListener;

/** How an update is offered: dialog, progress, notification, install and whether it is forced. */
public class UpdateConfig {
    private boolean showDialog;
    private boolean showProgress;
    /**
     * Only style has a non-zero default. Every boolean starts false and the listener null, so a
     * fresh config shows no dialog, and Updater.start() then calls download() directly.
     */
    private int style = -1;
    private boolean showNotification;
    private boolean autoInstall;
    private boolean forceUpdate;
    private ProgressListener progressListener;

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public void setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public int getStyle() {
        return style;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public boolean isAutoInstall() {
        return autoInstall;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }
}
