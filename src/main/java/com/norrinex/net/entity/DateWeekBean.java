package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * One day of the schedule date strip.
 */
public class DateWeekBean implements Serializable {

    /** The day itself, "yyyy-MM-dd" (what the schedule requests send). */
    private String date;
    private String showDate;
    private String week;
    private boolean num;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getShowDate() {
        return showDate;
    }

    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public boolean isNum() {
        return num;
    }

    public void setNum(boolean num) {
        this.num = num;
    }
}
