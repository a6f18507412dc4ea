/*
 * Checks and requests single runtime permissions through the AndroidX compat helpers.
 * requestPermission asks only when hasPermission reports the permission as not granted, so an
 * already granted permission opens no dialog and delivers no result callback; code is the request
 * code the activity receives back with the outcome.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * @Description:   权限工具类，用于判断 和 获取权限
 */

public class PermissionUtils {
    /**
     * 是否有权限
     */
    public static boolean hasPermission(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 请求权限
     */
    public static void requestPermission(Activity activity, String permission, int code) {
        if (!hasPermission(activity, permission)) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{permission}, code);
        }
    }
}
