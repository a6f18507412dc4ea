/*
 * A generic envelope for one custom message: order, patient and numId strings, plus a payload of
 * type T. The type parameter is erased at run time, so deserialising the payload needs the
 * concrete T supplied separately. Java serialization of the envelope succeeds only if the object
 * held in data is serializable too.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * An IM custom message: a summary line and a typed payload, tied to an order.
 */
public class CustomMessageBean<T> implements Serializable {

    private String orderId;
    private String contentSummary;
    private String numId;
    private String patientId;
    private T data;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getContentSummary() {
        return contentSummary;
    }

    public void setContentSummary(String contentSummary) {
        this.contentSummary = contentSummary;
    }

    public String getNumId() {
        return numId;
    }

    public void setNumId(String numId) {
        this.numId = numId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
