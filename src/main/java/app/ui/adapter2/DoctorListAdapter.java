/*
 * Fills one doctor row per VolunteerDoctorListBean. bindItem writes the avatar, texts and rating
 * into the row's binding. It then installs a click handler that reports the doctor and its
 * position to the adapter's listener.
 */
package app.ui.adapter2;

import com.norrinex.patient2qbj.R;

import android.content.Context;

import java.util.Locale;

import androidx.databinding.ObservableArrayList;

import app.databinding3.DoctorItemBinding;
import app.medicalcard.ui.DrawableRes;
import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import com.bumptech.glide.Glide;

import com.norrinex.net.entity.VolunteerDoctorListBean;

public class DoctorListAdapter extends BaseBindingAdapter<VolunteerDoctorListBean, DoctorItemBinding> {

    public DoctorListAdapter(Context context, ObservableArrayList<VolunteerDoctorListBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_department_doctor;
    }

    @Override
    public void bindItem(DoctorItemBinding binding, final VolunteerDoctorListBean doctor, final int position) {
        // Glide shows doctor_ico while the avatar loads.
        Glide.with(context).load(doctor.getAvatarImage()).placeholder(DrawableRes.doctor_ico).into(binding.avatarView);

        // dateView receives the real name, doctorView the job title, nameView the department and
        // organization joined by two spaces, and priceView the expertise after a label.
        binding.dateView.setText(doctor.getRealName());
        binding.doctorView.setText(doctor.getJobTitleName());// 职称
        binding.nameView.setText(doctor.getDeptName() + "  " + doctor.getOrganizationName());// 名称
        binding.priceView.setText("擅长：" + doctor.getExpertise());//描述

        // Rounding to one decimal first makes the stars and the number show the same value, e.g.
        // 4.26 gives "4.3" for both. A null satisfaction clears both views.
        if (doctor.getSatisfaction() != null) {
            // Locale.US keeps a dot as the decimal separator, so Float.parseFloat can read the
            // string back. A comma locale would produce "4,3", which parseFloat rejects.
            String satisfaction = String.format(Locale.US, "%.1f", doctor.getSatisfaction());
            binding.ratingBar.setRating(Float.parseFloat(satisfaction));
            binding.summaryView.setText(satisfaction);
        } else {
            binding.ratingBar.setRating(0f);
            binding.summaryView.setText("");
        }
        binding.deptView.setText("（"+doctor.getSatisfactionCount()+"人已评价）");
        // The lambda captures this row's doctor and position at bind time. The click does nothing
        // when no listener is set or when ClickGuard.isFastClick() returns true.
        binding.rootLayout.setOnClickListener(v -> {
            if (listener != null) {
                if (ClickGuard.isFastClick()) return;
                listener.onItemClick(doctor, position);
            }
        });
    }
}
