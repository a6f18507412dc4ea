package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the card switch header. The subclass passes views in this constructor's parameter
 * order.
 */
public abstract class CardSwitchBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout llSwitch;
  @NonNull
  public final TextView tvCardName;
  @NonNull
  public final TextView tvSwitch;

  /**
   * Only the switch row and its two texts are kept as fields.
   */
  public CardSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, LinearLayout llSwitch, TextView tvCardName, TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSwitch = llSwitch;
    this.tvCardName = tvCardName;
    this.tvSwitch = tvSwitch;
  }
}
