/*
 * Holds a divider view and three labels, set once through the constructor.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTipGoBinding extends ViewDataBinding {
    public final View line;
    public final TextView feeText;
    public final TextView goText;
    public final TextView tipText;

    /**
     * Parameter order is line, fee, go, tip; TipGoBinding passes its slots as 4, 2, 3, 1 to match.
     */
    public AbstractTipGoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line, TextView feeText, TextView goText, TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.feeText = feeText;
        this.goText = goText;
        this.tipText = tipText;
    }
}
