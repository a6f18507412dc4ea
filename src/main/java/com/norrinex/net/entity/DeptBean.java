/*
 * A flat serializable record of a chosen department or hospital, with extra string fields used as
 * filter values. DeptListBean extends it to add sub-departments, so every field here is shared by
 * both. All accessors are plain.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * A department (or hospital) picked for booking; also carries the doctor list filter values.
 */
public class DeptBean implements Serializable {

    /**
     * An int, so an absent id reads as 0. deptNumber is a separate string field.
     */
    private int deptId;
    private String deptName;
    private String deptNumber;
    private String organizationId;
    private String doctorId;
    /**
     * A plain string; no format is enforced here.
     */
    private String date;
    private String code;
    private String content;

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
