package app.net.api;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
import com.norrinex.net.entity.AddressListBean;
import com.norrinex.net.entity.BuildingInfoVo;
import com.norrinex.net.entity.CardUserInfo;
import com.norrinex.net.entity.ClassRoomItemBean;
import com.norrinex.net.entity.CollectionBean;
import com.norrinex.net.entity.CommonDictBean;
import com.norrinex.net.entity.CommonProblemBean;
import com.norrinex.net.entity.CostPatientListBean;
import com.norrinex.net.entity.DataListO;
import com.norrinex.net.entity.DiseaseDetail;
import com.norrinex.net.entity.DoctorInfoBean;
import com.norrinex.net.entity.DoctorItemInfoBean;
import com.norrinex.net.entity.DrugBean;
import com.norrinex.net.entity.DrugTypeBean;
import com.norrinex.net.entity.ExamMasterDetVo;
import com.norrinex.net.entity.ExpeseDetailsDoctorBean;
import com.norrinex.net.entity.FollowUpPatientListBean;
import com.norrinex.net.entity.HistoryConsultationTabBean;
import com.norrinex.net.entity.IdNoDictBean;
import com.norrinex.net.entity.IllessListVo;
import com.norrinex.net.entity.InOrderInfoListBean;
import com.norrinex.net.entity.InPatientEmrDetBean;
import com.norrinex.net.entity.InPatientEmrListBean;
import com.norrinex.net.entity.InPayListBean;
import com.norrinex.net.entity.InpatientOrderBean;
import com.norrinex.net.entity.InpatientSettlementBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.IptCostPatientDetBean;
import com.norrinex.net.entity.IptDayCostPatientListBean;
import com.norrinex.net.entity.LabTestMasterDetBean;
import com.norrinex.net.entity.LabTestMasterListBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.ManualVO;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.MyStatisticsBean;
import com.norrinex.net.entity.OrderAppointDetailBean;
import com.norrinex.net.entity.OrderAppointListBean;
import com.norrinex.net.entity.PayResultBean;
import com.norrinex.net.entity.PricePublicityBean;
import com.norrinex.net.entity.TriageStationVo;
import com.norrinex.net.entity.UpdateBean;
import com.norrinex.net.entity.UserFamilyBean;
import com.norrinex.net.entity.UserInfoBean;
import com.norrinex.net.entity.UserInfoSimpleBean;
import com.norrinex.net.param.AddressAddOrEditParam;
import com.norrinex.net.param.AddressListParam;
import com.norrinex.net.param.CollectionParam;
import com.norrinex.net.param.UpdateParam;
import com.norrinex.net.param.UpdateUserInfoParam;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 用途: 网络请求
 */

public interface PatientApiService {
    /**
     * 用户登录
     *
     * @param body 登录账号 accountNo、设备号 imei、密码 passwords 的 json 对象
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/user/login")
    Observable<ResponseBean<LoginBean>> login(@Body RequestBody body);
    /**
     * 根据token获取用户信息
     *
     * @param jsonObject json 对象
     * @return
     */
    @POST("patientApp/getUserInfo/getUserInfoByToken")
    Observable<ResponseBean> getUserInfoByToken(@Body RequestBody jsonObject);
    /**
     * 获取住院患者费用明细
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/patientArchives/getIptCostPatientDet")
    Observable<ResponseBean<List<IptCostPatientDetBean>>> getIptCostPatientDet(@Body RequestBody jsonObject);
    /**
     * 发送短信
     *
     * @param businessType 短信类型
     * @param mobile       手机号
     * @return
     */
    @POST("patientApp/user/sendVerificationCode")
    Observable<ResponseBean> sendVerificationCode(@Query("businessType") int businessType,
                                                  @Query("mobile") String mobile);


    /**
     * 修改密码时, 校验用户身份, 验证码
     *
     * @param jsonObject json 对象
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/user/updatePasswordCheckIdentity")
    Observable<ResponseBean> updatePasswordCheckIdentity(@Body RequestBody jsonObject);

    /**
     * 用户注册
     *
     * @param jsonObject json 对象
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/user/register")
    Observable<ResponseBean> register(@Body RequestBody jsonObject);
    /**
     * 检查预约订单是否被使用
     *
     * @param userId   字符串 用户ID AppUserId
     * @param goodsId  字符串 订单  GoodsId
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/order/checkGoodsById")
    Observable<ResponseBean> checkGoodsById(@Query("appUserId") String userId,
                                            @Query("orderId") String goodsId);

    /**
     * 获取住院患者消费明细汇总
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/patientArchives/getIntpatientSettlement")
    Observable<ResponseBean<InpatientSettlementBean>> getInpatientSettlement(@Body RequestBody jsonObject);
    /**
     * 取号情况
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/queueInfo")
    Observable<ResponseBean<List<TriageStationVo>>> getQueueInfo(@Query("patientId") String patientId);
    /**
     * 查询在院日清单
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/patientArchives/getIptDayCostPatientList")
    Observable<ResponseBean<List<IptDayCostPatientListBean>>> getIptDayCostPatientList(@Body RequestBody jsonObject);
    /**
     * 查询在院缴费清单
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/patientArchives/getInPayList")
    Observable<ResponseBean<List<InPayListBean>>> getInPayList(@Body RequestBody jsonObject);
    /**
     * 查询在院订金清单
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/patientArchives/getInOrderInfoList")
    Observable<ResponseBean<List<InOrderInfoListBean>>> getInOrderInfoList(@Body RequestBody jsonObject);
    /**
     * 查询电子住院病历
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/patientArchives/getInPatientEmrList")
    Observable<ResponseBean<List<InPatientEmrListBean>>> getInPatientEmrList(@Body RequestBody jsonObject);
    /**
     * 查询随访列表
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/patientArchives/getFollowUpPatientList")
    Observable<ResponseBean<List<FollowUpPatientListBean>>> getFollowUpPatientList(@Body RequestBody jsonObject);
    /**
     * 缴纳住院费用
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/inpatient/inpatientCharge")
    Observable<ResponseBean<PayResultBean>> inpatientCharge(@Body RequestBody jsonObject);
    /**
     * 查询电子住院病历详情
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/patientArchives/getInPatientEmrDet")
    Observable<ResponseBean<InPatientEmrDetBean>> getInPatientEmrDet(@Body RequestBody jsonObject);
    /**
     * 查询电子检验报告列表
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/patientArchives/getLabTestMasterList")
    Observable<ResponseBean<List<LabTestMasterListBean>>> getLabTestMasterList(@Body RequestBody jsonObject);
    /**
     * 查询电子检验报告详情
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/patientArchives/getLabTestMasterDet")
    Observable<ResponseBean<List<LabTestMasterDetBean>>> getLabTestMasterDet(@Body RequestBody jsonObject);
    /**
     * 查询电子检查报告列表
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/patientArchives/getExamMasterList")
    Observable<ResponseBean<List<LabTestMasterListBean>>> getExamMasterList(@Body RequestBody jsonObject);
    /**
     * 查询电子检查报告详情
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/patientArchives/getExamMasterDet")
    Observable<ResponseBean<ExamMasterDetVo>> getExamMasterDet(@Body RequestBody jsonObject);
    /**
     * 设置订单已经支付
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/charge/updateOrderPayStatus")
    Observable<ResponseBean>  updateOrderPayStatus(@Query("orderId")String orderId,
                                                   @Query("orderType")int orderType);
    /**
     *判断订单是否支付
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/charge/getOrderPayStatus")
    Observable<ResponseBean>  getOrderPayStatus(@Query("orderId")String orderId,
                                                @Query("orderType")int orderType);
    /**
     *清除缓存
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/charge/cleanCache")
    Observable<ResponseBean>  cleanCache(@Query("code")String code,
                                         @Query("suffix")String suffix);
    /**
     * 查询在院费用清单详情
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/patientArchives/getCostPatientDet")
    Observable<ResponseBean<List<ExpeseDetailsDoctorBean>>> getCostPatientDet(@Body RequestBody jsonObject);

    /**
     * 根据挂号ID设置是我的就诊卡
     *
     * @param appUserId   字符串类型  用户ID
     * @param visitCardId 字符串类型  挂号ID
     * @return
     */
    @POST("patientApp/user/setVisitCardIsMine")
    Observable<ResponseBean> setVisitCardIsMine(@Query("appUserId") String appUserId,
                                                @Query("visitCardId") String visitCardId);

    /*********获取出院状态**********/
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/patientArchives/getCostPatientList")
    Observable<ResponseBean<List<CostPatientListBean>>> getCostPatientList(@Body RequestBody jsonObject);

    /*********向动态地址提交请求**********/
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Observable<ResponseBean<String>> postToUrl(@Url String url,  //这里使用动态的Url
                                               @Body RequestBody params);
    //登出
    @POST("patientApp/user/logout")
    Observable<ResponseBean> logout(@Query("token") String token);

    //获取医生列表
    @POST("patientApp/attention/myDoctor")
    Observable<ResponseBean<List<DoctorItemInfoBean>>> getMyDoctors(@Query("appUserId") String appUserId,
                                                                    @Query("queryType") String type);

    //个人认证
    @POST("patientApp/user/getUserInfoFromKTR")
    Observable<ResponseBean<CardUserInfo>> getUserInfoFromKTR(@Query("appUserId") String appUserId,
                                                              @Query("cardNumber") String cardNumber,
                                                              @Query("idNo") String idNo);

    //添加评论
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/addOrderEvaluation")
    Observable<ResponseBean> addOrderEvaluation(@Query("doctorId") String doctorId,
                                                @Query("evaluateContent") String evaluateContent,
                                                @Query("orderId") String orderId,
                                                @Query("satisfaction") String satisfaction);

    //获取导诊信息
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/navigation/getFloorDeptList")
    Observable<ResponseBean<List<BuildingInfoVo>>> getFloorDeptList(@Query("organizationId") String organizationId, @Body RequestBody jsonObject);


    //获取用户信息
    @POST("patientApp/user/getMyInfo")
    Observable<ResponseBean<UserInfoSimpleBean>> getMyInfo(@Query("appUserId") String appUserId);


    //修改就诊卡
    @POST("patientApp/user/updateUserVisitCard")
    Observable<ResponseBean> updateUserVisitCard(@Body RequestBody visitCardObject);

    //获取就诊卡详情
    @POST("patientApp/user/getUserVisitCardById")
    Observable<ResponseBean<MedicalCardBean>> getUserVisitCardById(@Query("appUserId") String appUserId,
                                                                   @Query("visitCardId") String visitCardId);

    //删除收货地址
    @DELETE("patientApp/deleteReceiverAddressById")
    Observable<ResponseBean> deleteReceiverAddressById(@Query("id") int id);

    //获取地址列表
    @POST("patientApp/getReceiverAddressByPage")
    Observable<ResponseBean<AddressListBean>> getReceiverAddressByPage(@Body AddressListParam addressListParam);

    //获取默认地址
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/getReceiverAddressisDefault")
    Observable<ResponseBean<AddressListBean.DataListBean>> getReceiverAddressIsDefault();

    //添加地址
    @POST("patientApp/addReceiverAddressMix")
    Observable<ResponseBean> addReceiverAddressMix(@Body AddressAddOrEditParam addressAddOrEditParam);

    //获取收藏列表
    @POST("patientApp/getFavoritesByPage")
    Observable<ResponseBean<CollectionBean>> getFavoritesByPage(@Body CollectionParam collectionParam);

    //获取统计信息
    @POST("patientApp/attention/getMyStatistics")
    Observable<ResponseBean<MyStatisticsBean>> getMyStatistics(@Query("appUserId") String appUserId);


    //查询住院预缴金
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/inpatient/inpatientRechargeRecords")
    Observable<ResponseBean<List<InpatientOrderBean>>> getInpatientRechargeRecords(@Body RequestBody jsonObject);


    //取消预缴金
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/inpatient/inpatientRechargeConcel")
    Observable<ResponseBean> inpatientRechargeCancel(@Query("rechargeId") String rechargeId);

    //检查更新
    @POST("patientApp/appVersion/getAppVersion")
    Observable<ResponseBean<UpdateBean>> getAppVersion(@Body UpdateParam updateParam);

    //获取新闻列表
    @POST("patientApp/newsManager/getNews")
    Observable<ResponseBean<ClassRoomItemBean>> getNews(@Body RequestBody jsonObject);


    //修改用户信息
    @POST("patientApp/user/updateUserInfoById")
    Observable<ResponseBean> updateUserInfoById(@Body UpdateUserInfoParam updateUserInfoParam);

    /********************************患教部分接口******************************************/

    //获取单个家庭成员信息
    @POST("patientApp/user/getUserInfoById")
    Observable<ResponseBean<UserInfoBean>> getUserInfoById(@Query("appUserId") String appUserId);

    //上传文件
    @Multipart
    @POST
    Observable<ResponseBean<String>> uploadFile(@Url String url,
                                                @Query("filePath") String filePath,
                                                @Part MultipartBody.Part file);

    //获取用户就诊卡列表
    @POST("patientApp/user/getUserVisitCardList")
    Observable<ResponseBean<List<MedicalCardBean>>> getUserVisitCardList(@Query("appUserId") String appUserId,
                                                                         @Query("idNo") String idNo);

    //查询通用字典
    @POST("patientApp/dict/getCommonDict")
    Observable<ResponseBean<CommonDictBean>> getCommonDict(@Body RequestBody jsonObject);


    //获取问诊模板列表
    @POST("patientApp/InquiryTemplate/getInquiryTemplateUserList")
    Observable<ResponseBean<ResponsePageBean<HistoryConsultationTabBean>>> getInquiryTemplateUserList(@Body RequestBody jsonObject);

    //获取问诊模板详情
    @POST("patientApp/InquiryTemplate/getInquiryTemplateUserById")
    Observable<ResponseBean<HistoryConsultationTabBean>> getInquiryTemplateUserById(@Body RequestBody jsonObject);


    //查询证件号码
    @POST("patientApp/dict/getIdNoDict")
    Observable<ResponseBean<IdNoDictBean>> getIdNoDict(@Body RequestBody jsonObject);

    //医生认证申请
    @POST("patientApp/doctorCertificationCheck/realNameAuthentication")
    Observable<ResponseBean> realNameAuthentication(@Body RequestBody jsonObject);

    //添加意见反馈
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/myManagerbyDoctor/addFeedbackByDoctor")
    Observable<ResponseBean> addFeedbackByDoctor(@Body RequestBody jsonObject);

    //查询常见问题
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/myManagerbyDoctor/getCommonProblemList")
    Observable<ResponseBean<CommonProblemBean>> getCommonProblemList(@Body RequestBody jsonObject);

    //家庭成员认证
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/userFamily/authenticationUserFamily")
    Observable<ResponseBean> authenticationUserFamily(@Body RequestBody jsonObject);

    //绑定微信登录
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/user/bindWechatForLogin")
    Observable<ResponseBean<LoginBean>> bindWechatForLogin(@Body RequestBody jsonObject);

    //微信扫码登录
    @POST("patientApp/user/loginByThirdParty")
    Observable<ResponseBean<LoginBean>> loginByThirdParty(@Query("imei") String imei,
                                                          @Query("code") String code,
                                                          @Query("thirdPartyType") String thirdPartyType);

    //忘记密码
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/user/forgetPassword")
    Observable<ResponseBean> forgetPassword(@Body RequestBody jsonObject);


    //重置密码
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/user/resetPassword")
    Observable<ResponseBean> resetPassword(@Body RequestBody jsonObject);


    //查询病情列表
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/diseaseInfo/getDiseaseList")
    Observable<ResponseBean<List<DiseaseDetail>>> getDiseaseList(@Body RequestBody jsonObject);

    //查询病情详情
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/diseaseInfo/getDiseaseInfo")
    Observable<ResponseBean<DiseaseDetail>> getDiseaseInfo(@Body RequestBody jsonObject);

    //查用药详情
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/diseaseInfo/getDrugInfo")
    Observable<ResponseBean<DrugBean>> getDrugInfo(@Body RequestBody jsonObject);

    //查询用药(列表)
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/diseaseInfo/getDrugList")
    Observable<ResponseBean<List<DrugBean>>> getDrugList(@Body RequestBody jsonObject);


    //查询药品分类(列表)
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/diseaseInfo/getDrugTypeList")
    Observable<ResponseBean<List<DrugTypeBean>>> getDrugTypeList();


    //获取常见科室
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/diseaseInfo/getDeptTypeList")
    Observable<ResponseBean<List<IllessListVo>>> getDeptTypeList();


    //删除关注
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/appHealthInfo/delUserCollect")
    Observable<ResponseBean> delUserCollect(@Body RequestBody jsonObject);


    //查询当前预约列表
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/order/getOrderAppointList")
    Observable<ResponseBean<List<OrderAppointListBean>>> getOrderAppointList(@Body RequestBody jsonObject);

    //获取医生信息
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/inquiry/getDoctorInfo")
    Observable<ResponseBean<DoctorInfoBean>> getDoctorInfo(@Query("doctorId") String doctorId);

    //查询问诊订单
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/order/getInternetInterrogationDetailById")
    Observable<ResponseBean<InternetInterrogationDetailBean>> getInternetInterrogationDetailById(@Body RequestBody jsonObject);

    //查询预约单详情
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/order/getOrderAppointDetail")
    Observable<ResponseBean<OrderAppointDetailBean>> getOrderAppointDetail(@Body RequestBody jsonObject);

    //复诊病例号免费问诊充值
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/outpatient/offlineOutpatientCharge")
    Observable<ResponseBean<PayResultBean>> offlineOutpatientCharge(@Query("clinicNo") String clinicNo,
                                                                    @Query("patientId") String patientId,
                                                                    @Query("paymentAmount") String paymentAmount,
                                                                    @Query("paymentMethod") String paymentMethod);

    //获取线下充值接口
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/outpatient/offlineOutpatientChargeAll")
    Observable<ResponseBean<PayResultBean>> offlineOutpatientChargeAll(@Body RequestBody jsonObject);



    //添加订单打印记录
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/orderPrintAuthRecords/addOrderPrintAuthRecords")
    Observable<ResponseBean> addOrderPrintAuthRecords(@Body RequestBody jsonObject);


    //预支付
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/charge/prePay")
    Observable<ResponseBean<PayResultBean>> prePay(@Body RequestBody jsonObject);

    //查询价格公示
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/pricePublicity/getPricePublicity")
    Observable<ResponseBean<DataListO<PricePublicityBean>>> getPricePublicity(@Body RequestBody jsonObject);

    //查询用户手册
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("patientApp/manual/getManualListByPage")
    Observable<ResponseBean<DataListO<ManualVO>>> getManualListByPage(@Body RequestBody jsonObject);

    //查询家庭成员
    @POST("patientApp/userFamily/getUserFamilyList")
    Observable<ResponseBean<UserFamilyBean>> getUserFamilyList(@Body RequestBody jsonObject);


    //删除就诊卡
    @POST("patientApp/user/deleteUserVisitCard")
    Observable<ResponseBean> deleteUserVisitCard(@Query("appUserId") String appUserId,
                                                 @Query("visitCardId") String visitCardId);

    //删除家庭成员
    @POST("patientApp/userFamily/deleteUserFamily")
    Observable<ResponseBean> deleteUserFamily(@Body RequestBody jsonObject);

    //修改家庭成员
    @POST("patientApp/userFamily/updateUserFamily")
    Observable<ResponseBean> updateUserFamily(@Body RequestBody jsonObject);

    //添加家庭成员
    @POST("patientApp/userFamily/addUserFamily")
    Observable<ResponseBean> addUserFamily(@Body RequestBody jsonObject);

    //添加就诊卡
    @POST("patientApp/user/addUserVisitCard")
    Observable<ResponseBean<MedicalCardBean>> addUserVisitCard(@Body RequestBody jsonObject);



    //以下为调用方使用、上面未声明的接口
    @POST("patientApp/user/getUserVisitCardList")
    Observable<ResponseBean<List<MedicalCardBean>>> getMedicalCards(@Query("appUserId") String appUserId, @Query("idNo") String idNo);

    @POST("patientApp/getReceiverAddressisDefault")
    Observable<ResponseBean<AddressListBean.DataListBean>> getAddressList();

    @POST("patientApp/patientArchives/bindMedicalCard")
    Observable<ResponseBean> bindMedicalCard(@Body RequestBody body);

    @POST("patientApp/patientArchives/getIptDayCostPatientList")
    Observable<ResponseBean<List<IptDayCostPatientListBean>>> getInpatientDayCosts(@Body RequestBody body);

    @GET("patientApp/patientArchives/getRecordStatus")
    Observable<ResponseBean> getRecordStatus(@Query("patientQRInfo") String patientQRInfo);

    @GET("patientApp/patientArchives/getTriageStations")
    Observable<ResponseBean<List<TriageStationVo>>> getTriageStations(@Query("hospitalCode") String hospitalCode);

    @POST("patientApp/patientArchives/getCostPatientDet")
    Observable<ResponseBean<List<ExpeseDetailsDoctorBean>>> getExpenseDetails(@Body RequestBody body);

    @POST("patientApp/patientArchives/getLabTestMasterList")
    Observable<ResponseBean<List<LabTestMasterListBean>>> getLabTestsByClinic(@Body RequestBody body);

    @POST("patientApp/patientArchives/getIptCostPatientDet")
    Observable<ResponseBean<List<IptCostPatientDetBean>>> getIptCostDetails(@Body RequestBody body);

    @POST("patientApp/patientArchives/getExamMasterList")
    Observable<ResponseBean<List<LabTestMasterListBean>>> getLabTestsByIntNo(@Body RequestBody body);

    @POST("patientApp/patientArchives/getInPatientEmrDet")
    Observable<ResponseBean<InPatientEmrDetBean>> getInpatientEmrDetail(@Body RequestBody body);

    @GET("patientApp/patientArchives/getPayStatus")
    Observable<ResponseBean> getPayStatus(@Query("orderNo") String orderNo, @Query("payStyle") int payStyle);

    @GET("patientApp/patientArchives/getOrderStatus")
    Observable<ResponseBean> getOrderStatus(@Query("orderNo") String orderNo, @Query("type") int type);

    @POST("patientApp/patientArchives/getInPatientEmrList")
    Observable<ResponseBean<List<InPatientEmrListBean>>> getInpatientEmrList(@Body RequestBody body);

    @GET("patientApp/patientArchives/payOrder")
    Observable<ResponseBean<PayResultBean>> payOrder(@Query("payType") String payType, @Query("outPatientId") String outPatientId, @Query("orderNo") String orderNo, @Query("visitType") String visitType);

    @POST("patientApp/patientArchives/payInpatientBill")
    Observable<ResponseBean<PayResultBean>> payInpatientBill(@Body RequestBody body);

    @POST("patientApp/patientArchives/getCostPatientList")
    Observable<ResponseBean<List<CostPatientListBean>>> getCostPatients(@Body RequestBody body);

    @POST("patientApp/newsManager/getNews")
    Observable<ResponseBean<ClassRoomItemBean>> getClassRoomItems(@Body RequestBody body);
}
