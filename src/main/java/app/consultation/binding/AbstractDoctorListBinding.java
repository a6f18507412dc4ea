/*
 * Holds the view handles of a list layout (a search field, two tabs, a refresh layout, two
 * RecyclerViews, two labels, a divider and a no-data view) plus one filter-click handler slot. A
 * subclass casts its mapped views into these fields through the constructor. It also implements
 * setFilterClickHandler to store the handler and wire it to views on the next bind.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.module_consultation.DoctorListActivity;

/**
 * The view fields are final, so each one points at the same view for the binding's whole life.
 */
public abstract class AbstractDoctorListBinding extends ViewDataBinding {
    public final ClearEditText searchInput;
    public final LinearLayout leftTab;
    public final LinearLayout rightTab;
    public final DaisyRefreshLayout refreshLayout;
    public final RelativeLayout searchBar;
    public final RecyclerView dateRecyclerView;
    public final RecyclerView doctorRecyclerView;
    public final TextView deptText;
    public final TextView jobTitleText;
    public final View divider;
    public final NoDataView noDataView;
    /**
     * May be null. Setting it through setFilterClickHandler schedules a rebind that attaches it or removes
     * it.
     */
    public DoctorListActivity.FilterClickHandler mDoctorList;

    /**
     * Each view is stored in the field of the same name. The parameter order, not the layout
     * order, decides which view lands where, so a subclass must cast its slots in exactly this
     * sequence. _localFieldCount goes to ViewDataBinding as the number of observable fields to
     * watch.
     */
    public AbstractDoctorListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText searchInput, LinearLayout leftTab, LinearLayout rightTab, DaisyRefreshLayout refreshLayout
        , RelativeLayout searchBar, RecyclerView dateRecyclerView, RecyclerView doctorRecyclerView, TextView deptText
        , TextView jobTitleText, View divider, NoDataView noDataView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.leftTab = leftTab;
        this.rightTab = rightTab;
        this.refreshLayout = refreshLayout;
        this.searchBar = searchBar;
        this.dateRecyclerView = dateRecyclerView;
        this.doctorRecyclerView = doctorRecyclerView;
        this.deptText = deptText;
        this.jobTitleText = jobTitleText;
        this.divider = divider;
        this.noDataView = noDataView;
    }
    /**
     * DoctorListBinding implements this by storing the handler, setting dirty bit 0x1 and
     * requesting a rebind; its setVariable also routes BR.presenter here.
     */
    public abstract void setFilterClickHandler(DoctorListActivity.FilterClickHandler DoctorList);

}
