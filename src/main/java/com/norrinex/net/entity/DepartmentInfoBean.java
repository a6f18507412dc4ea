/*
 * Holds a department's introduction: name, image address, description, location and phone number,
 * all strings with plain accessors and no derived values.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * A department's introduction.
 */
public class DepartmentInfoBean implements Serializable {

    private String deptName;
    /**
     * Kept as a string; loading the image is left to callers.
     */
    private String deptImageUrl;
    private String describes;
    private String position;
    /**
     * Text, so leading zeros and separators are kept as received.
     */
    private String telephone;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptImageUrl() {
        return deptImageUrl;
    }

    public void setDeptImageUrl(String deptImageUrl) {
        this.deptImageUrl = deptImageUrl;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
