/*
 * Binds the phone-registration layout. The constructor pulls thirteen views out of the inflated
 * layout and hands eleven of them to the base class. The click handler set through setAccount or
 * setVariable is wrapped in a PhoneClickListener and attached to the submit button, the password
 * checkbox, the get-code text and tvTip3. A long of dirty bits, guarded by the object's lock,
 * records what changed: the setters and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears the bits before applying listeners. The view model is
 * accepted but never bound.
 */
package app.login.binding;

import com.norrinex.patient2qbj.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.module_login.activity.RegisterAccountActivity;
import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;

import com.norrinex.patient2qbj.BR;

public class PhoneRegisterBinding extends PhoneRegisterBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views found by id rather than by binding tag to their slots in the view
     * array, here slots 7 to 12, which hold the edit texts and their tip texts.
     */
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout llTop;
    public final LinearLayout llBottom;

    /**
     * Created on the first pass that has a non-null handler and reused after that; later passes
     * only swap its handler.
     */
    public PhoneClickListener clickListener;

    // Dirty bits: 1 = click handler, 4 = invalidate all
    public long dirtyFlags = -1;

    public PhoneRegisterBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 13-slot array, placing tagged views by their tag and the ids in
        // sViewsWithIds by their mapped slot; the other constructor then casts each slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true only for the two variables this layout declares, so the caller can tell
        // that an unknown id was ignored.
        if (BR.account == variableId) {
            setAccount((RegisterAccountActivity.RegisterClickListener) value);
        } else if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true right after construction, since invalidateAll leaves bit 4 set until the
            // first executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bit is dropped; bit 4 alone already passes
            // the mask-5 test in executeBindings, so the pass still attaches the listeners.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copies and clears under the lock, so a setter that runs during this pass sets a
            // fresh bit and gets its own later pass.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        RegisterAccountActivity.RegisterClickListener handler = this.handler;
        PhoneClickListener clickListener = null;
        // Mask 5 covers bit 1 (handler changed) and bit 4 (invalidate all); with a null handler,
        // clickListener stays null.
        if ((dirty & 5) != 0 && handler != null) {
            if ((clickListener = this.clickListener) == null)
                this.clickListener = clickListener = new PhoneClickListener().setHandler(handler);
            else
                clickListener = clickListener.setHandler(handler);
        }
        // Runs even when the handler is null, so clearing the handler removes the listener from
        // all four views. Example: right after construction dirty is 4, and with no handler set
        // yet, each view gets a null listener.
        if ((dirty & 5) != 0) {
            btnSubmit.setOnClickListener(clickListener);
            cbLookPass.setOnClickListener(clickListener);
            tvGetCode.setOnClickListener(clickListener);
            tvTip3.setOnClickListener(clickListener);
        }
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
    }

    public PhoneRegisterBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (TextView) objects[5]
                , (AppCompatCheckBox) objects[4]
                , (ClearEditText) objects[11]
                , (ClearEditText) objects[7]
                , (ClearEditText) objects[9]
                , (LinearLayout) objects[0]
                , (TextView) objects[6]
                , (TextView) objects[10]
                , (TextView) objects[3]
                , (TextView) objects[12]
                , (TextView) objects[8]
        );
        // Clears the binding tags that mapBindings matched these views by.
        btnSubmit.setTag(null);
        cbLookPass.setTag(null);
        llTop = (LinearLayout) objects[1];
        llTop.setTag(null);
        llBottom = (LinearLayout) objects[2];
        llBottom.setTag(null);
        stepOneLayout.setTag(null);
        tvGetCode.setTag(null);
        tvTip3.setTag(null);

        // setRootTag links the root view back to this binding; invalidateAll then sets bit 4 so
        // the first pass attaches the listeners.
        setRootTag(view);
        invalidateAll();
    }

    public static class PhoneClickListener implements View.OnClickListener {
        public RegisterAccountActivity.RegisterClickListener handler;

        public PhoneClickListener setHandler(RegisterAccountActivity.RegisterClickListener handler) {
            this.handler = handler;
            // Returns null for a null handler so the result can go straight to setOnClickListener
            // to clear it; executeBindings only calls this with a non-null handler.
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Every click from the four views goes to the one handler, which receives the clicked
            // View and can tell them apart by it.
            handler.onClick(view);
        }
    }

    @Override
    public void setAccount(RegisterAccountActivity.RegisterClickListener handler) {
        // The base-class field is written before bit 1 is set; executeBindings reads it only after
        // taking the bits.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the base was built with a local field count of
        // 0, so field changes never cause a rebind.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone_number, 7);
        sViewsWithIds.put(R.id.tv_phone_tip, 8);
        sViewsWithIds.put(R.id.et_verification_code, 9);
        sViewsWithIds.put(R.id.tv_code_tip, 10);
        sViewsWithIds.put(R.id.et_password, 11);
        sViewsWithIds.put(R.id.tv_pass_tip, 12);
    }
}
