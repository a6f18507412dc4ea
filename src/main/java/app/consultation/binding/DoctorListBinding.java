/*
 * Binds a list layout's two filter tabs to one click handler. The constructors map a 12-slot view
 * array into the base fields, clear the tags on the root and both tabs, and schedule a first bind.
 * setFilterClickHandler, also reached from setVariable through the BR.presenter id, stores the
 * handler, sets dirty bit 0x1 and requests a rebind. executeBindings then puts one shared
 * DoctorListClickListener, or null when the handler is null, on leftTab and rightTab.
 */
package app.consultation.binding;

import com.norrinex.patient2qbj.R;

import android.view.View;

import com.norrinex.patient2qbj.BR;

import com.norrinex.module_consultation.DoctorListActivity;

public class DoctorListBinding extends AbstractDoctorListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 11 come from these ids. Slots 0 to 2, the root and the two tabs, are filled from
     * their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.tv_dept, 5);
        sViewsWithIds.put(R.id.tv_job_title, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.rv_date_and_week, 8);
        sViewsWithIds.put(R.id.view_no_data, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.rv_list, 11);
    }
    // listeners
    public DoctorListClickListener mDoctorListOnFilterClickAndroidViewViewOnClickListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final android.widget.LinearLayout rootLayout;

    public DoctorListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots: the highest listed slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DoctorListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order, not slot order; for example, searchInput is slot
        // 4 but comes first.
        super(bindingComponent, root, 0
            , (com.norrinex.common.view.ClearEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.norrinex.common.view.refresh.DaisyRefreshLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.norrinex.common.view.NoDataView) bindings[9]
            );
        // Only the root and the two tabs carry binding tags, and only the tabs get listeners
        // later.
        this.leftTab.setTag(null);
        this.rightTab.setTag(null);
        // The root LinearLayout is slot 0 and has no base parameter, so this class keeps it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs the first bind even when no handler is ever set, which leaves both tabs with a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and replaces whatever was pending; executeBindings
                // treats it like the handler bit 0x1 through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The id is BR.presenter even though the value is a FilterClickHandler. A value of any
        // other type fails the cast, and other ids return false.
        if (BR.presenter == variableId) {
            setFilterClickHandler((DoctorListActivity.FilterClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterClickHandler(DoctorListActivity.FilterClickHandler DoctorList) {
        // Stored before the bit is set, so the scheduled pass reads this handler.
        this.mDoctorList = DoctorList;
        synchronized(this) {
            // OR-ed so that a pending 0x2 survives alongside the handler bit.
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.presenter, the same id setVariable uses.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so nothing here reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock means a handler set during this pass raises its bit again
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoctorListActivity.FilterClickHandler doctorList = mDoctorList;
        DoctorListClickListener doctorListOnFilterClickAndroidViewViewOnClickListener = null;

        // Example: after setFilterClickHandler(h) the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // the cached listener is created once or reused and pointed at h.
        if ((dirtyFlags & 0x3L) != 0) {
                if (doctorList != null) {
                    // read doctorList::onFilterClick
                    doctorListOnFilterClickAndroidViewViewOnClickListener = (((mDoctorListOnFilterClickAndroidViewViewOnClickListener == null) ? (mDoctorListOnFilterClickAndroidViewViewOnClickListener = new DoctorListClickListener()) : mDoctorListOnFilterClickAndroidViewViewOnClickListener).setValue(doctorList));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both tabs share one listener, and onFilterClick receives the clicked tab as its
            // argument.
            this.leftTab.setOnClickListener(doctorListOnFilterClickAndroidViewViewOnClickListener);
            this.rightTab.setOnClickListener(doctorListOnFilterClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DoctorListClickListener implements android.view.View.OnClickListener{
        /**
         * Kept between binds and only replaced by the next non-null handler.
         */
        public DoctorListActivity.FilterClickHandler value;
        public DoctorListClickListener setValue(DoctorListActivity.FilterClickHandler value) {
            this.value = value;
            // A null handler yields a null listener, which clears the tabs' click listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, since setValue returns null
            // for a null handler.
            this.value.onFilterClick(arg0); 
        }
    }
}
