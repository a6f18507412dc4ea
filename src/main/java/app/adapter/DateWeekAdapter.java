/*
 * Shows a row of date-and-weekday cells, with the selected cell marked by an underline view and a
 * selected text state. setSelectedPosition moves the mark by rebinding only the old and new cells.
 * The showNum flag decides whether each cell's availability indicator is touched at all. Taps go
 * to the listener with the day and its bind-time position.
 */
package app.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import app.consultation.binding.DateItemBinding;

import com.norrinex.net.entity.DateWeekBean;

public class DateWeekAdapter extends BaseBindingAdapter<DateWeekBean, DateItemBinding> {
    /**
     * 0 means the first cell is selected before any call to setSelectedPosition.
     */
    public int selectedPosition = 0;
    public boolean showNum = false;

    public DateWeekAdapter(Context context, ObservableArrayList<DateWeekBean> items) {
        super(context, items);
    }

    public void setSelectedPosition(int position) {
        int lastSelect = selectedPosition;

        this.selectedPosition = position;

        notifyItemChanged(lastSelect);
        notifyItemChanged(this.selectedPosition);
    }

    /**
     * Only stores the flag. Rows bound earlier keep their old indicator until the adapter is
     * notified.
     */
    public void setShowNum(boolean showNum) {
        this.showNum = showNum;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_schedulind_date_week;
    }

    @Override
    public void bindItem(DateItemBinding binding, DateWeekBean item, int position) {
        binding.dateText.setText(item.getShowDate());
        binding.weekText.setText(item.getWeek());
        // When showNum is false the indicator's visibility is left as it is, so a recycled cell
        // keeps whatever the layout or a previous bind set.
        if(showNum)binding.isNumText.setVisibility(item.isNum()? View.VISIBLE : View.INVISIBLE);
        binding.lineView.setVisibility(selectedPosition == position? View.VISIBLE : View.INVISIBLE);
        // The selected state on both text views lets any state-dependent styling in the layout
        // pick out the chosen cell.
        binding.dateText.setSelected(selectedPosition == position);
        binding.weekText.setSelected(selectedPosition == position);

        binding.rootLayout.setOnClickListener(v -> {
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
