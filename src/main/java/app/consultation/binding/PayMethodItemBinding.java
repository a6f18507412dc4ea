/*
 * Binds one payment-method row. Its four child views are exposed through PayMethodItemBindingBase,
 * and its root ConstraintLayout sits in slot 0. It has no variables and no listeners: the flag
 * word uses only the bit that invalidateAll sets, and executeBindings just clears it, so a rebind
 * changes no view.
 */
package app.consultation.binding;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


/**
 * 支付方式item
 *
 */
public class PayMethodItemBinding extends PayMethodItemBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps four view ids to slots 1 to 4. Slot 0, the tagged root, is found by its tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put( R.id.iv_pay_icon, 1);
        viewIds.put( R.id.tv_pay_name, 2);
        viewIds.put( R.id.iv_select_icon, 3);
        viewIds.put(R.id.line, 4);
    }

    public long mDirtyFlags = -1L;

    public PayMethodItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the array length, covering indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    public PayMethodItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (View) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since no setter in this class marks the binding dirty.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so no rebind is queued.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags so that hasPendingBindings turns false; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
