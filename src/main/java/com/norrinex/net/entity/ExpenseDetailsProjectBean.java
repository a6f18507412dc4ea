/*
 * Groups expense line items under a type name, with a total and an open flag. The String accessors
 * map null to "" on both write and read. getDrugDetList substitutes an empty list for a null
 * field, while setDrugDetList stores null as given.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExpenseDetailsProjectBean implements Serializable {

    /**
     * Defaults to false until setOpen is called; no other member here changes it.
     */
    public boolean isOpen;
    public List<ExpenseDetailsBean> drugDetList;
    public String totalAmount;
    public String typeName;

    public boolean isOpen() {
        return isOpen;
    }

    public List<ExpenseDetailsBean> getDrugDetList() {
        // The empty ArrayList returned for a null field is new on each call and is not stored
        // back. Items added to it are lost, so a list must be set first for additions to persist.
        return drugDetList == null ? new ArrayList<>() : drugDetList;
    }

    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setDrugDetList(List<ExpenseDetailsBean> drugDetList) {
        this.drugDetList = drugDetList;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount == null ? "" : totalAmount;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName == null ? "" : typeName;
    }


}
