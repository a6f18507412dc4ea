/*
 * Pairs a cardNumber and a templateId with a list of ConsultationTabItemBean rows for one request.
 * The String getters and setters turn null into "", and the list getter gives an empty list for
 * null.
 */
package com.norrinex.net.param;

import com.norrinex.net.entity.ConsultationTabItemBean;

import java.util.ArrayList;
import java.util.List;

public class AddInquiryTemplateUserParam {
    public String cardNumber ;
    public List<ConsultationTabItemBean> detList;
    public String templateId ;

    public String getCardNumber() {
        return cardNumber ==null?"":cardNumber;
    }

    public List<ConsultationTabItemBean> getDetList() {
        // For a null field each call returns a new unstored ArrayList, so items added to it are
        // lost; pass the list to setDetList to keep it.
        return detList==null?new ArrayList<>():detList;
    }

    public String getTemplateId() {
        return templateId ==null?"":templateId;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber==null?"":cardNumber;
    }

    public void setDetList(List<ConsultationTabItemBean> detList) {
        // Stores the reference as given, null included, so later changes to the caller's list show
        // through.
        this.detList = detList;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId==null?"":templateId;
    }
}
