/*
 * Holds the header of a prescription: department, doctor, diagnosis, order time, order ID,
 * prescription number, type and CA signature URL. Every getter and setter passes its value through
 * unchanged. Unset fields therefore read as null, and callers must check before use.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class DrugVo implements Serializable {

    public String caSignUrl;//CA签名网址
    public String deptName;//科室名称
    public String diagnose;//诊断
    public String doctorName;//医生姓名
    /**
     * The order time is a String, not a date type, so no format is enforced when it is set.
     */
    public String orderTime;//开方时间
    /**
     * Named orderid in lower case, so its accessors are getOrderid and setOrderid.
     */
    public String orderid;//开方单ID
    public String prescNo;//处方号
    public String prescType;//开方类型

    public String getCaSignUrl() {
        return caSignUrl;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getPrescNo() {
        return prescNo;
    }

    public String getPrescType() {
        return prescType;
    }

    public void setCaSignUrl(String caSignUrl) {
        this.caSignUrl = caSignUrl;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setPrescNo(String prescNo) {
        this.prescNo = prescNo;
    }

    public void setPrescType(String prescType) {
        this.prescType = prescType;
    }
}
