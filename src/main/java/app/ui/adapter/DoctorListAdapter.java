/*
 * Shows a doctor list in one of two row layouts, chosen for the whole adapter by the constructor's
 * viewType: 2 selects the appointment row and any other value the service row. onBindViewHolder
 * fills the fields every row shares (avatar through ImageLoader, name, title, department and
 * organization, expertise, rating). It then calls the layout-specific binder, which casts the
 * holder back to the subclass made in onCreateViewHolder. The list arrives through setDoctors, and
 * row clicks report the view, item and bind-time position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.R;

import com.norrinex.common.view.FixCBRatingBar;
import com.norrinex.net.entity.DoctorItemInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Flowable;

import java.text.NumberFormat;
import java.util.Locale;

public class DoctorListAdapter extends RecyclerView.Adapter<DoctorListAdapter.DoctorViewHolder> {

    public ObservableArrayList<DoctorItemInfoBean> doctors;
    public OnDoctorClickListener listener;
    /**
     * Fixed per instance; RecyclerView's own viewType argument is ignored, so every row uses the
     * same layout.
     */
    public int viewType;

    public void setOnDoctorClickListener(OnDoctorClickListener listener) {
        this.listener = listener;
    }

    public interface OnDoctorClickListener {
        void onDoctorClick(View view, DoctorItemInfoBean doctorItemInfo, int position);
    }

    /**
     * The context is not kept; layouts are inflated from the parent's context.
     */
    public DoctorListAdapter(Context context, int viewType) {
        this.viewType = viewType;
    }

    public void setCallback(DoctorListCallback callback) {

    }

    public void setDoctors(ObservableArrayList<DoctorItemInfoBean> doctors) {
        this.doctors = doctors;
    }

    @Override
    public DoctorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must agree with the check in onBindViewHolder, because the binders cast to the holder
        // subclass built here.
        if (this.viewType == 2) {
            return new AppointmentDoctorViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor_list_appointment, parent, false));
        } else {
            return new ServiceDoctorViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(DoctorViewHolder holder, int position) {
        // getItemCount reports 0 while doctors is null, so this runs only after setDoctors
        // supplied a list.
        DoctorItemInfoBean doctorItemInfo = doctors.get(position);
        ImageLoader.loadDoctorAvatar(holder.avatar, doctorItemInfo.getAvatarImage());
        holder.name.setText(doctorItemInfo.getRealName());

        holder.jobTitle.setText(doctorItemInfo.getJobTitleName());
        holder.deptAndOrganization.setText(doctorItemInfo.getDeptName() + "  " + doctorItemInfo.getOrganizationName());

        holder.description.setText("擅长：" + doctorItemInfo.getExpertise());

        holder.consultCount.setText("（" + doctorItemInfo.getSatisfactionCount() + "人已评价）");
        // Rating and score are set when a satisfaction value exists, and cleared otherwise.
        if (doctorItemInfo.getSatisfaction() != null) {
            // Rounds to one decimal with a US locale so the separator is always '.', as
            // Float.parseFloat needs; for example 4.76 becomes "4.8", shown as text and as a 4.8
            // rating.
            String score = String.format(Locale.US, "%.1f", doctorItemInfo.getSatisfaction());
            holder.ratingBar.setRating(Float.parseFloat(score));
            holder.score.setText(score);
        } else {
            // Reset explicitly so a recycled holder does not keep the previous doctor's score.
            holder.ratingBar.setRating(0f);
            holder.score.setText("");
        }

        if (viewType == 2) {
            bindAppointmentItem(holder, position);
        } else {
            bindServiceItems(holder, position);
        }

        holder.root.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDoctorClick(view, doctorItemInfo, position);
            }
        });
    }

    public final void bindAppointmentItem(DoctorViewHolder holder, int position) {
        AppointmentDoctorViewHolder h = (AppointmentDoctorViewHolder) holder;
        DoctorItemInfoBean doctorItemInfo = doctors.get(position);
    }

    public final void bindServiceItems(DoctorViewHolder holder, int position) {
        ServiceDoctorViewHolder h = (ServiceDoctorViewHolder) holder;
        DoctorItemInfoBean doctorItemInfo = doctors.get(position);
        // Every service label starts hidden so a recycled row keeps none from the previous doctor;
        // only services found in the list are shown again.
        h.imageService.setVisibility(View.GONE);
        h.phoneService.setVisibility(View.GONE);
        h.videoService.setVisibility(View.GONE);
        h.textService.setVisibility(View.GONE);
        // Without schedulers the Flowable emits synchronously during subscribe, so every label is
        // set before this method returns.
        Flowable.fromIterable(doctorItemInfo.getInterrogationList())
                .subscribe(interrogationInfo -> {
                    // Service codes 1, 2 and 3 map to the image-text, phone and video labels; any
                    // other code is ignored, and textService is never made visible here.
                    if (interrogationInfo.getService() == 1) {
                        h.imageService.setVisibility(View.VISIBLE);
                        // Built as HTML so the label and the bold fee, prefixed with ¥, carry
                        // separate font colors.
                        String tempString = "<font color='#010916'>图文    </font> " +
                                "<font color='#C38F00'><b>¥" + formatFee(interrogationInfo.getFee(), 2) + "</b></font>";
                        h.imageService.setText(HtmlCompat.fromHtml(tempString, 0));

                    } else if (interrogationInfo.getService() == 2) {
                        h.phoneService.setVisibility(View.VISIBLE);
                        String tempString = "<font color='#010916'>电话    </font> " +
                                "<font color='#C38F00'><b>¥" + formatFee(interrogationInfo.getFee(), 2) + "</b></font>";
                        h.phoneService.setText(HtmlCompat.fromHtml(tempString, 0));

                    } else if (interrogationInfo.getService() == 3) {
                        h.videoService.setVisibility(View.VISIBLE);
                        String tempString = "<font color='#010916'>视频    </font> " +
                                "<font color='#C38F00'><b>¥" + formatFee(interrogationInfo.getFee(), 2) + "</b></font>";
                        h.videoService.setText(HtmlCompat.fromHtml(tempString, 0));

                    }
                })
                .dispose();

    }

    /**
     * Uses the default locale's separators, at most scale fraction digits and no grouping: with
     * scale 2, 1234.5 gives "1234.5" and 30.0 gives "30". Extra digits round half-even, so 0.125
     * gives "0.12".
     */
    public static String formatFee(double fee, int scale) {
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(scale);//保留最大小数位
        numberFormat.setGroupingUsed(false);//去除千位分隔符
        return numberFormat.format(fee);
    }

    @Override
    public int getItemCount() {
        return doctors == null ? 0 : doctors.size();
    }


    /**
     * Looks up the views shared by both row layouts; an id missing from a layout leaves its field
     * null.
     */
    public static class DoctorViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout root;
        public CircleImageView avatar;
        public TextView name, jobTitle, deptAndOrganization;
        public TextView description, consultCount;
        public FixCBRatingBar ratingBar;
        public TextView score;

        public DoctorViewHolder(View itemView) {
            super(itemView);
            root = (ConstraintLayout) itemView.findViewById(R.id.item_view);
            avatar = (CircleImageView) itemView.findViewById(R.id.iv_icon);
            name = (TextView) itemView.findViewById(R.id.tv_doctor_name);
            jobTitle = (TextView) itemView.findViewById(R.id.tv_job_title);
            deptAndOrganization = (TextView) itemView.findViewById(R.id.tv_department_and_organization);
            description = (TextView) itemView.findViewById(R.id.tv_description);
            ratingBar = (FixCBRatingBar) itemView.findViewById(R.id.cb_bar);
            score = (TextView) itemView.findViewById(R.id.tv_score);
            consultCount = (TextView) itemView.findViewById(R.id.tv_pjrs);
        }
    }

    /**
     * 医生列表 viewType为2时，预约item的类型
     */
    public static class AppointmentDoctorViewHolder extends DoctorViewHolder {
        public AppointmentDoctorViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 医生列表 viewType不为2时，咨询item的viewHolder类型
     */
    public static class ServiceDoctorViewHolder extends DoctorViewHolder {
        /**
         * Present only in the service layout; textService is hidden on every bind.
         */
        public TextView imageService, phoneService, videoService, textService;

        public ServiceDoctorViewHolder(View itemView) {
            super(itemView);
            imageService = (TextView) itemView.findViewById(R.id.tv_service_img);
            phoneService = (TextView) itemView.findViewById(R.id.tv_service_phone);
            videoService = (TextView) itemView.findViewById(R.id.tv_service_video);
            textService = (TextView) itemView.findViewById(R.id.tv_service_fz);
        }
    }

    public interface DoctorListCallback {
    }
}
