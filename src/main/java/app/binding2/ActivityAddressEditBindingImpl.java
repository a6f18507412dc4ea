/*
 * Resolves the views of the address layout and binds nothing else. A static table maps view IDs to
 * slots in the array that mapBindings fills from the inflated tree. The constructor hands those
 * slots to the parent in the parent's parameter order. No variables are declared, so setVariable
 * accepts any ID, executeBindings only clears the dirty flag, and no view is written after
 * construction.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;

import com.norrinex.patient2qbj.R;

public class ActivityAddressEditBindingImpl extends ActivityAddressEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and the eight IDs take slots 1 to 8, so mapBindings is asked for 9
     * entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.ll_select_address, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.et_address, 5);
        sViewsWithIds.put(R.id.sw_default, 6);
        sViewsWithIds.put(R.id.to_remove, 7);
        sViewsWithIds.put(R.id.to_add, 8);
    }

    // views
    public final LinearLayout rootLayout;

    public ActivityAddressEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityAddressEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent constructor. Slot 5 (et_address) goes first and
        // slot 1 (et_name) second. Slot 8 (to_add) is passed before slot 7 (to_remove).
        super(bindingComponent, root, 0, (ClearEditText) bindings[5], (ClearEditText) bindings[1], (ClearEditText) bindings[2], (LinearLayout) bindings[3], (ImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true. 1 is the only flag this
            // class uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable ID as handled, although no value is stored.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
