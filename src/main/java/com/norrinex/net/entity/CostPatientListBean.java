/*
 * Holds one outpatient bill as plain serializable data. Ids, amount, department, doctor, visit
 * time and a link are strings, while the payment state and a flag are ints. Nothing is computed;
 * getters return the stored values.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * One outpatient bill (clinic visit) of a medical card; costStart 1 = unpaid, 2 = paid.
 */
public class CostPatientListBean implements Serializable {

    private String clinicNo;
    private String chargeId;
    /**
     * Text, so a sum or comparison must parse it first: "12.50" has to become a number before it
     * can be added.
     */
    private String totalAmount;
    private String deptName;
    private String doctorName;
    private String visitTime;
    private String takeMedicalUrl;
    /**
     * An int that defaults to 0, so a bill whose state never arrived reads as neither 1 nor 2.
     */
    private int costStart;
    /**
     * The values of this int are not defined here; an unset flag reads as 0.
     */
    private int sickFlag;

    public String getClinicNo() {
        return clinicNo;
    }

    public void setClinicNo(String clinicNo) {
        this.clinicNo = clinicNo;
    }

    public String getChargeId() {
        return chargeId;
    }

    public void setChargeId(String chargeId) {
        this.chargeId = chargeId;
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

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getTakeMedicalUrl() {
        return takeMedicalUrl;
    }

    public void setTakeMedicalUrl(String takeMedicalUrl) {
        this.takeMedicalUrl = takeMedicalUrl;
    }

    public int getCostStart() {
        return costStart;
    }

    public void setCostStart(int costStart) {
        this.costStart = costStart;
    }

    public int getSickFlag() {
        return sickFlag;
    }

    public void setSickFlag(int sickFlag) {
        this.sickFlag = sickFlag;
    }
}
