/*
 * Turns message counts and gender codes into display text.
 */
package app.util;

/**
 * 文本格式化
 */

public class TextFormatter {
    /**
     * msg count
     * 大于 99=···，
     */
    public static String formatCount(int count) {
        // Example: 99 gives "99" and 100 gives the ellipsis; zero and negative counts appear as
        // plain numbers.
        return count > 99 ? "···" : String.valueOf(count);
    }

    /**
     * 性别
     */
    public static String genderText(int gender) {
        // Any code other than 0 or 1 keeps this default text.
        String genderText = "保密";
        switch (gender) {
            case 0:
                genderText = "女";
                break;
            case 1:
                genderText = "男";
                break;
        }
        return genderText;
    }
}
