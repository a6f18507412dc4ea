/*
 * Describes one visit card: the organization it belongs to, the holder's name, contact, age,
 * gender, relationship fields, card type and number, and birthday. It is a plain serializable
 * holder whose accessors neither convert nor guard against null. Unset strings come back null and
 * numeric fields come back 0.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class VisitCardBean implements Serializable {

    public String organizationName;
    public int organizationId;
    public int visitCardId;
    public String isMine;//0：否 1：是
    public String realName;
    public int appUserId;
    /**
     * Mobile and idNo are longs, so only numeric values fit and an unset one reads as 0.
     */
    public long mobile;
    public int age;
    /**
     * ageMonth sits beside age as a separate int. Nothing here derives either value from birthday
     * or keeps them consistent.
     */
    public int ageMonth;
    /**
     * Gender is a String, so the comment's 0 and 1 are compared as text, not as numbers.
     */
    public String gender;//0-女 1-男
    public long idNo;
    public String jtgxName;
    public String jtgxCode;
    public int cardType;
    //自定义 放身份证或卡号
    public String cardNumber;
    /**
     * Stored as text in the pattern given by the comment; no parsing or validation happens in this
     * class.
     */
    public String birthday;//yyyy-mm-dd

    public int getAge() {
        return age;
    }

    public int getAgeMonth() {
        return ageMonth;
    }

    public int getAppUserId() {
        return appUserId;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int getCardType() {
        return cardType;
    }

    public String getGender() {
        return gender;
    }

    public long getIdNo() {
        return idNo;
    }

    public String getIsMine() {
        return isMine;
    }

    public String getJtgxCode() {
        return jtgxCode;
    }

    public String getJtgxName() {
        return jtgxName;
    }

    public long getMobile() {
        return mobile;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getRealName() {
        return realName;
    }

    public int getVisitCardId() {
        return visitCardId;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAgeMonth(int ageMonth) {
        this.ageMonth = ageMonth;
    }

    public void setAppUserId(int appUserId) {
        this.appUserId = appUserId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdNo(long idNo) {
        this.idNo = idNo;
    }

    public void setIsMine(String isMine) {
        this.isMine = isMine;
    }

    public void setJtgxCode(String jtgxCode) {
        this.jtgxCode = jtgxCode;
    }

    public void setJtgxName(String jtgxName) {
        this.jtgxName = jtgxName;
    }

    public void setMobile(long mobile) {
        this.mobile = mobile;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setVisitCardId(int visitCardId) {
        this.visitCardId = visitCardId;
    }
}
