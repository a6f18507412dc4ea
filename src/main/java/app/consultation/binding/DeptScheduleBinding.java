/*
 * Binds the department schedule layout and sends clicks on its expand area to an
 * AppointmentDateFragment.PushClickHandler. The eight mapped views go to DeptScheduleBindingBase.
 * setItem stores the handler in selectedItem and sets bit 0, and the constructor sets bit 1.
 * executeBindings clears the flags under lock and then attaches a reused DeptScheduleClickListener
 * to expandLayout only. If selectedItem is null when the rebind runs, expandLayout gets no
 * listener.
 */
package app.consultation.binding;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app2.ToggleState;

import app.consultation.v2.AppointmentDateFragment;

/**
 * 数据绑定
 */
public class DeptScheduleBinding extends DeptScheduleBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 2 through 7 come from these view ids. Slots 0 and 1 are the root layout and the expand
     * area, which the second constructor casts directly.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put( R.id.rv_dept, 2);
        viewIds.put(R.id.rv_date_and_week,3);
        viewIds.put(R.id.rl_data,4);
        viewIds.put(R.id.no_data_view,5);
        viewIds.put(R.id.iv_no_data,6);
        viewIds.put(R.id.tv_expand,7);
    }

    /**
     * Made once, on the first rebind with a non-null handler. Later rebinds reuse it and replace
     * only its Item.
     */
    public DeptScheduleClickListener listener;
    // bit 0: click handler changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public DeptScheduleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the array length, covering indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    public DeptScheduleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[7]
        );
        // Both tagged views have their tags cleared once mapBindings has placed them in their
        // slots.
        this.rootLayout.setTag(null);
        this.expandLayout.setTag(null);
        // Stores this binding on the root view, so the data binding library can look it up from
        // that view later.
        setRootTag(root);
        // Marks a full rebind so expandLayout gets its listener on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // ToggleState.STATE_ON is the only id this binding accepts; every other id returns false.
        if (ToggleState.STATE_ON == variableId) {
            setItem((AppointmentDateFragment.PushClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(AppointmentDateFragment.PushClickHandler Item) {
        // The handler is stored before the dirty bit is set, so the rebind queued below reads the
        // new value.
        this.selectedItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ToggleState.STATE_ON);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together keeps a concurrent setItem from being lost;
            // its bit survives until the next pass.
            mDirtyFlags = 0;
        }
        DeptScheduleClickListener androidViewViewOnClickListenerMRenewViewInNeededsAndroidViewViewOnClickListener = null;
        AppointmentDateFragment.PushClickHandler Item = selectedItem;

        // Example: just after construction the flags are 2, and 2 & 3 is non-zero, so a non-null
        // selectedItem is wrapped here. After setItem the flags include 1 and the test passes the
        // same way.
        if ((dirtyFlags & 0x3L) != 0 && Item != null) {
            // reuse the cached listener instance
            DeptScheduleClickListener cachedListener = listener;
            if (cachedListener == null) {
                cachedListener = new DeptScheduleClickListener();
                listener = cachedListener;
            }
            androidViewViewOnClickListenerMRenewViewInNeededsAndroidViewViewOnClickListener = cachedListener.withItem(Item);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs on either dirty bit even when the listener is null, so setting a null
            // handler removes any earlier listener from expandLayout.
            this.expandLayout.setOnClickListener(androidViewViewOnClickListenerMRenewViewInNeededsAndroidViewViewOnClickListener);
        }
    }

    public static class DeptScheduleClickListener implements View.OnClickListener {
        public AppointmentDateFragment.PushClickHandler Item;

        public DeptScheduleClickListener withItem(AppointmentDateFragment.PushClickHandler Item) {
            this.Item = Item;
            // Returns null for a null item so expandLayout ends up with no listener rather than one
            // that fails on click.
            return (Item == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            Item.onClick(arg0);
        }
    }
}
