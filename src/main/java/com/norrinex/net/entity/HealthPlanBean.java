/*
 * Holds one health plan: title, description texts and cover image, creator, publisher and updater
 * ids, difficulty, length in days and two status codes. Every accessor is a plain pass-through
 * with no null handling or range checks. String getters can return null, and int fields read 0
 * when unset. The fields are public, so direct writes and the setters behave the same.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class HealthPlanBean implements Serializable {

    public String coverImage;
    /**
     * createTime and updateTime are Strings that are neither parsed nor compared here, so nothing
     * checks that updateTime is not earlier than createTime.
     */
    public String createTime;
    public int createUserId;
    public int deptId;
    public int healthPlanId;
    /**
     * A String that is stored and returned as given, without being checked against anything in
     * this class.
     */
    public String healthTestCode;
    public int organizationId;
    public String planDescription;
    /**
     * An int with no bounds; this class fixes neither its range nor its meaning.
     */
    public int planDifficulty;
    public String planTitle;
    public int publishUserId;
    /**
     * status and userPlanStatus are separate int codes. Setting one never changes the other, and
     * this class assigns no meaning to their values.
     */
    public int status;
    public String taskDescription;
    /**
     * No lower-bound check, so 0 or a negative day count is stored as given.
     */
    public int totalDays;
    public String updateTime;
    public int updateUserId;
    /**
     * Reads 0 until set, the same as an explicitly stored 0.
     */
    public int userPlanStatus;

    public String getCoverImage() {
        return coverImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public int getDeptId() {
        return deptId;
    }

    public int getHealthPlanId() {
        return healthPlanId;
    }

    public String getHealthTestCode() {
        return healthTestCode;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public int getPlanDifficulty() {
        return planDifficulty;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public int getPublishUserId() {
        return publishUserId;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }

    public int getUserPlanStatus() {
        return userPlanStatus;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setHealthPlanId(int healthPlanId) {
        this.healthPlanId = healthPlanId;
    }

    public void setHealthTestCode(String healthTestCode) {
        this.healthTestCode = healthTestCode;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setPlanDescription(String planDescription) {
        this.planDescription = planDescription;
    }

    public void setPlanDifficulty(int planDifficulty) {
        this.planDifficulty = planDifficulty;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public void setPublishUserId(int publishUserId) {
        this.publishUserId = publishUserId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskDescription(String taskDescription) {
        this.taskDescription = taskDescription;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUserPlanStatus(int userPlanStatus) {
        this.userPlanStatus = userPlanStatus;
    }
}
