/*
 * Binds the online-consultation order details layout. The constructor receives 42 views from
 * mapBindings, passes 41 to OrderConsultationBinding in its parameter order and keeps the root
 * itself. The click handler arrives through setVariable or setClickHandler, which store it in
 * mOrderInfo, raise dirty bit 0x1 and schedule a rebind; invalidateAll raises bit 0x2.
 * executeBindings clears the flags under the object lock. When either bit was set, it puts one
 * shared OrderClickHandler wrapper, or null when no handler is set, on eleven views.
 */
package app.binding2;

import android.view.View;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

import com.norrinex.module_mine.activity.OrderOnlineConsultationDetailsActivity;

public class OrderDetailsBindingImpl extends OrderConsultationBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 13 to 41 are looked up by id, slots 1 to 12 are the bound views found by their
        // layout tags, and slot 0 is the root. That is why mapBindings is asked for 42 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 13);
        sViewsWithIds.put(R.id.tv_status_tip, 14);
        sViewsWithIds.put(R.id.ll_view1, 15);
        sViewsWithIds.put(R.id.tv_wz_type, 16);
        sViewsWithIds.put(R.id.tv_order_amount, 17);
        sViewsWithIds.put(R.id.doctor_line, 18);
        sViewsWithIds.put(R.id.tv_doctor_title, 19);
        sViewsWithIds.put(R.id.cl_doctor, 20);
        sViewsWithIds.put(R.id.card_view, 21);
        sViewsWithIds.put(R.id.iv_avatar, 22);
        sViewsWithIds.put(R.id.guideline1, 23);
        sViewsWithIds.put(R.id.tv_doctor_name, 24);
        sViewsWithIds.put(R.id.tv_post_name, 25);
        sViewsWithIds.put(R.id.tv_dept_organization, 26);
        sViewsWithIds.put(R.id.tv_wz_time, 27);
        sViewsWithIds.put(R.id.tv_patient_info, 28);
        sViewsWithIds.put(R.id.tv_describe, 29);
        sViewsWithIds.put(R.id.ngv_images, 30);
        sViewsWithIds.put(R.id.tv_evaluate, 31);
        sViewsWithIds.put(R.id.ll_view3, 32);
        sViewsWithIds.put(R.id.tv_order_id, 33);
        sViewsWithIds.put(R.id.tv_create_time, 34);
        sViewsWithIds.put(R.id.ll_serial_number_view, 35);
        sViewsWithIds.put(R.id.tv_serial_number, 36);
        sViewsWithIds.put(R.id.tv_pay_time, 37);
        sViewsWithIds.put(R.id.tv_pay_method, 38);
        sViewsWithIds.put(R.id.ll_refund_history_view, 39);
        sViewsWithIds.put(R.id.rv_refund_history, 40);
        sViewsWithIds.put(R.id.ll_bt_view, 41);
    }
    // listeners
    public OrderClickHandler mOrderInfoClickListener;
    // views
    public final android.widget.LinearLayout mboundView0;

    public OrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public OrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the OrderConsultationBinding parameter order, not the index order. For
        // example, ivStatus is bindings[1] and llBottom is bindings[41]. Each cast throws
        // ClassCastException if the layout's view type no longer matches.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[32]
            , (com.norrinex.common.view.ninegridview.FixNineGridView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            );
        // The twelve views in slots 1 to 12, found through layout tags, and the root have those
        // tags cleared once they are held in fields.
        this.ivStatus.setTag(null);
        this.llEvaluateView.setTag(null);
        this.llDoctor.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConsultation.setTag(null);
        this.tvConsultationAgain.setTag(null);
        this.llConsultationRecord.setTag(null);
        this.tvRequestRefund.setTag(null);
        this.tvCancel.setTag(null);
        this.tvWait.setTag(null);
        this.tvPay.setTag(null);
        this.tvCopy.setTag(null);
        this.tvCustomerService.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value of mDirtyFlags with 0x2. The first rebind
        // therefore runs with no handler and sets null listeners, unless setClickHandler is called
        // first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets rather than ORs, so a pending bit 0x1 is dropped. executeBindings
                // tests both bits with the same mask, so the stored handler is still applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException for a value of another type. Other ids return false
        // and change nothing.
        if (BR.click == variableId) {
            setClickHandler((com.norrinex.module_mine.activity.OrderOnlineConsultationDetailsActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(com.norrinex.module_mine.activity.OrderOnlineConsultationDetailsActivity.ClickHandler OrderInfo) {
        // Null is allowed; it makes the next rebind remove the listeners from all eleven views.
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs property-change callbacks registered on this binding.
        // requestRebind then queues executeBindings rather than running it inline.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 local fields), so there is never a field change to
        // act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the setters' lock means a handler set later
            // raises a new bit and its own rebind instead of being wiped by this reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderClickHandler orderInfoClickListener = null;
        OrderOnlineConsultationDetailsActivity.ClickHandler orderInfo = mOrderInfo;

        // Example: calling setClickHandler(h) after construction leaves the flags at 0x3. 0x3 &
        // 0x3 is nonzero and h is non-null, so the wrapper is made on the first pass and only
        // re-pointed at the current handler on later passes.
        if ((dirtyFlags & 0x3L) != 0 && orderInfo != null) {
            // reuse the cached listener wrapper
            OrderClickHandler clickHandler = mOrderInfoClickListener;
            if (clickHandler == null) {
                clickHandler = new OrderClickHandler();
                mOrderInfoClickListener = clickHandler;
            }
            // This returns the wrapper itself, because orderInfo is non-null here.
            orderInfoClickListener = clickHandler.setValue(orderInfo);
        }
        // This runs for either bit even with a null handler, so setClickHandler(null) followed by
        // a rebind leaves all eleven views without a listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivStatus.setOnClickListener(orderInfoClickListener);
            this.llEvaluateView.setOnClickListener(orderInfoClickListener);
            this.tvConsultation.setOnClickListener(orderInfoClickListener);
            this.tvConsultationAgain.setOnClickListener(orderInfoClickListener);
            this.llConsultationRecord.setOnClickListener(orderInfoClickListener);
            this.tvRequestRefund.setOnClickListener(orderInfoClickListener);
            this.tvCancel.setOnClickListener(orderInfoClickListener);
            this.tvWait.setOnClickListener(orderInfoClickListener);
            this.tvPay.setOnClickListener(orderInfoClickListener);
            this.tvCopy.setOnClickListener(orderInfoClickListener);
            this.tvCustomerService.setOnClickListener(orderInfoClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OrderClickHandler implements android.view.View.OnClickListener{
        public com.norrinex.module_mine.activity.OrderOnlineConsultationDetailsActivity.ClickHandler value;
        public OrderClickHandler setValue(com.norrinex.module_mine.activity.OrderOnlineConsultationDetailsActivity.ClickHandler value) {
            this.value = value;
            // A null handler yields null, so no wrapper is installed when there is nothing to
            // forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This is called only while the wrapper is an installed listener, and executeBindings
            // installs it only after giving it a non-null value.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
