/*
 * Carries a department's string id, its name and a comma-separated list of ids, with plain
 * accessors.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * The department a department-info screen opens with (ids: its sub-department ids, comma separated).
 */
public class DepartmentListBean implements Serializable {

    private String deptId;
    private String deptName;
    /**
     * Kept as one string and never split here. For example, "3,7,9" must be split on commas to get
     * its three ids.
     */
    private String ids;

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

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
