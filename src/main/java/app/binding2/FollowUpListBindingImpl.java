/*
 * Binds the follow-up history layout: six slots are mapped, five are passed to the base class and
 * the root is kept. setFollowUp stores the switch-patient handler, raises dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock and, when either bit was set, puts a listener on actionView that forwards clicks
 * to the handler.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

/**
 * Binds activity_historical_follow_up: slot 0 is the root, slots 1-5 the views in the order the base
 * class takes them; the handler set through setFollowUp receives the clicks of the tagged views.
 */
public class FollowUpListBindingImpl extends FollowUpListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_patient_info, 1);
        sViewsWithIds.put(R.id.tv_swich_patient, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.view_no_data, 5);
    }

    public final android.widget.LinearLayout rootView;
    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public View.OnClickListener clickListener;

    public FollowUpListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five id-mapped views at 1 to 5, with the refresh layout
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FollowUpListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (com.norrinex.common.view.NoDataView) bindings[5]);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.handler is accepted; other ids return false.
        if (BR.handler == variableId) {
            setFollowUp((com.norrinex.module_mine.activity.HistoricalFollowUpActivity.SwitchPatientClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFollowUp(com.norrinex.module_mine.activity.HistoricalFollowUpActivity.SwitchPatientClickListener followUp) {
        this.mFollowUp = followUp;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taken and cleared in one locked step, so a handler set during binding is picked up by
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Captured in a final local for the lambda below.
        final com.norrinex.module_mine.activity.HistoricalFollowUpActivity.SwitchPatientClickListener handler = mFollowUp;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no handler the listener is null, which removes any earlier one; otherwise each
            // click is forwarded along with the clicked view.
            View.OnClickListener listener = handler == null ? null : v -> handler.onClick(v);
            this.actionView.setOnClickListener(listener);
        }
    }
}
