/*
 * Binds an online inquiry list screen: a tab list, a refresh layout, the main list and a no-data
 * view under a root LinearLayout. The constructors find the views by id and pass them to
 * OrderInquiryListBinding. setVariable routes BR.listener to setHandler. The dirty-flag methods
 * follow the usual protocol, though executeBindings sets nothing.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

public class OnlineInquiryListBinding extends OrderInquiryListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0, the root, is found through its binding tag; the four ids fill slots 1 to 4 of
        // the 5 requested.
        sViewsWithIds.put(R.id.rv_tap, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.view_no_data, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public OnlineInquiryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public OnlineInquiryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is the refresh layout (slot 2), the main list rv_list (slot 3), the tab
        // list rv_tap (slot 1), then the no-data view (slot 4).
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a pending rebind; with no flag table here, any nonzero value has the
                // same effect on hasPendingBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that isn't a StateHandler fails the cast with ClassCastException; other ids
        // return false.
        if (BR.listener == variableId) {
            setHandler((com.norrinex.module_mine.activity.OrderOnlineInquiryListActivity.StateHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        /**
         * The body is empty: the handler is neither kept nor bound, and no rebind is requested.
         */
        @Override
        public void setHandler(@Nullable com.norrinex.module_mine.activity.OrderOnlineInquiryListActivity.StateHandler Handler) {
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
