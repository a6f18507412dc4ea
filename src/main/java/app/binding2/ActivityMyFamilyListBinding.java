/*
 * Binds the family list layout and routes its button's clicks to an AddFamilyClickHandler given as
 * the layout variable. setVariable or setFamily stores the handler, ORs bit 0 into the dirty flags
 * and requests a rebind, while invalidateAll sets bit 1. executeBindings copies and clears the
 * flags under the lock and, if either bit was set, wraps the handler in one reused
 * FamilyClickListener and installs it on the button. When no handler is set, it installs null
 * instead.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

import com.norrinex.common.view.NoDataView;
import com.norrinex.module_mine.activity.MyFamilyListActivity;

public class ActivityMyFamilyListBinding extends FamilyListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 the button, which has no entry here; slots 2 and 3 are
        // these ids, giving the four slots passed to mapBindings.
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.view_no_data, 3);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    /**
     * This listener is created on the first bind with a non-null handler and reused after that, so
     * each binding holds at most one.
     */
    public FamilyClickListener clickListener;

    public ActivityMyFamilyListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public ActivityMyFamilyListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[1], (RecyclerView) bindings[2], (NoDataView) bindings[3]);
        // The button's plain tag is cleared just like the root's.
        this.button.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is bit 1. It is assigned, not ORed, so a pending bit 0 is dropped, but bit 1
            // alone still makes executeBindings rebind the button.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean bound = true;
        // Only BR.variable is accepted, and any other id returns false without changing state. A
        // value that is not an AddFamilyClickHandler fails the cast with ClassCastException.
        if (BR.variable == variableId) {
            setFamily((MyFamilyListActivity.AddFamilyClickHandler) variable);
        } else {
            bound = false;
        }
        return bound;
    }

    @Override
    public void setFamily(MyFamilyListActivity.AddFamilyClickHandler familyClickHandler) {
        this.family = familyClickHandler;
        synchronized (this) {
            // ORing keeps an earlier invalidation bit: after construction the flags are 2, and
            // setting a handler then makes them 3.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.variable);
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
            // Copying and zeroing inside one lock means a setFamily that lands during the pass
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyFamilyListActivity.AddFamilyClickHandler family = this.family;
        FamilyClickListener frameworkFamilyToandroidViewViewOnClickListener = null;

        // bit 0: variable changed, bit 1: everything invalidated
        if ((dirtyFlags & 3) != 0) {
        // With a null handler the local listener stays null, so the step below clears the button's
        // click listener.
        if (family != null) {
            if (clickListener == null) {
                clickListener = new FamilyClickListener();
            }
            // bind returns the listener itself here because the handler is known to be non-null.
            frameworkFamilyToandroidViewViewOnClickListener = clickListener.bind(family);
        }
        }
        if ((dirtyFlags & 3) != 0) {
            // This uses the same mask; for example, flags of 1 after setFamily(null) give 1 & 3 =
            // 1, so null is installed.
            this.button.setOnClickListener(frameworkFamilyToandroidViewViewOnClickListener);
        }
    }

    public static class FamilyClickListener implements Button.OnClickListener {
        /**
         * This is the handler that clicks are forwarded to; bind replaces it each time, so the
         * reused listener always calls the latest handler.
         */
        public MyFamilyListActivity.AddFamilyClickHandler familyMember;

        public FamilyClickListener bind(MyFamilyListActivity.AddFamilyClickHandler value) {
            this.familyMember = value;
            // Returning null for a null handler lets the caller install no listener instead of one
            // with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // familyMember is non-null whenever this runs, because executeBindings installs this
            // listener only after binding a non-null handler.
            this.familyMember.onAddClick(arg0);
        }
    }
}
