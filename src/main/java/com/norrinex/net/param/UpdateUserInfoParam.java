/*
 * Gathers the values sent when a user profile is updated or bound: user id, avatar, nickname,
 * mobile number with its verification code, a business type and the code, openId and unionId
 * strings. Its null handling is mixed. code, mobile, nickName, openId and verificationCode are
 * turned into "" by both the getter and the setter. avatarImg and unionId have no guard, so their
 * getters can return null. appUserId and businessType are primitives and read 0 until set.
 */
package com.norrinex.net.param;

public class UpdateUserInfoParam {
    public long appUserId;
    public String avatarImg;
    public int businessType;
    public String code;
    public String mobile;
    public String nickName;
    public String openId;
    public String unionId;
    public String verificationCode;

    public long getAppUserId() {
        return appUserId;
    }

    public String getAvatarImg() {
        // Can return null, unlike the guarded string getters.
        return avatarImg;
    }

    public int getBusinessType() {
        return businessType;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getOpenId() {
        return openId == null ? "" : openId;
    }

    public String getUnionId() {
        // Can return null. It has no fallback to "", unlike getOpenId.
        return unionId;
    }

    public String getVerificationCode() {
        return verificationCode == null ? "" : verificationCode;
    }

    public void setAppUserId(long appUserId) {
        this.appUserId = appUserId;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setCode(String code) {
        this.code = code == null ? "" : code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? "" : mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName == null ? "" : nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId == null ? "" : openId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode == null ? "" : verificationCode;
    }
}
