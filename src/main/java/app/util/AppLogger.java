package app.util;

public class AppLogger {
    /**
     * Every log method does nothing while enabled is false.
     */
    public static boolean enabled;

    /**
     * Turning logging on also calls c.s.a.d_2.a(); turning it off makes no call.
     */
    public static void setEnabled(boolean enabled) {
        AppLogger.enabled = enabled;
        if (enabled) {
            c.s.a.d_2.a();
        }
    }

    public static void logDebug(String message) {
        if (enabled) {
            c.s.a.d_2.b(message, new Object[0]);
        }
    }

    /**
     * tag and message are ignored; this only repeats the call that setEnabled(true) makes.
     */
    public static void initLogger(String tag, String message) {
        if (enabled) {
            c.s.a.d_2.a();
        }
    }

    public static void logInfo(String info, String message) {
        if (enabled) {
            c.s.a.d_2.b(info).a(message, new Object[0]);
        }
    }

    public static void logJson(String tag, String string) {
        if (enabled) {
            c.s.a.d_2.b(tag).c(string);
        }
    }

    public static void logObject(String tag, String message) {
        if (enabled) {
            c.s.a.d_2.b(tag).a((Object) message);
        }
    }

    public static void logMessage(String method, String message) {
        if (enabled) {
            c.s.a.d_2.b(method).b(message);
        }
    }


    public static void logXml(String xmlStr) {
        if (enabled) {
            c.s.a.d_2.c(xmlStr);
        }
    }
    public static void logVerbose(String s) {
        if (enabled) {
            c.s.a.d_2.a(s, new Object[0]);
        }
    }
}
