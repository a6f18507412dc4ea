/*
 * Holds one selectable option: display content, a code, a selected flag and an optional tag.
 * getCode and getContent return "" for null, but getTag returns the raw value. The constructors
 * store their arguments as given, including null.
 */
package com.norrinex.net.entity;

public class SelectBean {
    /**
     * 显示内容
     */
    public String  content;
    public String  code;
    /**
     * The selected state is public and can be flipped directly or through setSelect.
     */
    public boolean isSelect;
    /**
     * 标记位
     */
    public String  tag;

    public SelectBean(String content, String code) {
        this.content = content;
        this.code = code;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    /**
     * Unlike getCode and getContent, this returns null when no tag was set.
     */
    public String getTag() {
        return tag;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCode(String code) {
        this.code = code == null ? "" : code;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * This constructor leaves code and tag null; getCode still reads "" for the null code.
     */
    public SelectBean(String content, boolean isSelect) {
        this.content = content;
        this.isSelect = isSelect;
    }

    public SelectBean(String content, String code, boolean isSelect) {
        this.content = content;
        this.code = code;
        this.isSelect = isSelect;
    }

    public SelectBean(String content, String code, boolean isSelect,String tag) {
        this.content = content;
        this.code = code;
        this.isSelect = isSelect;
        this.tag = tag;
    }
}
