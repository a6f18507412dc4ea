/*
 * Binds the drug detail layout's instructions text to its base class by id, and the layout
 * declares no variables. The root takes slot 0 and the text takes slot 1. The constructor
 * schedules a rebind whose executeBindings only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.R;

/**
 * The binding of activity_drug_detail: each view is found by its id.
 */
public class DrugDetailBinding extends BaseDrugDetailBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The text lands in slot 1, which the private constructor casts to TextView.
        sViewsWithIds.put(R.id.tv_instructions, 1);
    }

    public long dirtyFlags = -1;

    public DrugDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the instructions text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DrugDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; hasPendingBindings then returns false.
            dirtyFlags = 0;
        }
    }
}
