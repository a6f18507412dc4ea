/*
 * Holds one inpatient settlement record in public fields with getters and setters. The fields fall
 * into two kinds. The seven declared as Object are stored and returned exactly as given, null
 * included. The five Strings are null-guarded: each setter stores an empty string in place of
 * null, and each getter returns an empty string for a null field. Callers therefore need a null
 * check and a type check before using an Object value, but not before using a String one.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class InpatientSettlementBean implements Serializable {

    /**
     * Because the field is typed Object, the runtime type of the assigned value is kept; reading
     * it as text needs a cast or toString after a null check.
     */
    public Object admissionTime;
    public Object bedNumber;
    public Object realName;
    public Object settlementDeptName;
    public Object dischargeTime;
    public String intDeptName;
    public Object settlementStatus;
    public String intNo;
    /**
     * The amount is kept as text and is never parsed here; a null becomes "" through the
     * accessors.
     */
    public String totalAmount;
    public String settlementTime;
    public Object doctorName;
    public String paymentModeCode;

    public Object getAdmissionTime() {
        // Has no null guard and returns null for an unset field, unlike the String getters.
        return admissionTime;
    }

    public void setAdmissionTime(Object admissionTime) {
        this.admissionTime = admissionTime;
    }

    public Object getBedNumber() {
        return bedNumber;
    }

    public void setBedNumber(Object bedNumber) {
        this.bedNumber = bedNumber;
    }

    public Object getRealName() {
        return realName;
    }

    public void setRealName(Object realName) {
        this.realName = realName;
    }

    public Object getSettlementDeptName() {
        return settlementDeptName;
    }

    public void setSettlementDeptName(Object settlementDeptName) {
        this.settlementDeptName = settlementDeptName;
    }

    public Object getDischargeTime() {
        return dischargeTime;
    }

    public void setDischargeTime(Object dischargeTime) {
        this.dischargeTime = dischargeTime;
    }

    public String getIntDeptName() {
        return intDeptName == null ? "" : intDeptName;
    }

    public void setIntDeptName(String intDeptName) {
        this.intDeptName = intDeptName == null ? "" : intDeptName;
    }

    public Object getSettlementStatus() {
        return settlementStatus;
    }

    public void setSettlementStatus(Object settlementStatus) {
        this.settlementStatus = settlementStatus;
    }

    public String getIntNo() {
        return intNo == null ? "" : intNo;
    }

    public void setIntNo(String intNo) {
        // Uses the same null-to-empty mapping as the other String setters; for example,
        // setIntNo(null) followed by getIntNo() gives "".
        this.intNo = intNo== null ? "" : intNo;
    }

    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount == null ? "" : totalAmount;
    }

    public String getSettlementTime() {
        return settlementTime == null ? "" : settlementTime;
    }

    public void setSettlementTime(String settlementTime) {
        this.settlementTime = settlementTime == null ? "" : settlementTime;
    }

    public Object getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(Object doctorName) {
        this.doctorName = doctorName;
    }

    public String getPaymentModeCode() {
        return paymentModeCode == null ? "" : paymentModeCode;
    }

    public void setPaymentModeCode(String paymentModeCode) {
        this.paymentModeCode = paymentModeCode == null ? "" : paymentModeCode;
    }
}
