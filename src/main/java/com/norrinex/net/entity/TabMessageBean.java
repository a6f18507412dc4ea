/*
 * Holds one tab's data together with patient name, gender, age and card number. The String getters
 * and setters turn null into "", while gender and tabId read as 0 until set.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class TabMessageBean implements Serializable {
    public int    tabId;
    // 名字
    public String name;
    // 就诊人姓名
    public String realName;
    // 就诊人性别
    public int    gender;
    // 就诊人年龄
    public String age;
    // 身份证
    public String cardNumber;

    /**
     * Age is a String in this class, unlike the int age in SeekMedicalAdviceDetailsBean, so
     * copying it between the two needs a conversion.
     */
    public String getAge() {
        return age == null ? "" : age;
    }

    public String getCardNumber() {
        return cardNumber == null ? "" : cardNumber;
    }

    public int getGender() {
        return gender;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public int getTabId() {
        return tabId;
    }

    public void setAge(String age) {
        this.age = age == null ? "" : age;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber == null ? "" : cardNumber;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public TabMessageBean() {
    }

    /**
     * The name is stored as given, even if null, and the patient fields stay null until set. The
     * getters still return "" for those null fields.
     */
    public TabMessageBean(int tabId, String name) {
        this.tabId = tabId;
        this.name = name;
    }
}
