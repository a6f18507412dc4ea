/*
 * Holds one page of health-classroom articles as plain serializable data: an outer object whose
 * only field is a list of entries, each a set of string ids and labels plus an int and a boolean.
 * Nothing is validated or derived. Every getter returns the stored field as it is, so an absent
 * list or string reads as null, an unset int as 0 and an unset boolean as false. Both classes
 * implement Serializable, so a whole page or a single entry can be passed as a serializable extra.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of health-classroom articles (news): dataList holds the items.
 */
public class ClassRoomItemBean implements Serializable {

    /**
     * No empty list is put in place of a missing one, so check for null before iterating.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * An entry carries several ids side by side (id, newsId, healthPlanId, healthTestId). This
     * class ties none of them to contentType, so which are filled depends only on the data
     * received.
     */
    public static class DataListBean implements Serializable {

        private String id;
        private String newsId;
        private String title;
        private String url;
        private String realName;
        private String topicName;
        private String contentType;
        private String healthPlanId;
        private String healthTestId;
        private String planTitle;
        private String deptName;
        /**
         * Kept as an int rather than a boolean, so a missing value reads as 0.
         */
        private int isMine;
        /**
         * Starts false, and only setSelect changes it.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNewsId() {
            return newsId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getHealthPlanId() {
            return healthPlanId;
        }

        public void setHealthPlanId(String healthPlanId) {
            this.healthPlanId = healthPlanId;
        }

        public String getHealthTestId() {
            return healthTestId;
        }

        public void setHealthTestId(String healthTestId) {
            this.healthTestId = healthTestId;
        }

        public String getPlanTitle() {
            return planTitle;
        }

        public void setPlanTitle(String planTitle) {
            this.planTitle = planTitle;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public int getIsMine() {
            return isMine;
        }

        public void setIsMine(int isMine) {
            this.isMine = isMine;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
