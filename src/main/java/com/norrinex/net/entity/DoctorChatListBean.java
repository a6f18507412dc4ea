/*
 * Describes one conversation row by pairing the doctor's display data with the order it belongs to
 * and a summary of the latest message. The caller fills it through setters and reads it back with
 * getters, with no logic in between.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * A doctor conversation of the message list.
 */
public class DoctorChatListBean implements Serializable {

    private String doctorId;
    private String doctorName;
    private String doctorImage;
    private String deptName;
    private String orderId;
    /**
     * Both type fields are ints, so they read as 0 until set; a row built without them cannot be
     * told apart from one whose value really was 0.
     */
    private int orderType;
    private int interrogationType;
    private String content;
    private String timeLastMsg;
    /**
     * A plain counter with no lower bound. The bean never increments or clears it, so marking
     * messages read means calling the setter, for example setUnreadMessageCount(0).
     */
    private int unreadMessageCount;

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

    public String getDoctorImage() {
        return doctorImage;
    }

    public void setDoctorImage(String doctorImage) {
        this.doctorImage = doctorImage;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getInterrogationType() {
        return interrogationType;
    }

    public void setInterrogationType(int interrogationType) {
        this.interrogationType = interrogationType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTimeLastMsg() {
        return timeLastMsg;
    }

    public void setTimeLastMsg(String timeLastMsg) {
        this.timeLastMsg = timeLastMsg;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }
}
