/*
 * Holds a page of common questions as plain serializable data: a list of entries, each with a
 * problem id, a title and a tag. Getters return the fields as stored.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of common questions shown on the help-and-feedback screen.
 */
public class CommonProblemBean implements Serializable {

    /**
     * Null when absent; no empty list is put in its place.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean implements Serializable {

        /**
         * A string, so compare ids with equals rather than ==.
         */
        private String problemId;
        private String title;
        private String tag;

        public String getProblemId() {
            return problemId;
        }

        public void setProblemId(String problemId) {
            this.problemId = problemId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
