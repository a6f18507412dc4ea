package app.net.api;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.dto.ResponsePageBean;
import com.norrinex.net.entity.EvaluationDetailBean;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.InternetInterrogationOrderBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

/**
 * Consultation orders, evaluations, refunds and payments (OrderApi, UserApi).
 * Written from its callers: the methods they call, the arguments they pass and the types they
 * subscribe to.
 */
public interface OrderService {

    @POST("patientApp/order/applyRefund")
    Observable<ResponseBean> applyRefund(@Body RequestBody body);

    @POST("patientApp/order/getInterrogationRecord")
    Observable<ResponseBean<InternetInterrogationDetailBean>> getInterrogationRecord(@Body RequestBody body);

    @POST("patientApp/order/listEvaluations")
    Observable<ResponseBean<EvaluationDetailBean>> listEvaluations(@Body RequestBody body);

    @POST("patientApp/order/listInterrogationOrders")
    Observable<ResponseBean<List<InternetInterrogationOrderBean>>> listInterrogationOrders(@Body RequestBody body);

    @POST("patientApp/order/listInterrogationOrdersPaged")
    Observable<ResponseBean<ResponsePageBean<InternetInterrogationOrderBean>>> listInterrogationOrdersPaged(@Body RequestBody body);

    @GET("patientApp/order/listPagedItems")
    Observable<ResponseBean> listPagedItems(@Query("itemsCode") String itemsCode, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    // Its one caller (OrderViewModel.bindUser, from the order screens' cancel dialogs) sends the
    // user, the chosen reason and the order: an unpaid order cancelled.
    @GET("patientApp/order/cancelOrder")
    Observable<ResponseBean> payOrder(@Query("appUserId") String appUserId, @Query("cancelReason") String cancelReason, @Query("orderId") String orderId);
}
