/*
 * Describes one line of a prescription order: drug identity and specification, dose and unit,
 * route, frequency, quantity, cost, manufacturer, and the order it belongs to. All accessors pass
 * values through unchanged except those for frequencyName and mzyfPackUnit1, which map null to ""
 * on both read and write. Any other field that was never set reads as null. Quantities and costs
 * are Strings, so arithmetic requires the caller to parse them.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class DrugDetailVo implements Serializable {

    /**
     * administration and administrationName are stored independently, so setting one does not
     * update the other. The same holds for frequency and frequencyName.
     */
    public String administration;
    public String administrationName;
    /**
     * amount, costs and dosage are Strings, so numeric values arrive as text. A caller must parse
     * them and handle null and non-numeric content.
     */
    public String amount;
    public String costs;
    public String deptCode;
    public String deptName;
    public String doctorExplain;
    public String dosage;
    public String dosageUnit;
    public String drugCode;
    public String drugName;
    public String drugSpec;
    public String firmId;
    public String firmName;

    public String frequency;
    public String frequencyName;
    /**
     * The only int field, defaulting to 0 when never set and stored and returned without
     * interpretation.
     */
    public int groupFlag;
    public String itemClass;
    /**
     * The field and its accessors keep this exact spelling, so renaming it changes getItem_NAME
     * and setItem_NAME and any code that refers to them by name.
     */
    public String item_NAME;
    public String mzyfPackUnit1;
    public String orderId;
    public String orderNo;
    public String orderSubNo;
    public String packageSpec;
    public String packageUnits;
    public String units;

    /**
     * Plain getter: returns null when the field was never set, unlike the null-safe getters in the
     * other entity classes.
     */
    public String getAdministration() {
        return administration;
    }

    public String getAdministrationName() {
        return administrationName;
    }

    public String getAmount() {
        return amount;
    }

    public String getCosts() {
        return costs;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDoctorExplain() {
        return doctorExplain;
    }

    public String getDosage() {
        return dosage;
    }

    public String getDosageUnit() {
        return dosageUnit;
    }

    public String getDrugCode() {
        return drugCode;
    }

    public String getDrugName() {
        return drugName;
    }

    public String getDrugSpec() {
        return drugSpec;
    }

    public String getFirmId() {
        return firmId;
    }

    public String getFirmName() {
        return firmName;
    }

    public String getFrequency() {
        return frequency;
    }

    /**
     * One of the two null-safe getters in this class, returning "" for a null field.
     */
    public String getFrequencyName() {
        return frequencyName==null?"":frequencyName;
    }

    public int getGroupFlag() {
        return groupFlag;
    }

    public String getItemClass() {
        return itemClass;
    }

    public String getItem_NAME() {
        return item_NAME;
    }

    public String getMzyfPackUnit1() {
        return mzyfPackUnit1==null?"":mzyfPackUnit1;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderSubNo() {
        return orderSubNo;
    }

    public String getPackageSpec() {
        return packageSpec;
    }

    public String getPackageUnits() {
        return packageUnits;
    }

    public String getUnits() {
        return units;
    }

    public void setAdministration(String administration) {
        this.administration = administration;
    }

    public void setAdministrationName(String administrationName) {
        this.administrationName = administrationName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCosts(String costs) {
        this.costs = costs;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDoctorExplain(String doctorExplain) {
        this.doctorExplain = doctorExplain;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public void setDosageUnit(String dosageUnit) {
        this.dosageUnit = dosageUnit;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setDrugSpec(String drugSpec) {
        this.drugSpec = drugSpec;
    }

    public void setFirmId(String firmId) {
        this.firmId = firmId;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyName(String frequencyName) {
        // Converts null to "", matching what getFrequencyName would return for a null field.
        this.frequencyName = frequencyName==null?"":frequencyName;
    }

    public void setGroupFlag(int groupFlag) {
        this.groupFlag = groupFlag;
    }

    public void setItemClass(String itemClass) {
        this.itemClass = itemClass;
    }

    public void setItem_NAME(String item_NAME) {
        this.item_NAME = item_NAME;
    }

    public void setMzyfPackUnit1(String mzyfPackUnit1) {
        this.mzyfPackUnit1 = mzyfPackUnit1==null?"":mzyfPackUnit1;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderSubNo(String orderSubNo) {
        this.orderSubNo = orderSubNo;
    }

    public void setPackageSpec(String packageSpec) {
        this.packageSpec = packageSpec;
    }

    public void setPackageUnits(String packageUnits) {
        this.packageUnits = packageUnits;
    }

    public void setUnits(String units) {
        this.units = units;
    }
}
