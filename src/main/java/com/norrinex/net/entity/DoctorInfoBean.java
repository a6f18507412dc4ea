/*
 * Holds a doctor's profile as text fields plus a numeric satisfaction score, set and read through
 * accessors with no checks. There are two parallel groups of fields: doctorName, doctorImage and
 * jobTitle, and realName, avatarImageUrl and jobTitleName. Each setter touches only its own field,
 * so the groups never mirror each other.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * A doctor's profile.
 */
public class DoctorInfoBean implements Serializable {

    private String doctorId;
    private String doctorName;
    private String doctorImage;
    /**
     * Department and organization are stored by name only, not by id, so no id is available here
     * for matching them against other records.
     */
    private String deptName;
    private String jobTitle;
    private String introduction;
    /** What the order evaluation screens show of the doctor. */
    private String realName;
    private String avatarImageUrl;
    private String organizationName;
    private String jobTitleName;
    /**
     * A double that starts at 0.0 and accepts any value, including negatives or NaN. The bean
     * applies no scale, so a caller showing it as a percentage or star count must do that
     * conversion.
     */
    private double satisfaction;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorImage() {
        return doctorImage;
    }

    public void setDoctorImage(String doctorImage) {
        this.doctorImage = doctorImage;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }

    public void setAvatarImageUrl(String avatarImageUrl) {
        this.avatarImageUrl = avatarImageUrl;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getJobTitleName() {
        return jobTitleName;
    }

    public void setJobTitleName(String jobTitleName) {
        this.jobTitleName = jobTitleName;
    }

    public double getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(double satisfaction) {
        this.satisfaction = satisfaction;
    }
}
