/*
 * Pins DateUtil's formatting and arithmetic with fixed dates around the 2024 leap day, so the
 * results do not depend on the current clock.
 */
package com.norrinex.common.utils;

import static org.junit.Assert.assertEquals;

import java.text.ParseException;

import org.junit.Test;

public class DateUtilTest {

    @Test
    public void countdownsShowMinutesAndSecondsThenHours() {
        // Negative seconds clamp to zero. 599 is 9 min 59 s, and 3605 is 1 h 0 min 5 s, the case
        // where an hour field appears.
        assertEquals("00:00", DateUtil.formatCountdown(-5));
        assertEquals("09:59", DateUtil.formatCountdown(599));
        assertEquals("01:00:05", DateUtil.formatCountdown(3605));
    }

    @Test
    public void remainingTimeTextLeavesOutZeroPartsAndIsEmptyUnderAMinute() {
        assertEquals("", DateUtil.formatDaysHoursMinutes(59_000));
        // 330 000 ms is 5 min 30 s and the seconds are dropped. 26 h is 1 day 2 h, and the zero
        // minutes are left out.
        assertEquals("5分钟", DateUtil.formatDaysHoursMinutes(5 * 60_000 + 30_000));
        assertEquals("1天2小时", DateUtil.formatDaysHoursMinutes((26 * 60) * 60_000L));
    }

    @Test
    public void datesConvertAndMoveAcrossMonthEnds() {
        assertEquals("03-01", DateUtil.convertFormat("2024-03-01", DateUtil.FormatType.yyyyMMdd, DateUtil.FormatType.MMdd));
        // 2024 is a leap year, so the day before March 1 is February 29.
        assertEquals("2024-02-29", DateUtil.addDays("2024-03-01", -1));
        assertEquals("2024-03-01", DateUtil.formatDate("2024-03-01 08:30:00", DateUtil.FormatType.yyyyMMdd));
        assertEquals("周五", DateUtil.getWeekText("2024-03-01"));
        assertEquals("上午", DateUtil.getTimeLabel("11:59"));
        // Noon itself already counts as afternoon.
        assertEquals("下午", DateUtil.getTimeLabel("12:00"));
    }

    @Test
    public void differencesCountFromStartToEnd() throws ParseException {
        assertEquals(4, DateUtil.getTimeDiff("2024-03-01 08:56", "2024-03-01 09:00"));
        assertEquals(-10, DateUtil.getTimeDiff("2024-03-01 09:10", "2024-03-01 09:00"));
        // The result is a positive 30 though the first time is the later one, unlike getTimeDiff,
        // which keeps the sign.
        assertEquals(30, DateUtil.getMinutesBetween("2024-03-01 10:00", "2024-03-01 09:30"));
        assertEquals(90, DateUtil.secondsBetween("2024-03-01 09:00:00", "2024-03-01 09:01:30"));
        // An unparseable string gives 0 rather than an exception.
        assertEquals(0, DateUtil.toMillis("not a date"));
    }
}
