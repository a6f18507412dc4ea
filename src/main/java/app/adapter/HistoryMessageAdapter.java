package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import app2.LayoutRes;
import app.consultation.binding.HistoryItemBinding;

import com.norrinex.net.entity.HistoryMessageBean;

/**
 * Rows of history messages, each clickable. One row index can be marked through selectedPosition.
 */
public class HistoryMessageAdapter extends BaseBindingAdapter<HistoryMessageBean, HistoryItemBinding> {
    public int selectedPosition = -1;

    public HistoryMessageAdapter(Context context, ObservableArrayList<HistoryMessageBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return LayoutRes.item_history_message_play;
    }

    @Override
    public void convertItem(HistoryItemBinding binding, HistoryMessageBean item, int position) {
        binding.tvDateTime.setText(item.getDateTime());
        binding.tvContent.setText(item.getDateTime());
        // The divider is hidden under the last row only. INVISIBLE keeps every row the same
        // height.
        binding.divider.setVisibility(getItemCount() == (position + 1) ? View.INVISIBLE : View.VISIBLE);
        binding.container.setOnClickListener(v -> {
            if (listener != null) {
                if (ClickGuard.isFastClick()) return;
                listener.onItemClick(item, position);
            }
        });

    }

    /**
     * The old index must be notified before it is overwritten, so both the old row and the new row
     * redraw.
     */
    public void setSelectedPosition(int currentPosition) {
        notifyItemChanged(selectedPosition);
        selectedPosition = currentPosition;
        notifyItemChanged(selectedPosition);
    }

}
