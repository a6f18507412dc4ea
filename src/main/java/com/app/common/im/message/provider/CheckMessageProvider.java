/*
 * Shows an examination-order message as a two-row card. bindView colours labels and values by
 * direction, sets the labels 检查项目单, 项目: and 费用:, and fills in the items and cost from the parsed
 * payload. The link text reads 已取消 for a cancelled order and 订单详情 otherwise. The summary is the
 * payload's summary text, and a tap routes through ARouter to the order's detail screen with its
 * orderId.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.rongcloud.message.CheckMessage;
import com.norrinex.net.entity.CheckMessageBean;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.patient2qbj.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 检查消息: the examination order's card (items, cost; "已取消" once cancelled). A tap opens the
 * order's details.
 */
@ProviderTag(messageContent = CheckMessage.class, showReadState = true)
public class CheckMessageProvider extends IContainerItemProvider.MessageProvider<CheckMessage> {

    @Override
    public void bindView(View v, int position, CheckMessage content, UIMessage message) {
        boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
        Context context = v.getContext();
        v.findViewById(R.id.item_view).setBackgroundResource(sent ? R.drawable.rc_ic_bubble_right : R.drawable.rc_ic_bubble_left);
        // Both rows share one label colour and one value colour: white on a sent bubble, and grey
        // labels with black values on a received one.
        int text = ContextCompat.getColor(context, sent ? R.color.color_white : R.color.color_7f8595);
        int value = ContextCompat.getColor(context, sent ? R.color.color_white : R.color.color_000000);
        TextView title = v.findViewById(R.id.tv_title);
        TextView go = v.findViewById(R.id.tv_go);
        TextView firstTitle = v.findViewById(R.id.tv_first_title);
        TextView firstValue = v.findViewById(R.id.tv_first_value);
        TextView secondTitle = v.findViewById(R.id.tv_second_title);
        TextView secondValue = v.findViewById(R.id.tv_second_value);
        title.setTextColor(ContextCompat.getColor(context, sent ? R.color.color_white : R.color.color_010916));
        go.setTextColor(ContextCompat.getColor(context, sent ? R.color.color_white_80 : R.color.color_4080FF));
        firstTitle.setTextColor(text);
        secondTitle.setTextColor(text);
        firstValue.setTextColor(value);
        secondValue.setTextColor(value);

        CustomMessageBean<CheckMessageBean> data = content.getMessageParser();
        title.setText("检查项目单");
        // 已取消 needs a non-null payload whose data is flagged as cancelled; a missing payload or
        // missing data falls back to 订单详情.
        go.setText(data != null && data.getData() != null && data.getData().isCancel() ? "已取消" : "订单详情");
        firstTitle.setText("项目:");
        secondTitle.setText("费用:");
        if (data != null && data.getData() != null) {
            firstValue.setText(data.getData().getItems());
            // The cost is printed as received with 元 appended; for example, a cost of 120 shows
            // "120元".
            secondValue.setText(data.getData().getCost() + "元");
        }
    }

    @Override
    public Spannable getContentSummary(CheckMessage data) {
        // The one-argument form gives no summary; the Context overload below supplies it.
        return null;
    }

    @Override
    public Spannable getContentSummary(Context context, CheckMessage data) {
        // Returns null when the wrapper or its summary is missing or empty.
        if (data != null && data.getMessageParser() != null && !TextUtils.isEmpty(data.getMessageParser().getContentSummary())) {
            return new SpannableString(data.getMessageParser().getContentSummary());
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int i, CheckMessage data, UIMessage uiMessage) {
        // orderId is read from the wrapper itself, not its data, so only a missing wrapper stops
        // navigation; a cancelled order still opens its details.
        if (data.getMessageParser() == null) {
            return;
        }
        // The path must match the route that the detail activity registers with ARouter.
        ARouter.getInstance()
                .build("/mine/OrderOfflineCheckDetailsActivity")
                .withString("orderId", data.getMessageParser().getOrderId())
                .navigation();
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        return LayoutInflater.from(context).inflate(R.layout.item_custom_message_common, null);
    }
}
