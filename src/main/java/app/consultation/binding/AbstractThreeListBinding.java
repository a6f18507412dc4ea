/*
 * Holds three RecyclerView handles, set once through the constructor.
 */
package app.consultation.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractThreeListBinding extends ViewDataBinding {
    public final RecyclerView leftList;
    public final RecyclerView centerList;
    public final RecyclerView rightList;

    /**
     * The lists are stored in parameter order (left, center, right), whatever their layout ids
     * are; ThreeListBinding decides which view fills each.
     */
    public AbstractThreeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView leftList, RecyclerView centerList, RecyclerView rightList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftList = leftList;
        this.centerList = centerList;
        this.rightList = rightList;
    }
}
