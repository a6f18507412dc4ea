/*
 * Groups one order header (order number, patient id and repeat indicator) with a list of detail
 * entries of the nested DataBean type. The header Strings and every DataBean String are mapped
 * from null to "". getOrderDetList returns an empty list when no list is set. Display code can
 * therefore loop over the details and read their fields without null checks.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InOrderInfoListBean implements Serializable {

    /**
     * The field keeps the exact reference last passed to setOrderDetList. Changes the caller makes
     * to that list after setting it are visible here.
     */
    public List<DataBean> orderDetList;
    public String orderNo;
    public String patientID;
    public String repeatIndicator;


    /**
     * When orderDetList is null, each call returns a new empty list that is not kept. For example,
     * getOrderDetList().add(d) on an unset bean leaves orderDetList still null.
     */
    public List<DataBean> getOrderDetList() {
        return orderDetList == null ? new ArrayList<>() : orderDetList;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public String getPatientID() {
        return patientID == null ? "" : patientID;
    }

    public String getRepeatIndicator() {
        return repeatIndicator == null ? "" : repeatIndicator;
    }

    public void setOrderDetList(List<DataBean> orderDetList) {
        this.orderDetList = orderDetList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo == null ? "" : orderNo;
    }

    public void setPatientID(String patientID) {
        this.patientID = patientID == null ? "" : patientID;
    }

    public void setRepeatIndicator(String repeatIndicator) {
        this.repeatIndicator = repeatIndicator == null ? "" : repeatIndicator;
    }

    /**
     * One detail line of the order. All eleven fields are Strings, including the dosage and the
     * start and end times, so any numeric or date handling must parse them outside this class.
     */
    public static class DataBean implements Serializable {
        public String administration;
        public String content;
        public String doctorName;
        public String dosage;
        public String dosageUnits;
        public String endDateTime;
        public String frequency;
        /**
         * isUrgent is text, not a boolean. An unset value reads as "", and callers testing it must
         * treat that as a separate case.
         */
        public String isUrgent;
        public String orderStatusCode;
        /**
         * orderSubNo is stored on each detail while orderNo sits on the header. Nothing here
         * checks that the sub-numbers are unique within the list.
         */
        public String orderSubNo;
        public String startDateTime;

        public String getAdministration() {
            return administration == null ? "" : administration;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getDoctorName() {
            return doctorName == null ? "" : doctorName;
        }

        /**
         * dosage and dosageUnits are separate strings, and either may be "" when unset. Joining
         * them for display is left to the caller.
         */
        public String getDosage() {
            return dosage == null ? "" : dosage;
        }

        public String getDosageUnits() {
            return dosageUnits == null ? "" : dosageUnits;
        }

        public String getEndDateTime() {
            return endDateTime == null ? "" : endDateTime;
        }

        public String getFrequency() {
            return frequency == null ? "" : frequency;
        }

        public String getIsUrgent() {
            return isUrgent == null ? "" : isUrgent;
        }

        public String getOrderStatusCode() {
            return orderStatusCode == null ? "" : orderStatusCode;
        }

        public String getOrderSubNo() {
            return orderSubNo == null ? "" : orderSubNo;
        }

        public String getStartDateTime() {
            return startDateTime == null ? "" : startDateTime;
        }

        public void setAdministration(String administration) {
            this.administration = administration == null ? "" : administration;
        }

        public void setContent(String content) {
            this.content = content == null ? "" : content;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName == null ? "" : doctorName;
        }

        public void setDosage(String dosage) {
            this.dosage = dosage == null ? "" : dosage;
        }

        public void setDosageUnits(String dosageUnits) {
            this.dosageUnits = dosageUnits == null ? "" : dosageUnits;
        }

        public void setEndDateTime(String endDateTime) {
            this.endDateTime = endDateTime == null ? "" : endDateTime;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency == null ? "" : frequency;
        }

        public void setIsUrgent(String isUrgent) {
            this.isUrgent = isUrgent == null ? "" : isUrgent;
        }

        public void setOrderStatusCode(String orderStatusCode) {
            this.orderStatusCode = orderStatusCode == null ? "" : orderStatusCode;
        }

        public void setOrderSubNo(String orderSubNo) {
            this.orderSubNo = orderSubNo == null ? "" : orderSubNo;
        }

        public void setStartDateTime(String startDateTime) {
            this.startDateTime = startDateTime == null ? "" : startDateTime;
        }
    }
}
