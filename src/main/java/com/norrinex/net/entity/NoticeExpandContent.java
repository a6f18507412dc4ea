/*
 * Holds the detail fields of one notice as Strings, plus two ints, gender and templateId. Each
 * String getter returns "" when its field is null, and each String setter stores "" in place of
 * null, so text read through the accessors is never null. The int fields have no null state and
 * read 0 until set. The fields are public, so direct assignment bypasses the setters, but the
 * getters still map null to "" on read.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * 通知消息的详细内容
 */

public class NoticeExpandContent implements Serializable {

    /**
     * Times such as applyTime, reportTime and samplingTime are stored as plain Strings and are not
     * parsed here. Their format is whatever was supplied, and an absent time reads as "".
     */
    public String age;
    public String applyTime;
    public String cardNumber;
    public String deptName;
    public String doctorName;
    public String examPlace;
    /**
     * gender and templateId read 0 until set, and this class gives no meaning to particular
     * numbers.
     */
    public int gender;
    public String itemName;
    public String patientId;
    public String position;
    public String realName;
    public String reportId;
    public String reportTime;
    public String samplingPlace;
    public String samplingTime;
    /**
     * status and type are free Strings with no value check here. An unknown value is kept as it
     * is, and null becomes "".
     */
    public String status;
    public int templateId;
    public String type;

    /**
     * Getters also cover values put straight into the public field. For example, after
     * content.reportId = null, getReportId() returns "".
     */
    public String getAge() {
        return age == null ? "" : age;
    }

    public String getApplyTime() {
        return applyTime == null ? "" : applyTime;
    }

    public String getCardNumber() {
        return cardNumber == null ? "" : cardNumber;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public String getDoctorName() {
        return doctorName == null ? "" : doctorName;
    }

    public String getExamPlace() {
        return examPlace == null ? "" : examPlace;
    }

    public int getGender() {
        return gender;
    }

    public String getItemName() {
        return itemName == null ? "" : itemName;
    }

    public String getPatientId() {
        return patientId == null ? "" : patientId;
    }

    public String getPosition() {
        return position == null ? "" : position;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public String getReportId() {
        return reportId == null ? "" : reportId;
    }

    public String getReportTime() {
        return reportTime == null ? "" : reportTime;
    }

    public String getSamplingPlace() {
        return samplingPlace == null ? "" : samplingPlace;
    }

    public String getSamplingTime() {
        return samplingTime == null ? "" : samplingTime;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    /**
     * Setters map null on write: setStatus(null) leaves status as "", so code that later reads the
     * public field directly also gets "" instead of null.
     */
    public void setAge(String age) {
        this.age = age == null ? "" : age;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime == null ? "" : applyTime;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber == null ? "" : cardNumber;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName == null ? "" : deptName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName == null ? "" : doctorName;
    }

    public void setExamPlace(String examPlace) {
        this.examPlace = examPlace == null ? "" : examPlace;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName == null ? "" : itemName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId == null ? "" : patientId;
    }

    public void setPosition(String position) {
        this.position = position == null ? "" : position;
    }

    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId == null ? "" : reportId;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime == null ? "" : reportTime;
    }

    public void setSamplingPlace(String samplingPlace) {
        this.samplingPlace = samplingPlace == null ? "" : samplingPlace;
    }

    public void setSamplingTime(String samplingTime) {
        this.samplingTime = samplingTime == null ? "" : samplingTime;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }
}
