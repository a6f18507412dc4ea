/*
 * Binds a layout whose root is a NestedScrollView. The constructor finds seven views through the
 * id table below and passes them to the PanelBinding constructor. No variables or observable
 * fields are bound, so the dirty flag only records a full invalidation. invalidateAll sets that
 * flag and schedules a pass through requestRebind, and executeBindings simply clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.R;
import androidx.databinding.DataBindingComponent;

public class AboutBindingImpl extends PanelBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to a slot in the array that mapBindings fills. Slot 0 holds the root, so
     * the ids take slots 1 to 7, which is why the array size passed below is 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_hospital_name, 2);
        sViewsWithIds.put(R.id.tv_app_version, 3);
        sViewsWithIds.put(R.id.rl_welcome, 4);
        sViewsWithIds.put(R.id.rl_appraisal, 5);
        sViewsWithIds.put(R.id.rl_privacy, 6);
        sViewsWithIds.put(R.id.rl_protocol, 7);
    }
    // views
    public final NestedScrollView scrollView;

    public AboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in numeric order. The ImageView comes from slot 1, the
        // RelativeLayouts from slots 5, 6, 7 and then 4, and the TextViews from slot 3 and then
        // slot 2. If the table above changes, these indices must change with it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // The field initializer for mDirtyFlags has already run by this point, so this call
        // replaces its all-ones start value with the single flag 0x1 and schedules the first pass.
        invalidateAll();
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
        // Returns true until executeBindings runs, because that is the only method that sets the
        // flags back to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No view needs writing. Zeroing the flags under the same lock that invalidateAll uses is
        // what makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
