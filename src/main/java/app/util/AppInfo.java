/*
 * Reads the app's own package name and version name from a Context. It also picks a cache
 * directory, preferring the platform's external cache dir and otherwise building a path under the
 * external storage root.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;

public class AppInfo {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String versionName = "";
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(context), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static class CacheDirs {
        public static File getCacheDir(Context context) {
            File appCacheDir = null;
            if (StorageState.isMounted()) {
                // This is only asked for when StorageState.isMounted() is true.
                // getExternalCacheDir can itself return null, and in either case control falls
                // through to the built path.
                appCacheDir = context.getExternalCacheDir();
            }

            if (appCacheDir == null) {
                String cacheDirPath = "/Android/data/" + context.getPackageName() + "/cache/";
                appCacheDir = new File(Environment.getExternalStorageDirectory().getPath() + cacheDirPath);
                // The result of mkdirs does not change what is returned, so callers get this path
                // whether or not the directory was created.
                appCacheDir.mkdirs();
                if (appCacheDir.isDirectory()) {
                }
            }

            return appCacheDir;
        }
    }
}
