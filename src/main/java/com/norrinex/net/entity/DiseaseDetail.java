/*
 * Holds one illness record as nine text fields, each set and read through plain accessors. Nothing
 * here validates, trims or links the fields, so every value is exactly what was last set, and null
 * until then.
 */
package com.norrinex.net.entity;

import java.io.Serializable;

/**
 * An illness of the illness library.
 */
public class DiseaseDetail implements Serializable {

    private String id;
    /**
     * Kept as a String department id with no link to any department object, so a caller matching
     * it against a department must compare the strings itself.
     */
    private String deptId;
    private String diseaseName;
    private String briefIntroduction;
    /**
     * The five text sections from symptom to prevention are independent: setting one leaves the
     * others unchanged, and none is derived from another.
     */
    private String symptom;
    private String pathogeny;
    private String distinguish;
    private String treatment;
    private String prevention;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getPathogeny() {
        return pathogeny;
    }

    public void setPathogeny(String pathogeny) {
        this.pathogeny = pathogeny;
    }

    public String getDistinguish() {
        return distinguish;
    }

    public void setDistinguish(String distinguish) {
        this.distinguish = distinguish;
    }

    public String getTreatment() {
        return treatment;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public String getPrevention() {
        return prevention;
    }

    public void setPrevention(String prevention) {
        this.prevention = prevention;
    }
}
