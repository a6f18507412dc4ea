/*
 * Carries one page request for a price-publicity list: page number, page size, a search keyword
 * and a publicity type. The int fields read 0 until set, and keyWord stays null unless assigned,
 * because neither the getter nor the setter guards it.
 */
package com.norrinex.net.param;

import java.io.Serializable;

public class PricePublicityParam implements Serializable {
    public int everyPage;
    public String keyWord;
    public int pageNum;
    public int publicityType;

    public int getEveryPage() {
        return everyPage;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPublicityType() {
        return publicityType;
    }

    public void setEveryPage(int everyPage) {
        this.everyPage = everyPage;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPublicityType(int publicityType) {
        this.publicityType = publicityType;
    }
}
