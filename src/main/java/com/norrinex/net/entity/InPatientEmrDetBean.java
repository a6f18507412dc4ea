/*
 * Holds the text of one record in emrConcent, together with its emrId, intNo and patientID. Every
 * getter and setter maps null to "".
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class InPatientEmrDetBean implements Serializable {

    /**
     * The content is returned exactly as stored, with no trimming or length limit; only null is
     * replaced.
     */
    public String emrConcent;
    public String emrId;
    public String intNo;
    public String patientID;


    public String getEmrConcent() {
        return emrConcent == null ? "" : emrConcent;
    }

    public String getEmrId() {
        return emrId == null ? "" : emrId;
    }

    public String getIntNo() {
        return intNo == null ? "" : intNo;
    }

    public String getPatientID() {
        return patientID == null ? "" : patientID;
    }

    public void setEmrConcent(String emrConcent) {
        this.emrConcent = emrConcent == null ? "" : emrConcent;
    }

    public void setEmrId(String emrId) {
        this.emrId = emrId == null ? "" : emrId;
    }

    public void setIntNo(String intNo) {
        this.intNo = intNo == null ? "" : intNo;
    }

    public void setPatientID(String patientID) {
        this.patientID = patientID == null ? "" : patientID;
    }
}
