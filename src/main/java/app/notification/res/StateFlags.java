/*
 * Two int flags: NONE is 0 and ACTIVE is bit 0.
 */
package app.notification.res;

public class StateFlags {
    public static final int NONE = 0;
    public static final int ACTIVE = 1 << 0;
}
