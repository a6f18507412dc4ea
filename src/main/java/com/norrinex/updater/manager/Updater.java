package com.norrinex.updater.manager;

import android.app.Activity;

import com.norrinex.updater.config.UpdateConfig;
import com.norrinex.updater.listener.UpdateListener;

/**
 * The about screen's app updater: holds the new version's file, address, version and description,
 * and on start() hands itself to the update listener (the dialog that offers it). download() is
 * what the dialog's confirm button asks for; this build fetches nothing, it records the request
 * and reports no progress.
 */
public class Updater {
    public final Activity activity;
    private String fileName;
    private String downloadUrl;
    private int icon;
    private boolean backgroundUpdate;
    private UpdateConfig config = new UpdateConfig();
    private int versionCode;
    private String versionName;
    private String appSize;
    private String description;
    private UpdateListener updateListener;
    private boolean downloadRequested;

    private Updater(Activity activity) {
        this.activity = activity;
    }

    public static Updater create(Activity activity) {
        return new Updater(activity);
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setBackgroundUpdate(boolean backgroundUpdate) {
        this.backgroundUpdate = backgroundUpdate;
    }

    public void setConfig(UpdateConfig config) {
        this.config = config;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    /** Offers the update: to the listener when the config shows a dialog, else straight to download(). */
    public void start() {
        if (config.isShowDialog() && updateListener != null) {
            updateListener.onUpdate(this);
        } else {
            download();
        }
    }

    public void download() {
        downloadRequested = true;
    }

    public UpdateListener getUpdateListener() {
        return updateListener;
    }

    public boolean isDownloadRequested() {
        return downloadRequested;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isBackgroundUpdate() {
        return backgroundUpdate;
    }

    public UpdateConfig getConfig() {
        return config;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getAppSize() {
        return appSize;
    }

    public String getDescription() {
        return description;
    }
}
