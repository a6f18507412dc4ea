/*
 * Fills one row per OfflineRecordBean for outpatient or inpatient records. visitType and
 * medicalCard are set on the adapter and shared by every row. bindItem first writes the labels for
 * the visit type through bindLabels, then the card holder's name and age, then the record's
 * number, time, department and diagnosis.
 */
package app.ui.adapter2;

import com.norrinex.patient2qbj.R;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import app.databinding3.BaseRecordItemBinding;
import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import app.util.TextFormatter;

import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.OfflineRecordBean;

public class OfflineRecordAdapter extends BaseBindingAdapter<OfflineRecordBean, BaseRecordItemBinding> {

    // 1: outpatient, 2: inpatient
    public int visitType;

    /**
     * Card of the patient whose records are listed. When it is null, the name and age views are
     * not written.
     */
    public MedicalCardBean medicalCard;

    public OfflineRecordAdapter(Context context, ObservableArrayList<OfflineRecordBean> data) {
        super(context, data);
    }

    /**
     * Neither setter refreshes the list, so only rows bound after the call see the new value.
     */
    public void setVisitType(int visitType) {
        this.visitType = visitType;
    }

    public void setMedicalCard(MedicalCardBean medicalCard) {
        this.medicalCard = medicalCard;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_offline_record_list;
    }

    @Override
    public void bindItem(BaseRecordItemBinding binding, final OfflineRecordBean offlineRecord, final int position) {
        bindLabels(binding);

        if (medicalCard != null) {
            binding.contentText.setText(medicalCard.getRealName());
            // For example, age 30 gives "30岁/" followed by the gender text from TextFormatter.
            binding.titleText.setText(medicalCard.getAge() + "岁/" + TextFormatter.genderText(medicalCard.getGender()));
        }

        // Any visitType other than 1, including the default 0, reads the inpatient number and
        // admission time. bindLabels, by contrast, gives values other than 1 and 2 their own
        // generic labels.
        if (visitType == 1) {
            binding.detailText.setText(offlineRecord.getClinicNo());
            binding.unitText.setText(offlineRecord.getVisitTime());
        } else {
            binding.detailText.setText(offlineRecord.getIntNo());
            binding.unitText.setText(offlineRecord.getAdmissionTime());
        }

        binding.subtitleText.setText(offlineRecord.getDeptName());// 就诊科室
        binding.resultText.setText(offlineRecord.getDiagnose());

        binding.rootLayout.setOnClickListener(v -> {
            if (listener != null) {
                if (ClickGuard.isFastClick()) return;
                listener.onItemClick(offlineRecord, position);
            }
        });
    }

    /**
     * Each label names one value set in bindItem: noteText the number in detailText, dateText the
     * department in subtitleText, valueText the diagnosis in resultText, and remarkText the time
     * in unitText.
     */
    public final void bindLabels(BaseRecordItemBinding binding) {
        if (visitType == 1) {
            binding.noteText.setText("门诊号：");
            binding.dateText.setText("就诊科室："); // 标题位置
            binding.valueText.setText("诊断结果："); // 标题位置
            binding.remarkText.setText("就诊时间："); // 标题位置
        } else if (visitType == 2) {
            binding.noteText.setText("住院号：");
            binding.dateText.setText("住院科室："); // 标题位置
            binding.valueText.setText("诊断结果："); // 标题位置
            binding.remarkText.setText("入院时间："); // 标题位置
        } else {
            binding.noteText.setText("记录号：");
            binding.dateText.setText("科室："); // 标题位置
            binding.valueText.setText("结果：");
            binding.remarkText.setText("时间："); // 标题位置
        }
    }
}
