/*
 * Holds the summary of one appointment order as public fields with getter and setter pairs, and is
 * Serializable so it can be passed as a whole object. Each String getter returns "" for a null
 * field, and each String setter stores "" when given null, so text read through the accessors is
 * never null. The int fields, including the order and display status codes, default to 0 and are
 * stored without checks.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class OrderAppointListBean implements Serializable {

    public int age;     //number?年龄
    public String appointDate;     //String?预约日期
    public String appointDeptName;     //String?预约科室名称
    public String appointDoctorImage;     //String?预约医生头像
    public String appointDoctorName;     //String?预约医生名称
    public String appointTime;     //String?预约时间
    public String cardNumber;     //String?身份证号
    public int gender;     //number?性别
    public String orderAmount;     //String?订单金额
    public String orderId;     //String?订单id
    public int orderStatus;     //number?订单状态
    public String orderTime;     //String?下单时间
    /**
     * Kept as one opaque String; this class neither parses nor checks its contents, and its
     * accessors turn a null into "".
     */
    public String prePayParam;     //String?预支付参数
    public String realName;     //String?姓名
    /**
     * This is an int, while the detail bean holds a field of the same name as a String, so a value
     * cannot be copied between the two without converting it.
     */
    public int showStatus;     //number?展示状态
    public String timeStr;     //String?时间段
    public String week;     //String?周几


    /**
     * Age and gender are primitive ints, returned as stored, and 0 when never set.
     */
    public int getAge() {
        return age;
    }
    public String getAppointDate() {
        return appointDate == null ? "" : appointDate;
    }
    public String getAppointDeptName() {
        return appointDeptName == null ? "" : appointDeptName;
    }
    public String getAppointDoctorImage() {
        return appointDoctorImage == null ? "" : appointDoctorImage;
    }
    public String getAppointDoctorName() {
        return appointDoctorName == null ? "" : appointDoctorName;
    }
    public String getAppointTime() {
        return appointTime == null ? "" : appointTime;
    }
    public String getCardNumber() {
        return cardNumber == null ? "" : cardNumber;
    }
    public int getGender() {
        return gender;
    }
    public String getOrderAmount() {
        return orderAmount == null ? "" : orderAmount;
    }
    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }
    public int getOrderStatus() {
        return orderStatus;
    }
    public String getOrderTime() {
        return orderTime == null ? "" : orderTime;
    }
    public String getPrePayParam() {
        return prePayParam == null ? "" : prePayParam;
    }
    public String getRealName() {
        return realName == null ? "" : realName;
    }
    public int getShowStatus() {
        return showStatus;
    }
    public String getTimeStr() {
        return timeStr == null ? "" : timeStr;
    }
    public String getWeek() {
        return week == null ? "" : week;
    }

    public void setAge(int age) {
        this.age = age;
    }
    public void setAppointDate(String appointDate) {
        this.appointDate = appointDate == null ? "" : appointDate;
    }
    public void setAppointDeptName(String appointDeptName) {
        this.appointDeptName = appointDeptName == null ? "" : appointDeptName;
    }
    public void setAppointDoctorImage(String appointDoctorImage) {
        this.appointDoctorImage = appointDoctorImage == null ? "" : appointDoctorImage;
    }
    public void setAppointDoctorName(String appointDoctorName) {
        this.appointDoctorName = appointDoctorName == null ? "" : appointDoctorName;
    }
    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime == null ? "" : appointTime;
    }
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber == null ? "" : cardNumber;
    }
    public void setGender(int gender) {
        this.gender = gender;
    }
    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount == null ? "" : orderAmount;
    }
    public void setOrderId(String orderId) {
        this.orderId = orderId == null ? "" : orderId;
    }
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime == null ? "" : orderTime;
    }
    /**
     * After setPrePayParam(null) the field holds "". Once the setter has been used, a check for a
     * missing value should test for an empty string rather than null.
     */
    public void setPrePayParam(String prePayParam) {
        this.prePayParam = prePayParam == null ? "" : prePayParam;
    }
    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }
    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }
    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr == null ? "" : timeStr;
    }
    public void setWeek(String week) {
        this.week = week == null ? "" : week;
    }
}
