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
    public abstract void setAccount(RegisterAccountActivity.RegisterClickListener account);
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
    public RegisterAccountActivity.RegisterClickListener account;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ClearEditText inputPassword;
    @NonNull
    public final ClearEditText inputPhone;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView titleText;
    public RegisterFormBaseBinding(Object _superBindingComponent, View _root, int _localFieldCount
        , TextView agreementText, ClearEditText inputPassword, ClearEditText inputPhone
        , LinearLayout formLayout, TextView hintText, TextView submitText
        , TextView titleText) {
        super(_superBindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText;
        this.formLayout = formLayout;
        this.hintText = hintText;
        this.inputPassword = inputPassword;
        this.inputPhone = inputPhone;
        this.submitText = submitText;
        this.titleText = titleText;
    }
}
