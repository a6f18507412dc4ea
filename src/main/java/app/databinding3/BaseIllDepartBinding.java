/*
 * Holds the illness library screen's views: a search bar container and two RecyclerViews, one for
 * departments and one for the illnesses of the chosen department, all set once by a subclass.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The illness library: the search bar, the departments and the illnesses of the chosen one.
 */
public abstract class BaseIllDepartBinding extends ViewDataBinding {

    public final android.widget.LinearLayout searchBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView diseaseList;

    /**
     * Parameter order: search bar, department list, illness list; the subclass must pass them in
     * that order.
     */
    public BaseIllDepartBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout searchBar
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.recyclerview.widget.RecyclerView diseaseList) {
        super(bindingComponent, root, localFieldCount);
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
        this.diseaseList = diseaseList;
    }
}
