/*
 * Binds the online inquiry order details layout and sends clicks on eighteen of its views to one
 * proxy supplied by the activity. The constructor fills a 55-slot array, passes thirty-nine views
 * to OrderInquiryDetailsBinding, assigns thirteen more itself and marks the binding dirty.
 * setProxy stores the proxy and sets bit 0x1, and invalidateAll sets 0x2. executeBindings, run by
 * the rebind pass, checks both through mask 0x3 and installs a single reused
 * OrderDetailsClickListener on every one of the eighteen views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

import com.norrinex.common.view.ninegridview.FixNineGridView;
import com.norrinex.module_mine.activity.OrderOnlineInquiryDetailsActivity;

public class OrderOnlineInquiryDetailsBindingImpl extends OrderInquiryDetailsBinding {
    /**
     * These six click targets are kept only in this class and are filled from slots 47 to 52 after
     * the super call.
     */
    public final android.widget.TextView copyView;
    public final android.widget.TextView notesView;
    public final android.widget.TextView recordView;
    public final android.widget.TextView againView;
    public final android.widget.TextView waitView;
    public final android.widget.TextView consultationView;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 13 have no entry here, so mapBindings can fill them only from binding tags on
        // the views; the ids listed start at slot 14.
        sViewsWithIds.put(R.id.tv_status, 14);
        sViewsWithIds.put(R.id.tv_status_tip, 15);
        sViewsWithIds.put(R.id.ll_view1, 16);
        sViewsWithIds.put(R.id.tv_wz_type, 17);
        sViewsWithIds.put(R.id.tv_order_amount, 18);
        sViewsWithIds.put(R.id.card_view, 19);
        sViewsWithIds.put(R.id.iv_avatar, 20);
        sViewsWithIds.put(R.id.guideline1, 21);
        sViewsWithIds.put(R.id.tv_doctor_name, 22);
        sViewsWithIds.put(R.id.tv_post_name, 23);
        sViewsWithIds.put(R.id.tv_dept_organization, 24);
        sViewsWithIds.put(R.id.tv_wz_time, 25);
        sViewsWithIds.put(R.id.tv_patient_info, 26);
        sViewsWithIds.put(R.id.tv_describe, 27);
        sViewsWithIds.put(R.id.ngv_images, 28);
        sViewsWithIds.put(R.id.tv_evaluate, 29);
        sViewsWithIds.put(R.id.ll_view3, 30);
        sViewsWithIds.put(R.id.tv_order_id, 31);
        sViewsWithIds.put(R.id.tv_create_time, 32);
        sViewsWithIds.put(R.id.ll_serial_number_view, 33);
        sViewsWithIds.put(R.id.tv_serial_number, 34);
        sViewsWithIds.put(R.id.tv_pay_time, 35);
        sViewsWithIds.put(R.id.tv_pay_method, 36);
        sViewsWithIds.put(R.id.ll_refund_history_view, 37);
        sViewsWithIds.put(R.id.rv_refund_history, 38);
        sViewsWithIds.put(R.id.ll_bt_view, 39);
        sViewsWithIds.put(R.id.ll_evaluate_view, 40);
        sViewsWithIds.put(R.id.tv_customer_service, 41);
        sViewsWithIds.put(R.id.tv_request_refund, 42);
        sViewsWithIds.put(R.id.tv_order_no, 43);
        sViewsWithIds.put(R.id.tv_remark_detail, 44);
        sViewsWithIds.put(R.id.tv_symptom, 45);
        sViewsWithIds.put(R.id.tv_total_fee, 46);
        sViewsWithIds.put(R.id.tv_copy, 47);
        sViewsWithIds.put(R.id.tv_prescription_notes, 48);
        sViewsWithIds.put(R.id.tv_consultation_record, 49);
        sViewsWithIds.put(R.id.tv_consultation_again, 50);
        sViewsWithIds.put(R.id.tv_wait, 51);
        sViewsWithIds.put(R.id.tv_consultation, 52);
        sViewsWithIds.put(R.id.tv_cancel, 53);
        sViewsWithIds.put(R.id.tv_pay, 54);
    }
    // views
    @NonNull
    public final LinearLayout mRoot;
    // variables
    @Nullable
    public OrderDetailsClickListener mClickListener;

    public OrderOnlineInquiryDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is one past the highest slot, 54. A view with a higher slot needs this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    public OrderOnlineInquiryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow OrderInquiryDetailsBinding's parameter order, not slot order: the card
        // view in slot 19 comes first, and the last argument is slot 17.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (ImageView) bindings[20]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[30]
            , (FixNineGridView) bindings[28]
            , (RecyclerView) bindings[38]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[32]
            , (TextView) bindings[8]
            , (TextView) bindings[24]
            , (TextView) bindings[27]
            , (TextView) bindings[22]
            , (TextView) bindings[29]
            , (TextView) bindings[18]
            , (TextView) bindings[31]
            , (TextView) bindings[26]
            , (TextView) bindings[9]
            , (TextView) bindings[54]
            , (TextView) bindings[35]
            , (TextView) bindings[53]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[34]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[25]
            , (TextView) bindings[17]
            );
        // Slots 40 to 52 are not passed to the superclass and are assigned here instead, six of
        // them to the fields declared in this class. Each cast must match the view's real class in
        // the layout, or the constructor throws ClassCastException.
        this.layoutEvaluate = (android.widget.LinearLayout) bindings[40];
        this.tvCustomerService = (android.widget.TextView) bindings[41];
        this.tvRequestRefund = (android.widget.TextView) bindings[42];
        this.tvOrderId = (android.widget.TextView) bindings[43];
        this.tvRemarkDetail = (android.widget.TextView) bindings[44];
        this.tvSymptom = (android.widget.TextView) bindings[45];
        this.tvTotalFee = (android.widget.TextView) bindings[46];
        this.copyView = (android.widget.TextView) bindings[47];
        this.notesView = (android.widget.TextView) bindings[48];
        this.recordView = (android.widget.TextView) bindings[49];
        this.againView = (android.widget.TextView) bindings[50];
        this.waitView = (android.widget.TextView) bindings[51];
        this.consultationView = (android.widget.TextView) bindings[52];
        // This block must follow the assignments above, because two of the views whose tags it
        // clears, tvCustomerService and layoutEvaluate, are assigned there.
        this.ivStatus.setTag(null);
        this.layoutDoctor.setTag(null);
        this.layoutPrescription.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvPayTime.setTag(null);
        this.tvCustomerService.setTag(null);
        this.tvPatientName.setTag(null);
        this.tvRequestRefund.setTag(null);
        this.tvIdCard.setTag(null);
        this.layoutEvaluate.setTag(null);
        this.tvInvoice.setTag(null);
        this.tvPharmacy.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass. That pass
        // installs the listeners, or removes them if no proxy has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set here, so a setProxy that arrives before the pass raises the
            // flags to 0x3. Either way, mask 0x3 in executeBindings catches them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and again after each setProxy or
        // invalidateAll until the next pass runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false. A non-null value that is not an InquiryClickProxy throws
        // ClassCastException at the cast.
        if (BR.proxy == variableId) {
            setProxy((OrderOnlineInquiryDetailsActivity.InquiryClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProxy(@Nullable OrderOnlineInquiryDetailsActivity.InquiryClickProxy Proxy) {
        this.proxy = Proxy;
        synchronized (this) {
            // OR keeps any pending full-invalidation bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new proxy first; requestRebind then schedules
        // the pass that applies it to the views.
        notifyPropertyChanged(BR.proxy);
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
            // Taking and zeroing the flags in one locked step means a setProxy during this pass
            // raises new bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.binding2.OrderOnlineInquiryDetailsBindingImpl.OrderDetailsClickListener androidViewViewOnClickListenerAtProxy = null;
        // Read once into a local, so every view below gets a listener for the same proxy even if
        // setProxy runs mid-pass.
        OrderOnlineInquiryDetailsActivity.InquiryClickProxy proxy = this.proxy;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no proxy the local listener stays null, and every view below has its click
            // listener removed.
            if (proxy != null) {
                app.binding2.OrderOnlineInquiryDetailsBindingImpl.OrderDetailsClickListener androidViewViewOnClickListenerForBindingAndroidViewViewOnClickListener = this.mClickListener;
                if (androidViewViewOnClickListenerForBindingAndroidViewViewOnClickListener == null) {
                    // Made once and kept in mClickListener; later passes rebind this same object
                    // to the current proxy.
                    androidViewViewOnClickListenerForBindingAndroidViewViewOnClickListener = new OrderDetailsClickListener();
                    this.mClickListener = androidViewViewOnClickListenerForBindingAndroidViewViewOnClickListener;
                }
                androidViewViewOnClickListenerAtProxy = androidViewViewOnClickListenerForBindingAndroidViewViewOnClickListener.bind(proxy);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All eighteen views share one listener, so only the clicked view handed to the proxy
            // distinguishes them. The mask equals the one above, so these calls run exactly when
            // the listener was recomputed.
            this.ivStatus.setOnClickListener(androidViewViewOnClickListenerAtProxy);
            this.layoutDoctor.setOnClickListener(androidViewViewOnClickListenerAtProxy);
            this.tvOrderNo.setOnClickListener(androidViewViewOnClickListenerAtProxy);
            this.tvCreateTime.setOnClickListener(androidViewViewOnClickListenerAtProxy);
            this.tvPayTime.setOnClickListener(androidViewViewOnClickListenerAtProxy);
            this.tvCustomerService.setOnClickListener(androidViewViewOnClickListenerAtProxy);
            this.tvPatientName.setOnClickListener(androidViewViewOnClickListenerAtProxy);
            this.tvRequestRefund.setOnClickListener(androidViewViewOnClickListenerAtProxy);
            this.tvIdCard.setOnClickListener(androidViewViewOnClickListenerAtProxy);
            this.layoutEvaluate.setOnClickListener(androidViewViewOnClickListenerAtProxy);
            this.tvInvoice.setOnClickListener(androidViewViewOnClickListenerAtProxy);
            this.tvPharmacy.setOnClickListener(androidViewViewOnClickListenerAtProxy);
            this.copyView.setOnClickListener(androidViewViewOnClickListenerAtProxy);
            this.notesView.setOnClickListener(androidViewViewOnClickListenerAtProxy);
            this.recordView.setOnClickListener(androidViewViewOnClickListenerAtProxy);
            this.againView.setOnClickListener(androidViewViewOnClickListenerAtProxy);
            this.waitView.setOnClickListener(androidViewViewOnClickListenerAtProxy);
            this.consultationView.setOnClickListener(androidViewViewOnClickListenerAtProxy);
        }
    }
    // Listener Stub Implementations
    public static class OrderDetailsClickListener implements android.view.View.OnClickListener {
        public OrderOnlineInquiryDetailsActivity.InquiryClickProxy handler;

        public OrderDetailsClickListener bind(OrderOnlineInquiryDetailsActivity.InquiryClickProxy handler) {
            this.handler = handler;
            // A null handler returns null, so no listener is installed that would call through a
            // null handler.
            return this.handler == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view unchanged to the proxy.
            this.handler.onClick(arg0);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;


}
