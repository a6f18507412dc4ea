/*
 * Concrete binding that locates the views of a drug list layout once, using mapBindings, and hands
 * them to BaseRecyclerBinding. The one-argument constructor builds the slot array, and the second
 * casts each slot to its view type. It declares no variables and observes no fields, so a rebind
 * only resets dirtyFlags and never updates a view.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public class DrugListBinding extends app.databinding3.BaseRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
     * root, so the highest index plus one gives the size of 5.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.temp_view0, 1);
        viewIds.put(R.id.et_ill_name, 2);
        viewIds.put(R.id.drug_depart, 3);
        viewIds.put(R.id.drug_list, 4);
    }
    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public DrugListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    public DrugListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Drops the root view's tag now that the view has been mapped to its slot.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Records this binding on the root view so that the data binding library can find it from
        // the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Cleared under the lock, so a concurrent invalidateAll either lands first and is
        // consumed, or lands after and stays pending.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value without storing them.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
