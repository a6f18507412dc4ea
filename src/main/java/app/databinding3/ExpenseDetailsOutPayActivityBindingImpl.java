/*
 * Concrete binding for the out-pay expense layout; it maps views into slots, forwards them to the
 * base class, and routes clicks on the commit view to the handler. setPresenter stores the
 * handler, sets bit 0 and schedules a rebind. executeBindings later takes and clears the flags
 * under the lock, and if either bit is set it attaches a reused listener that forwards to the
 * handler, or detaches it when the handler is null.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.main.ExpenseDetailsOutPayActivity;

public class ExpenseDetailsOutPayActivityBindingImpl extends ExpenseDetailsOutPayActivityBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 has no id entry. The commit view carries a click binding, so it is found through its
     * binding tag rather than an id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_patient_name, 2);
        sViewsWithIds.put(R.id.tv_out_no, 3);
        sViewsWithIds.put(R.id.tv_card_no, 4);
        sViewsWithIds.put(R.id.tv_dept_name, 5);
        sViewsWithIds.put(R.id.tv_responsibility_doctor, 6);
        sViewsWithIds.put(R.id.tv_admission_time, 7);
        sViewsWithIds.put(R.id.ll_result, 8);
        sViewsWithIds.put(R.id.iv_result, 9);
        sViewsWithIds.put(R.id.rv_list, 10);
        sViewsWithIds.put(R.id.ll_bt_view, 11);
        sViewsWithIds.put(R.id.tv_total_amount, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public ExpenseDetailsOutPayClickListener presenterListener;

    public ExpenseDetailsOutPayActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in slot 0, the tagged commit view in slot 1, and eleven ids in slots
        // 2 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ExpenseDetailsOutPayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, and bindings[1] lands in commitText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag that mapBindings used to find this view.
        this.commitText.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2, so the first pass clears any click
        // listener until a handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so an invalidate rewires the
                // click listener even when the handler is unchanged.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setPresenter((com.norrinex.patient2qbj.main.ExpenseDetailsOutPayActivity.CommitOrderHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norrinex.patient2qbj.main.ExpenseDetailsOutPayActivity.CommitOrderHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Worked case: right after construction the flags are 0x2; OR-ing in 0x1 gives 0x3,
            // and the next bind pass re-reads mPresenter.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding for the handler id.
        // requestRebind then schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing inside one lock means a setPresenter that runs during this pass sets
        // its bit afresh and gets its own rebind, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses a single handler even if the field changes
        // meanwhile.
        com.norrinex.patient2qbj.main.ExpenseDetailsOutPayActivity.CommitOrderHandler presenter = this.mPresenter;
        app.databinding3.ExpenseDetailsOutPayActivityBindingImpl.ExpenseDetailsOutPayClickListener androidViewViewOnClickListenerPresenter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The cached listener is created on first use and reused afterwards. With a null
                // handler the local stays null, so the commit view's click listener is removed
                // rather than left pointing at an old handler.
                if (presenter != null) {
                    // one listener instance is kept and pointed at the current presenter
                    androidViewViewOnClickListenerPresenter = (((presenterListener == null) ? (presenterListener = new ExpenseDetailsOutPayClickListener()) : presenterListener).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.commitText.setOnClickListener(androidViewViewOnClickListenerPresenter);
        }
    }
    // Listener Stub Implementations
    public static class ExpenseDetailsOutPayClickListener implements android.view.View.OnClickListener{
        public ExpenseDetailsOutPayActivity.CommitOrderHandler value;
        public ExpenseDetailsOutPayClickListener setValue(ExpenseDetailsOutPayActivity.CommitOrderHandler value) {
            this.value = value;
            // Returns null for a null value, so the caller attaches no listener. A non-null value
            // returns this same instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCommitClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
