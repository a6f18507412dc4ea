/*
 * Binds the two-step registration screen: a root layout, a frame holding two included form
 * layouts, step labels and a privacy check box. A click listener and a view model set here are
 * pushed into both included bindings, and the step labels share one click listener. Dirty bits
 * record what changed, and executeBindings applies only the matching parts. It then runs both
 * child bindings in the same pass, and hasPendingBindings and invalidateAll cascade to the
 * children too.
 */
package app.login.binding;

import com.norrinex.patient2qbj.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrinex.patient2qbj.BR;

import com.norrinex.module_login.activity.RegisterAccountActivity;
import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;

public class RegisterAccountBinding extends RegisterAccountBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots in all. The view in slot 1 includes two layouts whose bindings land in
        // slots 4 and 5, and slots 6 to 10 come from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[]{"register_view", "real_name_authentication_view"},
                new int[]{4, 5},
                new int[]{R.layout.register_view, R.layout.real_name_authentication_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_one_step_title_number, 6);
        sViewsWithIds.put(R.id.one_step_title, 7);
        sViewsWithIds.put(R.id.tv_second_step_title_number, 8);
        sViewsWithIds.put(R.id.second_step_title, 9);
        sViewsWithIds.put(R.id.cb_remember_privacy, 10);
    }

    public final FrameLayout frameContainer;
    public final LinearLayout layoutRoot;
    public RegisterAccountBinding.RegisterAccountClickListener clickListener;


    public RegisterAccountBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 11 slots from tagged views, the two includes and the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public RegisterAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per included binding, matching onFieldChange ids 0 and 1.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
                , (android.widget.TextView) bindings[7]
                ,
                (RegisterFormBaseBinding) bindings[5]
                ,
                (PhoneRegisterBindingBase) bindings[4]

                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
        );

        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        this.tvOne.setTag(null);
        this.tvTwo.setTag(null);
        setRootTag(root);
        // Invalidates this binding and both children, so the first pass pushes the initial,
        // possibly null, listener and view model down.
        invalidateAll();
    }

    /**
     * Bits: 0x1 real-name form changed, 0x2 register form changed, 0x4 account, 0x8 view model,
     * 0x10 full refresh.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. A child with pending work also counts, since
        // executeBindings runs the children as well.
        if (realNameForm.hasPendingBindings()) {
            return true;
        }
        if (registerForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10;
        }
        realNameForm.invalidateAll();
        registerForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is treated as the real-name form and id 1 as the register form; other ids report no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeRealNameForm((PhoneRegisterBindingBase) object, fieldId);
            case 1:
                return onChangeRegisterForm((RegisterFormBaseBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeRealNameForm(PhoneRegisterBindingBase RealNameForm, int fieldId) {
        // Only a whole-object notification (BR._all) sets the bit. Single-property notifications
        // return false and leave the flags as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRegisterForm(RegisterFormBaseBinding RegisterForm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts BR.account and BR.viewModel; any other id returns false.
        boolean variableSet = true;
        if (BR.account == variableId) {
            setAccount((com.norrinex.module_login.activity.RegisterAccountActivity.RegisterClickListener) variable);

        } else if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccount(@Nullable RegisterAccountActivity.RegisterClickListener Account) {
        this.account = Account;
        synchronized (this) {
            // 0x4 is the account bit, tested by mask 0x14 in executeBindings.
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is the view-model bit, tested by mask 0x18 in executeBindings.
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reads and clears in one locked step, so bits set while this pass runs survive for
            // the next one.
            this.dirtyFlags = 0;
        }
        RegisterAccountActivity.RegisterClickListener Account = this.account;
        RegisterAccountBinding.RegisterAccountClickListener AccountHandleClickAndroidViewViewJavaLangObjectNull = null;
        LoginViewModel viewModel = this.mViewModel;

        // Mask 0x14 is account or full refresh. Example: setAccount alone gives flags 0x4. Since
        // 0x4 & 0x14 = 0x4, this block runs, while 0x4 & 0x18 = 0, so the view model is not pushed
        // again.
        if ((dirtyFlags & 0x14L) != 0) {


            // A null account leaves the wrapper null, which removes the step labels' click
            // listeners and passes null to both forms.
            if (Account != null) {
                if (clickListener == null) {
                    clickListener = new RegisterAccountClickListener();
                }
                AccountHandleClickAndroidViewViewJavaLangObjectNull = clickListener.setListener(Account);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The forms receive the raw listener, while tvOne and tvTwo receive the wrapper that
            // forwards to it.
            registerForm.setAccount(Account);
            realNameForm.setAccount(Account);
            this.tvOne.setOnClickListener(AccountHandleClickAndroidViewViewJavaLangObjectNull);
            this.tvTwo.setOnClickListener(AccountHandleClickAndroidViewViewJavaLangObjectNull);
        }
        // Mask 0x18 is view model or full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            registerForm.setViewModel(viewModel);
            realNameForm.setViewModel(viewModel);
        }
        // Runs the children's pending bindings now, so values just pushed into them reach their
        // views without waiting for a separate rebind.
        ViewDataBinding.executeBindingsOn(realNameForm);
        ViewDataBinding.executeBindingsOn(registerForm);
    }

    // Listener Stub Implementations
    public static class RegisterAccountClickListener implements View.OnClickListener {
        /**
         * Target of forwarded clicks; replaced on each pass that applies the account bit.
         */
        public RegisterAccountActivity.RegisterClickListener listener;

        public RegisterAccountBinding.RegisterAccountClickListener setListener(RegisterAccountActivity.RegisterClickListener listener) {
            this.listener = listener;
            // Null for a null listener, so setOnClickListener receives null and the click is
            // cleared.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // Forwards the clicked view, so one listener serves both step labels.
            this.listener.onClick(v);
        }
    }
}
