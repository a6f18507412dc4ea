/*
 * Holds the list screen's view references, fixed at construction. The constructor passes the
 * component, root and observed-field count to ViewDataBinding and stores the two RecyclerViews and
 * the label TextView.
 */
package app.ui.list.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {

    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final TextView labelText;

    public ListBindingBase(Object bindingComponent, View root, int localFieldCount
            , RecyclerView firstList
            , RecyclerView secondList
            , TextView labelText
            , RelativeLayout contentLayout) {
        // Must come first, as Java requires the super call before any field assignment.
        super(bindingComponent, root, localFieldCount);
        this.firstList = firstList;
        this.secondList = secondList;
        this.labelText = labelText;
    }

}
