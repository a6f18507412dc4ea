/*
 * Binds hospital notices into list rows. bindItem sets the formatted time, title, content and
 * unread marker. When contentParam holds text, bindItem passes the item to bindContent, which
 * parses that JSON into a NoticeExpandContent and fills the detail rows. The two bindContent
 * branches reuse the same views under different captions. Each branch sets every caption and
 * visibility, so the row matches its own notice kind. Taps are forwarded to the base adapter's
 * listener unless ClickGuard reports a fast repeat.
 */
package app.msg.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import app.notification.databinding.NoticeItemBinding;

import com.norrinex.common.utils.DateUtil;
import com.norrinex.net.entity.AppNoticeResultBean;
import com.norrinex.net.entity.NoticeExpandContent;
import com.google.gson.Gson;

import io.rong.imkit.utils.RongDateUtils;

public class InHospitalNotificationAdapter extends BaseBindingAdapter<AppNoticeResultBean, NoticeItemBinding> {

    public InHospitalNotificationAdapter(Context context, ObservableArrayList<AppNoticeResultBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_in_hospital_notification_list;
    }

    @Override
    public void bindItem(NoticeItemBinding binding, AppNoticeResultBean item, int position) {
        // createTime is converted to epoch milliseconds so that RongDateUtils can format it with
        // the context.
        long date = DateUtil.toTimeMillis(item.getCreateTime());
        String formatDate = RongDateUtils.getConversationFormatDate(date, context); // 时间转换
        binding.tvTime.setText(formatDate); // 时间
        binding.tvTitle.setText(item.getTitle()); // 标题
        binding.tvContent.setText(item.getContent()); // 内容

        // 住院动态数据
        if (!TextUtils.isEmpty(item.getContentParam())) {
            // contentParam holds JSON details. When it is null or empty the detail views are
            // cleared and hidden.
            bindContent(binding, item);
        } else {
            // These clears cover every text that bindContent writes, and the GONE calls cover the
            // department row, the divider, tvLook and llView5. No detail from an earlier bind of
            // this binding remains.
            binding.tvName.setText("");
            binding.tvDept.setText("");
            binding.tvDoctor.setText("");
            binding.tvTimeRank.setText("");
            binding.tvLocation.setText("");
            binding.llDept.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
            binding.tvLook.setVisibility(View.GONE);
            binding.llView5.setVisibility(View.GONE);
        }

        // 是否已读
        binding.ivIsRead.setVisibility(item.getIsRead() == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.rootLayout.setOnClickListener(view -> {
            if (listener != null) {
                if (ClickGuard.isFastClick()) return;
                listener.onItemClick(item, position);
            }
        });
    }

    public final void bindContent(NoticeItemBinding binding, AppNoticeResultBean item) {
        // The JSON is parsed again on every bind. Gson fills the NoticeExpandContent fields that
        // have matching keys and leaves the others unset.
        NoticeExpandContent expandContent = new Gson().fromJson(item.getContentParam(), NoticeExpandContent.class);
        // noticeFlag 5 hides the department row, the divider and tvLook. The doctor, time-rank and
        // location views are relabelled and filled with the sampling time, the sampling place and
        // the exam place.
        if (item.getNoticeFlag() == 5) { // 采样通知
            binding.llDept.setVisibility(View.GONE);
            binding.tvDoctorName.setText("采样时间：");
            binding.tvLocationTitle.setText("采样地点：");
            binding.tvPositionTitle.setText("报告领取地点：");
            binding.line.setVisibility(View.GONE);
            binding.tvLook.setVisibility(View.GONE);
            binding.tvName.setText(expandContent.getRealName());
            binding.tvDoctor.setText(expandContent.getSamplingTime());
            binding.tvTimeRank.setText(expandContent.getSamplingPlace());
            binding.tvLocation.setText(expandContent.getExamPlace());
            binding.llView5.setVisibility(View.VISIBLE);
        } else { // 预约就诊
            // Any other flag is shown as an appointment. The same views hold the doctor, apply
            // time and position under the appointment captions, and the department row, divider
            // and tvLook are shown.
            binding.llDept.setVisibility(View.VISIBLE);
            binding.tvDoctorName.setText("主治医生：");
            binding.tvLocationTitle.setText("预约时间：");
            binding.tvPositionTitle.setText("科室位置：");
            binding.line.setVisibility(View.VISIBLE);
            binding.tvLook.setVisibility(View.VISIBLE);
            binding.tvName.setText(expandContent.getRealName());
            binding.tvDept.setText(expandContent.getDeptName());
            binding.tvDoctor.setText(expandContent.getDoctorName());
            binding.tvTimeRank.setText(expandContent.getApplyTime());
            binding.tvLocation.setText(expandContent.getPosition());
            // llView5, which holds the position, appears only when the position is non-empty. ""
            // hides it and "3F" shows it.
            binding.llView5.setVisibility(!expandContent.getPosition().isEmpty() ? View.VISIBLE : View.GONE);
        }

    }
}
