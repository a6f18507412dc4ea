/*
 * Holds one consultation order's details (patient fields, doctor fields, appointment and time
 * strings, and int status and type codes) as a Serializable object. Each getter and setter passes
 * its value straight through with no null handling. Unset Strings therefore read as null and unset
 * ints read as 0. Times and dates are kept as text, and nothing in the class parses, validates or
 * compares them.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * Every field is a String or an int, so default Java serialization covers the whole object without
 * extra work.
 */
public class WarteDoctorChat implements Serializable {



    public int age;
    public int appUserId;
    /**
     * The date and time stay separate strings; nothing here joins or checks them.
     */
    public String appointDate;
    public String appointTime;
    public String avatarImg;
    public String cardNumber;
    public String deptName;
    public String doctorId;
    public String doctorImage;
    public String doctorName;
    /**
     * Kept as text like systemTimeStr, so any time arithmetic needs parsing outside this class.
     */
    public String expectEndTimeStr;
    public String expectTime;
    /**
     * An int code with no range check; reads 0 when never set, which cannot be told apart from a
     * set 0.
     */
    public int gender;
    /**
     * Status and type are stored as raw ints; any value is accepted.
     */
    public int interrogationStatus;
    public int interrogationType;
    public String jobTitleName;
    public String orderId;
    public int orderType;
    /**
     * A String here, whereas VolunteerDoctorListBean keeps organizationId as an int, so moving
     * values between the two needs a conversion.
     */
    public String organizationId;
    public String organizationName;
    public String postName;
    public String realName;
    public String symptomDescription;
    public String systemTimeStr;



    public int getAge() {
        return age;
    }

    public int getAppUserId() {
        return appUserId;
    }

    public String getAppointDate() {
        // Unlike the beans that turn null into "", the String getters in this class return null
        // for unset fields, so callers must check for null.
        return appointDate;
    }

    public String getAppointTime() {
        return appointTime;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorImage() {
        return doctorImage;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getExpectEndTimeStr() {
        return expectEndTimeStr;
    }

    public String getExpectTime() {
        return expectTime;
    }

    public int getGender() {
        return gender;
    }

    public int getInterrogationStatus() {
        return interrogationStatus;
    }

    public int getInterrogationType() {
        return interrogationType;
    }

    public String getJobTitleName() {
        return jobTitleName;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPostName() {
        return postName;
    }

    public String getRealName() {
        return realName;
    }

    public String getSymptomDescription() {
        return symptomDescription;
    }

    public String getSystemTimeStr() {
        return systemTimeStr;
    }



    public void setAge(int age) {
        this.age = age;
    }

    public void setAppUserId(int appUserId) {
        this.appUserId = appUserId;
    }

    public void setAppointDate(String appointDate) {
        // Each setter here stores its argument as given, null included.
        this.appointDate = appointDate;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorImage(String doctorImage) {
        this.doctorImage = doctorImage;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setExpectEndTimeStr(String expectEndTimeStr) {
        this.expectEndTimeStr = expectEndTimeStr;
    }

    public void setExpectTime(String expectTime) {
        this.expectTime = expectTime;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setInterrogationStatus(int interrogationStatus) {
        this.interrogationStatus = interrogationStatus;
    }

    public void setInterrogationType(int interrogationType) {
        this.interrogationType = interrogationType;
    }

    public void setJobTitleName(String jobTitleName) {
        this.jobTitleName = jobTitleName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSymptomDescription(String symptomDescription) {
        this.symptomDescription = symptomDescription;
    }

    public void setSystemTimeStr(String systemTimeStr) {
        this.systemTimeStr = systemTimeStr;
    }

}
