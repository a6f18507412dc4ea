/*
 * Holds a work time string with two int counts; getWorkTime and setWorkTime map null to "", and
 * the counts default to 0.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * Deprecated, so javac warns wherever other code still uses this class.
 */
@Deprecated
public class AppointmentRegisteredItemBean implements Serializable {

    public int appointmentSchedueCount;
    public int count;
    public String workTime;

    public int getAppointmentSchedueCount() {
        return appointmentSchedueCount;
    }

    public int getCount() {
        return count;
    }

    public String getWorkTime() {
        if (workTime == null) {
            return "";
        }
        return workTime;
    }

    public void setAppointmentSchedueCount(int appointmentSchedueCount) {
        this.appointmentSchedueCount = appointmentSchedueCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime == null ? "" : workTime;
    }
}
