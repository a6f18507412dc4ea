package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * A doctor job title of the doctor list filter.
 */
public class JobTitleDictBean implements Serializable {

    private String dictCode;
    private String dictName;

    public String getDictCode() {
        return dictCode;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }
}
