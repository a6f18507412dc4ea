package app.util;

import com.norrinex.common.BaseApplication;
import com.norrinex.net.entity.PayResultBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Hands an order's prepay parameters, as the server returned them, to WeChat Pay. Screens call
 * this under five names; each starts the same payment. The result comes back to the WeChat
 * result activity, not here.
 */
public class PayUtils {

    public static void pay(PayResultBean bean) {
        PayReq req = new PayReq();
        req.appId = bean.getAppId();
        req.partnerId = bean.getPartnerId();
        req.prepayId = bean.getPrepayId();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNonceStr();
        req.timeStamp = bean.getTimeStamp();
        req.sign = bean.getSign();
        BaseApplication.getInstance().wxApi.sendReq(req);
    }

    public static void startPay(PayResultBean bean) {
        pay(bean);
    }

    public static void startWechatPay(PayResultBean bean) {
        pay(bean);
    }

    public static void handlePayResult(PayResultBean bean) {
        pay(bean);
    }

    public static void showResultError(PayResultBean bean) {
        pay(bean);
    }
}
