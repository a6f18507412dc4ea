/*
 * Holds a user's health record: identity details, body measurements, blood pressure, heart rate,
 * activity totals, temperature, and the time each group of readings was last updated. It is a
 * plain serializable holder, and none of its accessors convert or validate. Strings stay null when
 * unset and every numeric reading reads as 0. The update-time fields are kept as strings with no
 * parsing here.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class UserHealthRecordVo implements Serializable {

    /**
     * recordId is an int, so a record never given an id reads as id 0.
     */
    public int recordId;//主键ID
    public String realName;//姓名
    public int organizationId;//所属机构ID
    public String cardNumber;//身份证号
    public int gender;//性别 0-女 1-男
    public String age;//年龄
    /**
     * Body and activity readings are all ints, so a reading of 0 cannot be told apart from one
     * that was never set.
     */
    public int height;//身高
    public int weight;//体重
    public int heartRate;//心跳 单位次/分钟
    public int highPressure;//高压
    public int lowPressure;//低压
    public String allergySource;//过敏源
    public String taboo;//忌讳
    public int stepNumber;//步数 单位步
    public int calorie;//卡路里 单位千卡
    public int kilometre;//公里数
    /**
     * As an int this holds whole numbers only; a reading such as 36.5 has no exact form in this
     * field.
     */
    public int temperature;//体温
    /**
     * Each of the four time strings belongs to one group of readings, so a record can show a fresh
     * heart rate alongside older blood pressure values.
     */
    public String hrUpdateTimeStr;//心率数据最新一次更新时间
    public String pressureUpdateTimeStr;//血压数据最新一次更新时间
    public String whUpdateTimeStr;//身高体重数据最新一次更新时间
    public String temperatureUpdateTimeStr;//体温数据最新一次更新时间

    public String getAge() {
        // Getters in this class return the stored value as is, including null for unset strings.
        return age;
    }

    public String getAllergySource() {
        return allergySource;
    }

    public int getCalorie() {
        return calorie;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int getGender() {
        return gender;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getHeight() {
        return height;
    }

    public int getHighPressure() {
        return highPressure;
    }

    public String getHrUpdateTimeStr() {
        return hrUpdateTimeStr;
    }

    public int getKilometre() {
        return kilometre;
    }

    public int getLowPressure() {
        return lowPressure;
    }

    public int getOrganizationId() {
        return organizationId;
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

    public String getTaboo() {
        return taboo;
    }

    public int getTemperature() {
        return temperature;
    }

    public String getTemperatureUpdateTimeStr() {
        return temperatureUpdateTimeStr;
    }

    public int getWeight() {
        return weight;
    }

    public String getWhUpdateTimeStr() {
        return whUpdateTimeStr;
    }

    public void setAge(String age) {
        // Setters store the argument unchanged, so passing null clears the field rather than
        // turning it into an empty string.
        this.age = age;
    }

    public void setAllergySource(String allergySource) {
        this.allergySource = allergySource;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHighPressure(int highPressure) {
        this.highPressure = highPressure;
    }

    public void setHrUpdateTimeStr(String hrUpdateTimeStr) {
        this.hrUpdateTimeStr = hrUpdateTimeStr;
    }

    public void setKilometre(int kilometre) {
        this.kilometre = kilometre;
    }

    public void setLowPressure(int lowPressure) {
        this.lowPressure = lowPressure;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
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

    public void setTaboo(String taboo) {
        this.taboo = taboo;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setTemperatureUpdateTimeStr(String temperatureUpdateTimeStr) {
        this.temperatureUpdateTimeStr = temperatureUpdateTimeStr;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWhUpdateTimeStr(String whUpdateTimeStr) {
        this.whUpdateTimeStr = whUpdateTimeStr;
    }
}
