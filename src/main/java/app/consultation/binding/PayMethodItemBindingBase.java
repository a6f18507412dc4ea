/*
 * Holds the five views of a payment-method row as public final fields. The constructor forwards
 * the component, root and local field count to ViewDataBinding, then copies each argument into its
 * same-named field. PayMethodItemBinding supplies them positionally: the pay icon from slot 1, the
 * select icon from slot 3, the divider from slot 4, the root from slot 0 and the name text from
 * slot 2.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * 支付方式item
 *
 */
public abstract class PayMethodItemBindingBase extends ViewDataBinding {
    // views
    public final ImageView payIcon;
    public final ImageView selectIcon;
    public final View divider;
    public final ConstraintLayout rootLayout;
    public final TextView payNameText;

    public PayMethodItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView payIcon
        , ImageView selectIcon
        , View divider
        , ConstraintLayout rootLayout
        , TextView payNameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.payIcon = payIcon;
        this.selectIcon = selectIcon;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.payNameText = payNameText;
    }
}
