/*
 * Holds a page of dictionary entries as plain serializable data. Each entry keeps its id, name,
 * code, remarks and content as strings, plus a boolean flag. No values are derived: getters hand
 * back the stored fields, so a missing list or string reads as null.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of common dictionary entries (getCommonDict), e.g. payment notes, job titles, symptom hints.
 */
public class CommonDictBean implements Serializable {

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

    public static class DataListBean implements Serializable {

        /**
         * dictId and dictCode are separate strings, and this class does not link one to the other.
         */
        private String dictId;
        private String dictName;
        private String dictCode;
        private String remarks;
        private String content;
        /**
         * Starts false, and only setSelect changes it.
         */
        private boolean select;

        public String getDictId() {
            return dictId;
        }

        public void setDictId(String dictId) {
            this.dictId = dictId;
        }

        public String getDictName() {
            return dictName;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public String getDictCode() {
            return dictCode;
        }

        public void setDictCode(String dictCode) {
            this.dictCode = dictCode;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
