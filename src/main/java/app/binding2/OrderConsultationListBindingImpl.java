/*
 * Resolves the four views of one list layout into the parent's fields and binds nothing else.
 * setVariable accepts BR.clickListener by passing the value to setProxy, which does not keep it.
 * executeBindings only clears the dirty flags. Construction marks bindings pending, and the first
 * pass clears them without touching any view.
 */
package app.binding2;

import android.view.View;

import com.norrinex.module_mine.activity.OrderOnlineConsultationListActivity;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

public class OrderConsultationListBindingImpl extends OrderConsultationListBinding   {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 come from view IDs and slot 0 is the root, so mapBindings is asked for 5
     * entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_tap, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.view_no_data, 4);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public OrderConsultationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public OrderConsultationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the refresh layout, list, tab list and empty view in that order, so
        // slot 2 goes first and slot 1 third.
        super(bindingComponent, root, 0
            , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.norrinex.common.view.NoDataView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps hasPendingBindings returning true until the next executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            // Reports the ID as handled; the value reaches setProxy, which does not store it.
            setProxy((OrderOnlineConsultationListActivity.EmptyPlaceholder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxy(OrderOnlineConsultationListActivity.EmptyPlaceholder Proxy) {
        // nothing in the layout is bound to this variable
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
