/*
 * Holds one inpatient recharge order in public fields, with a getter and a setter for each field.
 * Every String setter stores an empty string in place of null, and every String getter returns an
 * empty string when its field is null, so text read through the accessors is never null. The int
 * fields age, gender and rechargeStatus start at 0 and are passed through unchanged. Implementing
 * Serializable lets instances be written with Java object serialization.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class InpatientOrderBean implements Serializable {

    /**
     * The fields are public, so direct assignment skips the setter's null check; the getters still
     * return an empty string for a null value.
     */
    public String rechargeId;
    public String hisOrderId;
    public String tradeNo;
    public String inpatientId;
    public String realName;
    /**
     * An unset int reads as 0, and the setters apply no range check.
     */
    public int age;
    public int gender;
    public String deptName;
    /**
     * The amount is kept as text and is never parsed here; getActualAmount returns it as stored,
     * or "" if it is null.
     */
    public String actualAmount;
    public String paymentMethod;
    public int rechargeStatus;
    public String createTime;
    public String paymentTime;

    public String getRechargeId() {
        // Returns "" rather than null; for example, a freshly constructed bean gives "" here.
        return rechargeId == null ? "" : rechargeId;
    }

    public void setRechargeId(String rechargeId) {
        // Stores "" for a null argument, so a later getRechargeId returns "" either way.
        this.rechargeId = rechargeId == null ? "" : rechargeId;
    }

    public String getHisOrderId() {
        return hisOrderId == null ? "" : hisOrderId;
    }

    public void setHisOrderId(String hisOrderId) {
        this.hisOrderId = hisOrderId == null ? "" : hisOrderId;
    }

    public String getTradeNo() {
        return tradeNo == null ? "" : tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo == null ? "" : tradeNo;
    }

    public String getInpatientId() {
        return inpatientId == null ? "" : inpatientId;
    }

    public void setInpatientId(String inpatientId) {
        this.inpatientId = inpatientId == null ? "" : inpatientId;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName == null ? "" : deptName;
    }

    public String getActualAmount() {
        return actualAmount == null ? "" : actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount == null ? "" : actualAmount;
    }

    public String getPaymentMethod() {
        return paymentMethod == null ? "" : paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod == null ? "" : paymentMethod;
    }

    public int getRechargeStatus() {
        return rechargeStatus;
    }

    public void setRechargeStatus(int rechargeStatus) {
        // Any int is stored as given, and no status values are checked here.
        this.rechargeStatus = rechargeStatus;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
    }

    public String getPaymentTime() {
        return paymentTime == null ? "" : paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime == null ? "" : paymentTime;
    }
}
