/*
 * Binds one click handler to three views of the add-family form. The constructor resolves nine
 * view slots, passes them up, clears the binding tags and calls invalidateAll. setHandler and
 * invalidateAll mark bits in mDirtyFlags and ask for a rebind. executeBindings later reads and
 * clears those bits, then attaches or detaches the shared listener. The handler and the dirty bits
 * are the only state shared between the setters and the binding pass, and the bits are guarded by
 * the instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

import com.norrinex.module_mine.activity.AddFamilyActivity;

public class AddFamilyBinding extends AddFamilyBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding slots 4 to 8. Slots 0 to 3 have no entry here, so mapBindings
     * finds them from the views' binding tags, and the constructor then clears those four tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.et_id_no, 5);
        sViewsWithIds.put(R.id.tv_gender, 6);
        sViewsWithIds.put(R.id.tv_age, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
    }
    public final LinearLayout rootLayout;
    public OnClickListenerImpl clickListener;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first binding pass,
     * even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public AddFamilyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));

    }
    public AddFamilyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: btnSubmit, idNumberInput, nameInput, mobileInput,
        // relationText, ageText, addressText, genderText.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (com.norrinex.common.view.ClearEditText) bindings[5]
                , (com.norrinex.common.view.ClearEditText) bindings[4]
                , (com.norrinex.common.view.ClearEditText) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
        );
        this.btnSubmit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relationText.setTag(null);
        this.addressText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. 0x1 is set by setHandler.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setHandler((AddFamilyActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(AddFamilyActivity.ClickHandler item) {
        mAddFamilyItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock. A setHandler call that arrives during this
        // pass sets its bit again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddFamilyActivity.ClickHandler addFamilyItem = mAddFamilyItem;
        OnClickListenerImpl clickListenerImpl = null;

        // Either bit 0x1 or 0x2 selects this branch. With a null handler the listener stays null,
        // so the calls below remove any click listener from the three views. For example,
        // setHandler(h) leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so all three views get the
        // reused listener pointing at h.
        if ((dirtyFlags & 0x3L) != 0) {
            if (addFamilyItem != null) {
                // the listener instance is reused across rebinds
                clickListenerImpl = ((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setItem(addFamilyItem);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSubmit.setOnClickListener(clickListenerImpl);
            this.relationText.setOnClickListener(clickListenerImpl);
            this.addressText.setOnClickListener(clickListenerImpl);
        }
    }


    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public AddFamilyActivity.ClickHandler value;
        public OnClickListenerImpl setItem(AddFamilyActivity.ClickHandler value) {
            this.value = value;
            // A null handler yields null, which setOnClickListener treats as removing the
            // listener; otherwise the same instance comes back with its target replaced.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

}
