/*
 * Masks strings for display by keeping some leading and trailing characters and replacing the rest
 * with asterisks.
 */
package app.util;

import android.text.TextUtils;

public class MaskUtils {
    /**
     * 中间加************
     *
     * @param showPreStr  展示前几个字符
     * @param showAfterStr 展示后几个字符
     */
    public static String maskMiddle(String str, int showPreStr, int showAfterStr) {
        if (str == null || str.length() == 0) {
            return null;
        }
        if (showPreStr + showAfterStr > str.length()) {
            return null;
        }

        if (showPreStr < 0 || showAfterStr < 0) {
            return null;
        }
        // Example: "13812345678" with 3 and 4 gives num 4 and returns "138****5678".
        int num = str.length() - (showPreStr + showAfterStr);
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < num; i++) {
            buffer.append("*");
        }
        return str.substring(0, showPreStr) + buffer + str.substring(str.length() - showAfterStr);
    }

    /**
     *   只能用于11位数的手机号，将中间四位  用* 号来表示处理  如：138****0000
     */
    public static String maskPhoneNumber(String phone){
        // Keeps indexes 0 to 2 and everything from index 7 onward, so a 12-character input keeps
        // five trailing characters; shorter or null input yields "", not null.
        if (phone != null && phone.length() >= 11) {
            return phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        }
        return "";
    }

    /**
     * 姓名
     */
    public static String maskName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // "AB" becomes "A*"; a longer name keeps only its first and last characters around exactly
        // two asterisks, so "ABCDE" becomes "A**E"; a single character is returned unchanged.
        if (name.length() == 2) {
            name = name.substring(0, 1) + "*";
        } else if (name.length() > 2) {
            name = name.substring(0, 1) + "**" + name.substring(name.length() - 1);
        }
        return name;
    }
}
