package app.consultation.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.refresh.DaisyRefreshLayout;

/**
 * Holds a refreshLayout layout and the list inside it. There are no variables.
 */
public abstract class AbstractRefreshListBinding extends ViewDataBinding {
    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView evaluateList;

    /**
     * The views are stored in parameter order: refreshLayout first, then the list.
     */
    public AbstractRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DaisyRefreshLayout refreshLayout, RecyclerView evaluateList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.evaluateList = evaluateList;
    }
}
