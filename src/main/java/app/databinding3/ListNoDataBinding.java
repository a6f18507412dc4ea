/*
 * Binds a list layout made of a refresh container, a RecyclerView and an empty-state view, all
 * handed to ListNoDataClickBindingBase, and keeps the FrameLayout root here. It follows the usual
 * flag cycle: invalidateAll sets 0x2 and requests a rebind, hasPendingBindings reports any set
 * bit, and executeBindings only clears the flags. No view is changed when bindings run.
 * setVariable accepts BR.data as a View.OnClickListener and passes it to setClickListener.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.BR;

public class ListNoDataBinding extends ListNoDataClickBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 1 to 3; slot 0, the root FrameLayout, has no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_no_data, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    // views
    public final android.widget.FrameLayout frameLayout;
    public long mDirtyFlags = -1L;

    public ListNoDataBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: 0 for the FrameLayout and 1 to 3 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds) );
    }
    public ListNoDataBinding(DataBindingComponent bindings, View root, Object[] views) {
        // Slots are passed in parameter order, not slot order: refresh (2), list (3), empty view
        // (1).
        super(bindings, root, 0, (com.norrinex.common.view.refresh.DaisyRefreshLayout) views[2]
            , (RecyclerView) views[3]
            , (com.norrinex.common.view.NoDataView) views[1]
        );
        this.frameLayout = (android.widget.FrameLayout) views[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, which only clears the starting -1 because executeBindings reads
        // no variables.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            // A value bound to BR.data that is not a View.OnClickListener fails this cast with
            // ClassCastException.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags without reading them, since no view depends on a variable;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

}
