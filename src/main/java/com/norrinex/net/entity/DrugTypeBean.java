/*
 * Groups drugs under a category: the outer bean carries the category id and title, and its list
 * holds lighter nested entries with only an id and title each, without DrugBean's instructions.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A drug category with its drugs.
 */
public class DrugTypeBean implements Serializable {

    private String id;
    private String title;
    private List<DrugInfoListBean> drugInfoList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DrugInfoListBean> getDrugInfoList() {
        return drugInfoList;
    }

    /**
     * Stores the given list reference without copying, so later changes to that list show through
     * the getter; the field is null until set, not empty.
     */
    public void setDrugInfoList(List<DrugInfoListBean> drugInfoList) {
        this.drugInfoList = drugInfoList;
    }

    public static class DrugInfoListBean implements Serializable {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
