/*
 * Wires one copy-click listener to the express text view. setLogisticsItem stores the listener,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the instance lock. It then attaches the shared
 * OnClickListenerImpl, or removes any listener when none is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

import com.norrinex.module_mine.activity.LogisticsInfoActivity;

public class LogisticsInfoBinding extends LogisticsInfoBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 has no id entry, so it is resolved from its binding tag and becomes tvExpress.
        // The view with id tv_express in slot 2 is passed as tvExpressLabel.
        sViewsWithIds.put(R.id.tv_express, 2);
        sViewsWithIds.put(R.id.tv_logistics_no, 3);
        sViewsWithIds.put(R.id.rv_logistics, 4);
    }
    public final LinearLayout rootLayout;
    public OnClickListenerImpl clickListener;

    /**
     * All bits start set, so a binding pass is pending from construction.
     */
    public long mDirtyFlags = -1L;

    public LogisticsInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }
    public LogisticsInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: logisticsList, tvExpress, tvExpressLabel,
        // logisticsNoView.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvExpress.setTag(null);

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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled; other ids return false and leave mLogisticsItem as it was.
        if (BR.item == variableId) {
            setLogisticsItem((LogisticsInfoActivity.CopyClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLogisticsItem(LogisticsInfoActivity.CopyClickListener item) {
        mLogisticsItem = item;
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together means a setter that runs during this pass
            // re-marks bit 0x1 and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrinex.module_mine.activity.LogisticsInfoActivity.CopyClickListener logisticsItem = mLogisticsItem;
        OnClickListenerImpl clickListenerImpl = null;

        // Bit 0x1 or 0x2 enters this branch. A null listener item leaves clickListenerImpl null,
        // and setOnClickListener(null) below then clears click handling on tvExpress.
        if ((dirtyFlags & 0x3L) != 0) {
            if (logisticsItem != null) {
                // the listener instance is reused across rebinds
                clickListenerImpl = ((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setItem(logisticsItem);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvExpress.setOnClickListener(clickListenerImpl);
        }
    }


    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public LogisticsInfoActivity.CopyClickListener value;
        /**
         * Null in gives null out, which setOnClickListener treats as removing a listener;
         * otherwise the same instance is returned with its target replaced.
         */
        public OnClickListenerImpl setItem(LogisticsInfoActivity.CopyClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view unchanged to the stored listener.
            this.value.onClick(arg0);
        }
    }

}
