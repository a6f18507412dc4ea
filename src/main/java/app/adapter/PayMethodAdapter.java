/*
 * Lists payment methods, each with an optional icon, a name and a choice mark for the selected
 * one. setSelectedPosition rebinds just the previous and new rows so the mark moves. Row taps go
 * to the listener with the method and its bind-time position.
 */
package app.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import app2.DrawableResources;
import app.consultation.binding.PayMethodItemBindingBase;

import com.norrinex.net.entity.PayMethodBean;

public class PayMethodAdapter extends BaseBindingAdapter<PayMethodBean, PayMethodItemBindingBase> {
    /**
     * 0 preselects the first payment method.
     */
    public int selectedPosition = 0;

    public PayMethodAdapter(Context context, ObservableArrayList<PayMethodBean> items) {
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
        return R.layout.item_pay_method;
    }

    @Override
    public void bindItem(PayMethodItemBindingBase binding, PayMethodBean item, int position) {
        // An icon id of 0 means no icon, so the view is hidden instead of being given resource 0.
        if(item.getIconResId() != 0){
            binding.payIcon.setVisibility(View.VISIBLE);
            binding.payIcon.setImageResource(item.getIconResId());
        }else{
            binding.payIcon.setVisibility(View.GONE);
        }
        // Null or empty content sets "" so a recycled row does not keep another method's name.
        if(!TextUtils.isEmpty(item.getContent())){
            binding.payNameText.setText(item.getContent());
        }else{
            binding.payNameText.setText("");
        }
        binding.selectIcon.setImageResource(selectedPosition == position ? DrawableResources.choice_is_ico : DrawableResources.choice_no_ico);
        // INVISIBLE hides the divider on the last row while keeping its space.
        binding.divider.setVisibility(getItemCount()-1 == position ? View.INVISIBLE : View.VISIBLE);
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
