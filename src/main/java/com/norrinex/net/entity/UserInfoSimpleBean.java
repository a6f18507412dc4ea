/*
 * Holds a compact user summary for display: age, avatar URL, card number, gender, organization
 * name, real name and visit card id. Every string accessor turns null into an empty string on both
 * get and set. Age keeps int's default of 0 when unset.
 */
package com.norrinex.net.entity;

/**
 * Does not implement Serializable, unlike UserInfoBean.
 */
public class UserInfoSimpleBean {

    public int age;
    public String avatarImgUrl;
    public String cardNumber;
    /**
     * Gender is a String here, whereas UserInfoBean keeps it as an int.
     */
    public String gender;
    public String organizationName;
    public String realName;
    /**
     * visitCardId is a String here, while VisitCardBean stores it as an int, so moving a value
     * between them needs a conversion.
     */
    public String visitCardId;

    public int getAge() {
        return age;
    }

    public String getAvatarImgUrl() {
        return avatarImgUrl == null ? "" : avatarImgUrl;
    }

    public String getCardNumber() {
        return cardNumber == null ? "" : cardNumber;
    }

    public String getGender() {
        return gender == null ? "" : gender;
    }

    public String getOrganizationName() {
        return organizationName == null ? "" : organizationName;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public String getVisitCardId() {
        return visitCardId == null ? "" : visitCardId;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatarImgUrl(String avatarImgUrl) {
        this.avatarImgUrl = avatarImgUrl == null ? "" : avatarImgUrl;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber == null ? "" : cardNumber;
    }

    public void setGender(String gender) {
        this.gender = gender == null ? "" : gender;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName == null ? "" : organizationName;
    }

    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }

    public void setVisitCardId(String visitCardId) {
        this.visitCardId = visitCardId == null ? "" : visitCardId;
    }
}
