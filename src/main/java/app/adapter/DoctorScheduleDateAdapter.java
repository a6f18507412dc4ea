/*
 * Shows a doctor's clinic schedule as date cells, each with a month-day label, a weekday, and an
 * indicator shown while slots remain. setSelectedPosition rebinds the old and new cells to move
 * the underline and selected state. Taps go to the listener with the schedule and its bind-time
 * position.
 */
package app.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import app.consultation.binding.DateItemBinding;

import com.norrinex.common.utils.DateUtil;
import com.norrinex.net.entity.DoctorJzScheduleBean;

/**
 * 门诊排班日期列表
 */
public class DoctorScheduleDateAdapter extends BaseBindingAdapter<DoctorJzScheduleBean, DateItemBinding> {
    /**
     * 0 preselects the first date.
     */
    public int selectedPosition = 0;

    public DoctorScheduleDateAdapter(Context context, ObservableArrayList<DoctorJzScheduleBean> items) {
        super(context, items);
    }

    public void setSelectedPosition(int position) {
        int lastSelect = selectedPosition;

        this.selectedPosition = position;

        notifyItemChanged(lastSelect);
        notifyItemChanged(this.selectedPosition);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_schedulind_date_week;
    }

    @Override
    public void bindItem(DateItemBinding binding, DoctorJzScheduleBean item, int position) {
        // The schedule date is read in yyyyMMdd form and shown in MMdd form through DateUtil.
        binding.dateText.setText(DateUtil.convertFormat(item.getScheduleDate(), DateUtil.FormatType.yyyyMMdd, DateUtil.FormatType.MMdd));
        binding.weekText.setText(DateUtil.getWeekText(item.getScheduleDate()));
        // Any leftNums above zero shows the indicator. Zero or below makes it INVISIBLE, so the
        // cell keeps its size.
        binding.isNumText.setVisibility(item.getLeftNums()>0? View.VISIBLE : View.INVISIBLE);
        // The underline and the selected text state both follow selectedPosition, so the two
        // always agree for a given cell.
        binding.lineView.setVisibility(selectedPosition == position? View.VISIBLE : View.INVISIBLE);
        binding.dateText.setSelected(selectedPosition == position);
        binding.weekText.setSelected(selectedPosition == position);

        binding.rootLayout.setOnClickListener(v -> {
            if (listener != null) {
                if (ClickGuard.isFastClick()) return;

                listener.onItemClick(item, position);
            }
        });
    }
}
