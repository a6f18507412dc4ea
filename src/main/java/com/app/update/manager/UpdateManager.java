/*
 * Builds the update offer through create and chained setters, then start creates an AlertDialog on
 * the given activity from the stored version, size and description. Whether the update is forced
 * comes from dialogConfig: forcing drops the dismiss button and makes the dialog non-cancelable.
 * The positive button hands downloadUrl to the optional DownloadCallback.
 */
package com.app.update.manager;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.app.common.widget.DownloadCallback;
import com.app.update.config.UpdateDialogConfig;

/**
 * Shows the dialog offering a newer version of the app: its version, size and what changed.
 * "以后再说" closes it unless the update is forced; "立即更新" hands the download address to the
 * callback. Nothing is downloaded here.
 */
public class UpdateManager {
    public final Activity activity;
    private String fileName;
    private String downloadUrl;
    private int iconRes;
    private boolean showNotification;
    /**
     * Starts as a fresh config so start works without setDialogConfig; passing null to
     * setDialogConfig makes start throw NullPointerException.
     */
    private UpdateDialogConfig dialogConfig = new UpdateDialogConfig();
    private int maxRetryCount;
    private String versionNumber;
    private String fileSize;
    private String description;
    private DownloadCallback callback;
    /**
     * Set by start and null before its first call.
     */
    private AlertDialog dialog;

    private UpdateManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so create is the only way to get an instance.
     */
    public static UpdateManager create(Activity activity) {
        return new UpdateManager(activity);
    }

    public UpdateManager setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public UpdateManager setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public UpdateManager setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public UpdateManager setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateManager setDialogConfig(UpdateDialogConfig dialogConfig) {
        this.dialogConfig = dialogConfig;
        return this;
    }

    public UpdateManager setMaxRetryCount(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
        return this;
    }

    public UpdateManager setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
        return this;
    }

    public UpdateManager setFileSize(String fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public UpdateManager setDescription(String description) {
        this.description = description;
        return this;
    }

    public UpdateManager setCallback(DownloadCallback callback) {
        this.callback = callback;
        return this;
    }

    public String getFileName() {
        return fileName;
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    /** Shows the update dialog. */
    public void start() {
        boolean force = dialogConfig.isForce();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + versionNumber)
                .setMessage("大小：" + fileSize + "\n" + (description == null ? "" : description))
                .setCancelable(dialogConfig.isCancelable() && !force)
                .setPositiveButton("立即更新", (d, which) -> {
                    // Without a callback, the positive button only closes the dialog, since
                    // AlertDialog buttons dismiss after their click.
                    if (callback != null) {
                        callback.onUpdateRequested(downloadUrl);
                    }
                });
        if (!force) {
            builder.setNegativeButton("以后再说", (d, which) -> d.dismiss());
        }
        // Each call builds and shows a new dialog and replaces the stored reference.
        dialog = builder.show();
    }
}
