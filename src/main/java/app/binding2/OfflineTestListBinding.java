/*
 * Resolves the offline test list's root, tab list, refresh container, item list and empty view,
 * then calls invalidateAll. It accepts an event handler under BR.item through setVariable.
 * executeBindings updates no view and only clears mDirtyFlags, so each pass simply ends the
 * pending state.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

import com.norrinex.module_mine.activity.OrderOfflineTestListActivity;

public class OfflineTestListBinding extends OfflineTestListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The four child views are found by id. The root in slot 0 is found from its binding tag,
        // which the constructor then clears.
        sViewsWithIds.put(R.id.rv_tap, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.view_no_data, 4);
    }

    public final android.widget.LinearLayout rootLayout;

    /**
     * Starting with all bits set makes hasPendingBindings true before any invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public OfflineTestListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }
    public OfflineTestListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (refreshLayout, listView, tapView, noDataView), not slot
        // order.
        super(bindingComponent, root, 0
                , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.norrinex.common.view.NoDataView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // After construction, bit 0x2 is the only bit this class ever sets.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An id other than BR.item returns false. A matching id with a value of another type
        // throws ClassCastException.
        if (BR.item == variableId) {
            setEventHandler((OrderOfflineTestListActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventHandler(OrderOfflineTestListActivity.EventHandler item) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The lock pairs this reset with the write in invalidateAll, so a concurrent invalidation
        // is either cleared here or still set for the next check.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


}
