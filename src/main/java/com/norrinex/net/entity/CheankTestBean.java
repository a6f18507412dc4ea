/*
 * Holds an item name and an amount, both strings; the getters and setters map null to "". The
 * class does not implement Serializable.
 */
package com.norrinex.net.entity;

public class CheankTestBean {
    public String amount;
    public String itemName;
    public String getAmount() {
        if (amount == null) {
            return "";
        }
        return amount;
    }

    public String getItemName() {
        if (itemName == null) {
            return "";
        }
        return itemName;
    }

    public void setAmount(String amount) {
        this.amount = amount == null ? "" : amount;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName == null ? "" : itemName;
    }
}
