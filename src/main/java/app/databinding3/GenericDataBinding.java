package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding object without own views or variables.
 */
public abstract class GenericDataBinding extends ViewDataBinding {

    /**
     * @param _bindingComponent The data binding component
     * @param _root             The root view
     * @param _localFieldCount  Number of local fields
     */
    public GenericDataBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount) {
        // With no views or variables of its own, this only passes the root and field count
        // through.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
