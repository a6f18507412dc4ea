/*
 * Binds a scrolling layout of 34 mapped views to one click handler. The one-argument constructor
 * has mapBindings fill a 34-slot array, and the three-argument one casts the slots into the base
 * fields, clears the tags of the root and seven other views, then calls invalidateAll.
 * setPresenter, or setVariable with BR.presenter, stores the handler, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then wraps the handler in one shared DoctorInfoClickListener
 * and puts it on seven views, or puts null on them when the handler is null. mDirtyFlags is only
 * read or written under the binding's own lock.
 */
package app.consultation.binding;

import com.norrinex.patient2qbj.R;

import android.view.View;

import com.norrinex.patient2qbj.BR;

import com.norrinex.module_consultation.DoctorInfoActivity;

public class DoctorInfoBinding extends DoctorInfoBindingBase  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 8 to 33 come from here, while
     * slots 0 to 7 are not listed and mapBindings fills them from the views' binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_check, 8);
        sViewsWithIds.put(R.id.tv_doctor_name, 9);
        sViewsWithIds.put(R.id.tv_job_title, 10);
        sViewsWithIds.put(R.id.tv_deptment_and, 11);
        sViewsWithIds.put(R.id.cb_bar, 12);
        sViewsWithIds.put(R.id.tv_score, 13);
        sViewsWithIds.put(R.id.tv_pjrs, 14);
        sViewsWithIds.put(R.id.extv_description, 15);
        sViewsWithIds.put(R.id.expandable_text, 16);
        sViewsWithIds.put(R.id.expand_collapse, 17);
        sViewsWithIds.put(R.id.iv_icon, 18);
        sViewsWithIds.put(R.id.ll_consulting, 19);
        sViewsWithIds.put(R.id.fl_tab_left, 20);
        sViewsWithIds.put(R.id.tv_tab_left, 21);
        sViewsWithIds.put(R.id.line_tab_left, 22);
        sViewsWithIds.put(R.id.fl_tab_right, 23);
        sViewsWithIds.put(R.id.tv_tab_right, 24);
        sViewsWithIds.put(R.id.line_tab_right, 25);
        sViewsWithIds.put(R.id.rv_wz, 26);
        sViewsWithIds.put(R.id.no_wz, 27);
        sViewsWithIds.put(R.id.ll_appointment, 28);
        sViewsWithIds.put(R.id.appointment_content, 29);
        sViewsWithIds.put(R.id.ll_more_service, 30);
        sViewsWithIds.put(R.id.tv_pjsl, 31);
        sViewsWithIds.put(R.id.rv_pj, 32);
        sViewsWithIds.put(R.id.no_data_view, 33);
    }
    // listeners
    public DoctorInfoClickListener mPresenterOnClickAndroidViewViewOnClickListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * 34 is the slot count, one more than the highest slot, 33, listed in sViewsWithIds.
     */
    public DoctorInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects at that position, so a view that
     * moves to another slot or changes type fails here with a ClassCastException.
     */
    public DoctorInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[29]
            , (com.norrinex.common.view.FixCBRatingBar) bindings[12]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.norrinex.common.view.ExpandableTextView) bindings[15]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.norrinex.common.view.NoDataView) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the binding tags on the views this class wires listeners to; the id-found views
        // carry no such tag.
        this.iconView.setTag(null);
        this.llTabLeft.setTag(null);
        this.llTabRight.setTag(null);
        // Slot 0, the root NestedScrollView, is not passed to the base and is kept in this class's
        // own field.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvFollow.setTag(null);
        this.tvMore.setTag(null);
        this.tvMoreService.setTag(null);
        this.tvAppointment.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first executeBindings even if setPresenter is never called; in that case
        // the seven views get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it, so the all-ones start value and any pending
                // 0x1 are replaced. executeBindings tests the mask 0x3, so either bit alone
                // reapplies the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value, including the all-ones start value, counts as pending until
        // executeBindings zeroes it.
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
        // Only BR.presenter is accepted, and its value must be a DoctorInfoActivity.ClickHandler
        // or the cast throws. Any other id returns false and changes nothing.
        if (BR.presenter == variableId) {
            setPresenter((DoctorInfoActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(DoctorInfoActivity.ClickHandler Presenter) {
        // The handler is stored before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 means the handler changed; it is OR-ed so a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that the presenter property changed.
        notifyPropertyChanged(BR.presenter);
        // Schedules executeBindings instead of running it now, so several calls before the next
        // frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so no observable is tracked and there is never a
        // change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setPresenter that runs during this pass
        // sets its bit again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once into a local so that all seven views get a listener built from
        // the same value.
        DoctorInfoActivity.ClickHandler presenter = mPresenter;
        DoctorInfoClickListener presenterOnClickAndroidViewViewOnClickListener = null;

        // Example: after invalidateAll with no presenter the flags are 0x2, and 0x2 & 0x3 = 0x2
        // enters this block. The handler is null, so the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                // The cached listener is created on first use and reused afterwards, only pointed
                // at the current handler.
                if (presenter != null) {
                    // read (presenter)::onClick
                    presenterOnClickAndroidViewViewOnClickListener = (((mPresenterOnClickAndroidViewViewOnClickListener == null) ? (mPresenterOnClickAndroidViewViewOnClickListener = new DoctorInfoClickListener()) : mPresenterOnClickAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // One listener object goes on all seven views, and the handler tells them apart only by
        // the View passed to onClick.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconView.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.llTabLeft.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.llTabRight.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvFollow.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvMore.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvMoreService.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvAppointment.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DoctorInfoClickListener implements android.view.View.OnClickListener{
        /**
         * Kept between binds. A later null presenter does not clear it, but the listener is then
         * not attached.
         */
        public DoctorInfoActivity.ClickHandler value;
        public DoctorInfoClickListener setValue(DoctorInfoActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which then removes the listener instead of attaching one around
            // a null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // otherwise.
            this.value.onClick(arg0); 
        }
    }
}
