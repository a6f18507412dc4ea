/*
 * Concrete binding for the inpatient recharge layout; it maps ten views into slots for the base
 * class, keeps the scroll root, and sends clicks on three views to one handler. setClick stores
 * the handler in the inherited presenter field and flags a rebind. executeBindings then attaches a
 * single cached listener to all three views, or clears their listeners when the handler is null.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.main.InpatientRechargeActivity;

public class InpatientRechargeActivityBindingImpl extends AbstractInpatientRechargeBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 have no id entry. Those three views carry the click binding and are found
     * through their binding tags, which the constructor clears afterwards.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_patient_info, 4);
        sViewsWithIds.put(R.id.tv_total_amount, 5);
        sViewsWithIds.put(R.id.tv_arrears, 6);
        sViewsWithIds.put(R.id.tv_recharged, 7);
        sViewsWithIds.put(R.id.tv_hospitalization_status, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
        sViewsWithIds.put(R.id.et_balance, 10);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    // listeners
    @Nullable
    public InpatientRechargeClickListener presenterListener;

    public InpatientRechargeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, three tagged views in slots 1 to 3, and seven ids in slots 4 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public InpatientRechargeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot numbers, so slot 10
        // (et_balance) goes first.
        super(bindingComponent, root, 0
            , (com.norrinex.common.view.ClearEditText) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvRecharge.setTag(null);
        this.tvRechargeRecord.setTag(null);
        this.tvSwitchPatient.setTag(null);
        setRootTag(root);
        // This runs after the field initializers and replaces the all-ones starting flags with
        // 0x2, which schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending handler bit is dropped. Either bit alone
                // passes the 0x3 test in executeBindings, so nothing is skipped.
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
        // Only BR.handler is accepted, and it is routed to setClick. Any other id returns false.
        if (BR.handler == variableId) {
            setClick((com.norrinex.patient2qbj.main.InpatientRechargeActivity.RechargeClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Worked case: after construction the flags are 0x2; this adds 0x1 to give 0x3, notifies
     * property-change callbacks, and then schedules the bind pass.
     */
    public void setClick(@Nullable com.norrinex.patient2qbj.main.InpatientRechargeActivity.RechargeClickListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step, so a handler set during the pass raises
        // its bit again and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This local holds the handler, read once for the whole pass. The next local shadows the
        // cached presenterListener field, which is why the cache is read through this.
        com.norrinex.patient2qbj.main.InpatientRechargeActivity.RechargeClickListener presenter = this.presenter;
        app.databinding3.InpatientRechargeActivityBindingImpl.InpatientRechargeClickListener presenterListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // one listener instance is kept and pointed at the current presenter
                    InpatientRechargeClickListener cachedListener = this.presenterListener;
                    if (cachedListener == null) {
                        cachedListener = new InpatientRechargeClickListener();
                        this.presenterListener = cachedListener;
                    }
                    // setValue returns null only for a null handler. This branch runs only with a
                    // non-null one, so the cached instance is what comes back.
                    presenterListener = cachedListener.setValue(presenter);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener goes on all three views, so the handler's onClick must tell them
            // apart by the view it receives.
            this.tvRecharge.setOnClickListener(presenterListener);
            this.tvRechargeRecord.setOnClickListener(presenterListener);
            this.tvSwitchPatient.setOnClickListener(presenterListener);
        }
    }
    // Listener Stub Implementations
    public static class InpatientRechargeClickListener  implements android.view.View.OnClickListener{
        public InpatientRechargeActivity.RechargeClickListener value;
        public InpatientRechargeClickListener setValue(InpatientRechargeActivity.RechargeClickListener value) {
            this.value = value;
            // Null in gives null out, so callers can pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
