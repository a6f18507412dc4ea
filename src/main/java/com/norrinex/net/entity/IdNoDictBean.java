/*
 * Holds data tied to one identity number: age, a birthday string, gender and the number itself.
 * Each String value is mapped from null to "".
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class IdNoDictBean implements Serializable {

    /**
     * age is not derived from birthdayStr. The two are set separately, so they can disagree.
     */
    public int age;
    public String birthdayStr;
    /**
     * gender is a String here, while other beans hold gender as an int, so comparing the two needs
     * conversion. An unset value reads as "".
     */
    public String gender;
    public String idNo;

    public int getAge() {
        return age;
    }

    public String getBirthdayStr() {
        return birthdayStr == null ? "" : birthdayStr;
    }

    public String getGender() {
        return gender == null ? "" : gender;
    }

    public String getIdNo() {
        return idNo == null ? "" : idNo;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthdayStr(String birthdayStr) {
        this.birthdayStr = birthdayStr == null ? "" : birthdayStr;
    }

    public void setGender(String gender) {
        this.gender = gender == null ? "" : gender;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo == null ? "" : idNo;
    }
}
