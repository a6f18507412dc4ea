/*
 * Renders the electronic-prescription card in a RongCloud chat and opens the prescription order
 * when it is tapped. newView inflates the shared card layout and keeps a ViewHolder in the view's
 * tag. bindView depends on that tag, so newView must have produced the view it is given. bindView
 * colors the bubble by direction and fills the status, drug list and cost from the parsed payload.
 * getContentSummary returns the payload's preview text, and onItemClick routes through ARouter to
 * the prescription detail screen with the payload's order id.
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
import com.norrinex.common.rongcloud.message.PrescriptionMessage;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.PrescriptionMessageBean;

import com.norrinex.patient2qbj.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 处方消息
 */
@ProviderTag(messageContent = PrescriptionMessage.class, showReadState = true)
public class PrescriptionMessageProvider extends IContainerItemProvider.MessageProvider<PrescriptionMessage> {

    /**
     * Caches the card's child views so each bind only sets text, colors and the background.
     */
    public static class ViewHolder {
        public LinearLayout itemView;
        public TextView title;
        public TextView goText;
        public TextView firstTitle;
        public TextView firstValue;
        public TextView secondTitle;
        public TextView secondValue;
    }

    @Override
    public void bindView(View v, int position, PrescriptionMessage content, UIMessage message) {
        // The holder comes from the tag set in newView; without it this is null and every holder
        // access below throws.
        ViewHolder holder = (ViewHolder) v.getTag();

        // Both branches set the background and all six text colors, so nothing from an earlier
        // bind of the other direction survives on a reused view. Sent messages use the right
        // bubble and white text; received ones use the left bubble with dark labels and a blue
        // status.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.itemView.setBackgroundResource(R.drawable.rc_ic_bubble_right);
            holder.title.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_white));
            holder.goText.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_white_80));
            holder.firstTitle.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_white));
            holder.firstValue.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_white));
            holder.secondTitle.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_white));
            holder.secondValue.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_white));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.rc_ic_bubble_left);
            holder.title.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_010916));
            holder.goText.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_4080FF));
            holder.firstTitle.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_7f8595));
            holder.firstValue.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_000000));
            holder.secondTitle.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_7f8595));
            holder.secondValue.setTextColor(ContextCompat.getColor(v.getContext(), R.color.color_000000));
        }

        //设置数据
        CustomMessageBean<PrescriptionMessageBean> data = content.getMessageParser();
        //标题
        holder.title.setText("电子处方单");
        //查看详情
        if (data != null && data.getData() != null && data.getData().isCancel()) {
            // Requires a non-null payload, non-null data and a true cancel flag; any missing piece
            // shows the details label instead.
            holder.goText.setText("已取消");
        } else {
            holder.goText.setText("订单详情");
        }
        //药品
        holder.firstTitle.setText("药品:");
        //花费
        holder.secondTitle.setText("费用:");
        //数据
        if (data != null && data.getData() != null) {
            // Values are written only when the payload and its data exist; otherwise these two
            // fields are cleared.
            holder.firstValue.setText(data.getData().getDrugs());
            // String concatenation appends 元 to whatever getCost returns; for example, 58 becomes
            // 58元.
            holder.secondValue.setText(data.getData().getCost() + "元");
        } else {
            // Blanking both values keeps a recycled view from showing another prescription's drugs
            // and cost.
            holder.firstValue.setText("");
            holder.secondValue.setText("");
        }
    }

    @Override
    public Spannable getContentSummary(PrescriptionMessage data) {
        // The context-free overload offers no preview; the Context overload below builds it.
        return null;
    }

    @Override
    public Spannable getContentSummary(Context context, PrescriptionMessage data) {
        // Preview text is the payload's own summary string; it yields null when the message, the
        // payload or the text is missing or empty.
        if(data != null && data.getMessageParser() != null && !TextUtils.isEmpty(data.getMessageParser().getContentSummary())){
            return new SpannableString(data.getMessageParser().getContentSummary());
        }else {
            return null;
        }
    }

    @Override
    public void onItemClick(View view, int i, PrescriptionMessage data, UIMessage iUIMessage) {
        // The order id lives on the payload, so only a missing payload stops navigation; null
        // inner data does not.
        if (data == null || data.getMessageParser() == null) {
            return;
        }
        ARouter.getInstance()
                .build("/mine/OrderElectronicPrescriptionDetailsActivity")
                .withString("orderId", data.getMessageParser().getOrderId())
                .navigation();

    }

    @Override
    public void onItemLongClick(View view, int i, PrescriptionMessage data, UIMessage iUIMessage) {

    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // The views looked up below come from the same layout the inspection and questionnaire
        // providers use, so their ids must exist there.
        View view = LayoutInflater.from(context).inflate(R.layout.item_custom_message_common, null);
        ViewHolder holder = new ViewHolder();
        holder.itemView = view.findViewById(R.id.item_view);
        holder.title = view.findViewById(R.id.tv_title);
        holder.goText = (TextView) view.findViewById(R.id.tv_go);
        holder.firstTitle = (TextView) view.findViewById(R.id.tv_first_title);
        holder.firstValue = (TextView) view.findViewById(R.id.tv_first_value);
        LinearLayout llSecond = view.findViewById(R.id.ll_second);
        holder.secondTitle = view.findViewById(R.id.tv_second_title);
        holder.secondValue = view.findViewById(R.id.tv_second_value);

        view.setTag(holder);
        return view;
    }
}
