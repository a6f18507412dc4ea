package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.module_mine.activity.OrderElectronicPrescriptionListActivity;

/**
 * Base for the prescription list screen. It holds the tab list, the refreshLayout container, the item
 * list and the empty view, and declares the presenter setter.
 */
public abstract class ElectronicPrescriptionListBaseBinding extends ViewDataBinding {

    public final com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout;
    public final RecyclerView listView;
    public final RecyclerView tapView;
    public final NoDataView noDataView;

    public ElectronicPrescriptionListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout
            , RecyclerView listView
            , RecyclerView tapView
            , NoDataView noDataView
    ) {
        // The view fields are final, so they must all be assigned here after the super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.tapView = tapView;
        this.noDataView = noDataView;
    }

    public abstract void setPresenter(OrderElectronicPrescriptionListActivity.BindingPresenter item);
}
