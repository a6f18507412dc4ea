/*
 * Binds an outpatient expense list item with no variables. An id-to-slot table locates two plain
 * Views and seven TextViews, and the private constructor stores each slot in a final field.
 * executeBindings sets no text. It only clears the dirty flag that invalidateAll set in the
 * constructor, which ends the pending state that hasPendingBindings reports.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.R;

/**
 * One outpatient expense: the visit number, the patient, the department and time, the amount and its pay state.
 */
public class PatientCardBinding extends ViewDataBinding {

    /**
     * Slot 0 is the root. These ids fill slots 1 to 9, with the two plain Views in the first and
     * last slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.tv_out_no, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_age, 4);
        sViewsWithIds.put(R.id.tv_dept_name, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_balance, 7);
        sViewsWithIds.put(R.id.tv_pay, 8);
        sViewsWithIds.put(R.id.view_bottom, 9);
    }

    public final android.view.View viewTop;
    public final android.widget.TextView tvOutNo;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvAge;
    public final android.widget.TextView tvDeptName;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvBalance;
    public final android.widget.TextView tvPay;
    public final android.view.View viewBottom;
    public long dirtyFlags = -1;

    public PatientCardBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots, 0 through 9: the root plus the nine mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PatientCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // viewTop and viewBottom are cast only to View, so any view type at those ids is accepted.
        // The other seven must be TextViews, or the cast throws.
        this.viewTop = (android.view.View) bindings[1];
        this.tvOutNo = (android.widget.TextView) bindings[2];
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvAge = (android.widget.TextView) bindings[4];
        this.tvDeptName = (android.widget.TextView) bindings[5];
        this.tvTime = (android.widget.TextView) bindings[6];
        this.tvBalance = (android.widget.TextView) bindings[7];
        this.tvPay = (android.widget.TextView) bindings[8];
        this.viewBottom = (android.view.View) bindings[9];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding before invalidateAll requests the first pass.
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
        // There are no variables, so every id returns false.
        return false;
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
