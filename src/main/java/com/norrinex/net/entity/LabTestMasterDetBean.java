/*
 * Holds one result row of a report as five text fields set and read through accessors; the bean
 * neither parses the result nor compares it to the reference range.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * One item of a lab test report; abnormalIndicator "H" high, "L" low, "CH"/"CL" critical.
 */
public class LabTestMasterDetBean implements Serializable {

    private String itemName;
    /**
     * Result and reference are plain strings, so judging a value such as "5.6" against a range
     * like "3.9-6.1" requires the caller to parse both first; abnormalIndicator likewise accepts
     * any string or null.
     */
    private String result;
    private String units;
    private String referenceValue;
    private String abnormalIndicator;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getReferenceValue() {
        return referenceValue;
    }

    public void setReferenceValue(String referenceValue) {
        this.referenceValue = referenceValue;
    }

    public String getAbnormalIndicator() {
        return abnormalIndicator;
    }

    public void setAbnormalIndicator(String abnormalIndicator) {
        this.abnormalIndicator = abnormalIndicator;
    }
}
