/*
 * Pairs a result list with a count that is set independently and never checked against the list
 * size.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrescOrderInfoBean implements Serializable {
  public List<SeekMedicalAdviceDetailsBean> dataList;
  public int totalCount;

  public List<SeekMedicalAdviceDetailsBean> getDataList() {
    // A null list yields a fresh empty list that is not stored, so items added to it are lost.
    return dataList == null ? new ArrayList<>() : dataList;
  }

  public int getTotalCount() {
    return totalCount;
  }

  public void setDataList(List<SeekMedicalAdviceDetailsBean> dataList) {
    this.dataList = dataList;
  }

  public void setTotalCount(int totalCount) {
    this.totalCount = totalCount;
  }
}
