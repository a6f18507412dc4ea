/*
 * Collects app-wide constants in one place: string keys for passing extras and stored values,
 * numeric type codes, payment labels and upload paths. The app ID, file URL, upload URL and app
 * key are read from the ServerConfig singleton in static final initializers. They are therefore
 * fixed the first time KeyConstants is loaded, so ServerConfig must be set up before any code
 * touches this class, and later config changes are not seen here.
 */
package com.norrinex.net.dto;

import c.c.k.config.ServerConfig;

import java.io.File;

public class KeyConstants {

    /**
     * 相册目录名
     */
    public static final String ALBUM_DIRECTORY = "QBJ";

    /**
     * 微信AppID
     */
    public static final String APP_ID_WEI_XIN = ServerConfig.getInstance().getWxAppId();

    /**
     * 微信秘钥
     */
    public static final String WECHAT_SECRET = "";

    /**
     * 支付宝
     */
    public static final String ALI_PAY = "支付宝";
    /**
     * 微信支付
     */
    public static final String WECHAT_PAY = "微信支付";
    /**
     * 银联支付
     */
    public static final String YINLIAN_PAY = "银联";
    /**
     * 微信支付标识
     */
    public static final int WECHAT_CODE = 0x504103;

    /**
     * 测试费用
     */
    public static final double test_cost = 0.01;

    /**
     * 目录
     */
    public static final String UPLOAD_IMAGE_ADDRESS_PATIENT = "patient" + File.separator + "symptom" + File.separator;
    /**
     * Read once during class initialization, like the other ServerConfig-backed fields.
     */
    public static final String FILE_ACCESS_ADDRESS = ServerConfig.getInstance().getFileUrl();
    public static final String UPLOAD_IP = ServerConfig.getInstance().getUploadUrl();
    /**
     * Built by plain concatenation with no separator inserted. A base of "base/" gives
     * "base/uploader/uploadFile2", so the configured upload URL must end with a slash.
     */
    public static final String UPLOAD_IP_FILE = UPLOAD_IP + "uploader/uploadFile2";

    /**
     * Shares the same upload base as UPLOAD_IP_FILE, so both endpoints move together when the base
     * changes.
     */
    public static final String UPLOAD_IP_IMG = UPLOAD_IP + "uploader/uploadBase64Image";

    /**
     * Holds a key name, not an address, like PORT_NUMBER and SERVER_ADDRESS below.
     */
    public static final String H5ACTIONIP = "h5_action_ip";
    //端口号
    public static final String PORT_NUMBER = "port_number";
    //服务器地址
    public static final String SERVER_ADDRESS = "server_address";
    //请求key
    public static final int REQUEST_CODE = 290;

    public static final int PAY_CHECK=9000;
    public static final String PAY_SUCCESS="支付成功";
    //                      ---------key-----------
    public static final String CONSULTATION_KEY_SCHEDULE                = "consultation_key_schedule";       //排班页标题信息
    /**
     * Unlike most of its group, the value has no "consultation_key_" prefix; only the string
     * matters to readers of the extra.
     */
    public static final String CONSULTATION_KEY_DOCTOR_INFO             = "doctor_info";                     //医生信息
    public static final String CONSULTATION_KEY_ORDER_PARAM             = "consultation_key_order_param";   //订单信息
    public static final String CONSULTATION_KEY_ORDER_FEE               = "consultation_key_order_fee";      //订单费用
    public static final String CONSULTATION_KEY_DOCTOR_SCHEDULING       = "consultation_key_doctor_scheduling";  //医生排班列表
    public static final String CONSULTATION_KEY_DOCTOR_SCHEDULING_DATE  = "consultation_key_doctor_scheduling_date"; //医生排班日期
    public static final String CONSULTATION_KEY_DOCTOR_ID               = "doctor_id";                       //医生ID
    public static final String CONSULTATION_KEY_APPOINTMENT_DATE        = "consultation_key_appointment_date";   //预约时间
    /**
     * These three names drop the CONSULTATION prefix, but their values still carry
     * "consultation_key_appointment_".
     */
    public static final String KEY_DEPT_ID                              = "consultation_key_appointment_dept_id";   //科室ID
    public static final String KEY_DEPT_CODE                            = "consultation_key_appointment_dept_code";   //科室编码
    public static final String KEY_DEPT_NAME                            = "consultation_key_appointment_dept_name";   //科室名称
    public static final String CONSULTATION_KEY_PHONE                   = "consultation_key_phone";   //患者手机号
    public static final String CONSULTATION_KEY_ORDER_PAY_INFO          = "consultation_key_order_pay_info";//订单微信支付信息
    public static final String CONSULTATION_KEY_PROJECT_TYPE            = "consultation_key_project_type";//项目编码
    public static final String CONSULTATION_KEY_PAY_RESULT              = "consultation_key_pay_result";// 支付结果
    public static final String CONSULTATION_KEY_PAY_RESULT_TIP          = "consultation_key_pay_result_tip";// 功能名提示
    public static final String CONSULTATION_KEY_PAY_RESULT_CHECK        = "consultation_key_pay_result_check";//	是否点击查看订单
    public static final String CONSULTATION_KEY_SERVICE_MODE            = "consultation_key_service_mode";//服务方式
    /**
     * Three keys share the same label here and at the two COLLAR_SEND keys, yet their values
     * differ. A receiver must read the exact key the sender used.
     */
    public static final String CONSULTATION_KEY_SERVICENOTICE                 = "consultation_key_servicenotice";//照护申请单
    public static final String CHAT_KEY_ORDER_INFO                      = "chat_key_order_info";// 订单信息
    /**
     * The stored value, not the constant's name, is what identifies cached entries. Respelling the
     * value would stop earlier entries from being found.
     */
    public static final String CONSULTATION_KEY_MESSAGE                 = "consultation_key_messgae"; // 消息本地缓存
    public static final String ORDER_KEY_TYPE                           = "order_key_type";  //订单的交互方式类型
    public static final String CONSULTATION_RECORD_KEY_VIDEO_LIST       = "consultation_record_key_video_list"; //视频列表
    public static final String CONSULTATION_RECORD_KEY_INFO             = "consultation_record_key_info"; //问诊记录的信息
    /**
     * Carries one of the codes 1 to 4 defined just below.
     */
    public static final String INSPECTIONREPORT_TYPE                    = "offline_consultion_inspectionreport_type"; //查看检查报告的类型
    public static final int INSPECTIONREPORT_TYPE_OUTPATIENT            = 1;//门诊报告
    public static final int INSPECTIONREPORT_TYPE_HOSPITAL              = 2;//住院报告
    public static final int INSPECTIONREPORT_TYPE_CHECK_OUTPATIENT      = 3;//门诊检验
    public static final int INSPECTIONREPORT_TYPE_CHECK_HOSPITAL        = 4;//住院检验
    /**
     * Its codes 1 and 2 overlap numerically with the inspection report codes. The key, not the
     * number, tells which set a value belongs to.
     */
    public static final String OFFLINE_RECORD_TYPE                              = "offline_record_type"; //线下就诊记录类型
    public static final int OFFLINE_RECORD_TYPE_OUTPATIENT                      = 1;
    public static final int OFFLINE_RECORD_TYPE_HOSPITAL                        = 2;
    public static final String ORGANIZATION_ID                                  = "organization_id"; //机构ID
    public static final String COLLAR_SEND_KEY_SERVICENOTICE_BY_MEDICAL_RECORD                       = "collar_send_key_servicenotice_by_medical_record";//照护申请单
    public static final String COLLAR_SEND_KEY_SERVICENOTICE_BY_REPORT                          = "collar_send_key_servicenotice_by_report";//照护申请单

    //                      ---------types------------
    public static final String CXSJXZ = "cxsjxz";// 查询时间限制
    /**
     * These type codes are short lowercase strings, compared as exact values.
     */
    public static final String HZJZK = "hzjzk";// 患者就诊卡
    public static final String CY_TIME = "cy_time";// 出院未就诊时间范围（住院）
    public static final String RY_TIME = "ry_time";// 入院未就诊时间范围（住院）
    public static final String yspj = "yspj";// 医生评价
    public static final String jtgx = "jtgx";// 家属关系


    /**
     * Has the same value "title" as TITLE, so both names address a single extra.
     */
    public static final String CHAT_KEY_TARGET_NAME                     = "title"; // 对方姓名
    public static final String CHAT_KEY_TARGETID                        = "targetId"; // 对方ID
    /**
     * Carries one of the CHAT_KEY_TYPE values 0 to 3 below.
     */
    public static final String CHAT_KEY_TYPE                            = "chat_key_type"; // 当前账号类型
    public static final int CHAT_KEY_TYPE_CONSULTATION                  = 1;//图文问诊
    public static final int CHAT_KEY_TYPE_DEFAULT                       = 0; // 默认
    public static final int CHAT_KEY_TYPE_FOLLOW                        = 2; // 随访
    public static final int CHAT_KEY_TYPE_CUSTOMER_SERVICE              = 3; // 客服



    public static final int CHAT_SINGLE_EVENT_OPERATE_END = 1; // 结束单次操作业务

    //                      ---------key-----------
    //                ------- consultation ----------
    public static final int ORDER_KEY_TYPE_UNKNOW = -1;//未知
    /**
     * The order type codes are -1, 1, 2, 12 and -13. They are neither contiguous nor all positive,
     * so they cannot serve as array indexes, and a negative value is not by itself invalid.
     */
    public static final int ORDER_KEY_TYPE_INQUIRY = 1;//问诊
    public static final int ORDER_KEY_TYPE_APPOINTMENT = 2;//预约
    /**
     * Uses 12 here, while CHAT_KEY_TYPE_CONSULTATION for the same kind of consultation is 1, so
     * the two numbering schemes must not be mixed.
     */
    public static final int ORDER_KEY_TYPE_CONSULTATION                 = 12;//图文问诊
    public static final int ORDER_KEY_TYPE_QUICK_CONSULTING             = -13;//快速问诊

    //咨询服务方式
    public static final int CONSULTATION_SERVICE_MODE_GRAPHIC         = 1; //图文
    /**
     * Service modes use 1 to 3, the same numbers as the payment method codes below, so each value
     * is only meaningful with its own key.
     */
    public static final int CONSULTATION_SERVICE_MODE_AUDIO           = 2; //语音
    public static final int CONSULTATION_SERVICE_MODE_VIDEO           = 3; //视频

    /**
     * These numeric codes sit alongside the display labels ALI_PAY, WECHAT_PAY and YINLIAN_PAY.
     * Code 1 goes with the first label, 2 with the second and 3 with the third.
     */
    public static final int CONSULTATION_PAY_METHOD_ALIPAY            = 1; //支付宝
    public static final int CONSULTATION_PAY_METHOD_WECHAT            = 2; //微信
    public static final int CONSULTATION_PAY_METHOD_YINLIAN           = 3; //银联

    public static final String TYPE_COST_PATIENT                    = "type_cost_patient";//费用类型标识
    public static final String TO_DATEIL_INFO                        = "to_dateil_info";//进入明细标识
    /**
     * The generic "id" key is shared by any screen that uses ID, so two ids cannot travel together
     * under it.
     */
    public static final String ID                                        = "id";            //ID
    //accompanying
    public static final String ACCOMPANYING_SERVICE_PACKAGE_NAME        = "com.norrinex.accompanying";

    /**
     * Fixed at class initialization from ServerConfig, like the other config-derived values.
     */
    public static final String RONG_YUN_APP_KEY                         = ServerConfig.getInstance().getAppKey();

    public static final String USER_DETAIL                              = "user_detail";
    public static final String USER_INFO                                = "user_info";

    public static final String CODE                                     = "code";


    /**
     * Keys for patient and medical card data passed between screens.
     */
    public static final String PATIENT_ID                               = "patient_id";
    public static final String MEDICAL_CARD_BEAN                        = "medical_card_bean";
    public static final String COUNT                                    = "count";

    public static final String content= "content";
    public static final String getAddress= "getAddress";
    public static final String ToWebParam= "ToWebParam";//其他跳转页面
    public static final String NAME= "NAME";//名字

    /**
     * The account and session keys below are plain lowercase strings.
     */
    public static final String  IS_REMEMBER_PASSWORD                    = "is_remember_password";//是否记住密码
    public static final String  ACCOUNT_INFO                              = "account_info";//账号信息
    public static final String  APP_USER_ID                               = "app_user_id";
    public static final String TOKEN                                      = "token";
    public static final String NIKE_NAME                                  = "nike_name";
    public static final String HEAD_IMG_URL                               = "head_img_url";
    public static final String IS_CF                                      = "is_cf";
    public static final String CARD_NUMBER                                = "card_number";
    public static final String KEY_YJFK                                   = "key_yjfk";
    public static final int FOLLOW_ACCOUNT_NUMBER_TYPE                    = 301;//000 普通账号,301 干预师账号
    /**
     * The notification receiver builds its default route with this same value as a literal, so the
     * two must change together.
     */
    public static final String KEY_IS_SHOW_MESSAGE                        = "key_is_show_message";

    public static final String KEY_RESULT                              = "key_result";// 搜索结果
    /**
     * These values are camelCase and equal to the constant's own name, unlike the snake_case keys
     * above.
     */
    public static final String visitCardId="visitCardId";// 诊疗卡号
    public static final String orderId="orderId";// 业务id
    public static final String intNo="intNo";// 诊疗id
    public static final String orderAmount="orderAmount";// 金额
    public static final String clinicNo="clinicNo";// 诊疗号
    public static final String TYPE="type";//验证类型
    /**
     * Key whose value is expected to be EDIT or ADD, which tells an address screen which mode to
     * open in.
     */
    public static final String ADDRESS_SEL_EDIT="address_sel_edit";
    public static final String EDIT="edit";
    public static final String ADD="add";

    /**
     * Same value as CHAT_KEY_TARGET_NAME, so writing either overwrites the other in one bundle.
     */
    public static final String TITLE = "title";
    public static final String PHONE = "phone";


    /**
     * Another plain key string; its value alone identifies the entry.
     */
    public static final String ACCEPT_LIMIT             = "accept_limit";
}
