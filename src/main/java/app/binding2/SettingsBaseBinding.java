/*
 * Holds six settings rows, an icon and two text views for subclasses that look the views up and
 * pass them in.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {

  public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btLogout,
      ImageView squircleView, RelativeLayout info, RelativeLayout row1, RelativeLayout row2, RelativeLayout row3,
      RelativeLayout row4, RelativeLayout row5, RelativeLayout actionButton, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored by position, not by parameter name: the btLogout text becomes titleView, while the
    // parameter named titleView becomes ramValueView. row1, row2, row3, row5 and actionButton
    // become addressRow, notificationRow, ramRow, privacyRow and aboutRow, and info becomes
    // accountRow.
    this.titleView = btLogout;
    this.iconView = squircleView;
    this.accountRow = info;
    this.addressRow = row1;
    this.notificationRow = row2;
    this.ramRow = row3;
    this.privacyRow = row5;
    this.aboutRow = actionButton;
    this.ramValueView = titleView;
  }


  @NonNull
  public final RelativeLayout accountRow;
  @NonNull
  public final RelativeLayout addressRow;
  @NonNull
  public final RelativeLayout notificationRow;
  @NonNull
  public final RelativeLayout ramRow;
  @NonNull
  public final RelativeLayout privacyRow;
  @NonNull
  public final RelativeLayout aboutRow;
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView ramValueView;
}
