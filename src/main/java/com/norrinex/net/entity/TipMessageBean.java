package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * A tip line shown in a conversation (content and a tip type such as 10000).
 */
public class TipMessageBean implements Serializable {

    public TipMessageBean() {
    }

    public TipMessageBean(String content, int type) {
        this.content = content;
        this.type = type;
    }

    private String content;
    private int type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
