/*
 * Abstract binding for the medical-card details screen. It keeps references to the card's check
 * box, container, name field, image and text views. It also holds a details click listener field,
 * which subclasses handle through the abstract setCardDetails.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.module_mine.activity.MedicalCardDetailsActivity;

public abstract class MedicalCardDetailsBinding extends ViewDataBinding {
    public final CheckBox cbSelected;
    public final ConstraintLayout clCard;
    public final ClearEditText etName;
    public final ImageView ivCard;
    public final TextView tvCardNo;
    public final TextView tvIdNo;
    public final TextView tvPhone;
    public final TextView tvGender;
    public final TextView tvAge;
    public final TextView tvTip;
    public final TextView tvDate;
    public final TextView tvStatus;
    public final TextView tvHospital;
    public final TextView tvDoctor;
    public MedicalCardDetailsActivity.DetailsClickListener cardDetails;

    /**
     * Views are matched by position, so a subclass must pass all sixteen in exactly this order.
     */
    public MedicalCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbSelected, ConstraintLayout clCard,
                                        ClearEditText etName, ImageView ivCard, TextView tvCardNo,
                                        TextView tvIdNo, TextView tvPhone, TextView tvGender, TextView tvAge,
                                        TextView tvTip, TextView tvDate, TextView tvStatus, TextView tvHospital,
                                        TextView tvRelation, TextView tvAddress, TextView tvDoctor) {
        // The local field count passed on is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelected = cbSelected;
        this.clCard = clCard;
        this.etName = etName;
        this.ivCard = ivCard;
        this.tvCardNo = tvCardNo;
        this.tvIdNo = tvIdNo;
        this.tvPhone = tvPhone;
        this.tvGender = tvGender;
        this.tvAge = tvAge;
        this.tvTip = tvTip;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.tvHospital = tvHospital;
        this.tvDoctor = tvDoctor;
    }

    public abstract void setCardDetails(MedicalCardDetailsActivity.DetailsClickListener cardDetails);
}
