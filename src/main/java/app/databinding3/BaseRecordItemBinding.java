/*
 * Abstract binding base for a list-item layout that keeps final references to a root LinearLayout
 * and ten TextViews; it declares no variables and no setter. The constructor forwards the binding
 * component, root view and observed-field count to ViewDataBinding, then stores each view a
 * subclass passes in.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRecordItemBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView contentText;
    public final TextView detailText;
    public final TextView noteText;
    public final TextView resultText;
    public final TextView valueText;
    public final TextView unitText;
    public final TextView remarkText;

    /**
     * Arguments are positional and all ten text views share one type, so passing them in a
     * different order compiles but silently mislabels the fields.
     */
    public BaseRecordItemBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout
            , TextView titleText
            , TextView subtitleText
            , TextView dateText
            , TextView contentText
            , TextView detailText
            , TextView noteText
            , TextView resultText
            , TextView valueText
            , TextView unitText
            , TextView remarkText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.contentText = contentText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.resultText = resultText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.remarkText = remarkText;
    }
}
