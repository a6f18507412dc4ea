/*
 * Models one page of family members: a total count plus a list of member entries, each with
 * identity, contact, relationship, gender and verification fields. The outer getDataList
 * substitutes an empty list for null. Each member's string accessors turn null into an empty
 * string on both get and set, so display code can read any string field without a null check.
 * Integer fields such as authentication, familyId and gender default to 0 when unset.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserFamilyBean implements Serializable {

    /**
     * Stored separately from dataList and not derived from its size, so the two values can differ.
     */
    public int totalCount;
    public List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        // A null list yields a new empty ArrayList on each call. Adding to that result does not
        // change dataList, so use setDataList to store members.
        return dataList == null ? new ArrayList<>() : dataList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public static class DataListBean implements Serializable {
        public String address;
        public String age;//非必填
        public String appUserId;
        /**
         * An unset member reads as 0 here, which the comment maps to unverified.
         */
        public int authentication; //是否认证： 0未认证，1已认证
        public int familyId;
        /**
         * This is also 0 when unset, which the comment maps to female, so a missing value cannot
         * be told apart from an explicit 0.
         */
        public int gender; //性别 0-女 1-男
        public String idNo;
        public String jtgxCode;
        public String jtgxName;
        public String mobile; //非必填
        public String organizationId; //机构id
        public String realName;

        public String getAddress() {
            return address == null ? "" : address;
        }

        public String getAge() {
            return age == null ? "" : age;
        }

        public String getAppUserId() {
            return appUserId == null ? "" : appUserId;
        }

        public int getAuthentication() {
            return authentication;
        }

        public int getFamilyId() {
            return familyId;
        }

        public int getGender() {
            return gender;
        }

        public String getIdNo() {
            return idNo == null ? "" : idNo;
        }

        public String getJtgxCode() {
            return jtgxCode == null ? "" : jtgxCode;
        }

        public String getJtgxName() {
            return jtgxName == null ? "" : jtgxName;
        }

        public String getMobile() {
            return mobile == null ? "" : mobile;
        }

        public String getOrganizationId() {
            return organizationId == null ? "" : organizationId;
        }

        public String getRealName() {
            return realName == null ? "" : realName;
        }

        public void setAddress(String address) {
            // Null input is stored as an empty string, so the field never holds null once it has
            // been set through this method.
            this.address = address == null ? "" : address;
        }

        public void setAge(String age) {
            this.age = age == null ? "" : age;
        }

        public void setAppUserId(String appUserId) {
            this.appUserId = appUserId == null ? "" : appUserId;
        }

        public void setAuthentication(int authentication) {
            this.authentication = authentication;
        }

        public void setFamilyId(int familyId) {
            this.familyId = familyId;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo == null ? "" : idNo;
        }

        public void setJtgxCode(String jtgxCode) {
            this.jtgxCode = jtgxCode == null ? "" : jtgxCode;
        }

        public void setJtgxName(String jtgxName) {
            this.jtgxName = jtgxName == null ? "" : jtgxName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile == null ? "" : mobile;
        }

        public void setOrganizationId(String organizationId) {
            this.organizationId = organizationId == null ? "" : organizationId;
        }

        public void setRealName(String realName) {
            this.realName = realName == null ? "" : realName;
        }
    }
}
