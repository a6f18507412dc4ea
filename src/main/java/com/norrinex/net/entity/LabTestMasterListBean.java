/*
 * Describes one report entry as six text fields set and read through accessors with no checks. The
 * same class serves both kinds named by sign, so callers branch on sign rather than on the class.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * A lab test report of a patient.
 */
public class LabTestMasterListBean implements Serializable {

    /**
     * testId and testNo are separate strings; nothing links one to the other or checks that either
     * is present.
     */
    private String testId;
    private String testNo;
    private String testName;
    /**
     * The result time is text, not a date, so sorting reports by it needs parsing.
     */
    private String resultTimeStr;
    private String resultsIndicator;
    /** "1" for a lab test, "2" for an examination. */
    private String sign;

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public String getTestNo() {
        return testNo;
    }

    public void setTestNo(String testNo) {
        this.testNo = testNo;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getResultTimeStr() {
        return resultTimeStr;
    }

    public void setResultTimeStr(String resultTimeStr) {
        this.resultTimeStr = resultTimeStr;
    }

    public String getResultsIndicator() {
        return resultsIndicator;
    }

    public void setResultsIndicator(String resultsIndicator) {
        this.resultsIndicator = resultsIndicator;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
