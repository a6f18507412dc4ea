/*
 * Binds the followed-list layout by mapping five views into a slot array, handing four to the base
 * class and keeping the root itself. Setting the handler raises dirty bit 0x1 and asks for a
 * rebind, while invalidateAll resets the flags to 0x2. executeBindings takes and clears the flags
 * under the object's lock and applies nothing to the views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

/**
 * Binds activity_my_attention_list: slot 0 is the root, slots 1-4 the views in the order the base
 * class takes them; the handler set through setAttention receives the clicks of the tagged views.
 */
public class AttentionListBindingImpl extends AttentionListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_tap, 1);
        sViewsWithIds.put(R.id.rv_doctor_list, 2);
        sViewsWithIds.put(R.id.rv_user_list, 3);
        sViewsWithIds.put(R.id.view_no_data, 4);
    }

    public final android.widget.LinearLayout rootView;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2 before any bind
     * runs.
     */
    public long mDirtyFlags = -1L;
    public View.OnClickListener clickListener;

    public AttentionListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AttentionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.norrinex.common.view.NoDataView) bindings[4]);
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
        // The handler is accepted under BR.handler, not under a name matching setAttention; any
        // other id returns false and leaves the binding unchanged.
        if (BR.handler == variableId) {
            setAttention((com.norrinex.module_mine.activity.MyAttentionListActivity.EmptyHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAttention(com.norrinex.module_mine.activity.MyAttentionListActivity.EmptyHandler attention) {
        this.mAttention = attention;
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
        // Snapshot and clear in one locked step, so a flag raised during this pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
