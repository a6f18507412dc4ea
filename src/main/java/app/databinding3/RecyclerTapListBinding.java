/*
 * Binds a LinearLayout-rooted screen that holds two RecyclerViews, a refresh layout and an
 * empty-state view; the views go to RecyclerPairBindingBase and the root stays here. invalidateAll
 * sets 0x2 and requests a rebind, and hasPendingBindings reports any set bit. executeBindings
 * resets the flags without changing any view. setVariable accepts BR.data as a
 * View.OnClickListener for setClickListener and returns false for any other id.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.BR;

public class RecyclerTapListBinding extends RecyclerPairBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 1 to 4 in the order rv_tap, refresh, rv_list, view_no_data; slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_tap, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.view_no_data, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public RecyclerTapListBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds) );
    }
    public RecyclerTapListBinding(DataBindingComponent bindings, View root, Object[] views) {
        // Slot 3 (rv_list) goes to rvOrders and slot 1 (rv_tap) goes to rvStatus.
        // Slots 2 and 4 go to the refresh and empty-state parameters.
        super(bindings, root, 0, (com.norrinex.common.view.refresh.DaisyRefreshLayout) views[2]
            , (RecyclerView) views[3]
            , (RecyclerView) views[1]
            , (com.norrinex.common.view.NoDataView) views[4]
        );
        this.rootLayout = (android.widget.LinearLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass only clears the starting -1 in mDirtyFlags, since no view is bound to a
        // variable.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; any nonzero value keeps hasPendingBindings true
                // until the next pass.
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
            // A value that is not a View.OnClickListener fails this cast with ClassCastException.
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
            // Clearing the flags without reading them is enough, because this binding applies no
            // values.
            mDirtyFlags = 0L;
        }
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

}
