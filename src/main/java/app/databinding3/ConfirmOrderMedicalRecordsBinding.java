/*
 * Binds a confirm-order medical-records layout to a
 * ConfirmOrderMedicalRecordsActivity.ConfirmOrderViewModel, whose only effect on the views is a
 * click listener. Construction maps 11 view slots, passes slots 1 to 10 to
 * AbstractConfirmOrderBinding and calls invalidateAll. setData, or setVariable with BR.data,
 * stores the model and raises bit 0x1 in mDirtyFlags. Each requested rebind runs executeBindings,
 * which takes and clears the flags under the object lock. When either bit is set, it points the
 * two clickable views at one reused MedicalRecordsClickListener that forwards clicks to the model.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;

public class ConfirmOrderMedicalRecordsBinding extends AbstractConfirmOrderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 3 to 10 of the array that mapBindings fills; slots 0 to 2 have no
     * entry and are found by their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_address_view, 3);
        sViewsWithIds.put(R.id.iv_address_ico, 4);
        sViewsWithIds.put(R.id.tv_address_name_phone, 5);
        sViewsWithIds.put(R.id.tv_address_details, 6);
        sViewsWithIds.put(R.id.tv_patient_info, 7);
        sViewsWithIds.put(R.id.tv_service_charge, 8);
        sViewsWithIds.put(R.id.tv_express_fee, 9);
        sViewsWithIds.put(R.id.tv_total_amount, 10);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public MedicalRecordsClickListener clickListener;
    // 0x1: data changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public ConfirmOrderMedicalRecordsBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count: index 0 for the root plus 1 to 10, the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds) );
    }
    public ConfirmOrderMedicalRecordsBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 0, (ConstraintLayout) views[3]
            , (android.widget.ImageView) views[4]
            , (android.widget.TextView) views[6]
            , (android.widget.TextView) views[5]
            , (android.widget.TextView) views[2]
            , (android.widget.TextView) views[1]
            , (android.widget.TextView) views[9]
            , (android.widget.TextView) views[7]
            , (android.widget.TextView) views[8]
            , (android.widget.TextView) views[10]
        );
        this.rootLayout = (android.widget.LinearLayout) views[0];
        // Clears the tags that mapBindings used to find the root and the two clickable views
        // below.
        this.rootLayout.setTag(null);
        this.medicalRecordsArrow.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so listeners are applied even if setData is never called; with
        // mData still null, executeBindings then sets null listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2 alone still passes the 0x3 test in
                // executeBindings, so one pass refreshes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting -1, means executeBindings has not yet consumed a
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted; returning false for other ids tells the caller the variable
        // does not belong to this layout.
        if (BR.data == variableId) {
            setData((com.norrinex.patient2qbj.main.ConfirmOrderMedicalRecordsActivity.ConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.norrinex.patient2qbj.main.ConfirmOrderMedicalRecordsActivity.ConfirmOrderViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed so a pending full rebind is kept; for example, setData right after construction
            // leaves 0x2 | 0x1 = 0x3, still handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setData that arrives during the pass
            // raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrinex.patient2qbj.main.ConfirmOrderMedicalRecordsActivity.ConfirmOrderViewModel data = mData;
        MedicalRecordsClickListener dataClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the listener stays null, so the views below have their click
                // listeners removed.
                if (data != null) {
                    // One cached listener is created on first need and reused; setValue returns it
                    // here because the model is known to be non-null.
                    dataClickListener = (((clickListener == null) ? (clickListener = new MedicalRecordsClickListener()) : clickListener).setValue(data));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.medicalRecordsArrow.setOnClickListener(dataClickListener);
            this.actionText.setOnClickListener(dataClickListener);
        }
    }
    /**
     * Adapter that hands View clicks to the model; value must be set through setValue before a
     * click arrives, since onClick calls it directly.
     */
    public static class MedicalRecordsClickListener implements android.view.View.OnClickListener {
        public com.norrinex.patient2qbj.main.ConfirmOrderMedicalRecordsActivity.ConfirmOrderViewModel value;
        public MedicalRecordsClickListener setValue(com.norrinex.patient2qbj.main.ConfirmOrderMedicalRecordsActivity.ConfirmOrderViewModel value) {
            this.value = value;
            // Returning null for a null value lets the result go straight to setOnClickListener to
            // clear it.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }

}
