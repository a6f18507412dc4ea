/*
 * Abstract base binding that takes a LinearLayout and six TextViews by position. It keeps only
 * rootLayout and titleView, which is the third argument.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PatientCardBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleView;

    /**
     * Views are taken by position. NucleatePayBinding passes its ll_bt_view slot here as
     * rootLayout, not its layout root.
     */
    public PatientCardBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView tvCardNo
        , android.widget.TextView titleView
        , android.widget.TextView tvDeptName
        , android.widget.TextView tvItemCast
        , android.widget.TextView tvPatientName
        , android.widget.TextView tvTotalAmount
        ) {
            // The remaining TextView arguments are not stored, so they are not reachable through
            // this base class.
            super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

}
