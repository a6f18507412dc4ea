/*
 * Lists a doctor's schedule time slots in one of two forms. The full form shows a
 * morning/afternoon label, availability text and a time range. The simple form shows only the
 * start time. A slot whose locked value is 1 is disabled and is not drawn as selected, even when
 * selectedPosition points at it. getPeriodLabel picks the half-day label from the start hour, and
 * simpleMode, set before binding, chooses the form.
 */
package app.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import app.consultation.binding.TipBaseBinding;

import com.norrinex.common.utils.DateUtil;
import com.norrinex.net.entity.DoctorScheduleTimeBean;

/**
 * 门诊排班时间安排适配器
 */
public class ScheduleTimeAdapter extends BaseBindingAdapter<DoctorScheduleTimeBean, TipBaseBinding> {
    public int selectedPosition = 0;
    /**
     * setSimpleMode only stores this flag. Rows already bound change form only after the adapter
     * is notified.
     */
    public boolean simpleMode = false;

    public ScheduleTimeAdapter(Context context, ObservableArrayList<DoctorScheduleTimeBean> items) {
        super(context, items);
    }

    public void setSelectedPosition(int position) {
        int lastSelect = selectedPosition;

        this.selectedPosition = position;

        notifyItemChanged(lastSelect);
        notifyItemChanged(this.selectedPosition);
    }

    public void setSimpleMode(boolean simpleMode) {
        this.simpleMode = simpleMode;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_inquing_scheduling;
    }

    @Override
    public void bindItem(TipBaseBinding binding, DoctorScheduleTimeBean item, int position) {
        // Selection needs both an unlocked slot and a matching position, so a selected but locked
        // row shows as unselected.
        binding.root.setSelected(item.getLocked() != 1 && selectedPosition == position);
        binding.root.setEnabled(item.getLocked() != 1);

        // Each branch sets the visibility of all three text views, so a recycled row does not keep
        // views from the other form.
        if (simpleMode) {
            bindSimpleTime(binding, item);
        } else {
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTip.setVisibility(View.GONE);
            String desc = getPeriodLabel(item.getBeginTimeStr());
            binding.tvTitle.setText(desc + (item.getLocked() == 1 ? " 已约满" : " 可预约"));
            binding.tvTime.setText(item.getBeginTimeStr() + " ~ " + item.getEndTimeStr());
        }

        binding.root.setOnClickListener(v -> {
            if (listener != null) {
                if (ClickGuard.isFastClick()) return;

                listener.onItemClick(item, position);
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public final void bindSimpleTime(TipBaseBinding binding, DoctorScheduleTimeBean item) {
        binding.tvTime.setVisibility(View.GONE);
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvTip.setVisibility(View.VISIBLE);
        binding.tvTip.setText(item.getBeginTimeStr());
    }

    /**
     * Example: a begin time whose hour converts to "14" gives 下午, and "09" gives 上午. If the
     * conversion yields text that is not a number, the exception is caught and 上午 is returned.
     */
    public final String getPeriodLabel(String beginTime) {
        String hourText = DateUtil.convertFormat(beginTime, DateUtil.FormatType.HHmm, DateUtil.FormatType.HH);
        try {
            return Integer.parseInt(hourText) >= 12 ? "下午" : "上午";
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "上午";
    }
}
