/*
 * Binds one row per doctor chat in the conversation list. Each row gets the avatar, a service tag
 * and name line from bindTimeAndOrder, the last-message time, the preview text, an unread badge
 * and a divider that is hidden on the last row. Taps reach the base adapter's listener with the
 * row's item and position unless ClickGuard reports a fast repeat.
 */
package app.msg.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;

import app.ui.adapter.BaseBindingAdapter;
import app.ui.adapter.ImageLoader;
import app.util.ClickGuard;
import app.util.MessageUtil;
import app.util.TextFormatter;
import app.notification.databinding.ItemMessageBinding;

import com.norrinex.net.entity.DoctorChatListBean;

public class ConversationListAdapter extends BaseBindingAdapter<DoctorChatListBean, ItemMessageBinding> {

    public ConversationListAdapter(Context context, ObservableArrayList<DoctorChatListBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_conversation_list;
    }

    @Override
    public void bindItem(ItemMessageBinding binding, DoctorChatListBean item, int position) {
        // 加载医生头像
        ImageLoader.loadDoctorAvatar(binding.ivAvatar, item.getDoctorImage());

        bindTimeAndOrder(binding, item);

        // 设置对话时间
        binding.tvTime.setText(item.getTimeLastMsg());

        // 设置分割线
        binding.line.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

        // 设置消息内容
        binding.tvContent.setText(item.getContent());

        // 设置未读数
        if (item.getUnreadMessageCount() > 0) {
            // The badge is shown only for a count above zero, with its text from
            // TextFormatter.formatCount. Zero or less hides it with GONE, so the row collapses
            // around it.
            binding.tvUnread.setVisibility(View.VISIBLE);
            binding.tvUnread.setText(TextFormatter.formatCount(item.getUnreadMessageCount()));
        } else {
            binding.tvUnread.setVisibility(View.GONE);
        }

        // 添加点击事件
        binding.rootLayout.setOnClickListener(v -> {
            if (listener != null) {
                if (ClickGuard.isFastClick()) return;
                listener.onItemClick(item, position);
            }
        });
    }

    public final void bindTimeAndOrder(ItemMessageBinding binding, DoctorChatListBean item) {
        // An empty or null orderId hides the tag, and the name line then holds only the doctor's
        // name.
        if (TextUtils.isEmpty(item.getOrderId())) {
            binding.tvTape.setVisibility(View.GONE);
            binding.tvName.setText(item.getDoctorName());
        } else {
            binding.tvTape.setVisibility(View.VISIBLE);
            // The tag text comes from MessageUtil.describeService, using the order type and the
            // interrogation type. orderType 12 and 1 each get their own text colour and
            // background. Any other type leaves the tag's colour and background as they were.
            int orderType = item.getOrderType();
            binding.tvTape.setText(MessageUtil.describeService(orderType, item.getInterrogationType()));
            if (orderType == 12) {
                binding.tvTape.setTextColor(ContextCompat.getColor(context, R.color.color_01C5A7));
                binding.tvTape.setBackgroundResource(R.drawable.shape_consultation_type_bg_consultation);
            } else if (orderType == 1) {
                binding.tvTape.setTextColor(ContextCompat.getColor(context, R.color.color_FF6989));
                binding.tvTape.setBackgroundResource(R.drawable.shape_consultation_type_bg_inquiry);
            }
            // When there is an order, the department follows the doctor's name after one space. A
            // doctor name "A" and a department "B" give "A B".
            binding.tvName.setText(item.getDoctorName() + " " + item.getDeptName());
        }
    }
}
