/*
 * Holds one TextView handle, set once by a subclass such as TextOnlyBinding, whose root is that
 * same TextView.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {
    public final TextView textView;

    public AbstractTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
