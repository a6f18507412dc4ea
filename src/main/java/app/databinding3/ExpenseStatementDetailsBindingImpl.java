/*
 * Binds the expense statement details layout and routes clicks on two text views to a
 * DetailsClickListener from the activity. setListener stores that listener in mViewModel, sets bit
 * 0x1 and schedules a rebind. executeBindings wraps it in a DetailClickListener and installs that
 * wrapper on both summaryText and detailText; with no listener set, it installs null on both. The
 * wrapper is created once and refilled on later passes, so both views share one OnClickListener
 * instance.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.BR;

public class ExpenseStatementDetailsBindingImpl extends ExpenseStatementDetailsBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 come from ids. Slots 0 to 2 are not listed here and are filled from the
        // views' tags.
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.view_no_data, 5);
        sViewsWithIds.put(R.id.ll_bt_view, 6);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public DetailClickListener listener;

    public ExpenseStatementDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ExpenseStatementDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is left out of this call and stored in rootLayout below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.norrinex.common.view.NoDataView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags on the root and on the two clickable views.
        this.rootLayout.setTag(null);
        this.summaryText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with 0x1 for the listener it forms the
                // 0x3 mask in executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.listener is accepted. A value of another type makes the cast throw
        // ClassCastException.
        if (BR.listener == variableId) {
            setListener((com.norrinex.patient2qbj.main.ExpenseStatementDetailsActivity.DetailsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(com.norrinex.patient2qbj.main.ExpenseStatementDetailsActivity.DetailsClickListener viewModel) {
        // The reference is stored outside the lock; only the dirty bit is updated under it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.listener, the same id that setVariable routes here.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setListener during a pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrinex.patient2qbj.main.ExpenseStatementDetailsActivity.DetailsClickListener viewModel = mViewModel;
        DetailClickListener viewModelListenerDetailAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setListener(null) sets bit 0x1, so the mask passes but this branch is
                // skipped. Both views then receive a null click listener, which removes any
                // earlier one.
                if (viewModel != null) {
                    // Creates the DetailClickListener on first use and reuses it on later passes,
                    // pointing it at the current listener.
                    viewModelListenerDetailAndroidViewViewOnClickListener = (((listener == null) ? (listener = new DetailClickListener()) : listener).withDetail(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.summaryText.setOnClickListener(viewModelListenerDetailAndroidViewViewOnClickListener);
            this.detailText.setOnClickListener(viewModelListenerDetailAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DetailClickListener implements android.view.View.OnClickListener{
        public com.norrinex.patient2qbj.main.ExpenseStatementDetailsActivity.DetailsClickListener detail;

        /**
         * Stores the target and returns this, or returns null when the target is null, so callers
         * install no listener at all in that case.
         */
        public DetailClickListener withDetail(com.norrinex.patient2qbj.main.ExpenseStatementDetailsActivity.DetailsClickListener detail) {
            this.detail = detail;
            return detail == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the target set by the latest withDetail call.
            detail.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
