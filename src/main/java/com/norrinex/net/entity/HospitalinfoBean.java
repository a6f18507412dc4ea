/*
 * Holds the detail profile of one organization: region and classification codes, address,
 * coordinates, descriptive texts, business license strings, a contact number and a nested list of
 * images. Every String getter and setter maps null to "", and getImgList returns an empty list in
 * place of null. The int fields are not guarded and read 0 when unset. ImgListBean is the element
 * type of that list and applies the same null rule to its one URL field.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HospitalinfoBean implements Serializable {

    /**
     * backBusinessLicense and frontBusinessLicense are separate strings. Setting one leaves the
     * other untouched, and either reads back as "" when unset.
     */
    public String backBusinessLicense;
    public String cityCode;
    public String countyCode;
    public String frontBusinessLicense;
    /**
     * setImgList stores the passed reference with no copy and no null mapping. A null assigned
     * here stays in the field, and only getImgList hides it.
     */
    public List<ImgListBean> imgList;
    /**
     * The coordinates are Strings. A caller converting them with Double.parseDouble must handle
     * the "" of an unset value, which throws NumberFormatException.
     */
    public String latitude;
    public String longitude;
    public String organizationAddress;
    public String organizationClassCode;
    public String organizationCode;
    public String organizationDirector;
    public String organizationHistory;
    public String organizationHonor;
    /**
     * organizationId and parentId are ints that read 0 when unset. Nothing here checks that
     * parentId names an existing record or that it differs from organizationId.
     */
    public int organizationId;
    public String organizationIntroduction;
    public String organizationName;
    /**
     * organizationProperty is a bare int that is stored without any range check. Any value passes
     * through, including 0 from an unset field.
     */
    public int organizationProperty;
    public String organizationScale;
    public String organizationTypeCode;
    public int parentId;
    public String provinceCode;
    public String socialCreditCode;
    public String telephoneNumber;


    public String getBackBusinessLicense() {
        return backBusinessLicense == null ? "" : backBusinessLicense;
    }

    public String getCityCode() {
        return cityCode == null ? "" : cityCode;
    }

    public String getCountyCode() {
        return countyCode == null ? "" : countyCode;
    }

    public String getFrontBusinessLicense() {
        return frontBusinessLicense == null ? "" : frontBusinessLicense;
    }

    /**
     * When imgList is null, a new empty ArrayList is built on each call and never stored back. Two
     * calls on an unset bean therefore return two distinct empty lists, and items added to either
     * one are lost.
     */
    public List<ImgListBean> getImgList() {
        return imgList == null ? new ArrayList<>() : imgList;
    }

    public String getLatitude() {
        return latitude == null ? "" : latitude;
    }

    public String getLongitude() {
        return longitude == null ? "" : longitude;
    }

    public String getOrganizationAddress() {
        return organizationAddress == null ? "" : organizationAddress;
    }

    public String getOrganizationClassCode() {
        return organizationClassCode == null ? "" : organizationClassCode;
    }

    public String getOrganizationCode() {
        return organizationCode == null ? "" : organizationCode;
    }

    public String getOrganizationDirector() {
        return organizationDirector == null ? "" : organizationDirector;
    }

    public String getOrganizationHistory() {
        return organizationHistory == null ? "" : organizationHistory;
    }

    public String getOrganizationHonor() {
        return organizationHonor == null ? "" : organizationHonor;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationIntroduction() {
        return organizationIntroduction == null ? "" : organizationIntroduction;
    }

    public String getOrganizationName() {
        return organizationName == null ? "" : organizationName;
    }

    public int getOrganizationProperty() {
        return organizationProperty;
    }

    public String getOrganizationScale() {
        return organizationScale == null ? "" : organizationScale;
    }

    public String getOrganizationTypeCode() {
        return organizationTypeCode == null ? "" : organizationTypeCode;
    }

    public int getParentId() {
        return parentId;
    }

    public String getProvinceCode() {
        return provinceCode == null ? "" : provinceCode;
    }

    public String getSocialCreditCode() {
        return socialCreditCode == null ? "" : socialCreditCode;
    }

    public String getTelephoneNumber() {
        return telephoneNumber == null ? "" : telephoneNumber;
    }


    public void setBackBusinessLicense(String backBusinessLicense) {
        // This follows the same null-to-empty rule as the getters. Because "" is what gets stored,
        // a serialized copy carries "" rather than null for this field.
        this.backBusinessLicense = backBusinessLicense == null ? "" : backBusinessLicense;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode == null ? "" : cityCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode == null ? "" : countyCode;
    }

    public void setFrontBusinessLicense(String frontBusinessLicense) {
        this.frontBusinessLicense = frontBusinessLicense == null ? "" : frontBusinessLicense;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude == null ? "" : latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude == null ? "" : longitude;
    }

    public void setOrganizationAddress(String organizationAddress) {
        this.organizationAddress = organizationAddress == null ? "" : organizationAddress;
    }

    public void setOrganizationClassCode(String organizationClassCode) {
        this.organizationClassCode = organizationClassCode == null ? "" : organizationClassCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode == null ? "" : organizationCode;
    }

    public void setOrganizationDirector(String organizationDirector) {
        this.organizationDirector = organizationDirector == null ? "" : organizationDirector;
    }

    public void setOrganizationHistory(String organizationHistory) {
        this.organizationHistory = organizationHistory == null ? "" : organizationHistory;
    }

    public void setOrganizationHonor(String organizationHonor) {
        this.organizationHonor = organizationHonor == null ? "" : organizationHonor;
    }

    /**
     * Any int is accepted, negative values included; no validation happens on the way in.
     */
    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationIntroduction(String organizationIntroduction) {
        this.organizationIntroduction = organizationIntroduction == null ? "" : organizationIntroduction;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName == null ? "" : organizationName;
    }

    public void setOrganizationProperty(int organizationProperty) {
        this.organizationProperty = organizationProperty;
    }

    public void setOrganizationScale(String organizationScale) {
        this.organizationScale = organizationScale == null ? "" : organizationScale;
    }

    public void setOrganizationTypeCode(String organizationTypeCode) {
        this.organizationTypeCode = organizationTypeCode == null ? "" : organizationTypeCode;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode == null ? "" : provinceCode;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode == null ? "" : socialCreditCode;
    }

    public void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber == null ? "" : telephoneNumber;
    }

    /**
     * One entry of imgList, holding a single image URL string. Both accessors map null to "", so
     * an instance made with the bare constructor returns "" from getOrganizationImageUrl.
     */
    public static class ImgListBean implements Serializable {

        public String organizationImageUrl;

        public String getOrganizationImageUrl() {
            return organizationImageUrl == null ? "" : organizationImageUrl;
        }

        public void setOrganizationImageUrl(String organizationImageUrl) {
            this.organizationImageUrl = organizationImageUrl == null ? "" : organizationImageUrl;
        }
    }
}
