/*
 * Holds one expense line item as six String fields, normalised so that reads never yield null.
 * Each setter stores "" for a null argument, and each getter also maps a null field to "". The
 * getter check matters because the public fields can be set to null directly.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class ExpenseDetailsBean implements Serializable {

    /**
     * Numeric-looking values such as amount, price and totalAmount stay Strings. No arithmetic or
     * formatting is done here, so summing them needs parsing by the caller.
     */
    public String amount;

    public String itemName;

    public String price;

    public String priceUnit;

    public String specs;

    public String totalAmount;

    public String getAmount() {
        // Example: a new bean has amount null, and getAmount() returns "" rather than null.
        return amount == null ? "" : amount;
    }

    public String getItemName() {
        return itemName == null ? "" : itemName;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getPriceUnit() {
        return priceUnit == null ? "" : priceUnit;
    }

    public String getSpecs() {
        return specs == null ? "" : specs;
    }

    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }

    public void setAmount(String amount) {
        this.amount = amount == null ? "" : amount;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName == null ? "" : itemName;
    }

    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit == null ? "" : priceUnit;
    }

    public void setSpecs(String specs) {
        this.specs = specs == null ? "" : specs;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount == null ? "" : totalAmount;
    }


}
