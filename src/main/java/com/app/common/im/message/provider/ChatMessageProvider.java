/*
 * Renders plain text messages in the app's own bubble. The ProviderTag ties TextMessage to this
 * provider, and newView inflates item_text_message. bindView chooses the bubble and text colour by
 * direction and shows the text built by getContentSummary.
 */
package com.app.common.im.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norrinex.patient2qbj.R;

import io.rong.message.TextMessage;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 文本消息: a text message's body, in the app's bubble (blue when sent, white when received).
 */
@ProviderTag(messageContent = TextMessage.class)
public class ChatMessageProvider extends IContainerItemProvider.MessageProvider<TextMessage> {

    @Override
    public void bindView(View v, int position, TextMessage content, UIMessage message) {
        boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
        v.findViewById(R.id.item_view).setBackgroundResource(sent ? R.drawable.rc_ic_bubble_right : R.drawable.rc_ic_bubble_left);
        TextView text = v.findViewById(R.id.tv_content);
        // White text sits on the sent (right) bubble, and black text on the received (left) one.
        text.setTextColor(ContextCompat.getColor(v.getContext(), sent ? R.color.color_white : R.color.color_000000));
        text.setText(getContentSummary(content));
    }

    @Override
    public Spannable getContentSummary(TextMessage data) {
        // A null body becomes an empty string, so SpannableString is never handed null.
        return new SpannableString(data.getContent() == null ? "" : data.getContent());
    }

    /**
     * Tapping a text message does nothing.
     */
    @Override
    public void onItemClick(View view, int i, TextMessage data, UIMessage uiMessage) {
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated with no parent; the kit adds the row to its list.
        return LayoutInflater.from(context).inflate(R.layout.item_text_message, null);
    }
}
