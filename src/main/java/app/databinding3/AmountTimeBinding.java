/*
 * Abstract binding for a layout with an amount text and a time text; the constructor receives both
 * views but keeps neither in a field.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AmountTimeBinding extends ViewDataBinding {

    public AmountTimeBinding(Object bindingComponent, View root, int localFieldCount, TextView tvAmount, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
    }

}
