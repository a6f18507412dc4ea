package stubserver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;

/**
 * Stands in for the WeChat app's side of WeChat Pay and WeChat sign-in. There is no WeChat on
 * the device, so the app's requests go nowhere; this stand-in gives WeChat's answer the way
 * WeChat does: it opens the app's <package>.wxapi.WXPayEntryActivity (for sign-in:
 * WXEntryActivity) with the answer in the intent the WeChat SDK reads (handleIntent). The answer
 * is "not paid" (cancelled by the user) unless a test's own call, pay(), says the patient paid;
 * then the server marks the order paid too.
 */
public final class WeChatPayApp {

    private final StubServer server;

    public WeChatPayApp(StubServer server) {
        this.server = server;
    }

    /** WeChat's answer to the server's latest order: not paid. */
    public Activity cancel(Context app) {
        return answer(app, latestOrder(), false);
    }

    /** The patient pays the server's latest order in WeChat: the order is paid, and WeChat answers so. */
    public Activity pay(Context app) {
        JsonObject order = latestOrder();
        synchronized (server) {
            order.addProperty("paid", true);
            for (JsonElement e : server.table("expenses")) {
                JsonObject cost = e.getAsJsonObject();
                if (java.util.Objects.equals(StubServer.s(order, "clinicNo"), StubServer.s(cost, "clinicNo"))) {
                    cost.addProperty("costStart", 1);
                }
            }
            ConsultationRoutes.paid(server, order);
        }
        return answer(app, order, true);
    }

    JsonObject latestOrder() {
        if (server.table("payments").size() == 0) {
            throw new IllegalStateException("no WeChat Pay order on the server");
        }
        return server.table("payments").get(server.table("payments").size() - 1).getAsJsonObject();
    }

    static Activity answer(Context app, JsonObject order, boolean paid) {
        PayResp resp = new PayResp();
        resp.errCode = paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.errStr = paid ? "" : "用户取消支付";
        resp.prepayId = StubServer.s(order, "prepayId");
        resp.returnKey = "";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        return open(app, ".wxapi.WXPayEntryActivity", extras, "weixin://pay?prepayId=" + resp.prepayId,
                ConstantsAPI.COMMAND_PAY_BY_WX);
    }

    /**
     * The user agrees in WeChat to sign in to the app (a test's own call): WeChat answers the
     * app's sign-in request with an auth code through <package>.wxapi.WXEntryActivity. The server
     * knows the WeChat user by the code (StubServer.openId).
     */
    public static Activity signIn(Context app, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "adas_wx_login";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        return open(app, ".wxapi.WXEntryActivity", extras, "weixin://oauth?code=" + code, ConstantsAPI.COMMAND_SENDAUTH);
    }

    /** Opens the app's WeChat entry activity with the answer in the intent the WeChat SDK reads. */
    static Activity open(Context app, String entryName, Bundle extras, String content, int command) {
        int sdkVersion = Build.PAY_SUPPORTED_SDK_INT;
        String wechat = "com.tencent.mm";
        Intent intent = new Intent()
                .setClassName(app, app.getPackageName() + entryName)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, wechat))
                .putExtra("_wxapi_command_type", command);
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> entry = (Class<Activity>) Class.forName(app.getPackageName() + entryName);
            return Robolectric.buildActivity(entry, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the app has no WeChat entry activity " + entryName, e);
        }
    }
}
