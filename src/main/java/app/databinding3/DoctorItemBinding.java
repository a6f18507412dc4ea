/*
 * Base binding for a doctor list item. It holds typed references to nine views: an avatar, a
 * rating bar, the root container and six text views. A subclass resolves the views and passes them
 * to the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.FixCBRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DoctorItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final FixCBRatingBar ratingBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView deptView;
    @NonNull
    public final TextView doctorView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceView;

    /**
     * Arguments are positional, so a subclass must pass views in exactly this order. Six of them
     * share the TextView type, so a swapped pair would still compile but would fill the wrong
     * fields.
     */
    public DoctorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FixCBRatingBar ratingBar,
            ConstraintLayout rootLayout, CircleImageView avatarView, LinearLayout llLazy, TextView nameView,
            TextView priceView, TextView dateView,TextView doctorView, TextView deptView,
            TextView summaryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.dateView = dateView;
        this.doctorView = doctorView;
        this.deptView = deptView;
        this.summaryView = summaryView;
    }
}
