/*
 * Reports whether the device runs API level FROYO or higher.
 */
package app.util;

public class VersionChecker {
    public static boolean isFroyoOrLater() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO; // Android 2.2
    }
}
