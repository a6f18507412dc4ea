/*
 * Abstract holder for the phone-registration layout's views and its click-handler variable,
 * extended by PhoneRegisterBinding. The subclass constructor casts views out of the mapped array
 * and passes them to this constructor in one fixed order, after which each view field is final.
 * The two abstract setters are the entry points the subclass implements to record a change and
 * schedule a rebind.
 */
package app.login.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.module_login.activity.RegisterAccountActivity;
import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;

public abstract class PhoneRegisterBindingBase extends ViewDataBinding {
    public final TextView btnSubmit;
    public final AppCompatCheckBox cbLookPass;
    public final ClearEditText etPassword;
    public final ClearEditText etPhone;
    public final ClearEditText etCode;
    public final LinearLayout stepOneLayout;
    public final TextView tvGetCode;
    public final TextView tvCodeError;
    public final TextView tvTip3;
    public final TextView tvPasswordError;
    public final TextView tvPhoneError;
    /**
     * Written by the subclass's setAccount before it sets its dirty bit. Each rebinding
     * pass reads it.
     */
    public RegisterAccountActivity.RegisterClickListener handler;

    /**
     * The argument order must match the subclass's super call exactly: several parameters share
     * the type TextView or ClearEditText, so a swap would still compile but bind the wrong view to
     * a field.
     */
    public PhoneRegisterBindingBase(Object bindingComponent, View view, int localFieldCount,
                                    TextView btnSubmit, AppCompatCheckBox cbLookPass,
                                    ClearEditText etPassword, ClearEditText etPhone, ClearEditText etCode,
                                    LinearLayout stepOneLayout, TextView tvGetCode, TextView tvCodeError, TextView tvTip3, TextView tvPasswordError,
                                    TextView tvPhoneError) {
        // localFieldCount is passed on unchanged; the subclass passes 0, so no observable fields
        // are watched.
        super(bindingComponent, view, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cbLookPass = cbLookPass;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.stepOneLayout = stepOneLayout;
        this.tvGetCode = tvGetCode;
        this.tvCodeError = tvCodeError;
        this.tvTip3 = tvTip3;
        this.tvPasswordError = tvPasswordError;
        this.tvPhoneError = tvPhoneError;
    }

    public abstract void setAccount(RegisterAccountActivity.RegisterClickListener handler);

    /**
     * The subclass implements this with an empty body, so a view model passed here is not kept.
     */
    public abstract void setViewModel(LoginViewModel viewModel);
}
