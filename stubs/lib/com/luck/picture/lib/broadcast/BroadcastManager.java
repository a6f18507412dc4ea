// Stand-in for PictureSelector v2's com.luck.picture.lib.broadcast.BroadcastManager (LuckSiege),
// which no registry serves here: in-app broadcasts (the preview's "delete this picture") through
// androidx's LocalBroadcastManager.
package com.luck.picture.lib.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Wraps androidx's LocalBroadcastManager for the app context; action and extras build one Intent
 * kept on this instance, and broadcast sends it only once an action is set.
 */
public class BroadcastManager {
    private final LocalBroadcastManager local;
    private Intent intent;

    private BroadcastManager(Context context) {
        local = LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    public static BroadcastManager getInstance(Context context) {
        return new BroadcastManager(context);
    }

    public void registerReceiver(BroadcastReceiver receiver, String... actions) {
        if (receiver == null || actions == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        local.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver, String... actions) {
        if (receiver != null) {
            local.unregisterReceiver(receiver);
        }
    }

    public BroadcastManager action(String action) {
        if (intent == null) {
            intent = new Intent();
        }
        intent.setAction(action);
        return this;
    }

    public BroadcastManager extras(Bundle extras) {
        if (intent == null) {
            intent = new Intent();
        }
        intent.putExtras(extras);
        return this;
    }

    public void broadcast() {
        if (intent != null && intent.getAction() != null) {
            local.sendBroadcast(intent);
        }
    }
}
