/*
 * Describes one scheduling day for a doctor in a department: slot counts plus a list of
 * ScheduleDetailBean entries. Each entry is a bookable slot with a time range, item code, price
 * and ID. Outer and nested classes share one accessor pattern: String getters and setters turn
 * null into "", the list getter returns an empty list when unset, and int fields default to 0.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DoctorJzScheduleBean implements Serializable{
    public String deptCode;//科室
    public String doctorCode;//医生code
    /**
     * Held as an int while totalNums is a String. Comparing the two needs totalNums parsed first,
     * which throws NumberFormatException for "" or non-numeric text.
     */
    public int leftNums;//剩余数
    public String scheduleDate;//就诊时间
    public List<ScheduleDetailBean> scheduleDetail;
    public String totalNums;//总号源数

    public String getDeptCode() {
        return deptCode==null?"":deptCode;
    }

    public String getDoctorCode() {
        return doctorCode==null?"":doctorCode;
    }

    public int getLeftNums() {
        return leftNums;
    }

    public String getScheduleDate() {
        return scheduleDate==null?"":scheduleDate;
    }

    /**
     * Returns a new, unstored empty list when the field is null. Code that adds details must call
     * setScheduleDetail with its own list.
     */
    public List<ScheduleDetailBean> getScheduleDetail() {
        return scheduleDetail==null? new ArrayList<>():scheduleDetail;
    }

    public String getTotalNums() {
        return totalNums==null?"":totalNums;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode==null?"":deptCode;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode==null?"":doctorCode;
    }

    public void setLeftNums(int leftNums) {
        this.leftNums = leftNums;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate==null?"":scheduleDate;
    }

    /**
     * Keeps the caller's list reference, including null, without copying it.
     */
    public void setScheduleDetail(List<ScheduleDetailBean> scheduleDetail) {
        this.scheduleDetail = scheduleDetail;
    }

    public void setTotalNums(String totalNums) {
        this.totalNums = totalNums==null?"":totalNums;
    }


    /**
     * Static nested class, so it can be created and serialized without an outer
     * DoctorJzScheduleBean instance.
     */
    public static class ScheduleDetailBean implements Serializable{
        public String endTime;//结束时间
        /**
         * Amount kept as an int, separate from the String itemPrice; nothing here links or
         * converts between the two.
         */
        public int fee;//金额
        /**
         * Plain int flag, stored and returned without any range check.
         */
        public int isLock;
        public String itemCode;//挂号级别代码
        public String itemName;//挂号级别名称
        public String itemNo;
        public String itemPrice;//挂号级别费用
        public String itemUnit;//挂号级别单元
        public String numId;//号源ID
        public String startTime;//开始时间

        public String getEndTime() {
            return endTime==null?"":endTime;
        }

        public int getFee() {
            return fee;
        }

        public int getIsLock() {
            return isLock;
        }

        public String getItemCode() {
            return itemCode==null?"":itemCode;
        }

        public String getItemName() {
            return itemName==null?"":itemName;
        }

        public String getItemNo() {
            return itemNo==null?"":itemNo;
        }

        public String getItemPrice() {
            return itemPrice==null?"":itemPrice;
        }

        public String getItemUnit() {
            return itemUnit==null?"":itemUnit;
        }

        public String getNumId() {
            return numId==null?"":numId;
        }

        public String getStartTime() {
            return startTime==null?"":startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime==null?"":endTime;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public void setIsLock(int isLock) {
            this.isLock = isLock;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode==null?"":itemCode;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName==null?"":itemName;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo==null?"":itemNo;
        }

        public void setItemPrice(String itemPrice) {
            this.itemPrice = itemPrice==null?"":itemPrice;
        }

        public void setItemUnit(String itemUnit) {
            this.itemUnit = itemUnit==null?"":itemUnit;
        }

        public void setNumId(String numId) {
            this.numId = numId==null?"":numId;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime==null?"":startTime;
        }
    }
}
