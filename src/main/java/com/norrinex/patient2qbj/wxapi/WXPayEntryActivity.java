package com.norrinex.patient2qbj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norrinex.common.BaseApplication;
import com.norrinex.common.event.WechatPayResultEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat Pay's answer comes back here (WeChat opens <package>.wxapi.WXPayEntryActivity): the
 * answer is posted as a WechatPayResultEvent for the screen that started the payment, and this
 * screen closes. Code 0 is paid, -1 failed, -2 cancelled by the user.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().wxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        BaseApplication.getInstance().wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new WechatPayResultEvent(resp.errCode, message(resp)));
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // a sign-in answer (it comes through WXEntryActivity): the SendAuth.Resp as the
            // sign-in screens and the profile's WeChat binding read it
            EventBus.getDefault().post(resp);
        }
    }

    static String message(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            return "支付成功";
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            return "支付已取消";
        }
        return resp.errStr == null || resp.errStr.isEmpty() ? "支付失败" : resp.errStr;
    }
}
