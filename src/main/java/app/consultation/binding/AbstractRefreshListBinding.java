package app.consultation.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.refresh.DaisyRefreshLayout;

/**
 * Holds a refresh layout and the list inside it. There are no variables.
 */
public abstract class AbstractRefreshListBinding extends ViewDataBinding {
    public final DaisyRefreshLayout refresh;
    public final RecyclerView rvEvaluateList;

    /**
     * The views are stored in parameter order: refresh first, then the list.
     */
    public AbstractRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DaisyRefreshLayout refresh, RecyclerView rvEvaluateList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.rvEvaluateList = rvEvaluateList;
    }
}
