/*
 * Binds the add-medical-card layout and turns its one variable, the form click handler, into a
 * click listener on the submit button, the check box and the family-relations text. setVariable or
 * setClickHandler stores the handler and raises dirty bit 0x1, invalidateAll raises bit 0x2, and
 * both schedule a rebind. executeBindings takes and clears the flags under the object lock. If
 * either bit was set, it installs the shared wrapper, or null, on those three views.
 */
package app.binding2;

import android.view.View;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

public class AddMedicalCardBindingImpl extends AddMedicalCardBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 17 are found by view id, and slots 0 to 4 are the bound views that mapBindings
     * locates by their layout tags. That is why the array from mapBindings holds 18 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.rg_select_card, 8);
        sViewsWithIds.put(R.id.rb_jzk, 9);
        sViewsWithIds.put(R.id.rb_jkm, 10);
        sViewsWithIds.put(R.id.ll_card_view, 11);
        sViewsWithIds.put(R.id.et_card_no, 12);
        sViewsWithIds.put(R.id.et_id_no, 13);
        sViewsWithIds.put(R.id.tv_error_tip, 14);
        sViewsWithIds.put(R.id.tv_gender, 15);
        sViewsWithIds.put(R.id.tv_age, 16);
        sViewsWithIds.put(R.id.et_phone, 17);
    }
    // listeners
    public ClickHandler mAddCardDataClickListener;
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;

    public AddMedicalCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public AddMedicalCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.norrinex.common.view.ClearEditText) bindings[12]
            , (com.norrinex.common.view.ClearEditText) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (com.norrinex.common.view.ClearEditText) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the root. Clearing the tags removes the markers mapBindings used to find these
        // views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFamilyRelations.setTag(null);
        this.checkBox.setTag(null);
        this.btnSubmit.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones start value of mDirtyFlags, so a new binding has only bit
        // 0x2 pending until a handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only the full-rebind bit; the click bit 0x1 is raised by
                // setClickHandler.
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
        // The cast throws ClassCastException for an object of another type. Any other id leaves
        // the binding untouched and returns false.
        if (BR.click == variableId) {
            setClickHandler((com.norrinex.module_mine.activity.AddMedicalCardActivity.FormClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(com.norrinex.module_mine.activity.AddMedicalCardActivity.FormClickListener AddCardData) {
        // Null is accepted. The next executeBindings then skips the wrapper and sets null
        // listeners, so the three views stop reacting to clicks.
        this.mAddCardData = AddCardData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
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
            // The snapshot and reset happen under the same lock the setters use. A handler set
            // after this point therefore raises a new bit and its own rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrinex.module_mine.activity.AddMedicalCardActivity.FormClickListener addCardData = mAddCardData;
        ClickHandler addCardDataClickListener = null;

        // Example: after construction and setClickHandler(h), the flags are 0x3. 0x3 & 0x3 is
        // nonzero and h is non-null, so one wrapper is created, pointed at h, and kept in the
        // field for later rebinds.
        if ((dirtyFlags & 0x3L) != 0 && addCardData != null) {
            // reuse the cached listener wrapper
            ClickHandler clickHandler = mAddCardDataClickListener;
            if (clickHandler == null) {
                clickHandler = new ClickHandler();
                mAddCardDataClickListener = clickHandler;
            }
            addCardDataClickListener = clickHandler.setValue(addCardData);
        }
        // This runs even when the handler is null, which clears the three listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSubmit.setOnClickListener(addCardDataClickListener);
            this.checkBox.setOnClickListener(addCardDataClickListener);
            this.tvFamilyRelations.setOnClickListener(addCardDataClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener{
        public com.norrinex.module_mine.activity.AddMedicalCardActivity.FormClickListener value;
        public ClickHandler setValue(com.norrinex.module_mine.activity.AddMedicalCardActivity.FormClickListener value) {
            this.value = value;
            // A null value yields no listener rather than a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
