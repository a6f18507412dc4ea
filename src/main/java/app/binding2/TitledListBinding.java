/*
 * Holds final references to a list and a title text view of one layout. Both are assigned once
 * from the constructor arguments, and the binding component, root and local field count go to
 * ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitledListBinding extends ViewDataBinding {
    public final RecyclerView rvList;
    public final TextView tvTitle;

    public TitledListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvList, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }
}
