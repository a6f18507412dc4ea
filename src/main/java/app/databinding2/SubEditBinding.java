/*
 * Base binding for a small edit form. It exposes its EditText, save TextView and title TextView as
 * final fields set in the constructor; SubEditBindingImpl supplies them from the sub_edit,
 * sub_save and sub_title ids.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SubEditBinding extends ViewDataBinding {
  public SubEditBinding(Object bindingComponent, View root_, int localFieldCount, EditText editText,
      TextView saveButton, TextView titleText) {
    super(bindingComponent, root_, localFieldCount);
    this.editText = editText;
    this.saveButton = saveButton;
    this.titleText = titleText;
  }
  public final EditText editText;
  public final TextView saveButton;
  public final TextView titleText;

}
