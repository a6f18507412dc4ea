/*
 * Holds one medical card record: patient identity, family relation, visit card and organization
 * data. It is read and written through accessors that map null Strings to empty strings, with
 * weight as the one exception. Every String getter except getWeight turns a null field into "",
 * and every String setter except setWeight stores "" in place of null, so nulls are caught on both
 * write and read. The fields are public, so code that assigns them directly skips the setter's
 * mapping, but the getters still apply it on read. toSelectBean is the only method that turns the
 * record into another type.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * Implementing Serializable lets the card travel as one value. No serialVersionUID is declared, so
 * the runtime computes one from the class shape, and that value changes when fields are added or
 * removed.
 */
public class MedicalCardBean implements Serializable {

    /**
     * The int fields appUserId, gender, cardType and isMine have no null state and read 0 until
     * set.
     */
    public int appUserId;//用户ID
    public String patientId;//患者id
    public String healthCardId;//电子健康卡ID
    public String healthCardContent;//电子健康卡内容
    public String cardNumber;//卡号
    public String realName;//姓名
    public String idNo;//身份证号
    public String mobile;//手机号
    public int gender;//性别
    public String birthday;//出生日期
    public String age;//年龄
    public String ageMonth; //月龄
    public String weight;//体重

    public String jtgxName;//家庭关系名称
    public String jtgxCode;//家庭关系代码

    public String visitCardId;//就诊卡ID
    public int cardType;//卡类型

    public String organizationId;//机构ID
    public String organizationName;//机构名称
    public int isMine;//是否是本人的卡
    public String healthCardImg;//电子健康卡图片


    /**
     * Getters return "" rather than null, so a card with no age yields "" and a call such as
     * getAge().length() does not throw.
     */
    public String getAge() {
        return age == null ? "" : age;
    }

    public String getAgeMonth() {
        return ageMonth == null ? "" : ageMonth;
    }

    public int getAppUserId() {
        return appUserId;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public String getCardNumber() {
        return cardNumber == null ? "" : cardNumber;
    }

    public int getCardType() {
        return cardType;
    }

    public int getGender() {
        return gender;
    }

    public String getHealthCardContent() {
        return healthCardContent == null ? "" : healthCardContent;
    }

    public String getHealthCardId() {
        return healthCardId == null ? "" : healthCardId;
    }

    public String getHealthCardImg() {
        return healthCardImg == null ? "" : healthCardImg;
    }

    public String getIdNo() {
        return idNo == null ? "" : idNo;
    }

    public int getIsMine() {
        return isMine;
    }

    public String getJtgxCode() {
        return jtgxCode == null ? "" : jtgxCode;
    }

    public String getJtgxName() {
        return jtgxName == null ? "" : jtgxName;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getOrganizationId() {
        return organizationId == null ? "" : organizationId;
    }

    public String getOrganizationName() {
        return organizationName == null ? "" : organizationName;
    }

    public String getPatientId() {
        return patientId == null ? "" : patientId;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public String getVisitCardId() {
        return visitCardId == null ? "" : visitCardId;
    }

    /**
     * Unlike the other String getters, this returns the field as stored, so the result is null
     * when weight was never set or was set to null.
     */
    public String getWeight() {
        return weight;
    }

    /**
     * Setters apply the same rule on write: setAge(null) stores "", so a later direct read of the
     * public field also sees "" rather than null.
     */
    public void setAge(String age) {
        this.age = age == null ? "" : age;
    }

    public void setAgeMonth(String ageMonth) {
        this.ageMonth = ageMonth == null ? "" : ageMonth;
    }

    public void setAppUserId(int appUserId) {
        this.appUserId = appUserId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday == null ? "" : birthday;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber == null ? "" : cardNumber;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHealthCardContent(String healthCardContent) {
        this.healthCardContent = healthCardContent == null ? "" : healthCardContent;
    }

    public void setHealthCardId(String healthCardId) {
        this.healthCardId = healthCardId == null ? "" : healthCardId;
    }

    public void setHealthCardImg(String healthCardImg) {
        this.healthCardImg = healthCardImg == null ? "" : healthCardImg;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo == null ? "" : idNo;
    }

    public void setIsMine(int isMine) {
        this.isMine = isMine;
    }

    public void setJtgxCode(String jtgxCode) {
        this.jtgxCode = jtgxCode == null ? "" : jtgxCode;
    }

    public void setJtgxName(String jtgxName) {
        this.jtgxName = jtgxName == null ? "" : jtgxName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? "" : mobile;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId == null ? "" : organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName == null ? "" : organizationName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId == null ? "" : patientId;
    }

    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }

    public void setVisitCardId(String visitCardId) {
        this.visitCardId = visitCardId == null ? "" : visitCardId;
    }

    /**
     * setWeight(null) stores null, so weight is the only String field that can still be null after
     * going through a setter.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

    //用姓名和卡号生成 SelectBean
    public SelectBean toSelectBean(){
        // This reads the raw fields, not the getters. When realName or cardNumber was assigned
        // null directly, the SelectBean receives null instead of "".
        return new SelectBean(realName, cardNumber);
    }
}
