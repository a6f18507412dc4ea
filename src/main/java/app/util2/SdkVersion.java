/*
 * Reports whether the running Android API level is at least Q (API 29).
 */
package app.util2;

import android.os.Build;

public class SdkVersion {
    
    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
