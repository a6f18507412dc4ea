/*
 * Holds one department entry with its id, name, short code and organization id. The two string
 * fields are normalized from null to an empty string on both get and set. The int ids default to
 * 0.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class VolunteerDeptListBean implements Serializable {

    public int deptId;
    public String deptName;//部门名称
    public String deptNumber;//部门简码
    public int organizationId;//机构ID

    public int getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        // The getter repeats the null check because the public field can be assigned directly,
        // bypassing the setter.
        return deptName == null ? "" : deptName;
    }

    public String getDeptNumber() {
        return deptNumber == null ? "" : deptNumber;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName == null ? "" : deptName;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber == null ? "" : deptNumber;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }
}
