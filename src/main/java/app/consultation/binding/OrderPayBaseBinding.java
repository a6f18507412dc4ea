/*
 * Holds the views of an order payment screen (two clickable text views, the pay-method list,
 * doctor, type and service-time rows, and fee and time labels) plus the click listener a subclass
 * attaches to them. The constructor only stores views. setClickListener is left abstract; in
 * OrderPayBinding it stores the listener, marks it dirty and schedules a rebind that attaches it
 * to tvFirst and tvSecond.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.module_consultation.OrderPayActivity;

public abstract class OrderPayBaseBinding extends ViewDataBinding {

    public final TextView tvFirst;
    public final TextView tvSecond;
    public final RecyclerView rvPayMethods;
    public final LinearLayout llDoctor;
    public final LinearLayout llServiceTime;
    public final LinearLayout llType;
    public final TextView tvDoctorName;
    public final TextView tvDoctorTitle;
    public final TextView tvFee;
    public final TextView tvOrderType;
    public final TextView tvPayTip;
    public final TextView tvServiceTime;
    public final TextView tvServiceTimeTitle;
    public final TextView tvTime;
    /**
     * Written only through setClickListener. executeBindings reads it to attach the click listener.
     */
    public OrderPayActivity.OrderPayClickListener mOrderInfo;

    // view保存
    public OrderPayBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView tvFirst, TextView tvSecond, RecyclerView rvPayMethods, LinearLayout llDoctor, LinearLayout llServiceTime, LinearLayout llType, TextView tvDoctorName, TextView tvDoctorTitle, TextView tvFee, TextView tvOrderType, TextView tvPayTip, TextView tvServiceTime, TextView tvServiceTimeTitle, TextView tvTime) {
        // The constructor never sets mOrderInfo, so it is null until setClickListener runs.
        super(bindingComponent, root, localFieldCount);

        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.rvPayMethods = rvPayMethods;
        this.llDoctor = llDoctor;
        this.llServiceTime = llServiceTime;
        this.llType = llType;
        this.tvDoctorName = tvDoctorName;
        this.tvDoctorTitle = tvDoctorTitle;
        this.tvFee = tvFee;
        this.tvOrderType = tvOrderType;
        this.tvPayTip = tvPayTip;
        this.tvServiceTime = tvServiceTime;
        this.tvServiceTimeTitle = tvServiceTimeTitle;
        this.tvTime = tvTime;
    }

    /**
     * OrderPayBinding's version stores the value, sets dirty bit 1 and calls requestRebind, so the
     * views change only when executeBindings later runs.
     */
    public abstract void setClickListener(OrderPayActivity.OrderPayClickListener orderInfo);

}
