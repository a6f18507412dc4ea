/*
 * Abstract base binding that receives a root LinearLayout and five TextViews by position. It keeps
 * only the LinearLayout, as rootLayout.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearItemBaseBinding extends ViewDataBinding {
    // views
    public final android.widget.LinearLayout rootLayout;

    public LinearItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView tvBota
        , android.widget.TextView tvBotb
        , android.widget.TextView tvBotc
        , android.widget.TextView tvTopa
        , android.widget.TextView tvTopb
        ) {
            // Runs the ViewDataBinding constructor with the component, root and field count before
            // storing the view.
            super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
