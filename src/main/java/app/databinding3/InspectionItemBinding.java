/*
 * Holds the five views of a lab test row as public final fields, so an adapter can write to them
 * directly. Each field is assigned once, after the ViewDataBinding base has taken the binding
 * component, root view and local field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * This class is a binding object of the Inspection Item.
 */
public abstract class InspectionItemBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ImageView reportIcon;
    public final TextView testNameText;
    public final TextView statusText;
    public final TextView resultTimeText;

    public InspectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, ImageView reportIcon, TextView testNameText, TextView statusText, TextView resultTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.reportIcon = reportIcon;
        this.testNameText = testNameText;
        this.statusText = statusText;
        this.resultTimeText = resultTimeText;
    }
}
