/*
 * Models one page of the user's collected articles: a list of entries, each wrapping the article's
 * details in a nested content object, plus a count over all pages. An entry and its content are
 * both Serializable, so they travel together when an entry is passed whole. Getters return the
 * fields unchanged, so a missing list or content comes back null.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's collected (favourite) articles.
 */
public class CollectionBean implements Serializable {

    /**
     * Holds only this page's items. Comparing its size with totalCount tells whether more remain:
     * for example, 10 items with a totalCount of 25 leaves 15 still to load.
     */
    private List<DataListBean> dataList;
    /** All collected articles, over every page. */
    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean implements Serializable {

        private String id;
        /**
         * Null when absent, so chained calls such as getContent().getTitle() need a guard.
         */
        private ContentBean content;
        private String collectionType;
        /**
         * Starts false, and only setHasSelect changes it.
         */
        private boolean hasSelect;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        /** The collection's kind, passed on to the article page. */
        public String getCollectionType() {
            return collectionType;
        }

        public void setCollectionType(String collectionType) {
            this.collectionType = collectionType;
        }

        public boolean isHasSelect() {
            return hasSelect;
        }

        public void setHasSelect(boolean hasSelect) {
            this.hasSelect = hasSelect;
        }
    }

    /** The collected article: what the collection list shows and opens. */
    public static class ContentBean implements Serializable {

        private String newsId;
        private String title;
        private String createUserName;
        /**
         * Kept as a string; loading the image is left to callers.
         */
        private String coverImage;

        public String getNewsId() {
            return newsId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }
    }
}
