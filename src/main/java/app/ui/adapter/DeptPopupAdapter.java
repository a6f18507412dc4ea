/*
 * Binds department entries for a selection popup. The row at selectedPosition gets a visible check
 * icon and highlight text color, and the last row has its divider hidden. Clicks pass through
 * ClickGuard before reaching the listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.norrinex.patient2qbj.R;
import app.ui.databinding.ItemSelectListPopupwindowBinding;
import app.util.ClickGuard;

import com.norrinex.net.entity.DeptBean;

public class DeptPopupAdapter extends BaseBindingAdapter<DeptBean, ItemSelectListPopupwindowBinding> {

    /**
     * Starts at the first row; the setter does not rebind rows, so the highlight moves only after
     * the adapter is notified.
     */
    public int selectedPosition = 0;

    public DeptPopupAdapter(Context context, ObservableArrayList<DeptBean> items) {
        super(context, items);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_select_list_popupwindow;
    }

    @Override
    public void bindItem(ItemSelectListPopupwindowBinding binding,
                            DeptBean item, int position) {
        binding.tvContent.setText(item.getDeptName());
        if (selectedPosition == position) {
            binding.ivSelected.setVisibility(View.VISIBLE);
            binding.tvContent.setTextColor(Color.parseColor("#4080FF"));
        } else {
            binding.ivSelected.setVisibility(View.GONE);
            binding.tvContent.setTextColor(Color.parseColor("#444B5D"));
        }
        // Only the last row hides its divider; for example, with 3 items only position 2 does.
        if (position == getItemCount() - 1) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }

        binding.itemLayout.setOnClickListener(v -> {
            if (listener != null) {
                if (ClickGuard.isFastClick())
                    return;
                // position is the value captured at bind time, not re-read when the click happens.
                listener.onItemClick(item, position);
            }
        });
    }
}
