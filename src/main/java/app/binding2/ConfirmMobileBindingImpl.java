/*
 * Binds the first phone-change layout: three views are mapped into slots, two are passed to the
 * base class and the root is kept here. It declares no variables, so the dirty flags only move
 * between the initial full rebind (0x2) and zero, and executeBindings clears them without touching
 * any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

/**
 * Binds activity_change_phone_one: slot 0 is the root, slots 1-2 the views in the order the base
 * class takes them.
 */
public class ConfirmMobileBindingImpl extends ConfirmMobileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_current_mobile, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
    }

    public final android.widget.LinearLayout rootView;
    /**
     * Holds -1L only until invalidateAll in the constructor sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ConfirmMobileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the current-number text at 1 and the button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ConfirmMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.Button) bindings[2]);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags is the whole bind; hasPendingBindings reports false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
