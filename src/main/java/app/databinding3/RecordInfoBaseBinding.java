/*
 * Forwards the binding component, root and local field count to ViewDataBinding; the seven text
 * views it accepts are not stored.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RecordInfoBaseBinding extends ViewDataBinding {
    public RecordInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView age
        , TextView dept
        , TextView deptTitle
        , TextView name
        , TextView number
        , TextView numberTitle
        , TextView result
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
