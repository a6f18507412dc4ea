/*
 * Holds one list entry that names a record by emrId and emrName for a given intNo and patientID.
 * Each String accessor maps null to "".
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class InPatientEmrListBean implements Serializable {

    /**
     * emrId, intNo and patientID share their names and types with InPatientEmrDetBean, so an entry
     * can be matched to a detail by comparing these strings. Unset values all read as "", so two
     * unset entries compare equal.
     */
    public String emrId;
    public String emrName;
    public String intNo;
    public String patientID;


    public String getEmrId() {
        return emrId == null ? "" : emrId;
    }

    public String getEmrName() {
        return emrName == null ? "" : emrName;
    }

    public String getIntNo() {
        return intNo == null ? "" : intNo;
    }

    public String getPatientID() {
        return patientID == null ? "" : patientID;
    }

    public void setEmrId(String emrId) {
        this.emrId = emrId == null ? "" : emrId;
    }

    public void setEmrName(String emrName) {
        this.emrName = emrName == null ? "" : emrName;
    }

    public void setIntNo(String intNo) {
        this.intNo = intNo == null ? "" : intNo;
    }

    public void setPatientID(String patientID) {
        this.patientID = patientID == null ? "" : patientID;
    }
}
