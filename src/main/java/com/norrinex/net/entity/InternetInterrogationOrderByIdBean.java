/*
 * Models the full detail of one consultation order: top-level order, payment and refund fields,
 * plus nested objects for the evaluation, the consultation itself, the patient, and a list of
 * refund records. Every nested type follows the outer pattern of public fields, string getters and
 * setters that turn null into "", and int fields that default to 0. Nested object references are
 * not null-mapped, so a missing evaluation, consultation or patient reads back as null, while a
 * missing refund list reads back as a fresh empty list. The class is marked @Deprecated, so every
 * use of it is flagged as deprecated.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// 问诊订单详情
@Deprecated
public class InternetInterrogationOrderByIdBean implements Serializable {
    /**
     * content and orderContent are separate fields with no link between them in this class, so
     * either one may be "" while the other holds text.
     */
    public String content;//订单内容
    public String hisOrderId;//HIS订单号
    public String idNo;//患者证件号码
    public String interrogationImg;//结诊图片
    /**
     * The first-visit flag is a String here but an int in OrderPatientBean, so it reads
     * differently at the two levels: "" when missing here, 0 when missing there.
     */
    public String isFirst;//是否首次复诊
    public String isRefund;//是否退款
    public String mobile;//手机号
    public String orderAmount;//订单金额
    public String orderContent;//订单详情
    /**
     * Nested objects have plain getters and setters with no null mapping, so code such as
     * getOrderEvaluation().getSatisfaction() must first check that the object is non-null.
     */
    public OrderEvaluationBean orderEvaluation;
    public String orderId;//订单id
    public OrderInterrogationBean orderInterrogation;
    /**
     * The order type is the only int at the top level; an order whose data lacks it reads as 0.
     */
    public int orderType;//订单类型
    public OrderPatientBean orderPatient;
    public String orderStatus;//订单状态
    public String orderTimeStr;//下单时间
    public String organizationId;//机构id
    public String organizationName;//机构名字
    /**
     * Payment method, status and time are all plain strings; nothing here checks that they agree
     * with each other or with the amount.
     */
    public String paymentMethod;//支付渠道
    public String paymentStatus;//支付状态
    public String paymentTimeStr;//支付时间
    /**
     * The prescription order number is a String, and reading it through the getter gives "" rather
     * than null when none was set.
     */
    public String prescOrderId;//处方编号
    /**
     * The top-level refund status is a String, while each OrderRefundBean holds its own status as
     * an int; nothing here keeps the two in step.
     */
    public String refundStatus;//退款状态
    public String showStatus;//展示状态
    public String symptomDescription;//症状描述
    /**
     * systemTimeStr appears both here and in OrderInterrogationBean; each is its own field, and
     * the two can differ.
     */
    public String systemTimeStr;//系统时间
    public String tradeNo;//支付流水号

    public String getContent() {
        // As with every string getter here, a null field yields "", but the getter does not write
        // "" back, so the field itself stays null.
        return content ==null ? "" : content;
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
     * Returns the stored reference, which is null when no evaluation was set, so check it before
     * calling its getters.
     */
    public OrderEvaluationBean getOrderEvaluation() {
        return orderEvaluation;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    /**
     * Returns the consultation object or null; details such as the doctor's name and the session
     * id live only in it, not at the top level of this bean.
     */
    public OrderInterrogationBean getOrderInterrogation() {
        return orderInterrogation;
    }

    /**
     * Null when no patient object was set, so the patient's string getters can't be reached
     * without a check.
     */
    public OrderPatientBean getOrderPatient() {
        return orderPatient;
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

    public String getPaymentMethod() {
        return paymentMethod == null ? "" : paymentMethod;
    }

    public String getPaymentStatus() {
        return paymentStatus == null ? "" : paymentStatus;
    }

    public String getPaymentTimeStr() {
        return paymentTimeStr == null ? "" : paymentTimeStr;
    }

    public String getPrescOrderId() {
        return prescOrderId == null ? "" : prescOrderId;
    }

    public String getRefundStatus() {
        return refundStatus == null ? "" : refundStatus;
    }

    /**
     * Here showStatus is null-mapped in both directions, unlike the pair in the list bean, so this
     * getter never returns null.
     */
    public String getShowStatus() {
        return showStatus == null ? "" : showStatus;
    }

    public String getSymptomDescription() {
        return symptomDescription == null ? "" : symptomDescription;
    }

    public String getSystemTimeStr() {
        return systemTimeStr == null ? "" : systemTimeStr;
    }

    public String getTradeNo() {
        return tradeNo == null ? "" : tradeNo;
    }

    public void setContent(String content) {
        // Setters store "" in place of null, so once a setter has run, the field itself is
        // non-null as well.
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
     * Stored as given, null included; no copy is made, so later changes to the passed object show
     * through here.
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

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod == null ? "" : paymentMethod;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus == null ? "" : paymentStatus;
    }

    public void setPaymentTimeStr(String paymentTimeStr) {
        this.paymentTimeStr = paymentTimeStr == null ? "" : paymentTimeStr;
    }

    public void setPrescOrderId(String prescOrderId) {
        this.prescOrderId = prescOrderId == null ? "" : prescOrderId;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus == null ? "" : refundStatus;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus == null ? "" : showStatus;
    }

    public void setSymptomDescription(String symptomDescription) {
        this.symptomDescription = symptomDescription == null ? "" : symptomDescription;
    }

    public void setSystemTimeStr(String systemTimeStr) {
        this.systemTimeStr = systemTimeStr == null ? "" : systemTimeStr;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo == null ? "" : tradeNo;
    }

    /**
     * Holds the patient's rating of the order, made up of free text and a satisfaction score whose
     * scale is not defined here; an unset score reads as 0.
     */
    public static class OrderEvaluationBean implements Serializable {
        public String evaluateContent;//评价内容
        public int satisfaction;//满意度

        public String getEvaluateContent() {
            // A null content reads as "", but the satisfaction score has no such case and reads as
            // 0 when unset.
            return evaluateContent == null? "" : evaluateContent;
        }

        public int getSatisfaction() {
            return satisfaction;
        }

        public void setEvaluateContent(String evaluateContent) {
            this.evaluateContent = evaluateContent == null? "" : evaluateContent;
        }

        public void setSatisfaction(int satisfaction) {
            this.satisfaction = satisfaction;
        }
    }
    /**
     * Describes the consultation session itself: doctor, department, diagnosis, timing, session
     * id, and several int flags and codes, each of which reads 0 when unset.
     */
    public static class OrderInterrogationBean implements Serializable {
        public String backVisitDate;//复诊日期
        public String deptName;//科室名称
        public String diagnose;//诊断内容
        /**
         * The diagnose time is an int whose unit is not stated here; 0 means either that it was
         * never set or that the value really is zero.
         */
        public int diagnoseTime;//诊断时长
        public String doctorId;//医生id
        public String doctorImage;//头像地址
        public String doctorName;//医生姓名
        public String expectEndTime;//预计结束时间
        public String interrogationBeginTime;//问诊开始时间
        public String interrogationEndTime;//问诊结束时间
        /**
         * The status code is a bare int with no values defined in this class, and an unset status
         * reads as 0.
         */
        public int interrogationStatus;
        public String interrogationType;//问诊类型
        /**
         * isBack and isOrderPrescription are flags stored as ints, unlike the String flags at the
         * top level.
         */
        public int isBack;//是否复诊
        public int isOrderPrescription;//是否存在处方
        public String jobTitleName;//职称名称
        public String postName;//职务名称
        /**
         * The session id is text; an absent one reads back as "", so test it with isEmpty() rather
         * than against null.
         */
        public String sessionId;//会话id
        public String systemTimeStr;//系统时间

        public String getBackVisitDate() {
            // Example: a consultation with no follow-up date has backVisitDate null, and this
            // getter returns "".
            return backVisitDate == null ? "" : backVisitDate;
        }

        public String getDeptName() {
            return deptName == null ? "" : deptName;
        }

        public String getDiagnose() {
            return diagnose == null ? "" : diagnose;
        }

        public int getDiagnoseTime() {
            return diagnoseTime;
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
            // The expected end time is kept as text alongside the begin and end times; no time is
            // parsed or compared here.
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

        public String getInterrogationType() {
            return interrogationType == null ? "" : interrogationType;
        }

        public int getIsBack() {
            return isBack;
        }

        public int getIsOrderPrescription() {
            return isOrderPrescription;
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

        public void setBackVisitDate(String backVisitDate) {
            this.backVisitDate = backVisitDate == null ? "" : backVisitDate;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName == null ? "" : deptName;
        }

        public void setDiagnose(String diagnose) {
            this.diagnose = diagnose == null ? "" : diagnose;
        }

        public void setDiagnoseTime(int diagnoseTime) {
            this.diagnoseTime = diagnoseTime;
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

        public void setInterrogationType(String interrogationType) {
            this.interrogationType = interrogationType == null ? "" : interrogationType;
        }

        public void setIsBack(int isBack) {
            this.isBack = isBack;
        }

        public void setIsOrderPrescription(int isOrderPrescription) {
            this.isOrderPrescription = isOrderPrescription;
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
     * Patient details as recorded on this order: identity, appointment date and time, and
     * symptoms, with age, gender and the first-visit flag held as ints that default to 0.
     */
    public static class OrderPatientBean implements Serializable {
        public int age;//患者年龄
        public String appointDate;//预约日期
        public String appointTime;//预约时间
        public String cardNumber;//患者证件号
        public int gender;//患者性别
        public int isFirst;//是否首次就诊
        public String patientId;//患者id
        public String realName;//患者姓名
        /**
         * symptomDescription exists both here and on the outer bean; they are separate fields and
         * can hold different text.
         */
        public String symptomDescription;//症状描述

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

        /**
         * This is the int version of the first-visit flag; compare it with getIsFirst() on the
         * outer bean, which returns a String.
         */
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
     * One refund application with its review outcome: the request time, the review time and
     * reviewer, the reason given, the rejection reason and an int status.
     */
    public static class OrderRefundBean implements Serializable {
        public String applyRefundTime;//退款申请时间
        public String authTime;//审核时间
        public String authUserName;//审核人姓名
        public String refundReason;//退款理由
        /**
         * The refund status is an int here, so an unset status reads as 0, the same as a real code
         * 0.
         */
        public int refundStatus;//退款状态
        public String refuseReason;//驳回理由

        public String getApplyRefundTime() {
            // Each refund string getter maps null to "", so a request that has no review yet
            // yields "" for the review time and reviewer instead of null.
            return applyRefundTime == null ? "" : applyRefundTime;
        }

        public String getAuthTime() {
            return authTime == null ? "" : authTime;
        }

        public String getAuthUserName() {
            return authUserName == null ? "" : authUserName;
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

        public void setApplyRefundTime(String applyRefundTime) {
            this.applyRefundTime = applyRefundTime == null ? "" : applyRefundTime;
        }

        public void setAuthTime(String authTime) {
            this.authTime = authTime == null ? "" : authTime;
        }

        public void setAuthUserName(String authUserName) {
            this.authUserName = authUserName == null ? "" : authUserName;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason == null ? "" : refundReason;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason == null ? "" : refuseReason;
        }
    }
    /**
     * Declared after the nested types but part of the outer bean, this holds all refund records
     * for the order, or null if none were set.
     */
    public List<OrderRefundBean> orderRefund;
    public List<OrderRefundBean> getOrderRefund() {
        // When the field is null, each call returns a new empty ArrayList that is never stored, so
        // getOrderRefund().add(r) on an order with no list leaves the field null and r is lost;
        // use setOrderRefund to attach a list.
        return orderRefund == null ? new ArrayList<OrderRefundBean>() : orderRefund;
    }

    public void setOrderRefund(List<OrderRefundBean> orderRefund) {
        // Stores the list reference as given, null included; the caller's list is shared rather
        // than copied, so its later changes show here.
        this.orderRefund = orderRefund;
    }
}
