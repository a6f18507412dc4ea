/*
 * Binds the bill detail layout onto the views of InquiryOrderBinding. Forty-five slots are mapped:
 * slots 1 to 40 go to the base constructor, while the root at 0 and slots 41 to 44 are assigned
 * afterwards, and slots 19 and 27 are also kept in fields of their own. The single variable is a
 * shared click listener: setClickListener stores it and raises dirty bit 0x1, invalidateAll sets
 * 0x2, and executeBindings hands the same listener to six views whenever either bit is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

/**
 * Binds activity_bill_detail (BillDetailActivity). Slots 1-40 are the views InquiryOrderBinding takes, in its
 * parameter order (19, 修改地址, and 27, 选择收货地址, are the address actions); slots 41-44 are the pay button, the
 * total line and the back and copy actions. The actions' clicks go to the listener set through setClickListener.
 */
public class OutpatientOrderDetailBindingImpl extends InquiryOrderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views to their slots. Seven of them fall inside 1 to 40 and reach the base
     * class through its constructor, while 41 to 44 lie past the base constructor's parameters and
     * are assigned to fields in the constructor body.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.ll_take_method, 13);
        sViewsWithIds.put(R.id.rv_list, 17);
        sViewsWithIds.put(R.id.tv_address_edit, 19);
        sViewsWithIds.put(R.id.tv_order_id, 22);
        sViewsWithIds.put(R.id.tv_no_address, 27);
        sViewsWithIds.put(R.id.tv_serial_number, 29);
        sViewsWithIds.put(R.id.tv_pay, 41);
        sViewsWithIds.put(R.id.tv_total, 42);
        sViewsWithIds.put(R.id.iv_back, 43);
        sViewsWithIds.put(R.id.tv_copy, 44);
    }

    public final android.widget.LinearLayout rootView;
    /**
     * Holds views that the base constructor does not take (slots 43 and 44), or that it does take
     * but that executeBindings reaches directly through these fields (slots 19 and 27).
     */
    public final android.widget.ImageView backView;
    public final android.widget.TextView copyView;
    public final android.widget.TextView addressEditView;
    public final android.widget.TextView noAddressView;
    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public OutpatientOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 45 slots, numbered 0 to 44: the root, the 40 base-class views and the four extra views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    public OutpatientOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameters; a mismatch fails with a
        // ClassCastException if the types differ, or puts the wrong view behind a field if they
        // match.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[40]);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // These base-class fields are filled after super returns, because slots 41 and 42 are not
        // among the constructor's arguments.
        this.confirmButton = (android.widget.TextView) bindings[41];
        this.totalText = (android.widget.TextView) bindings[42];
        this.backView = (android.widget.ImageView) bindings[43];
        this.copyView = (android.widget.TextView) bindings[44];
        // Slot 19 also goes to the base constructor; this field lets executeBindings attach the
        // click listener to it directly.
        this.addressEditView = (android.widget.TextView) bindings[19];
        this.noAddressView = (android.widget.TextView) bindings[27];
        ((androidx.cardview.widget.CardView) bindings[1]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3]).setTag(null);
        ((androidx.constraintlayout.widget.Guideline) bindings[4]).setTag(null);
        ((android.widget.ImageView) bindings[5]).setTag(null);
        ((android.widget.ImageView) bindings[7]).setTag(null);
        ((android.view.View) bindings[8]).setTag(null);
        ((android.widget.LinearLayout) bindings[9]).setTag(null);
        ((android.widget.LinearLayout) bindings[10]).setTag(null);
        ((android.widget.LinearLayout) bindings[11]).setTag(null);
        ((android.widget.LinearLayout) bindings[12]).setTag(null);
        ((android.widget.LinearLayout) bindings[14]).setTag(null);
        ((android.widget.LinearLayout) bindings[15]).setTag(null);
        ((android.widget.LinearLayout) bindings[16]).setTag(null);
        ((android.widget.TextView) bindings[18]).setTag(null);
        ((android.widget.TextView) bindings[20]).setTag(null);
        ((android.widget.TextView) bindings[21]).setTag(null);
        ((android.widget.TextView) bindings[23]).setTag(null);
        ((android.widget.TextView) bindings[24]).setTag(null);
        ((android.widget.TextView) bindings[25]).setTag(null);
        ((android.widget.TextView) bindings[26]).setTag(null);
        ((android.widget.TextView) bindings[28]).setTag(null);
        ((android.widget.TextView) bindings[30]).setTag(null);
        ((android.widget.TextView) bindings[31]).setTag(null);
        ((android.widget.TextView) bindings[32]).setTag(null);
        ((android.widget.TextView) bindings[33]).setTag(null);
        ((android.widget.TextView) bindings[34]).setTag(null);
        ((android.widget.TextView) bindings[35]).setTag(null);
        ((android.widget.TextView) bindings[36]).setTag(null);
        ((android.widget.TextView) bindings[37]).setTag(null);
        ((android.widget.TextView) bindings[38]).setTag(null);
        ((android.widget.TextView) bindings[39]).setTag(null);
        ((android.view.View) bindings[40]).setTag(null);
        // The views cleared above are exactly the slots 1 to 40 missing from sViewsWithIds, so
        // slots 6, 13, 17, 19, 22, 27 and 29 and slots 41 to 44 keep their tags.
        setRootTag(root);
        // Schedules the first bind, which sets the click listener on all six views, still null
        // until setClickListener is called.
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
        // The listener arrives under BR.clickListener; other ids return false and leave the flags
        // unchanged.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // clickListener is a base-class field; it is stored before bit 0x1 is raised, so the
        // requested rebind reads the new value.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a listener set during binding raises the flag
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener serves all six views, so it must tell them apart itself, for instance
            // by view id; a null listener removes the earlier one from each view.
            View.OnClickListener listener = clickListener;
            confirmButton.setOnClickListener(listener);
            backView.setOnClickListener(listener);
            copyView.setOnClickListener(listener);
            addressEditView.setOnClickListener(listener);
            noAddressView.setOnClickListener(listener);
            rowFour.setOnClickListener(listener);
        }
    }
}
