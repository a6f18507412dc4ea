/*
 * Collects one case history record: patient identity, visit data, history sections, diagnosis and
 * treatment text, plus four numbered hospital fields and four numbered item fields. Each String
 * getter returns "" when its field is null, and each String setter stores "" instead of null, so
 * any text section can be shown without a null check. age and gender are ints and read 0 until
 * set. Unlike the other beans in this package, the class does not implement Serializable, so Java
 * object serialization of an instance fails.
 */
package com.norrinex.net.entity;

/**
 * The fields are public, so code may assign them directly. That skips the setter's null mapping,
 * but the getters still return "" for such a null on read.
 */
public class OfflineCaseHistoryBean {

    /**
     * The history sections, such as marrital, menses, infectionHistory, anamnesis, individual and
     * familyIll, are free text. Nothing here limits their length or content.
     */
    public String marrital;//婚姻
    public String menses;//月经史
    public String infectionHistory;//传染病史
    public String jkzd;
    public String fzjc;//辅助检查
    /**
     * age is an int, unlike the String age in MedicalCardBean and NoticeExpandContent. A missing
     * age therefore reads 0 and cannot be told apart from an age of zero.
     */
    public int age;//年龄
    public String epidemiologyHistory;//流行病学史
    public String fociStayHistory;
    public String anamnesis;//既往史
    public String mrId;//病历ID
    public String treatmentIdea;//处理意见
    public String outsideSeeDoctor;
    public String cz;
    public String sickSynptom;
    public String idNo;//身份证号
    /**
     * completeTimeStr and visitTime are stored as Strings with no parsing, so any date handling is
     * left to the reader, who gets "" when the value is absent.
     */
    public String completeTimeStr;//完成时间
    public String fbsj;
    public String leaveFlag;
    public String individual;//个人史
    public String doctorName;//医生姓名
    public String illnessDesc;
    public String turnHospital;//转院情况
    public String remark;//备注
    public String specialProfessional;
    /**
     * gender reads 0 until set, and this class assigns no meaning to particular numbers.
     */
    public int gender;//性别
    /**
     * diagnose and otherDiagnose are separate Strings, so one is never merged into the other, and
     * each reads "" on its own when unset.
     */
    public String diagnose;//诊断
    public String correctSafetyProtection;
    public String deptName;//科室名称
    public String allergyDesc;//过敏史
    /**
     * cardNumber, realName and idNo share their names with fields in MedicalCardBean, but no
     * method here converts between the two classes.
     */
    public String cardNumber;//就诊卡号
    public String realName;//姓名
    /**
     * The four mutualHospital fields and the four mutualItem fields are separate slots, each with
     * its own getter, setter and null mapping. There is no list form, so a fifth entry would need
     * new fields and accessors.
     */
    public String mutualHospital_1;
    public String mutualHospital_2;
    public String mutualHospital_3;
    public String mutualHospital_4;
    public String mutualItem_1;
    public String mutualItem_2;
    public String mutualItem_3;
    public String mutualItem_4;
    public String otherDiagnose;//其他诊断
    public String visitTime;//就诊时间
    public String medHistory;
    public String familyIll;//家族史
    /**
     * firstFlag and leaveFlag are Strings, not booleans. Their values are not fixed here, and an
     * unset flag reads as "" rather than false.
     */
    public String firstFlag;
    public String meHistory;
    public String positiveSymptoms;//阳性症状

    /**
     * Every String getter in this class follows the same rule: a null field reads as "", so
     * getMarrital() on a fresh object returns "" rather than null.
     */
    public String getMarrital() {
        return marrital == null ? "" : marrital;
    }

    public String getMenses() {
        return menses == null ? "" : menses;
    }

    public String getInfectionHistory() {
        return infectionHistory == null ? "" : infectionHistory;
    }

    public String getJkzd() {
        return jkzd == null ? "" : jkzd;
    }

    /**
     * getAge has no null case to guard and returns the stored int, which is 0 on a new object.
     */
    public int getAge() {
        return age;
    }

    public String getEpidemiologyHistory() {
        return epidemiologyHistory == null ? "" : epidemiologyHistory;
    }

    public String getFociStayHistory() {
        return fociStayHistory == null ? "" : fociStayHistory;
    }

    public String getAnamnesis() {
        return anamnesis == null ? "" : anamnesis;
    }

    public String getMrId() {
        return mrId == null ? "" : mrId;
    }

    public String getTreatmentIdea() {
        return treatmentIdea == null ? "" : treatmentIdea;
    }

    public String getOutsideSeeDoctor() {
        return outsideSeeDoctor == null ? "" : outsideSeeDoctor;
    }

    public String getCz() {
        return cz == null ? "" : cz;
    }

    public String getSickSynptom() {
        return sickSynptom == null ? "" : sickSynptom;
    }

    public String getIdNo() {
        return idNo == null ? "" : idNo;
    }

    public String getCompleteTimeStr() {
        return completeTimeStr == null ? "" : completeTimeStr;
    }

    public String getFbsj() {
        return fbsj == null ? "" : fbsj;
    }

    public String getLeaveFlag() {
        return leaveFlag == null ? "" : leaveFlag;
    }

    public String getIndividual() {
        return individual == null ? "" : individual;
    }

    public String getDoctorName() {
        return doctorName == null ? "" : doctorName;
    }

    public String getIllnessDesc() {
        return illnessDesc == null ? "" : illnessDesc;
    }

    public String getTurnHospital() {
        return turnHospital == null ? "" : turnHospital;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getSpecialProfessional() {
        return specialProfessional == null ? "" : specialProfessional;
    }

    public int getGender() {
        return gender;
    }

    public String getDiagnose() {
        return diagnose == null ? "" : diagnose;
    }

    public String getCorrectSafetyProtection() {
        return correctSafetyProtection == null ? "" : correctSafetyProtection;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public String getAllergyDesc() {
        return allergyDesc == null ? "" : allergyDesc;
    }

    public String getCardNumber() {
        return cardNumber == null ? "" : cardNumber;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public String getMutualHospital_1() {
        return mutualHospital_1 == null ? "" : mutualHospital_1;
    }

    public String getMutualHospital_2() {
        return mutualHospital_2 == null ? "" : mutualHospital_2;
    }

    public String getMutualHospital_3() {
        return mutualHospital_3 == null ? "" : mutualHospital_3;
    }

    public String getMutualHospital_4() {
        return mutualHospital_4 == null ? "" : mutualHospital_4;
    }

    public String getMutualItem_1() {
        return mutualItem_1 == null ? "" : mutualItem_1;
    }

    public String getMutualItem_2() {
        return mutualItem_2 == null ? "" : mutualItem_2;
    }

    public String getMutualItem_3() {
        return mutualItem_3 == null ? "" : mutualItem_3;
    }

    public String getMutualItem_4() {
        return mutualItem_4 == null ? "" : mutualItem_4;
    }

    public String getOtherDiagnose() {
        return otherDiagnose == null ? "" : otherDiagnose;
    }

    public String getVisitTime() {
        return visitTime == null ? "" : visitTime;
    }

    public String getMedHistory() {
        return medHistory == null ? "" : medHistory;
    }

    public String getFamilyIll() {
        return familyIll == null ? "" : familyIll;
    }

    public String getFirstFlag() {
        return firstFlag == null ? "" : firstFlag;
    }

    public String getMeHistory() {
        return meHistory == null ? "" : meHistory;
    }

    public String getPositiveSymptoms() {
        return positiveSymptoms == null ? "" : positiveSymptoms;
    }

    /**
     * Setters apply the null rule on write as well: setMarrital(null) stores "", so later direct
     * reads of the public field also avoid null.
     */
    public void setMarrital(String marrital) {
        this.marrital = marrital == null ? "" : marrital;
    }

    public void setMenses(String menses) {
        this.menses = menses == null ? "" : menses;
    }

    public void setInfectionHistory(String infectionHistory) {
        this.infectionHistory = infectionHistory == null ? "" : infectionHistory;
    }

    public void setJkzd(String jkzd) {
        this.jkzd = jkzd == null ? "" : jkzd;
    }

    /**
     * setAge accepts any int, including negative values, because no range check is made here.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public void setEpidemiologyHistory(String epidemiologyHistory) {
        this.epidemiologyHistory = epidemiologyHistory == null ? "" : epidemiologyHistory;
    }

    public void setFociStayHistory(String fociStayHistory) {
        this.fociStayHistory = fociStayHistory == null ? "" : fociStayHistory;
    }

    public void setAnamnesis(String anamnesis) {
        this.anamnesis = anamnesis == null ? "" : anamnesis;
    }

    public void setMrId(String mrId) {
        this.mrId = mrId == null ? "" : mrId;
    }

    public void setTreatmentIdea(String treatmentIdea) {
        this.treatmentIdea = treatmentIdea == null ? "" : treatmentIdea;
    }

    public void setOutsideSeeDoctor(String outsideSeeDoctor) {
        this.outsideSeeDoctor = outsideSeeDoctor == null ? "" : outsideSeeDoctor;
    }

    public void setCz(String cz) {
        this.cz = cz == null ? "" : cz;
    }

    public void setSickSynptom(String sickSynptom) {
        this.sickSynptom = sickSynptom == null ? "" : sickSynptom;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo == null ? "" : idNo;
    }

    /**
     * setCompleteTimeStr keeps the text as given, so an unparsable or empty time is stored
     * unchanged and only null becomes "".
     */
    public void setCompleteTimeStr(String completeTimeStr) {
        this.completeTimeStr = completeTimeStr == null ? "" : completeTimeStr;
    }

    public void setFbsj(String fbsj) {
        this.fbsj = fbsj == null ? "" : fbsj;
    }

    public void setLeaveFlag(String leaveFlag) {
        this.leaveFlag = leaveFlag == null ? "" : leaveFlag;
    }

    public void setIndividual(String individual) {
        this.individual = individual == null ? "" : individual;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName == null ? "" : doctorName;
    }

    public void setIllnessDesc(String illnessDesc) {
        this.illnessDesc = illnessDesc == null ? "" : illnessDesc;
    }

    public void setTurnHospital(String turnHospital) {
        this.turnHospital = turnHospital == null ? "" : turnHospital;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? "" : remark;
    }

    public void setSpecialProfessional(String specialProfessional) {
        this.specialProfessional = specialProfessional == null ? "" : specialProfessional;
    }

    /**
     * setGender stores the int as given, with no check against a set of codes.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose == null ? "" : diagnose;
    }

    public void setCorrectSafetyProtection(String correctSafetyProtection) {
        this.correctSafetyProtection = correctSafetyProtection == null ? "" : correctSafetyProtection;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName == null ? "" : deptName;
    }

    public void setAllergyDesc(String allergyDesc) {
        this.allergyDesc = allergyDesc == null ? "" : allergyDesc;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber == null ? "" : cardNumber;
    }

    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }

    /**
     * Each numbered slot is set on its own; setting mutualHospital_1 leaves mutualItem_1 and the
     * other slots untouched.
     */
    public void setMutualHospital_1(String mutualHospital_1) {
        this.mutualHospital_1 = mutualHospital_1 == null ? "" : mutualHospital_1;
    }

    public void setMutualHospital_2(String mutualHospital_2) {
        this.mutualHospital_2 = mutualHospital_2 == null ? "" : mutualHospital_2;
    }

    public void setMutualHospital_3(String mutualHospital_3) {
        this.mutualHospital_3 = mutualHospital_3 == null ? "" : mutualHospital_3;
    }

    public void setMutualHospital_4(String mutualHospital_4) {
        this.mutualHospital_4 = mutualHospital_4 == null ? "" : mutualHospital_4;
    }

    public void setMutualItem_1(String mutualItem_1) {
        this.mutualItem_1 = mutualItem_1 == null ? "" : mutualItem_1;
    }

    public void setMutualItem_2(String mutualItem_2) {
        this.mutualItem_2 = mutualItem_2 == null ? "" : mutualItem_2;
    }

    public void setMutualItem_3(String mutualItem_3) {
        this.mutualItem_3 = mutualItem_3 == null ? "" : mutualItem_3;
    }

    public void setMutualItem_4(String mutualItem_4) {
        this.mutualItem_4 = mutualItem_4 == null ? "" : mutualItem_4;
    }

    public void setOtherDiagnose(String otherDiagnose) {
        this.otherDiagnose = otherDiagnose == null ? "" : otherDiagnose;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime == null ? "" : visitTime;
    }

    public void setMedHistory(String medHistory) {
        this.medHistory = medHistory == null ? "" : medHistory;
    }

    public void setFamilyIll(String familyIll) {
        this.familyIll = familyIll == null ? "" : familyIll;
    }

    public void setFirstFlag(String firstFlag) {
        this.firstFlag = firstFlag == null ? "" : firstFlag;
    }

    public void setMeHistory(String meHistory) {
        this.meHistory = meHistory == null ? "" : meHistory;
    }

    public void setPositiveSymptoms(String positiveSymptoms) {
        this.positiveSymptoms = positiveSymptoms == null ? "" : positiveSymptoms;
    }

    /**
     * The fzjc accessors sit after the others but follow the same rule, mapping null to "" on both
     * read and write.
     */
    public String getFzjc() {
        return fzjc == null ? "" : fzjc;
    }

    public void setFzjc(String fzjc) {
        this.fzjc = fzjc == null ? "" : fzjc;
    }
}
