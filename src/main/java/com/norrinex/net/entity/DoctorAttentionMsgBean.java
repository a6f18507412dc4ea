package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * Whether the user follows a doctor.
 */
public class DoctorAttentionMsgBean implements Serializable {

    private String attentionId;
    private int isAttention;

    public String getAttentionId() {
        return attentionId;
    }

    public void setAttentionId(String attentionId) {
        this.attentionId = attentionId;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }
}
