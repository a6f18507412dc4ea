/*
 * Address list model: an int count plus a list of address entries, each with region names and
 * codes, receiver, phone and flags. Both classes expose public fields next to their getters and
 * setters. The accessors keep one rule: a string or list that is null is read back empty, not
 * null. Reading a field directly skips that rule and can yield null. getAllAddressStr builds a
 * display string from the region-name getters and the detail getter, so it inherits the same null
 * handling.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddressListBean implements Serializable {

    /**
     * Kept apart from dataList: neither setter updates the other, so this count can differ from
     * dataList's size, for example 25 here against a list of 10.
     */
    public int totalCount;

    public List<DataListBean> dataList;

    /**
     * When dataList is null, this returns a new empty list that is not stored, so items added to
     * it are lost. Otherwise it returns the stored list itself, and changes to that list change
     * this bean.
     */
    public List<DataListBean> getDataList() {
        if (dataList == null) {
            return new ArrayList<>();
        }
        return dataList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Stores the reference as given, with no copy; null is allowed and getDataList reads it back
     * as an empty list.
     */
    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * One address entry; every String getter returns "" in place of null, and every String setter
     * stores "" when passed null.
     */
    public static class DataListBean implements Serializable {

        public int addressId;
        public int appUserId;
        public String cityCode;
        public String cityName;
        public String countyCode;
        public String countyName;
        /**
         * createTime is a long, while deleteTime is a String; nothing in this class converts
         * between the two forms.
         */
        public long createTime;
        public String deleteTime;
        public String detailAddress;
        /**
         * isDefault and isDelete are plain ints that start at 0; their setters store any value,
         * and no code here checks them.
         */
        public int isDefault;
        public int isDelete;
        public String mobile;
        public String provinceCode;
        public String provinceName;
        public String receiverRealName;
        /**
         * Not part of getAllAddressStr, which reads only the province, city and county names and
         * the detail address.
         */
        public String administrativeAddress;

        public int getAddressId() {
            return addressId;
        }

        public String getAdministrativeAddress() {
            if (administrativeAddress == null) {
                return "";
            }
            return administrativeAddress;
        }

        /**
         * Joins the four parts with no separator, and each null part reads as "": with province
         * "P", city null, county "C" and detail "D" the result is "PCD", and with all four null it
         * is "".
         */
        public String getAllAddressStr() {
            return getProvinceName() + getCityName() + getCountyName() + getDetailAddress();
        }

        public int getAppUserId() {
            return appUserId;
        }

        public String getCityCode() {
            if (cityCode == null) {
                return "";
            }
            return cityCode;
        }

        public String getCityName() {
            if (cityName == null) {
                return "";
            }
            return cityName;
        }

        public String getCountyCode() {
            if (countyCode == null) {
                return "";
            }
            return countyCode;
        }

        public String getCountyName() {
            if (countyName == null) {
                return "";
            }
            return countyName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDeleteTime() {
            if (deleteTime == null) {
                return "";
            }
            return deleteTime;
        }

        public String getDetailAddress() {
            if (detailAddress == null) {
                return "";
            }
            return detailAddress;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getMobile() {
            if (mobile == null) {
                return "";
            }
            return mobile;
        }

        public String getProvinceCode() {
            if (provinceCode == null) {
                return "";
            }
            return provinceCode;
        }

        public String getProvinceName() {
            if (provinceName == null) {
                return "";
            }
            return provinceName;
        }

        public String getReceiverRealName() {
            if (receiverRealName == null) {
                return "";
            }
            return receiverRealName;
        }

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public void setAdministrativeAddress(String administrativeAddress) {
            this.administrativeAddress = administrativeAddress == null ? "" : administrativeAddress;
        }

        public void setAppUserId(int appUserId) {
            this.appUserId = appUserId;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode == null ? "" : cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName == null ? "" : cityName;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode == null ? "" : countyCode;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName == null ? "" : countyName;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDeleteTime(String deleteTime) {
            this.deleteTime = deleteTime == null ? "" : deleteTime;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress == null ? "" : detailAddress;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile == null ? "" : mobile;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode == null ? "" : provinceCode;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName == null ? "" : provinceName;
        }

        public void setReceiverRealName(String receiverRealName) {
            this.receiverRealName = receiverRealName == null ? "" : receiverRealName;
        }
    }
}
