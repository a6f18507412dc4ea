/*
 * Holds the drug catalogue's views: the type list, the drug list for the chosen type, an
 * empty-state text and the search layout, each stored once from a subclass.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The drug catalogue: the drug types, the drugs of the chosen type, the search entry and its bar.
 */
public abstract class BaseRecyclerBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerFirst;
    public final androidx.recyclerview.widget.RecyclerView recyclerSecond;
    public final android.widget.TextView tvEmpty;
    public final android.widget.RelativeLayout searchLayout;

    /**
     * Parameter order: recyclerFirst, recyclerSecond, tvEmpty, searchLayout; subclasses cast their
     * slots to match.
     */
    public BaseRecyclerBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerFirst
            , androidx.recyclerview.widget.RecyclerView recyclerSecond
            , android.widget.TextView tvEmpty
            , android.widget.RelativeLayout searchLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.tvEmpty = tvEmpty;
        this.searchLayout = searchLayout;
    }
}
