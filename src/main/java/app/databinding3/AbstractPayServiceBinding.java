/*
 * Base binding for a refreshable payment service list. It keeps the refresh layout and the
 * RecyclerView in public final fields and leaves setHandler, which takes the activity's
 * ClickHandler, to subclasses.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.patient2qbj.main.PayServiceDetailsActivity;

public abstract class AbstractPayServiceBinding extends ViewDataBinding {
    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public AbstractPayServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DaisyRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , NoDataView noDataView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
    /**
     * PayServiceDetailsBinding sends the BR.clickHandler variable to this method from its
     * setVariable.
     */
    public abstract void setHandler(PayServiceDetailsActivity.ClickHandler payService);

}
