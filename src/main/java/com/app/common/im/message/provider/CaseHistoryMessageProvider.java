/*
 * Shows a case-history message as a card. bindView colours each part by message direction, sets
 * the fixed labels 病历, 详情 and 诊断:, fills in the diagnosis from the parsed payload, and hides the
 * second row that the shared card layout also holds. The summary comes from the payload's own
 * summary text, and a tap opens the payload's URL with ACTION_VIEW.
 */
package com.app.common.im.message.provider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norrinex.common.rongcloud.message.CaseHistoryMessage;
import com.norrinex.net.entity.CaseHistoryMessageBean;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.patient2qbj.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 病历消息: the case history's card (the diagnosis). A tap opens the record's link, if it has one.
 */
@ProviderTag(messageContent = CaseHistoryMessage.class, showReadState = true)
public class CaseHistoryMessageProvider extends IContainerItemProvider.MessageProvider<CaseHistoryMessage> {

    @Override
    public void bindView(View v, int position, CaseHistoryMessage content, UIMessage message) {
        boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
        Context context = v.getContext();
        v.findViewById(R.id.item_view).setBackgroundResource(sent ? R.drawable.rc_ic_bubble_right : R.drawable.rc_ic_bubble_left);
        TextView title = v.findViewById(R.id.tv_title);
        TextView go = v.findViewById(R.id.tv_go);
        TextView firstTitle = v.findViewById(R.id.tv_first_title);
        TextView firstValue = v.findViewById(R.id.tv_first_value);
        title.setTextColor(ContextCompat.getColor(context, sent ? R.color.color_white : R.color.color_010916));
        go.setTextColor(ContextCompat.getColor(context, sent ? R.color.color_white_80 : R.color.color_4080FF));
        firstTitle.setTextColor(ContextCompat.getColor(context, sent ? R.color.color_white : R.color.color_7f8595));
        firstValue.setTextColor(ContextCompat.getColor(context, sent ? R.color.color_white : R.color.color_000000));
        // item_custom_message_common has two label/value rows; a case history fills only the
        // first.
        v.findViewById(R.id.ll_second).setVisibility(View.GONE);

        // The parsed wrapper may be null or may hold no data, so both are checked before the
        // diagnosis is read.
        CustomMessageBean<CaseHistoryMessageBean> data = content.getMessageParser();
        title.setText("病历");
        go.setText("详情");
        firstTitle.setText("诊断:");
        if (data != null && data.getData() != null) {
            firstValue.setText(data.getData().getDiagnosis());
        } else {
            // Set explicitly because rows are reused; otherwise a recycled view could keep another
            // message's diagnosis.
            firstValue.setText("");
        }
    }

    @Override
    public Spannable getContentSummary(CaseHistoryMessage data) {
        // The one-argument form gives no summary; the Context overload below supplies it.
        return null;
    }

    @Override
    public Spannable getContentSummary(Context context, CaseHistoryMessage data) {
        // Returns null when the wrapper or its summary is missing or empty, so such a message gets
        // no summary text.
        if (data != null && data.getMessageParser() != null && !TextUtils.isEmpty(data.getMessageParser().getContentSummary())) {
            return new SpannableString(data.getMessageParser().getContentSummary());
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int i, CaseHistoryMessage data, UIMessage uiMessage) {
        CustomMessageBean<CaseHistoryMessageBean> bean = data.getMessageParser();
        // Without a URL the tap is ignored, so no Intent with an empty Uri is started.
        if (bean == null || bean.getData() == null || TextUtils.isEmpty(bean.getData().getUrl())) {
            return;
        }
        // ACTION_VIEW hands the URL to whichever app handles its scheme.
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getData().getUrl())));
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(R.layout.item_custom_message_common, null);
    }
}
