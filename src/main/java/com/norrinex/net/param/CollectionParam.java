/*
 * Holds int paging values and a collectionType for a collection list query. There is no
 * constructor beyond the default, so any field never set reads 0. The accessors pass values
 * straight through.
 */
package com.norrinex.net.param;

public class CollectionParam {
    public int appUserId;
    /**
     * Any int is accepted; reads 0 until set.
     */
    public int collectionType;
    public int everyPage;
    public int pageNum;

    public int getAppUserId() {
        return appUserId;
    }

    public int getCollectionType() {
        return collectionType;
    }

    public int getEveryPage() {
        return everyPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setAppUserId(int appUserId) {
        this.appUserId = appUserId;
    }

    public void setCollectionType(int collectionType) {
        this.collectionType = collectionType;
    }

    public void setEveryPage(int everyPage) {
        this.everyPage = everyPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
