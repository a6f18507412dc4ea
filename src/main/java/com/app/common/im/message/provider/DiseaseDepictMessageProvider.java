/*
 * Renders a custom IM message card describing a patient's condition inside a chat bubble whose
 * side and colours follow the message direction. newView inflates the shared common card layout,
 * and bindView styles it, sets fixed Chinese labels and, when the parsed payload has data, fills
 * the name, gender and age (joined by join) and the symptom text. A text summary comes only from
 * the two-argument getContentSummary, which returns the parsed payload's own summary; the
 * one-argument overload returns null.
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

import androidx.core.content.ContextCompat;

import com.norrinex.common.rongcloud.message.DiseaseDepictMessage;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.DiseaseDepictMessageBean;
import com.norrinex.patient2qbj.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 病情描述消息: the patient's card (name, gender, age) and the described symptoms.
 */
@ProviderTag(messageContent = DiseaseDepictMessage.class, showReadState = true)
public class DiseaseDepictMessageProvider extends IContainerItemProvider.MessageProvider<DiseaseDepictMessage> {

    @Override
    public void bindView(View v, int position, DiseaseDepictMessage content, UIMessage message) {
        // Sent messages use the right-hand bubble with white text throughout; received ones use
        // the left bubble with grey labels, black values and a dark title.
        boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
        Context context = v.getContext();
        v.findViewById(R.id.item_view).setBackgroundResource(sent ? R.drawable.rc_ic_bubble_right : R.drawable.rc_ic_bubble_left);
        // Resolved once and shared by both label views, while value below is shared by both value
        // views.
        int text = ContextCompat.getColor(context, sent ? R.color.color_white : R.color.color_7f8595);
        int value = ContextCompat.getColor(context, sent ? R.color.color_white : R.color.color_000000);
        TextView title = v.findViewById(R.id.tv_title);
        TextView firstTitle = v.findViewById(R.id.tv_first_title);
        TextView firstValue = v.findViewById(R.id.tv_first_value);
        TextView secondTitle = v.findViewById(R.id.tv_second_title);
        TextView secondValue = v.findViewById(R.id.tv_second_value);
        title.setTextColor(ContextCompat.getColor(context, sent ? R.color.color_white : R.color.color_010916));
        firstTitle.setTextColor(text);
        secondTitle.setTextColor(text);
        firstValue.setTextColor(value);
        secondValue.setTextColor(value);

        // Labels are always set, but the two value views are only written when the payload and its
        // data are both non-null; otherwise they are left untouched.
        CustomMessageBean<DiseaseDepictMessageBean> data = content.getMessageParser();
        title.setText("病情描述");
        firstTitle.setText("患者:");
        secondTitle.setText("描述:");
        if (data != null && data.getData() != null) {
            DiseaseDepictMessageBean patient = data.getData();
            // join skips null or empty parts, so name "张三", a null gender and age "30" give "张三
            // 30".
            firstValue.setText(join(patient.getRealName(), patient.getGender(), patient.getAge()));
            secondValue.setText(patient.getSymptomDescription());
        }
    }

    /** The non-empty parts with spaces between, e.g. "张三 男 30". */
    private static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                // A space goes only before a part that follows text already written, so there is
                // no leading or trailing space, and all-empty input yields "".
                text.append(text.length() > 0 ? " " : "").append(part);
            }
        }
        return text.toString();
    }

    @Override
    public Spannable getContentSummary(DiseaseDepictMessage data) {
        // Always null; only the context overload below produces a summary.
        return null;
    }

    @Override
    public Spannable getContentSummary(Context context, DiseaseDepictMessage data) {
        // A null message, a null parser or an empty summary all give null rather than an empty
        // Spannable.
        if (data != null && data.getMessageParser() != null && !TextUtils.isEmpty(data.getMessageParser().getContentSummary())) {
            return new SpannableString(data.getMessageParser().getContentSummary());
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int i, DiseaseDepictMessage data, UIMessage uiMessage) {
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated with a null parent, so the layout parameters on the XML root are not applied at
        // this point.
        return LayoutInflater.from(context).inflate(R.layout.item_custom_message_common, null);
    }
}
