/*
 * Holds order timing and status data: time strings, three long time values, int status and type
 * codes, and an amount string. Every String getter returns "" for null, and every String setter
 * stores "" for null. The ints and longs start at 0, and this class does no arithmetic on them.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class ChatOrderBean implements Serializable {

    /**
     * appointTime, beginTimeStr and endTimeStr stay as strings; nothing here parses or orders
     * them.
     */
    public String appointTime;
    public String beginTimeStr;
    public String endTimeStr;
    public int interrogationStatus;
    public int interrogationType;
    /**
     * localTime and systemTime are stored apart; no code here computes a difference or offset
     * between them.
     */
    public long localTime;
    /**
     * A String, so no numeric check or rounding happens here, and an unset amount reads as "".
     */
    public String orderAmount;
    public int orderType;
    /**
     * Starts at 0 and is stored unchanged; this class never compares it with the other times.
     */
    public long reminderEndTime;
    public long systemTime;

    public String getAppointTime() {
        if (appointTime == null) {
            return "";
        }
        return appointTime;
    }

    public String getBeginTimeStr() {
        if (beginTimeStr == null) {
            return "";
        }
        return beginTimeStr;
    }

    public String getEndTimeStr() {
        if (endTimeStr == null) {
            return "";
        }
        return endTimeStr;
    }

    public int getInterrogationStatus() {
        return interrogationStatus;
    }

    public int getInterrogationType() {
        return interrogationType;
    }

    public long getLocalTime() {
        return localTime;
    }

    public String getOrderAmount() {
        if (orderAmount == null) {
            return "";
        }
        return orderAmount;
    }

    public int getOrderType() {
        return orderType;
    }

    public long getReminderEndTime() {
        return reminderEndTime;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime == null ? "" : appointTime;
    }

    public void setBeginTimeStr(String beginTimeStr) {
        this.beginTimeStr = beginTimeStr == null ? "" : beginTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr == null ? "" : endTimeStr;
    }

    public void setInterrogationStatus(int interrogationStatus) {
        this.interrogationStatus = interrogationStatus;
    }

    public void setInterrogationType(int interrogationType) {
        this.interrogationType = interrogationType;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount == null ? "" : orderAmount;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setReminderEndTime(long reminderEndTime) {
        this.reminderEndTime = reminderEndTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }
}
