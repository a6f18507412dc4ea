/*
 * Holds three int paging values for an address list query. The only constructor takes all three,
 * so every instance starts with them set. The accessors pass values straight through.
 */
package com.norrinex.net.param;

public class AddressListParam {
    public int appUserId;
    public int everyPage;
    public int pageNum;

    /**
     * All three arguments are ints, so swapped arguments still compile; keep the order appUserId,
     * everyPage, pageNum. For example, new AddressListParam(7, 20, 1) sets appUserId 7, everyPage
     * 20 and pageNum 1.
     */
    public AddressListParam(int appUserId, int everyPage, int pageNum) {
        this.appUserId = appUserId;
        this.everyPage = everyPage;
        this.pageNum = pageNum;
    }

    public int getAppUserId() {
        return appUserId;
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

    public void setEveryPage(int everyPage) {
        this.everyPage = everyPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
