/*
 * Holds one payment order as public fields with getter and setter pairs, so it can be filled by
 * direct field writes or through setters and passed along by Java serialization. String setters
 * store "" in place of null, and string getters return "" for a null field, so a caller reading
 * through getters never sees a null string. Numeric fields default to 0, while the Integer and
 * message fields pass null through unchanged.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class PayOrderBean implements Serializable {
  public String deptName;//分科室名称
  public String doctorId;//接单医生ID
  public String doctorImg;
  public String doctorName;//姓名
  public long localTime;
  /**
   * Not null-guarded in either direction; Java serialization of the order throws
   * NotSerializableException if the object held here, or anything it references, is not
   * serializable.
   */
  public CustomMessageBean<DiseaseDepictMessageBean> message;
  /**
   * Held as a binary double, so an amount such as 0.1 is stored approximately; no rounding is
   * applied here.
   */
  public double orderAmount;//订单总金额
  public String orderId;
  public String orderProject;//订单项目
  public String orderTime;//订单创建时间
  public int orderType;//订单类型
  public int payExpireLimit;//支付时间限制
  public int serverMode;
  public String systemDate;//下单时间
  public String timeStr;//格式化时间
  /**
   * Boxed, unlike the other numeric fields, so null (never set) stays distinct from 0; getZeroPay
   * can return null, and callers that unbox it will throw NullPointerException.
   */
  public Integer zeroPay;

  public String getDeptName() {
    // Fields are public and can be written directly, bypassing the setter's conversion, so the
    // getter repeats the null check.
    return deptName == null ? "" : deptName;
  }

  public String getDoctorId() {
    return doctorId == null ? "" : doctorId;
  }

  public String getDoctorImg() {
    return doctorImg == null ? "" : doctorImg;
  }

  public String getDoctorName() {
    return doctorName == null ? "" : doctorName;
  }

  public long getLocalTime() {
    return localTime;
  }

  public CustomMessageBean<DiseaseDepictMessageBean> getMessage() {
    return message;
  }

  public double getOrderAmount() {
    return orderAmount;
  }

  public String getOrderId() {
    return orderId == null ? "" : orderId;
  }

  public String getOrderProject() {
    return orderProject == null ? "" : orderProject;
  }

  public String getOrderTime() {
    return orderTime == null ? "" : orderTime;
  }

  public int getOrderType() {
    return orderType;
  }

  public int getPayExpireLimit() {
    return payExpireLimit;
  }

  public int getServerMode() {
    return serverMode;
  }

  public String getSystemDate() {
    return systemDate == null ? "" : systemDate;
  }

  public String getTimeStr() {
    return timeStr == null ? "" : timeStr;
  }

  public Integer getZeroPay() {
    return zeroPay;
  }

  public void setDeptName(String deptName) {
    this.deptName = deptName == null ? "" : deptName;
  }

  public void setDoctorId(String doctorId) {
    this.doctorId = doctorId == null ? "" : doctorId;
  }

  public void setDoctorImg(String doctorImg) {
    this.doctorImg = doctorImg == null ? "" : doctorImg;
  }

  public void setDoctorName(String doctorName) {
    this.doctorName = doctorName == null ? "" : doctorName;
  }

  public void setLocalTime(long localTime) {
    this.localTime = localTime;
  }

  public void setMessage(CustomMessageBean<DiseaseDepictMessageBean> message) {
    this.message = message;
  }

  public void setOrderAmount(double orderAmount) {
    this.orderAmount = orderAmount;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId == null ? "" : orderId;
  }

  public void setOrderProject(String orderProject) {
    this.orderProject = orderProject == null ? "" : orderProject;
  }

  public void setOrderTime(String orderTime) {
    this.orderTime = orderTime == null ? "" : orderTime;
  }

  public void setOrderType(int orderType) {
    this.orderType = orderType;
  }

  public void setPayExpireLimit(int payExpireLimit) {
    this.payExpireLimit = payExpireLimit;
  }

  public void setServerMode(int serverMode) {
    this.serverMode = serverMode;
  }

  public void setSystemDate(String systemDate) {
    this.systemDate = systemDate == null ? "" : systemDate;
  }

  public void setTimeStr(String timeStr) {
    this.timeStr = timeStr == null ? "" : timeStr;
  }

  public void setZeroPay(Integer zeroPay) {
    this.zeroPay = zeroPay;
  }
}
