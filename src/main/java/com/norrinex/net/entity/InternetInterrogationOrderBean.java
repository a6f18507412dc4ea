/*
 * Holds one row of a follow-up consultation order list, with the patient, doctor, department,
 * timing, amount and payment fields stored as public fields, each with a getter and a setter.
 * String setters and most string getters turn null into the empty string, so a view can bind the
 * values without null checks. The show-status pair is the exception and passes null through. Int
 * fields read as 0 when never set. Being Serializable, a whole row can be written out through Java
 * serialization as one object.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

// 复诊问诊 订单列表
public class InternetInterrogationOrderBean implements Serializable {
    /**
     * Because the fields are public, code can write them directly and skip the setters' null
     * handling; the string getters below cover that by mapping a stored null to "" when it is
     * read.
     */
    public int age;//患者年龄
    public String cardNumber;//患者证件号
    public String deptName;//科室名称
    public String diagnoseName;//诊断内容
    public String doctorId;//医生id
    public String doctorImage;//头像地址
    public String doctorName;//医生姓名
    public String expectEndTimeStr;//预计结束时间
    /**
     * Gender is an int code whose values are not defined in this class; 0 is also what an unset
     * field holds, so a missing gender can't be told from a real 0 code.
     */
    public int gender;//患者性别
    public String hisOrderId;//HIS订单号
    public String interrogationBeginTime;//问诊开始时间
    public String interrogationImg;//结诊图片
    public String interrogationType;//问诊类型
    /**
     * The evaluation flag is kept as an int, so an order whose data has no flag reads as 0.
     */
    public int isEvaluation;//是否已评价
    /**
     * The amount stays as text, exactly as received; nothing here parses or formats it, and an
     * absent amount reads back as "".
     */
    public String orderAmount;//订单金额
    public String orderId;//订单id
    public String orderTimeStr;//下单时间
    public int orderType;//订单类型
    public String organizationName;//机构名称
    public String patientId;//患者id
    public String postName;//职务名称
    /**
     * Carried as one opaque string; this class never splits it or reads inside it.
     */
    public String prePayParam;//预支付参数
    public String realName;//患者姓名
    public String showStatus;//展示状态
    public String symptomDescription;//症状描述

    public int getAge() {
        return age;
    }

    /**
     * Example: if cardNumber was never set it is null and this returns ""; if it was set to ""
     * this also returns "", so callers can't tell the two cases apart.
     */
    public String getCardNumber() {
        return cardNumber == null ? "" : cardNumber;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public String getDiagnoseName() {
        return diagnoseName == null ? "" : diagnoseName;
    }

    public String getDoctorId() {
        return doctorId == null ? "" : doctorId;
    }

    public String getDoctorImage() {
        return doctorImage == null ? "" : doctorImage;
    }

    public String getDoctorName() {
        return doctorName == null ? "" : doctorName;
    }

    public String getExpectEndTimeStr() {
        return expectEndTimeStr == null ? "" : expectEndTimeStr;
    }

    public int getGender() {
        return gender;
    }

    public String getHisOrderId() {
        return hisOrderId == null ? "" : hisOrderId;
    }

    public String getInterrogationBeginTime() {
        return interrogationBeginTime == null ? "" : interrogationBeginTime;
    }

    public String getInterrogationImg() {
        return interrogationImg == null ? "" : interrogationImg;
    }

    public String getInterrogationType() {
        return interrogationType == null ? "" : interrogationType;
    }

    public int getIsEvaluation() {
        return isEvaluation;
    }

    public String getOrderAmount() {
        return orderAmount == null ? "" : orderAmount;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public String getOrderTimeStr() {
        return orderTimeStr == null ? "" : orderTimeStr;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrganizationName() {
        return organizationName == null ? "" : organizationName;
    }

    public String getPatientId() {
        return patientId == null ? "" : patientId;
    }

    public String getPostName() {
        return postName == null ? "" : postName;
    }

    public String getPrePayParam() {
        return prePayParam == null ? "" : prePayParam;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    /**
     * Unlike the other string getters, this returns the field as stored, so a row whose status was
     * never set yields null and callers must check before comparing or displaying it.
     */
    public String getShowStatus() {
        return showStatus;
    }

    public String getSymptomDescription() {
        return symptomDescription == null ? "" : symptomDescription;
    }

    /**
     * Int setters need no null handling, since a primitive can't hold null and defaults to 0.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public void setCardNumber(String cardNumber) {
        // Setters store "" in place of null, so after setCardNumber(null) both the field and
        // getCardNumber() hold "".
        this.cardNumber = cardNumber == null ? "" : cardNumber;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName == null ? "" : deptName;
    }

    public void setDiagnoseName(String diagnoseName) {
        this.diagnoseName = diagnoseName == null ? "" : diagnoseName;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId == null ? "" : doctorId;
    }

    public void setDoctorImage(String doctorImage) {
        this.doctorImage = doctorImage == null ? "" : doctorImage;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName == null ? "" : doctorName;
    }

    public void setExpectEndTimeStr(String expectEndTimeStr) {
        this.expectEndTimeStr = expectEndTimeStr == null ? "" : expectEndTimeStr;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHisOrderId(String hisOrderId) {
        this.hisOrderId = hisOrderId == null ? "" : hisOrderId;
    }

    public void setInterrogationBeginTime(String interrogationBeginTime) {
        this.interrogationBeginTime = interrogationBeginTime == null ? "" : interrogationBeginTime;
    }

    public void setInterrogationImg(String interrogationImg) {
        this.interrogationImg = interrogationImg == null ? "" : interrogationImg;
    }

    public void setInterrogationType(String interrogationType) {
        this.interrogationType = interrogationType == null ? "" : interrogationType;
    }

    public void setIsEvaluation(int isEvaluation) {
        this.isEvaluation = isEvaluation;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount == null ? "" : orderAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId == null ? "" : orderId;
    }

    public void setOrderTimeStr(String orderTimeStr) {
        this.orderTimeStr = orderTimeStr == null ? "" : orderTimeStr;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName == null ? "" : organizationName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId == null ? "" : patientId;
    }

    public void setPostName(String postName) {
        this.postName = postName == null ? "" : postName;
    }

    public void setPrePayParam(String prePayParam) {
        this.prePayParam = prePayParam == null ? "" : prePayParam;
    }

    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }

    public void setShowStatus(String showStatus) {
        // There is no null mapping here either, so setShowStatus(null) leaves the field null and
        // getShowStatus() returns null.
        this.showStatus = showStatus;
    }

    public void setSymptomDescription(String symptomDescription) {
        this.symptomDescription = symptomDescription == null ? "" : symptomDescription;
    }
}
