/*
 * Fills one lab test row per LabTestMasterListBean. Each row is marked as reported or not from its
 * results indicator, and only reported rows reach the item listener.
 */
package app.ui.adapter2;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.databinding3.InspectionItemBinding;
import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import app.util.ToastUtil;
import androidx.core.content.ContextCompat;

import com.norrinex.net.entity.LabTestMasterListBean;

/**
 * 检验报告适配器
 */
public class InspectionReportAdapter extends BaseBindingAdapter<LabTestMasterListBean, InspectionItemBinding> {

    public InspectionReportAdapter(Context context, ObservableArrayList<LabTestMasterListBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_inspection_report_list_list;
    }

    @Override
    public void bindItem(InspectionItemBinding binding, final LabTestMasterListBean data, final int position) {
        binding.testNameText.setText(data.getTestName());//检验标题

        String resultsIndicator = data.getResultsIndicator();
        // Only the exact text 已出结果 counts as reported. Any other value, null included, takes the
        // else branch.
        if ("已出结果".equals(resultsIndicator)) {
            binding.statusText.setText("已出报告");
            binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.color_4080FF));//颜色
            binding.reportIcon.setVisibility(View.VISIBLE);
        } else {
            binding.statusText.setText("未出报告");
            binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.color_FF7D00));//颜色;
            // INVISIBLE, unlike GONE, keeps the icon's space, so the text keeps its position in
            // both states.
            binding.reportIcon.setVisibility(View.INVISIBLE);
        }
        binding.resultTimeText.setText(data.getResultTimeStr());//检验日期格式化
        binding.rootLayout.setOnClickListener(v -> {
            if (listener != null) {
                if (ClickGuard.isFastClick()) return;
                // The indicator is read again from the bean at click time, and an unreported row
                // shows a toast instead of calling the listener. The fast-click check runs first,
                // so quick repeated taps return before any toast.
                if (!"已出结果".equals(data.getResultsIndicator())){
                    ToastUtil.showCustomToast("未出报告");
                    return;
                }
                listener.onItemClick(data, position);
            }
        });
    }

}
