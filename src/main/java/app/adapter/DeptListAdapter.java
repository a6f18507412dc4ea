/*
 * Lists department names, giving the selected one a highlight colour and the rest a plain one.
 * setSelectedPosition rebinds just the old and new rows. Taps on the text go to the listener with
 * the department and its bind-time position.
 */
package app.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.graphics.Color;

import androidx.databinding.ObservableArrayList;

import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import app.consultation.binding.SingleTextBinding;

import com.norrinex.net.entity.DeptListBean;

/**
 * 科室列表
 */
public class DeptListAdapter extends BaseBindingAdapter<DeptListBean, SingleTextBinding> {
    /**
     * 0 makes the first department highlighted before any selection.
     */
    public int selectedPosition = 0;

    public DeptListAdapter(Context context, ObservableArrayList<DeptListBean> items) {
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
        return R.layout.item_dept_list;
    }

    @Override
    public void bindItem(SingleTextBinding binding, DeptListBean item, int position) {
        binding.tvText.setText(item.getDeptName());
        // Both branches set a colour so a recycled row does not keep the highlight of its previous
        // item.
        if(selectedPosition == position){
            binding.tvText.setTextColor(Color.parseColor("#4080FF"));
        }else{
            binding.tvText.setTextColor(Color.parseColor("#444B5D"));
        }
        // The listener is attached to the text view, so only taps on the text itself are reported.
        binding.tvText.setOnClickListener(v -> {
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
