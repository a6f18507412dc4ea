package app.consultation.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of a doctor card; rootLayout is the root view of the layout.
 */
public abstract class DoctorCardBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final CircleImageView ivIcon;
    public final TextView tvCardMsg;
    public final TextView tvDepartmentAndOrganization;
    public final TextView tvDoctorName;
    public final TextView tvEndTime;
    public final TextView tvInput;
    public final TextView tvJobTitle;
    public final TextView tvResult;
    public final TextView tvType;

    /**
     * Ten views are stored as passed; their parameter order does not follow slot order in the
     * implementation.
     */
    public DoctorCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, CircleImageView ivIcon, TextView tvCardMsg
        , TextView tvDepartmentAndOrganization, TextView tvDoctorName, TextView tvEndTime
        , TextView tvInput, TextView tvJobTitle, TextView tvResult
        , TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivIcon = ivIcon;
        this.tvCardMsg = tvCardMsg;
        this.tvDepartmentAndOrganization = tvDepartmentAndOrganization;
        this.tvDoctorName = tvDoctorName;
        this.tvEndTime = tvEndTime;
        this.tvInput = tvInput;
        this.tvJobTitle = tvJobTitle;
        this.tvResult = tvResult;
        this.tvType = tvType;
    }
}
