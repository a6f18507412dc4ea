/*
 * Holds the string paths that identify screens, one public static final String per destination,
 * with no methods and no state beyond these constants. Each value has the form /group/Name. The
 * first segment gathers related screens, for example /mine, /main, /consultation, /login, /health
 * or /module_msg, and the last segment usually repeats a screen class name. Callers pass one of
 * these strings wherever a destination is identified by path, so the text must match, character
 * for character, the path under which the target is registered. Field names come in two styles,
 * ROUTE_ prefixed upper case and bare class-like names, and neither style decides the group; only
 * the value does. The same screen name can appear under two groups, such as LoginActivity under
 * /main and under /login, and each constant points to exactly one of them.
 */
package com.norrinex.net.dto;

/**
 * Every member is a static final String set from a literal, so each is a compile-time constant
 * that the Java compiler copies into every class that reads it. After changing a value, rebuild
 * every module that uses it; otherwise those modules keep the old text. No member needs an
 * instance.
 */
public class RouteConstants {

    /**
     * Although it sits above the section headers, this path is in the /module_msg group. That is
     * the same first segment as ROUTE_MSG and the notice screens further down, so these paths
     * differ only after the second slash.
     */
    public static final String ROUTE_WRITE_TAB_ACTIVITY = "/module_msg/WriteTabActivity";

    /**
     * ============================== health 模块 ================================
     */
    public static final String ROUTE_HEALTH = "/module_health/health";

    /**
     * ============================== mine 模块 ================================
     */
    public static final String ROUTE_MINE = "/module_mine/mine";

    /**
     * The mine screens here mostly use /mine as their first segment, while the tab entry
     * ROUTE_MINE uses /module_mine. These are different strings and cannot stand in for each
     * other.
     */
    public static final String ROUTE_ABOUT_ACTIVITY = "/mine/AboutActivity";
    /**
     * Bill list path; its detail counterpart is ROUTE_BILL_DETAIL_ACTIVITY at the end of this
     * block, and both keep the /mine group.
     */
    public static final String ROUTE_BILL_ACTIVITY = "/mine/BillActivity";
    /**
     * This value starts with /me rather than /mine like its neighbours, so it forms a group of its
     * own. Anything referring to this screen has to use exactly this text.
     */
    public static final String ROUTE_ME_INFO_ACTIVITY = "/me/MeInfoActivity";
    /**
     * Appointment history is filed under /mine, whereas the appointment list and appointment
     * result paths further down use /consultation.
     */
    public static final String ROUTE_APPOINTMENT_HISTORY_ACTIVITY = "/mine/AppointmentHistoryActivity";
    /**
     * The tab screen and its detail screen on the next line differ only in the last segment,
     * HistoryConsultationTabActivity versus HistoryConsultationTabDetailActivity. Swapping the two
     * constants still resolves, but to the other screen.
     */
    public static final String ROUTE_HISTORY_CONSULTATION_TAB_ACTIVITY = "/mine/HistoryConsultationTabActivity";
    public static final String ROUTE_HISTORY_CONSULTATION_TAB_DETAIL_ACTIVITY = "/mine/HistoryConsultationTabDetailActivity";
    public static final String ROUTE_BILL_DETAIL_ACTIVITY = "/mine/BillDetailActivity";


    /**
     * ============================== TAB ================================
     */
    public static final String ROUTE_MAIN_ACTIVITY = "/main/MainActivity";
    /**
     * The last segment here is the lowercase word main, not a class-like name. This follows the
     * pattern of the other top-level entries /module_health/health, /module_mine/mine and
     * /module_msg/msg. It shares the /main group with ROUTE_MAIN_ACTIVITY, but the full strings
     * differ.
     */
    public static final String ROUTE_HOME_FRAGMENT = "/main/main";

    /**
     * ============================== main module ======================
     */
    /**
     * 登录
     */
    public static final String ROUTE_LOGIN_ACTIVITY = "/main/LoginActivity";

    /**
     * 扫描
     */
    public static final String ROUTE_SCAN_QRCODE_ACTIVITY = "/main/ScanQrCodeActivity";

    /**
     * 站内消息列表
     */
    public static final String ROUTE_GUIDANCE_MSG_LIST_ACTIVITY = "/main/GuidanceMsgListActivity";

    /**
     * 平台服务
     */
    public static final String ROUTE_PLATFORM_SERVICE_ACTIVITY = "/main/PlatformServiceActivity";

    /**
     * 分诊台
     */
    public static final String ROUTE_TRIAGE_STATION_ACTIVITY = "/main/TriageStationActivity";

    /**
     * 科室查询
     */
    public static final String ROUTE_NUCLEATE_ACTIVITY = "/main/NucleateActivity";

    /**
     * 线下就诊记录所详情
     */
    public static final String ROUTE_OFFLINE_RECORD_DETAIL_ACTIVITY = "/main/OfflineRecordDetailActivity";

    /**
     * 线下病历
     */
    public static final String ROUTE_OFFLINE_CASE_HISTORY_ACTIVITY = "/main/OfflineCaseHistoryActivity";

    /**
     * 线下就诊信息
     */
    public static final String ROUTE_OFFLINE_RECORD_LISTACTIVITY = "/main/OfflineRecordListActivity";

    /**
     * 检验报告列表
     */
    public static final String ROUTE_INSPECTION_REPORT_LIST_ACTIVITY = "/main/InspectionReportListActivity";

    /**
     * ============================== module_msg ================================ *
     */

    //消息列表-站内消息
    public static final String ROUTE_MSG = "/module_msg/msg";

    /**
     * These five notice screens share the /module_msg group with ROUTE_MSG and
     * ROUTE_WRITE_TAB_ACTIVITY, unlike the /consultation paths in the next block.
     */
    public static final String ROUTE_CONSULTATION_NOTICE_ACTIVITY = "/module_msg/ConsultationNoticeActivity";
    public static final String ROUTE_IN_HOSPITAL_NOTICE_ACTIVITY = "/module_msg/InHospitalNoticeActivity";
    /**
     * PlatformNoticeDetailActivity here and PlatformNotificationActivity two lines below are
     * separate paths despite the similar names. Picking the wrong constant targets a different
     * screen without any compile error, because both are plain strings.
     */
    public static final String ROUTE_PLATFORM_NOTICE_DETAIL_ACTIVITY = "/module_msg/PlatformNoticeDetailActivity";
    /**
     * Order notices stay in /module_msg, while the order list and detail screens for each order
     * type use /mine further down.
     */
    public static final String ROUTE_ORDER_NOTICE_ACTIVITY = "/module_msg/OrderNoticeActivity";
    public static final String ROUTE_PLATFORM_NOTIFICATION_ACTIVITY = "/module_msg/PlatformNotificationActivity";

    /**
     * ============================== consultation module ========================
     */
    //就诊人选择页面
    public static final String ROUTE_INPUT_PHONE_ACTIVITY = "/consultation/InputPhoneActivity";

    //疾病选择
    public static final String ROUTE_DISEASE_INPUT_ACTIVITY = "/consultation/DiseaseInputActivity";

    //病症描述
    public static final String ROUTE_INFORMED_BOOK_ACTIVITY = "/consultation/InformedBookActivity";

    //检查检验结果
    public static final String ROUTE_INSPECTION_REPORT_ACTIVITY = "/consultation/InspectionReportActivity";

    //检查检验报告item
    public static final String ROUTE_INSPECTION_REPORT_ITEM_ACTIVITY = "/consultation/InspectionReportItemActivity";

    //订单支付
    public static final String ROUTE_ORDER_PAY_ACTIVITY = "/consultation/OrderPayActivity";

    //支付完成
    public static final String ROUTE_PAY_RESULT_ACTIVITY = "/consultation/PayResultActivity";

    //短信 留言消息
    public static final String ROUTE_SERVICE_NOTICE_ACTIVITY = "/consultation/ServiceNoticeActivity";

    //录音消息
    public static final String ROUTE_HISTORY_MESSAGE_ACTIVITY = "/consultation/HistoryMessageActivity";

    //随访
    public static final String ROUTE_APPOINTMENT_LIST_ACTIVITY = "/consultation/AppointmentListActivity";

    /**
     * The consultation record list and its detail screen on the next constant both use the
     * /consultation group. The history consultation screens near the top use /mine instead.
     */
    public static final String ROUTE_CONSULTATION_RECORD_ACTIVITY = "/consultation/ConsultationRecordActivity";

    /**
     * Detail path paired with ROUTE_CONSULTATION_RECORD_ACTIVITY; only the Detail suffix in the
     * last segment separates them.
     */
    public static final String ROUTE_CONSULTATION_RECORD_DETAIL_ACTIVITY = "/consultation/ConsultationRecordDetailActivity";

    //历史录音消息
    public static final String ROUTE_HISTORY_MESSAGE_PLAY_ACTIVITY = "/consultation/HistoryMessagePlayActivity";

    //历史检查单
    public static final String ROUTE_CHECK_REPORT_ACTIVITY = "/consultation/CheckReportActivity";

    // 历史检查单划价单详情
    public static final String ROUTE_CHECK_REPORT_ITEM_ACTIVITY = "/consultation/CheckReportItemActivity";

    /**
     * The evaluation list lives in /consultation, while EvaluateDetailsActivity and
     * ToEvaluateActivity further down use /mine. List and detail therefore sit in different groups
     * and must each be referenced by their own constant.
     */
    public static final String ROUTE_EVALUATION_LIST_ACTIVITY = "/consultation/EvaluationListActivity";

    // 网页
    public static final String WebTaskActivity = "/consultation/WebTaskActivity";

    // 预约结果页面
    public static final String ROUTE_APPOINTMENT_RESULT_ACTIVITY = "/consultation/AppointmentResultActivity";

    /**
     * The scheduling, doctor list and doctor info paths from here to the end of the consultation
     * block all share the /consultation first segment.
     */
    public static final String ROUTE_INQUIRY_SCHEDULING_ACTIVITY = "/consultation/InquirySchedulingActivity";

    /**
     * Doctor list path; DoctorInfoActivity on the next constant is the per-doctor screen in the
     * same group.
     */
    public static final String ROUTE_DOCTOR_LIST_ACTIVITY = "/consultation/DoctorListActivity";

    /**
     * Last path of the consultation block. The login block that follows switches to the /login
     * group, which holds a second LoginActivity path alongside the /main one defined earlier.
     */
    public static final String ROUTE_DOCTOR_INFO_ACTIVITY = "/consultation/DoctorInfoActivity";

    /**
     * ============================== login module ================================
     **/
    /**
     * 登录页面
     */
    public static final String LoginActivity = "/login/LoginActivity";

    /**
     * 忘记密码
     */
    public static final String ForgetPasswordActivity = "/login/ForgetPasswordActivity";

    /**
     * 微信绑定
     */
    public static final String WeChatBindingActivity = "/login/WeChatBindingActivity";

    /**
     * 账户注册
     */
    public static final String RegisterAccountActivity = "/login/RegisterAccountActivity";

    /**
     * 重新登录
     */
    public static final String LoginAgainActivity = "/login/LoginAgainActivity";

    /**
     * ============================== mine module ================================
     * 个人信息
     */
    public static final String INFORMATIONACTIVITY = "/mine/InformationActivity";
    /**
     * 家庭认证列表
     */
    public static final String MyFamilyListActivity = "/mine/MyFamilyListActivity";

    /**
     * 编辑家庭成员资料
     */
    public static final String AddFamilyActivity = "/mine/AddFamilyActivity";

    /**
     * 家庭认证
     */
    public static final String FamilyAuthenticationActivity = "/mine/FamilyAuthenticationActivity";

    /**
     * 家庭详情
     */
    public static final String FamilyDetailsActivity = "/mine/FamilyDetailsActivity";

    /**
     * 我的处方
     */
    public static final String MyPrescriptionActivity = "/mine/MyPrescriptionActivity";

    /**
     * 我的关注
     */
    public static final String MyAttentionListActivity = "/mine/MyAttentionListActivity";

    /**
     * 收货地址列表
     */
    public static final String AddressListActivity = "/mine/AddressListActivity";

    /**
     * 添加收货地址
     */
    public static final String ADDRESS_ADD_ACTIVITY = "/mine/AddressAddActivity";

    /**
     * 编辑收货地址
     */
    public static final String ADDRESS_EDIT_ACTIVITY = "/mine/AddressEditActivity";

    /**
     * 历史随访
     */
    public static final String HistoricalFollowUpActivity = "/mine/HistoricalFollowUpActivity";

    /**
     * 健康卡列表
     */
    public static final String MedicalCardListActivity = "/mine/MedicalCardListActivity";

    /**
     * 评价详情
     */
    public static final String EvaluateDetailsActivity = "/mine/EvaluateDetailsActivity";

    /**
     * 物流信息详情
     */
    public static final String LogisticsInfoActivity = "/mine/LogisticsInfoActivity";

    /**
     * 待评价
     */
    public static final String ToEvaluateActivity = "/mine/ToEvaluateActivity";

    /**
     * 待退款
     */
    public static final String ToRefundActivity = "/mine/ToRefundActivity";

    /**
     * 家庭就医卡详情
     */
    public static final String MedicalCardDetailsActivity = "/mine/MedicalCardDetailsActivity";

    /**
     * 历史随访详情
     */
    public static final String HistoricalFollowUpDetailsActivity = "/mine/HistoricalFollowUpDetailsActivity";

    /**
     * 领取寄送订单列表
     */
    public static final String OrderCollarAndSendListActivity = "/mine/OrderCollarAndSendListActivity";

    /**
     * 领取寄送订单详情
     */
    public static final String OrderCollarAndSendDetailsActivity = "/mine/OrderCollarAndSendDetailsActivity";

    /**
     * 电子处方订单列表
     */
    public static final String OrderElectronicPrescriptionListActivity = "/mine/OrderElectronicPrescriptionListActivity";

    /**
     * 电子处方订单详情
     */
    public static final String OrderElectronicPrescriptionDetailsActivity = "/mine/OrderElectronicPrescriptionDetailsActivity";

    /**
     * 住院充值订单列表
     */
    public static final String OrderInpatientRechargeListActivity = "/mine/OrderInpatientRechargeListActivity";

    /**
     * 住院充值订单详情
     */
    public static final String OrderInpatientRechargeDetailsActivity = "/mine/OrderInpatientRechargeDetailsActivity";

    /**
     * 线下问诊订单列表
     */
    public static final String OrderOfflineCheckListActivity = "/mine/OrderOfflineCheckListActivity";

    /**
     * 线下问诊订单详情
     */
    public static final String OrderOfflineCheckDetailsActivity = "/mine/OrderOfflineCheckDetailsActivity";

    /**
     * 线下检验订单列表
     */
    public static final String OrderOfflineTestListActivity = "/mine/OrderOfflineTestListActivity";

    /**
     * 线下检验订单详情
     */
    public static final String OrderOfflineTestDetailsActivity = "/mine/OrderOfflineTestDetailsActivity";

    /**
     * 在线图问订单列表
     */
    public static final String OrderOnlineConsultationListActivity = "/mine/OrderOnlineConsultationListActivity";

    /**
     * 在线图问订单详情
     */
    public static final String OrderOnlineConsultationDetailsActivity = "/mine/OrderOnlineConsultationDetailsActivity";

    /**
     * 在线问诊订单列表
     */
    public static final String OrderOnlineInquiryListActivity = "/mine/OrderOnlineInquiryListActivity";

    /**
     * 在线问诊订单详情
     */
    public static final String OrderOnlineInquiryDetailsActivity = "/mine/OrderOnlineInquiryDetailsActivity";

    /**
     * 门诊缴费订单列表
     */
    public static final String OrderOutpatientPaymentListActivity = "/mine/OrderOutpatientPaymentListActivity";

    /**
     * 门诊缴费订单详情
     */
    public static final String OrderOutpatientPaymentDetailsActivity = "/mine/OrderOutpatientPaymentDetailsActivity";




    /**
     * ============================== main module ================================
     * 住院预交金订单
     */
    public static final String InpatientOrdersActivity = "/main/InpatientOrdersActivity";

    /**
     * 报告解读
     */
    public static final String ReportServiceActivity = "/main/ReportServiceActivity";

    /**
     * 自助问诊
     */
    public static final String SelfServiceInquiryActivity = "/main/SelfServiceInquiryActivity";

    /**
     * 疾病查询
     */
    public static final String IllnessActivity = "/main/IllnessActivity";

    /**
     * 等候室
     */
    public static final String WARTEZIMMER_ACTIVITY = "/main/WarteZimmerActivity";

    /**
     * 搜索疾病
     */
    public static final String IllnessSearchActivity = "/main/IllnessSearchActivity";

    /**
     * 所有案例
     */
    public static final String AccountArticleActivity = "/mine/AccountArticleActivity";

    /**
     * 教室
     */
    public static final String ROUTE_CLASS_ROOM_ACTIVITY = "/main/ClassRoomActivity";

    /**
     * 取药列表
     */
    public static final String DrugListActivity = "/main/DrugListActivity";

    /**
     * 报告列表
     */
    public static final String ReportServiceDetailsActivity = "/main/ReportServiceDetailsActivity";

    /**
     * 费用单列表
     */
    public static final String ExpenseStatementActivity = "/main/ExpenseStatementActivity";

    /**
     * 费用单详情
     */
    public static final String ExpenseStatementDetailsActivity = "/main/ExpenseStatementDetailsActivity";

    /**
     * 服务单
     */
    public static final String PayServiceDetailsActivity = "/main/PayServiceDetailsActivity";

    /**
     * 搜索药
     */
    public static final String DrugSearchActivity = "/main/DrugSearchActivity";

    /**
     * 提交订单 （选择病历）
     */
    public static final String SelectMedicalRecordsActivity = "/main/SelectMedicalRecordsActivity";

    /**
     * 提交订单 （选择病历详情）
     */
    public static final String SelectMedicalRecordsDetailsActivity = "/main/SelectMedicalRecordsDetailsActivity";

    /**
     * 领取寄送的备注
     */
    public static final String ServiceNotesByCollarSendActivity = "/main/ServiceNotesByCollarSendActivity";

    /**
     * 提交订单(基础信息)
     */
    public static final String ConfirmOrderReportActivity = "/main/ConfirmOrderReportActivity";

    /**
     * 提交订单(基础信息)
     */
    public static final String ConfirmOrderMedicalRecordsActivity = "/main/ConfirmOrderMedicalRecordsActivity";

    /**
     * 住院结算单授权
     */
    public static final String SettlementListDetailsActivity = "/main/SettlementListDetailsActivity";

    /**
     * 服务单申请
     */
    public static final String ServiceApplicationActivity = "/main/ServiceApplicationActivity";

    /**
     * 门诊账单
     */
    public static final String ExpenseDetailsActivity = "/main/ExpenseDetailsActivity";

    /**
     * 门诊账单
     */
    public static final String ExpenseDetailsOutPayActivity = "/main/ExpenseDetailsOutPayActivity";

    /**
     * 在线退款列表
     */
    public static final String OnlineRefundListActivity = "/main/OnlineRefundListActivity";

    /**
     * 门诊缴费
     */
    public static final String OutpatientPaymentActivity = "/main/OutpatientPaymentActivity";

    /**
     * 门诊缴费详情
     */
    public static final String OutpatientExpensesDetailsActivity = "/main/OutpatientExpensesDetailsActivity";

    /**
     * 充值记录
     */
    public static final String RechargeRecordeActivity = "/main/RechargeRecordeActivity";

    /**
     * 住院预约界面
     */
    public static final String HospitalizationBookActivity  = "/main/HospitalizationBookActivity";

    /**
     * 住院充值界面
     */
    public static final String InpatientRechargeActivity  = "/main/InpatientRechargeActivity";

    /**
     * 新闻详情页
     */
    public static final String ROUTE_NEWS_DETAIL_ACTIVITY = "/news/NewsDetailActivity";


    /**
     * 添加就诊卡
     */
    public static final String AddMedicalCardActivity = "/mine/AddMedicalCardActivity";


    /**
     * 用药记录详情
     */
    public static final String DrugHisDetailActivity = "/health/DrugHisDetailActivity";

    /**
     * 每日用药 列表
     */
    public static final String PrescriptionListActivity = "/health/PrescriptionListActivity";

    /**
     * 创建的护理计划
     */
    public static final String HealthPlanActivity = "/health/HealthPlanActivity";

    /**
     * 药品详情
     */
    public static final String DrugDetailActivity = "/main/DrugDetailActivity";



}
