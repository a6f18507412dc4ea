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
 * Holds the doctor list views and the filter click handler. The subclass fills the views from the
 * bindings array and attaches the handler to the two tabs.
 */
public abstract class AbstractDoctorListBinding extends ViewDataBinding {
    public final ClearEditText etSearch;
    public final LinearLayout leftTab;
    public final LinearLayout rightTab;
    public final DaisyRefreshLayout refresh;
    public final RelativeLayout rlSearch;
    public final RecyclerView rvDateAndWeek;
    public final RecyclerView rvList;
    public final TextView tvDept;
    public final TextView tvJobTitle;
    public final View viewLine;
    public final NoDataView viewNoData;
    /**
     * May be null. Setting it through setDoctorList schedules a rebind that attaches it or removes
     * it.
     */
    public DoctorListActivity.FilterClickHandler mDoctorList;

    /**
     * Callers must pass the views in this exact parameter order. Each one is stored as given.
     */
    public AbstractDoctorListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText etSearch, LinearLayout leftTab, LinearLayout rightTab, DaisyRefreshLayout refresh
        , RelativeLayout rlSearch, RecyclerView rvDateAndWeek, RecyclerView rvList, TextView tvDept
        , TextView tvJobTitle, View viewLine, NoDataView viewNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.leftTab = leftTab;
        this.rightTab = rightTab;
        this.refresh = refresh;
        this.rlSearch = rlSearch;
        this.rvDateAndWeek = rvDateAndWeek;
        this.rvList = rvList;
        this.tvDept = tvDept;
        this.tvJobTitle = tvJobTitle;
        this.viewLine = viewLine;
        this.viewNoData = viewNoData;
    }
    /**
     * Implementations store the handler, mark it dirty and request a rebind.
     */
    public abstract void setDoctorList(DoctorListActivity.FilterClickHandler DoctorList);

}
