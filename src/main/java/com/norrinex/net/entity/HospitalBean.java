/*
 * Pairs an organization id with its name, both held as Strings; null is stored and returned as "".
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class HospitalBean implements Serializable {

    /**
     * The id is a String here, while HospitalinfoBean holds organizationId as an int, so moving a
     * value between them needs conversion.
     */
    public String organizationId;
    public String organizationName;

    public String getOrganizationId() {
        return organizationId == null ? "" : organizationId;
    }

    public String getOrganizationName() {
        return organizationName == null ? "" : organizationName;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId == null ? "" : organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName == null ? "" : organizationName;
    }
}
