/*
 * Binds a patient item layout whose seven text views go to RecordInfoBaseBinding and whose
 * FrameLayout root stays here. The binding has no variables. The flag cycle runs from
 * invalidateAll (0x1, rebind requested) through hasPendingBindings to executeBindings, which only
 * clears the flags. The text views therefore keep whatever callers set on them directly.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class PatientItemBinding extends RecordInfoBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven text view ids for slots 1 to 7; slot 0, the root, has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_age, 2);
        sViewsWithIds.put(R.id.tv_out_no, 3);
        sViewsWithIds.put(R.id.tv_dept_name, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_balance, 6);
        sViewsWithIds.put(R.id.tv_pay, 7);
    }
    // views
    public final android.widget.FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public PatientItemBinding(DataBindingComponent bindingComponent, View root) {
        // 8 = the root slot plus the seven mapped text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds) );
    }
    public PatientItemBinding(DataBindingComponent bindings, View root, Object[] views) {
        // Slots are passed in the base constructor's parameter order, not slot order: 2, 6, 4, 1,
        // 3, 7, 5.
        super(bindings, root, 0, (android.widget.TextView) views[2]
            , (android.widget.TextView) views[6]
            , (android.widget.TextView) views[4]
            , (android.widget.TextView) views[1]
            , (android.widget.TextView) views[3]
            , (android.widget.TextView) views[7]
            , (android.widget.TextView) views[5]
        );
        this.rootLayout = (android.widget.FrameLayout) views[0];
        // Clears the root's mapping tag; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to apply; clearing the flags is what makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

}
