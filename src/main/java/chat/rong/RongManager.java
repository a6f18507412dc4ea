/*
 * Wraps the RongCloud IM and call SDKs as a process-wide singleton. init must run first: it stores
 * the application context that checkConnection, refreshCurrentUserInfo, connectRong and
 * openConversation read. It also registers custom message types and their display providers, swaps
 * in RongExtensionModule, and installs click, unread-count and connection listeners. The signed-in
 * user is the serialized LoginBean stored under "user_info": its Rong token drives connecting, and
 * its fields build the local UserInfo. Calls start either directly through RongCallKit or, after
 * permission and connection checks, as intents that carry order data.
 */
package chat.rong;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.StringRes;
import com.app.common.event.UnreadCountEvent;
import com.app.common.im.message.provider.AppMessageProvider;
import com.app.common.im.message.provider.CaseHistoryMessageProvider;
import com.app.common.im.message.provider.ChatMessageProvider;
import com.app.common.im.message.provider.CheckMessageProvider;
import com.app.common.im.message.provider.CustomMessageProvider;
import com.app.common.im.message.provider.DiseaseDepictMessageProvider;
import com.app.common.im.message.provider.ExtraMessageProvider;
import app.chat.message.provider.InspectionMessageProvider;
import app.chat.message.provider.PrescriptionMessageProvider;
import app.chat.message.provider.TabMessageProvider;
import com.app.common.im.message.provider.TipMessageProvider;
import app.util.AppLogger;
import app.util.ToastUtil;
import c.c.k.storage.SpUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.rongcloud.message.CaseHistoryMessage;
import com.norrinex.common.rongcloud.message.CheckMessage;
import com.norrinex.common.rongcloud.message.DiseaseDepictMessage;
import com.norrinex.common.rongcloud.message.InspectionMessage;
import com.norrinex.common.rongcloud.message.PrescriptionMessage;
import com.norrinex.common.rongcloud.message.TabMessage;
import com.norrinex.common.rongcloud.message.TipMessage;
import com.norrinex.net.dto.KeyConstants;
import com.norrinex.net.entity.ChatOrderBean;
import com.norrinex.net.entity.LoginBean;

import io.rong.callkit.RongCallAction;
import io.rong.callkit.RongCallKit;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Locale;

public class RongManager {
    //single instance
    public static volatile RongManager instance;
    /**
     * Holds null until init runs, so every method that reads it depends on init having been called
     * first.
     */
    public Context context;

    /**
     * Double-checked locking: the first check keeps the common path lock-free, and the second
     * check inside the lock stops two threads that both saw null from creating two instances.
     * volatile makes the published instance visible fully constructed.
     */
    public static RongManager getInstance() {
        if (instance == null) {
            synchronized (RongManager.class) {
                if (instance == null) {
                    instance = new RongManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // Only the application context is kept, so the singleton never holds an Activity alive.
        this.context = context.getApplicationContext();
        // 初始化融云SDK
        RongIM.init(context, KeyConstants.RONG_YUN_APP_KEY);
        RongIM.getInstance().enableNewComingMessageIcon(true);//显示新消息提醒
        RongIM.getInstance().enableUnreadMessageIcon(true);//显示未读消息数目
        RongIM.getInstance().setVoiceMessageType(RongIM.VoiceMessageType.HighQuality);
        RongIM.getInstance().setMessageAttachedUserInfo(true); //消息中携带用户头像信息

        //全量替换rc默认的加号功能面板
        replaceExtensionModule();

        //注册自定义消息
        RongIM.registerMessageType(CaseHistoryMessage.class);
        RongIM.registerMessageType(CheckMessage.class);
        RongIM.registerMessageType(DiseaseDepictMessage.class);
        RongIM.registerMessageType(InspectionMessage.class);
        RongIM.registerMessageType(PrescriptionMessage.class);
        RongIM.registerMessageType(TabMessage.class);
        RongIM.registerMessageType(TipMessage.class);

        //注册消息模板
        RongIM.registerMessageTemplate(new CaseHistoryMessageProvider());
        RongIM.registerMessageTemplate(new CheckMessageProvider());
        RongIM.registerMessageTemplate(new DiseaseDepictMessageProvider());
        RongIM.registerMessageTemplate(new InspectionMessageProvider());
        RongIM.registerMessageTemplate(new PrescriptionMessageProvider());
        RongIM.registerMessageTemplate(new TabMessageProvider());
        RongIM.registerMessageTemplate(new CustomMessageProvider());
        RongIM.registerMessageTemplate(new TipMessageProvider());
        RongIM.registerMessageTemplate(new ChatMessageProvider());
        RongIM.registerMessageTemplate(new ExtraMessageProvider());
        RongIM.registerMessageTemplate(new AppMessageProvider());
        // These three run last, after RongIM.init, because they register with the SDK that init
        // set up.
        initConversationClickListener();        //设置会话点击监听 屏蔽音视频结束消息点击
        registerUnreadCountObserver();          //注册未读消息数观察者
        registerConnectionStatusListener();     //注册融云连接状态监听
    }

    public void startVideoCall(Context context, String targetId) {
        // Unlike startVideoCallWithOrder, this goes straight to RongCallKit with no permission or
        // connection check and no order data.
        RongCallKit.startSingleCall(context, targetId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO);
    }

    /**
     * 设置会话页面消息点击事件。
     */
    public final void initConversationClickListener() {
        // Each callback returns false, leaving default SDK handling in place. The one exception is
        // onMessageClick, which returns true, consuming the tap, only when the message content is
        // a call-terminate message.
        RongIM.setConversationClickListener(new RongIM.ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String s) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                // 屏蔽音视频结束消息点击
                if (message.getContent() instanceof CallSTerminateMessage) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }
        });
    }

    /**
     * 注册未读消息数观察者，实现应用内监听融云未读消息的变化
     */
    public final void registerUnreadCountObserver() {
        // Counts only PRIVATE conversations and reposts each new total on EventBus. For example, 3
        // unread private messages post UnreadCountEvent(-1, 3).
        RongIM.getInstance().addUnReadMessageCountChangedObserver(count -> {
            EventBus.getDefault().post(new UnreadCountEvent(-1, count));
        }, Conversation.ConversationType.PRIVATE);
    }

    /**
     * 检查登录及账号状态
     */
    public final boolean checkConnection() {
        // With no stored login or an empty Rong token, a toast is shown and false is returned
        // before the connection status is consulted.
        LoginBean loginBean = (LoginBean) SpUtils.getSerializable(context, "user_info");
        if (loginBean == null || TextUtils.isEmpty(loginBean.getRongToken())) {
            AppLogger.logVerbose(Thread.currentThread().getName());
            ToastUtil.showCustomToast("账号异常，请联系管理员");
            return false;
        }
        // Only these four statuses fail: kicked by another client, bad token, blocked user and
        // signed out. Any other status passes, including connecting or network-unavailable, so
        // true does not mean CONNECTED.
        if (RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT //账号被顶替登录
                || RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT  //token无效
                || RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED //账号被封禁
                || RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.SIGN_OUT) {  //主动退出
            //登录异常，请重新登录或联系管理员
            ToastUtil.showCustomToast("账号异常，请重新登录或联系管理员");
            return false;
        }
        return true;
    }

    /**
     * 退出当前用户
     */
    public void logout() {
        RongIM.getInstance().logout();
    }

    public void refreshCurrentUserInfo() {
        // Builds the current user's UserInfo and writes it to both the SDK's user cache and its
        // current-user slot; with no stored login nothing changes.
        LoginBean loginBean = (LoginBean) SpUtils.getSerializable(context, "user_info");
        if (loginBean != null) {
            String avatarImgUrl = loginBean.getAvatarImgUrl();
            // The id is "H" plus the app user id, so app user 42 becomes "H42". A missing avatar
            // URL gives a null portrait Uri instead of parsing null.
            UserInfo userInfo = new UserInfo("H" + loginBean.getAppUserId(), loginBean.getRealName(), avatarImgUrl == null ? null : Uri.parse(avatarImgUrl));
            RongIM.getInstance().refreshUserInfoCache(userInfo);
            RongIM.getInstance().setCurrentUserInfo(userInfo);
        }
    }

    /**
     * 全量替换rc默认的加号功能面板
     */
    public void replaceExtensionModule() {
        // Swaps the first DefaultExtensionModule found for a new RongExtensionModule. A null list
        // or one with no such module registers nothing. Since RongExtensionModule extends
        // DefaultExtensionModule, calling this again finds the custom module and replaces it with
        // a fresh one.
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(new RongExtensionModule());
            }
        }
    }


    /**
     * 连接融云服务器，同步连接状态
     */
    public void connectRong() {
        // Returns silently without a stored login or token, unlike checkConnection, which shows a
        // toast.
        LoginBean loginBean = (LoginBean) SpUtils.getSerializable(context, "user_info");
        if (loginBean == null || TextUtils.isEmpty(loginBean.getRongToken())) {
            return;
        }
        // Errors are only logged, with no retry here. On success the stored login is pushed into
        // the SDK as the current user's info.
        RongIM.connect(loginBean.getRongToken(), new RongIMClient.ConnectCallback() {
            /**
             * 连接融云失败
             */
            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                AppLogger.logVerbose("融云登录错误：" + errorCode);
            }

            /**
             * 連接融雲成功
             */
            @Override
            public void onSuccess(String userId) {
                AppLogger.logDebug("融云登录成功：" + userId);
                refreshCurrentUserInfo();
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }
        });
    }

    /**
     * 注册融云连接状态监听
     */
    public final void registerConnectionStatusListener() {
        // Only KICKED_OFFLINE_BY_OTHER_CLIENT is handled. The toast uses the stored application
        // context. Any live call is hung up before logout, then the login page is opened through
        // ARouter.
        RongIMClient.setConnectionStatusListener(connectionStatus -> {
            if (connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {//账号被顶替登录
                Toast.makeText(context, "登录已失效，请重新登录", Toast.LENGTH_LONG).show();
                //挂断通话，退出登录，回到登录页
                hangUpCall2();
                logout();
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            }
        });

    }

    /**
     * 打开会话页面
     *
     * @param targetId 对方ID
     * @param title    对方姓名
     * @param orderId  咨询单ID
     */
    public void openConversation(String targetId, String title, String orderId) {
        // checkConnection has already shown its toast when it fails, so this just returns.
        if (!checkConnection()) {
            return;
        }
        String packageName = this.context.getApplicationInfo().packageName;
        Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
        //通过Query传值的方式，透传信息
        Uri uri = Uri.parse("rong://" + packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(type.getName().toLowerCase(Locale.US))
                .appendQueryParameter("chat_key_type", "1")
                .appendQueryParameter("orderId", orderId)
                .appendQueryParameter("targetId", "D" + targetId)
                .appendQueryParameter("title", title)
                .build();

        // NEW_TASK is needed because the start comes from the application context rather than an
        // Activity; setPackage keeps the intent inside this app.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(packageName);
        this.context.startActivity(intent);

    }

    /**
     * 开始单人语音通话
     */
    public void startAudioCall(Context context, String targetId) {
        RongCallKit.startSingleCall(context, targetId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO);
    }

    /**
     * 开始咨询时发起视频
     */
    public void startVideoCallWithOrder(Context context, String targetId, String orderId, ChatOrderBean bean) {
        startCall(context, targetId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO, orderId, bean);
    }

    /**
     * 开始咨询时发起语音
     */
    public void startAudioCallWithOrder(Context context, String targetId, String orderId, ChatOrderBean bean) {
        startCall(context, targetId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO, orderId, bean);
    }

    /**
     * 开启拨号页面
     */
    public void startCall(Context context, String targetId, RongCallKit.CallMediaType mediaType, String orderId, ChatOrderBean bean) {
        // Nothing starts when checkCallPermissions fails. Otherwise the action picks the single
        // audio screen for AUDIO, and any other media type is treated as video.
        if (checkCallPermissions(context, mediaType)) {
            String action = "";
            if (mediaType.equals(RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO)) {
                action = "io.rong.intent.action.voip.SINGLEAUDIO";
            } else {
                action = "io.rong.intent.action.voip.SINGLEVIDEO";
            }

            Intent intent = new Intent(action);
            // Extras carry the private conversation type, target id, order id and the
            // ChatOrderBean under chat_key_order_info, and mark the call as outgoing; the target
            // id is passed exactly as given, with no prefix.
            intent.putExtra("conversationType", Conversation.ConversationType.PRIVATE.getName().toLowerCase());
            intent.putExtra("targetId", targetId);
            intent.putExtra("orderId", orderId);
            intent.putExtra("chat_key_order_info", bean);
            intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName());
            // Pinned to this app's package, so only an activity in this app receives the call
            // action.
            intent.setPackage(context.getPackageName());
            context.startActivity(intent);
        }

    }

    /**
     * 权限检查，并确认当前不在通话中且已连接融云
     */
    public static boolean checkCallPermissions(Context context, RongCallKit.CallMediaType mediaType) {
        // Permissions are requested only when the context is an Activity; any other context skips
        // straight to the call and connection tests. Audio needs the microphone only; video needs
        // the camera and the microphone.
        if (context instanceof Activity) {
            String[] permissions = null;
            if (mediaType.equals(RongCallKit.CallMediaType.CALL_MEDIA_TYPE_AUDIO)) {
                permissions = new String[]{"android.permission.RECORD_AUDIO"};
            } else {
                permissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
            }

            // A false result ends the check, so startCall starts no call on this attempt.
            if (!PermissionCheckUtil.requestPermissions((Activity) context, permissions)) {
                return false;
            }
        }

        // An existing VoIP call fails the check with no message; only a status other than
        // CONNECTED shows the network-error toast.
        if (RongCallKit.isInVoipCall(context)) {
            return false;
        } else if (!RongIMClient.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
            Toast.makeText(context, context.getResources().getString(StringRes.rc_voip_call_network_error), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * 取消语音/视频通话
     */
    public void hangUpCall2() {
        // The call client and its session are both null-checked, so this does nothing when no call
        // is active; the kicked-offline listener relies on that.
        if (RongCallClient.getInstance() != null && RongCallClient.getInstance().getCallSession() != null) {
            RongCallClient.getInstance().hangUpCall(RongCallClient.getInstance().getCallSession().getCallId());
        }
    }

    /**
     * 设置夜间免扰模式
     */
    public void setQuietHours(RongIMClient.OperationCallback callback) {
        //从22:00:00起持续9小时
        RongIMClient.getInstance().setNotificationQuietHours("22:00:00", 9 * 60, callback);
    }

    /**
     * 移除夜间免扰模式
     */
    public void removeQuietHours(RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().removeNotificationQuietHours(callback);
    }

    /**
     * 刷新用户信息
     */
    public void refreshUserInfoCache2(UserInfo userInfo) {
        // Null is ignored. Unlike refreshCurrentUserInfo, this updates only the cache entry and
        // never sets the current user.
        if (userInfo != null) {
            RongIM.getInstance().refreshUserInfoCache(userInfo);
        }
    }

    /**
     * 断开融云连接
     */
    public void disconnect() {
        RongIM.getInstance().disconnect();
    }

    /**
     * 发送自定义消息
     *
     * @param targetId 发送目标
     * @param message  消息体
     */
    public void sendMessage2(String targetId, MessageContent message) {
        // Wraps the content in a PRIVATE-conversation Message addressed to targetId exactly as
        // given; no "D" or "H" prefix is added here.
        MessageContent myMessage = message;
        Message content = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, myMessage);
        //pushData可以不传
        RongIM.getInstance().sendMessage(content, "收到新的消息", null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                // All three callbacks only log, so the caller learns nothing of success or
                // failure.
                Log.w("患者端发送消息", "onAttached: " + message.toString());
            }

            @Override
            public void onSuccess(Message message) {
                Log.i("患者端发送消息", "onSuccess: " + message.toString());
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                Log.e("患者端发送消息", "onError: " + errorCode.toString());
            }

        });
    }

}
