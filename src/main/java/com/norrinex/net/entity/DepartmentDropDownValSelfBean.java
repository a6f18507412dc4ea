/*
 * Holds a department tree as plain serializable data. Each node has an int id, a name,
 * organization fields, a selection flag, a list of leaf sub-departments and a list of child nodes
 * of its own type. The two lists are independent: nothing here keeps them in step or copies a
 * selection between levels, so callers must walk both. Getters return the fields as stored, and
 * absent lists read as null.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A department (with its sub-departments) of the hospital's department drop-down.
 */
public class DepartmentDropDownValSelfBean implements Serializable {

    /**
     * An int, so an absent id reads as 0, unlike the string id in DepartmentListBean.
     */
    private int deptId;
    private String deptName;
    private String organizationId;
    private String organizationName;
    /**
     * Starts false. Setting it changes nothing in subDeptList or departList.
     */
    private boolean select;
    /**
     * The leaf level: SubDeptListBean has no child lists, so the tree ends there.
     */
    private List<SubDeptListBean> subDeptList;
    /**
     * Typed as this class, so the tree can nest to any depth. A walk over it must handle null at
     * each level.
     */
    private List<DepartmentDropDownValSelfBean> departList;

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

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<SubDeptListBean> getSubDeptList() {
        return subDeptList;
    }

    public void setSubDeptList(List<SubDeptListBean> subDeptList) {
        this.subDeptList = subDeptList;
    }

    public List<DepartmentDropDownValSelfBean> getDepartList() {
        return departList;
    }

    public void setDepartList(List<DepartmentDropDownValSelfBean> departList) {
        this.departList = departList;
    }

    /**
     * Has the same fields as the outer node, without its two lists.
     */
    public static class SubDeptListBean implements Serializable {

        private int deptId;
        private String deptName;
        private String organizationId;
        private String organizationName;
        private boolean select;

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

        public String getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(String organizationId) {
            this.organizationId = organizationId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
