/*
 * Holds typed references to a form's two buttons, two check boxes, five text inputs, two layouts
 * and six text labels, plus a mutable click-handler field, on top of ViewDataBinding.
 * ForgetPasswordBinding pulls the views out of its bindings array, passes them to this
 * constructor, and implements setHandler.
 */
package app.login.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.module_login.activity.ForgetPasswordActivity;

public abstract class AbstractForgetPasswordBinding extends ViewDataBinding {

  /**
   * Not final, so it can be replaced after construction. ForgetPasswordBinding.setHandler assigns
   * it, and that class's executeBindings reads it to build the shared click listener.
   */
  public ForgetPasswordActivity.ClickHandler mHandler;

  public final Button firstButton;

  public final Button secondButton;

  public final AppCompatCheckBox firstCheckBox;

  public final AppCompatCheckBox secondCheckBox;

  public final ClearEditText idCardNumberInput;

  public final ClearEditText newPasswordInput;

  public final ClearEditText newPassword2Input;

  public final ClearEditText phoneNumberInput;

  public final ClearEditText verificationCodeInput;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final TextView codeTip;

  public final TextView sendCodeView;

  public final TextView idCardTip;

  public final TextView passTip;

  public final TextView phoneTip;

  /**
   * Hands the component, root and _localFieldCount to ViewDataBinding, then stores each view
   * argument unchanged in the field of the same name.
   */
  public AbstractForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button firstButton, Button secondButton,
      AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox, ClearEditText idCardNumberInput,
      ClearEditText newPasswordInput, ClearEditText newPassword2Input,
      ClearEditText phoneNumberInput, ClearEditText verificationCodeInput,
      LinearLayout firstLayout, LinearLayout secondLayout, TextView codeTip, TextView sendCodeView,
      TextView idCardTip, TextView passTip, TextView phoneTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.idCardNumberInput = idCardNumberInput;
    this.newPasswordInput = newPasswordInput;
    this.newPassword2Input = newPassword2Input;
    this.phoneNumberInput = phoneNumberInput;
    this.verificationCodeInput = verificationCodeInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.codeTip = codeTip;
    this.sendCodeView = sendCodeView;
    this.idCardTip = idCardTip;
    this.passTip = passTip;
    this.phoneTip = phoneTip;
  }

  /**
   * ForgetPasswordBinding implements this by storing the handler in mHandler, setting dirty bit
   * 0x1 and requesting a rebind.
   */
  public abstract void setHandler(ForgetPasswordActivity.ClickHandler handler);

}
