/*
 * Binds a list of report rows whose title, time, department and doctor texts are fixed in bindItem
 * rather than read from the item. The item string is only handed, with its bind-time position, to
 * the listener when a row is tapped.
 */
package app.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import app.consultation.binding.ConsultationItemBinding;

/**
 * 检验报告列表适配器
 */
public class InspectionReportAdapter extends BaseBindingAdapter<String, ConsultationItemBinding>  {

    public InspectionReportAdapter(Context context, ObservableArrayList<String> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_inspection_report_list;
    }

    @Override
    public void bindItem(ConsultationItemBinding binding, String item, int position) {
        binding.mTitle.setText("验类型名称-检验项目名称");
        binding.mTime.setText("2021-02-20 12:20");
        binding.mDept.setText("眼科及耳鼻咽喉科");
        binding.mDoctor.setText("李华");
        binding.mRoot.setOnClickListener(v -> {
            if (listener != null) {
                if (ClickGuard.isFastClick()) return;
                listener.onItemClick(item, position);
            }
        });
    }
}
