/*
 * Holds the fields of a payment order for a consultation or appointment: order type and amount,
 * the institution, department, doctor, patient, schedule slot and the patient's own description
 * and history. Every field is public and also has a plain getter and setter, so callers can read
 * or write either way. Only doctorImg, doctorName and imgList are null-guarded. The two doctor
 * setters turn null into "", and the getters for those three fields return "" or an empty list
 * when the field is null. Writing a field directly skips the setter's null guard, so the getter's
 * guard is what keeps null from reaching callers.
 */
package com.norrinex.net.param;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 支付订单参数
 */
public class PayOrderParam implements Serializable {
    /**
     * Boxed Integer fields, this one included, stay null until set, so unboxing one straight into
     * an int throws a NullPointerException.
     */
    public Integer orderType;
    public String orderContent; // 订单描述
    public Integer isFirst; // 是否首次就诊
    public Integer organizationId;//	机构id
    public Integer deptId;//	科室id
    public String deptName;//	科室名称
    public String deptNumber;//科室编号
    public String patientId;//	就诊人id
    public String doctorId;//	医生id
    public String doctorName;//	医生姓名
    public String doctorImg;//	医生头像
    public String appointDate;//	预约日期
    public String appointTime;//	预约时段
    public String symptomDescription;//	症状描述
    public String historyVisitOrg;//	既往就诊医院
    public String historyVisitDiagnosis;//	既往就诊诊断
    public Integer internetScheduleId;//	排班id
    public Integer internetScheduleTimeId;//	排班时间id
    public Integer interrogationType;//	问诊类型
    public Integer isParty;//	是否属于集团
    public String cardNumber;//	医保卡号
    /**
     * A Double, so an unset amount is null rather than 0.0, and the value is binary floating
     * point, not an exact decimal.
     */
    public Double orderAmount; // 订单支付金额
    /**
     * Left null until set, and never given a default list at construction.
     */
    public List<String> imgList;

    public String getAppointDate() {
        return appointDate;
    }

    public String getAppointTime() {
        return appointTime;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public String getDoctorId() {
        return doctorId;
    }

    /**
     * Returns "" rather than null, so a doctorImg written straight into the public field as null
     * still reads back as "".
     */
    public String getDoctorImg() {
        return doctorImg == null ? "" : doctorImg;
    }

    public String getDoctorName() {
        // Same null-to-"" rule as getDoctorImg.
        return doctorName == null ? "" : doctorName;
    }

    public String getHistoryVisitDiagnosis() {
        return historyVisitDiagnosis;
    }

    public String getHistoryVisitOrg() {
        return historyVisitOrg;
    }

    /**
     * When imgList is null this builds a new empty list on each call and does not store it, so
     * items added to the returned list are lost. Call setImgList to keep a list.
     */
    public List<String> getImgList() {
        return imgList == null ? new ArrayList<>() : imgList;
    }

    public Integer getInternetScheduleId() {
        return internetScheduleId;
    }

    public Integer getInternetScheduleTimeId() {
        return internetScheduleTimeId;
    }

    public Integer getInterrogationType() {
        return interrogationType;
    }

    public Integer getIsFirst() {
        return isFirst;
    }

    public Integer getIsParty() {
        return isParty;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getSymptomDescription() {
        return symptomDescription;
    }

    public void setAppointDate(String appointDate) {
        this.appointDate = appointDate;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorImg(String doctorImg) {
        // Stores "" for a null argument, so after this setter the field is never null, unless it
        // is later written directly.
        this.doctorImg = doctorImg == null ? "" : doctorImg;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName == null ? "" : doctorName;
    }

    public void setHistoryVisitDiagnosis(String historyVisitDiagnosis) {
        this.historyVisitDiagnosis = historyVisitDiagnosis;
    }

    public void setHistoryVisitOrg(String historyVisitOrg) {
        this.historyVisitOrg = historyVisitOrg;
    }

    public void setImgList(List<String> imgList) {
        // Stores the caller's list itself, with no copy and no null check, so later changes the
        // caller makes to that list show up here.
        this.imgList = imgList;
    }

    public void setInternetScheduleId(Integer internetScheduleId) {
        this.internetScheduleId = internetScheduleId;
    }

    public void setInternetScheduleTimeId(Integer internetScheduleTimeId) {
        this.internetScheduleTimeId = internetScheduleTimeId;
    }

    public void setInterrogationType(Integer interrogationType) {
        this.interrogationType = interrogationType;
    }

    public void setIsFirst(Integer isFirst) {
        this.isFirst = isFirst;
    }

    public void setIsParty(Integer isParty) {
        this.isParty = isParty;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setSymptomDescription(String symptomDescription) {
        this.symptomDescription = symptomDescription;
    }
}
