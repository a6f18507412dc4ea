package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * A department of a department list.
 */
public class DeptListBean implements Serializable {

    private String deptId;
    private String deptName;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
