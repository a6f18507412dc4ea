/*
 * Declares the views of the consultation history layout: a refresh container, a list, patient info
 * and title texts, and an empty-state view. It also declares a ConsultationSwitchPatientListener
 * that subclasses assign through setConsultation.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.module_mine.activity.HistoryConsultationTabActivity;

public abstract class HistoryConsultationBaseBinding extends ViewDataBinding {
    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView patientInfoText;
    public final TextView titleText;
    public final NoDataView noDataView;
    /**
     * This field is not final and stays null until setConsultation assigns it.
     */
    public HistoryConsultationTabActivity.ConsultationSwitchPatientListener consultation;

    /**
     * cardView is taken as a parameter alongside the stored views.
     */
    public HistoryConsultationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cardView, DaisyRefreshLayout refreshLayout, RecyclerView recyclerView,
        TextView patientInfoText, TextView titleText, NoDataView noDataView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.patientInfoText = patientInfoText;
        this.titleText = titleText;
        this.noDataView = noDataView;
    }

    /**
     * The subclass in this package uses the listener to handle clicks on titleText.
     */
    public abstract void setConsultation(HistoryConsultationTabActivity.ConsultationSwitchPatientListener consultation);
}
