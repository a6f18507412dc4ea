/*
 * Wraps user-facing endpoints as Observables: profile and statistics, medical cards and patients,
 * passwords, favourites, feedback, file upload, lecture and history lists, and follow-up patients.
 * Simple lookups pass their arguments straight to a service method. The others build a UTF-8 JSON
 * body from a HashMap, a parameter object or the inherited buildJsonBody helper, and uploadFile
 * sends a multipart file part. Services come from the ApiClient singleton at each call, mostly
 * getApiService(), with listPagedItems going through getOrderService(). Every stream is composed
 * with RxUtils.ioToMainTransformer() and then RxUtils.responseTransformer(), and the class keeps
 * no state between calls.
 */
package app.api;

import android.app.Application;

import app.base.BasePresenter;

import app.net.api.ApiClient;

import c.c.k.net.RxUtils;

import com.norrinex.net.dto.KeyConstants;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
import com.norrinex.net.entity.CardUserInfo;
import com.norrinex.net.entity.ClassRoomItemBean;
import com.norrinex.net.entity.CollectionBean;
import com.norrinex.net.entity.CommonDictBean;
import com.norrinex.net.entity.CommonProblemBean;
import com.norrinex.net.entity.DoctorItemInfoBean;
import com.norrinex.net.entity.FollowUpPatientListBean;
import com.norrinex.net.entity.HistoryConsultationTabBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.MyStatisticsBean;
import com.norrinex.net.entity.OrderAppointListBean;
import com.norrinex.net.entity.UserInfoBean;
import com.norrinex.net.entity.UserInfoSimpleBean;
import com.norrinex.net.param.AddFeedBackParam;
import com.norrinex.net.param.CollectionParam;
import com.norrinex.net.param.UpdateUserInfoParam;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields; every method fetches its service from ApiClient when it runs, so calls share
 * nothing through this object.
 */
public class UserApi extends BasePresenter {

    /**
     * Only forwards the Application to BasePresenter.
     */
    public UserApi(Application application) {
        super(application);

    }


    //修改用户信息API

    public Observable<ResponseBean> updateUserInfo(UpdateUserInfoParam param){

        // The UpdateUserInfoParam object is handed to the service method as is, with no Gson step
        // or RequestBody here. submitFeedback, by contrast, serializes its parameter object
        // itself.
        return ApiClient.getInstance().getApiService().updateUserInfo(param)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }


    //用户信息-卡管理简易信息

   public Observable<ResponseBean<UserInfoSimpleBean>> getUserInfoSimple(String key){

        // key passes straight through to the service. getMyStatistics, getUserInfo and
        // listUserMedicalCards each take the same single key argument and differ only in the
        // service method and the reply type.
        return ApiClient.getInstance().getApiService().getUserInfoSimple(key)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }


    //我的数据-统计信息 我的数据
    public Observable<ResponseBean<MyStatisticsBean>> getMyStatistics(String key){

        // Same pattern as getUserInfoSimple, with the reply typed as MyStatisticsBean.
        return ApiClient.getInstance().getApiService().getMyStatistics(key)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

        //用户信息

   public Observable<ResponseBean<UserInfoBean>> getUserInfo(String key){

        // Same single-key pattern, with the reply typed as the full UserInfoBean instead of the
        // simple one.
        return ApiClient.getInstance().getApiService().getUserInfo(key)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

        //列出就诊卡信息列表
    public Observable<ResponseBean<List<MedicalCardBean>>> listUserMedicalCards(String  key){

        // Reuses the listMedicalCards service method that DictApi.listMedicalCards calls, with key
        // in the first slot and null for the family-member id.
        return ApiClient.getInstance().getApiService().listMedicalCards(key,null)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

      //修改密码
        public Observable<ResponseBean> changePassword(String appUserId, String checkPasswords,String setPassword ,String  mobile  ){
        // setPassword is sent under the key passwords, while checkPasswords keeps its own name.
        // All four values share one JSON object, and the default Gson drops any null one.
        Map<String,Object> params = new HashMap<>();
        params.put("appUserId",appUserId);
        params.put("checkPasswords",checkPasswords);
        params.put("passwords",setPassword);
        params.put("mobile",mobile);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().changePassword(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

        //常见问题-公告API
   public Observable<ResponseBean<CommonProblemBean>> getCommonProblems(Map<String, String> params ){

        // The caller's map goes through buildJsonBody instead of the inline Gson and RequestBody
        // steps the other methods repeat. The JSON keys are therefore exactly what the caller put
        // in the map.
        return ApiClient.getInstance().getApiService().getCommonProblems(buildJsonBody(params))
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

        //专辑列表

   public Observable<ResponseBean<List<DoctorItemInfoBean>>> listDoctorItems(String displayLocation, String  key){

        // displayLocation and key go to the service as plain arguments, and the reply is a list of
        // DoctorItemInfoBean.
        return ApiClient.getInstance().getApiService().listDoctorItems(displayLocation,key)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }
            //获取就诊卡信息
    public Observable<ResponseBean<MedicalCardBean>> getMedicalCard(String  mobile, String  idNo){

        // Both lookup values are plain service arguments, and the reply is a single
        // MedicalCardBean, not a list.
        return ApiClient.getInstance().getApiService().getMedicalCard(mobile,idNo)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

            //用户是否已收藏
    public Observable<ResponseBean> getCollectionState(String appUserId, String  chatUserId){

        // Takes the same argument pair, appUserId and chatUserId, as cancelCollection.
        // saveCollection instead takes a CollectionParam object.
        return ApiClient.getInstance().getApiService().getCollectionState(appUserId,chatUserId)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

            //证件信息验证接口
   public Observable<ResponseBean> verifyCertificate(String  appUserId, String  certificateNo,String realName  ){
        // The certificate number is sent under certificateNo, while verifyFamilyMember sends its
        // similar check with the key idNo.
        Map<String,Object> params = new HashMap<>();
        params.put("appUserId",appUserId);
        params.put("certificateNo",certificateNo);
        params.put("realName",realName);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().verifyCertificate(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }


                 //新增收藏
    public Observable<ResponseBean<CollectionBean>> saveCollection(CollectionParam param){

        // param goes to the service without being serialized here, as in updateUserInfo. The reply
        // is typed as CollectionBean.
        return ApiClient.getInstance().getApiService().saveCollection(param)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

                   //取消收藏

    public Observable<ResponseBean> cancelCollection(String appUserId , String  chatUserId){

        // The pair is passed as plain arguments with no body; the reply is an untyped
        // ResponseBean.
        return ApiClient.getInstance().getApiService().cancelCollection(appUserId,chatUserId)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

            //就诊人信息删除

    public Observable<ResponseBean> deleteMedicalCards(String  appUserId, String ids  ){
        // appUserId is sent under the key id, not appUserId. ids goes as one string, exactly as
        // the caller formatted it.
        Map<String,Object> params = new HashMap<>();
        params.put("id",appUserId);
        params.put("ids",ids);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().deleteMedicalCards(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

            //分页查询讲座视频
    public Observable<ResponseBean<ClassRoomItemBean>> listClassRooms(int pageNum, int everyPage, String  createUserId  ){
        // Paging uses pageNum and everyPage. createUserId narrows the list, and a null one is left
        // out of the body.
        Map<String,Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("everyPage",everyPage);
        params.put("createUserId",createUserId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().listClassRooms(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

    //添加就诊人信息

    public Observable<ResponseBean<MedicalCardBean>> addMedicalCard(String appUserId, CardUserInfo cardUserInfo, String IdNo , String  cardType,
                                                                    String  jtgxCode, String  mobile, int isMine ){
        // Birthday, card number, gender and real name come from cardUserInfo, which is
        // dereferenced and so must be non-null. idNo, cardType, jtgxCode, mobile and isMine come
        // from the arguments, and IdNo goes under the lower-case key idNo.
        Map<String,Object> params = new HashMap<>();
        params.put("appUserId",appUserId);
        params.put("birthdayStr",cardUserInfo.getBirthdayStr());
        params.put("cardNumber",cardUserInfo.getCardNumber());
        params.put("cardType",cardType);
        params.put("gender",cardUserInfo.getGender());
        params.put("idNo",IdNo);
        params.put("isMine",isMine);
        params.put("jtgxCode",jtgxCode);
        params.put("mobile",mobile);
        params.put("realName",cardUserInfo.getRealName());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().addMedicalCard(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
   }

     //修改就诊人信息

    public Observable<ResponseBean> updateMedicalCard(String appUserId, MedicalCardBean cardUserInfo){
        // Every value except appUserId is read from cardUserInfo. Its getBirthday() value goes
        // under birthdayStr, and visitCardId is included. The key set differs from
        // addMedicalCard's: visitCardId is added and realName is not put.
        Map<String,Object> params = new HashMap<>();
        params.put("appUserId",appUserId);
        params.put("birthdayStr",cardUserInfo.getBirthday());
        params.put("cardNumber",cardUserInfo.getCardNumber());
        params.put("cardType",cardUserInfo.getCardType());
        params.put("gender",cardUserInfo.getGender());
        params.put("idNo",cardUserInfo.getIdNo());
        params.put("isMine",cardUserInfo.getIsMine());
        params.put("jtgxCode",cardUserInfo.getJtgxCode());
        params.put("mobile",cardUserInfo.getMobile());
        params.put("visitCardId",cardUserInfo.getVisitCardId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().updateMedicalCard(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
   }


    /**
     *  通过类型获取字典值
     */

    public Observable<ResponseBean<CommonDictBean>> queryCommonDictByType(String type){
        // Uses the same body and service call as DictApi.queryCommonDict, so a type T sends
        // {"dictType":T}.
        Map<String,String> params = new HashMap<>();
        params.put("dictType",type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().queryCommonDict(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

      //获取就诊人信息
    public Observable<ResponseBean<CardUserInfo>> queryCardUser(String mobile, String cardNumber, String cardType){

        // All three values are plain service arguments. The CardUserInfo reply has the getters for
        // birthday, card number, gender and real name that addMedicalCard reads.
        return ApiClient.getInstance().getApiService().queryCardUser(mobile,cardNumber,cardType)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }





    //分页查询图片信息
    public Observable<ResponseBean> listPagedItems(String itemsCode,int pageNum,int pageSize){

        // The only call in this class that goes through getOrderService(). The item code and page
        // values are plain arguments, and the reply is untyped.
        return ApiClient.getInstance().getOrderService().listPagedItems(itemsCode,pageNum,pageSize)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

    //添加反馈信息
    public Observable<ResponseBean> submitFeedback(AddFeedBackParam param){
        // Gson serializes the whole AddFeedBackParam by reflection, so its field names become the
        // JSON keys.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(param));
        return ApiClient.getInstance().getApiService().addFeedback(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }


        //图片上传
    public Observable<ResponseBean<String>> uploadFile(String docType, File file){

        // The part is always labelled image/jpeg, whatever the file contains, and docType goes as
        // a separate argument beside the part. The path "uploader/uploadFile2" is appended to
        // getUploadUrl() with no separator, so that base must end in a slash for the two to join
        // into a valid path.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);

        // The form field is named "file" and keeps the file's own name, e.g. a.jpg.
        // The target is the stored server's upload address, read at each upload (the stored
        // address can change while KeyConstants.UPLOAD_IP_FILE keeps the process's first one).
        return ApiClient.getInstance().getApiService().uploadFile(c.c.k.config.ServerConfig.getInstance().getUploadUrl() + "uploader/uploadFile2", docType, MultipartBody.Part.createFormData("file",file.getName(), body))
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

        //历史病例列表API
    public Observable<ResponseBean<ResponsePageBean<HistoryConsultationTabBean >>> listHistoryConsultations(int pageNum, int everyPage, String cardNumber ){

        // Returns a ResponsePageBean of history entries for one cardNumber, paged by pageNum and
        // everyPage like the other list calls.
        Map<String,Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("everyPage",everyPage);
        params.put("cardNumber",cardNumber);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().listHistoryConsultations(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }
       //历史病例详情API
    public Observable<ResponseBean<HistoryConsultationTabBean>> getUserTemplate(int userTemplateId  ){

        // userTemplateId is an int, so it is sent as a JSON number; 42 gives
        // {"userTemplateId":42}.
        Map<String,Object> params = new HashMap<>();

        params.put("userTemplateId",userTemplateId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().getUserTemplate(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

    //预约挂号订单列表
    public Observable<ResponseBean<List<OrderAppointListBean>>> listOrderAppoints(String appUserId, int everyPage ,String orderStatus ,int pageNum){

        // Matches OrderApi.listOrderAppointsByStatus in keys and service method. orderStatus is a
        // String, while the two page values are ints written as numbers.
        Map<String,Object> params = new HashMap<>();

        params.put("appUserId",appUserId);
        params.put("everyPage",everyPage);
        params.put("orderStatus",orderStatus);
        params.put("pageNum",pageNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().listOrderAppoints(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

        // 列出需要随访的患者
    public Observable<ResponseBean<List<FollowUpPatientListBean>>> listFollowUpPatients(int typeParam, String endDate, String patientID ,String startDate ,String visitNo){

        // The patientID key keeps its capital D, as in OrderApi.listExpenseDetails. The date
        // strings are sent exactly as the caller formats them, and a null one is dropped from the
        // body.
        Map<String,Object> params = new HashMap<>();

        params.put("typeParam",typeParam);
        params.put("endDate",endDate);
        params.put("patientID",patientID);
        params.put("startDate",startDate);
        params.put("visitNo",visitNo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().listFollowUpPatients(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }
}
