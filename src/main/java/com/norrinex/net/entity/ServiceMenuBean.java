/*
 * Holds one service menu entry: an int type, a title and an int background value. The getters
 * return the stored values, so title can be null.
 */
package com.norrinex.net.entity;

public class ServiceMenuBean {

    /**
     * 类型
     */
    public int    type;
    /**
     * 标题
     */
    public String title;
    /**
     * 背景图
     */
    public int    bgResource;

    public ServiceMenuBean() {
    }

    public int getBgResource() {
        return bgResource;
    }

    /**
     * There is no null-to-"" mapping here, unlike in the other beans.
     */
    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setBgResource(int bgResource) {
        this.bgResource = bgResource;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ServiceMenuBean(int type, String title, int bgResource) {
        this.type = type;
        this.title = title;
        this.bgResource = bgResource;
    }
}
