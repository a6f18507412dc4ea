/*
 * Binds a refreshable list layout that has no variables. Seven slots are mapped: a RelativeLayout
 * root at slot 0, kept as rootLayout, plus a refresh layout, a RecyclerView, a cancel row with two
 * children and a NoDataView, which go to ListRefreshBaseBinding. dirtyFlags only marks a pending
 * bind, and executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.R;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

public class RefreshListBinding extends ListRefreshBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Ids map to slots 1 through 6; slot 0 is the root, cast separately in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.refresh, 1);
        viewIdMap.put(R.id.rv_info_list, 2);
        viewIdMap.put(R.id.ll_cancel, 3);
        viewIdMap.put(R.id.coll_all, 4);
        viewIdMap.put(R.id.coll_cancel, 5);
        viewIdMap.put(R.id.view_no_data, 6);
    }

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1L;

    public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    public RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order differs from slot order: coll_all (slot 4) is passed first
        // and refresh (slot 1) fourth.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4],
                (TextView) bindings[5],
                (LinearLayout) bindings[3],
                (DaisyRefreshLayout) bindings[1],
                (RecyclerView) bindings[2],
                (NoDataView) bindings[6]);
        rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping; setRootTag then records this binding on the
        // root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no expressions to track separately.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings return false after the pass.
            this.dirtyFlags = 0;
        }
    }
}
