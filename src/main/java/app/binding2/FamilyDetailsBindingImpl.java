/*
 * Binds one click handler to four text views of the layout. setVariable or setProxy stores the
 * handler and sets dirty bit 0x1, and invalidateAll sets 0x2. requestRebind then leads to
 * executeBindings, which snapshots and clears the flags under the lock, wraps the handler in a
 * cached ClickProxy and installs it on all four views. Setting a null handler clears their
 * listeners on the next pass.
 */
package app.binding2;

import android.view.View;

import com.norrinex.module_mine.activity.FamilyDetailsActivity;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

public class FamilyDetailsBindingImpl extends FamilyDetailsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the seven views without bindings are found by ID, at slots 5 to 11. The root and the
     * four clickable text views (slots 0 to 4) are located by mapBindings through their layout
     * tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_id_no, 6);
        sViewsWithIds.put(R.id.tv_gender, 7);
        sViewsWithIds.put(R.id.tv_age, 8);
        sViewsWithIds.put(R.id.tv_family_relations, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.rv_list, 11);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public ClickProxy mBindingMProxy;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Taken under BR.clickListener. Any other ID returns false and leaves the state untouched.
        if (BR.clickListener == variableId) {
            setProxy((FamilyDetailsActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public FamilyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0, the clickable text views at 1 to 4, and the ID-mapped views at
        // 5 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FamilyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameters. tvMemberRole is 2, tvChangeMainDoctor 3,
        // tvDelete 4 and tvEdit 1.
        super(bindingComponent, root, 0
            , (com.norrinex.common.view.ClearEditText) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the four bound text views.
        this.mboundView0.setTag(null);
        this.tvMemberRole.setTag(null);
        this.tvChangeMainDoctor.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR: a pending 0x1 is dropped, but 0x2 alone still passes
                // the 0x3 test. This means listeners are applied once after construction even with
                // no handler set.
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
    public void setProxy(FamilyDetailsActivity.ClickHandler proxy) {
        this.mProxy = proxy;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit. executeBindings tests both bits together, so
            // either one triggers the listener update.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under BR.clickListener, the same ID that setVariable routes to
        // this method.
        notifyPropertyChanged(BR.clickListener);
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
            // Reading and zeroing in one locked block means a setProxy call during this pass sets
            // the flag again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FamilyDetailsActivity.ClickHandler mProxy = this.mProxy;
        ClickProxy mBindingMProxyOnClickListener = null;

        // Mask 0x3 covers the handler bit and the invalidate-all bit. Example: right after
        // construction the flags are 0x2, 0x2 & 0x3 = 0x2, and the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler the local listener stays null, so the four views receive
                // null and stop responding to clicks.
                if (mProxy != null) {
                    // reuse the cached proxy, creating it on first use
                    mBindingMProxyOnClickListener = ((mBindingMProxy == null) ? (mBindingMProxy = new ClickProxy()) : mBindingMProxy).setValue(mProxy);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One proxy instance serves all four views. The handler gets the clicked View as its
            // argument.
            this.tvMemberRole.setOnClickListener(mBindingMProxyOnClickListener);
            this.tvChangeMainDoctor.setOnClickListener(mBindingMProxyOnClickListener);
            this.tvDelete.setOnClickListener(mBindingMProxyOnClickListener);
            this.tvEdit.setOnClickListener(mBindingMProxyOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickProxy implements View.OnClickListener {

        /**
         * Replaced on each pass; the proxy object itself is reused across passes.
         */
        public FamilyDetailsActivity.ClickHandler value;

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }

        public ClickProxy setValue(FamilyDetailsActivity.ClickHandler value) {
             this.value = value;
            // Returns null when given null, so no listener is installed rather than a proxy with
            // nothing to forward to.
            return this.value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): proxy
        flag 1 (0x2L): null
    flag mapping end*/
}
