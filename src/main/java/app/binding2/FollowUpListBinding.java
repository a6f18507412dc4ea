/*
 * Holds five views of the follow-up history as final fields, assigned once in constructor order,
 * and the switch-patient handler field that a subclass fills through setFollowUp.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the follow-up history (activity_historical_follow_up): the patient line with its switch action, the refreshable list and the empty view.
 */
public abstract class FollowUpListBinding extends ViewDataBinding {
    public final TextView patientInfo;
    /**
     * The switch-patient action; FollowUpListBindingImpl attaches the handler's click here.
     */
    public final TextView actionView;
    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final NoDataView emptyView;
    /**
     * Null until setFollowUp stores a handler.
     */
    public com.norrinex.module_mine.activity.HistoricalFollowUpActivity.SwitchPatientClickListener mFollowUp;

    public FollowUpListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView patientInfo, TextView actionView, DaisyRefreshLayout refreshLayout, RecyclerView recyclerView, NoDataView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.patientInfo = patientInfo;
        this.actionView = actionView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    /**
     * FollowUpListBindingImpl stores the handler, raises dirty bit 0x1 and requests a rebind.
     */
    public abstract void setFollowUp(com.norrinex.module_mine.activity.HistoricalFollowUpActivity.SwitchPatientClickListener followUp);
}
