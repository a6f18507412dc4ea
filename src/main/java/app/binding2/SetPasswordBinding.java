/*
 * Binds the set-password layout by mapping the root and six id'd views into a seven-slot array and
 * passing them to SetPasswordBaseBinding in its parameter order. No variables are bound, so one
 * dirty bit only marks requested rebinds, and executeBindings just clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.R;

import com.norrinex.common.view.ClearEditText;

public class SetPasswordBinding extends SetPasswordBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root scroll view; these numbers must match the indices cast in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_password, 1);
        sViewsWithIds.put(R.id.cb_look_pass, 2);
        sViewsWithIds.put(R.id.et_password_again, 3);
        sViewsWithIds.put(R.id.cb_look_pass_again, 4);
        sViewsWithIds.put(R.id.tv_toast, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
    }

    public long mDirtyFlags = -1L;
    public final NestedScrollView rootScrollView;

    public SetPasswordBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
     }
    
    public SetPasswordBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 6 is the button, 2 and 4 are the check boxes, 1 and 3 are the password edits and 5
        // is the tip text.
        super(bindingComponent, view, 0, (Button) bindings[6], (AppCompatCheckBox) bindings[2], (AppCompatCheckBox) bindings[4], (ClearEditText) bindings[1], (ClearEditText) bindings[3], (TextView) bindings[5]);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // With the root's plain tag cleared, setRootTag attaches this binding to the root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only bit used; any nonzero value counts as pending.
                mDirtyFlags = 1;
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

    public boolean setVariable(int variableId, Object variable)  {
        // Reports true for any id without storing anything.
        boolean bound = true;
        return bound;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
