/*
 * Resolves the prescription list screen's root, tab list, refresh container, item list and empty
 * view, then marks itself dirty. It accepts a presenter through setVariable under BR.item.
 * executeBindings touches no view and only clears mDirtyFlags, so each binding pass just ends the
 * pending state.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

public class ElectronicPrescriptionListBinding extends ElectronicPrescriptionListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 are found by id. Only the root in slot 0 comes from its binding tag, so
        // only its tag is cleared.
        sViewsWithIds.put(R.id.rv_tap, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.view_no_data, 4);
    }
    public final android.widget.LinearLayout rootLayout;

    /**
     * Every bit is set at construction, so hasPendingBindings is true until the first binding
     * pass.
     */
    public long mDirtyFlags = -1L;

    public ElectronicPrescriptionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }
    public ElectronicPrescriptionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (refreshLayout, listView, tapView, noDataView), not slot
        // order.
        super(bindingComponent, root, 0
                , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A non-matching id returns false. A matching id with a value that is not a
        // BindingPresenter throws ClassCastException on the cast.
        if (BR.item == variableId) {
            setPresenter((com.norrinex.module_mine.activity.OrderElectronicPrescriptionListActivity.BindingPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(com.norrinex.module_mine.activity.OrderElectronicPrescriptionListActivity.BindingPresenter item) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings consistent with concurrent
        // invalidateAll calls.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
