/*
 * Holds a list of evaluations plus a total count. Each DataListBean carries the evaluator's name,
 * content, time in two string forms and an int satisfaction score. totalCount is set independently
 * of dataList, so it can differ from the number of entries in the list.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EvaluationDetailBean implements Serializable {

    public List<DataListBean> dataList;
    public int totalCount;

    /**
     * Returns a new, unstored empty list when dataList is null, so callers can iterate without a
     * null check but cannot add entries through it.
     */
    public List<DataListBean> getDataList() {
        return dataList==null?new ArrayList<>():dataList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }


    /**
     * String fields here read and write null as "". satisfaction is an int, so a missing score
     * reads as 0, unlike the Double satisfaction in DoctorItemInfoBean.
     */
    public static class DataListBean implements Serializable{
        public String evaluateContent;
        public String evaluationTime;
        public String evaluationTimeStr;
        public String realName;
        public int satisfaction;

        public String getEvaluateContent() {
            return evaluateContent==null?"":evaluateContent;
        }

        public String getEvaluationTime() {
            return evaluationTime==null?"":evaluationTime;
        }

        public String getEvaluationTimeStr() {
            return evaluationTimeStr==null?"":evaluationTimeStr;
        }

        public String getRealName() {
            return realName==null?"":realName;
        }

        public int getSatisfaction() {
            return satisfaction;
        }

        public void setEvaluateContent(String evaluateContent) {
            this.evaluateContent = evaluateContent==null?"":evaluateContent;
        }

        public void setEvaluationTime(String evaluationTime) {
            this.evaluationTime = evaluationTime==null?"":evaluationTime;
        }

        public void setEvaluationTimeStr(String evaluationTimeStr) {
            this.evaluationTimeStr = evaluationTimeStr==null?"":evaluationTimeStr;
        }

        public void setRealName(String realName) {
            this.realName = realName==null?"":realName;
        }

        public void setSatisfaction(int satisfaction) {
            this.satisfaction = satisfaction;
        }
    }
}
