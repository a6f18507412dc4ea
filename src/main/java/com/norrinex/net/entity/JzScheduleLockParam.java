/*
 * Collects everything needed to hold a schedule slot for a patient: the user and card, department
 * and doctor, order type and content, the schedule date and appointment time, and a nested
 * LockNumBean. Fields are filled through setters and read back unchanged; nothing here sends,
 * validates or derives a value.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * A booked-number lock (schedule, patient and the order it creates).
 */
public class JzScheduleLockParam implements Serializable {

    private String appUserId;
    private String cardNumber;
    private String deptNumber;
    private String deptName;
    private String doctorId;
    private String doctorName;
    private String doctorImg;
    /**
     * orderType is an int that reads 0 until set, while interrogationType below is a String.
     * DoctorChatListBean keeps its interrogationType as an int, so moving the value between the
     * two needs a parse or toString.
     */
    private int orderType;
    /**
     * Date and time of the appointment are separate strings in whatever format was set; nothing
     * combines them or checks that the time falls on the date.
     */
    private String scheduleDateStr;
    private String appointTime;
    /**
     * numId and patientId here and the same-named fields in lockNum are separate copies. setNumId
     * or setPatientId on one never updates the other, so a caller must set both wherever both are
     * read.
     */
    private String numId;
    private String patientId;
    /**
     * Null until set, so calling getLockNum().getNumId() on a fresh object throws
     * NullPointerException.
     */
    private LockNumBean lockNum;
    private String orderContent;
    private String interrogationType;
    /**
     * Free text held as is, with no length limit or trimming.
     */
    private String symptomDescription;

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorImg() {
        return doctorImg;
    }

    public void setDoctorImg(String doctorImg) {
        this.doctorImg = doctorImg;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getScheduleDateStr() {
        return scheduleDateStr;
    }

    public void setScheduleDateStr(String scheduleDateStr) {
        this.scheduleDateStr = scheduleDateStr;
    }

    public String getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public String getNumId() {
        return numId;
    }

    public void setNumId(String numId) {
        this.numId = numId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public LockNumBean getLockNum() {
        return lockNum;
    }

    public void setLockNum(LockNumBean lockNum) {
        this.lockNum = lockNum;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    public String getInterrogationType() {
        return interrogationType;
    }

    public void setInterrogationType(String interrogationType) {
        this.interrogationType = interrogationType;
    }

    public String getSymptomDescription() {
        return symptomDescription;
    }

    public void setSymptomDescription(String symptomDescription) {
        this.symptomDescription = symptomDescription;
    }

    /** The schedule number locked for the appointment: the slot's number id and the card's patient. */
    public static class LockNumBean implements Serializable {
        private String numId;
        private String patientId;

        public String getNumId() {
            return numId;
        }

        public void setNumId(String numId) {
            this.numId = numId;
        }

        public String getPatientId() {
            return patientId;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }
    }
}
