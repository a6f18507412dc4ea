/*
 * Builds the data binding for a settlement details screen. The public constructor has
 * ViewDataBinding.mapBindings fill a thirteen-slot array from the id-to-slot table, and the
 * private constructor casts slots 1 to 12 to TextViews for the base class. No variables or
 * observable fields are bound, so setVariable refuses every id, onFieldChange reports no change,
 * and executeBindings only clears the flag that invalidateAll set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.R;

/**
 * The binding of activity_settlement_list_details: each view is found by its id.
 */
public class SettlementBinding extends BaseSettlementBinding {

    /**
     * Each id gets a slot from 1 to 12; slot 0 is the root view, which is why mapBindings is given
     * an array size of 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_real_name, 1);
        sViewsWithIds.put(R.id.tv_card_number, 2);
        sViewsWithIds.put(R.id.tv_int_no, 3);
        sViewsWithIds.put(R.id.tv_int_dept, 4);
        sViewsWithIds.put(R.id.tv_dept_name, 5);
        sViewsWithIds.put(R.id.tv_bed_number, 6);
        sViewsWithIds.put(R.id.tv_doctor_name, 7);
        sViewsWithIds.put(R.id.tv_admission_time, 8);
        sViewsWithIds.put(R.id.tv_discharge_time, 9);
        sViewsWithIds.put(R.id.tv_settlement_time, 10);
        sViewsWithIds.put(R.id.tv_payment_mode, 11);
        sViewsWithIds.put(R.id.tv_total_amount, 12);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public SettlementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private SettlementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]);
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
        // Returns false for any id, since this binding declares no variables; callers see the
        // variable as not set.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate. Clearing the flag is what makes
            // hasPendingBindings report false after the first pass.
            dirtyFlags = 0;
        }
    }
}
