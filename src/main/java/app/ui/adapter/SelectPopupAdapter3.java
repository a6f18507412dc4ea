/*
 * Binds text options for a selection popup using the item_select_list_popupwindow3 row layout. The
 * row at selectedPosition gets a highlight text color, the last row loses its divider, and clicks
 * pass ClickGuard before the listener gets the item and bind-time position.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.norrinex.patient2qbj.R;
import app.ui.databinding.ItemSelectListPopupwindow3Binding;
import app.util.ClickGuard;

import com.norrinex.net.entity.SelectBean;

public class SelectPopupAdapter3 extends BaseBindingAdapter<SelectBean, ItemSelectListPopupwindow3Binding> {

    /**
     * Starts at the first row; the setter does not rebind rows, so a change appears only after the
     * adapter is notified.
     */
    public int selectedPosition = 0;

    public SelectPopupAdapter3(Context context, ObservableArrayList<SelectBean> items) {
        super(context, items);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_select_list_popupwindow3;
    }

    @Override
    public void bindItem(ItemSelectListPopupwindow3Binding binding, SelectBean item, int position) {
        binding.tvContent.setText(item.getContent());
        if (selectedPosition == position) {
            binding.tvContent.setTextColor(Color.parseColor("#4080FF"));
        } else {
            binding.tvContent.setTextColor(Color.parseColor("#444B5D"));
        }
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
