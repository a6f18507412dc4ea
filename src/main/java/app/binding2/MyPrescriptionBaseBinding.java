/*
 * Declares the views of the prescription list layout: a refresh container, a list, patient info
 * and title texts, and an empty-state view. It also declares a CardSwitchClick handler that
 * subclasses assign through setPrescription.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.module_mine.activity.MyPrescriptionActivity;

public abstract class MyPrescriptionBaseBinding extends ViewDataBinding {
    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView patientInfoText;
    public final TextView titleText;
    public final NoDataView noDataView;
    /**
     * This field is mutable and stays null until setPrescription assigns it.
     */
    public MyPrescriptionActivity.CardSwitchClick prescription;

    /**
     * cardView is taken as a parameter alongside the stored views.
     */
    public MyPrescriptionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * The subclass in this package uses the handler to handle clicks on titleText.
     */
    public abstract void setPrescription(MyPrescriptionActivity.CardSwitchClick prescription);
}
