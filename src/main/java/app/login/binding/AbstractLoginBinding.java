/*
 * Base binding that keeps final references to a title view, three check boxes, a phone input, a
 * password input and seven tip labels, plus a mutable click-handler field. A subclass passes the
 * views to the constructor, which stores each one, and must implement setHandler.
 */
package app.login.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.module_login.activity.LoginActivity;

public abstract class AbstractLoginBinding extends ViewDataBinding {

  /**
   * Declared but never assigned in this class, so it starts as null.
   */
  public LoginActivity.ClickHandler mHandler;

  public final TextView firstTip;

  public final TextView secondTip;

  public final TextView thirdTip;

  public final TextView fourthTip;

  public final TextView fifthTip;

  public final TextView sixthTip;

  public final TextView seventhTip;

  public final ClearEditText phoneInput;

  public final ClearEditText passwordInput;

  public final TextView titleView;

  public final AppCompatCheckBox firstCheckBox;

  public final AppCompatCheckBox secondCheckBox;

  public final AppCompatCheckBox thirdCheckBox;

  /**
   * The parameter order (title, check boxes, inputs, then tips) differs from the field declaration
   * order, so callers must pass arguments in the order of this signature, not in field order.
   */
  public AbstractLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox,
      AppCompatCheckBox thirdCheckBox, ClearEditText phoneInput, ClearEditText passwordInput,
      TextView firstTip, TextView secondTip, TextView thirdTip, TextView fourthTip,
      TextView fifthTip, TextView sixthTip, TextView seventhTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTip = firstTip;
    this.secondTip = secondTip;
    this.thirdTip = thirdTip;
    this.fourthTip = fourthTip;
    this.fifthTip = fifthTip;
    this.sixthTip = sixthTip;
    this.seventhTip = seventhTip;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.titleView = titleView;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
  }

  public abstract void setHandler(LoginActivity.ClickHandler handler);

}
