/*
 * Declares the typed view fields and the data variable for a confirm-order screen binding, and
 * leaves the setter to a subclass. A subclass constructor hands the inflated views to the
 * constructor below. That constructor passes the binding component, root and local field count to
 * ViewDataBinding and keeps the selected views as final fields for callers to read.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.main.ConfirmOrderMedicalRecordsActivity;

public abstract class AbstractConfirmOrderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutAddress;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvReceiver;
    @NonNull
    public final TextView medicalRecordsArrow;
    @NonNull
    public final TextView actionText;
    /**
     * Public, and never assigned in this class, so it stays null until something sets it.
     */
    public ConfirmOrderMedicalRecordsActivity.ConfirmOrderViewModel mData;

    /**
     * Subclasses pass the views in this order. Only layoutAddress and the four texts are kept as
     * fields.
     */
    public AbstractConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout layoutAddress
            , ImageView promptIcon
            , TextView tvAddress
            , TextView tvReceiver
            , TextView medicalRecordsArrow
            , TextView actionText
            , TextView idCardNumberTitle
            , TextView patientName
            , TextView orderCaseNumber
            , TextView idCardNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAddress = layoutAddress;
        this.tvAddress = tvAddress;
        this.tvReceiver = tvReceiver;
        this.medicalRecordsArrow = medicalRecordsArrow;
        this.actionText = actionText;
    }
    /**
     * Subclasses implement this; the annotation permits null, so implementations must accept it.
     */
    public abstract void setData(@Nullable ConfirmOrderMedicalRecordsActivity.ConfirmOrderViewModel Data);
}
