package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.main.ConfirmOrderMedicalRecordsActivity;

/**
 * Base binding for the confirm-order screen. It keeps the root and four text views, and mData
 * holds the view model.
 */
public abstract class AbstractConfirmOrderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    /**
     * Set through setData by a subclass, and may be null.
     */
    public ConfirmOrderMedicalRecordsActivity.ConfirmOrderViewModel mData;

    /**
     * Subclasses pass the views in this order. Only rootLayout and the four texts are kept as
     * fields.
     */
    public AbstractConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , ImageView promptIcon
            , TextView firstText
            , TextView secondText
            , TextView thirdText
            , TextView fourthText
            , TextView idCardNumberTitle
            , TextView patientName
            , TextView orderCaseNumber
            , TextView idCardNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
    /**
     * Implementations receive the view model for the confirm-order layout.
     */
    public abstract void setData(@Nullable ConfirmOrderMedicalRecordsActivity.ConfirmOrderViewModel Data);
}
