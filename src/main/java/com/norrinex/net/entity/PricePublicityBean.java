/*
 * Describes one price publicity entry: identity, pricing, specification and the create, publish
 * and unpublish audit data, each as a public field with a plain getter and setter. No accessor
 * converts or validates anything, so every string getter returns null for an unset field. Every
 * int field reads 0 until set, which cannot be told apart from an explicit 0. Callers must handle
 * null strings themselves.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class PricePublicityBean implements Serializable {
  public String createTime;//创建时间
  public int createUserId;//创建人ID
  public int drugType;//药品类别
  /**
   * An int rather than a boolean, so values other than 0 and 1 are accepted unchecked.
   */
  public int isPublish;//是否发布
  public String manufacturer;//生产厂家
  public int medicaType;//药品属性
  public int organizationId;//机构ID
  /**
   * Price is text, not a number, so arithmetic or sorting needs parsing by the caller, and the
   * unit is kept apart in priceUnit.
   */
  public String price;//价格
  public String priceUnit;//价格单位
  public int publicityId;//价格公示ID
  public String publicityName;//药品名称
  public int publicityType;
  /**
   * The three time fields are unparsed strings; their format is whatever the writer supplies.
   */
  public String publishTime;//发布时间
  public int publishUserId;//发布人
  public String specs;//规格
  public String unpublishTime;//取消发布时间
  /**
   * Like the other user and organization ids, an int that reads 0 when no value was supplied.
   */
  public int unpublishUserId;//取消发布人

  public String getCreateTime() {
    return createTime;
  }

  public int getCreateUserId() {
    return createUserId;
  }

  public int getDrugType() {
    return drugType;
  }

  public int getIsPublish() {
    return isPublish;
  }

  public String getManufacturer() {
    return manufacturer;
  }

  public int getMedicaType() {
    return medicaType;
  }

  public int getOrganizationId() {
    return organizationId;
  }

  public String getPrice() {
    return price;
  }

  public String getPriceUnit() {
    return priceUnit;
  }

  public int getPublicityId() {
    return publicityId;
  }

  public String getPublicityName() {
    return publicityName;
  }

  public int getPublicityType() {
    return publicityType;
  }

  public String getPublishTime() {
    return publishTime;
  }

  public int getPublishUserId() {
    return publishUserId;
  }

  public String getSpecs() {
    return specs;
  }

  public String getUnpublishTime() {
    return unpublishTime;
  }

  public int getUnpublishUserId() {
    return unpublishUserId;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setCreateUserId(int createUserId) {
    this.createUserId = createUserId;
  }

  public void setDrugType(int drugType) {
    this.drugType = drugType;
  }

  public void setIsPublish(int isPublish) {
    this.isPublish = isPublish;
  }

  public void setManufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
  }

  public void setMedicaType(int medicaType) {
    this.medicaType = medicaType;
  }

  public void setOrganizationId(int organizationId) {
    this.organizationId = organizationId;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public void setPriceUnit(String priceUnit) {
    this.priceUnit = priceUnit;
  }

  public void setPublicityId(int publicityId) {
    this.publicityId = publicityId;
  }

  public void setPublicityName(String publicityName) {
    this.publicityName = publicityName;
  }

  public void setPublicityType(int publicityType) {
    this.publicityType = publicityType;
  }

  public void setPublishTime(String publishTime) {
    this.publishTime = publishTime;
  }

  public void setPublishUserId(int publishUserId) {
    this.publishUserId = publishUserId;
  }

  public void setSpecs(String specs) {
    this.specs = specs;
  }

  public void setUnpublishTime(String unpublishTime) {
    this.unpublishTime = unpublishTime;
  }

  public void setUnpublishUserId(int unpublishUserId) {
    this.unpublishUserId = unpublishUserId;
  }
}
