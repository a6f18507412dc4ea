/*
 * Holds a named topic group and its list of topics. Each topic carries its own id, name and a
 * selection flag. Both classes are plain serializable holders with public fields and paired
 * getters and setters.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopicListBean implements Serializable {

    public int id;
    public String topicName;
    public List<TopicListDataBean> topicList;

    public int getId() {
        return id;
    }

    /**
     * When the field is null this returns a fresh empty list, so callers can iterate without a
     * check. Items added to that fresh list are not stored back into the field.
     */
    public List<TopicListDataBean> getTopicList() {
        return topicList == null ? new ArrayList<>() : topicList;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTopicList(List<TopicListDataBean> topicList) {
        this.topicList = topicList;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public static class TopicListDataBean implements Serializable {

        public int id;
        public String topicName;
        public boolean isSelect;

        public int getId() {
            return id;
        }

        public String getTopicName() {
            return topicName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

    }

}
