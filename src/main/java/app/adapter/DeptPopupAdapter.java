/*
 * Lists departments in a popup, showing a check icon and highlight colour on the selected row
 * only. setSelectedPosition rebinds the previous and new rows so the check moves. Whole-row taps
 * go to the listener, which decides what to select.
 */
package app.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.ui.adapter.BaseBindingAdapter;
import com.app.common.binding.SelectListPopupBinding;
import app.util.ClickGuard;

import com.norrinex.net.entity.DeptBean;

/**
 * 科室弹框列表适配器
 */
public class DeptPopupAdapter extends BaseBindingAdapter<DeptBean, SelectListPopupBinding> {
    /**
     * Starts at 0, so the first department is checked on first display.
     */
    public int selectedPosition = 0;

    public DeptPopupAdapter(Context context, ObservableArrayList<DeptBean> items) {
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
        return R.layout.item_select_list_popupwindow;
    }

    @Override
    public void bindItem(SelectListPopupBinding binding, DeptBean item, int position) {
        binding.nameText.setText(item.getDeptName());
        // Icon and colour are set in both branches so a recycled row drops the check and colour it
        // had for another department.
        if(selectedPosition == position){
            binding.checkIcon.setVisibility(View.VISIBLE);
            binding.nameText.setTextColor(Color.parseColor("#4080FF"));
        }else{
            binding.checkIcon.setVisibility(View.GONE);
            binding.nameText.setTextColor(Color.parseColor("#444B5D"));
        }
        binding.rootLayout.setOnClickListener(v -> {
            if (listener != null) {
                if (ClickGuard.isFastClick()) return;

                listener.onItemClick(item, position);
            }
        });
    }
}
