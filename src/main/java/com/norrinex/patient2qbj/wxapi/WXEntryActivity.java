package com.norrinex.patient2qbj.wxapi;

/**
 * WeChat's sign-in answer comes back here (WeChat opens <package>.wxapi.WXEntryActivity); it is
 * handled as WXPayEntryActivity handles WeChat's answers: the SendAuth.Resp is posted on EventBus
 * for the screen that asked (sign-in, sign-in again, the profile's WeChat binding).
 */
public class WXEntryActivity extends WXPayEntryActivity {
}
