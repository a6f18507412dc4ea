/*
 * Holds one notice record: text fields, time strings, int flags and a nested NoticeExpandContent
 * object. Every String getter returns "" for a null field, and every String setter stores "" for
 * null. The ints default to 0, and expandContent has no null guard, so reading it can give null.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class AppNoticeResultBean implements Serializable {
    public String content;
    /**
     * Stored as a separate string; nothing in this class merges contentParam into content.
     */
    public String contentParam;
    /**
     * createTime, readTime and registerTime are kept as strings; this class never parses or
     * compares them.
     */
    public String createTime;
    public int id;
    /**
     * isRead and noticeFlag accept any int through their setters; this class defines no allowed
     * values.
     */
    public int isRead;
    public String readTime;
    public String registerTime;
    public int type;
    public int noticeFlag;

    public String orderId;
    public String title;
    public int appUserId;
    /**
     * Left null until set; getExpandContent returns it as is, so callers must check for null
     * before use.
     */
    public NoticeExpandContent expandContent;

    public int getAppUserId() {
        return appUserId;
    }

    public String getContent() {
        if (content == null) {
            return "";
        }
        return content;
    }

    public String getContentParam() {
        if (contentParam == null) {
            return "";
        }
        return contentParam;
    }

    public String getCreateTime() {
        if (createTime == null) {
            return "";
        }
        return createTime;
    }

    public NoticeExpandContent getExpandContent() {
        return expandContent;
    }

    public int getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getNoticeFlag() {
        return noticeFlag;
    }

    public String getOrderId() {
        if (orderId == null) {
            return "";
        }
        return orderId;
    }

    public String getReadTime() {
        if (readTime == null) {
            return "";
        }
        return readTime;
    }

    public String getRegisterTime() {
        if (registerTime == null) {
            return "";
        }
        return registerTime;
    }

    public String getTitle() {
        if (title == null) {
            return "";
        }
        return title;
    }

    public int getType() {
        return type;
    }

    public void setAppUserId(int appUserId) {
        this.appUserId = appUserId;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public void setContentParam(String contentParam) {
        this.contentParam = contentParam == null ? "" : contentParam;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
    }

    public void setExpandContent(NoticeExpandContent expandContent) {
        this.expandContent = expandContent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setNoticeFlag(int noticeFlag) {
        this.noticeFlag = noticeFlag;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId == null ? "" : orderId;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime == null ? "" : readTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime == null ? "" : registerTime;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
