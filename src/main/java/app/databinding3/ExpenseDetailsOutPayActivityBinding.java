/*
 * Base binding for the out-pay expense details layout. It holds typed references to twelve views
 * and the current handler, and leaves setPresenter to subclasses. The shown subclass stores the
 * handler in mPresenter and wires the commit view's click to it.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.main.ExpenseDetailsOutPayActivity;

public abstract class ExpenseDetailsOutPayActivityBinding extends ViewDataBinding {
    /**
     * Holds the handler last given to setPresenter. The subclass reads it during executeBindings.
     * Assigning it directly sets no dirty bit, so the commit view is not rewired by that alone.
     */
    public ExpenseDetailsOutPayActivity.CommitOrderHandler mPresenter;

  @NonNull
  public final ImageView resultImage;
  @NonNull
  public final LinearLayout btLayout;
  @NonNull
  public final LinearLayout resultLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView admissionTimeView;
  @NonNull
  public final TextView cardNoView;
  @NonNull
  public final TextView commitText;
  @NonNull
  public final TextView patientNameView;
  @NonNull
  public final TextView doctorNameView;
  @NonNull
  public final TextView outNoView;
  @NonNull
  public final TextView totalAmountView;
  @NonNull
  public final TextView feeView;

  /**
   * Parameter order is fixed and positional. The subclass supplies array slots in this order, not
   * in slot order.
   */
  public ExpenseDetailsOutPayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView resultImage, LinearLayout btLayout, LinearLayout resultLayout, RecyclerView recyclerView,
      TextView admissionTimeView, TextView cardNoView, TextView commitText, TextView patientNameView,
      TextView doctorNameView, TextView outNoView, TextView totalAmountView, TextView feeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultImage = resultImage;
    this.btLayout = btLayout;
    this.resultLayout = resultLayout;
    this.recyclerView = recyclerView;
    this.admissionTimeView = admissionTimeView;
    this.cardNoView = cardNoView;
    this.commitText = commitText;
    this.patientNameView = patientNameView;
    this.doctorNameView = doctorNameView;
    this.outNoView = outNoView;
    this.totalAmountView = totalAmountView;
    this.feeView = feeView;
  }

  /**
   * An implementation needs to mark the binding dirty and request a rebind so the commit click
   * listener picks up the new handler.
   */
  public abstract void setPresenter(@Nullable ExpenseDetailsOutPayActivity.CommitOrderHandler Presenter);

}
