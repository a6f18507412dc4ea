/*
 * Groups String fields such as patientId, clinicNo, temperature and several is-prefixed flags with
 * int fields code, itemType, pageNum and pageSize. Unlike the other beans in this package, no
 * accessor here substitutes a default. String getters return null for unset fields, and setters
 * store whatever they are given, including null. The int fields read 0 until set, and Serializable
 * lets the whole object travel as one value.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class NucleinInfoVo implements Serializable {

    public String addTime;
    /**
     * appUserId is a String here but an int in MedicalCardBean, so moving the value between the
     * two needs a conversion.
     */
    public String appUserId;
    public String clinicNo;
    public int code;
    /**
     * The is-prefixed flags are Strings, not booleans. This class does not fix their allowed
     * values, and an unset flag is null rather than false.
     */
    public String isOccupation;
    public String isOutHospital;
    public String isPathology;
    public String isPositive;
    public String isSafety;
    public String isStop;
    public int itemType;
    public String msg;
    public String nucleinId;
    public int pageNum;
    public int pageSize;
    public String patientId;
    /**
     * temperature is stored as a String with no parsing or range check, so any numeric use must
     * parse it and handle null.
     */
    public String temperature;

    /**
     * Getters return the field unchanged, so every String getter here can return null.
     */
    public String getAddTime() {
        return addTime;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public String getClinicNo() {
        return clinicNo;
    }

    public int getCode() {
        return code;
    }

    public String getIsOccupation() {
        return isOccupation;
    }

    public String getIsOutHospital() {
        return isOutHospital;
    }

    public String getIsPathology() {
        return isPathology;
    }

    public String getIsPositive() {
        return isPositive;
    }

    public String getIsSafety() {
        return isSafety;
    }

    public String getIsStop() {
        return isStop;
    }

    public int getItemType() {
        return itemType;
    }

    public String getMsg() {
        return msg;
    }

    public String getNucleinId() {
        return nucleinId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public void setClinicNo(String clinicNo) {
        this.clinicNo = clinicNo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIsOccupation(String isOccupation) {
        this.isOccupation = isOccupation;
    }

    public void setIsOutHospital(String isOutHospital) {
        this.isOutHospital = isOutHospital;
    }

    public void setIsPathology(String isPathology) {
        this.isPathology = isPathology;
    }

    public void setIsPositive(String isPositive) {
        this.isPositive = isPositive;
    }

    public void setIsSafety(String isSafety) {
        this.isSafety = isSafety;
    }

    public void setIsStop(String isStop) {
        this.isStop = isStop;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNucleinId(String nucleinId) {
        this.nucleinId = nucleinId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }
}
