/*
 * Pairs a device type with a version string for an update check. It is not Serializable, unlike
 * the order and page parameter classes. The constructor stores a null version as is, and only
 * getVersionNumber turns it into "".
 */
package com.norrinex.net.param;

public class UpdateParam {
    public int mobileType;
    public String versionNumber;

    public UpdateParam(int mobileType, String versionNumber) {
        this.mobileType = mobileType;
        this.versionNumber = versionNumber;
    }

    public int getMobileType() {
        return mobileType;
    }

    public String getVersionNumber() {
        return versionNumber == null ? "" : versionNumber;
    }

    public void setMobileType(int mobileType) {
        this.mobileType = mobileType;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber == null ? "" : versionNumber;
    }
}
