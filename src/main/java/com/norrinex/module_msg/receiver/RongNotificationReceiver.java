/*
 * Routes Rong push notification callbacks. On arrival, the decision depends only on the message's
 * object name. On click, the handler reads a template code from the message's extra JSON, uses
 * ARouter to open the screen mapped to that code, and then clears every notification. The click
 * path calls navigateByTemplateCode before clearAllNotifications, so navigation is requested while
 * the clicked notification is still present.
 */
package com.norrinex.module_msg.receiver;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import org.json.JSONObject;

public class RongNotificationReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        /**
         * 根据业务需求自定义 Notification，比如：在特定条件下取消自定义的 Notification 展示。
         */
        if ("ST:TipTabMsg".equals(pushNotificationMessage.getObjectName())) {
            // Only the object name "ST:TipTabMsg" yields true. Every other message returns false,
            // which leaves it to the push SDK's default handling.
            return true;
        }
        return false;
    }


    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        // 根据模版跳转页面
        navigateByTemplateCode(pushNotificationMessage.getExtra());
        /**
         * 清除通知栏的所有消息。
         */
        RongPushClient.clearAllNotifications(context);
        // Returning true reports the click as handled after navigating and clearing, whatever
        // template code was found.
        return true;
    }

    /**
     * 根据模版跳转页面
     */
    public final void navigateByTemplateCode(String extra) {
          // Starting from the empty string means a null or malformed extra ends in the default
          // branch. The parse exception is caught below, and optString also gives "" when the key
          // is missing.
          String templateCode = "";
          try {
               JSONObject jsonObject = new JSONObject(extra);
               templateCode = jsonObject.optString("templateCode");
          } catch (Exception e) {
               e.printStackTrace();
          }

          // Codes are matched as exact strings. The groups are not numeric ranges, so a new code
          // must be added to the right case list or it falls through to the main screen.
          switch (templateCode) {
               case "NOTICE03":
               case "NOTICE04":
               case "NOTICE05":
               case "NOTICE06":
               case "NOTICE28":
               case "NOTICE29":
               case "NOTICE30":
               case "NOTICE31":
               case "NOTICE38":
                    // FLAG_ACTIVITY_NEW_TASK is added on every route because the activity is
                    // started from a receiver callback rather than from an Activity context.
                    ARouter.getInstance().build("/module_msg/InHospitalNoticeActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                    break;
               case "NOTICE01":
               case "NOTICE02":
               case "NOTICE07":
               case "NOTICE08":
               case "NOTICE09":
               case "NOTICE16":
               case "NOTICE17":
               case "NOTICE18":
               case "NOTICE19":
               case "NOTICE23":
               case "NOTICE24":
               case "NOTICE26":
               case "NOTICE27":
               case "NOTICE33":
               case "NOTICE34":
                    ARouter.getInstance().build("/module_msg/ConsultationNoticeActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                    break;
               case "NOTICE10":
               case "NOTICE11":
               case "NOTICE12":
               case "NOTICE13":
               case "NOTICE14":
               case "NOTICE15":
               case "NOTICE35":
               case "NOTICE36":
               case "NOTICE37":
                    ARouter.getInstance().build("/module_msg/OrderNoticeActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                    break;
               case "NOTICE20":
               case "NOTICE25":
               case "NOTICE32":
                    ARouter.getInstance().build("/module_msg/PlatformNotificationActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                    break;
               case "NOTICE21":
               case "NOTICE22":
                    ARouter.getInstance().build("/main/GuidanceMsgListActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                    break;
               default:
                    // An unknown or absent code, for example "NOTICE99" or "", opens the main
                    // screen with key_is_show_message set to true. That literal must stay equal to
                    // KeyConstants.KEY_IS_SHOW_MESSAGE.
                    ARouter.getInstance().build("/main/MainActivity").withBoolean("key_is_show_message", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                    break;
          }
    }
}
