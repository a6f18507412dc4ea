/*
 * Holds the guide list's RecyclerView, resolved by a subclass and stored by the constructor after
 * the base ViewDataBinding setup.
 */
package app.core.patient.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The outpatient guide: the list of guides.
 */
public abstract class OutpatientsGuideBinding extends ViewDataBinding {

    /**
     * Final and set once, so it names the same list for the binding's whole life.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public OutpatientsGuideBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
