package com.norrinex.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norrinex.common.BaseApplication;

/**
 * Whether the device has a connected network. The view models check it under four names before
 * each request; all four ask the same question of the application's ConnectivityManager.
 */
public class NetUtil {

    public static boolean isNetworkConnected() {
        Context context = BaseApplication.getInstance();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkConnected();
    }

    public static boolean isConnected() {
        return isNetworkConnected();
    }

    public static boolean checkNetwork() {
        return isNetworkConnected();
    }
}
