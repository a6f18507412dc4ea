/*
 * Pairs a job title id with its display name as two text fields; both are null until set, and
 * neither is checked against the other.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * A doctor job title of the doctor list filter.
 */
public class JobTitleDictBean implements Serializable {

    private String jobTitleId;
    private String jobTitleName;

    public String getJobTitleId() {
        return jobTitleId;
    }

    public void setJobTitleId(String jobTitleId) {
        this.jobTitleId = jobTitleId;
    }

    public String getJobTitleName() {
        return jobTitleName;
    }

    public void setJobTitleName(String jobTitleName) {
        this.jobTitleName = jobTitleName;
    }
}
