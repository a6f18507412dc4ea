/*
 * Holds direct references to the views of one drug row, so callers reach them without looking them
 * up. The constructor receives them already located and stores them in final public fields.
 * DrugDetailAdapter fills the text views, toggles lineDivider and sets the click listener on
 * drugLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DrugItemBinding extends ViewDataBinding {
  public DrugItemBinding(Object bindingComponent, View root_, int localFieldCount,
      LinearLayout rootLayout, View line, LinearLayout drugLayout, TextView formatNumberText,
      TextView nameText, TextView noText, TextView subNumberText, TextView usageText) {
    super(bindingComponent, root_, localFieldCount);
    this.rootLayout = rootLayout;
    // The line argument is kept as lineDivider. DrugDetailAdapter switches it between VISIBLE,
    // INVISIBLE and GONE.
    this.lineDivider = line;
    this.drugLayout = drugLayout;
    this.formatNumberText = formatNumberText;
    this.nameText = nameText;
    this.noText = noText;
    this.subNumberText = subNumberText;
    this.usageText = usageText;
  }
  public final LinearLayout rootLayout;
  public final View lineDivider;
  public final LinearLayout drugLayout;
  public final TextView formatNumberText;
  public final TextView nameText;
  public final TextView noText;
  public final TextView subNumberText;
  public final TextView usageText;

}
