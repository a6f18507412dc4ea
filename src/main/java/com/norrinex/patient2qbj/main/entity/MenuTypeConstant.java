/*
 * Integer codes for menu entries, grouped by the high byte: 0x01 internet service, 0x02 complex
 * service, 0x03 outpatient service and 0x04 hospital service. The low byte numbers each entry
 * within its group, starting at 0, so 0x0302 is outpatient entry 2.
 */
package com.norrinex.patient2qbj.main.entity;

public class MenuTypeConstant {
    public static final int INTERNET_SERVICE_WAITING_ROOM = 0x0100;// 诊间等候
    public static final int INTERNET_SERVICE_QUICK_CONSULTING = 0x0101;// 快速问诊
    public static final int INTERNET_SERVICE_RECORD = 0x0102;// 问诊记录

    public static final int HOSPITAL_SERVICE_COST = 0x0400;// 费用查询
    /**
     * The group prefix keeps entries that share a label apart: 0x0401 here and 0x0301 under
     * outpatient both carry 检查检验, yet they compare unequal.
     */
    public static final int HOSPITAL_SERVICE_INSPECTION = 0x0401;// 检查检验
    public static final int HOSPITAL_SERVICE_HOSPITAL_CHECKLIST = 0x0402;// 住院清单
    public static final int HOSPITAL_SERVICE_HOSPITAL_RECORD = 0x0403;// 住院记录
    public static final int HOSPITAL_SERVICE_TOP_UP = 0x0404;// 住院消费充值

    public static final int OUTPATIENT_SERVICE_TRIAGE_STATION = 0x0300;// 智能分诊

    public static final int OUTPATIENT_SERVICE_INSPECTION = 0x0301;// 检查检验
    public static final int OUTPATIENT_SERVICE_CHECK = 0x0302;// 检查检验
    public static final int OUTPATIENT_SERVICE_RECORD = 0x0303;// 门诊记录
    public static final int OUTPATIENT_SERVICE_PAY = 0x0304;// 门诊缴费

    /**
     * The complex-service group runs from 0x0200 to 0x0208, nine consecutive entries.
     */
    public static final int COMPLEX_SERVICE_HOSPITAL = 0x0200;// 医院资讯
    public static final int COMPLEX_SERVICE_EXPERT = 0x0201;// 专家介绍
    public static final int COMPLEX_SERVICE_CLINIC_GUIDE = 0x0202;// 就诊指南
    public static final int COMPLEX_SERVICE_SELF_SERVICE_QUERY = 0x0203;// 自助查询
    public static final int COMPLEX_SERVICE_REFUND = 0x0204;// 医疗费退费
    public static final int COMPLEX_SERVICE_ENCYCLOPEDIA = 0x0205;// 健康百科
    public static final int COMPLEX_SERVICE_DRUG = 0x0206;// 用药指导
    public static final int COMPLEX_SERVICE_NAVIGATION = 0x0207;// 院内导航
    public static final int COMPLEX_SERVICE_NUCLEATE = 0x0208;// 核酸检测二维码
}
