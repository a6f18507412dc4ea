// Stand-in for AndroidAutoSize (me.jessyan:autosize), which no registry serves here: only the
// member the app calls. It leaves the display density as it is.
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSize {

    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
    }
}
