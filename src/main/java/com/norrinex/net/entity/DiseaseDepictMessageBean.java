/*
 * Holds the patient's illness description as plain serializable data: who the patient is, age,
 * gender, symptom text and images. Gender is stored as a string but can also be set from an int
 * code through an overload.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The illness description a patient sends to the doctor at the start of a consultation.
 */
public class DiseaseDepictMessageBean implements Serializable {

    private String appUserId;
    private String realName;
    /**
     * Kept as a string, so any arithmetic on it needs parsing first.
     */
    private String age;
    private String gender;
    private String symptomDescription;
    /**
     * Null until a list is set.
     */
    private List<String> imgList;

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /** From a medical card's gender code (its int field). */
    public void setGender(int gender) {
        // String.valueOf turns a code of 1 into "1", so getGender returns the code as text. Java
        // picks this overload for an int argument and the other one for a String.
        this.gender = String.valueOf(gender);
    }

    public String getSymptomDescription() {
        return symptomDescription;
    }

    public void setSymptomDescription(String symptomDescription) {
        this.symptomDescription = symptomDescription;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
