/*
 * Holds the five views of a selectable row as public final fields: the root LinearLayout, an icon,
 * a divider and two text views. The constructor forwards the component, root and local field count
 * to ViewDataBinding and then copies each argument into its same-named field.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 选择项item
 *
 */
public abstract class SelectableItemBindingBase extends ViewDataBinding {
    // views
    public final LinearLayout rootLayout;
    public final ImageView iconView;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;

    public SelectableItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout
        , ImageView iconView
        , View divider
        , TextView titleText
        , TextView subtitleText
        ) {
        // A subclass passes its mapped views in this parameter order, so changing the order means
        // changing every caller's casts.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
