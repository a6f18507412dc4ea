/*
 * Keeps direct references to the views of a date item layout, a root LinearLayout, three TextViews
 * and one plain View, so code can reach them without searching the view tree.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DateItemBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView dateText;
    public final TextView isNumText;
    public final TextView weekText;
    public final View lineView;

    /**
     * ViewDataBinding gets the component, root and local field count first; then each final field
     * is set once from its matching argument.
     */
    public DateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, TextView dateText, TextView isNumText, TextView weekText
        , View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dateText = dateText;
        this.isNumText = isNumText;
        this.weekText = weekText;
        this.lineView = lineView;
    }
}
