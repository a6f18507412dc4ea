/*
 * Binds a recharge order detail layout and connects one click handler to two of its views. Tagged
 * views fill slots 1 and 2 of the bindings array, id-mapped views fill slots 3 to 16, and the
 * constructor passes them to the base in its parameter order. setPresenter stores the handler,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then wraps the handler in a single
 * reused listener and attaches it to ivArrow and tvTitle. If the handler is null, it detaches the
 * listener from both.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import androidx.databinding.DataBindingComponent;

public class OrderInpatientRechargeDetailsBindingImpl extends OrderInpatientRechargeDetailsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 are not listed because ivArrow and tvTitle are found through their binding
     * tags rather than by id. The array size of 17 covers slots 0 to 16.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.ll_view1, 5);
        sViewsWithIds.put(R.id.tv_order_amount, 6);
        sViewsWithIds.put(R.id.tv_dept_name, 7);
        sViewsWithIds.put(R.id.tv_inpatient_status, 8);
        sViewsWithIds.put(R.id.tv_patient_info, 9);
        sViewsWithIds.put(R.id.ll_view3, 10);
        sViewsWithIds.put(R.id.tv_order_id, 11);
        sViewsWithIds.put(R.id.tv_create_time, 12);
        sViewsWithIds.put(R.id.ll_serial_number_view, 13);
        sViewsWithIds.put(R.id.tv_serial_number, 14);
        sViewsWithIds.put(R.id.tv_pay_time, 15);
        sViewsWithIds.put(R.id.tv_pay_method, 16);
    }
    // views
    public final LinearLayout rootLayout;
    // listeners
    public OrderInpatientRechargeDetailsClickListener clickListener;

    public OrderInpatientRechargeDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public OrderInpatientRechargeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base's parameter order, not in numeric order. For example, the
        // tvInpatientStatus argument is bindings[8], the view with id tv_inpatient_status, which
        // the base keeps as tvOrderStatus.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // mapBindings located ivArrow and tvTitle through their binding tags. Once they are found,
        // the tags are cleared.
        this.ivArrow.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with presenter bit 0x1 it falls under
                // the 0x3 mask in executeBindings, so either bit triggers a listener update.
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
        // Only the presenter id is handled; any other id returns false. A wrong type throws a
        // ClassCastException at the cast.
        if (BR.presenter == variableId) {
            setPresenter((com.norrinex.module_mine.activity.OrderInpatientRechargeDetailsActivity.InpatientRechargeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.norrinex.module_mine.activity.OrderInpatientRechargeDetailsActivity.InpatientRechargeClickHandler Presenter) {
        // The field is written before the flag is raised, so the pass scheduled below reads the
        // new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks that the presenter changed. requestRebind then
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setPresenter that arrives
            // after this point raises 0x1 again and requests its own pass, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so both views get a listener built from the same presenter even
        // if mPresenter changes during this pass.
        com.norrinex.module_mine.activity.OrderInpatientRechargeDetailsActivity.InpatientRechargeClickHandler presenter = mPresenter;
        OrderInpatientRechargeDetailsClickListener presenterOnClickAndroidViewViewOnClickListener = null;

        // Either bit qualifies. For example, after setPresenter(handler) the flags are 0x1, and
        // 0x1 & 0x3 is nonzero, so a listener wrapping handler is built. If the presenter is null,
        // the local listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // read presenter::onClick(android.view.View)
                presenterOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OrderInpatientRechargeDetailsClickListener()) : clickListener).setValue(presenter));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // When the listener is null, this removes any listener an earlier pass attached, so
            // clearing the presenter stops click handling on both views.
            this.ivArrow.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvTitle.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OrderInpatientRechargeDetailsClickListener implements android.view.View.OnClickListener{
        /**
         * Non-null whenever this listener is attached, because setValue returns null for a null
         * handler and that null is what gets attached instead.
         */
        public com.norrinex.module_mine.activity.OrderInpatientRechargeDetailsActivity.InpatientRechargeClickHandler value;
        /**
         * Returns this for a non-null handler and null otherwise. The caller uses the result
         * directly as the listener to attach.
         */
        public OrderInpatientRechargeDetailsClickListener setValue(com.norrinex.module_mine.activity.OrderInpatientRechargeDetailsActivity.InpatientRechargeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes each click on ivArrow or tvTitle to the handler's onClick along with the
            // clicked view, which lets the handler tell the two views apart.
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
