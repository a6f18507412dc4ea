/*
 * Describes one service cost item with code, id, price, state and type; the code and type setters
 * and getters turn null into "", while int fields read 0 when unset.
 */
package com.norrinex.net.entity;

/**
 * Does not implement Serializable, unlike the other beans here, so Java serialization of an object
 * graph containing it throws NotSerializableException.
 */
public class QuickServiceBean {
  public String costCode;//服务项目代码
  public int costId;//服务项目Id
  public int costPrice;//项目价格
  public int costState;//是否可用
  public String costType;//服务项目名称

  public String getCostCode() {
    return costCode == null ? "" : costCode;
  }

  public int getCostId() {
    return costId;
  }

  public int getCostPrice() {
    return costPrice;
  }

  public int getCostState() {
    return costState;
  }

  public String getCostType() {
    return costType == null ? "" : costType;
  }

  public void setCostCode(String costCode) {
    this.costCode = costCode == null ? "" : costCode;
  }

  public void setCostId(int costId) {
    this.costId = costId;
  }

  public void setCostPrice(int costPrice) {
    this.costPrice = costPrice;
  }

  public void setCostState(int costState) {
    this.costState = costState;
  }

  public void setCostType(String costType) {
    this.costType = costType == null ? "" : costType;
  }
}
