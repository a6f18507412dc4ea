/*
 * Holds one follow-up record as a mix of String and Object fields. The String fields are
 * null-guarded both ways: setters store "" for null, and getters map a null field to "". The
 * Object-typed fields are birthday, doctorName, followUpNumber, gender, idNo, mobile, realName and
 * result. They have no guard and are returned exactly as stored, so readers need to check both for
 * null and for the runtime type before use.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class FollowUpPatientListBean implements Serializable {

    public String actualDate;
    /**
     * Typed Object, so whatever is stored comes back unchanged, whether a String, a number or
     * null. Calling toString on it without a null check throws a NullPointerException when it is
     * null.
     */
    public Object birthday;
    public String content;
    public String deptName;
    /**
     * doctorName is an Object here, unlike the String doctorName in the expense and exam beans. It
     * cannot be passed where a String is expected without a cast or conversion.
     */
    public Object doctorName;
    /**
     * The field is spelled patientID, so its accessors are getPatientID and setPatientID; renaming
     * the field would change both accessor names.
     */
    public String patientID;
    public Object followUpNumber;
    public String followUpType;
    public Object gender;
    public Object idNo;
    public Object mobile;
    public String mode;
    public String patientState;
    public Object realName;
    public Object result;
    public String visitNo;

    public String getPatientID() {
        // Example: a new bean has patientID null, and getPatientID() returns "". After
        // setPatientID(null), the field itself holds "".
        return patientID == null ? "" : patientID;
    }

    public void setPatientID(String patientID) {
        this.patientID = patientID == null ? "" : patientID;
    }

    public String getActualDate() {
        return actualDate == null ? "" : actualDate;
    }

    public void setActualDate(String actualDate) {
        this.actualDate = actualDate == null ? "" : actualDate;
    }

    public Object getBirthday() {
        return birthday;
    }

    public void setBirthday(Object birthday) {
        this.birthday = birthday;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName == null ? "" : deptName;
    }

    public Object getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(Object doctorName) {
        this.doctorName = doctorName;
    }

    public Object getFollowUpNumber() {
        return followUpNumber;
    }

    public void setFollowUpNumber(Object followUpNumber) {
        this.followUpNumber = followUpNumber;
    }

    public String getFollowUpType() {
        return followUpType == null ? "" : followUpType;
    }

    public void setFollowUpType(String followUpType) {
        this.followUpType = followUpType == null ? "" : followUpType;
    }

    public Object getGender() {
        return gender;
    }

    public void setGender(Object gender) {
        this.gender = gender;
    }

    public Object getIdNo() {
        return idNo;
    }

    public void setIdNo(Object idNo) {
        this.idNo = idNo;
    }

    public Object getMobile() {
        return mobile;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public String getMode() {
        return mode == null ? "" : mode;
    }

    public void setMode(String mode) {
        this.mode = mode == null ? "" : mode;
    }

    public String getPatientState() {
        return patientState == null ? "" : patientState;
    }

    public void setPatientState(String patientState) {
        this.patientState = patientState == null ? "" : patientState;
    }

    public Object getRealName() {
        return realName;
    }

    public void setRealName(Object realName) {
        this.realName = realName;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public String getVisitNo() {
        return visitNo == null ? "" :visitNo;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo == null ? "" :visitNo;
    }
}
