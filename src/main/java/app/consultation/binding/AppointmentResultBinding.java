/*
 * Declares the typed view fields for the appointment result layout and the appointment click
 * handler variable, and leaves rebinding to a subclass. The subclass passes the mapped views
 * through the constructor and implements setAppointment to store the handler and schedule the
 * click listener update.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norrinex.module_consultation.AppointmentResultActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Appointment result screen. Only some of the views passed in are kept: clDoctorInfo and nsvView
 * are dropped.
 */
public abstract class AppointmentResultBinding extends ViewDataBinding {
    public final CircleImageView ivIcon;
    public final LinearLayout llAction;
    public final TextView tvDate;
    public final TextView tvCard;
    public final TextView tvDoctorName;
    public final TextView tvJobTitle;
    public final TextView tvDepartmentAndOrganization;
    public final TextView tvState;
    public final LinearLayout llDoctorInfo;
    public final TextView tvPhone;
    /**
     * Written only through setAppointment; a null value leaves llAction without a click listener
     * after the next rebind.
     */
    public AppointmentResultActivity.ActionClickHandler appointment;
    /**
     * Subclasses must pass views in this parameter order, which differs from the field order.
     * Swapping two same-typed TextViews would still compile but would put each view in the wrong
     * field.
     */
    public AppointmentResultBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clDoctorInfo, CircleImageView ivIcon, LinearLayout llDoctorInfo, LinearLayout llAction, NestedScrollView nsvView, TextView tvCard, TextView tvDate, TextView tvDepartmentAndOrganization, TextView tvDoctorName, TextView tvJobTitle, TextView tvPhone, TextView tvState) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.llAction = llAction;
        this.tvDate = tvDate;
        this.tvCard = tvCard;
        this.tvDoctorName = tvDoctorName;
        this.tvJobTitle = tvJobTitle;
        this.tvDepartmentAndOrganization = tvDepartmentAndOrganization;
        this.tvState = tvState;
        this.llDoctorInfo = llDoctorInfo;
        this.tvPhone = tvPhone;
    }
    /**
     * Implementations store the handler and mark it dirty so llAction's listener is rebuilt on the
     * next pass.
     */
    public abstract void setAppointment(AppointmentResultActivity.ActionClickHandler appointment);
}
