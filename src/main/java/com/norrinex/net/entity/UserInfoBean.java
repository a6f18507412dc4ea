/*
 * Holds a user's profile: avatar name and full avatar URL, verification status, gender, ID number,
 * mobile, nickname, OpenId, UnionId, real name, registration time and deletion flag. Most string
 * accessors convert null to an empty string on get and set. idNo and unionId are passed through
 * unchanged and may return null.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    public String avatarImg;//对应的object name
    public String avatarImgUrl;//完整的上传图片路径
    public int certificateStatus; //0:未认证, 1:已认证
    public int gender; //性别, 0:女 , 1:男
    public String idNo; //身份证号码
    /**
     * Stored as a long rather than a string, so an unset mobile reads as 0 and the field has no
     * null state.
     */
    public long mobile; //手机号码
    public String nickName; // 昵称
    public String openId; //小程序OpenId
    public String realName; //姓名

    /**
     * Kept as a string with no parsing; both of its accessors return an empty string in place of
     * null.
     */
    public String registerTimeStr;

    /**
     * An unset status reads as 0, which the comment maps to not deleted.
     */
    public int status; //微信用户是否删除 1:删除,0:未删除
    public String unionId;

    public String getAvatarImg() {
        return avatarImg == null ? "" : avatarImg;
    }

    public String getAvatarImgUrl() {
        return avatarImgUrl == null ? "" : avatarImgUrl;
    }

    public int getCertificateStatus() {
        return certificateStatus;
    }

    public int getGender() {
        return gender;
    }

    public String getIdNo() {
        // Returns the raw field, so callers must handle null here, unlike getRealName or
        // getNickName.
        return idNo;
    }

    public long getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getOpenId() {
        return openId == null ? "" : openId;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public String getRegisterTimeStr() {
        return registerTimeStr == null ? "" : registerTimeStr;
    }

    public int getStatus() {
        return status;
    }

    public String getUnionId() {
        // Same as getIdNo: there is no empty-string substitution, so null is returned when the
        // field is unset.
        return unionId;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg == null ? "" : avatarImg;
    }

    public void setAvatarImgUrl(String avatarImgUrl) {
        this.avatarImgUrl = avatarImgUrl == null ? "" : avatarImgUrl;
    }

    public void setCertificateStatus(int certificateStatus) {
        this.certificateStatus = certificateStatus;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setMobile(long mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName == null ? "" : nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId == null ? "" : openId;
    }

    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }

    public void setRegisterTimeStr(String registerTimeStr) {
        this.registerTimeStr = registerTimeStr == null ? "" : registerTimeStr;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
