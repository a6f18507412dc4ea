/*
 * Holds a hospital with its departments: text ids and names, an int deptId, a selection flag and
 * two lists. One list holds DepartmentDropDownValSelfBean entries and the other holds its nested
 * SubDeptListBean entries. Setters store values and list references as given, and getters return
 * them unchanged.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A hospital (organization) with its departments.
 */
public class OrgInfoLevelBean implements Serializable {

    private String organizationId;
    private String organizationName;
    private String deptName;
    /**
     * deptId is an int here, so it reads 0 until set, while DiseaseDetail keeps its deptId as a
     * String; matching the two needs a conversion.
     */
    private int deptId;
    /**
     * A mutable flag that starts false; setting it on one bean does not clear it on any other.
     */
    private boolean select;
    private List<DepartmentDropDownValSelfBean> departList;
    private List<DepartmentDropDownValSelfBean.SubDeptListBean> subDeptList;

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

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<DepartmentDropDownValSelfBean> getDepartList() {
        return departList;
    }

    public void setDepartList(List<DepartmentDropDownValSelfBean> departList) {
        this.departList = departList;
    }

    public List<DepartmentDropDownValSelfBean.SubDeptListBean> getSubDeptList() {
        return subDeptList;
    }

    public void setSubDeptList(List<DepartmentDropDownValSelfBean.SubDeptListBean> subDeptList) {
        this.subDeptList = subDeptList;
    }
}
