/*
 * Binds the confirm-order-report layout by looking up its views through an id-to-slot table,
 * passing the cast views to the base class, and turning a handler set through setVariable into the
 * click listener of the edit-address text. The public constructor maps the views once, and the
 * private one casts them in slot order and then schedules a rebind. Pending work is a single dirty
 * flag, guarded by this object's lock, which invalidateAll sets and executeBindings clears. No
 * values are bound in executeBindings, because the only listener is set directly in setReport.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

/**
 * The binding of activity_confirm_order_report: each view is found by its id.
 */
public class ActivityConfirmOrderReportBinding extends ConfirmOrderReportBindingBase {

    /**
     * Slot 0 is the root and the ten ids map to slots 1 to 10. The private constructor casts
     * bindings[n] to the type expected at base parameter n, so a slot number changed here must
     * also be changed there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_address, 1);
        sViewsWithIds.put(R.id.iv_location, 2);
        sViewsWithIds.put(R.id.tv_receiver, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.tv_service_name, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.tv_amount, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
        sViewsWithIds.put(R.id.tv_edit_address, 10);
    }

    public final android.widget.TextView tvEditAddress;
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * narrows the value to 1.
     */
    public long dirtyFlags = -1;

    public ActivityConfirmOrderReportBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten ids above. A view whose id is missing from the
        // inflated layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityConfirmOrderReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]);
        // Slot 10 goes both to the base class and to this field, which setReport uses to attach
        // the click listener.
        this.tvEditAddress = (android.widget.TextView) bindings[10];
        ((View) bindings[0]).setTag(null);
        // Ties the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Called last, after every field is set, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so that this write cannot interleave with executeBindings
            // clearing the flag on another thread.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run once after each invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.handler is accepted. The value is cast without a check, so an object of another
        // type throws ClassCastException. Any other id returns false, which tells the caller the
        // variable was not taken.
        if (BR.handler == variableId) {
            setReport((com.norrinex.patient2qbj.main.ConfirmOrderReportActivity.ConfirmOrderReportViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setReport(com.norrinex.patient2qbj.main.ConfirmOrderReportActivity.ConfirmOrderReportViewModel value) {
        // The listener is attached right away instead of in executeBindings, so it works without
        // waiting for a rebind. A null value removes the listener, and each call replaces the
        // previous one.
        this.mReport = value;
        // the layout's android:onClick="@{report::onClick}"
        tvEditAddress.setOnClickListener(value == null ? null : value::onClick);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so no field change is ever
        // handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all this method does; hasPendingBindings then returns false
            // until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}
