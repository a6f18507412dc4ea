/*
 * Holds one equipment entry with a name, code, int image value and int state. It is built either
 * empty or with all four values at once.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class EquipmentVo implements Serializable {

    public String name;
    public String code;
    public int img;
    public int state;

    /**
     * Leaves name and code null and img and state 0; the getters return those unchanged.
     */
    public EquipmentVo() {
    }

    public String getCode() {
        return code;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Assigns all four fields directly without checks, so null strings stay null.
     */
    public EquipmentVo(String name, String code, int img, int state) {
        this.name = name;
        this.code = code;
        this.img = img;
        this.state = state;
    }
}
