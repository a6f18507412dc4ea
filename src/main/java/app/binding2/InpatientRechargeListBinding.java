/*
 * Abstract data-binding base for the inpatient recharge list screen. It holds a refresh container,
 * two RecyclerViews and an empty-state view, while the subclass supplies the views and the
 * setRecharge body.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.module_mine.activity.OrderInpatientRechargeListActivity;

public abstract class InpatientRechargeListBinding extends ViewDataBinding {
	// views
	public final DaisyRefreshLayout refreshLayout;
	public final RecyclerView rvList;
	public final RecyclerView rvTap;
	public final NoDataView noDataView;

	/**
	 * The viewNoData parameter is stored as noDataView. The positional order must match the
	 * arguments passed in InpatientRechargeListBindingImpl.
	 */
	public InpatientRechargeListBinding(Object bindingComponent, View root, int localFieldCount,
	                                    DaisyRefreshLayout refreshLayout,
	                                    RecyclerView rvList,
	                                    RecyclerView rvTap,
	                                    NoDataView viewNoData) {
		super(bindingComponent, root, localFieldCount);
		this.refreshLayout = refreshLayout;
		this.rvList = rvList;
		this.rvTap = rvTap;
		this.noDataView = viewNoData;
	}

	public abstract void setRecharge(OrderInpatientRechargeListActivity.Presenter recharge);
}
