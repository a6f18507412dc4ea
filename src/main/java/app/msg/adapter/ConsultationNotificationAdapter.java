/*
 * Binds consultation notices into list rows through the base binding adapter. bindItem fills the
 * time, title, content and read marker, then either passes the item to bindExpandContent or clears
 * the detail views itself. bindExpandContent decides whether the type, state and apply-time rows
 * appear. setRoleLabels picks one caption set for the name, type, department and doctor rows, so
 * the captions match the kind of order. A row tap goes to the adapter's listener with the bound
 * item and position.
 */
package app.msg.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import app.notification.databinding.ApplicationItemBinding;

import com.norrinex.common.utils.DateUtil;
import com.norrinex.net.entity.AppNoticeResultBean;

import io.rong.imkit.utils.RongDateUtils;

public class ConsultationNotificationAdapter extends BaseBindingAdapter<AppNoticeResultBean, ApplicationItemBinding> {

    public ConsultationNotificationAdapter(Context context, ObservableArrayList<AppNoticeResultBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_consultation_notification_list;
    }

    @Override
    public void bindItem(ApplicationItemBinding binding, AppNoticeResultBean item, int position) {
        // 时间转换
        long date = DateUtil.toTimeMillis(item.getCreateTime());
        // createTime is first converted to epoch milliseconds because the RongDateUtils formatter
        // takes a millisecond value together with the context.
        String formatDate = RongDateUtils.getConversationFormatDate(date, context);
        binding.tvTime.setText(formatDate);
        // 标题
        binding.tvTitle.setText(item.getTitle());
        // 内容
        binding.tvContent.setText(item.getContent());

        // content详情
        if (item.getExpandContent() != null) {
            // Names, department, doctor and the extra rows are bound only when expandContent is
            // present. Without it these views are cleared or hidden; the read marker follows
            // isRead either way.
            binding.tvName.setText(item.getExpandContent().getRealName());
            binding.tvDept.setText(item.getExpandContent().getDeptName());
            binding.tvDoctor.setText(item.getExpandContent().getDoctorName());
            // 是否已读
            binding.ivIsRead.setVisibility(item.getIsRead() == 0 ? View.VISIBLE : View.INVISIBLE);

            // 绑定扩展内容
            bindExpandContent(binding, item, position);
        } else {
            // Every view that the other branch fills is also set here, so no text or row from an
            // earlier bind of this binding stays visible. The captions fall back to the 问诊 set.
            binding.tvName.setText("");
            binding.tvDept.setText("");
            binding.tvDoctor.setText("");
            // isRead 0 marks the notice as unread. INVISIBLE, unlike GONE, keeps the marker's
            // space, so the row layout does not shift between read and unread items.
            binding.ivIsRead.setVisibility(item.getIsRead() == 0 ? View.VISIBLE : View.INVISIBLE);
            setRoleLabels(binding, false);
            binding.llType.setVisibility(View.GONE);
            binding.llState.setVisibility(View.GONE);
            binding.llTime.setVisibility(View.GONE);
        }

        // The listener is read when the row is tapped, not when it is bound, so a listener set
        // later still takes effect. A tap is dropped when ClickGuard.isFastClick reports a fast
        // repeat.
        binding.rootLayout.setOnClickListener(view -> {
            if (listener != null) {
                if (ClickGuard.isFastClick()) return;
                listener.onItemClick(item, position);
            }
        });
    }

    /**
     * Only bindItem calls this, and only when expandContent is non-null; the getType, getStatus
     * and getApplyTime reads below depend on that. noticeFlag 1 shows the three extra rows, and
     * any other flag hides them with GONE.
     */
    public final void bindExpandContent(ApplicationItemBinding binding, AppNoticeResultBean item, int position) {
        // 会诊动态的展示和隐藏
        if (item.getNoticeFlag() == 1) {
            // The order id is lowercased before the prefix test. "ZX1001" and "zx1001" both select
            // the 咨询 captions, while "AB1001" selects the 问诊 captions.
            setRoleLabels(binding, item.getOrderId().toLowerCase().startsWith("zx"));
            binding.llType.setVisibility(View.VISIBLE);
            binding.llState.setVisibility(View.VISIBLE);
            binding.llTime.setVisibility(View.VISIBLE);
            binding.tvType.setText(item.getExpandContent().getType());
            binding.tvState.setText(item.getExpandContent().getStatus());
            binding.tvApplicationTime.setText(item.getExpandContent().getApplyTime());
        } else {
            setRoleLabels(binding, false);
            binding.llType.setVisibility(View.GONE);
            binding.llState.setVisibility(View.GONE);
            binding.llTime.setVisibility(View.GONE);
        }
    }

    /**
     * true gives the four captions the 咨询 (consultation) wording and false gives them the 问诊
     * (inquiry) wording. Both branches write all four captions, so whichever set was shown before
     * is fully replaced.
     */
    public final void setRoleLabels(ApplicationItemBinding binding, boolean isXunzhen) {
        if (isXunzhen) {
            binding.tvNameTitle.setText("咨询人：");
            binding.tvTypeTitle.setText("咨询类型：");
            binding.tvDeptTitle.setText("咨询科室：");
            binding.tvDoctorTitle.setText("咨询医生：");
        } else {
            binding.tvNameTitle.setText("问诊人：");
            binding.tvTypeTitle.setText("问诊类型：");
            binding.tvDeptTitle.setText("问诊科室：");
            binding.tvDoctorTitle.setText("问诊医生：");
        }
    }

}
