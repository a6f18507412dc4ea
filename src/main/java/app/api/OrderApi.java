package app.api;

import android.app.Application;

import app.base.BasePresenter;

import app.net.api.ApiClient;

import c.c.k.net.RxUtils;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
import com.norrinex.net.entity.AddressListBean;
import com.norrinex.net.entity.CommonDictBean;
import com.norrinex.net.entity.DoctorInfoBean;
import com.norrinex.net.entity.EvaluationDetailBean;
import com.norrinex.net.entity.ExpeseDetailsDoctorBean;
import com.norrinex.net.entity.InpatientOrderBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.InternetInterrogationOrderBean;
import com.norrinex.net.entity.OrderAppointDetailBean;
import com.norrinex.net.entity.OrderAppointListBean;
import com.norrinex.net.entity.PayResultBean;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//订单管理

public class OrderApi  extends BasePresenter {

    public OrderApi(Application application) {
        super(application);

    }

      //生成订单
    public Observable<ResponseBean> createOrder(String userId, String doctorId, String patientId ,String orderId){

        // The ids go to the service as separate arguments, not in a JSON body.
        return ApiClient.getInstance().getApiService().createOrder(userId,doctorId,patientId,orderId)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

      //通用字典API
    public Observable<ResponseBean<CommonDictBean>> queryDictByCode(String dictCode, String dictType, String codeType ){
        // This is the same endpoint as the type-only dictionary query, with dictCode and codeType
        // added. Gson drops null values, so passing only dictType sends {"dictType":...}.
        Map<String,String> params = new HashMap<>();
        params.put("dictCode",dictCode);
        params.put("dictType",dictType);
        params.put("codeType",codeType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().queryCommonDict(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

          //退款申请
    public Observable<ResponseBean> applyRefund(String orderId, String refundReason, String refundDesc ){
        Map<String,String> params = new HashMap<>();
        params.put("orderId",orderId);
        params.put("refundReason",refundReason);
        params.put("refundDesc",refundDesc);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        // Refunds go through the order service, not the API service.
        return ApiClient.getInstance().getOrderService().applyRefund(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

        //订单详情
    public Observable<ResponseBean<OrderAppointDetailBean>> getOrderDetail(String orderId){
        Map<String,String> params = new HashMap<>();
        params.put("orderId",orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().getOrderDetail(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

        //医生详情
    public Observable<ResponseBean<DoctorInfoBean>> getDoctorInfo(String userId){
        return ApiClient.getInstance().getApiService().getDoctorInfo(userId)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

            //评价列表
    public Observable<ResponseBean<EvaluationDetailBean>> listEvaluations(int pageNum,int everyPage,String orderId){
        Map<String,Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("everyPage",everyPage);
        params.put("orderId",orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getOrderService().listEvaluations(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

    //根据用户id来获取用户默认收货地址JSON
    public Observable<ResponseBean<AddressListBean.DataListBean>> getAddressList(){
        // No user id is passed here. The service call takes none, and the result is a single
        // address entry, not a list.
        return ApiClient.getInstance().getApiService().getDefaultAddress()
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

    /**
     * 功能：住院缴费订单列表
     * 参数：
     * appUserId：用户id
     * patientId：健康号
     */
    public Observable<ResponseBean<List<InpatientOrderBean>>> listInpatientOrders(String appUserId, String patientId ){
        Map<String,Object> params = new HashMap<>();
        params.put("appUserId",appUserId);
        params.put("patientId",patientId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().listInpatientOrders(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

    //互联网问诊订单详情

    public Observable<ResponseBean<InternetInterrogationDetailBean>> getInterrogationDetail(String orderId){
        Map<String,Object> params = new HashMap<>();
        params.put("orderId",orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().getInterrogationDetail(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }


    //互联网问诊订单列表
    public Observable<ResponseBean<List<InternetInterrogationOrderBean>>> listInterrogationOrders(int orderType, String orderStatus){
        // orderStatus is sent under the key "showStatus", and orderType goes out as a JSON number.
        Map<String,Object> params = new HashMap<>();
        params.put("orderType",orderType);
        params.put("showStatus",orderStatus);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getOrderService().listInterrogationOrders(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

    //订单确认
    public Observable<ResponseBean> confirmOrder(String orderId, int paymentMethod){

        return ApiClient.getInstance().getApiService().confirmOrder(orderId,paymentMethod)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

    //问诊记录

    public Observable<ResponseBean<InternetInterrogationDetailBean>> getInterrogationRecord(String orderId){
        Map<String,Object> params = new HashMap<>();
        params.put("orderId",orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getOrderService().getInterrogationRecord(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }


    //添加订单备注

    public Observable<ResponseBean> updateOrderRemark(String orderId, String reMark){

        return ApiClient.getInstance().getApiService().updateOrderRemark(orderId,reMark)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

       //订单支付
     public Observable<ResponseBean> payOrderByMethod(String appUserId, String cancelReason, String orderId){

        // This call goes through the order service. Its caller (OrderViewModel.bindUser) cancels
        // an unpaid order: the user, the reason picked in the cancel dialog, the order.
        return ApiClient.getInstance().getOrderService().payOrder(appUserId,cancelReason,orderId)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

     //创建订单
    public Observable<ResponseBean<PayResultBean>> createPayment(String  orderId , int orderType, int paymentMethod,String totalAmount){
        // totalAmount stays a String, so the amount is sent as given, e.g. "12.50" as a JSON
        // string, with no floating-point rounding. tradeType is always "APP" for this call.
        Map<String,Object> params = new HashMap<>();
        params.put("orderId",orderId);
        params.put("orderType",orderType);
        params.put("paymentMethod",paymentMethod);
        params.put("totalAmount",totalAmount);
        params.put("tradeType","APP");

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().createPayment(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

        //订单取消
   public  Observable<ResponseBean> cancelOrder(String orderId, int cancelReason) {

        // cancelReason is an int code passed straight through to the service.
        return ApiClient.getInstance().getApiService().cancelOrder(orderId,cancelReason)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }



        //分页查询互联网订单列表
    public Observable<ResponseBean<ResponsePageBean<InternetInterrogationOrderBean>>> listInterrogationOrdersPaged(int pageNum, int everyPage, String appUserId , int orderType, String orderStatus){
        // This uses the same keys as listInterrogationOrders, plus paging and appUserId. The
        // status again goes under "showStatus".
        Map<String,Object> params = new HashMap<>();
        params.put("orderType",orderType);
        params.put("showStatus",orderStatus);
        params.put("appUserId",appUserId);
        params.put("everyPage",everyPage);
        params.put("pageNum",pageNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getOrderService().listInterrogationOrdersPaged(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }


       //缴费明细
     public Observable<ResponseBean<List<ExpeseDetailsDoctorBean>>> listExpenseDetails(String chargeId, int type , String patientId, String clinicNo){
        // type is sent as "typeParam" and patientId as "patientID". These are the same keys
        // UserApi.listFollowUpPatients uses.
        Map<String,Object> params = new HashMap<>();
        params.put("chargeId",chargeId);
        params.put("typeParam",type);
        params.put("patientID",patientId);
        params.put("clinicNo",clinicNo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().listExpenseDetails(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

     //配送及自提新增缴费订单
      public Observable<ResponseBean<PayResultBean>> createDeliveryOrder(String clinicNo, String patientId, String totalAmount,String payMethod, Integer takeMethod,Integer address){
        // payMethod is a String here, so it goes out quoted, e.g. "1", where createPayment sends
        // paymentMethod as the number 1. takeMethod and address are Integer, and a null one is
        // dropped from the JSON. address is sent under the key "addressId".
        Map<String,Object> params = new HashMap<>();
        params.put("clinicNo",clinicNo);
        params.put("patientId",patientId);
        params.put("paymentMethod",payMethod);
        params.put("takeMethod",takeMethod);
        params.put("addressId",address);
        params.put("totalAmount",totalAmount);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().createDeliveryOrder(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }


    //预约挂号订单列表-各种分类状态查询
    public Observable<ResponseBean<List<OrderAppointListBean>>> listOrderAppointsByStatus(String appUserId, int everyPage ,String orderStatus ,int pageNum){

        // This uses the same endpoint and body as UserApi.listOrderAppoints.
        Map<String,Object> params = new HashMap<>();

        params.put("appUserId",appUserId);
        params.put("everyPage",everyPage);
        params.put("orderStatus",orderStatus);
        params.put("pageNum",pageNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().listOrderAppoints(body)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }

    //根据订单ID查询订单支付记录API
    public Observable<ResponseBean> listPaymentsByOrder(String orderId, String tradeType){

        // tradeType is passed through unchanged, while createPayment always uses "APP".
        return ApiClient.getInstance().getApiService().listPaymentsByOrder(orderId,tradeType)
                .compose(RxUtils.ioToMainTransformer()).compose(RxUtils.responseTransformer());
    }
}
