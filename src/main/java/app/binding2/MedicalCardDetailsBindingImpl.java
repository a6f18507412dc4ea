/*
 * Routes clicks on five views of one layout (a checkbox, an image view and three text views) to
 * one DetailsClickListener through a shared, cached ClickProxy. setCardDetails or setVariable
 * stores the listener and sets dirty bit 0x1, and invalidateAll sets 0x2. requestRebind leads to
 * executeBindings, which snapshots and clears the flags. When either bit is set, it installs the
 * proxy on every one of those views, or null when no listener is set. The other views are only
 * exposed as fields.
 */
package app.binding2;

import android.view.View;

import com.norrinex.module_mine.activity.MedicalCardDetailsActivity;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

public class MedicalCardDetailsBindingImpl extends MedicalCardDetailsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven views are found by ID at slots 7 to 17. Slots 0 to 6 hold the root, a nested layout
     * and the five clickable views, which mapBindings finds without an ID entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_jkm_view, 7);
        sViewsWithIds.put(R.id.tv_tip2, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.tv_id_no_by_jkm, 10);
        sViewsWithIds.put(R.id.tv_name_by_jkm, 11);
        sViewsWithIds.put(R.id.tv_card_no, 12);
        sViewsWithIds.put(R.id.tv_id_no, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.tv_gender, 15);
        sViewsWithIds.put(R.id.tv_age, 16);
        sViewsWithIds.put(R.id.et_phone, 17);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * Resolved and tag-cleared like the root, but executeBindings never writes to it.
     */
    public final android.widget.LinearLayout mboundView1;
    // listeners
    public ClickProxy mBindingMCardDetailsProxy;

    @Override
    public void setCardDetails(MedicalCardDetailsActivity.DetailsClickListener cardDetails) {
        // Stored in the parent's field; executeBindings reads it again after taking the flags.
        this.cardDetails = cardDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notified under BR.clickListener, the same ID that setVariable routes to this setter.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public MedicalCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 slots, 0 to 17, matching the highest index in the ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public MedicalCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order, not index order: slot 2 first, slot 7
        // second and slot 17 third.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.norrinex.common.view.ClearEditText) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the root, the nested layout and the five clickable views, the ones
        // resolved without IDs.
        this.cbSelected.setTag(null);
        this.ivCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPhone.setTag(null);
        this.tvHospital.setTag(null);
        this.tvDoctor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 test, so the first pass sets the listeners even
                // before one is supplied.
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
        // Any ID other than BR.clickListener returns false and changes nothing.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setCardDetails((MedicalCardDetailsActivity.DetailsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset in one locked block, so a setter racing with this pass marks the
            // flags again and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedicalCardDetailsActivity.DetailsClickListener cardDetails = this.cardDetails;
        ClickProxy cardDetailsOnClickListener = null;

        // Example: after setCardDetails(l) the flags are 0x1 and 0x1 & 0x3 is nonzero. The cached
        // proxy gets delegate l, and all five views receive that same proxy.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cardDetails != null) {
                    // reuse the cached proxy, creating it on first use
                    cardDetailsOnClickListener = ((mBindingMCardDetailsProxy == null) ? (mBindingMCardDetailsProxy = new ClickProxy()) : mBindingMCardDetailsProxy).setDelegate(cardDetails);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A single proxy serves all five views. The listener tells them apart by the View
            // passed to onClick.
            this.cbSelected.setOnClickListener(cardDetailsOnClickListener);
            this.ivCard.setOnClickListener(cardDetailsOnClickListener);
            this.tvPhone.setOnClickListener(cardDetailsOnClickListener);
            this.tvHospital.setOnClickListener(cardDetailsOnClickListener);
            this.tvDoctor.setOnClickListener(cardDetailsOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickProxy implements View.OnClickListener {

        public MedicalCardDetailsActivity.DetailsClickListener delegate;

        @Override
        public void onClick(View arg0) {
            this.delegate.onClick(arg0);
        }

        public ClickProxy setDelegate(MedicalCardDetailsActivity.DetailsClickListener delegate) {
             this.delegate = delegate;
            // A null delegate yields null, so the five views are left without a listener.
            return this.delegate == null ? null : this;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): cardDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
