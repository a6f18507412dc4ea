/*
 * Binds the service home layout and sends taps on ten of its views (logo, header, menu, grid,
 * list, empty, footer, more image, title and count) to one HomeFragment.HomeClickListener given as
 * BR.data. setModel stores the listener in the inherited model field and raises bit 0x1, and
 * invalidateAll raises 0x2. executeBindings takes and clears the flags under the lock. When either
 * bit is set, it attaches a shared ServiceHomeClickListener wrapping the model, or null when there
 * is none. refreshLayout has its tag cleared but gets no listener.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;
import app.expense.ui.HomeFragment;

public class ServiceHomeBinding extends BaseHomeBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids fill slots 11 to 27, and slots 0 to 10 hold the views the layout reaches through binding
     * tags. That is why eleven views have setTag(null) in the constructor and mapBindings is asked
     * for 28 slots.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_top_title, 11);
        viewsWithIds.put(R.id.tv_slogan_1, 12);
        viewsWithIds.put(R.id.tv_slogan_2, 13);
        viewsWithIds.put(R.id.tv_slogan_3, 14);
        viewsWithIds.put(R.id.ll_top_service, 15);
        viewsWithIds.put(R.id.tv_message_content, 16);
        viewsWithIds.put(R.id.tv_message_time, 17);
        viewsWithIds.put(R.id.ll_online, 18);
        viewsWithIds.put(R.id.fl_banner, 19);
        viewsWithIds.put(R.id.banner_guide_content, 20);
        viewsWithIds.put(R.id.ll_platform_service, 21);
        viewsWithIds.put(R.id.list_platform_service, 22);
        viewsWithIds.put(R.id.ll_feature_service, 23);
        viewsWithIds.put(R.id.ll_class_room, 24);
        viewsWithIds.put(R.id.rv_tap, 25);
        viewsWithIds.put(R.id.view_no_data, 26);
        viewsWithIds.put(R.id.rv_class_room_list, 27);
    }

    /**
     * Created on the first bind with a non-null model and reused, so later binds only replace its
     * value.
     */
    public ServiceHomeClickListener modelOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1;

    public ServiceHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includes, viewsWithIds));
    }

    public ServiceHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's parameter order, not slot order. For example, slot 20
        // (banner_guide_content) is cast to Banner and passed first, slot 0 is the
        // SuperDaisyRefreshLayout, and slot 26 (view_no_data) is the NoDataView passed last.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[20]
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[3]
                , (com.norrinex.common.view.SuperDaisyRefreshLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (com.norrinex.common.view.NoDataView) bindings[26]
        );
        this.logoImage.setTag(null);
        this.headerLayout.setTag(null);
        this.menuLayout.setTag(null);
        this.gridLayout.setTag(null);
        this.listLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.moreImage.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        // Tags root with this binding so the library can later find the binding from the view;
        // invalidateAll then schedules the first bind.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a HomeClickListener throws
        // ClassCastException.
        if (BR.data == variableId) {
            setModel((HomeFragment.HomeClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable HomeFragment.HomeClickListener Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.data, then asks the library to schedule executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock means a setModel during this pass raises a new
            // bit, and another pass follows rather than the change being missed.
            mDirtyFlags = 0;
        }
        HomeFragment.HomeClickListener model = this.model;
        ServiceHomeClickListener modelOnClickAndroidViewViewOnClickListener = null;

        // Example: setModel(m) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so the wrapper's
        // value becomes m and all ten views get it. After setModel(null) the local stays null, and
        // all ten views have their listeners removed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                if (this.modelOnClickAndroidViewViewOnClickListener == null) {
                    this.modelOnClickAndroidViewViewOnClickListener = new ServiceHomeClickListener();
                }
                modelOnClickAndroidViewViewOnClickListener = this.modelOnClickAndroidViewViewOnClickListener.setValue(model);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                this.logoImage.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
                this.headerLayout.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
                this.menuLayout.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
                this.gridLayout.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
                this.listLayout.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
                this.emptyLayout.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
                this.footerLayout.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
                this.moreImage.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
                this.titleText.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
                this.countText.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class ServiceHomeClickListener implements android.view.View.OnClickListener{
        public HomeFragment.HomeClickListener value;
        public ServiceHomeClickListener setValue(HomeFragment.HomeClickListener value) {
            this.value = value;
            // Returns null for a null value so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // All ten views reach the same model, so the view passed in is the only thing telling
            // the model which one was tapped.
            this.value.onClick(view);
        }
    }
}
