/*
 * Binds order notices into simple list rows: formatted creation time, title, content and an unread
 * marker, with taps forwarded to the listener. The adapter keeps no state of its own; the items
 * list, context and listener come from BaseBindingAdapter.
 */
package app.msg.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import app.notification.databinding.ItemReadBinding;

import com.norrinex.common.utils.DateUtil;
import com.norrinex.net.entity.AppNoticeResultBean;

import io.rong.imkit.utils.RongDateUtils;

public class OrderNotificationAdapter extends BaseBindingAdapter<AppNoticeResultBean, ItemReadBinding> {
    public OrderNotificationAdapter(Context context, ObservableArrayList<AppNoticeResultBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_order_notification_list;
    }

    @Override
    public void bindItem(ItemReadBinding binding, AppNoticeResultBean item, int position) {
        // 时间转换
        long date = DateUtil.toTimeMillis(item.getCreateTime());
        // createTime is turned into epoch milliseconds before RongDateUtils formats it with the
        // context.
        String formatDate = RongDateUtils.getConversationFormatDate(date, context);
        binding.tvTime.setText(formatDate);
        // 标题
        binding.tvTitle.setText(item.getTitle());
        // 内容
        binding.tvContent.setText(item.getContent());
        // isRead 是否已读
        binding.ivIsRead.setVisibility(item.getIsRead() == 0 ? View.VISIBLE : View.INVISIBLE);

        // The click lambda keeps this bind's item and position, and the listener is looked up at
        // tap time. A tap that ClickGuard.isFastClick flags is ignored.
        binding.rootLayout.setOnClickListener(view -> {
            if (listener != null) {
                if (ClickGuard.isFastClick()) return;
                listener.onItemClick(item, position);
            }
        });
    }
}
