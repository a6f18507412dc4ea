/*
 * Holds identity-card data: name, card number, birthday string, age, gender and an error message.
 * Every String getter returns "" for null, and every String setter stores "" for null.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class CardUserInfo implements Serializable {

    /**
     * age is stored on its own and is not computed from birthdayStr, so the two can disagree.
     */
    public int age;
    public String birthdayStr;
    public String cardNumber;
    /**
     * Read back as "" when unset, so an empty string and null are the same to callers using the
     * getter.
     */
    public String errorMsg;
    /**
     * Plain int that defaults to 0; setGender accepts any value.
     */
    public int gender;
    public String realName;

    public int getAge() {
        return age;
    }

    public String getBirthdayStr() {
        if (birthdayStr == null) {
            return "";
        }
        return birthdayStr;
    }

    public String getCardNumber() {
        if (cardNumber == null) {
            return "";
        }
        return cardNumber;
    }

    public String getErrorMsg() {
        if (errorMsg == null) {
            return "";
        }
        return errorMsg;
    }

    public int getGender() {
        return gender;
    }

    public String getRealName() {
        if (realName == null) {
            return "";
        }
        return realName;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthdayStr(String birthdayStr) {
        this.birthdayStr = birthdayStr == null ? "" : birthdayStr;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber == null ? "" : cardNumber;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg == null ? "" : errorMsg;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }
}
