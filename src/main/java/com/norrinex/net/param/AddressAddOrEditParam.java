/*
 * Carries one delivery address for an add or edit request: address and user ids, code and name for
 * province, city and county, detail text, mobile, receiver name and an isDefault flag. Each String
 * getter returns "" for null and each String setter stores "" for null. The int fields read 0
 * until set.
 */
package com.norrinex.net.param;

public class AddressAddOrEditParam {
    /**
     * Reads 0 when never set; nothing in this class uses its value to choose between adding and
     * editing.
     */
    public int addressId;

    public int appUserId;
    /**
     * Each code and its name are set separately, and nothing here checks that they belong
     * together.
     */
    public String cityCode;
    public String cityName;
    public String countyCode;
    public String countyName;
    public
    String detailAddress;
    /**
     * A plain int with no range check; reads 0 until set.
     */
    public int isDefault;
    /**
     * Stored as given apart from the null-to-"" rule; no format check is made.
     */
    public String mobile ;
    public String provinceCode;
    public String provinceName;
    public String receiverRealName;

    public int getAddressId() {
        return addressId;
    }

    public int getAppUserId() {
        return appUserId;
    }

    public String getCityCode() {
        // The same rule holds for each String getter here: null gives "", and any other value is
        // returned unchanged.
        return cityCode ==null?"":cityCode;
    }

    public String getCityName() {
        return cityName ==null?"":cityName;
    }

    public String getCountyCode() {
        return countyCode ==null?"":countyCode;
    }

    public String getCountyName() {
        return countyName ==null?"":countyName;
    }

    public String getDetailAddress() {
        return detailAddress ==null?"":detailAddress;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getMobile() {
        return mobile ==null?"":mobile;
    }

    public String getProvinceCode() {
        return provinceCode ==null?"":provinceCode;
    }

    public String getProvinceName()
    {
        return provinceName ==null?"":provinceName;
    }

    public String getReceiverRealName() {
        return receiverRealName ==null?"":receiverRealName;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setAppUserId(int appUserId) {
        this.appUserId = appUserId;
    }

    public void setCityCode(String cityCode) {
        // The same rule holds for each String setter here: null is stored as "", so the field
        // stays non-null unless it is assigned directly.
        this.cityCode = cityCode==null?"":cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName==null?"":cityName;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode==null?"":countyCode;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName==null?"":countyName;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress==null?"":detailAddress;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile==null?"":mobile;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode==null?"":provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName==null?"":provinceName;
    }

    public void setReceiverRealName(String receiverRealName) {
        this.receiverRealName = receiverRealName==null?"":receiverRealName;
    }
}
