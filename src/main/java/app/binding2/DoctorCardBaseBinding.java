package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for a doctor card row. All six views are final and fixed at construction, and no variable
 * setter is declared.
 */
public abstract class DoctorCardBaseBinding extends ViewDataBinding {

    /**
     * rootLayout lives here, so subclasses read it from the superclass instead of declaring their
     * own.
     */
    public final LinearLayout rootLayout;
    public final CircleImageView ivIcon;
    public final TextView tvCardMsg;
    public final TextView tvDoctorName;
    public final TextView tvStatus;
    public final TextView tvTime;

    public DoctorCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout
            , CircleImageView ivIcon
            , TextView tvCardMsg
            , TextView tvDoctorName
            , TextView tvStatus
            , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivIcon = ivIcon;
        this.tvCardMsg = tvCardMsg;
        this.tvDoctorName = tvDoctorName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }
}
