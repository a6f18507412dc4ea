/*
 * Binds a refreshable list layout that has no expressions. The static table places the no-data
 * view, refresh layout and list in slots 1 to 3 of the array from mapBindings, with the root frame
 * in slot 0. Because nothing is bound, the dirty mask only tracks whether a pass is due:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it.
 */
package app.notification.databinding;

import com.norrinex.patient2qbj.R;

import android.view.View;

public class RefreshRecyclerBindingImpl extends app.notification.databinding.RefreshRecyclerBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_no_data, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    // views
    public final android.widget.FrameLayout rootLayout;

    /**
     * Initial -1 keeps hasPendingBindings true until executeBindings first runs.
     */
    public long dirtyFlags = -1;
    public RefreshRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RefreshRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Refresh layout is slot 2, list is slot 3 and empty view is slot 1.
        super(bindingComponent, root, 0
            , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.norrinex.common.view.NoDataView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty fields
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Returns true for any variableId without keeping the value.
            return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Nothing is observed, so this never requests a rebind.
            return false;
        }
}
