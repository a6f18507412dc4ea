/*
 * Shows a custom tip message as one line of text in the tip layout. bindView chooses the payload's
 * tip content when it is non-empty, falls back to the payload's summary, and otherwise shows an
 * empty string. The two-argument getContentSummary exposes only that summary, and the one-argument
 * form returns null.
 */
package com.app.common.im.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrinex.common.rongcloud.message.TipMessage;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.TipMessageBean;
import com.norrinex.patient2qbj.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 提示消息: a grey centred line: the tip's text, or its summary when it has none.
 */
@ProviderTag(messageContent = TipMessage.class)
public class TipMessageProvider extends IContainerItemProvider.MessageProvider<TipMessage> {

    @Override
    public void bindView(View v, int position, TipMessage content, UIMessage message) {
        CustomMessageBean<TipMessageBean> data = content.getMessageParser();
        // Starts empty, so a missing payload clears a reused view rather than leaving the previous
        // tip visible.
        String text = "";
        if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getContent())) {
            text = data.getData().getContent();
        } else if (data != null && data.getContentSummary() != null) {
            text = data.getContentSummary();
        }
        ((TextView) v.findViewById(R.id.tv_tip)).setText(text);
    }

    @Override
    public Spannable getContentSummary(TipMessage data) {
        // Always null; the context overload below is the one that returns a summary.
        return null;
    }

    @Override
    public Spannable getContentSummary(Context context, TipMessage data) {
        // A null message, a null parser or an empty summary give null instead of an empty
        // Spannable.
        if (data != null && data.getMessageParser() != null && !TextUtils.isEmpty(data.getMessageParser().getContentSummary())) {
            return new SpannableString(data.getMessageParser().getContentSummary());
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int i, TipMessage data, UIMessage uiMessage) {
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated without a parent, so the XML root's layout parameters are not applied here.
        return LayoutInflater.from(context).inflate(R.layout.item_tip_message, null);
    }
}
