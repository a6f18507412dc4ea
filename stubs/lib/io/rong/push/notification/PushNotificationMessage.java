/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. PushNotificationMessage: a pushed notification: the message's object name and
 * its extra (JSON text).
 */
package io.rong.push.notification;

import java.io.Serializable;

public class PushNotificationMessage implements Serializable {
    private final String objectName;
    private final String extra;

    public PushNotificationMessage(String objectName, String extra) {
        this.objectName = objectName;
        this.extra = extra;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getExtra() {
        return extra;
    }
}
