/*
 * Holds one doctor's profile as a serializable record of public fields with getter and setter
 * pairs. String getters return "" when a field is null so display code needs no null checks.
 * getDeptName and getJobTitleName instead return a fixed label when their field is null. String
 * setters turn null into "" before storing, while int, Double and list values are stored as given.
 * Every field is public, so code that reads a field directly skips these substitutions.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so writeObject succeeds only if every reachable field value is
 * serializable. The String, int and Double fields are; the list depends on its runtime type and on
 * InterrogationListBean.
 */
public class DoctorItemInfoBean implements Serializable{
    public String appUserId;//用户ID
    public String avatarImage;//头像
    public String avatarImageUrl;//头像地址
    /**
     * Kept as an int, so an absent ID reads as 0 rather than null. The same holds for deptId,
     * organizationId and satisfactionCount.
     */
    public int defaultInternetDept;//默认可发起在线问诊的科室ID
    public String defaultInternetDeptName;//默认可发起在线问诊的科室名称
    public String defaultInternetDeptNumber;//默认可发起在线问诊的科室代码
    public int deptId;//所属科室ID
    public String deptName;
    public String deptNumber;//所属科室代码
    public String doctorId;//医生ID
    public String email;//电子邮箱
    public String employeeId;
    public String expertise;//专长
    public String idNo;//身份证号码
    /**
     * May be null until set; read it through getInterrogationList to get an empty list instead.
     */
    public List<InterrogationListBean> interrogationList;
    public String introduce;//简介
    /**
     * No range check applies to this flag or to isInternetHospital: any int is stored and returned
     * unchanged.
     */
    public int isIncumbency;//是否在职
    public int isInternetHospital;//是否互联网医院
    public String jobTitleId;//职称ID
    public String jobTitleName;//职称名称
    public String mobile;//手机
    public String mobileVideoTogether;//手机视频合一
    public int organizationId;//所属组织ID
    public String organizationName;
    public String postId;//岗位ID
    public String postName;//岗位名称
    public String realName;//真实姓名
    /**
     * Boxed Double so it can be absent: it stays null when no value was set, and getSatisfaction
     * returns that null as is.
     */
    public Double satisfaction;//满意度
    public int satisfactionCount;//满意数
    public String wardId;//所属病区id
    public String wechatNumber;//微信号
    public String workNumber;//工号

    /**
     * Returns "" when the field is null, so callers can concatenate or call length() without a
     * check. The other plain String getters below follow the same pattern.
     */
    public String getAppUserId() {
        return appUserId==null?"":appUserId;
    }

    public String getAvatarImage() {
        return avatarImage==null?"":avatarImage;
    }

    public String getAvatarImageUrl() {
        return avatarImageUrl==null?"":avatarImageUrl;
    }

    public int getDefaultInternetDept() {
        return defaultInternetDept;
    }

    public String getDefaultInternetDeptName() {
        return defaultInternetDeptName==null?"":defaultInternetDeptName;
    }

    public String getDefaultInternetDeptNumber() {
        return defaultInternetDeptNumber==null?"":defaultInternetDeptNumber;
    }

    public int getDeptId() {
        return deptId;
    }

    /**
     * Falls back to the label 科室名称 rather than "". That label appears only while the field itself
     * is null: setDeptName stores "" for a null argument, and after that this returns "".
     */
    public String getDeptName() {
        return deptName==null?"科室名称":deptName;
    }

    public String getDeptNumber() {
        return deptNumber==null?"":deptNumber;
    }

    public String getDoctorId() {
        return doctorId==null?"":doctorId;
    }

    public String getEmail() {
        return email==null?"":email;
    }

    public String getEmployeeId() {
        return employeeId==null?"":employeeId;
    }

    public String getExpertise() {
        return expertise==null?"":expertise;
    }

    public String getIdNo() {
        return idNo==null?"":idNo;
    }

    /**
     * When the field is null, this returns a fresh empty ArrayList that is not stored. Items added
     * to it are lost, and each call gives a different list. When the field is set, the stored list
     * itself is returned, so changes to it alter the bean.
     */
    public List<InterrogationListBean> getInterrogationList() {
        return interrogationList==null? new ArrayList<>():interrogationList;
    }

    public String getIntroduce() {
        return introduce==null?"":introduce;
    }

    public int getIsIncumbency() {
        return isIncumbency;
    }

    public int getIsInternetHospital() {
        return isInternetHospital;
    }

    public String getJobTitleId() {
        return jobTitleId==null?"":jobTitleId;
    }

    /**
     * Returns 无职称 only while the field is null; after setJobTitleName(null) the field holds "" and
     * this returns "".
     */
    public String getJobTitleName() {
        return jobTitleName==null?"无职称":jobTitleName;
    }

    public String getMobile() {
        return mobile==null?"":mobile;
    }

    public String getMobileVideoTogether() {
        return mobileVideoTogether==null?"":mobileVideoTogether;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName==null?"":organizationName;
    }

    public String getPostId() {
        return postId==null?"":postId;
    }

    public String getPostName() {
        return postName==null?"":postName;
    }

    public String getRealName() {
        return realName==null?"":realName;
    }

    /**
     * May return null; unboxing the result into a double without a null check throws
     * NullPointerException.
     */
    public Double getSatisfaction() {
        return satisfaction;
    }

    public int getSatisfactionCount() {
        return satisfactionCount;
    }

    public String getWardId() {
        return wardId==null?"":wardId;
    }

    public String getWechatNumber() {
        return wechatNumber==null?"":wechatNumber;
    }

    public String getWorkNumber() {
        return workNumber==null?"":workNumber;
    }

    /**
     * Each String setter maps null to "" before storing, so after any such call the field is not
     * null. The int, Double and list setters store their argument unchanged.
     */
    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId==null?"":appUserId;
    }

    public void setAvatarImage(String avatarImage) {
        this.avatarImage = avatarImage==null?"":avatarImage;
    }

    public void setAvatarImageUrl(String avatarImageUrl) {
        this.avatarImageUrl = avatarImageUrl==null?"":avatarImageUrl;
    }

    public void setDefaultInternetDept(int defaultInternetDept) {
        this.defaultInternetDept = defaultInternetDept;
    }

    public void setDefaultInternetDeptName(String defaultInternetDeptName) {
        this.defaultInternetDeptName = defaultInternetDeptName==null?"":defaultInternetDeptName;
    }

    public void setDefaultInternetDeptNumber(String defaultInternetDeptNumber) {
        this.defaultInternetDeptNumber = defaultInternetDeptNumber==null?"":defaultInternetDeptNumber;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName==null?"":deptName;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber==null?"":deptNumber;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId==null?"":doctorId;
    }

    public void setEmail(String email) {
        this.email = email==null?"":email;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId==null?"":employeeId;
    }

    public void setExpertise(String expertise) {
        this.expertise = expertise==null?"":expertise;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo==null?"":idNo;
    }

    /**
     * Stores the reference as given, including null. The list is not copied, so later changes by
     * the caller show through getInterrogationList.
     */
    public void setInterrogationList(List<InterrogationListBean> interrogationList) {
        this.interrogationList = interrogationList;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce==null?"":introduce;
    }

    public void setIsIncumbency(int isIncumbency) {
        this.isIncumbency = isIncumbency;
    }

    public void setIsInternetHospital(int isInternetHospital) {
        this.isInternetHospital = isInternetHospital;
    }

    public void setJobTitleId(String jobTitleId) {
        this.jobTitleId = jobTitleId==null?"":jobTitleId;
    }

    public void setJobTitleName(String jobTitleName) {
        this.jobTitleName = jobTitleName==null?"":jobTitleName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile==null?"":mobile;
    }

    public void setMobileVideoTogether(String mobileVideoTogether) {
        this.mobileVideoTogether = mobileVideoTogether==null?"":mobileVideoTogether;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName==null?"":organizationName;
    }

    public void setPostId(String postId) {
        this.postId = postId==null?"":postId;
    }

    public void setPostName(String postName) {
        this.postName = postName==null?"":postName;
    }

    public void setRealName(String realName) {
        this.realName = realName==null?"":realName;
    }

    /**
     * Accepts null, which clears the rating so getSatisfaction returns null.
     */
    public void setSatisfaction(Double satisfaction) {
        this.satisfaction = satisfaction;
    }

    public void setSatisfactionCount(int satisfactionCount) {
        this.satisfactionCount = satisfactionCount;
    }

    public void setWardId(String wardId) {
        this.wardId = wardId==null?"":wardId;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber==null?"":wechatNumber;
    }

    public void setWorkNumber(String workNumber) {
        this.workNumber = workNumber==null?"":workNumber;
    }
}
