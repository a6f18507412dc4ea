/*
 * Pairs an int code with a name held either as a String or as an Integer, plus a type and a
 * selection flag. It has no no-argument constructor. Each of its three constructors sets code and
 * just one name form, leaving the other unset. getNameByStr then returns "" for the unset string,
 * but getNameByInteger returns null, so callers reading the Integer form must check for null.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class BaseImageContent implements Serializable {

    public int code;
    /**
     * Set only by the three-argument constructor or setType; the other two constructors leave it
     * at 0.
     */
    public int type;
    public String nameByStr;
    public Integer nameByInteger;
    public boolean isSelect;

    public int getCode() {
        return code;
    }

    public Integer getNameByInteger() {
        return nameByInteger;
    }

    public String getNameByStr() {
        if (nameByStr == null) {
            return "";
        }
        return nameByStr;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setNameByInteger(Integer nameByInteger) {
        this.nameByInteger = nameByInteger;
    }

    public void setNameByStr(String nameByStr) {
        this.nameByStr = nameByStr == null ? "" : nameByStr;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * nameByStr stays null here, so getNameByStr reports "" for objects built this way.
     */
    public BaseImageContent(int code, Integer nameByInteger) {
        this.code = code;
        this.nameByInteger = nameByInteger;
    }

    /**
     * Stores nameByStr as given, even null, unlike setNameByStr, which swaps null for "".
     */
    public BaseImageContent(int code, String nameByStr) {
        this.code = code;
        this.nameByStr = nameByStr;
    }

    public BaseImageContent(int code, int type, String nameByStr) {
        this.code = code;
        this.type = type;
        this.nameByStr = nameByStr;
    }
}
