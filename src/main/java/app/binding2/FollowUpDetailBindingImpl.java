/*
 * Binds the follow-up record layout: ten slots are mapped, nine are handed to the base class and
 * the root is kept. The only bound value is the look-up handler: setFollowUpDetail stores it,
 * raises dirty bit 0x1 and asks for a rebind, and executeBindings then installs a click listener
 * on lookView that forwards to it. invalidateAll sets bit 0x2, which also reinstalls the listener.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

/**
 * Binds activity_historical_follow_up_details: slot 0 is the root, slots 1-9 the views in the order the base
 * class takes them; the handler set through setFollowUpDetail receives the clicks of the tagged views.
 */
public class FollowUpDetailBindingImpl extends FollowUpDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_status, 1);
        sViewsWithIds.put(R.id.tv_dept, 2);
        sViewsWithIds.put(R.id.tv_doctor, 3);
        sViewsWithIds.put(R.id.tv_method, 4);
        sViewsWithIds.put(R.id.tv_result, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.ll_record_view, 7);
        sViewsWithIds.put(R.id.tv_type_tip, 8);
        sViewsWithIds.put(R.id.tv_look, 9);
    }

    public final android.widget.LinearLayout rootView;
    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public View.OnClickListener clickListener;

    public FollowUpDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 and the nine id-mapped views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FollowUpDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]);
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
        // The handler arrives under BR.handler; any other id returns false.
        if (BR.handler == variableId) {
            setFollowUpDetail((com.norrinex.module_mine.activity.HistoricalFollowUpDetailsActivity.LookClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFollowUpDetail(com.norrinex.module_mine.activity.HistoricalFollowUpDetailsActivity.LookClickListener followUpDetail) {
        this.mFollowUpDetail = followUpDetail;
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
        // Snapshot and clear together under the lock, so a handler set while binding raises the
        // flag again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a final local so the lambda captures this handler and not later changes to
        // the field.
        final com.norrinex.module_mine.activity.HistoricalFollowUpDetailsActivity.LookClickListener handler = mFollowUpDetail;
        // Either bit rewires the click: 0x1 after a new handler, 0x2 after invalidateAll or on the
        // first bind.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler yields a null listener, which removes any listener set on lookView
            // earlier.
            View.OnClickListener listener = handler == null ? null : v -> handler.onClick(v);
            this.lookView.setOnClickListener(listener);
        }
    }
}
