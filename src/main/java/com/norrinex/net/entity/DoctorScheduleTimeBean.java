/*
 * Represents one time slot in a doctor's schedule, with begin and end times held as strings that
 * read and write null as "".
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class DoctorScheduleTimeBean implements Serializable {

    public String beginTimeStr;
    public String endTimeStr;
    public int id;
    /**
     * Boxed Integer, unlike the int id, so it is null when no value is set. getInternetScheduleId
     * passes that null through, and unboxing it throws NullPointerException.
     */
    public Integer internetScheduleId;
    /**
     * Int flag, defaulting to 0 and stored and returned unchanged.
     */
    public int locked;

    public String getBeginTimeStr() {
        return beginTimeStr==null?"":beginTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr==null?"":endTimeStr;
    }

    public int getId() {
        return id;
    }

    public Integer getInternetScheduleId() {
        return internetScheduleId;
    }

    public int getLocked() {
        return locked;
    }

    public void setBeginTimeStr(String beginTimeStr) {
        this.beginTimeStr = beginTimeStr==null?"":beginTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr==null?"":endTimeStr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInternetScheduleId(Integer internetScheduleId) {
        this.internetScheduleId = internetScheduleId;
    }

    public void setLocked(int locked) {
        this.locked = locked;
    }
}
