/*
 * Maps the scheduling layout's views into a six-slot array and keeps btnConfirm's click listener
 * in step with the NextClickListener variable. setListener and invalidateAll set dirty bits and
 * schedule a rebind. executeBindings takes the bits under the lock and, when either bit is set,
 * attaches a reusable InquiryClickListener that forwards clicks to onNextClick, or clears the
 * listener when none is set.
 */
package app.consultation.binding;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.BR;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.module_consultation.InquirySchedulingActivity;

public class InquirySchedulingBindingImpl extends InquirySchedulingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root LinearLayout and slot 1 is btnConfirm, which has no id entry; the refresh
     * id fills slot 4, which is passed as refreshLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_date_and_week, 2);
        sViewsWithIds.put(R.id.view_no_data, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rv_scheduling, 5);
    }

    // views
    public final LinearLayout rootLayout;
    // listeners
    public InquiryClickListener clickListener;

    public InquirySchedulingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, btnConfirm and the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public InquirySchedulingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (DaisyRefreshLayout) bindings[4]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[5]
                , (NoDataView) bindings[3]
        );
        // Clears the mapping tags on the button and the root after lookup.
        this.btnConfirm.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces a full rebind and passes the 0x3 mask in executeBindings on its own.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.listener is accepted; other ids return false so the caller knows the variable
        // does not belong to this binding.
        if (BR.listener == variableId) {
            setListener((InquirySchedulingActivity.NextClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(InquirySchedulingActivity.NextClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // 0x1 marks the listener as changed; the |= keeps a pending full refresh.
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
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setListener call made
            // during binding leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        InquirySchedulingActivity.NextClickListener listener = this.listener;


        // For example, the flags are 0x2 after construction, and 0x2 & 0x3 is nonzero. The button
        // then gets a listener if one was set before the first pass, or null otherwise.
        if ((dirtyFlags & 0x3L) != 0) {
            if (listener != null) {
                if (clickListener == null) {
                    // Created once and re-pointed to the current listener on later rebinds.
                    clickListener = new InquiryClickListener();
                }
                androidViewViewOnClickListener = clickListener.bind(listener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnConfirm.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class InquiryClickListener implements android.view.View.OnClickListener {
        public InquirySchedulingActivity.NextClickListener listener;

        public InquiryClickListener bind(InquirySchedulingActivity.NextClickListener listener) {
            this.listener = listener;
            // A null listener yields null, so no forwarding wrapper is attached.
            return this.listener == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Reached only through a wrapper that executeBindings bound to a non-null listener.
            this.listener.onNextClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
