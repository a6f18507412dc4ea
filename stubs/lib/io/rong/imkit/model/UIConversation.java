/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. UIConversation: a conversation as a row of the conversation list: the latest
 * message's summary (its template's summary, a text's body, or "[图片]" / "[语音]") and the
 * target's portrait from the user-info cache.
 */
package io.rong.imkit.model;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spannable;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

public class UIConversation {
    private final Spannable conversationContent;
    private final Uri iconUrl;

    private UIConversation(Spannable conversationContent, Uri iconUrl) {
        this.conversationContent = conversationContent;
        this.iconUrl = iconUrl;
    }

    public static UIConversation obtain(Context context, Conversation conversation, boolean gathered) {
        UserInfo target = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
        return new UIConversation(summary(context, conversation.getLatestMessage()), target == null ? null : target.getPortraitUri());
    }

    /** The one-line summary of a content; an empty text when there is none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Spannable summary(Context context, MessageContent content) {
        CharSequence text = null;
        if (content instanceof TextMessage) {
            text = ((TextMessage) content).getContent();
        } else if (content instanceof ImageMessage) {
            text = "[图片]";
        } else if (content instanceof VoiceMessage || content instanceof HQVoiceMessage) {
            text = "[语音]";
        } else if (content != null) {
            IContainerItemProvider.MessageProvider provider = RongIM.getMessageTemplate(content.getClass());
            if (provider != null) text = provider.getContentSummary(context, content);
        }
        return new SpannableString(text == null ? "" : text);
    }

    public Spannable getConversationContent() {
        return conversationContent;
    }

    public Uri getIconUrl() {
        return iconUrl;
    }
}
