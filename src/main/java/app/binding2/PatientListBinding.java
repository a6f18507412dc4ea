/*
 * Binds a layout that has no variables or expressions. It maps seven view slots and passes them to
 * FamilyDetailBaseBinding: the root NestedScrollView at slot 0 and six views located by id.
 * dirtyFlags only records that a bind is pending. executeBindings clears it, setVariable returns
 * true for any id, and onFieldChange returns false.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.R;

public class PatientListBinding extends FamilyDetailBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Ids map to slots 1 through 6; slot 0 is the root scroll view, which the constructor casts
     * directly.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_name, 1);
        viewIdMap.put(R.id.tv_age, 2);
        viewIdMap.put(R.id.tv_time, 3);
        viewIdMap.put(R.id.ll_list, 4);
        viewIdMap.put(R.id.tv_tab, 5);
        viewIdMap.put(R.id.rv_list, 6);
    }

    public long dirtyFlags = -1L;

    public PatientListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    public PatientListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: ll_list (slot 4) comes
        // first and the root (slot 0) comes third.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4],
                (RecyclerView) bindings[6],
                (NestedScrollView) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[3]);
        scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only marks that a bind is pending.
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
        // Returns true for any id without storing the value.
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
            // Nothing to evaluate, so a pass only clears the flag; hasPendingBindings then reports
            // false.
            this.dirtyFlags = 0;
        }
    }
}
