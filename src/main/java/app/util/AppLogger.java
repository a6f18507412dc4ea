/*
 * Static wrappers that forward messages to the orhanobut Logger only while enabled is true. Every
 * method reads that one shared flag, which starts false, so nothing is logged until
 * setEnabled(true) is called; debug, info, JSON, XML and verbose output each map to a single
 * Logger call.
 */
package app.util;

import com.orhanobut.logger.Logger;

public class AppLogger {
    public static boolean enabled;

    /**
     * Turning logging on also calls Logger.clearLogAdapters(); turning it off makes no call.
     */
    public static void setEnabled(boolean enabled) {
        AppLogger.enabled = enabled;
        if (enabled) {
            Logger.clearLogAdapters();
        }
    }

    public static void logDebug(String message) {
        if (enabled) {
            Logger.d(message, new Object[0]);
        }
    }

    public static void initLogger(String tag, String message) {
        if (enabled) {
            Logger.clearLogAdapters();
        }
    }

    public static void logInfo(String info, String message) {
        if (enabled) {
            // t(info) sets a tag for this one log call only.
            Logger.t(info).i(message, new Object[0]);
        }
    }

    public static void logJson(String tag, String string) {
        if (enabled) {
            Logger.t(tag).json(string);
        }
    }

    public static void logObject(String tag, String message) {
        if (enabled) {
            // The cast selects Logger's d(Object) overload, so message is logged as an object
            // rather than used as a format string with arguments.
            Logger.t(tag).d((Object) message);
        }
    }

    public static void logMessage(String method, String message) {
        if (enabled) {
            Logger.t(method).d(message, new Object[0]);
        }
    }


    public static void logXml(String xmlStr) {
        if (enabled) {
            Logger.xml(xmlStr);
        }
    }
    public static void logVerbose(String s) {
        if (enabled) {
            Logger.v(s, new Object[0]);
        }
    }
}
