/*
 * Binds the record selection layout: a root layout, two clickable text views and a list. The
 * record variable holds a click handler. setRecord stores it and marks it dirty, and
 * executeBindings wraps it in one reused SelectRecordClickListener that both text views share. Bit
 * 0x1 marks a changed handler and bit 0x2 marks a full rebind; either bit resets both text views'
 * click listeners.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;

import com.norrinex.patient2qbj.main.SelectMedicalRecordsActivity;

public class SelectMedicalRecordsBindingImpl extends SelectMedicalRecordsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the list is looked up by id, into slot 3. Slots 0 to 2 have no entry here and are
        // cast below as the root layout and the two text views.
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    // views
    public final LinearLayout rootLayout;
    // listeners
    public SelectMedicalRecordsBindingImpl.SelectRecordClickListener clickListener;


    /**
     * Forwards each click, with the clicked view, to the handler given by withRecord. One instance
     * is kept in clickListener and receives the current handler on each rebind.
     */
    public static class SelectRecordClickListener implements View.OnClickListener {
        public SelectMedicalRecordsActivity.RecordsClickHandler handler;

        @Override
        public void onClick(View arg0) {
            this.handler.onClick(arg0);
        }

        public SelectRecordClickListener withRecord(SelectMedicalRecordsActivity.RecordsClickHandler handler) {
            this.handler = handler;
            // Returning null for a null handler means the result can go straight to
            // setOnClickListener and clear the click.
            return this.handler == null ? null : this;
        }
    }

    public SelectMedicalRecordsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SelectMedicalRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.record == variableId) {
            // A value of another type makes this cast throw ClassCastException. Any id other than
            // BR.record returns false and changes nothing.
            setRecord((SelectMedicalRecordsActivity.RecordsClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecord(SelectMedicalRecordsActivity.RecordsClickHandler Record) {
        this.handler = Record;
        synchronized(this) {
            // For example, flags of 0 become 0x1. The next executeBindings sees 0x1 & 0x3 = 1 and
            // rebinds both click listeners with the new handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setRecord that arrives during the
            // pass sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectMedicalRecordsActivity.RecordsClickHandler Record = this.handler;
        SelectMedicalRecordsBindingImpl.SelectRecordClickListener clickHandlerAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the local listener stays null, so the setters below remove the
            // click listener from both text views.
            if (Record != null) {
                clickHandlerAndroidViewViewOnClickListener = ((clickListener == null) ? (clickListener = new SelectMedicalRecordsBindingImpl.SelectRecordClickListener()) : clickListener).withRecord(Record);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstText.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.secondText.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
