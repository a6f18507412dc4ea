/*
 * Shows quick consultation services as cards with a type name, a price per use and a tip. The type
 * name and tip are both built by MessageUtil from the fixed order type 12 and the card's parsed
 * cost code. Unlike the other lists, a tap selects the card itself through setSelectedPosition
 * before notifying the listener.
 */
package app.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import app.ui.adapter.BaseBindingAdapter;
import app.util.MessageUtil;
import app.consultation.binding.AbstractFeeItemBinding;

import com.norrinex.net.entity.QuickServiceBean;

/**
 * 快速问诊服务
 */
public class QuickServiceAdapter extends BaseBindingAdapter<QuickServiceBean, AbstractFeeItemBinding> {
    /**
     * 0 highlights the first card before any tap.
     */
    public int selectedPosition = 0;


    public QuickServiceAdapter(Context context, ObservableArrayList<QuickServiceBean> items) {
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
        return R.layout.item_quick_consulting_service;
    }

    @Override
    public void bindItem(AbstractFeeItemBinding binding, QuickServiceBean item, int position) {
        // Example: cost code "3" gives type 3. A null or non-numeric code makes parseInt throw,
        // which is caught, so the type falls back to 0.
        int type = 0;
        try {
            type = Integer.parseInt(item.getCostCode());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        binding.typeText.setText(MessageUtil.describeService(12, type));
        binding.feeText.setText("¥" + item.getCostPrice() + "/次");
        binding.tipText.setText(MessageUtil.getServiceTip(12, type));
        if (selectedPosition == position) {
            binding.container.setBackgroundResource(R.drawable.shape_quick_consulting_service_bg_select);
        } else {
            binding.container.setBackgroundResource(R.drawable.shape_quick_consulting_service_bg);
        }
        // There is no fast-click check here, so each repeated tap reselects the card and notifies
        // the listener again.
        binding.container.setOnClickListener(v -> {
            setSelectedPosition(position);
            if (listener != null) {
                listener.onItemClick(item, position);
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
