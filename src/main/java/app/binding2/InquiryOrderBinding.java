/*
 * Declares the views of an inquiry order card for bindings that extend it: two ConstraintLayouts,
 * an avatar and a status image, five rows, a list and eighteen text views, plus a click listener
 * slot. Its constructor takes the views looked up from the layout and stores them under generic
 * field names. Subclasses implement setClickListener and decide which views the listener reaches.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InquiryOrderBinding extends ViewDataBinding {

  public InquiryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
      ConstraintLayout clBottom, ConstraintLayout clContent, Guideline guideline1, ImageView ivStatus, ImageView ivAvatar,
      ImageView ivStatus2, View view, LinearLayout llVideo, LinearLayout llComputer, LinearLayout llClinic, LinearLayout
      llViewOne, LinearLayout llTel, LinearLayout llViewTwo, LinearLayout llApplyMime, LinearLayout tvOrganization, RecyclerView
      recyclerView, TextView tvDept, TextView tvPostName, TextView tvDoctorName, TextView tvOrderIdTitle, TextView
      tvOrderId, TextView tvCreateTime, TextView tvAdviceSource, TextView tvOrder, TextView tvPatientStatus, TextView
      tvAllFee, TextView tvHandleTime, TextView tvNetNum, TextView tvBtHandle, TextView tvStartTime, TextView tvOrderName,
      TextView expiresTime, TextView tvOnlineStatus, TextView tvPayTime, TextView tvPayMethod, TextView tvSerialNumber,
      TextView tvRemark, TextView tvBtCancel, View viewOne) {
    // Field names do not follow the parameters: rowFive holds the tvOrganization layout,
    // avatarView holds ivAvatar and statusIcon holds ivStatus2.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = clBottom;
    this.bottomLayout = clContent;
    this.avatarView = ivAvatar;
    this.statusIcon = ivStatus2;
    this.dividerView = view;
    // rowOne to rowFour hold llVideo, llComputer, llClinic and llTel, in that order.
    this.rowOne = llVideo;
    this.rowTwo = llComputer;
    this.rowThree = llClinic;
    this.rowFour = llTel;
    this.rowFive = tvOrganization;
    this.listView = recyclerView;
    // infoText1 to infoText18 follow the parameter order from tvDept to tvBtCancel, skipping
    // tvOrderName, expiresTime, tvSerialNumber and tvRemark. For example, infoText13 is tvBtHandle
    // and infoText14 is tvStartTime.
    this.infoText1 = tvDept;
    this.infoText2 = tvPostName;
    this.infoText3 = tvDoctorName;
    this.infoText4 = tvOrderIdTitle;
    this.infoText5 = tvOrderId;
    this.infoText6 = tvCreateTime;
    this.infoText7 = tvAdviceSource;
    this.infoText8 = tvOrder;
    this.infoText9 = tvPatientStatus;
    this.infoText10 = tvAllFee;
    this.infoText11 = tvHandleTime;
    this.infoText12 = tvNetNum;
    this.infoText13 = tvBtHandle;
    this.infoText14 = tvStartTime;
    this.infoText15 = tvOnlineStatus;
    this.infoText16 = tvPayTime;
    this.infoText17 = tvPayMethod;
    this.infoText18 = tvBtCancel;
  }

  /**
   * Declared for subclasses; this class itself never attaches clickListener to a view.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener clickListener;

  /** The pay button and the total line BillDetailActivity reads; set by the layout's binding class. */
  public android.widget.TextView confirmButton;
  /**
   * Not final and not assigned in this constructor, so totalText, like confirmButton, is null
   * until assigned elsewhere.
   */
  public android.widget.TextView totalText;

  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ConstraintLayout bottomLayout;
  @NonNull
  public final ImageView avatarView;
  @NonNull
  public final ImageView statusIcon;
  /**
   * Comes from the parameter named view, a plain View rather than a TextView or a layout.
   */
  @NonNull
  public final View dividerView;
  @NonNull
  public final LinearLayout rowOne;
  @NonNull
  public final LinearLayout rowTwo;
  @NonNull
  public final LinearLayout rowThree;
  @NonNull
  public final LinearLayout rowFour;
  @NonNull
  public final LinearLayout rowFive;
  @NonNull
  public final RecyclerView listView;
  /**
   * infoText fields are numbered by constructor position, not by layout meaning; see the
   * constructor for which view each one holds.
   */
  @NonNull
  public final TextView infoText1;

  @NonNull
  public final TextView infoText2;

  @NonNull
  public final TextView infoText3;

  @NonNull
  public final TextView infoText4;

  @NonNull
  public final TextView infoText5;

  @NonNull
  public final TextView infoText6;

  @NonNull
  public final TextView infoText7;

  @NonNull
  public final TextView infoText8;

  @NonNull
  public final TextView infoText9;

  @NonNull
  public final TextView infoText10;

  @NonNull
  public final TextView infoText11;

  @NonNull
  public final TextView infoText12;

  @NonNull
  public final TextView infoText13;

  @NonNull
  public final TextView infoText14;

  @NonNull
  public final TextView infoText15;

  @NonNull
  public final TextView infoText16;

  @NonNull
  public final TextView infoText17;

  @NonNull
  public final TextView infoText18;
}
