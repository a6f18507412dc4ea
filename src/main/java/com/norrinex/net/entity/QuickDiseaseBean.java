/*
 * Extends DiseaseDepictMessageBean with an appointed doctor id, whose setter stores "" for null
 * and whose getter returns "" for null, and an int send flag defaulting to 0.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

public class QuickDiseaseBean extends DiseaseDepictMessageBean implements Serializable {
  public String appointDoctorId;
  public int isSend;

  public String getAppointDoctorId() {
    return appointDoctorId == null ? "" : appointDoctorId;
  }

  public int getIsSend() {
    return isSend;
  }

  public void setAppointDoctorId(String appointDoctorId) {
    this.appointDoctorId = appointDoctorId == null ? "" : appointDoctorId;
  }

  public void setIsSend(int isSend) {
    this.isSend = isSend;
  }
}
