package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.FixCBRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for a doctor list row with avatar, rating, date, department, number, price and summary
 * views.
 */
public abstract class DoctorItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final FixCBRatingBar ratingBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDept;
    @NonNull
    public final TextView tvDoctor;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPrice;

    /**
     * Parameter order differs from field order. Callers must follow the parameters, with the
     * rating bar first and summaryView last.
     */
    public DoctorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FixCBRatingBar ratingBar,
            ConstraintLayout rootLayout, CircleImageView ivAvatar, LinearLayout llLazy, TextView tvNumber,
            TextView tvPrice, TextView tvDate,TextView tvDoctor, TextView tvDept,
            TextView summaryView) {
        // Each stored view lands in the field of the same name. The fields are marked non-null, so
        // callers must pass real views.
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.tvNumber = tvNumber;
        this.tvPrice = tvPrice;
        this.tvDate = tvDate;
        this.tvDoctor = tvDoctor;
        this.tvDept = tvDept;
        this.summaryView = summaryView;
    }
}
