/*
 * Maps consultation service codes to tip text, labels and icons, and rebuilds a server history
 * record as an instant-messaging UIMessage for display. convertHistoryMessage chooses a content
 * type from the record's class name. It then sets the direction and avatar by comparing the target
 * with the physician id, and fills in the remaining message fields. getServiceTip and
 * describeService build their text from getTypeName and getModeName.
 */
package app.util;

import android.net.Uri;
import android.text.TextUtils;

import com.norrinex.common.rongcloud.message.CaseHistoryMessage;
import com.norrinex.common.rongcloud.message.CheckMessage;
import com.norrinex.common.rongcloud.message.DiseaseDepictMessage;
import com.norrinex.common.rongcloud.message.InspectionMessage;
import com.norrinex.common.rongcloud.message.PrescriptionMessage;
import com.norrinex.common.rongcloud.message.TabMessage;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.net.entity.HistoryMessageBean;
import com.norrinex.net.entity.InterrogationListBean;

import app.DrawableIds;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UnknownMessage;
import io.rong.imlib.model.UserInfo;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息工具类
 **/

public class MessageUtil {

    /**
     * 获取问诊温馨提示
     *
     * @param modeType 问诊模式
     * @param type     问诊方式
     * @return 提示语
     */
    public static String getServiceTip(int modeType, int type) {
        //图文
        return type == 1 ? "最长24小时图文多次沟通" :
                //电话
                (type == 2 ? "约定时间，电话" + getModeName(modeType) + "更清楚" :
                        //视频
                        (type == 3 ? "面对面" + getModeName(modeType) + "，堪比线下门诊" : "最长24小时图文多次沟通"));
    }

    /**
     * The type label comes first, then the mode label. For example, type 3 with mode 12 gives 视频 +
     * 咨询, and unknown codes give 未知服务.
     */
    public static String describeService(int modeType, int type) {
        return getTypeName(type) + getModeName(modeType);
    }

    /**
     * A service is shown as active only when both its status and its isEnabled flag equal 1.
     */
    public static boolean isAvailable(InterrogationListBean item) {
        return (item.getStatus() == 1)
                && (item.getIsEnabled() == 1);
    }

    public static int getServiceIcon(InterrogationListBean item) {
        int[] icons = {DrawableIds.graphic_ico,//图文咨询
                DrawableIds.voice_ico,//电话咨询
                DrawableIds.video_ico};//视频咨询
        int[] ashIcons = {DrawableIds.graphic_ash_ico,//图文咨询
                DrawableIds.voice_ash_ico,//电话咨询
                DrawableIds.video_ash_ico};//视频咨询
        // Service code n selects slot n - 1; for example, code 2 selects voice_ico, or
        // voice_ash_ico when the service is not available. Codes outside 1 to 3 fall back to
        // graphic_ash_ico.
        int index = item.getService();
        return (index > 0) && (index - 1 < icons.length) ? (isAvailable(item)? icons[index - 1] : ashIcons[index - 1]) : DrawableIds.graphic_ash_ico;
    }

    /**
     * physiciansId and the record's class name must not be null, because equals and the string
     * switch dereference them.
     */
    public static UIMessage convertHistoryMessage(HistoryMessageBean msgBean, String myAvatar, String yourAvatar, String physiciansId) {

        UIMessage msg;
        Message message = new Message();
        MessageContent content;

        //根据消息类型建立content对象
        switch (msgBean.getClassName()) {
            case "ST:ConsultationTabMsg":
                TabMessage info_TabMsg = TabMessage.obtain(msgBean.getContent());
                content = info_TabMsg;
                break;
            case "ST:DiseaseDepictMsg":
                DiseaseDepictMessage info_DiseaseDepictMsg = DiseaseDepictMessage.obtain(msgBean.getContent());
                content = info_DiseaseDepictMsg;
                break;
            case "ST:CaseHistoryItemMsg":
                CaseHistoryMessage patientInfoMsg = CaseHistoryMessage.obtain(msgBean.getContent());
                content = patientInfoMsg;
                break;
            case "ST:PrescriptionItemMsg":
                PrescriptionMessage info_PrescriptionMsg = PrescriptionMessage.obtain(msgBean.getContent());
                content = info_PrescriptionMsg;
                break;
            case "ST:CheckItemMsg":
                CheckMessage info_Checks = CheckMessage.obtain(msgBean.getContent());
                content = info_Checks;
                break;
            case "ST:InspectionItemMsg":
                InspectionMessage info_Inspections = InspectionMessage.obtain(msgBean.getContent());
                content = info_Inspections;
                break;
            case "RC:HQVCMsg":
                // The local file is preferred, and the remote URI is used when the local path is
                // null or empty. The same URI serves as both the source and the media URL.
                String voiceLocalPath = TextUtils.isEmpty(msgBean.getLocalVoiceUri()) ? msgBean.getRemoteUri() : msgBean.getLocalVoiceUri();
                HQVoiceMessage info_HQVoice_Msg = HQVoiceMessage.obtain(Uri.parse(voiceLocalPath), 3);
                info_HQVoice_Msg.setMediaUrl(Uri.parse(voiceLocalPath));
                content = info_HQVoice_Msg;
                message.setReceivedStatus(new Message.ReceivedStatus(2));
                break;
            case "RC:ImgMsg":
                String imgLocalPath = TextUtils.isEmpty(msgBean.getLocalImgUri()) ? msgBean.getImageUri() : msgBean.getLocalImgUri();
                ImageMessage info_Image_Msg = ImageMessage.obtain(Uri.parse(imgLocalPath), Uri.parse(imgLocalPath));
                info_Image_Msg.setRemoteUri(Uri.parse(imgLocalPath));
                content = info_Image_Msg;
                break;
            case "RC:VcMsg":
                String voiceLocalPath2 = TextUtils.isEmpty(msgBean.getLocalVoiceUri()) ? msgBean.getRemoteUri() : msgBean.getLocalVoiceUri();
                VoiceMessage info_Voice_Msg = VoiceMessage.obtain(Uri.parse(voiceLocalPath2), 3);
                info_Voice_Msg.setUri(Uri.parse(voiceLocalPath2));
                content = info_Voice_Msg;
                message.setReceivedStatus(new Message.ReceivedStatus(2));
                break;
            case "RC:TxtMsg":

                String sourceMessage = msgBean.getContent();
                // A text record that contains the TC023 template code carries JSON. The displayed
                // text is its orderContent field, which is empty if the field is absent, or the
                // raw content if parsing fails.
                if (msgBean.getContent()!=null && msgBean.getContent().contains("templateCode\":\"TC023")) {
                    try {
                        JSONObject jsonObject = new JSONObject(msgBean.getContent());
                        sourceMessage = jsonObject.optString("orderContent");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                TextMessage info_Text_Msg = TextMessage.obtain(sourceMessage);
                content = info_Text_Msg;
                break;
            default:
                // An unrecognised class name still produces a message, with empty UnknownMessage
                // content.
                content = new UnknownMessage();
                break;
        }
        //根据目标ID建立消息发送者头像和名称信息，并设置消息方向
        UserInfo userInfo;
        // A record addressed to the physician is treated as received from them and gets
        // yourAvatar. Any other record counts as sent by the local user, with myAvatar, which may
        // be null.
        if (physiciansId.equals(msgBean.getTargetId())) {
            userInfo = new UserInfo(msgBean.getFromUserId(), "", Uri.parse(yourAvatar));
            message.setMessageDirection(Message.MessageDirection.RECEIVE);
        } else {
            userInfo = new UserInfo(msgBean.getFromUserId(), "", myAvatar == null ? null : Uri.parse(myAvatar));
            message.setMessageDirection(Message.MessageDirection.SEND);
        }

        message.setObjectName(msgBean.getClassName());
        message.setTargetId(msgBean.getTargetId());
        message.setContent(content);
        // This must come after setContent, because getContent returns the object built in the
        // switch.
        message.getContent().setUserInfo(userInfo);
        message.setSenderUserId(msgBean.getFromUserId());
        message.setConversationType(Conversation.ConversationType.PRIVATE);
        message.setSentTime(DateUtil.toMillis(msgBean.getDateTime()));
        //标记全部消息为已读
        message.setSentStatus(Message.SentStatus.READ);
        // The same UserInfo is attached to both the content and the UI wrapper.
        msg = UIMessage.obtain(message);
        msg.setUserInfo(userInfo);
        return msg;
    }

    //获取问诊类型
    public static String getTypeName(int serviceType) {
        return serviceType == 1 ? "图文" : (serviceType == 2 ? "电话" : (serviceType == 3 ? "视频" : "未知"));
    }

    //获取模式
    public static String getModeName(int modeType) {
        // Only modes 12 and 1 have their own labels; every other mode code reads as 服务.
        return modeType == 12 ? "咨询" : (modeType == 1 ? "问诊" : "服务");
    }
}
