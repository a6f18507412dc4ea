package com.norrinex.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import com.norrinex.net.entity.DateWeekBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date and time helpers. The server writes times as "yyyy-MM-dd HH:mm:ss" (DATE_TIME) and dates
 * as "yyyy-MM-dd"; several names of the same conversion are kept because screens call each.
 */
public class DateUtil {

    /** The patterns screens pass around by name. */
    public enum FormatType {
        yyyyMMdd("yyyy-MM-dd"),
        yyyyMMddHHmm("yyyy-MM-dd HH:mm"),
        MMdd("MM-dd"),
        HHmm("HH:mm"),
        HH("HH");

        public final String pattern;

        FormatType(String pattern) {
            this.pattern = pattern;
        }
    }

    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static SimpleDateFormat formatter(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    // ---- parsing ----

    /** Null when the text is null or does not match the pattern. */
    public static Date parseDate(String text, FormatType type) {
        return parse(text, type.pattern);
    }

    /** A server date-time; null when it does not parse. */
    public static Date parseDate(String text) {
        return parse(text, DATE_TIME);
    }

    private static Date parse(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return formatter(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Milliseconds of a server date-time ("yyyy-MM-dd HH:mm:ss"); 0 when it does not parse. */
    public static long toMillis(String dateTime) {
        Date date = parseDate(dateTime);
        return date == null ? 0 : date.getTime();
    }

    public static long toTimeMillis(String dateTime) {
        return toMillis(dateTime);
    }

    public static long parseMillis(String dateTime) {
        return toMillis(dateTime);
    }

    public static long parseTime(String dateTime) {
        return toMillis(dateTime);
    }

    public static long toTimestamp(String dateTime) {
        return toMillis(dateTime);
    }

    public static long dateToMillis(String dateTime) {
        return toMillis(dateTime);
    }

    // ---- formatting ----

    public static String format(Date date, FormatType type) {
        return formatter(type.pattern).format(date);
    }

    public static String formatDate(Date date, FormatType type) {
        return format(date, type);
    }

    /**
     * Re-formats a server date-time (or a shorter text that starts the same way, such as
     * "yyyy-MM-dd HH:mm") in the given pattern; text that does not parse is returned as it is.
     */
    public static String formatDate(String dateTime, FormatType type) {
        if (dateTime == null) {
            return "";
        }
        Date date = parseDate(dateTime);
        if (date == null) {
            date = parse(dateTime, FormatType.yyyyMMddHHmm.pattern);
        }
        if (date == null) {
            date = parse(dateTime, FormatType.yyyyMMdd.pattern);
        }
        return date == null ? dateTime : format(date, type);
    }

    /** The date part ("yyyy-MM-dd") of a server date-time. */
    public static String datePart(String dateTime) {
        return formatDate(dateTime, FormatType.yyyyMMdd);
    }

    /** The text re-written from one pattern to another; unchanged when it does not parse. */
    public static String convertFormat(String text, FormatType from, FormatType to) {
        Date date = parseDate(text, from);
        return date == null ? text : format(date, to);
    }

    public static String getCurrentDate(FormatType type) {
        return format(new Date(), type);
    }

    public static String formatCurrentDate(FormatType type) {
        return getCurrentDate(type);
    }

    // ---- calendar arithmetic ----

    /**
     * The order of two dates as a range: positive when second is after first, 0 when equal,
     * negative when second is before first (its caller checks a start..end range with >= 0, and
     * catches the ParseException thrown when either date is missing, e.g. text that did not parse).
     */
    public static int compareDate(Date first, Date second) throws java.text.ParseException {
        if (first == null || second == null) {
            throw new java.text.ParseException("no date to compare", 0);
        }
        return second.compareTo(first);
    }

    /** The date moved by amount units of the Calendar field. */
    public static Date addDate(int amount, Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    /** A "yyyy-MM-dd" date moved by days; unchanged when it does not parse. */
    public static String addDays(String date, int days) {
        Date parsed = parseDate(date, FormatType.yyyyMMdd);
        if (parsed == null) {
            return date;
        }
        return format(addDate(days, parsed, Calendar.DAY_OF_MONTH), FormatType.yyyyMMdd);
    }

    /** Today and the following days, count + 1 dates in all, as "yyyy-MM-dd". */
    public static List<String> getFutureDates(int count) {
        List<String> dates = new ArrayList<>();
        Date today = new Date();
        for (int i = 0; i <= count; i++) {
            dates.add(format(addDate(i, today, Calendar.DAY_OF_MONTH), FormatType.yyyyMMdd));
        }
        return dates;
    }

    /** Today and the following days, count + 1 in all: "MM-dd" and "周X" for the date strip. */
    public static List<DateWeekBean> getWeekDates(int count) {
        List<DateWeekBean> days = new ArrayList<>();
        for (String date : getFutureDates(count)) {
            DateWeekBean day = new DateWeekBean();
            day.setDate(date);
            day.setShowDate(convertFormat(date, FormatType.yyyyMMdd, FormatType.MMdd));
            day.setWeek(getWeekText(date));
            days.add(day);
        }
        return days;
    }

    /** "周一".."周日" for a "yyyy-MM-dd" date; "" when it does not parse. */
    public static String getWeekText(String date) {
        Date parsed = parseDate(date, FormatType.yyyyMMdd);
        if (parsed == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** "上午" before 12:00, "下午" from 12:00, for an "HH:mm" time; "" when it does not parse. */
    public static String getTimeLabel(String time) {
        Date parsed = parseDate(time, FormatType.HHmm);
        if (parsed == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        return calendar.get(Calendar.HOUR_OF_DAY) >= 12 ? "下午" : "上午";
    }

    // ---- differences ----

    /** Whole minutes from start to end, both "yyyy-MM-dd HH:mm". */
    public static int getTimeDiff(String start, String end) throws ParseException {
        SimpleDateFormat format = formatter(FormatType.yyyyMMddHHmm.pattern);
        return (int) ((format.parse(end).getTime() - format.parse(start).getTime()) / 60000);
    }

    /** Whole minutes by which later is after earlier, both "yyyy-MM-dd HH:mm". */
    public static int getMinutesBetween(String later, String earlier) throws ParseException {
        return getTimeDiff(earlier, later);
    }

    /** Whole seconds from start to end, both server date-times. */
    public static int secondsBetween(String start, String end) throws ParseException {
        SimpleDateFormat format = formatter(DATE_TIME);
        return (int) ((format.parse(end).getTime() - format.parse(start).getTime()) / 1000);
    }

    public static int getTimeDifference(String start, String end) throws ParseException {
        return secondsBetween(start, end);
    }

    // ---- countdowns ----

    /** Seconds as "mm:ss", or "HH:mm:ss" from one hour on; negative counts as 0. */
    public static String formatCountdown(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }

    public static String formatSeconds(long seconds) {
        return formatCountdown(seconds);
    }

    public static String formatDuration(int seconds) {
        return formatCountdown(seconds);
    }

    /**
     * Milliseconds as "X天X小时X分钟", leaving out zero parts; "" under one minute (callers then
     * show "1分钟").
     */
    public static String formatDaysHoursMinutes(long millis) {
        long minutes = millis / 60000;
        long days = minutes / (24 * 60);
        long hours = minutes % (24 * 60) / 60;
        long mins = minutes % 60;
        StringBuilder text = new StringBuilder();
        if (days > 0) {
            text.append(days).append("天");
        }
        if (hours > 0) {
            text.append(hours).append("小时");
        }
        if (mins > 0) {
            text.append(mins).append("分钟");
        }
        return text.toString();
    }
}
