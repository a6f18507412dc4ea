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

/**
 * Base for the outpatient payment detail binding. It holds the views and the presenter that the
 * subclass binds.
 */
public abstract class ExpenseDetailsOutPayActivityBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setPresenter and read in executeBindings. It is null until a
     * presenter is given.
     */
    public ExpenseDetailsOutPayActivity.CommitOrderHandler mPresenter;

  @NonNull
  public final ImageView ivResult;
  @NonNull
  public final LinearLayout llBtView;
  @NonNull
  public final LinearLayout llResult;
  @NonNull
  public final RecyclerView rvList;
  @NonNull
  public final TextView tvAdmissionTime;
  @NonNull
  public final TextView tvCardNo;
  @NonNull
  public final TextView tvDeptName;
  @NonNull
  public final TextView tvPatientName;
  @NonNull
  public final TextView tvResponsibilityDoctor;
  @NonNull
  public final TextView tvTotalAmount;
  @NonNull
  public final TextView tvTotalAmount2;
  @NonNull
  public final TextView tvOutNo;

  /**
   * Subclasses must pass views in exactly this parameter order. Every one is stored, and the
   * fields are marked non-null.
   */
  public ExpenseDetailsOutPayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivResult, LinearLayout llBtView, LinearLayout llResult, RecyclerView rvList,
      TextView tvAdmissionTime, TextView tvCardNo, TextView tvDeptName, TextView tvPatientName,
      TextView tvResponsibilityDoctor, TextView tvTotalAmount, TextView tvTotalAmount2, TextView tvOutNo) {
    // _localFieldCount is the number of observed fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResult = ivResult;
    this.llBtView = llBtView;
    this.llResult = llResult;
    this.rvList = rvList;
    this.tvAdmissionTime = tvAdmissionTime;
    this.tvCardNo = tvCardNo;
    this.tvDeptName = tvDeptName;
    this.tvPatientName = tvPatientName;
    this.tvResponsibilityDoctor = tvResponsibilityDoctor;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmount2 = tvTotalAmount2;
    this.tvOutNo = tvOutNo;
  }

  /**
   * The subclass records the presenter and schedules a rebind. Null is allowed.
   */
  public abstract void setPresenter(@Nullable ExpenseDetailsOutPayActivity.CommitOrderHandler Presenter);

}
