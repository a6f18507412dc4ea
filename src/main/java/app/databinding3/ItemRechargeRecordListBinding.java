/*
 * Binds a recharge record list item with no variables. Four text views are found through an
 * id-to-slot table and stored directly in final fields, because this class extends ViewDataBinding
 * itself. invalidateAll sets a dirty flag and requests a rebind. executeBindings clears the flag
 * without setting any text, so no view content is written here.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.R;

/**
 * One deposit recharge record: the patient, the amount and the time.
 */
public class ItemRechargeRecordListBinding extends ViewDataBinding {

    /**
     * Slot 0 is the root, and the four ids fill slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_age, 2);
        sViewsWithIds.put(R.id.tv_balance, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }

    public final android.widget.TextView tvName;
    public final android.widget.TextView tvAge;
    public final android.widget.TextView tvBalance;
    public final android.widget.TextView tvTime;
    /**
     * -1 sets every bit, so the binding is pending until the first pass. invalidateAll then
     * narrows it to 1.
     */
    public long dirtyFlags = -1;

    public ItemRechargeRecordListBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemRechargeRecordListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each slot index here must match the value put for that id in the table above.
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvAge = (android.widget.TextView) bindings[2];
        this.tvBalance = (android.widget.TextView) bindings[3];
        this.tvTime = (android.widget.TextView) bindings[4];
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
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
