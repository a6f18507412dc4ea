/*
 * Holds one payment choice as display text, an icon value and a type code. Unlike the other beans
 * here, it is not Serializable and has no no-argument constructor, so it is built through its
 * three-argument constructor.
 */
package com.norrinex.net.entity;

public class PayMethodBean {

    public String content;     //String?显示内容
    public int iconResId;      //number?显示的图标
    public int typeValue;      //number?支付类型



    /**
     * Stores content as given, so a null passed here stays null in the field, though getContent
     * still returns "".
     */
    public PayMethodBean(String content, int iconResId, int typeValue) {
        this.content = content;
        this.iconResId = iconResId;
        this.typeValue = typeValue;
    }

    public String getContent() {
        return content == null ? "" : content;
    }
    public int getIconResId() {
        return iconResId;
    }
    public int getTypeValue() {
        return typeValue;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }
    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }
    public void setTypeValue(int typeValue) {
        this.typeValue = typeValue;
    }
}
