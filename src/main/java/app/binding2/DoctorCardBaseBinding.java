/*
 * Declares an abstract binding for the doctor card that only holds references to six views: the
 * root row, a circular avatar and four text views for name, status, message and time. It declares
 * no variables or setters, so there is nothing to bind into these views.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DoctorCardBaseBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final CircleImageView avatarView;
    public final TextView cardMessageView;
    public final TextView doctorNameView;
    public final TextView statusView;
    public final TextView timeView;

    public DoctorCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout
            , CircleImageView avatarView
            , TextView cardMessageView
            , TextView doctorNameView
            , TextView statusView
            , TextView timeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.cardMessageView = cardMessageView;
        this.doctorNameView = doctorNameView;
        this.statusView = statusView;
        this.timeView = timeView;
    }
}
