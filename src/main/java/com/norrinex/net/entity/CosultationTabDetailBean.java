/*
 * Wraps a template's items in one list with a plain getter and setter; a missing list reads as
 * null.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The detail of an inquiry template: its items.
 */
public class CosultationTabDetailBean implements Serializable {

    private List<ConsultationTabItemBean> itemList;

    public List<ConsultationTabItemBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ConsultationTabItemBean> itemList) {
        this.itemList = itemList;
    }
}
