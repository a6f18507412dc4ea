/*
 * Binds the bind-mobile layout by mapping the root and six id'd views into a seven-slot array and
 * passing them to BindMobileBaseBinding in its parameter order. No variables are bound, so a
 * single dirty bit only tracks requested rebinds, and executeBindings just clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.R;

import com.norrinex.common.view.ClearEditText;

public class BindMobileBinding extends BindMobileBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root layout; the numbers below must match the indices cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.one_current_mobile, 1);
        sViewsWithIds.put(R.id.et_phone_number, 2);
        sViewsWithIds.put(R.id.et_verification_code, 3);
        sViewsWithIds.put(R.id.tv_get_verification_code, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public BindMobileBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
     }
    
    public BindMobileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 is the confirm button, 2 and 3 are the phone and code edits, 1 is the
        // current-mobile text, 4 is the get-code text and 6 is the tip.
        super(bindingComponent, view, 0, (Button) bindings[5], (ClearEditText) bindings[2], (ClearEditText) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only flag used; any nonzero value makes hasPendingBindings return
                // true.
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
        // Reports true for any id and keeps nothing.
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
            // Clearing the flag under the lock ends the pending state; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
