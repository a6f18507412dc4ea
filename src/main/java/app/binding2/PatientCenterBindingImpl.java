/*
 * Binds a patient profile layout and sends clicks from its tagged views to a single menu handler.
 * Slots 1 to 20 come from binding tags and slots 21 to 27 come from ids, and the constructor hands
 * them to the base in its parameter order. setPresenter stores the handler, raises bit 0x1 and
 * requests a rebind. executeBindings then wraps the handler in one reused listener and sets it on
 * twenty views. If the handler is null, it sets null on those views, which removes their
 * listeners.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import androidx.databinding.DataBindingComponent;

public class PatientCenterBindingImpl extends PatientCenterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the seven views without binding tags are looked up by id, in slots 21 to 27. Slots 1 to
     * 20 come from binding tags and slot 0 is the scroll root, which gives an array size of 28.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view, 21);
        sViewsWithIds.put(R.id.tv_user_name, 22);
        sViewsWithIds.put(R.id.tv_prescription_count, 23);
        sViewsWithIds.put(R.id.tv_family_count, 24);
        sViewsWithIds.put(R.id.tv_collection_count, 25);
        sViewsWithIds.put(R.id.tv_follow_count, 26);
        sViewsWithIds.put(R.id.rv_medical_card, 27);
    }
    // views
    public final androidx.core.widget.NestedScrollView scrollView;
    // listeners
    public PatientCenterClickListener clickListener;

    public PatientCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public PatientCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base's parameter order. For example, ivAvatar is bindings[3] and
        // ivSettings is bindings[1], while bindings[23] and bindings[22], the
        // tv_prescription_count and tv_user_name views, become tvTitle and tvNote.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[21]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the binding tags on the twenty tagged views, which have served their purpose once
        // mapBindings has found them. The id-mapped views in slots 21 to 27 are not touched.
        this.ivAvatar.setTag(null);
        this.ivSettings.setTag(null);
        this.llCollection.setTag(null);
        this.llFamily.setTag(null);
        this.llFollow.setTag(null);
        this.llOrder.setTag(null);
        this.llPrescription.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCardInfo.setTag(null);
        this.tvCardNo.setTag(null);
        this.tvDeptName.setTag(null);
        this.tvDoctor.setTag(null);
        this.tvHospitalName.setTag(null);
        this.tvLevel.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPoints.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvOrders.setTag(null);
        this.tvFeedback.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the invalidate-all bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It sits alongside presenter bit 0x1 under the 0x3
                // mask used by executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while either flag bit waits for executeBindings.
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
        // Any other id returns false. A handler of the wrong type throws a ClassCastException at
        // this cast.
        if (BR.presenter == variableId) {
            setPresenter((mine.fragment.MineFragment.MenuClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(mine.fragment.MineFragment.MenuClickHandler Presenter) {
        // Stored before the flag is raised, so the scheduled pass reads this value.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property callbacks that the presenter changed. The rebind itself runs later, from
        // requestRebind.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setPresenter that arrives
            // afterwards raises 0x1 for a new pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatientCenterClickListener presenterOnClickAndroidViewViewOnClickListener = null;
        // Read once, so all twenty views receive a listener built from the same handler during
        // this pass.
        mine.fragment.MineFragment.MenuClickHandler presenter = mPresenter;

        // Either bit triggers the update. For example, setPresenter(handler) leaves the flags at
        // 0x1, 0x1 & 0x3 is nonzero, and the reused listener wraps handler. A null presenter
        // leaves the local listener null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (presenter != null) {
                // read presenter::handleClick(android.view.View)
                presenterOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new PatientCenterClickListener()) : clickListener).setValue(presenter));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All twenty views receive the same listener instance, or null, so handleClick must
            // tell clicks apart by the view it is given. Passing null removes listeners left from
            // an earlier pass.
            this.ivAvatar.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.ivSettings.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.llCollection.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.llFamily.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.llFollow.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.llOrder.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.llPrescription.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvAddress.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvCardInfo.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvCardNo.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvDeptName.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvDoctor.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvHospitalName.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvLevel.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvPhone.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvPoints.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvStatus.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvTime.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvOrders.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
            this.tvFeedback.setOnClickListener(presenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PatientCenterClickListener implements android.view.View.OnClickListener{
        /**
         * Non-null whenever this listener is attached, because setValue hands back null for a null
         * handler and that null is attached instead.
         */
        public mine.fragment.MineFragment.MenuClickHandler value;
        /**
         * Returns this for a non-null handler and null otherwise, so the result can be attached
         * directly.
         */
        public PatientCenterClickListener setValue(mine.fragment.MineFragment.MenuClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click to the handler's handleClick together with the clicked view.
            this.value.handleClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
