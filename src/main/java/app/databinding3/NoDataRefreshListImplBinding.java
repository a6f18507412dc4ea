/*
 * Binds the no-data list layout through ListNoDataBindingBase, which keeps the refresh layout,
 * RecyclerView and empty-state view, while this class keeps the FrameLayout root. No variable
 * feeds any view. invalidateAll sets 0x1 and requests a rebind, hasPendingBindings reports any set
 * bit, and executeBindings resets the flags to zero.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public class NoDataRefreshListImplBinding extends ListNoDataBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 1 to 3 in the order empty view, refresh, list; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_no_data, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    // views
    public final android.widget.FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public NoDataRefreshListImplBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots in all, matching the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds) );
    }
    public NoDataRefreshListImplBinding(DataBindingComponent bindings, View root, Object[] views) {
        // The base receives slot 2, then 3, then 1, following its parameter order rather than slot
        // order.
        super(bindings, root, 0, (com.norrinex.common.view.refresh.DaisyRefreshLayout) views[2]
            , (RecyclerView) views[3]
            , (com.norrinex.common.view.NoDataView) views[1]
        );
        this.rootLayout = (android.widget.FrameLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first requested pass just clears the starting -1 flags, since executeBindings
        // applies nothing.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so any earlier value collapses to the single full-rebind
                // bit.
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
        // No observable fields are registered (localFieldCount is 0), so no field change needs a
        // rebind.
        return false;
        }

}
