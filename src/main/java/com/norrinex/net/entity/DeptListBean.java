package com.norrinex.net.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A department of a hospital's department list, with its sub-departments (the department picker
 * shows them in a second column).
 */
public class DeptListBean extends DeptBean {

    private List<DeptBean> subDeptList;

    public List<DeptBean> getSubDeptList() {
        return subDeptList == null ? new ArrayList<>() : subDeptList;
    }

    public void setSubDeptList(List<DeptBean> subDeptList) {
        this.subDeptList = subDeptList;
    }
}
