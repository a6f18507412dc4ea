/*
 * Binds a doctor's bookable time slots into rows, each showing a time label and range, a fee, and
 * a book-or-full button. Rows come from the base adapter's item list, and getItemCount can cap
 * them at two while the list is collapsed. bindItem reads that same count to hide the divider on
 * the last visible row. Button taps go to the base adapter's listener with the slot and its
 * bind-time position.
 */
package app.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;

import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import app.consultation.binding.AbstractTipGoBinding;

import com.norrinex.common.utils.DateUtil;
import com.norrinex.net.entity.DoctorJzScheduleBean;

/**
 * 预约时刻表
 */
public class AppointmentScheduleAdapter extends BaseBindingAdapter<DoctorJzScheduleBean.ScheduleDetailBean, AbstractTipGoBinding> {
    /**
     * When false, getItemCount caps the list. Changing it through setExpanded does not refresh
     * anything, so the caller must notify the adapter afterwards for the new count to show.
     */
    public boolean expanded = true;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public AppointmentScheduleAdapter(Context context, ObservableArrayList<DoctorJzScheduleBean.ScheduleDetailBean> items) {
        super(context, items);
    }

    @Override
    public int getItemCount() {
        // 收起时最多显示两条
        if (!expanded && items!=null) {
            // Worked example: five items while collapsed give 2, and a single item gives the base
            // count of 1.
            return items.size() >2 ? 2 :super.getItemCount();
        }
        return super.getItemCount();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_appointment_schedule;
    }

    @Override
    public void bindItem(AbstractTipGoBinding binding, DoctorJzScheduleBean.ScheduleDetailBean item, int position) {
        String time = DateUtil.getTimeLabel(item.getStartTime());
        binding.goText.setText(time + " " + item.getStartTime() + " ~ " + item.getEndTime());
        // An isLock value of 1 marks the slot as full, so the button is disabled and shows the
        // full label with muted colours. Any other value keeps it bookable.
        binding.feeText.setEnabled(item.getIsLock()!=1);
        binding.tipText.setText("￥" + item.getFee());
        if(item.getIsLock() == 1){
            binding.feeText.setText("约满");
            binding.goText.setTextColor(ContextCompat.getColor(context,R.color.color_7F8595));
            binding.tipText.setTextColor(ContextCompat.getColor(context,R.color.color_7F8595));
        }else{
            binding.feeText.setText("预约");
            binding.goText.setTextColor(ContextCompat.getColor(context,R.color.color_010916));
            binding.tipText.setTextColor(ContextCompat.getColor(context,R.color.color_FF7D00));
        }
        // This compares against getItemCount, so while collapsed the second row counts as the last
        // one and hides its line.
        binding.line.setVisibility(position == getItemCount() -1 ? View.GONE : View.VISIBLE);
        binding.feeText.setOnClickListener(v -> {
            if (listener != null) {
                if (ClickGuard.isFastClick()) return;

                listener.onItemClick(item, position);
            }
        });
    }
}
