package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.module_mine.activity.OrderOfflineTestListActivity;

/**
 * Base for the offline test list screen. It has the same four views as the prescription list; only
 * the presenter type differs.
 */
public abstract class OfflineTestListBaseBinding extends ViewDataBinding {

    public final com.norrinex.common.view.refresh.DaisyRefreshLayout refresh;
    public final RecyclerView rvList;
    public final RecyclerView rvTap;
    public final NoDataView viewNoData;

    public OfflineTestListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.norrinex.common.view.refresh.DaisyRefreshLayout refresh
            , RecyclerView rvList
            , RecyclerView rvTap
            , NoDataView viewNoData
    ) {
        // The view fields are final, so each must be assigned here, matched to its parameter by
        // name.
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.rvList = rvList;
        this.rvTap = rvTap;
        this.viewNoData = viewNoData;
    }

    public abstract void setPresenter(OrderOfflineTestListActivity.EventHandler item);
}
