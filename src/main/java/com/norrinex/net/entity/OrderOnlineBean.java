/*
 * Holds one online order record as public fields with getter and setter pairs, and is Serializable
 * so it can be carried as one object. String accessors turn null into "" on read and on write. The
 * status and type fields are boxed Integer and keep null as a real value, so their getters may
 * return null, and unboxing that result into an int throws NullPointerException. The order amount
 * is a double, unlike the String amounts in the appointment beans.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class OrderOnlineBean implements Serializable {

    public int age;
    public String cardNumber;
    public String deptName;
    public String diagnoseName;
    public String doctorId;
    public String doctorImage;
    public String doctorName;
    public String expectEndTimeStr;
    /**
     * Gender is a String here rather than the int used in the appointment beans; getGender returns
     * "" when it is unset.
     */
    public String gender;
    public String interrogationEndTime;
    /**
     * Boxed, so an absent value stays null instead of becoming 0. Comparing it with == against an
     * int literal unboxes it and throws on null, so check for null first.
     */
    public Integer interrogationStatus;  // 状态
    public Integer interrogationType; // 类型
    /**
     * Primitive int, so an unset flag reads 0.
     */
    public int isEvaluation;
    /**
     * Kept as text, not a boolean; no conversion or checking is done here.
     */
    public String isRefund;
    /**
     * Stored as a binary double, which cannot hold most decimal fractions such as 0.1 exactly, so
     * sums of amounts can carry small rounding differences.
     */
    public double orderAmount;

    /**
     * Declared among the fields rather than with the other accessors; returns 0.0 when never set.
     */
    public double getOrderAmount() {
        return orderAmount;
    }
    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String orderId; // 订单号
    /**
     * Boxed like the other status codes, so null means no status was given.
     */
    public Integer orderStatus; // 订单状态

    public String orderTimeStr;
    public int orderType;

    public String organizationName;
    /**
     * Also boxed, so getPaymentStatus returns null when the value is unset.
     */
    public Integer paymentStatus;
    public String postName;
    public String realName;

    public Integer refundStatus;
    public String symptomDescription;
    public String systemTimeStr;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getCardNumber() {
        return cardNumber==null?"":cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber == null ? "" : cardNumber;
    }

    public String getDeptName() {
        return deptName==null?"":deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName == null ? "" : deptName;
    }

    public String getDiagnoseName() {
        return diagnoseName==null?"":diagnoseName;
    }

    public void setDiagnoseName(String diagnoseName) {
        this.diagnoseName = diagnoseName == null ? "" : diagnoseName;
    }

    public String getDoctorId() {
        return doctorId==null?"":doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId == null ? "" : doctorId;
    }

    public String getDoctorImage() {
        return doctorImage==null?"":doctorImage;
    }

    public void setDoctorImage(String doctorImage) {
        this.doctorImage = doctorImage == null ? "" : doctorImage;
    }

    public String getDoctorName() {
        return doctorName ==null?"": doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName == null ? "" : doctorName;
    }

    public String getExpectEndTimeStr() {
        return expectEndTimeStr==null?"":expectEndTimeStr;
    }

    public void setExpectEndTimeStr(String expectEndTimeStr) {
        this.expectEndTimeStr = expectEndTimeStr == null ? "" : expectEndTimeStr;
    }

    public String getGender() {
        return gender==null?"":gender;
    }

    public void setGender(String gender) {
        this.gender = gender == null ? "" : gender;
    }

    public String getInterrogationEndTime() {
        return interrogationEndTime==null?"":interrogationEndTime;
    }

    public void setInterrogationEndTime(String interrogationEndTime) {
        this.interrogationEndTime = interrogationEndTime == null ? "" : interrogationEndTime;
    }

    /**
     * Returns the boxed value unchanged, null included; no default is applied.
     */
    public Integer getInterrogationStatus() {
        return interrogationStatus;
    }

    public void setInterrogationStatus(Integer interrogationStatus) {
        this.interrogationStatus = interrogationStatus;
    }

    public Integer getInterrogationType() {
        return interrogationType;
    }

    public void setInterrogationType(Integer interrogationType) {
        this.interrogationType = interrogationType;
    }

    public int getIsEvaluation() {
        return isEvaluation;
    }

    public void setIsEvaluation(int isEvaluation) {
        this.isEvaluation = isEvaluation;
    }

    /**
     * Null becomes "", so an empty string, not null, marks an unset refund flag when read through
     * this getter.
     */
    public String getIsRefund() {
        return isRefund==null?"":isRefund;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund == null ? "" : isRefund;
    }

    public String getOrderId() {
        return orderId==null?"":orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId == null ? "" : orderId;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderTimeStr() {
        return orderTimeStr==null?"":orderTimeStr;
    }

    public void setOrderTimeStr(String orderTimeStr) {
        this.orderTimeStr = orderTimeStr == null ? "" : orderTimeStr;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrganizationName() {
        return organizationName==null?"":organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName == null ? "" : organizationName;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPostName() {
        return postName==null?"":postName;
    }

    public void setPostName(String postName) {
        this.postName = postName == null ? "" : postName;
    }

    public String getRealName() {
        return realName==null?"":realName;
    }

    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }

    /**
     * May return null, so assign the result to Integer rather than int unless the value is known
     * to be set.
     */
    public Integer getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(Integer refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getSymptomDescription() {
        return symptomDescription==null?"":symptomDescription;
    }

    public void setSymptomDescription(String symptomDescription) {
        this.symptomDescription = symptomDescription == null ? "" : symptomDescription;
    }

    public String getSystemTimeStr() {
        return systemTimeStr==null?"":systemTimeStr;
    }

    public void setSystemTimeStr(String systemTimeStr) {
        this.systemTimeStr = systemTimeStr == null ? "" : systemTimeStr;
    }
}
