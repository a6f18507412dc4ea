package com.norrinex.base.widget;

import android.app.Activity;
import android.app.AlertDialog;

import com.norrinex.updater.listener.UpdateListener;
import com.norrinex.updater.manager.Updater;

/**
 * The dialog that offers a new version: its name, size and description; "立即更新" asks the
 * updater to download, "以后再说" closes it unless the update is forced.
 */
public class UpdateDialog implements UpdateListener {
    public final Activity activity;
    public AlertDialog dialog;

    public UpdateDialog(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdate(Updater updater) {
        boolean force = updater.getConfig().isForceUpdate();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + updater.getVersionName())
                .setMessage("大小：" + updater.getAppSize() + "\n" + updater.getDescription())
                .setCancelable(!force)
                .setPositiveButton("立即更新", (d, which) -> updater.download());
        if (!force) {
            builder.setNegativeButton("以后再说", (d, which) -> d.dismiss());
        }
        dialog = builder.show();
    }
}
