/*
 * Holds the filters for a listing query. appUserId and keyWord are Strings whose getters and
 * setters turn null into "". everyPage, pageNum and topicId are boxed Integers that pass through
 * unchanged and stay null until set.
 */
package com.norrinex.net.param;

public class ClassRoomListParam {

    /**
     * appUserId : string
     * everyPage : 0
     * keyWord : string
     * pageNum : 0
     * topicId : 0
     */

    public String appUserId;
    /**
     * Boxed, so an unset value is null rather than 0; unboxing a null from these getters throws
     * NullPointerException.
     */
    public Integer everyPage;
    public String keyWord;
    public Integer pageNum;
    public Integer topicId;

    public String getAppUserId() {
        return appUserId ==null?"":appUserId;
    }

    public Integer getEveryPage() {
        return everyPage;
    }

    public String getKeyWord() {
        // An unset keyword reads as "" rather than null, so the empty and unset cases look the
        // same to callers.
        return keyWord ==null?"":keyWord;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getTopicId() {
        return topicId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId==null?"":appUserId;
    }

    public void setEveryPage(Integer everyPage) {
        this.everyPage = everyPage;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord==null?"":keyWord;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }
}
