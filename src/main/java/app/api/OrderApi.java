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

import g.a.q;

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
    public q<ResponseBean> createOrder(String userId, String doctorId, String patientId ,String orderId){

        // The ids go to the service as separate arguments, not in a JSON body.
        return ApiClient.getInstance().getApiService().createOrder(userId,doctorId,patientId,orderId)
                .a(RxUtils.applySchedulers()).a(RxUtils.handleResult());
    }

      //通用字典API
    public q<ResponseBean<CommonDictBean>> queryDictByCode(String dictCode, String dictType, String codeType ){
        // This is the same endpoint as the type-only dictionary query, with dictCode and codeType
        // added. Gson drops null values, so passing only dictType sends {"dictType":...}.
        Map<String,String> params = new HashMap<>();
        params.put("dictCode",dictCode);
        params.put("dictType",dictType);
        params.put("codeType",codeType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().queryCommonDict(body)
                .a(RxUtils.applySchedulers()).a(RxUtils.handleResult());
    }

          //退款申请
    public q<ResponseBean> applyRefund(String orderId, String refundReason, String refundDesc ){
        Map<String,String> params = new HashMap<>();
        params.put("orderId",orderId);
        params.put("refundReason",refundReason);
        params.put("refundDesc",refundDesc);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        // Refunds go through the order service, not the API service.
        return ApiClient.getInstance().getOrderService().applyRefund(body)
                .a(RxUtils.applySchedulers()).a(RxUtils.handleResult());
    }

        //订单详情
    public q<ResponseBean<OrderAppointDetailBean>> getOrderDetail(String orderId){
        Map<String,String> params = new HashMap<>();
        params.put("orderId",orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().getOrderDetail(body)
                .a(RxUtils.applySchedulers()).a(RxUtils.handleResult());
    }

        //医生详情
    public q<ResponseBean<DoctorInfoBean>> getDoctorInfo(String userId){
        return ApiClient.getInstance().getApiService().getDoctorInfo(userId)
                .a(RxUtils.applySchedulers()).a(RxUtils.handleResult());
    }

            //评价列表
    public q<ResponseBean<EvaluationDetailBean>> listEvaluations(int pageNum,int everyPage,String orderId){
        Map<String,Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("everyPage",everyPage);
        params.put("orderId",orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getOrderService().listEvaluations(body)
                .a(RxUtils.applySchedulers()).a(RxUtils.handleResult());
    }

    //根据用户id来获取用户默认收货地址JSON
    public q<ResponseBean<AddressListBean.DataListBean>> getAddressList(){
        // No user id is passed here. The service call takes none, and the result is a single
        // address entry, not a list.
        return ApiClient.getInstance().getApiService().getDefaultAddress()
                .a(RxUtils.applySchedulers()).a(RxUtils.handleResult());
    }

    /**
     * 功能：住院缴费订单列表
     * 参数：
     * appUserId：用户id
     * patientId：健康号
     */
    public q<ResponseBean<List<InpatientOrderBean>>> listInpatientOrders(String appUserId, String patientId ){
        Map<String,Object> params = new HashMap<>();
        params.put("appUserId",appUserId);
        params.put("patientId",patientId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().listInpatientOrders(body)
                .a(RxUtils.applySchedulers()).a(RxUtils.handleResult());
    }

    //互联网问诊订单详情

    public q<ResponseBean<InternetInterrogationDetailBean>> getInterrogationDetail(String orderId){
        Map<String,Object> params = new HashMap<>();
        params.put("orderId",orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().getInterrogationDetail(body)
                .a(RxUtils.applySchedulers()).a(RxUtils.handleResult());
    }


    //互联网问诊订单列表
    public q<ResponseBean<List<InternetInterrogationOrderBean>>> listInterrogationOrders(int orderType, String orderStatus){
        // orderStatus is sent under the key "showStatus", and orderType goes out as a JSON number.
        Map<String,Object> params = new HashMap<>();
        params.put("orderType",orderType);
        params.put("showStatus",orderStatus);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getOrderService().listInterrogationOrders(body)
                .a(RxUtils.applySchedulers()).a(RxUtils.handleResult());
    }

    //订单确认
    public q<ResponseBean> confirmOrder(String orderId, int paymentMethod){

        return ApiClient.getInstance().getApiService().confirmOrder(orderId,paymentMethod)
                .a(RxUtils.applySchedulers()).a(RxUtils.handleResult());
    }

    //问诊记录

    public q<ResponseBean<InternetInterrogationDetailBean>> getInterrogationRecord(String orderId){
        Map<String,Object> params = new HashMap<>();
        params.put("orderId",orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getOrderService().getInterrogationRecord(body)
                .a(RxUtils.applySchedulers()).a(RxUtils.handleResult());
    }


    //添加订单备注

    public q<ResponseBean> updateOrderRemark(String orderId, String reMark){

        return ApiClient.getInstance().getApiService().updateOrderRemark(orderId,reMark)
                .a(RxUtils.applySchedulers()).a(RxUtils.handleResult());
    }

       //订单支付
     public q<ResponseBean> payOrderByMethod(String  orderId , String orderType, String orderNo){

        // This call goes through the order service. orderType and orderNo go to it as strings,
        // while createPayment sends orderType as a number.
        return ApiClient.getInstance().getOrderService().payOrder(orderId,orderType,orderNo)
                .a(RxUtils.applySchedulers()).a(RxUtils.handleResult());
    }

     //创建订单
    public q<ResponseBean<PayResultBean>> createPayment(String  orderId , int orderType, int paymentMethod,String totalAmount){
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
                .a(RxUtils.applySchedulers()).a(RxUtils.handleResult());
    }

        //订单取消
   public  q<ResponseBean> cancelOrder(String orderId, int cancelReason) {

        // cancelReason is an int code passed straight through to the service.
        return ApiClient.getInstance().getApiService().cancelOrder(orderId,cancelReason)
                .a(RxUtils.applySchedulers()).a(RxUtils.handleResult());
    }



        //分页查询互联网订单列表
    public q<ResponseBean<ResponsePageBean<InternetInterrogationOrderBean>>> listInterrogationOrdersPaged(int pageNum, int everyPage, String appUserId , int orderType, String orderStatus){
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
                .a(RxUtils.applySchedulers()).a(RxUtils.handleResult());
    }


       //缴费明细
     public q<ResponseBean<List<ExpeseDetailsDoctorBean>>> listExpenseDetails(String chargeId, int type , String patientId, String clinicNo){
        // type is sent as "typeParam" and patientId as "patientID". These are the same keys
        // UserApi.listFollowUpPatients uses.
        Map<String,Object> params = new HashMap<>();
        params.put("chargeId",chargeId);
        params.put("typeParam",type);
        params.put("patientID",patientId);
        params.put("clinicNo",clinicNo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().listExpenseDetails(body)
                .a(RxUtils.applySchedulers()).a(RxUtils.handleResult());
    }

     //配送及自提新增缴费订单
      public q<ResponseBean<PayResultBean>> createDeliveryOrder(String clinicNo, String patientId, String totalAmount,String payMethod, Integer takeMethod,Integer address){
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
                .a(RxUtils.applySchedulers()).a(RxUtils.handleResult());
    }


    //预约挂号订单列表-各种分类状态查询
    public q<ResponseBean<List<OrderAppointListBean>>> listOrderAppointsByStatus(String appUserId, int everyPage ,String orderStatus ,int pageNum){

        // This uses the same endpoint and body as UserApi.listOrderAppoints.
        Map<String,Object> params = new HashMap<>();

        params.put("appUserId",appUserId);
        params.put("everyPage",everyPage);
        params.put("orderStatus",orderStatus);
        params.put("pageNum",pageNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        return ApiClient.getInstance().getApiService().listOrderAppoints(body)
                .a(RxUtils.applySchedulers()).a(RxUtils.handleResult());
    }

    //根据订单ID查询订单支付记录API
    public q<ResponseBean> listPaymentsByOrder(String orderId, String tradeType){

        // tradeType is passed through unchanged, while createPayment always uses "APP".
        return ApiClient.getInstance().getApiService().listPaymentsByOrder(orderId,tradeType)
                .a(RxUtils.applySchedulers()).a(RxUtils.handleResult());
    }
}
