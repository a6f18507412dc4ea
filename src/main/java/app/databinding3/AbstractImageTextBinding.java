/*
 * Base binding for a layout with an image and a text view; its constructor passes the component,
 * root and field count on to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageTextBinding extends ViewDataBinding {
    public AbstractImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
