/*
 * Keeps a row's single name TextView as a final field, supplied once by a subclass.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A row that shows one name.
 */
public abstract class BaseSimpleBinding extends ViewDataBinding {

    public final android.widget.TextView tvName;

    public BaseSimpleBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
    }
}
