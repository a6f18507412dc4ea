/*
 * Holds the details of one order as a mutable data object: patient, doctors, payment, delivery and
 * prescriptions, with a nested tree of prescriptions. Each OutpatientPrescDTOListBean entry holds
 * a list of PrescDetailListBean items, and each of those can hold more PrescDetailListBean items.
 * At all three levels the String getters and setters turn null into "", and the list getters turn
 * null into an empty list. The primitive fields read as 0 until set, and takeMethod passes null
 * through unchanged. The outer class and both nested classes implement Serializable, which Java
 * serialization requires of every object in the graph it writes.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 寻医问药订单详情
 */
public class SeekMedicalAdviceDetailsBean implements Serializable {

    /**
     * 收货人地址
     */
    public String address;
    /**
     * 就诊人年龄
     */
    public int    age;
    /**
     * 过敏史
     */
    public String allergyDesc;
    /**
     * 既往史
     */
    public String anamnesis;
    /**
     * 指定医生ID
     */
    public String appointDoctorId;
    /**
     * 指定医生头像
     */
    public String appointDoctorImage;
    /**
     * 指定医生头像网络地址
     */
    public String appointDoctorImageUrl;
    /**
     * 指定医生姓名
     */
    public String appointDoctorName;

    /**
     * 就诊人证件号
     */
    public String cardNumber;
    /**
     * 审核人
     */
    public String checkUser;
    /**
     * 科室名称
     */
    public String deptName;

    /**
     * 诊断
     */
    public String diagnose;

    /**
     * 医嘱
     */
    public String doctorAdvice;

    /**
     * 接诊医生头像
     */
    public String doctorImage;

    /**
     * 接诊医生姓名
     */
    public String doctorName;

    /**
     * 就诊人性别
     */
    public int                        gender;
    /**
     * 就诊人身份证
     */
    public String                     idNo;
    /**
     * 描述
     */
    public String                     illnessDesc;
    /**
     * 接诊医生职称
     */
    public String                     jobTitleName;
    /**
     * 手机号
     */
    public String                     mobile;
    /**
     * 订单总金额
     */
    public double                     orderAmount;
    /**
     * 订单ID
     */
    public String                     orderId;
    /**
     * 订单状态
     */
    public int                        orderStatus;
    /**
     * 订单创建时间
     */
    public String                     orderTime;
    /**
     * 订单创建时间
     */
    public String                     orderTimeStr;
    /**
     * 医院ID
     */
    public int                        organizationId;
    /**
     * 医院名称
     */
    public String                     organizationName;
    /**
     * 处方详情
     */
    public List<OutpatientPrescDTOListBean> outpatientPrescDTOList;
    /**
     * 处方项目明细
     */
    public String                     outpatientPrescDetailDTOList;
    /**
     * 支付方式
     */
    public int                        paymentMethod;
    /**
     * 支付状态
     */
    public int                        paymentStatus;
    /**
     * 支付时间
     */
    public String                     paymentTime;
    /**
     * 支付时间
     */
    public String                     paymentTimeStr;
    /**
     * 接诊医生职位名称
     */
    public String                     postName;
    /**
     * 预支付时间
     */
    public String                     prePaymentTime;
    /**
     * 开处方日期
     */
    public String                     prescDateStr;
    /**
     * 处方ID
     */
    public String                     prescId;
    /**
     * 处方编号
     */
    public String                     prescNo;
    /**
     * 处方类型
     */
    public int                        prescType;
    /**
     * 就诊人
     */
    public String                     realName;
    /**
     * 收货人电话
     */
    public String                     receiverMobile;
    /**
     * 收货人姓名
     */
    public String                     receiverRealName;
    /**
     * 原订单ID
     */
    public String                     sourceOrderId;
    /**
     * 取药方式
     */
    public Integer                    takeMethod;
    /**
     * 处方金额
     */
    public String                     totalAmount;
    /**
     * 预约类型
     */
    public int                        type;
    /**
     * 核销条码
     */
    public String                     verificationCode;


    /**
     * The fields are public and have no initializer, so a new object holds null in each String
     * field until something sets it. This getter and the other String getters replace that null
     * with "" on each read but never store the "", so the field itself stays null.
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    /**
     * Age is an int, so an age that was never set reads as 0; from this getter alone a caller
     * cannot tell "unset" from a real 0.
     */
    public int getAge() {
        return age;
    }

    public String getAllergyDesc() {
        return allergyDesc == null ? "" : allergyDesc;
    }

    public String getAnamnesis() {
        return anamnesis == null ? "" : anamnesis;
    }

    /**
     * The appointDoctor fields are read independently of doctorName and doctorImage, which the
     * field comments give to the receiving doctor. An empty result from one set says nothing about
     * the other.
     */
    public String getAppointDoctorId() {
        return appointDoctorId == null ? "" : appointDoctorId;
    }

    public String getAppointDoctorImage() {
        return appointDoctorImage == null ? "" : appointDoctorImage;
    }

    /**
     * The image and the image URL are separate fields, each defaulted to "" on its own, so one can
     * be empty while the other has a value.
     */
    public String getAppointDoctorImageUrl() {
        return appointDoctorImageUrl == null ? "" : appointDoctorImageUrl;
    }

    public String getAppointDoctorName() {
        return appointDoctorName == null ? "" : appointDoctorName;
    }

    /**
     * cardNumber and idNo both describe a patient document, but they are stored and read
     * separately; neither getter falls back to the other field.
     */
    public String getCardNumber() {
        return cardNumber == null ? "" : cardNumber;
    }

    public String getCheckUser() {
        return checkUser == null ? "" : checkUser;
    }

    public String getDeptName() {
        return deptName == null ? "" : deptName;
    }

    public String getDiagnose() {
        return diagnose == null ? "" : diagnose;
    }

    public String getDoctorAdvice() {
        return doctorAdvice == null ? "" : doctorAdvice;
    }

    public String getDoctorImage() {
        return doctorImage == null ? "" : doctorImage;
    }

    public String getDoctorName() {
        return doctorName == null ? "" : doctorName;
    }

    /**
     * Gender is returned as a raw int code with no mapping here. It reads as 0 when never set.
     */
    public int getGender() {
        return gender;
    }

    public String getIdNo() {
        return idNo == null ? "" : idNo;
    }

    public String getIllnessDesc() {
        return illnessDesc == null ? "" : illnessDesc;
    }

    public String getJobTitleName() {
        return jobTitleName == null ? "" : jobTitleName;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    /**
     * The order total is a double, while totalAmount is a String. To compare the two, parse
     * totalAmount first; getTotalAmount returns "" when unset, and Double.parseDouble throws
     * NumberFormatException on "".
     */
    public double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    /**
     * The status is a raw int code and is 0 when unset; nothing in this class checks it against a
     * set of allowed values.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime == null ? "" : orderTime;
    }

    /**
     * orderTime and orderTimeStr are two independent String fields; neither is parsed or formatted
     * from the other here.
     */
    public String getOrderTimeStr() {
        return orderTimeStr == null ? "" : orderTimeStr;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName == null ? "" : organizationName;
    }

    /**
     * When the field is null, this returns a new empty ArrayList on each call and does not store
     * it, so items added to that list are lost. Call setOutpatientPrescDTOList with a list first
     * if you need to build one. When the field is set, the stored list itself is returned, so
     * changes made through it change this object.
     */
    public List<OutpatientPrescDTOListBean> getOutpatientPrescDTOList() {
        return outpatientPrescDTOList == null ? new ArrayList<>() : outpatientPrescDTOList;
    }

    /**
     * In this class this is a String, unlike the List of the same name in PrescDetailListBean. It
     * is returned as raw text with no parsing.
     */
    public String getOutpatientPrescDetailDTOList() {
        return outpatientPrescDetailDTOList == null ? "" : outpatientPrescDetailDTOList;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * The payment status and payment method are raw int codes that read as 0 until set.
     */
    public int getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentTime() {
        return paymentTime == null ? "" : paymentTime;
    }

    public String getPaymentTimeStr() {
        return paymentTimeStr == null ? "" : paymentTimeStr;
    }

    public String getPostName() {
        return postName == null ? "" : postName;
    }

    public String getPrePaymentTime() {
        return prePaymentTime == null ? "" : prePaymentTime;
    }

    public String getPrescDateStr() {
        return prescDateStr == null ? "" : prescDateStr;
    }

    public String getPrescId() {
        return prescId == null ? "" : prescId;
    }

    public String getPrescNo() {
        return prescNo == null ? "" : prescNo;
    }

    /**
     * The prescription type is an int here but a String in OutpatientPrescDTOListBean. Moving a
     * value between them needs an explicit conversion, for example Integer.parseInt on the nested
     * value, which throws on "".
     */
    public int getPrescType() {
        return prescType;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public String getReceiverMobile() {
        return receiverMobile == null ? "" : receiverMobile;
    }

    public String getReceiverRealName() {
        return receiverRealName == null ? "" : receiverRealName;
    }

    public String getSourceOrderId() {
        return sourceOrderId == null ? "" : sourceOrderId;
    }

    /**
     * This is the only boxed field, and it returns null when unset. Assigning the result to an int
     * unboxes it, which throws NullPointerException, so check for null first.
     */
    public Integer getTakeMethod() {
        return takeMethod;
    }

    /**
     * The prescription amount is kept as text. An unset value gives "", not "0", so code that does
     * arithmetic must handle the empty case before parsing.
     */
    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }

    public int getType() {
        return type;
    }

    public String getVerificationCode() {
        return verificationCode == null ? "" : verificationCode;
    }

    /**
     * Setters also map null to "", so after setAddress(null) the field holds "" rather than null.
     * Writing the public field directly skips this, and the getter's own check still covers that
     * case.
     */
    public void setAddress(String address) {
        this.address = address == null ? "" : address;
    }

    /**
     * No range check is done; any int, including a negative one, is stored as given.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public void setAllergyDesc(String allergyDesc) {
        this.allergyDesc = allergyDesc == null ? "" : allergyDesc;
    }

    public void setAnamnesis(String anamnesis) {
        this.anamnesis = anamnesis == null ? "" : anamnesis;
    }

    public void setAppointDoctorId(String appointDoctorId) {
        this.appointDoctorId = appointDoctorId == null ? "" : appointDoctorId;
    }

    public void setAppointDoctorImage(String appointDoctorImage) {
        this.appointDoctorImage = appointDoctorImage == null ? "" : appointDoctorImage;
    }

    public void setAppointDoctorImageUrl(String appointDoctorImageUrl) {
        this.appointDoctorImageUrl = appointDoctorImageUrl == null ? "" : appointDoctorImageUrl;
    }

    public void setAppointDoctorName(String appointDoctorName) {
        this.appointDoctorName = appointDoctorName == null ? "" : appointDoctorName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber == null ? "" : cardNumber;
    }

    public void setCheckUser(String checkUser) {
        this.checkUser = checkUser == null ? "" : checkUser;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName == null ? "" : deptName;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose == null ? "" : diagnose;
    }

    public void setDoctorAdvice(String doctorAdvice) {
        this.doctorAdvice = doctorAdvice == null ? "" : doctorAdvice;
    }

    public void setDoctorImage(String doctorImage) {
        this.doctorImage = doctorImage == null ? "" : doctorImage;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName == null ? "" : doctorName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo == null ? "" : idNo;
    }

    public void setIllnessDesc(String illnessDesc) {
        this.illnessDesc = illnessDesc == null ? "" : illnessDesc;
    }

    public void setJobTitleName(String jobTitleName) {
        this.jobTitleName = jobTitleName == null ? "" : jobTitleName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? "" : mobile;
    }

    /**
     * The amount is stored exactly as passed, with no rounding. As a double, a value such as 0.1 +
     * 0.2 is kept as 0.30000000000000004.
     */
    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId == null ? "" : orderId;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime == null ? "" : orderTime;
    }

    public void setOrderTimeStr(String orderTimeStr) {
        this.orderTimeStr = orderTimeStr == null ? "" : orderTimeStr;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName == null ? "" : organizationName;
    }

    /**
     * This stores the caller's list reference, so later changes to that list show through this
     * object. Unlike the String setters it keeps null, and the getter then returns a fresh empty
     * list.
     */
    public void setOutpatientPrescDTOList(List<OutpatientPrescDTOListBean> outpatientPrescDTOList) {
        this.outpatientPrescDTOList = outpatientPrescDTOList;
    }

    public void setOutpatientPrescDetailDTOList(String outpatientPrescDetailDTOList) {
        this.outpatientPrescDetailDTOList = outpatientPrescDetailDTOList == null ? "" : outpatientPrescDetailDTOList;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime == null ? "" : paymentTime;
    }

    public void setPaymentTimeStr(String paymentTimeStr) {
        this.paymentTimeStr = paymentTimeStr == null ? "" : paymentTimeStr;
    }

    public void setPostName(String postName) {
        this.postName = postName == null ? "" : postName;
    }

    public void setPrePaymentTime(String prePaymentTime) {
        this.prePaymentTime = prePaymentTime == null ? "" : prePaymentTime;
    }

    public void setPrescDateStr(String prescDateStr) {
        this.prescDateStr = prescDateStr == null ? "" : prescDateStr;
    }

    public void setPrescId(String prescId) {
        this.prescId = prescId == null ? "" : prescId;
    }

    public void setPrescNo(String prescNo) {
        this.prescNo = prescNo == null ? "" : prescNo;
    }

    public void setPrescType(int prescType) {
        this.prescType = prescType;
    }

    public void setRealName(String realName) {
        this.realName = realName == null ? "" : realName;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile == null ? "" : receiverMobile;
    }

    public void setReceiverRealName(String receiverRealName) {
        this.receiverRealName = receiverRealName == null ? "" : receiverRealName;
    }

    public void setSourceOrderId(String sourceOrderId) {
        this.sourceOrderId = sourceOrderId == null ? "" : sourceOrderId;
    }

    /**
     * Unlike the String setters, null is stored unchanged here and comes back as null from
     * getTakeMethod.
     */
    public void setTakeMethod(Integer takeMethod) {
        this.takeMethod = takeMethod;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount == null ? "" : totalAmount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode == null ? "" : verificationCode;
    }

    /**
     * One prescription inside the order, with the same null-to-"" rule for its String fields.
     * Being a static nested class, it can be created without an outer instance. It must stay
     * Serializable because the outer object's list holds instances of it.
     */
    public static class OutpatientPrescDTOListBean implements Serializable {

        /**
         * 核对人
         */
        public String                     checkUserName;
        /**
         * 配药人
         */
        public String                     deploymentUserName;
        /**
         * 科室
         */
        public String                     deptName;
        /**
         * 诊断
         */
        public String diagnose;

        /**
         * 医生
         */
        public String                     doctoName;
        /**
         * 审核人
         */
        public String                     examineUserName;
        /**
         * 医嘱信息
         */
        public String                     exhortation;

        /**
         * 处方日期
         */
        public String      prescDateStr;
        /**
         * 处方详情
         */
        public List<PrescDetailListBean> prescDetailList;
        /**
         * 处方ID
         */
        public String      prescId;
        /**
         * 处方名称
         */
        public String      prescName;
        /**
         * 处方编号
         */
        public String      prescNo;
        /**
         * 处方类型
         */
        public String prescType;

        /**
         * 处方金额
         */
        public String totalAmount;

        public String getCheckUserName() {
            return checkUserName == null ? "" : checkUserName;
        }

        public String getDeploymentUserName() {
            return deploymentUserName == null ? "" : deploymentUserName;
        }

        public String getDeptName() {
            return deptName == null ? "" : deptName;
        }

        public String getDiagnose() {
            return diagnose == null ? "" : diagnose;
        }

        /**
         * The getter and field name are used as they stand; the value is the doctor name text,
         * returned as "" when null.
         */
        public String getDoctoName() {
            return doctoName == null ? "" : doctoName;
        }

        public String getExamineUserName() {
            return examineUserName == null ? "" : examineUserName;
        }

        public String getExhortation() {
            return exhortation == null ? "" : exhortation;
        }

        public String getPrescDateStr() {
            return prescDateStr == null ? "" : prescDateStr;
        }

        /**
         * When no detail list has been set, this returns a new empty list that is not stored, so
         * adding to it changes nothing. Otherwise it returns the stored list itself.
         */
        public List<PrescDetailListBean> getPrescDetailList() {
            return prescDetailList == null ? new ArrayList<>() : prescDetailList;
        }

        public String getPrescId() {
            return prescId == null ? "" : prescId;
        }

        public String getPrescName() {
            return prescName == null ? "" : prescName;
        }

        public String getPrescNo() {
            return prescNo == null ? "" : prescNo;
        }

        /**
         * The prescription type here is a String and returns "" when unset, unlike the int
         * prescType in the outer class, which reads as 0.
         */
        public String getPrescType() {
            return prescType == null ? "" : prescType;
        }

        public String getTotalAmount() {
            return totalAmount == null ? "" : totalAmount;
        }

        public void setCheckUserName(String checkUserName) {
            this.checkUserName = checkUserName == null ? "" : checkUserName;
        }

        public void setDeploymentUserName(String deploymentUserName) {
            this.deploymentUserName = deploymentUserName == null ? "" : deploymentUserName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName == null ? "" : deptName;
        }

        public void setDiagnose(String diagnose) {
            this.diagnose = diagnose == null ? "" : diagnose;
        }

        public void setDoctoName(String doctoName) {
            this.doctoName = doctoName == null ? "" : doctoName;
        }

        public void setExamineUserName(String examineUserName) {
            this.examineUserName = examineUserName == null ? "" : examineUserName;
        }

        public void setExhortation(String exhortation) {
            this.exhortation = exhortation == null ? "" : exhortation;
        }

        public void setPrescDateStr(String prescDateStr) {
            this.prescDateStr = prescDateStr == null ? "" : prescDateStr;
        }

        /**
         * This stores the given reference without copying it, and keeps null as null;
         * getPrescDetailList covers the null.
         */
        public void setPrescDetailList(List<PrescDetailListBean> prescDetailList) {
            this.prescDetailList = prescDetailList;
        }

        public void setPrescId(String prescId) {
            this.prescId = prescId == null ? "" : prescId;
        }

        public void setPrescName(String prescName) {
            this.prescName = prescName == null ? "" : prescName;
        }

        public void setPrescNo(String prescNo) {
            this.prescNo = prescNo == null ? "" : prescNo;
        }

        public void setPrescType(String prescType) {
            this.prescType = prescType == null ? "" : prescType;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount == null ? "" : totalAmount;
        }

        /**
         * One line item of a prescription. Every value is a String, including the numeric ones
         * such as costs, price and quantity. Its outpatientPrescDetailDTOList holds more items of
         * the same type, so the items form a tree. A recursive walk stops where a child list is
         * empty.
         */
        public static class PrescDetailListBean implements Serializable {


            /**
             * 用法
             */
            public String administrationName;
            /**
             * 批号
             */
            public String batchNo;
            /**
             * 收费项目名称
             */
            public String chargeItemName;
            /**
             * 费用
             */
            public String costs;
            /**
             * 天数
             */
            public String days;
            /**
             * 剂量
             */
            public String dose;
            /**
             * 剂量单位
             */
            public String doseUnits;
            /**
             * 药名 / 收费项目名称
             */
            public String drugName;
            /**
             * 剂型规格
             */
            public String drugSpec;
            /**
             * 单位
             */
            public String drugstoreUnit;
            /**
             * 制造厂家
             */
            public String factoryName;
            /**
             * 自己+父级所在的id
             */
            public String freeTypeId;
            /**
             * 频次
             */
            public String frequencyName;
            /**
             * 处方分组
             */
            public String groupNo;
            /**
             * 处方项目明细ID
             */
            public String id;
            /**
             * 用法
             */
            public String modeName;

            /**
             * 处方详情
             */
            public List<PrescDetailListBean> outpatientPrescDetailDTOList;
            /**
             * 包装单位
             */
            public String packageUnit;

            /**
             * 处方名称
             */
            public String prescName;
            /**
             * 门诊处方价格
             */
            public String price;

            /**
             * 拆分数量
             */
            public String quantity;
            /**
             * 次数
             */
            public String times;

            /**
             * 总数
             */
            public String totalQuantity;

            public String getAdministrationName() {
                return administrationName == null ? "" : administrationName;
            }

            public String getBatchNo() {
                return batchNo == null ? "" : batchNo;
            }

            public String getChargeItemName() {
                return chargeItemName == null ? "" : chargeItemName;
            }

            /**
             * The cost is text and is not parsed here. A caller summing several items must parse
             * each value and must skip or handle "", which Double.parseDouble rejects.
             */
            public String getCosts() {
                return costs == null ? "" : costs;
            }

            public String getDays() {
                return days == null ? "" : days;
            }

            public String getDose() {
                return dose == null ? "" : dose;
            }

            public String getDoseUnits() {
                return doseUnits == null ? "" : doseUnits;
            }

            public String getDrugName() {
                return drugName == null ? "" : drugName;
            }

            public String getDrugSpec() {
                return drugSpec == null ? "" : drugSpec;
            }

            public String getDrugstoreUnit() {
                return drugstoreUnit == null ? "" : drugstoreUnit;
            }

            public String getFactoryName() {
                return factoryName == null ? "" : factoryName;
            }

            /**
             * The value is returned as one stored String; no splitting into its own and parent
             * parts happens in this class.
             */
            public String getFreeTypeId() {
                return freeTypeId == null ? "" : freeTypeId;
            }

            public String getFrequencyName() {
                return frequencyName == null ? "" : frequencyName;
            }

            public String getGroupNo() {
                return groupNo == null ? "" : groupNo;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            /**
             * administrationName and modeName carry the same field comment but are separate
             * fields, each defaulted to "" on its own.
             */
            public String getModeName() {
                return modeName == null ? "" : modeName;
            }

            /**
             * These are the child items of this line. For a leaf whose list was never set, this
             * returns a new empty list each call. For example, a root with two leaf children
             * visits three nodes and then ends, because each leaf yields an empty list.
             */
            public List<PrescDetailListBean> getOutpatientPrescDetailDTOList() {
                return outpatientPrescDetailDTOList == null ? new ArrayList<>() : outpatientPrescDetailDTOList;
            }

            public String getPackageUnit() {
                return packageUnit == null ? "" : packageUnit;
            }

            public String getPrescName() {
                return prescName == null ? "" : prescName;
            }

            /**
             * The price is a String. A price of "12.50" and a quantity of "2" must both be parsed
             * before multiplying them to get 25.0.
             */
            public String getPrice() {
                return price == null ? "" : price;
            }

            public String getQuantity() {
                return quantity == null ? "" : quantity;
            }

            public String getTimes() {
                return times == null ? "" : times;
            }

            /**
             * totalQuantity and quantity are separate text fields; neither is computed from the
             * other here.
             */
            public String getTotalQuantity() {
                return totalQuantity == null ? "" : totalQuantity;
            }

            public void setAdministrationName(String administrationName) {
                this.administrationName = administrationName == null ? "" : administrationName;
            }

            public void setBatchNo(String batchNo) {
                this.batchNo = batchNo == null ? "" : batchNo;
            }

            public void setChargeItemName(String chargeItemName) {
                this.chargeItemName = chargeItemName == null ? "" : chargeItemName;
            }

            public void setCosts(String costs) {
                this.costs = costs == null ? "" : costs;
            }

            public void setDays(String days) {
                this.days = days == null ? "" : days;
            }

            public void setDose(String dose) {
                this.dose = dose == null ? "" : dose;
            }

            public void setDoseUnits(String doseUnits) {
                this.doseUnits = doseUnits == null ? "" : doseUnits;
            }

            public void setDrugName(String drugName) {
                this.drugName = drugName == null ? "" : drugName;
            }

            public void setDrugSpec(String drugSpec) {
                this.drugSpec = drugSpec == null ? "" : drugSpec;
            }

            public void setDrugstoreUnit(String drugstoreUnit) {
                this.drugstoreUnit = drugstoreUnit == null ? "" : drugstoreUnit;
            }

            public void setFactoryName(String factoryName) {
                this.factoryName = factoryName == null ? "" : factoryName;
            }

            public void setFreeTypeId(String freeTypeId) {
                this.freeTypeId = freeTypeId == null ? "" : freeTypeId;
            }

            public void setFrequencyName(String frequencyName) {
                this.frequencyName = frequencyName == null ? "" : frequencyName;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo == null ? "" : groupNo;
            }

            public void setId(String id) {
                this.id = id == null ? "" : id;
            }

            public void setModeName(String modeName) {
                this.modeName = modeName == null ? "" : modeName;
            }

            /**
             * This stores the reference as given and keeps null. If the list contains this same
             * object, or an ancestor of it, the tree becomes a cycle, and a recursive walk through
             * getOutpatientPrescDetailDTOList would never end.
             */
            public void setOutpatientPrescDetailDTOList(List<PrescDetailListBean> outpatientPrescDetailDTOList) {
                this.outpatientPrescDetailDTOList = outpatientPrescDetailDTOList;
            }

            public void setPackageUnit(String packageUnit) {
                this.packageUnit = packageUnit == null ? "" : packageUnit;
            }

            public void setPrescName(String prescName) {
                this.prescName = prescName == null ? "" : prescName;
            }

            public void setPrice(String price) {
                this.price = price == null ? "" : price;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity == null ? "" : quantity;
            }

            public void setTimes(String times) {
                this.times = times == null ? "" : times;
            }

            public void setTotalQuantity(String totalQuantity) {
                this.totalQuantity = totalQuantity == null ? "" : totalQuantity;
            }
        }
    }
}
