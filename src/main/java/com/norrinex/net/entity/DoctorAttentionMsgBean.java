package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * Whether the user follows a doctor: isConcel 1 means not followed (never followed or unfollowed).
 */
public class DoctorAttentionMsgBean implements Serializable {

    private String attentionId;
    private int isConcel;

    public String getAttentionId() {
        return attentionId;
    }

    public void setAttentionId(String attentionId) {
        this.attentionId = attentionId;
    }

    public int getIsConcel() {
        return isConcel;
    }

    public void setIsConcel(int isConcel) {
        this.isConcel = isConcel;
    }
}
