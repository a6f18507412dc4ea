/*
 * Holds a diagnosis, an id and a url string; its getters and setters map null to "".
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class CaseHistoryMessageBean implements Serializable {
    public String diagnosis;
    public String id;
    public String url;

    public String getDiagnosis() {
        if (diagnosis == null) {
            return "";
        }
        return diagnosis;
    }

    public String getId() {
        if (id == null) {
            return "";
        }
        return id;
    }

    public String getUrl() {
        if (url == null) {
            return "";
        }
        return url;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis == null ? "" : diagnosis;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public void setUrl(String url) {
        this.url = url == null ? "" : url;
    }

    /**
     * Stores id and diagnosis exactly as passed, null included, and leaves url null; the getters
     * still return "" for any of these.
     */
    public CaseHistoryMessageBean(String id, String diagnosis) {
        this.id = id;
        this.diagnosis = diagnosis;
    }

    public CaseHistoryMessageBean() {

    }
}
