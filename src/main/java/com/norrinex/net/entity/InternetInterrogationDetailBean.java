/*
 * Holds the detail of one order as plain data: a top-level record of order, payment and receiver
 * text fields, plus four nested record types for an evaluation, an interrogation, a patient and a
 * list of refunds. Nothing here computes or validates. Every field is public, and the accessors
 * only read or write it. Most String getters and setters turn null into an empty string, so
 * callers can compare and display text without null checks, while object-typed fields are returned
 * as stored. All five classes implement Serializable, so an instance and the nested objects it
 * references can be written together with Java serialization.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Read through getters, not fields. A field may hold null when it was never set or was assigned
 * directly, while the getters of most String fields turn that null into "". The exceptions where
 * null reaches the caller are clinicNo, takeMedicalUrl and the three nested-object fields.
 * orderRefund instead falls back to a fresh empty list.
 */
public class InternetInterrogationDetailBean implements Serializable {

    /**
     * Each field is null until set. The String fields from here on are normalized on read and on
     * write by their accessors, except clinicNo and takeMedicalUrl, which pass null through in
     * both directions.
     */
    public String address;
    public String cancelType;
    public String clinicNo;
    public String closeReason;
    public String content;
    public String hisOrderId;
    public String idNo;
    public String interrogationImg;
    /**
     * A text flag, unlike the int isFirst in OrderPatientBean; the two fields are independent and
     * nothing here keeps them in step.
     */
    public String isFirst;
    public String isRefund;
    /**
     * OrderInterrogationBean has a field with the same name, as it does for postName and
     * systemTimeStr. Each copy is stored separately, and setting one leaves the other unchanged.
     */
    public String jobTitleName;
    public String mobile;
    public String orderAmount;
    public String orderContent;
    /**
     * Nested objects stay null until set, and their getters return them unchanged. For example,
     * getOrderEvaluation().getSatisfaction() throws NullPointerException when no evaluation was
     * set, so check for null first.
     */
    public OrderEvaluationBean orderEvaluation;
    public String orderId;
    public OrderInterrogationBean orderInterrogation;
    public OrderPatientBean orderPatient;
    /**
     * May hold null. getOrderRefund hides that from readers, but the field itself is never
     * replaced with a list.
     */
    public List<OrderRefundBean> orderRefund;
    public String orderStatus;
    public String orderTimeStr;
    /**
     * Primitive, so it reads 0 when never set; the code gives no meaning to particular values.
     */
    public int orderType;
    public String organizationId;
    public String organizationName;
    public String paymentStatus;
    public String paymentTimeStr;
    public String postName;
    public String prePayParam;
    public String prescOrderId;
    public String receiverMobile;
    public String receiverRealName;
    /**
     * Held as text here, while each OrderRefundBean keeps its own refundStatus as an int; no code
     * links the order-level value to the per-refund ones.
     */
    public String refundStatus;
    public String settleNo;
    public String showStatus;
    public String systemTimeStr;
    public String takeMedicalUrl;
    public String tradeNo;
    public String verificationCode;
    public String paymentMethod;
    public String payTimeStr;
    /**
     * Primitive like orderType, defaulting to 0. It has no range check, so a negative value is
     * kept as given.
     */
    public int payExpireLimit;

    /**
     * Returns "" rather than null after setAddress(null) or a direct assignment of null to
     * address. This lets isEmpty or equals be called on the result without a guard.
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getCancelType() {
        return cancelType == null ? "" : cancelType;
    }

    /**
     * Returns the field as stored, null included, unlike most neighboring getters, so callers must
     * handle null here.
     */
    public String getClinicNo() {
        return clinicNo;
    }

    public String getCloseReason() {
        return closeReason == null ? "" : closeReason;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getHisOrderId() {
        return hisOrderId == null ? "" : hisOrderId;
    }

    public String getIdNo() {
        return idNo == null ? "" : idNo;
    }

    public String getInterrogationImg() {
        return interrogationImg == null ? "" : interrogationImg;
    }

    public String getIsFirst() {
        return isFirst == null ? "" : isFirst;
    }

    public String getIsRefund() {
        return isRefund == null ? "" : isRefund;
    }

    public String getJobTitleName() {
        return jobTitleName == null ? "" : jobTitleName;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getOrderAmount() {
        return orderAmount == null ? "" : orderAmount;
    }

    public String getOrderContent() {
        return orderContent == null ? "" : orderContent;
    }

    /**
     * No fallback object is built: returns null when no evaluation was set.
     */
    public OrderEvaluationBean getOrderEvaluation() {
        return orderEvaluation;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public OrderInterrogationBean getOrderInterrogation() {
        return orderInterrogation;
    }

    public OrderPatientBean getOrderPatient() {
        return orderPatient;
    }

    /**
     * When the field is null, each call returns a new empty ArrayList that is not stored, so items
     * added to it are not kept in the bean; call setOrderRefund first if the list must be built in
     * place. When the field is set, the stored list itself is returned, so changes to it show in
     * the bean.
     */
    public List<OrderRefundBean> getOrderRefund() {
        return orderRefund == null ? new ArrayList<>() : orderRefund;
    }

    public String getOrderStatus() {
        return orderStatus == null ? "" : orderStatus;
    }

    public String getOrderTimeStr() {
        return orderTimeStr == null ? "" : orderTimeStr;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrganizationId() {
        return organizationId == null ? "" : organizationId;
    }

    public String getOrganizationName() {
        return organizationName == null ? "" : organizationName;
    }

    public String getPaymentStatus() {
        return paymentStatus == null ? "" : paymentStatus;
    }

    public String getPaymentTimeStr() {
        return paymentTimeStr == null ? "" : paymentTimeStr;
    }

    public String getPostName() {
        return postName == null ? "" : postName;
    }

    public String getPrePayParam() {
        return prePayParam == null ? "" : prePayParam;
    }

    public String getPrescOrderId() {
        return prescOrderId == null ? "" : prescOrderId;
    }

    public String getReceiverMobile() {
        return receiverMobile == null ? "" : receiverMobile;
    }

    public String getReceiverRealName() {
        return receiverRealName == null ? "" : receiverRealName;
    }

    public String getRefundStatus() {
        return refundStatus == null ? "" : refundStatus;
    }

    public String getSettleNo() {
        return settleNo == null ? "" : settleNo;
    }

    public String getShowStatus() {
        return showStatus == null ? "" : showStatus;
    }

    public String getSystemTimeStr() {
        return systemTimeStr == null ? "" : systemTimeStr;
    }

    /**
     * Like getClinicNo, returns null when the field was never set or was set to null.
     */
    public String getTakeMedicalUrl() {
        return takeMedicalUrl;
    }

    public String getTradeNo() {
        return tradeNo == null ? "" : tradeNo;
    }

    public String getVerificationCode() {
        return verificationCode == null ? "" : verificationCode;
    }

    /**
     * Stores "" in place of null, so the field holds no null after this call. The matching getter
     * repeats the check to cover direct field writes.
     */
    public void setAddress(String address) {
        this.address = address == null ? "" : address;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType == null ? "" : cancelType;
    }

    /**
     * Stores the argument unchanged, so a null passed here comes back as null from getClinicNo.
     */
    public void setClinicNo(String clinicNo) {
        this.clinicNo = clinicNo;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason == null ? "" : closeReason;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public void setHisOrderId(String hisOrderId) {
        this.hisOrderId = hisOrderId == null ? "" : hisOrderId;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo == null ? "" : idNo;
    }

    public void setInterrogationImg(String interrogationImg) {
        this.interrogationImg = interrogationImg == null ? "" : interrogationImg;
    }

    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst == null ? "" : isFirst;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund == null ? "" : isRefund;
    }

    public void setJobTitleName(String jobTitleName) {
        this.jobTitleName = jobTitleName == null ? "" : jobTitleName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? "" : mobile;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount == null ? "" : orderAmount;
    }

    public void setOrderContent(String orderContent) {
        this.orderContent = orderContent == null ? "" : orderContent;
    }

    /**
     * Assigns the reference as given. Null clears the evaluation, and later changes to the passed
     * object show through getOrderEvaluation because the bean keeps that same object.
     */
    public void setOrderEvaluation(OrderEvaluationBean orderEvaluation) {
        this.orderEvaluation = orderEvaluation;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId == null ? "" : orderId;
    }

    public void setOrderInterrogation(OrderInterrogationBean orderInterrogation) {
        this.orderInterrogation = orderInterrogation;
    }

    public void setOrderPatient(OrderPatientBean orderPatient) {
        this.orderPatient = orderPatient;
    }

    /**
     * Keeps the given list reference, null included. Passing null makes getOrderRefund build a
     * fresh empty list on every call.
     */
    public void setOrderRefund(List<OrderRefundBean> orderRefund) {
        this.orderRefund = orderRefund;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus == null ? "" : orderStatus;
    }

    public void setOrderTimeStr(String orderTimeStr) {
        this.orderTimeStr = orderTimeStr == null ? "" : orderTimeStr;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId == null ? "" : organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName == null ? "" : organizationName;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus == null ? "" : paymentStatus;
    }

    public void setPaymentTimeStr(String paymentTimeStr) {
        this.paymentTimeStr = paymentTimeStr == null ? "" : paymentTimeStr;
    }

    public void setPostName(String postName) {
        this.postName = postName == null ? "" : postName;
    }

    public void setPrePayParam(String prePayParam) {
        this.prePayParam = prePayParam == null ? "" : prePayParam;
    }

    public void setPrescOrderId(String prescOrderId) {
        this.prescOrderId = prescOrderId == null ? "" : prescOrderId;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile == null ? "" : receiverMobile;
    }

    public void setReceiverRealName(String receiverRealName) {
        this.receiverRealName = receiverRealName == null ? "" : receiverRealName;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus == null ? "" : refundStatus;
    }

    public void setSettleNo(String settleNo) {
        this.settleNo = settleNo == null ? "" : settleNo;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus == null ? "" : showStatus;
    }

    public void setSystemTimeStr(String systemTimeStr) {
        this.systemTimeStr = systemTimeStr == null ? "" : systemTimeStr;
    }

    /**
     * Pass-through setter: null is stored as null, and getTakeMedicalUrl returns it unchanged.
     */
    public void setTakeMedicalUrl(String takeMedicalUrl) {
        this.takeMedicalUrl = takeMedicalUrl;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo == null ? "" : tradeNo;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode == null ? "" : verificationCode;
    }

    /**
     * paymentMethod and payTimeStr follow the same null-to-empty rule in both their getter and
     * setter.
     */
    public String getPaymentMethod() {
        return paymentMethod == null ? "" : paymentMethod;
    }

    public String getPayTimeStr() {
        return payTimeStr == null ? "" : payTimeStr;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod == null ? "" : paymentMethod;
    }

    public void setPayTimeStr(String payTimeStr) {
        this.payTimeStr = payTimeStr == null ? "" : payTimeStr;
    }

    /**
     * Returns the raw int, which is 0 when never set; the code does not tell that apart from an
     * explicit 0.
     */
    public int getPayExpireLimit() {
        return payExpireLimit;
    }

    public void setPayExpireLimit(int payExpireLimit) {
        this.payExpireLimit = payExpireLimit;
    }

    /**
     * Evaluation record, held as orderEvaluation and possibly absent there. Its one text field is
     * normalized to "", and its satisfaction int has no range check.
     */
    public static class OrderEvaluationBean implements Serializable {

        public String evaluateContent;
        /**
         * Defaults to 0 and is stored as given by setSatisfaction, so no scale of valid values is
         * enforced here.
         */
        public int satisfaction;

        public String getEvaluateContent() {
            return evaluateContent == null ? "" : evaluateContent;
        }

        public int getSatisfaction() {
            return satisfaction;
        }

        public void setEvaluateContent(String evaluateContent) {
            this.evaluateContent = evaluateContent == null ? "" : evaluateContent;
        }

        public void setSatisfaction(int satisfaction) {
            this.satisfaction = satisfaction;
        }
    }

    /**
     * Interrogation record. Its String fields follow the null-to-empty rule in both directions,
     * and its int fields default to 0 with no checks. Its jobTitleName, postName and systemTimeStr
     * are separate from the same-named fields of the outer class.
     */
    public static class OrderInterrogationBean implements Serializable {

        public String backVisitDate;
        public String deptName;
        public String diagnose;
        public String diagnoseTime;
        public String doctorId;
        public String doctorImage;
        public String doctorName;
        public String expectEndTime;
        public String interrogationBeginTime;
        public String interrogationEndTime;
        /**
         * The int fields from here to isOrderTest are stored and returned unchanged. No constants
         * or checks in this class restrict them, so any int, including a negative one, is
         * accepted.
         */
        public int interrogationStatus;
        public int interrogationType;
        public int isBack;
        public int isOrderExam;
        public int isOrderPrescription;
        public int isOrderTest;
        public String jobTitleName;
        public String postName;
        public String sessionId;
        public String systemTimeStr;

        /**
         * Every String getter in this class returns "" for null; for example, a never-set
         * backVisitDate reads as "" rather than null.
         */
        public String getBackVisitDate() {
            return backVisitDate == null ? "" : backVisitDate;
        }

        public String getDeptName() {
            return deptName == null ? "" : deptName;
        }

        public String getDiagnose() {
            return diagnose == null ? "" : diagnose;
        }

        public String getDiagnoseTime() {
            return diagnoseTime == null ? "" : diagnoseTime;
        }

        public String getDoctorId() {
            return doctorId == null ? "" : doctorId;
        }

        public String getDoctorImage() {
            return doctorImage == null ? "" : doctorImage;
        }

        public String getDoctorName() {
            return doctorName == null ? "" : doctorName;
        }

        public String getExpectEndTime() {
            return expectEndTime == null ? "" : expectEndTime;
        }

        public String getInterrogationBeginTime() {
            return interrogationBeginTime == null ? "" : interrogationBeginTime;
        }

        public String getInterrogationEndTime() {
            return interrogationEndTime == null ? "" : interrogationEndTime;
        }

        public int getInterrogationStatus() {
            return interrogationStatus;
        }

        public int getInterrogationType() {
            return interrogationType;
        }

        public int getIsBack() {
            return isBack;
        }

        public int getIsOrderExam() {
            return isOrderExam;
        }

        public int getIsOrderPrescription() {
            return isOrderPrescription;
        }

        public int getIsOrderTest() {
            return isOrderTest;
        }

        public String getJobTitleName() {
            return jobTitleName == null ? "" : jobTitleName;
        }

        public String getPostName() {
            return postName == null ? "" : postName;
        }

        public String getSessionId() {
            return sessionId == null ? "" : sessionId;
        }

        public String getSystemTimeStr() {
            return systemTimeStr == null ? "" : systemTimeStr;
        }

        /**
         * Setters convert null to "" before storing, so the field is non-null after any setter
         * call. A direct field write can still store null, which the getter then hides.
         */
        public void setBackVisitDate(String backVisitDate) {
            this.backVisitDate = backVisitDate == null ? "" : backVisitDate;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName == null ? "" : deptName;
        }

        public void setDiagnose(String diagnose) {
            this.diagnose = diagnose == null ? "" : diagnose;
        }

        public void setDiagnoseTime(String diagnoseTime) {
            this.diagnoseTime = diagnoseTime == null ? "" : diagnoseTime;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId == null ? "" : doctorId;
        }

        public void setDoctorImage(String doctorImage) {
            this.doctorImage = doctorImage == null ? "" : doctorImage;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName == null ? "" : doctorName;
        }

        public void setExpectEndTime(String expectEndTime) {
            this.expectEndTime = expectEndTime == null ? "" : expectEndTime;
        }

        public void setInterrogationBeginTime(String interrogationBeginTime) {
            this.interrogationBeginTime = interrogationBeginTime == null ? "" : interrogationBeginTime;
        }

        public void setInterrogationEndTime(String interrogationEndTime) {
            this.interrogationEndTime = interrogationEndTime == null ? "" : interrogationEndTime;
        }

        public void setInterrogationStatus(int interrogationStatus) {
            this.interrogationStatus = interrogationStatus;
        }

        public void setInterrogationType(int interrogationType) {
            this.interrogationType = interrogationType;
        }

        public void setIsBack(int isBack) {
            this.isBack = isBack;
        }

        public void setIsOrderExam(int isOrderExam) {
            this.isOrderExam = isOrderExam;
        }

        public void setIsOrderPrescription(int isOrderPrescription) {
            this.isOrderPrescription = isOrderPrescription;
        }

        public void setIsOrderTest(int isOrderTest) {
            this.isOrderTest = isOrderTest;
        }

        public void setJobTitleName(String jobTitleName) {
            this.jobTitleName = jobTitleName == null ? "" : jobTitleName;
        }

        public void setPostName(String postName) {
            this.postName = postName == null ? "" : postName;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId == null ? "" : sessionId;
        }

        public void setSystemTimeStr(String systemTimeStr) {
            this.systemTimeStr = systemTimeStr == null ? "" : systemTimeStr;
        }
    }

    /**
     * Patient record attached as orderPatient. Its String fields are normalized to "", while age,
     * gender and isFirst are plain ints that default to 0.
     */
    public static class OrderPatientBean implements Serializable {

        /**
         * No bounds check: setAge stores any int, so 0 may mean either unset or an explicit zero.
         */
        public int age;
        public String appointDate;
        public String appointTime;
        public String cardNumber;
        public int gender;
        public String historyVisitDiagnosis;
        public String historyVisitOrg;
        /**
         * An int here, whereas the outer class keeps isFirst as a String, so a caller comparing
         * the two must convert one of them.
         */
        public int isFirst;
        public String patientId;
        public String realName;
        public String symptomDescription;

        public int getAge() {
            return age;
        }

        public String getAppointDate() {
            return appointDate == null ? "" : appointDate;
        }

        public String getAppointTime() {
            return appointTime == null ? "" : appointTime;
        }

        public String getCardNumber() {
            return cardNumber == null ? "" : cardNumber;
        }

        public int getGender() {
            return gender;
        }

        public String getHistoryVisitDiagnosis() {
            return historyVisitDiagnosis == null ? "" : historyVisitDiagnosis;
        }

        public String getHistoryVisitOrg() {
            return historyVisitOrg == null ? "" : historyVisitOrg;
        }

        public int getIsFirst() {
            return isFirst;
        }

        public String getPatientId() {
            return patientId == null ? "" : patientId;
        }

        public String getRealName() {
            return realName == null ? "" : realName;
        }

        public String getSymptomDescription() {
            return symptomDescription == null ? "" : symptomDescription;
        }

        /**
         * Stores the int unchanged, as do setGender and setIsFirst.
         */
        public void setAge(int age) {
            this.age = age;
        }

        public void setAppointDate(String appointDate) {
            this.appointDate = appointDate == null ? "" : appointDate;
        }

        public void setAppointTime(String appointTime) {
            this.appointTime = appointTime == null ? "" : appointTime;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber == null ? "" : cardNumber;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setHistoryVisitDiagnosis(String historyVisitDiagnosis) {
            this.historyVisitDiagnosis = historyVisitDiagnosis == null ? "" : historyVisitDiagnosis;
        }

        public void setHistoryVisitOrg(String historyVisitOrg) {
            this.historyVisitOrg = historyVisitOrg == null ? "" : historyVisitOrg;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId == null ? "" : patientId;
        }

        public void setRealName(String realName) {
            this.realName = realName == null ? "" : realName;
        }

        public void setSymptomDescription(String symptomDescription) {
            this.symptomDescription = symptomDescription == null ? "" : symptomDescription;
        }
    }

    /**
     * One refund entry of the orderRefund list, which may hold several. Each entry's fields are
     * independent of the order-level refundStatus and isRefund strings.
     */
    public static class OrderRefundBean implements Serializable {

        public String applyRefundTime;
        public String authTime;
        public String authUserName;
        public String refundDesc;
        public String refundReason;
        /**
         * An int defaulting to 0, while the outer refundStatus is a String; the code maps neither
         * to the other.
         */
        public int refundStatus;
        public String refuseReason;

        /**
         * Time values in this class are kept as text exactly as set; nothing here parses or orders
         * them.
         */
        public String getApplyRefundTime() {
            return applyRefundTime == null ? "" : applyRefundTime;
        }

        public String getAuthTime() {
            return authTime == null ? "" : authTime;
        }

        public String getAuthUserName() {
            return authUserName == null ? "" : authUserName;
        }

        public String getRefundDesc() {
            return refundDesc == null ? "" : refundDesc;
        }

        public String getRefundReason() {
            return refundReason == null ? "" : refundReason;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public String getRefuseReason() {
            return refuseReason == null ? "" : refuseReason;
        }

        /**
         * Null becomes "" on write here and on read in the getter, matching the rest of the class.
         */
        public void setApplyRefundTime(String applyRefundTime) {
            this.applyRefundTime = applyRefundTime == null ? "" : applyRefundTime;
        }

        public void setAuthTime(String authTime) {
            this.authTime = authTime == null ? "" : authTime;
        }

        public void setAuthUserName(String authUserName) {
            this.authUserName = authUserName == null ? "" : authUserName;
        }

        public void setRefundDesc(String refundDesc) {
            this.refundDesc = refundDesc == null ? "" : refundDesc;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason == null ? "" : refundReason;
        }

        /**
         * The only setter in this class without a null check, since its field is a primitive int.
         */
        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason == null ? "" : refuseReason;
        }
    }
}
