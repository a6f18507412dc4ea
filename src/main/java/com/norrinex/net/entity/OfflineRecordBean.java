/*
 * Holds one visit record as mutable public fields, with a getter and setter for each, and is
 * Serializable so it can be passed as a whole object. Every String getter returns an empty string
 * instead of null. Every String setter stores an empty string when given null, so text read
 * through the accessors is never null. The fields stay public, so code that writes them directly
 * can still leave a null, which the getters then hide. The single int field has no such handling
 * and reads 0 until it is set.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class OfflineRecordBean implements Serializable {

    /**
     * Every value here, including money amounts and times, is kept as an unparsed String. This
     * class never parses or checks them, so a malformed amount passes through unchanged.
     */
    public String admissionTime;     //String?入院时间
    public String balance;     //String?金额,余额
    public String bedNumber;     //String?床号
    public String clinicNo;     //String?门诊号
    public String deposit;     //String?押金
    public String deptName;     //String?科室名称
    public String diagnose;     //String?诊断
    public String dischargeTime;     //String?出院时间
    public String doctorName;     //String?医生姓名
    public String illnessDesc;     //String?病情描述
    /**
     * Primitive int, so an absent value reads as 0 and cannot be told apart from a real 0.
     */
    public int inhospitalStatus;     //number?住院状态
    public String intNo;     //String?住院号
    public String nurseName;     //String?护士姓名
    public String settlementStatus;     //String?缴费状态
    public String totalAmount;     //String?总费用
    public String visitId;     //String?就诊id
    public String visitTime;     //String?就诊时间

    /**
     * Null-to-empty pattern: a field left null, whether never assigned or written directly as
     * null, comes back as "". Callers can call length() or equals on the result without a null
     * check.
     */
    public String getAdmissionTime() {
        return admissionTime == null ? "" : admissionTime;
    }
    public String getBalance() {
        return balance == null ? "" : balance;
    }
    public String getBedNumber() {
        return bedNumber == null ? "" : bedNumber;
    }
    public String getClinicNo() {
        return clinicNo == null ? "" : clinicNo;
    }
    public String getDeposit() {
        return deposit == null ? "" : deposit;
    }
    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }
    public String getDiagnose() {
        return diagnose == null ? "" : diagnose;
    }
    public String getDischargeTime() {
        return dischargeTime == null ? "" : dischargeTime;
    }
    public String getDoctorName() {
        return doctorName == null ? "" : doctorName;
    }
    public String getIllnessDesc() {
        return illnessDesc == null ? "" : illnessDesc;
    }
    /**
     * Returns the last value set, or 0 if none was set.
     */
    public int getInhospitalStatus() {
        return inhospitalStatus;
    }
    public String getIntNo() {
        return intNo == null ? "" : intNo;
    }
    public String getNurseName() {
        return nurseName == null ? "" : nurseName;
    }
    public String getSettlementStatus() {
        return settlementStatus == null ? "" : settlementStatus;
    }
    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }
    public String getVisitId() {
        return visitId == null ? "" : visitId;
    }
    public String getVisitTime() {
        return visitTime == null ? "" : visitTime;
    }

    /**
     * Setters also turn null into "" on the way in, so after setAdmissionTime(null) the field
     * itself holds "" and a direct read of the public field agrees with the getter.
     */
    public void setAdmissionTime(String admissionTime) {
        this.admissionTime = admissionTime == null ? "" : admissionTime;
    }
    public void setBalance(String balance) {
        this.balance = balance == null ? "" : balance;
    }
    public void setBedNumber(String bedNumber) {
        this.bedNumber = bedNumber == null ? "" : bedNumber;
    }
    public void setClinicNo(String clinicNo) {
        this.clinicNo = clinicNo == null ? "" : clinicNo;
    }
    public void setDeposit(String deposit) {
        this.deposit = deposit == null ? "" : deposit;
    }
    public void setDeptName(String deptName) {
        this.deptName = deptName == null ? "" : deptName;
    }
    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose == null ? "" : diagnose;
    }
    public void setDischargeTime(String dischargeTime) {
        this.dischargeTime = dischargeTime == null ? "" : dischargeTime;
    }
    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName == null ? "" : doctorName;
    }
    public void setIllnessDesc(String illnessDesc) {
        this.illnessDesc = illnessDesc == null ? "" : illnessDesc;
    }
    /**
     * Stored as given; negative or unknown codes are accepted without checking.
     */
    public void setInhospitalStatus(int inhospitalStatus) {
        this.inhospitalStatus = inhospitalStatus;
    }
    public void setIntNo(String intNo) {
        this.intNo = intNo == null ? "" : intNo;
    }
    public void setNurseName(String nurseName) {
        this.nurseName = nurseName == null ? "" : nurseName;
    }
    public void setSettlementStatus(String settlementStatus) {
        this.settlementStatus = settlementStatus == null ? "" : settlementStatus;
    }
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount == null ? "" : totalAmount;
    }
    public void setVisitId(String visitId) {
        this.visitId = visitId == null ? "" : visitId;
    }
    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime == null ? "" : visitTime;
    }
}
