/*
 * Holds an inspection entry's id, items text, cost text and a cancel flag, set through either
 * constructor or the setters. The String getters return "" for null, and the setters store ""
 * instead of null. The isCancel flag starts false.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class InspectionMessageBean implements Serializable {

    public String inspectionId;
    public String items;
    public String cost;
    public boolean isCancel;

    public InspectionMessageBean() {
    }

    public InspectionMessageBean(String inspectionId, String items, String cost) {
        // Assigns the arguments without null checks, unlike the setters, so the fields can hold
        // null here.
        this.inspectionId = inspectionId;
        this.items = items;
        this.cost = cost;
    }

    public String getCost() {
        return cost == null ? "" : cost;
    }

    public String getInspectionId() {
        return inspectionId == null ? "" : inspectionId;
    }

    public String getItems() {
        return items == null ? "" : items;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public void setCost(String cost) {
        this.cost = cost == null ? "" : cost;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId == null ? "" : inspectionId;
    }

    public void setItems(String items) {
        this.items = items == null ? "" : items;
    }
}
