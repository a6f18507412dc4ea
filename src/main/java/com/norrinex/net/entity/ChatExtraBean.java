/*
 * Wraps one order id and has only a one-argument constructor, so callers must pass the id, which
 * is stored as given, null included, and read back as "" when null.
 */
package com.norrinex.net.entity;

/**
 * 聊天中
 */
public class ChatExtraBean {
    public String orderId;

    public String getOrderId() {
        if (orderId == null) {
            return "";
        }
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId == null ? "" : orderId;
    }

    public ChatExtraBean(String orderId) {
        this.orderId = orderId;
    }
}
