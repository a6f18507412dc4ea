/*
 * Renders the consultation questionnaire card in a RongCloud chat and opens the questionnaire
 * screen when it is tapped. newView inflates the shared card layout, keeps a ViewHolder in the tag
 * and keeps the second row's container. bindView colors the card by direction, sets a fixed title
 * and details label, hides that second row and shows the payload's name. onItemClick passes the
 * payload's whole data object to the questionnaire screen through ARouter.
 */
package app.chat.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.rongcloud.message.TabMessage;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.TabMessageBean;

import com.norrinex.patient2qbj.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

import java.io.Serializable;

/**
 * 问诊单消息
 */
@ProviderTag(messageContent = TabMessage.class, showReadState = true)
public class TabMessageProvider extends IContainerItemProvider.MessageProvider<TabMessage> {

    /**
     * Unlike the other cards, the holder keeps the second row's container instead of its text
     * views, because this card hides the row rather than filling it.
     */
    public static class ViewHolder {
        public LinearLayout itemView;
        public TextView title;
        public TextView goText;
        public TextView firstTitle;
        public TextView firstValue;
        public LinearLayout secondLayout;
    }

    @Override
    public void bindView(View v, int position, TabMessage content, UIMessage message) {
        // The holder comes from the tag newView set; a view without it gives null and the lines
        // below throw.
        ViewHolder holder = (ViewHolder) v.getTag();

        // Only four text views are styled here, since the second row is hidden. Both branches
        // still set each one, so a reused view carries no colors from the other direction.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.itemView.setBackgroundResource(R.drawable.rc_ic_bubble_right);
            holder.title.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_white));
            holder.goText.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_white_80));
            holder.firstTitle.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_white));
            holder.firstValue.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_white));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.rc_ic_bubble_left);
            holder.title.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_010916));
            holder.goText.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_4080FF));
            holder.firstTitle.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_7f8595));
            holder.firstValue.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_000000));
        }

        //设置数据
        CustomMessageBean<TabMessageBean> data = content.getMessageParser();
        //标题
        holder.title.setText("问诊表");
        //查看详情
        holder.goText.setText("详情");
        //花费
        holder.secondLayout.setVisibility(View.GONE);
        //数据
        if (data != null && data.getData() != null) {
            // bindView never sets firstTitle's text, so that label shows whatever the inflated
            // layout holds.
            holder.firstValue.setText(data.getData().getName());
        } else {
            // Clearing the value keeps a reused view from showing an earlier questionnaire's name.
            holder.firstValue.setText("");
        }
    }

    @Override
    public Spannable getContentSummary(TabMessage data) {
        return null;
    }

    @Override
    public Spannable getContentSummary(Context context, TabMessage data) {
        // Null is returned when the message or its payload is null, or when the summary string is
        // null or empty.
        if(data != null && data.getMessageParser() != null && !TextUtils.isEmpty(data.getMessageParser().getContentSummary())){
            return new SpannableString(data.getMessageParser().getContentSummary());
        }else {
            return null;
        }
    }

    @Override
    public void onItemClick(View view, int i, TabMessage data, UIMessage iUIMessage) {
        // A null payload stops navigation; null inner data does not, and is passed on as a null
        // extra.
        if (data == null || data.getMessageParser() == null) {
            return;
        }
        ARouter.getInstance()
                .build("/module_msg/WriteTabActivity")
                .withSerializable("consultation_record_key_info", (Serializable) data.getMessageParser().getData())
                .navigation();
    }

    @Override
    public void onItemLongClick(View view, int i, TabMessage data, UIMessage iUIMessage) {

    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_custom_message_common, null);
        ViewHolder holder = new ViewHolder();
        holder.itemView = view.findViewById(R.id.item_view);
        holder.title = view.findViewById(R.id.tv_title);
        holder.goText = (TextView) view.findViewById(R.id.tv_go);
        holder.firstTitle = (TextView) view.findViewById(R.id.tv_first_title);
        holder.firstValue = (TextView) view.findViewById(R.id.tv_first_value);
        // Kept in the holder so bindView can hide the row.
        holder.secondLayout = view.findViewById(R.id.ll_second);
        TextView secondTitle = view.findViewById(R.id.tv_second_title);
        TextView secondValue = view.findViewById(R.id.tv_second_value);

        view.setTag(holder);
        return view;
    }
}
