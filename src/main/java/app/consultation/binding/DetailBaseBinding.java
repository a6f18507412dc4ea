/*
 * Holds the views of a detail screen with a title bar, back icon and report text fields, so a
 * subclass can pass in the views it maps and callers can reach them by field. It stores no bound
 * variable, and the binding logic is left to subclasses.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final RelativeLayout rlTitle;
    public final TextView tvCardAge;
    public final TextView tvCheckResult;
    public final TextView tvCheckSummary;
    public final TextView tvCheckTime;
    public final TextView tvDoctor;
    public final TextView tvInspectionDoctor;
    public final TextView tvLockImages;
    public final TextView tvProject;
    public final TextView tvResultTime;

    // view保存
    public DetailBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, RelativeLayout rlTitle, NestedScrollView svContent, TextView tvCardAge, TextView tvCheckResult, TextView tvCheckSummary, TextView tvCheckTime, TextView tvDoctor, TextView tvInspectionDoctor, TextView tvLockImages, TextView tvProject, TextView tvResultTime) {
        // localFieldCount goes straight to ViewDataBinding; DetailScrollBinding passes 0, so no
        // observable field is tracked.
        super(bindingComponent, root, localFieldCount);

        // Each final field takes the argument of the same name, whatever slot the subclass read it
        // from.
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.tvCardAge = tvCardAge;
        this.tvCheckResult = tvCheckResult;
        this.tvCheckSummary = tvCheckSummary;
        this.tvCheckTime = tvCheckTime;
        this.tvDoctor = tvDoctor;
        this.tvInspectionDoctor = tvInspectionDoctor;
        this.tvLockImages = tvLockImages;
        this.tvProject = tvProject;
        this.tvResultTime = tvResultTime;
    }
}
