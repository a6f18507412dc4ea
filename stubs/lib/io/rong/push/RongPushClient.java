/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. RongPushClient.clearAllNotifications: removes this app's notifications.
 */
package io.rong.push;

import android.app.NotificationManager;
import android.content.Context;

public class RongPushClient {

    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.cancelAll();
    }
}
