/*
 * Binds a payment service list layout. It has a LinearLayout root in slot 0 and, found by id, a
 * refresh layout, a list and an empty-state view in slots 1 to 3. All but the root are handed to
 * AbstractPayServiceBinding; the root is kept here. setVariable maps BR.clickHandler onto
 * setHandler after casting to the activity's ClickHandler. invalidateAll queues a rebind, and
 * executeBindings clears the flag.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.BR;

import com.norrinex.patient2qbj.main.PayServiceDetailsActivity;

public class PayServiceDetailsBinding extends AbstractPayServiceBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.refresh, 1);
        viewIds.put(R.id.rv_list, 2);
        viewIds.put(R.id.view_no_data, 3);
    }
    // non-zero while a rebind is pending
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout listLayout;

    public PayServiceDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    public PayServiceDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (com.norrinex.common.view.NoDataView) bindings[3]
            );
        // Set after the super call because this field belongs to this class, not to the base.
        this.listLayout = (LinearLayout) bindings[0];
        this.listLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Called outside the synchronized block, after the flag is already visible to
        // hasPendingBindings.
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
        // Stays true unless the id falls to the default branch. For example, passing
        // BR.clickHandler returns true; any other id returns false, and its value is ignored.
        boolean variableSet = true;
        switch (variableId) {
            case BR.clickHandler :
                // A value of the wrong type throws ClassCastException before setHandler runs.
                setHandler((PayServiceDetailsActivity.ClickHandler) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(PayServiceDetailsActivity.ClickHandler PayService) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }
}
