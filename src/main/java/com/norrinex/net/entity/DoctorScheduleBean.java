/*
 * Groups a doctor's time slots for one schedule date. Null Strings are read and written as "", and
 * a null slot list is read as a new empty list. Unlike DoctorScheduleTimeBean, this class does not
 * implement Serializable, so Java serialization of it throws NotSerializableException.
 */
package com.norrinex.net.entity;

import java.util.ArrayList;
import java.util.List;

public class DoctorScheduleBean {

    public String doctorId;
    public String scheduleDate;
    public List<DoctorScheduleTimeBean> interrogationTime;

    public String getDoctorId() {
        return doctorId==null?"":doctorId;
    }

    public List<DoctorScheduleTimeBean> getInterrogationTime() {
        return interrogationTime==null?new ArrayList<>():interrogationTime;
    }

    public String getScheduleDate() {
        return scheduleDate==null?"":scheduleDate;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId==null?"":doctorId;
    }

    public void setInterrogationTime(List<DoctorScheduleTimeBean> interrogationTime) {
        this.interrogationTime = interrogationTime;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate==null?"":scheduleDate;
    }

}
