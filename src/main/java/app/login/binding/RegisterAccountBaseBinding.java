/*
 * Holds the views and the two included form bindings of the registration screen. It also holds the
 * listener and view model that a subclass sets and pushes down into those forms.
 */
package app.login.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.norrinex.module_login.activity.RegisterAccountActivity;
import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;

public abstract class RegisterAccountBaseBinding extends ViewDataBinding {
    /**
     * RegisterAccountBinding implements this by storing the listener, setting its dirty bit and
     * requesting a rebind.
     */
    public abstract void setAccount(RegisterAccountActivity.RegisterClickListener account);
    /**
     * Written by the subclass setter and read in executeBindings. A direct write sets no dirty
     * bit, so it reaches the forms only when a later view-model or full-refresh pass runs.
     */
    public LoginViewModel mViewModel;
    public RegisterAccountActivity.RegisterClickListener account;
    @NonNull
    public final AppCompatCheckBox privacyCheckBox;
    @NonNull
    public final TextView oneStepTitle;
    @NonNull
    public final RegisterFormBaseBinding registerForm;
    @NonNull
    public final PhoneRegisterBindingBase realNameForm;
    @NonNull
    public final TextView secondStepTitle;
    @NonNull
    public final TextView oneStepNumber;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView secondStepNumber;
    @NonNull
    public final TextView tvTwo;
    public RegisterAccountBaseBinding(Object _superBindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox privacyCheckBox, TextView oneStepTitle, RegisterFormBaseBinding registerForm
        , PhoneRegisterBindingBase realNameForm, TextView secondStepTitle, TextView oneStepNumber
        , TextView tvOne, TextView secondStepNumber, TextView tvTwo) {
        super(_superBindingComponent, _root, _localFieldCount);
        this.privacyCheckBox = privacyCheckBox;
        this.oneStepTitle = oneStepTitle;
        this.registerForm = registerForm;
        // Registers the included binding as a child of this one, so the child's rebind requests
        // are routed through this binding.
        this.setContainedBinding(this.registerForm);
        this.realNameForm = realNameForm;
        // Same for the second form. Both must be registered before the subclass cascades
        // invalidateAll and executeBindings into them.
        this.setContainedBinding(this.realNameForm);
        this.secondStepTitle = secondStepTitle;
        this.oneStepNumber = oneStepNumber;
        this.tvOne = tvOne;
        this.secondStepNumber = secondStepNumber;
        this.tvTwo = tvTwo;
    }

}
