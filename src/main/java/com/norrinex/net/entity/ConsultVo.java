/*
 * A flat record of one consultation: order id, consultation type, end time, symptom text and
 * diagnosis, all kept as strings behind plain getters and setters.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * One online consultation in the health file (consultation records and diagnoses).
 */
public class ConsultVo implements Serializable {

    private String orderId;
    /**
     * A string rather than an enum, so the class accepts any value.
     */
    private String interrogationType;
    /**
     * Stored as text exactly as received; any parsing or formatting is left to callers.
     */
    private String interrogationEndTime;
    private String symptomDescription;
    private String diagnoseName;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getInterrogationType() {
        return interrogationType;
    }

    public void setInterrogationType(String interrogationType) {
        this.interrogationType = interrogationType;
    }

    public String getInterrogationEndTime() {
        return interrogationEndTime;
    }

    public void setInterrogationEndTime(String interrogationEndTime) {
        this.interrogationEndTime = interrogationEndTime;
    }

    public String getSymptomDescription() {
        return symptomDescription;
    }

    public void setSymptomDescription(String symptomDescription) {
        this.symptomDescription = symptomDescription;
    }

    public String getDiagnoseName() {
        return diagnoseName;
    }

    public void setDiagnoseName(String diagnoseName) {
        this.diagnoseName = diagnoseName;
    }
}
