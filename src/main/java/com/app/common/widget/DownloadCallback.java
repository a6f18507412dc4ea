package com.app.common.widget;

import android.content.Context;

import app.util.ToastUtil;

/**
 * Told what became of the update the user asked for. The app downloads nothing itself, so the
 * user is pointed to the download address.
 */
public class DownloadCallback {
    public final Context context;

    public DownloadCallback(Context context) {
        this.context = context;
    }

    /** The user chose to update from the given address. */
    public void onUpdateRequested(String downloadUrl) {
        ToastUtil.showCustomToast("请前往 " + downloadUrl + " 下载新版本");
    }
}
