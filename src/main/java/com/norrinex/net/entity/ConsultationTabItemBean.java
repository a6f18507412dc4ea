package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * One item of an inquiry template: a title and a value, typed "text" or a choice.
 */
public class ConsultationTabItemBean implements Serializable {

    private String templateTitle;
    private String templateValue;
    private String templateType;

    public String getTemplateTitle() {
        return templateTitle;
    }

    public void setTemplateTitle(String templateTitle) {
        this.templateTitle = templateTitle;
    }

    public String getTemplateValue() {
        return templateValue;
    }

    public void setTemplateValue(String templateValue) {
        this.templateValue = templateValue;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }
}
