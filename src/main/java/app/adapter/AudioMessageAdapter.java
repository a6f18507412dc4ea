/*
 * Lists recorded audio messages with a marker on the selected row. Row taps go to the listener,
 * which decides whether to call setSelectedPosition to move the marker.
 */
package app.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import app.consultation.binding.SelectableItemBindingBase;

import com.norrinex.net.entity.HistoryMessageBean;

/**
 * 录音记录适配器
 */
public class AudioMessageAdapter extends BaseBindingAdapter<HistoryMessageBean, SelectableItemBindingBase> {
    /**
     * Starts at 0, so the first row shows the marker before any selection is made.
     */
    public int selectedPosition = 0;

    public AudioMessageAdapter(Context context, ObservableArrayList<HistoryMessageBean> items) {
        super(context, items);
    }

    /**
     * Only the old and new rows are notified, so just those two rebind. Choosing the row that is
     * already selected notifies it twice.
     */
    public void setSelectedPosition(int position) {
        int lastSelect = selectedPosition;

        this.selectedPosition = position;

        notifyItemChanged(lastSelect);
        notifyItemChanged(this.selectedPosition);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_player_audio;
    }

    @Override
    public void bindItem(SelectableItemBindingBase binding, HistoryMessageBean item, int position) {
        binding.titleText.setText(item.getDateTime());
        // Title and subtitle both show the message's date-time text.
        binding.subtitleText.setText(item.getDateTime());
        binding.iconView.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        // The last row hides its divider with INVISIBLE, so the row keeps its height.
        binding.divider.setVisibility(getItemCount() - 1 == position ? View.INVISIBLE : View.VISIBLE);

        binding.rootLayout.setOnClickListener(v -> {
            if (listener != null) {
                if (ClickGuard.isFastClick()) return;

                listener.onItemClick(item, position);
            }
        });
    }
}
