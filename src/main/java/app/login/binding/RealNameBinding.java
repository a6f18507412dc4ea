/*
 * Binds the real-name registration form. The constructor takes eight views from the inflated
 * layout, passes seven to RegisterFormBaseBinding and keeps the root LinearLayout itself.
 * setAccount or setVariable stores the click handler and marks bit 2, and invalidateAll marks bit
 * 4. Each executeBindings pass takes and clears those bits under the object's lock; if either is
 * set, it wraps the handler in a reused RealNameClickListener and attaches it. As in the phone
 * form, the view model is accepted and ignored.
 */
package app.login.binding;

import com.norrinex.patient2qbj.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.module_login.activity.RegisterAccountActivity;
import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;

import com.norrinex.patient2qbj.BR;

/**
 * Binding for the real-name form. Its only work is setting click listeners on tvNameError and
 * hintText from the handler variable.
 */
public class RealNameBinding extends RegisterFormBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four layout ids to slots 4 to 7 of the view array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Made on the first pass that has a non-null account and kept after that; later passes only
     * swap its handler.
     */
    public RealNameClickListener clickListener;
    public final LinearLayout rootLayout;

    // Dirty bits: 2 = click handler, 4 = invalidate all
    public long dirtyFlags = -1;

    public RealNameBinding(DataBindingComponent bindingComponent, View view) {
        // The array has eight slots because the indices read by the other constructor run from 0
        // to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Unknown variable ids return false so the caller knows they were not set.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) value);
        } else if (BR.account == variableId) {
            setAccount((RegisterAccountActivity.RegisterClickListener) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction until the first pass, because invalidateAll leaves bit 4
            // set.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is one of the two bits that mask 6 tests, so an invalidate alone re-attaches
            // the listeners.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    public RealNameBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0
                , (TextView) views[2]
                , (ClearEditText) views[6]
                , (ClearEditText) views[4]
                , (LinearLayout) views[0]
                , (TextView) views[3]
                , (TextView) views[7]
                , (TextView) views[5]
        );
        this.tvNameError.setTag(null);

        // The root LinearLayout comes from slot 1 and is kept here rather than in the base class;
        // its binding tag is cleared like the others.
        rootLayout = (LinearLayout) views[1];
        rootLayout.setTag(null);
        stepTwoLayout.setTag(null);
        hintText.setTag(null);
        setRootTag(view);
        // Sets bit 4 so the first executeBindings attaches the listeners, or null ones if no
        // account has been set yet.
        invalidateAll();
    }

    @Override
    public void setAccount(RegisterAccountActivity.RegisterClickListener account) {
        // Written before bit 2 is set; executeBindings reads it only after taking the bits.
        this.account = account;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Taken and cleared under the lock, so a setter that races this pass gets its own
            // later pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        RegisterAccountActivity.RegisterClickListener register = account;
        RealNameClickListener listener = null;
        // Mask 6 is bit 2 (account changed) or bit 4 (invalidate all). Example: after setAccount
        // on a fresh binding, flags is 4 | 2 = 6, so a listener is created and set on both views.
        if ((flags & 6) != 0 && register != null) {
            if (clickListener == null)
                clickListener = new RealNameClickListener();
            // setHandler returns this same instance here because register is non-null.
            listener = clickListener.setHandler(register);
        }
        // Runs with a null listener when account is null, which removes click handling from both
        // views.
        if ((flags & 6) != 0) {
            this.tvNameError.setOnClickListener(listener);
            hintText.setOnClickListener(listener);
        }
    }

    public static class RealNameClickListener implements View.OnClickListener {
        public RegisterAccountActivity.RegisterClickListener handler;

        public RealNameClickListener setHandler(RegisterAccountActivity.RegisterClickListener handler) {
            this.handler = handler;
            // Returns null for a null handler, so the result can go straight to setOnClickListener
            // to clear it.
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Both views route to the same handler, which receives the clicked View.
            handler.onClick(view);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so field changes never trigger a rebind.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_real_name, 4);
        sViewsWithIds.put(R.id.tv_real_name_tip, 5);
        sViewsWithIds.put(R.id.et_id_card_number, 6);
        sViewsWithIds.put(R.id.tv_id_card_tip, 7);
    }
}
