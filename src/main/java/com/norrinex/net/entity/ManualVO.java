/*
 * Holds one guide as an id, a name and its content text, all strings set and read through
 * accessors with no checks.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * An outpatient guide (manual).
 */
public class ManualVO implements Serializable {

    private String manualId;
    private String manualName;
    /**
     * The content is held whole as one string, with no length limit or formatting applied.
     */
    private String content;

    public String getManualId() {
        return manualId;
    }

    public void setManualId(String manualId) {
        this.manualId = manualId;
    }

    public String getManualName() {
        return manualName;
    }

    public void setManualName(String manualName) {
        this.manualName = manualName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
