/*
 * Carries one doctor's record (names, ids, contact details, ratings and a list of
 * InterrogationListBean items) as a Serializable object with public fields and accessors. Every
 * String getter turns a null field into "", and every String setter stores "" in place of null.
 * The list getter gives an empty list for null. The int fields default to 0. The Double
 * satisfaction passes through unchanged and may be null. The fields are public and can be written
 * directly, bypassing the setters, so the getters' null handling is what readers should rely on.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of this object also writes the elements of interrogationList, so those
 * elements must be serializable as well or writeObject throws NotSerializableException.
 */
public class VolunteerDoctorListBean implements Serializable {

    public String avatarImage;
    public int deptId;
    public String deptName;
    public String doctorId;
    public String email;
    public String employeeId;
    public String expertise;
    public String idNo;
    /**
     * May hold null when assigned directly or through setInterrogationList; read it through
     * getInterrogationList to avoid null checks.
     */
    public List<InterrogationListBean> interrogationList;
    public String introduce;
    /**
     * Stored as a plain int with no range check; it reads 0 until set.
     */
    public int isIncumbency;
    public int isInternetHospital;
    public String jobTitleId;
    public String jobTitleName;
    public String mobile;
    public String mobileVideoTogether;
    public int organizationId;
    public String organizationName;
    public String postId;
    public String postName;
    public String realName;
    /**
     * Boxed so that "no rating" (null) stays distinct from a rating of 0.0; nothing here replaces
     * null.
     */
    public Double satisfaction;
    /**
     * A primitive int, so it reads 0 both when never set and when set to 0.
     */
    public int satisfactionCount;
    public String wardId;
    public String wechatNumber;
    public String workNumber;


    public String getAvatarImage() {
        // The same pattern holds for each String getter here: a null field gives "" and any other
        // value, including blank text, comes back unchanged, e.g. null gives "" and " " gives " ".
        return avatarImage == null ? "" : avatarImage;
    }

    public int getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public String getDoctorId() {
        return doctorId == null ? "" : doctorId;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public String getEmployeeId() {
        return employeeId == null ? "" : employeeId;
    }

    public String getExpertise() {
        return expertise == null ? "" : expertise;
    }

    public String getIdNo() {
        return idNo == null ? "" : idNo;
    }

    public List<InterrogationListBean> getInterrogationList() {
        // When the field is null, each call builds a new empty ArrayList that is not stored, so
        // items added to it are lost; call setInterrogationList to keep a list.
        return interrogationList == null ? new ArrayList<>() : interrogationList;
    }

    public String getIntroduce() {
        return introduce == null ? "" : introduce;
    }

    public int getIsIncumbency() {
        return isIncumbency;
    }

    public int getIsInternetHospital() {
        return isInternetHospital;
    }

    public String getJobTitleId() {
        return jobTitleId == null ? "" : jobTitleId;
    }

    public String getJobTitleName() {
        return jobTitleName == null ? "" : jobTitleName;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getMobileVideoTogether() {
        return mobileVideoTogether == null ? "" : mobileVideoTogether;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName == null ? "" : organizationName;
    }

    public String getPostId() {
        return postId == null ? "" : postId;
    }

    public String getPostName() {
        return postName == null ? "" : postName;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public Double getSatisfaction() {
        // Returns null when no rating is set; assigning the result to a double unboxes it and
        // throws NullPointerException in that case.
        return satisfaction;
    }

    public int getSatisfactionCount() {
        return satisfactionCount;
    }

    public String getWardId() {
        return wardId == null ? "" : wardId;
    }

    public String getWechatNumber() {
        return wechatNumber == null ? "" : wechatNumber;
    }

    public String getWorkNumber() {
        return workNumber == null ? "" : workNumber;
    }
    public void setAvatarImage(String avatarImage) {
        // Each String setter here stores "" for a null argument, so after a setter call the field
        // is non-null until it is assigned directly.
        this.avatarImage = avatarImage == null ? "" : avatarImage;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName == null ? "" : deptName;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId == null ? "" : doctorId;
    }

    public void setEmail(String email) {
        this.email = email == null ? "" : email;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId == null ? "" : employeeId;
    }

    public void setExpertise(String expertise) {
        this.expertise = expertise == null ? "" : expertise;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo == null ? "" : idNo;
    }

    public void setInterrogationList(List<InterrogationListBean> interrogationList) {
        // Unlike the String setters, this keeps the argument as given, null included, and holds
        // the same list object, so the caller's later changes to that list show through the
        // getter.
        this.interrogationList = interrogationList;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce == null ? "" : introduce;
    }

    public void setIsIncumbency(int isIncumbency) {
        this.isIncumbency = isIncumbency;
    }

    public void setIsInternetHospital(int isInternetHospital) {
        this.isInternetHospital = isInternetHospital;
    }

    public void setJobTitleId(String jobTitleId) {
        this.jobTitleId = jobTitleId == null ? "" : jobTitleId;
    }

    public void setJobTitleName(String jobTitleName) {
        this.jobTitleName = jobTitleName == null ? "" : jobTitleName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? "" : mobile;
    }

    public void setMobileVideoTogether(String mobileVideoTogether) {
        this.mobileVideoTogether = mobileVideoTogether == null ? "" : mobileVideoTogether;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName == null ? "" : organizationName;
    }

    public void setPostId(String postId) {
        this.postId = postId == null ? "" : postId;
    }

    public void setPostName(String postName) {
        this.postName = postName == null ? "" : postName;
    }

    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }

    public void setSatisfaction(Double satisfaction) {
        this.satisfaction = satisfaction;
    }

    public void setSatisfactionCount(int satisfactionCount) {
        this.satisfactionCount = satisfactionCount;
    }

    public void setWardId(String wardId) {
        this.wardId = wardId == null ? "" : wardId;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber == null ? "" : wechatNumber;
    }

    public void setWorkNumber(String workNumber) {
        this.workNumber = workNumber == null ? "" : workNumber;
    }


}
