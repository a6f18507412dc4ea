/*
 * Holds one day's billing summary of a hospital stay as seven text fields, set and read through
 * accessors with no parsing and no checks.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * An inpatient stay's daily bill.
 */
public class IptDayCostPatientListBean implements Serializable {

    private String intNo;
    /**
     * Times are kept as strings in whatever format was set. Comparing or sorting bills by them
     * needs parsing, since string order matches time order only for a fixed-width format such as
     * yyyy-MM-dd.
     */
    private String billTime;
    /**
     * Also text; the bean does not derive it from any cost item.
     */
    private String totalAmount;
    private String deptName;
    private String doctorName;
    private String admissionTime;
    private String bedNumber;

    public String getIntNo() {
        return intNo;
    }

    public void setIntNo(String intNo) {
        this.intNo = intNo;
    }

    public String getBillTime() {
        return billTime;
    }

    public void setBillTime(String billTime) {
        this.billTime = billTime;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getAdmissionTime() {
        return admissionTime;
    }

    public void setAdmissionTime(String admissionTime) {
        this.admissionTime = admissionTime;
    }

    public String getBedNumber() {
        return bedNumber;
    }

    public void setBedNumber(String bedNumber) {
        this.bedNumber = bedNumber;
    }
}
