/*
 * Describes one prescription as text fields plus a cancelled flag, with string getters and setters
 * that turn null into "".
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class PrescriptionMessageBean implements Serializable {
  public String cost;
  public String drugs;
  public boolean isCancel;
  public String prescriptionId;

  public PrescriptionMessageBean() {
  }

  /**
   * Arguments come in the order id, drugs, cost and are assigned without null conversion, which is
   * why the getters still guard against null.
   */
  public PrescriptionMessageBean(String prescriptionId, String drugs, String cost) {
    this.prescriptionId = prescriptionId;
    this.drugs = drugs;
    this.cost = cost;
  }

  public String getCost() {
    return cost == null ? "" : cost;
  }

  public String getDrugs() {
    return drugs == null ? "" : drugs;
  }

  public String getPrescriptionId() {
    return prescriptionId == null ? "" : prescriptionId;
  }

  /**
   * Defaults to false until setCancel is called.
   */
  public boolean isCancel() {
    return isCancel;
  }

  public void setCancel(boolean cancel) {
    isCancel = cancel;
  }

  public void setCost(String cost) {
    this.cost = cost == null ? "" : cost;
  }

  public void setDrugs(String drugs) {
    this.drugs = drugs == null ? "" : drugs;
  }

  public void setPrescriptionId(String prescriptionId) {
    this.prescriptionId = prescriptionId == null ? "" : prescriptionId;
  }
}
