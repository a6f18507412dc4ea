/*
 * Groups illnesses under a department: the outer bean holds a department id and name plus a list
 * of nested entries. Each entry carries its own id, department name and illness name, but none of
 * DiseaseDetail's text sections.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An illness category (by department) with its illnesses.
 */
public class IllessListVo implements Serializable {

    private String id;
    private String deptName;
    /**
     * The list reference is stored as given and returned as is; it stays null until set, so
     * callers iterating it must check for null first.
     */
    private List<DiseaseInfoListBean> diseaseInfoList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public List<DiseaseInfoListBean> getDiseaseInfoList() {
        return diseaseInfoList;
    }

    public void setDiseaseInfoList(List<DiseaseInfoListBean> diseaseInfoList) {
        this.diseaseInfoList = diseaseInfoList;
    }

    public static class DiseaseInfoListBean implements Serializable {

        private String id;
        /**
         * Each entry has its own department name, independent of the outer deptName; nothing keeps
         * the two equal.
         */
        private String deptName;
        private String diseaseName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDiseaseName() {
            return diseaseName;
        }

        public void setDiseaseName(String diseaseName) {
            this.diseaseName = diseaseName;
        }
    }
}
