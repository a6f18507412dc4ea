/*
 * Lists clinic departments and marks the selected one through the text view's selected state.
 * setSelectedPosition rebinds the old and new rows. Taps on the text go to the listener with the
 * department and its bind-time position.
 */
package app.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import app.consultation.binding.AbstractTextBinding;

import com.norrinex.net.entity.AppointmentScheduleDeptBean;

/**
 * 门诊排班科室列表
 */
public class ScheduleDeptAdapter extends BaseBindingAdapter<AppointmentScheduleDeptBean, AbstractTextBinding> {
    /**
     * 0 preselects the first department.
     */
    public int selectedPosition = 0;

    public ScheduleDeptAdapter(Context context, ObservableArrayList<AppointmentScheduleDeptBean> items) {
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
        return R.layout.item_schedule_dept;
    }

    @Override
    public void bindItem(AbstractTextBinding binding, AppointmentScheduleDeptBean item, int position) {
        // The selected state is set on every bind, so a recycled row loses the mark when its new
        // item is not selected.
        binding.textView.setSelected(selectedPosition == position);
        binding.textView.setText(item.getDeptName());
        binding.textView.setOnClickListener(v -> {
            if (listener != null) {
                if (ClickGuard.isFastClick()) return;

                listener.onItemClick(item, position);
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
