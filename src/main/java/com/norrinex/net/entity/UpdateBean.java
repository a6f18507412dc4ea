/*
 * Describes one published app version for the update check: version number, update type, target
 * platform, description, file name, download location, size and publish details. String accessors
 * turn null into an empty string on both read and write. Numeric fields keep Java's default of 0
 * when unset. The class does not implement Serializable, so it cannot be passed where a
 * Serializable is required.
 */
package com.norrinex.net.entity;

public class UpdateBean {

    public int id;
    public String systemId;
    public String versionNumber; //版本号
    /**
     * Because the field is an int, a missing value reads as 0, which falls into the non-forced
     * case of the comment.
     */
    public int isForce; //更新类型   0非强制 1静默(自动后台下载安装) 2强制(弹框)
    public int mobileType; //版本适用平台
    public int createUserId;
    public String createTime;
    public String updateDescription;
    public String fileName; //文件名
    public String downloadUrl; //下载地址
    public String publishTime;
    public String isNew;
    /**
     * Held as a double with no unit conversion here; an unset size reads as 0.0.
     */
    public double appSize;

    public double getAppSize() {
        return appSize;
    }

    public String getCreateTime() {
        // The getters repeat the null check made in the setters because the public fields can be
        // assigned directly, bypassing the setters.
        return createTime == null ? "" : createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public String getDownloadUrl() {
        return downloadUrl == null ? "" : downloadUrl;
    }

    public String getFileName() {
        return fileName == null ? "" : fileName;
    }

    public int getId() {
        return id;
    }

    public int getIsForce() {
        return isForce;
    }

    public String getIsNew() {
        return isNew == null ? "" : isNew;
    }

    public int getMobileType() {
        return mobileType;
    }

    public String getPublishTime() {
        return publishTime == null ? "" : publishTime;
    }

    public String getSystemId() {
        return systemId == null ? "" : systemId;
    }

    public String getUpdateDescription() {
        return updateDescription == null ? "" : updateDescription;
    }

    public String getVersionNumber() {
        return versionNumber == null ? "" : versionNumber;
    }

    public void setAppSize(double appSize) {
        this.appSize = appSize;
    }

    public void setCreateTime(String createTime) {
        // Null becomes an empty string, so a later getCreateTime on this object returns "" rather
        // than null.
        this.createTime = createTime == null ? "" : createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl == null ? "" : downloadUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName == null ? "" : fileName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew == null ? "" : isNew;
    }

    public void setMobileType(int mobileType) {
        this.mobileType = mobileType;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime == null ? "" : publishTime;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId == null ? "" : systemId;
    }

    public void setUpdateDescription(String updateDescription) {
        this.updateDescription = updateDescription == null ? "" : updateDescription;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber == null ? "" : versionNumber;
    }
}
