package com.norrinex.net.dto;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a paged list: the page's items and the total count over all pages.
 */
public class ResponsePageBean<T> implements Serializable {

    public int totalCount;

    public List<T> dataList;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }
}
