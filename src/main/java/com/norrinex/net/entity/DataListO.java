/*
 * A generic holder for a list under the key dataList. Its getter returns the list unchanged, so it
 * reads as null when absent.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A list answer wrapped as {"dataList": [...]}.
 */
public class DataListO<T> implements Serializable {

    private List<T> dataList;

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }
}
