/*
 * Carries the values returned when a payment is placed, as public fields with getters and setters.
 * Only appId, body, orderId and partnerId are null-guarded: their setters store "" for null and
 * their getters return "" for null, while nonceStr, packageValue, prepayId, sign and timeStamp
 * keep and return null as given.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class PayResultBean implements Serializable {
  public String appId;
  public String body;
  public String nonceStr;
  public String orderId;
  public String packageValue;
  public String partnerId;
  /**
   * Boxed like zeroPay, so either may be null when never set; unboxing such a value throws
   * NullPointerException.
   */
  public Integer paySource;
  public String prepayId;
  public String sign;
  /**
   * Kept as text and never parsed here, so any format check is left to the caller.
   */
  public String timeStamp;
  public Integer zeroPay;

  public String getAppId() {
    return appId == null ? "" : appId;
  }

  public String getBody() {
    return body == null ? "" : body;
  }

  public String getNonceStr() {
    // Returns null when unset, unlike the guarded getters above.
    return nonceStr;
  }

  public String getOrderId() {
    return orderId == null ? "" : orderId;
  }

  public String getPackageValue() {
    return packageValue;
  }

  public String getPartnerId() {
    return partnerId == null ? "" : partnerId;
  }

  public Integer getPaySource() {
    return paySource;
  }

  public String getPrepayId() {
    return prepayId;
  }

  public String getSign() {
    return sign;
  }

  public String getTimeStamp() {
    return timeStamp;
  }

  public Integer getZeroPay() {
    return zeroPay;
  }

  public void setAppId(String appId) {
    this.appId = appId == null ? "" : appId;
  }

  public void setBody(String body) {
    this.body = body == null ? "" : body;
  }

  public void setNonceStr(String nonceStr) {
    this.nonceStr = nonceStr;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId == null ? "" : orderId;
  }

  public void setPackageValue(String packageValue) {
    this.packageValue = packageValue;
  }

  public void setPartnerId(String partnerId) {
    this.partnerId = partnerId == null ? "" : partnerId;
  }

  public void setPaySource(Integer paySource) {
    this.paySource = paySource;
  }

  public void setPrepayId(String prepayId) {
    this.prepayId = prepayId;
  }

  public void setSign(String sign) {
    this.sign = sign;
  }

  public void setTimeStamp(String timeStamp) {
    this.timeStamp = timeStamp;
  }

  public void setZeroPay(Integer zeroPay) {
    this.zeroPay = zeroPay;
  }
}
