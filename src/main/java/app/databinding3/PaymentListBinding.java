/*
 * Builds the data binding for a payment list screen. The public constructor has
 * ViewDataBinding.mapBindings walk the root view and fill an eight-slot array from the id-to-slot
 * table, and the private constructor casts each slot to its view type for the base class. The one
 * variable, the patient-switch handler, is attached by setHandler straight to the switch view as a
 * click listener, so executeBindings has nothing to write and only clears the flag that
 * invalidateAll set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

/**
 * The binding of activity_outpatient_payment: each view is found by its id.
 */
public class PaymentListBinding extends BasePaymentListBinding {

    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root, so the slots run 1 to
     * 7 and mapBindings gets a size of 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_patient_info, 1);
        sViewsWithIds.put(R.id.tv_swich_patient, 2);
        sViewsWithIds.put(R.id.tap_list, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.view_no_data, 6);
        sViewsWithIds.put(R.id.tv_total, 7);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public PaymentListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PaymentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.norrinex.common.view.NoDataView) bindings[6]
                , (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.handler is accepted; a value of another type throws ClassCastException, and any
        // other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.norrinex.patient2qbj.main.OutpatientPaymentActivity.PatientSwitchHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(com.norrinex.patient2qbj.main.OutpatientPaymentActivity.PatientSwitchHandler value) {
        // The listener is set here at once rather than in executeBindings, so a null handler
        // removes the click listener immediately.
        this.handler = value;
        // the layout's android:onClick="@{handler::onSwitchPatientClick}"
        tvSwichPatient.setOnClickListener(value == null ? null : value::onSwitchPatientClick);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
