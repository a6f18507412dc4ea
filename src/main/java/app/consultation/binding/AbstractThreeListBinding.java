package app.consultation.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds three list views. There are no variables, so subclasses bind nothing.
 */
public abstract class AbstractThreeListBinding extends ViewDataBinding {
    public final RecyclerView listHospital;
    public final RecyclerView listLeft;
    public final RecyclerView listRight;

    /**
     * The views are stored in parameter order: hospital, left, right.
     */
    public AbstractThreeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listHospital, RecyclerView listLeft, RecyclerView listRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listHospital = listHospital;
        this.listLeft = listLeft;
        this.listRight = listRight;
    }
}
