/*
 * Holds a root row and four text views for order item bindings; subclasses look the views up and
 * pass them in.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OrderItemBaseBinding extends ViewDataBinding {

  public OrderItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAdviceSource,
      TextView mDeptTag, TextView mInquiryStatusTag, TextView tvDept, TextView tvTabTitle,
      TextView tvCreateTimeTip) {
    // Fields are filled by position: firstText from mDeptTag, secondText from mInquiryStatusTag,
    // thirdText from tvDept and fourthText from tvCreateTimeTip, while tvTabTitle is not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootRow = llAdviceSource;
    this.firstText = mDeptTag;
    this.secondText = mInquiryStatusTag;
    this.thirdText = tvDept;
    this.fourthText = tvCreateTimeTip;
  }

  @NonNull
  public final LinearLayout rootRow;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;
  @NonNull
  public final TextView fourthText;
}
