/*
 * Shows drug rows in which consecutive items form groups: a group flag of 0 opens a new numbered
 * entry, and the non-zero items after it continue that entry. bindItem numbers each opening item
 * with getDisplayNumber, looks at the next item's flag to decide whether to show the usage line
 * and divider, and fills the text with buildSpecText and buildUsageText. Row clicks go to the base
 * adapter's listener, and rapid repeats are dropped.
 */
package app.drug.detail;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import app.databinding2.DrugItemBinding;

import com.norrinex.net.entity.DrugDetailVo;

public class DrugDetailAdapter extends BaseBindingAdapter<DrugDetailVo, DrugItemBinding> {

    public DrugDetailAdapter(Context context, ObservableArrayList<DrugDetailVo> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_health_drugs_detail;
    }

    @Override
    public void bindItem(DrugItemBinding binding, DrugDetailVo vo, int position) {
        binding.noText.setVisibility(View.VISIBLE);
        // Only a group's opening item gets a number; continuation items show an empty number.
        if (vo.getGroupFlag() == 0) {
            binding.noText.setText(getDisplayNumber(position) + ".");
        } else {
            binding.noText.setText("");
        }
        binding.nameText.setText(vo.getDrugName());
        binding.formatNumberText.setText(buildSpecText(vo));
        // Usage and divider are hidden when the next item continues the group, so they appear
        // once, on the group's last item. With flags [0,1,0], row 0 hides them, row 1 shows both,
        // and row 2, the last row, shows usage with an INVISIBLE divider.
        if (position != getItemCount() - 1 && items.get(position + 1).getGroupFlag() != 0) {
            binding.usageText.setVisibility(View.GONE);
            binding.lineDivider.setVisibility(View.GONE);
        } else {
            binding.usageText.setVisibility(View.VISIBLE);
            // INVISIBLE on the last row keeps the divider's space but draws no line.
            if (position == getItemCount() - 1) {
                binding.lineDivider.setVisibility(View.INVISIBLE);
            } else {
                binding.lineDivider.setVisibility(View.VISIBLE);
            }
            binding.usageText.setText(buildUsageText(vo));
        }

        binding.drugLayout.setOnClickListener(v -> {
            if (listener != null) {
                // Clicks that ClickGuard reports as too fast are dropped; position is the value
                // captured at bind time.
                if (ClickGuard.isFastClick()) return;
                listener.onItemClick(vo, position);
            }
        });
    }

    //获取位置所在组内的处方序号
    public final int getDisplayNumber(int position) {
        // Counts the opening items before this position and adds one for the item itself. With
        // flags [0,1,0,0], position 3 counts two earlier zero-flag items and returns 3.
        int number = 1;
        --position;
        for (; position >= 0; --position) {
            if (items.get(position).getGroupFlag() == 0) {
                number++;
            }
        }

        return number;
    }

    /**
     * Builds the usage line from a label, the frequency, the per-dose amount with units and the
     * administration route, separated by runs of spaces. Any null value is appended as the text
     * null, because StringBuffer.append does that.
     */
    public final String buildUsageText(DrugDetailVo vo) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("用法用量：");
        buffer.append(vo.getFrequencyName());
        buffer.append("     ");
        buffer.append("每次");
        buffer.append(vo.getDosage());
        buffer.append(vo.getUnits());
        buffer.append("      ");
        buffer.append(vo.getAdministrationName());
        return buffer.toString();
    }

    /**
     * Builds the spec line as the drug spec, then "  x", the amount and the pack unit, for example
     * spec + "  x" + 2 + unit.
     */
    public final String buildSpecText(DrugDetailVo vo) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(vo.getDrugSpec());
        buffer.append("  x");
        buffer.append(vo.getAmount());
        buffer.append(vo.getMzyfPackUnit1());
        return buffer.toString();
    }
}
