/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. RongDateUtils: a time (ms) as the chat shows it. In a conversation: today
 * "HH:mm", yesterday "昨天 HH:mm", this year "MM-dd HH:mm", else "yyyy-MM-dd HH:mm". In the
 * conversation list: today "HH:mm", yesterday "昨天", else "yyyy/MM/dd".
 */
package io.rong.imkit.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class RongDateUtils {

    public static String getConversationFormatDate(long time, Context context) {
        int days = daysAgo(time);
        if (days == 0) return format("HH:mm", time);
        if (days == 1) return "昨天 " + format("HH:mm", time);
        if (sameYear(time)) return format("MM-dd HH:mm", time);
        return format("yyyy-MM-dd HH:mm", time);
    }

    public static String getConversationListFormatDate(long time, Context context) {
        int days = daysAgo(time);
        if (days == 0) return format("HH:mm", time);
        if (days == 1) return "昨天";
        return format("yyyy/MM/dd", time);
    }

    static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(time);
    }

    /** Whole calendar days between the time's day and today (0 = today, negative = future). */
    static int daysAgo(long time) {
        Calendar then = startOfDay(time);
        Calendar today = startOfDay(System.currentTimeMillis());
        return (int) Math.round((today.getTimeInMillis() - then.getTimeInMillis()) / 86400000.0);
    }

    static boolean sameYear(long time) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        return then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    private static Calendar startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
