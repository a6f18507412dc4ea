/*
 * Holds a cardNumber, whose getter and setter turn null into "", together with boxed Integer
 * interrogationType and orderType values. Those Integers pass through unchanged and may be null.
 */
package com.norrinex.net.param;

public class OrderOnlineParam {
    public String cardNumber;
    /**
     * Boxed, so a request can leave these unset (null), which stays distinct from 0; unboxing null
     * throws NullPointerException.
     */
    public Integer interrogationType;
    public Integer orderType;

    public String getCardNumber() {
        return cardNumber ==null?"":cardNumber;
    }

    public Integer getInterrogationType() {
        return interrogationType;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber==null?"":cardNumber;
    }

    public void setInterrogationType(Integer interrogationType) {
        this.interrogationType = interrogationType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }
}
