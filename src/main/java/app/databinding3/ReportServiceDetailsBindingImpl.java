/*
 * Binds the report details layout and attaches a click handler from the activity to countText.
 * setViewModel, reached through setVariable with BR.listener, stores the handler, sets bit 0x1 and
 * schedules a rebind. executeBindings wraps the handler in a ReportClickListener that is created
 * once and reused, and sets it on countText; with no handler, it sets null. The invalidate-all bit
 * 0x2 set in the constructor makes the first pass run even before any handler is given.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.BR;

public class ReportServiceDetailsBindingImpl extends ReportServiceDetailsBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 come from ids; slots 0 and 1 are filled from the views' tags.
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.tv_page_count, 3);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public ReportClickListener listener;

    public ReportServiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ReportServiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is held back from this call and stored as rootLayout below.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that identified this view during lookup.
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit; together with 0x1 it forms the 0x3 mask in
                // executeBindings.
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
        // The id is BR.listener even though the setter is setViewModel. Any other id returns
        // false.
        if (BR.listener == variableId) {
            setViewModel((com.norrinex.patient2qbj.main.ReportServiceDetailsActivity.ReportDetailsClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.norrinex.patient2qbj.main.ReportServiceDetailsActivity.ReportDetailsClickHandler viewModel) {
        // The reference is stored outside the lock; only the dirty bit is set under it.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Reads and clears the flags in one locked step, so an update during a pass queues
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrinex.patient2qbj.main.ReportServiceDetailsActivity.ReportDetailsClickHandler viewModel = this.viewModel;
        ReportClickListener viewModelListenerDetailAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: with flags at 0x2 and no handler yet, the mask passes, this branch is
                // skipped, and countText gets a null listener.
                if (viewModel != null) {
                    // The ReportClickListener is created on first use and refilled afterwards, so
                    // countText keeps the same listener object when the handler changes.
                    viewModelListenerDetailAndroidViewViewOnClickListener = (((listener == null) ? (listener = new ReportClickListener()) : listener).withDetail(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.countText.setOnClickListener(viewModelListenerDetailAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ReportClickListener implements android.view.View.OnClickListener{
        public com.norrinex.patient2qbj.main.ReportServiceDetailsActivity.ReportDetailsClickHandler detail;

        /**
         * Returns null for a null handler, so no listener is installed in that case.
         */
        public ReportClickListener withDetail(com.norrinex.patient2qbj.main.ReportServiceDetailsActivity.ReportDetailsClickHandler detail) {
            this.detail = detail;
            return detail == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler stored by the last withDetail call.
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
