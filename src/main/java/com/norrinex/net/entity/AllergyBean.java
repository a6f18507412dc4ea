/*
 * Holds an allergy name and an isAdd flag, which the no-argument and name-only constructors leave
 * false; getName returns null, not "", when no name was set.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class AllergyBean implements Serializable {

    public String name;
    public boolean isAdd;

    public AllergyBean() {
    }

    public String getName() {
        return name;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setName(String name) {
        this.name = name;
    }

    public AllergyBean(String name) {
        this.name = name;
    }

    public AllergyBean(String name, boolean isAdd) {
        this.name = name;
        this.isAdd = isAdd;
    }
}
