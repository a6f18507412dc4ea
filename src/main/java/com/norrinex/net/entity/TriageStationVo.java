/*
 * Carries one triage-station record as plain strings: patient id and name, doctor, department,
 * clinic position, call code and dhrs. Each value has a getter and a setter that do no conversion.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * Every field is a String and no accessor guards against null, so a getter returns null for any
 * value never set. Because the class is Serializable, these seven fields form its serialized
 * state.
 */
public class TriageStationVo implements Serializable {

    public String patientId;
    public String realName;
    public String doctorName;
    public String clinicPosition;
    public String callCode;
    public String deptName;
    public String dhrs;

    public String getCallCode() {
        return callCode;
    }

    public String getClinicPosition() {
        return clinicPosition;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDhrs() {
        return dhrs;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getRealName() {
        return realName;
    }

    public void setCallCode(String callCode) {
        this.callCode = callCode;
    }

    public void setClinicPosition(String clinicPosition) {
        this.clinicPosition = clinicPosition;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDhrs(String dhrs) {
        this.dhrs = dhrs;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
