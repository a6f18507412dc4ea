/*
 * Holds the department screen's three RecyclerViews, resolved by a subclass and passed to the
 * constructor in the order first, second, third.
 */
package app.core.patient.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The department list screen: hospitals, their departments and the sub-departments, side by side.
 */
public abstract class BaseDepartmentInfoBinding extends ViewDataBinding {

    /**
     * The lists are stored in argument order, so swapping the arguments swaps which list each
     * field names; nothing here checks them.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerFirst;
    public final androidx.recyclerview.widget.RecyclerView recyclerSecond;
    public final androidx.recyclerview.widget.RecyclerView recyclerThird;

    public BaseDepartmentInfoBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerFirst
            , androidx.recyclerview.widget.RecyclerView recyclerSecond
            , androidx.recyclerview.widget.RecyclerView recyclerThird) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
    }
}
