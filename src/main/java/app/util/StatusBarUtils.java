/*
 * Finds the status bar height in pixels by reading the status_bar_height id from the platform's
 * internal dimen class through reflection and resolving it with getDimensionPixelSize.
 */
package app.util;

import android.content.Context;

public class StatusBarUtils {
    /**
     * 通过反射的方式获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Stays -1 if any reflective step or the resource lookup throws.
        int height = -1;
        try {
            Class<?> classType = Class.forName("com.android.internal.R$dimen");
            Object object = classType.newInstance();
            int statusId = Integer.parseInt(classType.getField("status_bar_height")
                    .get(object).toString());
            height = context.getResources()
                    .getDimensionPixelSize(statusId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return height;
    }
}
