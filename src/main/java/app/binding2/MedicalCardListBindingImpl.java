/*
 * Binds the medical card list layout and routes clicks on its add button to a proxy supplied by
 * the activity. setProxy stores the proxy and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings, run by the rebind pass, checks both bits through mask 0x3 and installs one
 * reused MedicalCardListClickListener on btnAdd. That listener forwards each click to the proxy it
 * was last bound to.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;

import com.norrinex.common.view.NoDataView;
import com.norrinex.module_mine.activity.MedicalCardListActivity;

/**
 * MedicalCardListActivity
 * @see MedicalCardListActivity
 */
public class MedicalCardListBindingImpl extends MedicalCardListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 (btnAdd) has no entry in this table and is found through its binding tag, which
        // is why the constructor clears btnAdd's tag.
        sViewsWithIds.put(R.id.rv_medical_card_list, 2);
        sViewsWithIds.put(R.id.view_no_data, 3);
    }
    // views
    @NonNull
    public final LinearLayout mRoot;
    // variables
    @Nullable
    public MedicalCardListClickListener mClickListener;

    public MedicalCardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MedicalCardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (RecyclerView) bindings[2]
            , (NoDataView) bindings[3]
            );
        this.btnAdd.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.proxy == variableId) {
            setProxy((MedicalCardListActivity.BindCardClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProxy(@Nullable MedicalCardListActivity.BindCardClickListener Proxy) {
        this.proxy = Proxy;
        synchronized(this) {
            // OR keeps 0x2 if a full invalidation is still pending. Right after construction, this
            // makes the flags 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that proxy changed; requestRebind then schedules the pass
        // that runs executeBindings.
        notifyPropertyChanged(BR.proxy);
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
            // The flags are copied and zeroed under the lock, so a setProxy that lands during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.binding2.MedicalCardListBindingImpl.MedicalCardListClickListener androidViewViewOnClickListenerAtProxy = null;
        MedicalCardListActivity.BindCardClickListener proxy = this.proxy;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null proxy leaves the local listener null, so the button below loses its click
            // listener rather than keeping one bound to an old proxy.
            if (proxy != null) {
                app.binding2.MedicalCardListBindingImpl.MedicalCardListClickListener androidViewViewOnClickListenerForBindingAndroidViewViewOnClickListener = mClickListener;
                if (androidViewViewOnClickListenerForBindingAndroidViewViewOnClickListener == null) {
                    // Created once and reused on later passes, where bind swaps in the current
                    // proxy.
                    androidViewViewOnClickListenerForBindingAndroidViewViewOnClickListener = new MedicalCardListClickListener();
                    this.mClickListener = androidViewViewOnClickListenerForBindingAndroidViewViewOnClickListener;
                }
                androidViewViewOnClickListenerAtProxy = androidViewViewOnClickListenerForBindingAndroidViewViewOnClickListener.bind(proxy);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as above, so the button is updated whenever the listener was
            // recomputed, including to null.
            this.btnAdd.setOnClickListener(androidViewViewOnClickListenerAtProxy);
        }
    }
    // Listener Stub Implementations
    public static class MedicalCardListClickListener implements android.view.View.OnClickListener{
        public MedicalCardListActivity.BindCardClickListener handler;
        public MedicalCardListClickListener bind(MedicalCardListActivity.BindCardClickListener handler) {
            this.handler = handler;
            // A null handler yields null, so setOnClickListener(null) clears the button's listener
            // instead of installing one whose onClick would call through a null handler.
            return this.handler == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;



}
