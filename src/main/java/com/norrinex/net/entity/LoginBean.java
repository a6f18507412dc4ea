/*
 * Holds the signed-in user's id, session token, mobile number, organization id, name, avatar and
 * rongToken as text fields set and read through accessors. Nothing here checks, refreshes or
 * expires any of them.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * The signed-in user as the login endpoints return it and SpUtils stores it under "user_info".
 */
public class LoginBean implements Serializable {

    private String appUserId;
    /**
     * token and rongToken are separate strings; setting one never changes the other, so code that
     * renews one must set it explicitly.
     */
    private String token;
    private String mobile;
    /**
     * organizationId is text here as in OrgInfoLevelBean, so the two must be compared with equals,
     * not ==.
     */
    private String organizationId;
    private String realName;
    private String avatarImgUrl;
    private String rongToken;

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAvatarImgUrl() {
        return avatarImgUrl;
    }

    public void setAvatarImgUrl(String avatarImgUrl) {
        this.avatarImgUrl = avatarImgUrl;
    }

    public String getRongToken() {
        return rongToken;
    }

    public void setRongToken(String rongToken) {
        this.rongToken = rongToken;
    }
}
