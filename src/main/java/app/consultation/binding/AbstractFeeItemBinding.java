/*
 * Holds four view handles, a LinearLayout container plus type, fee and tip labels, set once by a
 * subclass through the constructor.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFeeItemBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView feeText;
    public final TextView tipText;
    public final TextView typeText;

    /**
     * Parameter order is container, fee, tip, type, and FeeItemBinding casts its slots to match
     * that order.
     */
    public AbstractFeeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, TextView feeText, TextView tipText, TextView typeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.feeText = feeText;
        this.tipText = tipText;
        this.typeText = typeText;
    }
}
