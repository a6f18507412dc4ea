/*
 * Carries one drug entry as three text fields, id, title and instructions, set and read through
 * accessors with no checks, so each is null until set.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * A drug of the drug catalogue.
 */
public class DrugBean implements Serializable {

    private String id;
    private String title;
    private String instructions;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }
}
