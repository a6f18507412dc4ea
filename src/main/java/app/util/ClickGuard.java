/*
 * Throttles repeated clicks through static timestamps shared by every caller, and isRepeat also
 * tracks which key was clicked last.
 */
package app.util;

// 点击防抖：350ms 内第二次点击忽略
public class ClickGuard {
    public static long lastTime;
    public static int lastKey;
    public static boolean isThrottled() {
        long now = System.currentTimeMillis();
        // lastTime moves only when a click passes, so clicks at 0, 200 and 400 ms pass at 0 and
        // 400 only.
        if (now - lastTime < 350) return true;
        lastTime = now;
        return false;
    }
    // Callers' name for isThrottled().
    public static boolean isFastClick() {
        return isThrottled();
    }
    public static boolean isRepeat(int key) {
        long now = System.currentTimeMillis();
        boolean same = (lastKey == key) && (now - lastTime < 350);
        // Unlike isThrottled, every call here updates lastTime, and both methods share that field,
        // so calling one changes the other's next result.
        lastTime = now;
        lastKey = key;
        return same;
    }
}
