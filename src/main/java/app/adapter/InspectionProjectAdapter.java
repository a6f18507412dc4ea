/*
 * Shows lab test result rows with the item name, the result plus an abnormal-direction marker, the
 * unit and the reference value. bindItem maps the abnormal indicator code to a marker.
 * formatResultHtml wraps the result and marker in font tags that HtmlCompat turns into styled
 * text. Rows have no click handling.
 */
package app.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;

import androidx.core.text.HtmlCompat;
import androidx.databinding.ObservableArrayList;

import app.ui.adapter.BaseBindingAdapter;
import app.consultation.binding.LabResultItemBinding;

import com.norrinex.net.entity.LabTestMasterDetBean;

/**
 * 检验报告结果列表适配器
 */
public class InspectionProjectAdapter extends BaseBindingAdapter<LabTestMasterDetBean, LabResultItemBinding>  {

    public InspectionProjectAdapter(Context context, ObservableArrayList<LabTestMasterDetBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_inspection_report_project_list;
    }

    @Override
    public void bindItem(LabResultItemBinding binding, LabTestMasterDetBean item, int position) {
        binding.mName.setText(item.getItemName());
        // Stays empty when the indicator is null or matches none of the codes below, so only the
        // result shows.
        String flag = "";
        // H  ↑  上升
        if("H".equals(item.getAbnormalIndicator())){
            flag = "↑";
        }
        // CH  ↑↑  上升，两个↑
        else if("CH".equals(item.getAbnormalIndicator())){
            flag = "↑↑";
        }
        // L  ↓  下降
        else if("L".equals(item.getAbnormalIndicator())){
            flag = "↓";
        }
        // CL  ↓↓  下降，两个↓
        else if("CL".equals(item.getAbnormalIndicator())){
            flag = "↓↓";
        }
        // +
        else if("+".equals(item.getAbnormalIndicator())){
            flag = "+";
        }
        // -
        else if("-".equals(item.getAbnormalIndicator())){
            // The "-" code is shown as a longer dash character.
            flag = "—";
        }

        binding.mResult.setText(HtmlCompat.fromHtml(formatResultHtml(item.getResult(), flag), HtmlCompat.FROM_HTML_MODE_LEGACY));
        binding.mUnit.setText(item.getUnits());
        binding.mReference.setText(item.getReferenceValue());
    }

    /**
     * Example: result "5.6" with flag "↑" gives the result in the first font colour, a space, then
     * a bold "↑" in the second colour. The result is inserted as-is, so any markup it holds is
     * rendered, and a null result shows as the text "null".
     */
    public final String formatResultHtml(String result, String flag) {
        return "<font color='#444B5D'>" + result + "</font> <font color='#ff3e3e'><b>" + flag + "</b></font>";
    }
}
