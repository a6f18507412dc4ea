/*
 * Shows history message rows in item_history_message_play and draws a divider under every row
 * except the last. Container taps go to the item listener after a fast-click check. It also keeps
 * a selectedPosition that setSelectedPosition updates while refreshing the affected rows.
 */
package app.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import app.consultation.binding.HistoryItemBinding;

import com.norrinex.net.entity.HistoryMessageBean;

public class HistoryMessageAdapter extends BaseBindingAdapter<HistoryMessageBean, HistoryItemBinding> {
    /**
     * -1 means no row has been selected yet.
     */
    public int selectedPosition = -1;

    public HistoryMessageAdapter(Context context, ObservableArrayList<HistoryMessageBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_history_message_play;
    }

    @Override
    public void bindItem(HistoryItemBinding binding, HistoryMessageBean item, int position) {
        binding.tvDateTime.setText(item.getDateTime());
        binding.tvContent.setText(item.getDateTime());
        // The last row, where position + 1 equals the item count, keeps the divider's space but
        // hides it; for example, with 3 items, position 2 gets INVISIBLE.
        binding.divider.setVisibility(getItemCount() == (position + 1) ? View.INVISIBLE : View.VISIBLE);
        binding.container.setOnClickListener(v -> {
            if (listener != null) {
                if (ClickGuard.isFastClick()) return;
                listener.onItemClick(item, position);
            }
        });

    }

    /**
     * The old position is notified before it is overwritten and the new one after, so both rows
     * are rebound.
     */
    public void setSelectedPosition(int currentPosition) {
        notifyItemChanged(selectedPosition);
        selectedPosition = currentPosition;
        notifyItemChanged(selectedPosition);
    }

}
