/*
 * Binds the no-data list layout by passing its refresh layout, RecyclerView and empty-state view
 * to RefreshListBinding and keeping the FrameLayout root itself. No variable reaches any view.
 * invalidateAll marks 0x1 and requests a rebind, and hasPendingBindings reports whether a bit is
 * still set. executeBindings clears the flags without touching any view.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public class NoDataRefreshListBinding extends RefreshListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 1 to 3; slot 0, the root FrameLayout, is found without an entry here.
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

    public NoDataRefreshListBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds) );
    }
    public NoDataRefreshListBinding(DataBindingComponent bindings, View root, Object[] views) {
        // Passed as refresh (slot 2), list (slot 3), empty view (slot 1) to match the base
        // constructor's parameter order.
        super(bindings, root, 0, (com.norrinex.common.view.refresh.DaisyRefreshLayout) views[2]
            , (RecyclerView) views[3]
            , (com.norrinex.common.view.NoDataView) views[1]
        );
        this.rootLayout = (android.widget.FrameLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only marks the binding as up to date for
            // hasPendingBindings.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses and stands for a full rebind.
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
