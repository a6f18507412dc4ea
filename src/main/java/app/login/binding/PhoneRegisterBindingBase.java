package app.login.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.module_login.activity.RegisterAccountActivity;
import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;

/**
 * Shared view fields for the phone registration form. The subclass passes views from its array in
 * exactly this parameter order, so reordering parameters breaks its casts.
 */
public abstract class PhoneRegisterBindingBase extends ViewDataBinding {
    public final TextView btnSubmit;
    public final AppCompatCheckBox cbAgreement;
    public final ClearEditText etPrimary;
    public final ClearEditText etSecondary;
    public final ClearEditText etTertiary;
    public final LinearLayout llContainer;
    public final TextView tvTip1;
    public final TextView tvTip2;
    public final TextView tvTip3;
    public final TextView tvTip4;
    public final TextView tvTip5;
    /**
     * Written by the subclass's setRegisterHandler before it sets its dirty bit. Each rebinding
     * pass reads it.
     */
    public RegisterAccountActivity.RegisterClickListener handler;

    public PhoneRegisterBindingBase(Object bindingComponent, View view, int localFieldCount,
                                    TextView btnSubmit, AppCompatCheckBox cbAgreement,
                                    ClearEditText etPrimary, ClearEditText etSecondary, ClearEditText etTertiary,
                                    LinearLayout llContainer, TextView tvTip1, TextView tvTip2, TextView tvTip3, TextView tvTip4,
                                    TextView tvTip5) {
        super(bindingComponent, view, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cbAgreement = cbAgreement;
        this.etPrimary = etPrimary;
        this.etSecondary = etSecondary;
        this.etTertiary = etTertiary;
        this.llContainer = llContainer;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvTip3 = tvTip3;
        this.tvTip4 = tvTip4;
        this.tvTip5 = tvTip5;
    }

    public abstract void setRegisterHandler(RegisterAccountActivity.RegisterClickListener handler);

    public abstract void setLoginViewModel(LoginViewModel viewModel);
}
