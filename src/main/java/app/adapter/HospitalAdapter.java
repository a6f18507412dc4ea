/*
 * Lists hospitals by name. The selected row gets bold text, its own text colour and a white
 * background from resources, while the others get normal text on a transparent background. It
 * reuses the department list layout and its single text view. Taps on that text go to the listener
 * with the hospital and its bind-time position.
 */
package app.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;

import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import app.consultation.binding.SingleTextBinding;

import com.norrinex.net.entity.HospitalBean;

public class HospitalAdapter extends BaseBindingAdapter<HospitalBean, SingleTextBinding> {
    /**
     * 0 preselects the first hospital.
     */
    public int selectedPosition = 0;

    public HospitalAdapter(Context context, ObservableArrayList<HospitalBean> items) {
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
    public void bindItem(SingleTextBinding binding, HospitalBean item, int position) {
        binding.tvText.setText(item.getOrganizationName());
        if(selectedPosition == position){
            binding.tvText.setTextColor(ContextCompat.getColor(context, R.color.color_010916));
            // Bold is applied on top of the view's current typeface.
            binding.tvText.setTypeface(binding.tvText.getTypeface(), Typeface.BOLD);
        }else{
            binding.tvText.setTextColor(ContextCompat.getColor(context, R.color.color_444B5D));
            // A null typeface with NORMAL resets to the default, removing any bold left over from
            // a recycled selected row.
            binding.tvText.setTypeface(null, Typeface.NORMAL);
        }
        // The background is set for every row, so recycled rows switch between the white and
        // transparent resources correctly.
        binding.tvText.setBackgroundColor(selectedPosition == position ? ContextCompat.getColor(context,R.color.color_FFFFFF) : ContextCompat.getColor(context,R.color.transparent));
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
