/*
 * Base binding that holds four final labels and a mutable click-handler field; the constructor
 * stores the labels it is given, and LoginAgainBinding supplies setHandler.
 */
package app.login.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norrinex.module_login.activity.LoginAgainActivity;

public abstract class AbstractLoginAgainBinding extends ViewDataBinding {

  public LoginAgainActivity.AgainClickHandler mHandler;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public AbstractLoginAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  /**
   * LoginAgainBinding implements this by storing the handler, setting dirty bit 0x1 and requesting
   * a rebind that attaches the handler to three of the labels.
   */
  public abstract void setHandler(LoginAgainActivity.AgainClickHandler handler);

}
