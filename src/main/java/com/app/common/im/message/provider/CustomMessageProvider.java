/*
 * Renders the message a finished call leaves in the conversation as a single text line. The
 * ProviderTag maps CallSTerminateMessage here, and newView inflates item_text_message. bindView
 * chooses the bubble and text colour by direction and writes the fixed text 通话已结束.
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

import io.rong.calllib.message.CallSTerminateMessage;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 通话结束消息: the line a finished call leaves, "通话已结束", in the app's bubble (blue when sent, white when received).
 */
@ProviderTag(messageContent = CallSTerminateMessage.class)
public class CustomMessageProvider extends IContainerItemProvider.MessageProvider<CallSTerminateMessage> {

    @Override
    public void bindView(View v, int position, CallSTerminateMessage content, UIMessage message) {
        // Direction alone decides the look: right bubble and white text when sent, left bubble and
        // black text when received.
        boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
        v.findViewById(R.id.item_view).setBackgroundResource(sent ? R.drawable.rc_ic_bubble_right : R.drawable.rc_ic_bubble_left);
        TextView text = v.findViewById(R.id.tv_content);
        text.setTextColor(ContextCompat.getColor(v.getContext(), sent ? R.color.color_white : R.color.color_000000));
        text.setText(getContentSummary(content));
    }

    @Override
    public Spannable getContentSummary(CallSTerminateMessage data) {
        // The text is constant whatever the message holds, so every ended call reads the same.
        return new SpannableString("通话已结束");
    }

    /**
     * Tapping the line does nothing.
     */
    @Override
    public void onItemClick(View view, int i, CallSTerminateMessage data, UIMessage uiMessage) {
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated with no parent; the kit attaches the row itself.
        return LayoutInflater.from(context).inflate(R.layout.item_text_message, null);
    }
}
