/*
 * Holds one notice type with its unread count, the element type of the list that the
 * getUnreadNotices call returns and that callers read through the getters.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * The unread notice count of one notice type.
 */
public class UnReadNoticeBean implements Serializable {

    private int type;
    private int count;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
