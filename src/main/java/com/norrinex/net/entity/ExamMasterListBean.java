/*
 * Holds one entry of an exam list as five public String fields. Their getters and setters pass
 * values through unchanged, including null, so a direct field write and a setter call have the
 * same effect.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class ExamMasterListBean implements Serializable {

    public String examId;
    public String examName;
    public String examNo;
    /**
     * The result time is kept as a String. No parsing or formatting happens here, so its format is
     * whatever the caller stored.
     */
    public String resultTimeStr;
    public String resultsIndicator;

    public String getExamId() {
        return examId;
    }

    public String getExamName() {
        return examName;
    }

    public String getExamNo() {
        return examNo;
    }

    public String getResultTimeStr() {
        return resultTimeStr;
    }

    public String getResultsIndicator() {
        return resultsIndicator;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setExamNo(String examNo) {
        this.examNo = examNo;
    }

    public void setResultTimeStr(String resultTimeStr) {
        this.resultTimeStr = resultTimeStr;
    }

    public void setResultsIndicator(String resultsIndicator) {
        this.resultsIndicator = resultsIndicator;
    }


}
