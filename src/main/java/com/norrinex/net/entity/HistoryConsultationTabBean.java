/*
 * Holds one consultation template record together with its list of detail items. The String
 * getters and setters turn null into "". The list getter returns an empty list whenever the field
 * is null.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HistoryConsultationTabBean implements Serializable {

    public int age;
    public String cardNumber;
    /**
     * setDetList keeps whatever reference it is given, including null, without copying it. Changes
     * the caller later makes to that list show up here.
     */
    public List<ConsultationTabItemBean> detList;
    public int gender;
    public String itemAddtime;
    public String realName;
    public int templateId;
    public String templateName;
    public int userTemplateId;

    public int getAge() {
        return age;
    }

    public String getCardNumber() {
        return cardNumber == null ? "" : cardNumber;
    }

    /**
     * The fallback list is built fresh on each call and never stored. If detList is null,
     * getDetList().add(item) adds to a throwaway list, and the next call returns another empty
     * list. Use setDetList to attach items.
     */
    public List<ConsultationTabItemBean> getDetList() {
        return detList == null ? new ArrayList<>() : detList;
    }

    public int getGender() {
        return gender;
    }

    public String getItemAddtime() {
        return itemAddtime == null ? "" : itemAddtime;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName == null ? "" : templateName;
    }

    public int getUserTemplateId() {
        return userTemplateId;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCardNumber(String cardNumber) {
        // A null argument is stored as "". Writing the public field directly can still leave null,
        // and the getter covers that case too.
        this.cardNumber = cardNumber == null ? "" : cardNumber;
    }

    public void setDetList(List<ConsultationTabItemBean> detList) {
        this.detList = detList;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setItemAddtime(String itemAddtime) {
        this.itemAddtime = itemAddtime == null ? "" : itemAddtime;
    }

    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName == null ? "" : templateName;
    }

    public void setUserTemplateId(int userTemplateId) {
        this.userTemplateId = userTemplateId;
    }
}
