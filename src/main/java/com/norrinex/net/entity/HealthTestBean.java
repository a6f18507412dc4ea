/*
 * Holds one health-test record as public fields with matching getters and setters, and is
 * Serializable so it can travel in any Serializable container. Unlike the other entity beans here,
 * it never replaces null. A String field that is unset, or set to null, reads back as null, so
 * callers must check it before calling String methods on it.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class HealthTestBean implements Serializable {

    /**
     * The fields are public, so code can read or write them directly and skip the accessors. The
     * accessors here add no logic, so both routes give the same result.
     */
    public String coverImageStr;
    public String createTimeStr;
    public String deptName;
    /**
     * Int fields read 0 when never set, so this class alone cannot tell a real 0 from a missing
     * value.
     */
    public int healthTestId;
    public int healthTestType;
    public int isQuestion;
    public int itemCount;
    public int peopleCount;
    /**
     * The time fields keep the text exactly as received, with no parsing or format check. Ordering
     * records by them is left to the caller.
     */
    public String publishTimeStr;
    public int status;
    public int testId;
    public String title;
    public String updateTimeStr;

    public String getCoverImageStr() {
        return coverImageStr;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getDeptName() {
        return deptName;
    }

    public int getHealthTestId() {
        return healthTestId;
    }

    public int getHealthTestType() {
        return healthTestType;
    }

    public int getIsQuestion() {
        return isQuestion;
    }

    public int getItemCount() {
        return itemCount;
    }

    public int getPeopleCount() {
        return peopleCount;
    }

    public String getPublishTimeStr() {
        return publishTimeStr;
    }

    public int getStatus() {
        return status;
    }

    public int getTestId() {
        return testId;
    }

    /**
     * Returns the field unchanged. After setTitle(null), getTitle() yields null, not an empty
     * string.
     */
    public String getTitle() {
        return title;
    }

    public String getUpdateTimeStr() {
        return updateTimeStr;
    }

    public void setCoverImageStr(String coverImageStr) {
        this.coverImageStr = coverImageStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setHealthTestId(int healthTestId) {
        this.healthTestId = healthTestId;
    }

    public void setHealthTestType(int healthTestType) {
        this.healthTestType = healthTestType;
    }

    public void setIsQuestion(int isQuestion) {
        this.isQuestion = isQuestion;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setPeopleCount(int peopleCount) {
        this.peopleCount = peopleCount;
    }

    public void setPublishTimeStr(String publishTimeStr) {
        this.publishTimeStr = publishTimeStr;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTimeStr(String updateTimeStr) {
        this.updateTimeStr = updateTimeStr;
    }
}
