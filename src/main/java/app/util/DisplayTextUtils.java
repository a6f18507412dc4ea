package app.util;

import android.content.res.Resources;

/** Sizes in pixels and character counts for display text. */
public class DisplayTextUtils {

    /** dp to whole pixels at the device's density, rounded. */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** How many characters of the text are Chinese (CJK unified ideographs U+4E00..U+9FA5). */
    public static int countChineseChars(CharSequence text) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch >= '\u4e00' && ch <= '\u9fa5') {
                count++;
            }
        }
        return count;
    }
}
