/*
 * Carries four counts as Strings. Both the getters and the setters replace null with "0", so a
 * missing count reads as zero and can be shown or parsed without a null check. Any value other
 * than null, including "", passes through unchanged.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class MyStatisticsBean implements Serializable {

    /**
     * The public fields can still be assigned null directly; the getters map that back to "0" on
     * read.
     */
    public String attentionCount;
    public String collectionCount;
    public String orderCount;
    public String visitCount;

    public String getAttentionCount() {
        return attentionCount == null ? "0" : attentionCount;
    }

    public String getCollectionCount() {
        return collectionCount == null ? "0" : collectionCount;
    }

    public String getOrderCount() {
        return orderCount == null ? "0" : orderCount;
    }

    public String getVisitCount() {
        return visitCount == null ? "0" : visitCount;
    }

    public void setAttentionCount(String attentionCount) {
        this.attentionCount = attentionCount == null ? "0" : attentionCount;
    }

    public void setCollectionCount(String collectionCount) {
        this.collectionCount = collectionCount == null ? "0" : collectionCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount == null ? "0" : orderCount;
    }

    public void setVisitCount(String visitCount) {
        this.visitCount = visitCount == null ? "0" : visitCount;
    }
}
