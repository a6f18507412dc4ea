package app.mine.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import app.binding2.OrderItemBaseBinding;
import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import app.util.TextFormatter;

import com.norrinex.net.entity.HistoryConsultationTabBean;

/**
 * Binds past consultation rows. For example, the first line reads like "30岁/" followed by the
 * gender text.
 */
public class HistoryConsultationTabAdapter extends BaseBindingAdapter<HistoryConsultationTabBean, OrderItemBaseBinding> {
    public HistoryConsultationTabAdapter(Context context, ObservableArrayList<HistoryConsultationTabBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_history_consultation_tab_list;
    }

    @Override
    public void bindItem(OrderItemBaseBinding binding, HistoryConsultationTabBean item, final int position) {
        binding.secondText.setText(item.getRealName());
        binding.firstText.setText(item.getAge() + "岁/" + TextFormatter.genderText(item.getGender()));
        binding.thirdText.setText(item.getTemplateName());
        binding.fourthText.setText(item.getItemAddtime());

        // Taps are ignored when there is no listener or when ClickGuard flags a rapid repeat,
        // which prevents opening a record twice.
        binding.rootRow.setOnClickListener(v -> {
            if (listener != null) {
                if (ClickGuard.isFastClick()) return;
                listener.onItemClick(item, position);
            }
        });
    }
}
