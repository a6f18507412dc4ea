/*
 * Holds three department strings, and all its accessors map null to "". It does not implement
 * Serializable, so Java serialization of it would fail.
 */
package com.norrinex.net.entity;

public class AppointmentScheduleDeptBean {
    public String deptCode;
    public String deptName;
    public String doctorId;

    public String getDeptCode() {
        if (deptCode == null) {
            return "";
        }
        return deptCode;
    }

    public String getDeptName() {
        if (deptName == null) {
            return "";
        }
        return deptName;
    }

    public String getDoctorId() {
        if (doctorId == null) {
            return "";
        }
        return doctorId;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode == null ? "" : deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName == null ? "" : deptName;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId == null ? "" : doctorId;
    }
}
