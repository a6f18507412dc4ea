/*
 * Describes one consultation service option, with its fee, duration, service type and several
 * flags, each held as a public primitive field with a plain getter and setter. Since there are no
 * object fields there is no null case, and anything unset reads as 0 or 0.0.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class InterrogationListBean implements Serializable {
    /**
     * The fee is a double, so amounts such as 0.1 are held in binary floating point and may not be
     * exact.
     */
    public double fee;//费用
    public int hasTime;//是否有可约时段
    public int isEnabled;//是否启用
    public int isLimit;//是否受限
    public int length;//时长
    public int service;//服务类型
    public int status;//状态

    public double getFee() {
        return fee;
    }

    public int getHasTime() {
        return hasTime;
    }

    public int getIsEnabled() {
        return isEnabled;
    }

    public int getIsLimit() {
        return isLimit;
    }

    public int getLength() {
        return length;
    }

    public int getService() {
        return service;
    }

    public int getStatus() {
        return status;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setHasTime(int hasTime) {
        this.hasTime = hasTime;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setService(int service) {
        this.service = service;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
