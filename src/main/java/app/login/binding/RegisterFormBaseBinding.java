/*
 * Declares the views of the included registration form: an ID-card input and a real-name input
 * with their error texts, a hint, an agreement text and a step-two layout. It also holds the click
 * listener that the containing screen pushes in through setAccount.
 */
package app.login.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.module_login.activity.RegisterAccountActivity;
import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;

public abstract class RegisterFormBaseBinding extends ViewDataBinding {
    /**
     * RegisterAccountBinding calls both setters during its executeBindings pass and passes null
     * when it has no listener or view model.
     */
    public abstract void setAccount(RegisterAccountActivity.RegisterClickListener account);
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
    public RegisterAccountActivity.RegisterClickListener account;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final LinearLayout stepTwoLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ClearEditText etIdCard;
    @NonNull
    public final ClearEditText etRealName;
    @NonNull
    public final TextView tvIdCardError;
    @NonNull
    public final TextView tvNameError;
    /**
     * Parameter order differs from field order; each view is stored under its field name.
     */
    public RegisterFormBaseBinding(Object _superBindingComponent, View _root, int _localFieldCount
        , TextView agreementText, ClearEditText etIdCard, ClearEditText etRealName
        , LinearLayout stepTwoLayout, TextView hintText, TextView tvIdCardError
        , TextView tvNameError) {
        // The local field count is the number of observables the concrete binding will track,
        // passed through unchanged.
        super(_superBindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText;
        this.stepTwoLayout = stepTwoLayout;
        this.hintText = hintText;
        this.etIdCard = etIdCard;
        this.etRealName = etRealName;
        this.tvIdCardError = tvIdCardError;
        this.tvNameError = tvNameError;
    }
}
