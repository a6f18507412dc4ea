/*
 * Holds a check id, items and cost as strings, plus an isCancel flag that starts false. The String
 * getters and setters map null to "".
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class CheckMessageBean implements Serializable{
    public String checkId;
    public String cost;
    public String items;
    public boolean isCancel;

    public String getCheckId() {
        if (checkId == null) {
            return "";
        }
        return checkId;
    }

    public String getCost() {
        if (cost == null) {
            return "";
        }
        return cost;
    }

    public String getItems() {
        if (items == null) {
            return "";
        }
        return items;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId == null ? "" : checkId;
    }

    public void setCost(String cost) {
        this.cost = cost == null ? "" : cost;
    }

    public void setItems(String items) {
        this.items = items == null ? "" : items;
    }

    /**
     * The parameter order is checkId, items, cost, which is not the field order, so swapping the
     * last two arguments stores a cost as items. Values are stored as given, and the getters turn
     * null into "".
     */
    public CheckMessageBean(String checkId, String items, String cost) {
        this.checkId = checkId;
        this.items = items;
        this.cost = cost;
    }

    public CheckMessageBean() {
    }
}
