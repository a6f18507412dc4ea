/*
 * Concrete binding for the expense details layout. It maps fourteen views by id into an array,
 * casts each slot to its view type and hands them to the base class, and keeps the scroll root
 * itself. setVariable accepts only the handler id. No view reads bound data, so each bind pass
 * just clears the dirty flag.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.main.ExpenseDetailsActivity;

public class ExpenseDetailsActivityBindingImpl extends AbstractExpenseDetailsBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 through 14 come from these ids, and slot 0 is the root. Because the base constructor
     * takes views in its own order, slot numbers do not match argument positions; for example,
     * slot 14 (rv_list) is the third argument.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_view1, 1);
        sViewsWithIds.put(R.id.tv_bookkeeping_time1, 2);
        sViewsWithIds.put(R.id.tv_total_amount1, 3);
        sViewsWithIds.put(R.id.ll_view2, 4);
        sViewsWithIds.put(R.id.tv_patient_name, 5);
        sViewsWithIds.put(R.id.tv_fee_no, 6);
        sViewsWithIds.put(R.id.tv_card_no, 7);
        sViewsWithIds.put(R.id.tv_dept_name, 8);
        sViewsWithIds.put(R.id.tv_responsibility_doctor, 9);
        sViewsWithIds.put(R.id.tv_admission_time, 10);
        sViewsWithIds.put(R.id.tv_bed_no, 11);
        sViewsWithIds.put(R.id.tv_bookkeeping_time2, 12);
        sViewsWithIds.put(R.id.tv_total_amount2, 13);
        sViewsWithIds.put(R.id.rv_list, 14);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public ExpenseDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: the root plus fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ExpenseDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout declares for that id. A mismatch throws
        // ClassCastException while the binding is being created.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x2 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs and sets the flags back to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only when the id is BR.handler. Any other id yields false, so the caller
        // learns the value was not applied.
        if (BR.handler == variableId) {
            setPresenter((ExpenseDetailsActivity.ViewHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable ExpenseDetailsActivity.ViewHandler Expense) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
