/*
 * Abstract base for a block of labelled text views under a LinearLayout root. PatientInfoBinding
 * subclasses it and passes the root plus ten TextViews to the constructor. The LinearLayout is
 * stored as rootLayout, which the subclass uses to clear the root's tag.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBlockBinding extends ViewDataBinding {
  public TextBlockBinding(Object bindingComponent, View root_, int localFieldCount,
      LinearLayout rootLayout, TextView tvAge, TextView tvDept, TextView tvDeptTitle,
      TextView tvName, TextView tvNumber, TextView tvNumberTitle, TextView tvResult,
      TextView tvResultTitle, TextView tvTime, TextView tvTimeTitle) {
    super(bindingComponent, root_, localFieldCount);
    this.rootLayout = rootLayout;
  }
  public final LinearLayout rootLayout;

}
