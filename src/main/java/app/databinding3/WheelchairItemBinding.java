/*
 * Base binding for a list item that keeps a typed reference to a single text view, the one passed
 * as tvName, in the field titleView.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class WheelchairItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  public WheelchairItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNum, CardView rootLayout, TextView tvName, ImageView ivChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = tvName;
  }


}
