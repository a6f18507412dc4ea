/*
 * Holds the full detail of one appointment order together with its refund history, as public
 * fields with getter and setter pairs. Both this class and the nested refund record are
 * Serializable, so a detail object and its refund list can be serialized together when the list
 * holds serializable elements. Most String accessors turn null into an empty string on read and on
 * write, and getOrderRefund hands back an empty list instead of null. Two accessors break that
 * pattern: the clinic number getter and setter pass null straight through, and setOrderRefund
 * stores whatever list it receives. Numeric fields are primitive ints, so missing values read as
 * 0.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderAppointDetailBean implements Serializable {

    public int age;     //number?年龄
    public String appointDate;     //String?预约日期
    public String appointDeptName;     //String?预约科室名称
    public String appointDoctorImage;     //String?预约医生头像
    public String appointDoctorName;     //String?预约医生名称
    public String appointTime;     //String?预约时间
    /**
     * Plain int, like the other status codes here; this class enforces no allowed range, and the
     * value defaults to 0.
     */
    public int cancelType;
    public String cardNumber;     //String?身份证号
    public String clinicNo;     //String?门诊号
    public int gender;     //number?性别
    public String jobTitleName;     //String?医生职称
    public String orderAmount;     //String?订单金额
    public String orderId;     //String?订单id
    /**
     * Can be null when never set, because setOrderRefund does not replace null. Read it through
     * getOrderRefund to get an empty list in that case.
     */
    public List<OrderRefundBean> orderRefund;     //List<orderRefundBean>[];   -订单退款记录
    public int orderStatus;     //number?订单状态
    public String orderTime;     //String?下单时间
    public String organizationName;     //String?机构名称
    public int payExpireLimit;     //number?支付过期限制
    public String paymentMethod;     //String?支付方式
    public String paymentTime;     //String?支付时间
    public String realName;     //String?姓名
    public String settleNo;     //String?结算单据号
    public String showStatus;     //String?状态介绍
    /**
     * Held as text and never parsed here; its getter and setter map null to "".
     */
    public String systemTimeStr;
    public String timeStr;     //String?时间段
    public String tradeNo;     //String?退款标识号
    public String week;     //String?周几


    /**
     * Primitive int getters return the stored value directly, or 0 when never set.
     */
    public int getAge() {
        return age;
    }
    public String getAppointDate() {
        return appointDate == null ? "" : appointDate;
    }
    public String getAppointDeptName() {
        return appointDeptName == null ? "" : appointDeptName;
    }
    public String getAppointDoctorImage() {
        return appointDoctorImage == null ? "" : appointDoctorImage;
    }
    public String getAppointDoctorName() {
        return appointDoctorName == null ? "" : appointDoctorName;
    }
    public String getAppointTime() {
        return appointTime == null ? "" : appointTime;
    }
    public int getCancelType() {
        return cancelType;
    }
    public String getCardNumber() {
        return cardNumber == null ? "" : cardNumber;
    }
    /**
     * Unlike the other String getters, this returns the field unchanged. Callers get null when no
     * clinic number was set and must check for it themselves.
     */
    public String getClinicNo() {
        return clinicNo;
    }
    /**
     * Stores null as given rather than converting it to "", so getClinicNo can still return null
     * after this call.
     */
    public void setClinicNo(String clinicNo) {
        this.clinicNo = clinicNo;
    }
    public int getGender() {
        return gender;
    }
    public String getJobTitleName() {
        return jobTitleName == null ? "" : jobTitleName;
    }
    public String getOrderAmount() {
        return orderAmount == null ? "" : orderAmount;
    }
    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }
    /**
     * When the list is null, this returns a new empty ArrayList made for this call only and never
     * stored, so adding items to it does not change the bean; to record refunds, build a list and
     * pass it to setOrderRefund. When a list is present, the stored list itself is returned, so
     * changes to it are seen by the bean.
     */
    public List<OrderRefundBean> getOrderRefund() {
        return orderRefund == null ? new ArrayList<>() : orderRefund;
    }
    public int getOrderStatus() {
        return orderStatus;
    }
    public String getOrderTime() {
        return orderTime == null ? "" : orderTime;
    }
    public String getOrganizationName() {
        return organizationName == null ? "" : organizationName;
    }
    /**
     * Plain int that this class only stores and returns, with no range check.
     */
    public int getPayExpireLimit() {
        return payExpireLimit;
    }
    public String getPaymentMethod() {
        return paymentMethod == null ? "" : paymentMethod;
    }
    public String getPaymentTime() {
        return paymentTime == null ? "" : paymentTime;
    }
    public String getRealName() {
        return realName == null ? "" : realName;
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
    public String getTimeStr() {
        return timeStr == null ? "" : timeStr;
    }
    public String getTradeNo() {
        return tradeNo == null ? "" : tradeNo;
    }
    public String getWeek() {
        return week == null ? "" : week;
    }

    public void setAge(int age) {
        this.age = age;
    }
    public void setAppointDate(String appointDate) {
        this.appointDate = appointDate == null ? "" : appointDate;
    }
    public void setAppointDeptName(String appointDeptName) {
        this.appointDeptName = appointDeptName == null ? "" : appointDeptName;
    }
    public void setAppointDoctorImage(String appointDoctorImage) {
        this.appointDoctorImage = appointDoctorImage == null ? "" : appointDoctorImage;
    }
    public void setAppointDoctorName(String appointDoctorName) {
        this.appointDoctorName = appointDoctorName == null ? "" : appointDoctorName;
    }
    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime == null ? "" : appointTime;
    }
    public void setCancelType(int cancelType) {
        this.cancelType = cancelType;
    }
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber == null ? "" : cardNumber;
    }
    public void setGender(int gender) {
        this.gender = gender;
    }
    public void setJobTitleName(String jobTitleName) {
        this.jobTitleName = jobTitleName == null ? "" : jobTitleName;
    }
    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount == null ? "" : orderAmount;
    }
    public void setOrderId(String orderId) {
        this.orderId = orderId == null ? "" : orderId;
    }
    /**
     * Keeps the caller's list reference as is, null included. Later changes to that list show up
     * in this bean, and a null here is masked only by getOrderRefund.
     */
    public void setOrderRefund(List<OrderRefundBean> orderRefund) {
        this.orderRefund = orderRefund;
    }
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }
    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime == null ? "" : orderTime;
    }
    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName == null ? "" : organizationName;
    }
    public void setPayExpireLimit(int payExpireLimit) {
        this.payExpireLimit = payExpireLimit;
    }
    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod == null ? "" : paymentMethod;
    }
    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime == null ? "" : paymentTime;
    }
    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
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
    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr == null ? "" : timeStr;
    }
    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo == null ? "" : tradeNo;
    }
    public void setWeek(String week) {
        this.week = week == null ? "" : week;
    }


    /**
     * One refund entry in orderRefund. It is static, so it can be created without an enclosing
     * OrderAppointDetailBean, and it is Serializable on its own so the refund list can be
     * serialized with the outer object.
     */
    public static class OrderRefundBean implements Serializable {

        public String applyRefundTime;     //String?申请退款时间
        public String authTime;     //String?审核时间
        public String authUserName;     //String?审核人姓名
        public String refundDesc;     //String?退款描述
        public String refundReason;     //String?退款原因
        /**
         * Primitive int, so a refund entry whose status was never set reads 0.
         */
        public int refundStatus;     //number?退款状态
        public String refuseReason;     //String?拒绝退款原因


        /**
         * Same null-to-empty rule as the outer class: each String getter and setter of a refund
         * entry turns null into "".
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
        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }
        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason == null ? "" : refuseReason;
        }
    }
}
