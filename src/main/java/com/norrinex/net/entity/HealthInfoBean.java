/*
 * Holds one person's health record: identity and history text, body measurements, and recent vital
 * readings with update-time strings. Every accessor is a plain pass-through with no null handling
 * or validation. String getters return null when unset, and the numeric fields read 0 or 0.0. The
 * readings use primitives, int for heart rate, pressures, steps and gender and double for calorie,
 * kilometre and temperature, so an unset reading cannot be told apart from a stored zero. Height,
 * weight, body fat and waist circumference are Strings, so any calculation on them needs parsing
 * by the caller.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * Implements Serializable with only the implicit no-argument constructor. All state lives in
 * public fields, and the setters only store their argument, so a direct assignment has exactly the
 * same effect.
 */
public class HealthInfoBean implements Serializable {

    public String age;
    public String allergySource;
    public String blood;
    public String bodyFat;
    /**
     * calorie, kilometre and temperature are doubles, while stepNumber and heartRate are ints. A
     * fractional step count or heart rate cannot be stored and would have to be rounded before
     * setting.
     */
    public double calorie;
    public String cardNumber;
    /**
     * The field and its accessors getEhnic and setEhnic share this exact spelling. Any code
     * reading the property by name has to use it as written.
     */
    public String ehnic;
    public String familyHistory;
    /**
     * gender is an int here, while ExamMasterDetVo keeps it as a String and
     * FollowUpPatientListBean as an Object. Values do not move between these beans without
     * conversion.
     */
    public int gender;
    public int heartRate;
    public String height;
    /**
     * highPressure and lowPressure are separate ints with no check between them. A pair such as
     * 120 and 80 is stored exactly as given, and so is a reversed pair.
     */
    public int highPressure;
    /**
     * hrUpdateTimeStr, pressureUpdateTimeStr, temperatureUpdateTimeStr and whUpdateTimeStr are
     * plain Strings. Nothing here ties them to the readings they sit beside or updates them when a
     * reading changes.
     */
    public String hrUpdateTimeStr;
    /**
     * idNo is a String here but an Object in FollowUpPatientListBean.
     */
    public String idNo;
    public double kilometre;
    public int lowPressure;
    public String marriage;
    public String medicalHistory;
    public int organizationId;
    public String pastHistory;
    public String pressureUpdateTimeStr;
    public String realName;
    /**
     * recordId, like organizationId, is an int that reads 0 until set.
     */
    public int recordId;
    public int stepNumber;
    public String surgicalHistory;
    public String taboo;
    public double temperature;
    public String temperatureUpdateTimeStr;
    public String waistCircumference;
    public String weight;
    public String whUpdateTimeStr;

    public String getAge() {
        return age;
    }

    public String getAllergySource() {
        return allergySource;
    }

    public String getBlood() {
        return blood;
    }

    public String getBodyFat() {
        return bodyFat;
    }

    public double getCalorie() {
        return calorie;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getEhnic() {
        return ehnic;
    }

    public String getFamilyHistory() {
        return familyHistory;
    }

    public int getGender() {
        return gender;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public String getHeight() {
        return height;
    }

    public int getHighPressure() {
        return highPressure;
    }

    public String getHrUpdateTimeStr() {
        return hrUpdateTimeStr;
    }

    public String getIdNo() {
        return idNo;
    }

    public double getKilometre() {
        return kilometre;
    }

    public int getLowPressure() {
        return lowPressure;
    }

    public String getMarriage() {
        return marriage;
    }

    public String getMedicalHistory() {
        return medicalHistory;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getPastHistory() {
        return pastHistory;
    }

    public String getPressureUpdateTimeStr() {
        return pressureUpdateTimeStr;
    }

    public String getRealName() {
        return realName;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getStepNumber() {
        return stepNumber;
    }

    public String getSurgicalHistory() {
        return surgicalHistory;
    }

    public String getTaboo() {
        return taboo;
    }

    public double getTemperature() {
        return temperature;
    }

    public String getTemperatureUpdateTimeStr() {
        return temperatureUpdateTimeStr;
    }

    public String getWaistCircumference() {
        return waistCircumference;
    }

    public String getWeight() {
        return weight;
    }

    public String getWhUpdateTimeStr() {
        return whUpdateTimeStr;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAllergySource(String allergySource) {
        this.allergySource = allergySource;
    }

    public void setBlood(String blood) {
        this.blood = blood;
    }

    public void setBodyFat(String bodyFat) {
        this.bodyFat = bodyFat;
    }

    public void setCalorie(double calorie) {
        this.calorie = calorie;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setEhnic(String ehnic) {
        this.ehnic = ehnic;
    }

    public void setFamilyHistory(String familyHistory) {
        this.familyHistory = familyHistory;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHighPressure(int highPressure) {
        this.highPressure = highPressure;
    }

    public void setHrUpdateTimeStr(String hrUpdateTimeStr) {
        this.hrUpdateTimeStr = hrUpdateTimeStr;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setKilometre(double kilometre) {
        this.kilometre = kilometre;
    }

    public void setLowPressure(int lowPressure) {
        this.lowPressure = lowPressure;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public void setMedicalHistory(String medicalHistory) {
        this.medicalHistory = medicalHistory;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setPastHistory(String pastHistory) {
        this.pastHistory = pastHistory;
    }

    public void setPressureUpdateTimeStr(String pressureUpdateTimeStr) {
        this.pressureUpdateTimeStr = pressureUpdateTimeStr;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setStepNumber(int stepNumber) {
        this.stepNumber = stepNumber;
    }

    public void setSurgicalHistory(String surgicalHistory) {
        this.surgicalHistory = surgicalHistory;
    }

    public void setTaboo(String taboo) {
        this.taboo = taboo;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public void setTemperatureUpdateTimeStr(String temperatureUpdateTimeStr) {
        this.temperatureUpdateTimeStr = temperatureUpdateTimeStr;
    }

    public void setWaistCircumference(String waistCircumference) {
        this.waistCircumference = waistCircumference;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWhUpdateTimeStr(String whUpdateTimeStr) {
        this.whUpdateTimeStr = whUpdateTimeStr;
    }
}
