/*
 * Holds one exam report's details as public String fields plus an int id, each with a getter and
 * setter. Most accessors pass values through unchanged, so a null that is set is also what is read
 * back. Only patientId and reportImage are null-guarded: their setters store "" for null, and
 * their getters also map a null field to "". The fields are public, so callers can assign them
 * directly and skip the setters. That is why those two getters repeat the null check.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * Implements Serializable and has only the implicit no-argument constructor. A new instance has
 * every String field null and id at 0 until something sets them.
 */
public class ExamMasterDetVo implements Serializable {

    public String age;
    public String applyTime;
    public String confirmDoctor;
    public String description;
    public String device;
    public String doctorName;
    public String examName;
    public String examNo;
    public String examPosition;
    public String examTimeStr;
    public String gender;
    /**
     * This is a primitive int, so an unset id reads 0 and cannot be told apart from an id
     * explicitly set to 0.
     */
    public int id;
    /**
     * Kept as a String, not a boolean, and returned exactly as stored; nothing in this class
     * parses or checks it.
     */
    public String isAbnormal;
    public String notice;
    public String patientId;
    public String prompt;
    public String realName;
    public String recommendation;
    public String remark;
    public String reportImage;
    public String reporter;
    public String reporterTime;

    public String getAge() {
        // Unlike getPatientId, this returns the field as-is. This getter and the other unguarded
        // ones can therefore return null.
        return age;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getConfirmDoctor() {
        return confirmDoctor;
    }

    public String getDescription() {
        return description;
    }

    public String getDevice() {
        return device;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getExamName() {
        return examName;
    }

    public String getExamNo() {
        return examNo;
    }

    public String getExamPosition() {
        return examPosition;
    }

    public String getExamTimeStr() {
        return examTimeStr;
    }

    public String getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getIsAbnormal() {
        return isAbnormal;
    }

    public String getNotice() {
        return notice;
    }

    public String getPatientId() {
        // Maps a null field to "", so callers can use string methods on the result without a
        // check. This also covers a null written straight into the public field. Example: after
        // vo.patientId = null, getPatientId() returns "".
        return patientId == null ? "" : patientId;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getRealName() {
        return realName;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public String getRemark() {
        return remark;
    }

    public String getReportImage() {
        // Same null-to-empty rule as getPatientId, so a missing image reads as "" and is detected
        // by an emptiness check rather than a null check.
        return reportImage == null ? "" : reportImage;
    }

    public String getReporter() {
        return reporter;
    }

    public String getReporterTime() {
        return reporterTime;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setConfirmDoctor(String confirmDoctor) {
        this.confirmDoctor = confirmDoctor;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setExamNo(String examNo) {
        this.examNo = examNo;
    }

    public void setExamPosition(String examPosition) {
        this.examPosition = examPosition;
    }

    public void setExamTimeStr(String examTimeStr) {
        this.examTimeStr = examTimeStr;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAbnormal(String isAbnormal) {
        this.isAbnormal = isAbnormal;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPatientId(String patientId) {
        // Normalises null to "" on write. After setPatientId(null), the field itself holds "", so
        // direct reads of patientId see no null either.
        this.patientId = patientId == null ? "" : patientId;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReportImage(String reportImage) {
        // Same normalisation as setPatientId: after setReportImage(null), reportImage holds ""
        // rather than null.
        this.reportImage = reportImage == null ? "" :reportImage;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public void setReporterTime(String reporterTime) {
        this.reporterTime = reporterTime;
    }

}
