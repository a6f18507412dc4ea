package app.util;

import android.os.Environment;

/** State of the shared (external) storage. */
public class StorageState {

    public static boolean isMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
