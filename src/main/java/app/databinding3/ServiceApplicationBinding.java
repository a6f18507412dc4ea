/*
 * Binds a service application form to a ServiceApplicationActivity.ServiceApplicationClickHandler
 * so that five views forward their clicks to it. setVariable with BR.data, or
 * setServiceApplication, stores the handler in mServiceApplication and raises bit 0x1;
 * invalidateAll sets 0x2. Each requested rebind runs executeBindings, which takes and clears the
 * flags under the object lock. When either bit is set, it gives the card layout, three images and
 * submit button one reused ServiceApplicationClickListener, or null when no handler is set. The
 * three text views are mapped but not bound.
 */
package app.databinding3;

import com.norrinex.patient2qbj.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;

public class ServiceApplicationBinding extends ServiceApplicationBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids only for the text view slots 6 to 8; slot 0, the root, and slots 1 to 5, the clickable
     * views, are found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_patient_info, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_id_no, 8);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public ServiceApplicationClickListener clickListener;
    // 0x1: serviceApplication changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public ServiceApplicationBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds) );
    }
    public ServiceApplicationBinding(DataBindingComponent bindings, View root, Object[] views) {
        // Passed in parameter order: button (5), images (3, 2, 4), card layout (1), then text
        // views 8, 7, 6.
        super(bindings, root, 0, (android.widget.Button) views[5]
            , (android.widget.ImageView) views[3]
            , (android.widget.ImageView) views[2]
            , (android.widget.ImageView) views[4]
            , (android.widget.LinearLayout) views[1]
            , (android.widget.TextView) views[8]
            , (android.widget.TextView) views[7]
            , (android.widget.TextView) views[6]
        );
        // Clears the tags mapBindings used to locate the five clickable views and, below, the
        // root.
        this.submitButton.setTag(null);
        this.counterImage.setTag(null);
        this.frontImage.setTag(null);
        this.holdImage.setTag(null);
        this.cardLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Initial full rebind; with no handler yet, executeBindings sets null listeners on all
        // five views.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setServiceApplication((com.norrinex.patient2qbj.main.ServiceApplicationActivity.ServiceApplicationClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceApplication(com.norrinex.patient2qbj.main.ServiceApplicationActivity.ServiceApplicationClickHandler ServiceApplication) {
        this.mServiceApplication = ServiceApplication;
        synchronized(this) {
            // ORed so an earlier 0x2 survives; for example, setting the handler before the first
            // pass leaves 0x3, still handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Reading and clearing in one lock means a handler set during the pass raises a new
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norrinex.patient2qbj.main.ServiceApplicationActivity.ServiceApplicationClickHandler serviceApplication = mServiceApplication;
        ServiceApplicationClickListener serviceApplicationClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler leaves the listener null, which removes click handling from the
                // five views.
                if (serviceApplication != null) {
                    // One listener instance is created on first use and reused; setValue swaps its
                    // target handler.
                    serviceApplicationClickListener = (((clickListener == null) ? (clickListener = new ServiceApplicationClickListener()) : clickListener).setValue(serviceApplication));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views share one listener, and onClick passes the clicked View on to the
            // handler.
            this.cardLayout.setOnClickListener(serviceApplicationClickListener);
            this.counterImage.setOnClickListener(serviceApplicationClickListener);
            this.frontImage.setOnClickListener(serviceApplicationClickListener);
            this.holdImage.setOnClickListener(serviceApplicationClickListener);
            this.submitButton.setOnClickListener(serviceApplicationClickListener);
        }
    }
    /**
     * Forwards View clicks to the stored handler; executeBindings attaches it only after a
     * non-null setValue, so value is set when a click arrives.
     */
    public static class ServiceApplicationClickListener implements android.view.View.OnClickListener {
        public com.norrinex.patient2qbj.main.ServiceApplicationActivity.ServiceApplicationClickHandler value;
        public ServiceApplicationClickListener setValue(com.norrinex.patient2qbj.main.ServiceApplicationActivity.ServiceApplicationClickHandler value) {
            this.value = value;
            // Returns null for a null handler so the result can clear a view's listener directly.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }

}
