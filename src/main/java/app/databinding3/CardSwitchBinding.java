/*
 * Base binding for a card row with a switch. It holds typed references to the switch container and
 * two text views so callers can reach them directly. A subclass locates the views and passes them
 * in.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardSwitchBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout switchLayout;
  @NonNull
  public final TextView cardNameView;
  @NonNull
  public final TextView switchView;

  /**
   * Called by the generated subclass once it has mapped the views. The local field count is
   * forwarded unchanged to ViewDataBinding.
   */
  public CardSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, LinearLayout switchLayout, TextView cardNameView, TextView switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchLayout = switchLayout;
    this.cardNameView = cardNameView;
    this.switchView = switchView;
  }
}
