/*
 * Holds one payment entry: amount, source, flow number, intNo, invoice and receipt numbers,
 * patient id and pay time. All values are Strings, and null is mapped to "".
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class InPayListBean implements Serializable {

    /**
     * amount is text, so summing entries requires parsing. An unset amount reads as "", which both
     * new BigDecimal("") and Double.parseDouble reject with NumberFormatException.
     */
    public String amount;
    public String chageSource;
    public String flowNo;
    public String intNo;
    public String invoiceNo;
    public String patientId;
    /**
     * payTime is kept unparsed. Sorting by it compares strings, which gives time order only if
     * every value uses one fixed-width format.
     */
    public String payTime;
    public String receiptNo;

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public String getChageSource() {
        return chageSource == null ? "" : chageSource;
    }

    public String getFlowNo() {
        return flowNo == null ? "" : flowNo;
    }

    public String getIntNo() {
        return intNo == null ? "" : intNo;
    }

    public String getInvoiceNo() {
        return invoiceNo == null ? "" : invoiceNo;
    }

    public String getPatientId() {
        return patientId == null ? "" : patientId;
    }

    public String getPayTime() {
        return payTime == null ? "" : payTime;
    }

    public String getReceiptNo() {
        return receiptNo == null ? "" : receiptNo;
    }

    public void setAmount(String amount) {
        this.amount = amount == null ? "" : amount;
    }

    public void setChageSource(String chageSource) {
        this.chageSource = chageSource == null ? "" : chageSource;
    }

    public void setFlowNo(String flowNo) {
        this.flowNo = flowNo == null ? "" : flowNo;
    }

    public void setIntNo(String intNo) {
        this.intNo = intNo == null ? "" : intNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo == null ? "" : invoiceNo;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId == null ? "" : patientId;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime == null ? "" : payTime;
    }

    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo == null ? "" : receiptNo;
    }
}
