/*
 * Holds the outer level of a nesting: a doctor name and total over a list of
 * ExpenseDetailsProjectBean groups, each of which holds ExpenseDetailsBean items. The String
 * accessors map null to "" on both read and write.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExpeseDetailsDoctorBean implements Serializable {

    public List<ExpenseDetailsProjectBean> costPatientItemList;
    public String doctorName;
    public String totalAmount;

    public List<ExpenseDetailsProjectBean> getCostPatientItemList() {
        // A null list reads as a new empty ArrayList on every call and is not stored back.
        // setCostPatientItemList(null) still leaves the field null, so this getter is the
        // null-safe way to iterate.
        return costPatientItemList == null ? new ArrayList<>() : costPatientItemList;
    }

    public String getDoctorName() {
        return doctorName == null ? "" : doctorName;
    }

    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }

    public void setCostPatientItemList(List<ExpenseDetailsProjectBean> costPatientItemList) {
        this.costPatientItemList = costPatientItemList;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName == null ? "" : doctorName;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount == null ? "" : totalAmount;
    }


}
