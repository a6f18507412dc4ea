/*
 * Abstract binding for the expense statement screen. It keeps the refresh layout, the list, two
 * text views and the no-data view as fields, and it declares setListener for the click handler.
 * The frame layout and linear layout reach the constructor but are not stored.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.patient2qbj.main.ExpenseStatementActivity;

public abstract class ExpenseStatementBinding extends ViewDataBinding {

    @NonNull
    public final DaisyRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView patientInfoText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final NoDataView noDataView;
    @Nullable
    public ExpenseStatementActivity.PatientSwitchListener viewModel;

    public ExpenseStatementBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flView, LinearLayout linearLayout, DaisyRefreshLayout refreshLayout, RecyclerView recyclerView, TextView textView, TextView headerText, NoDataView noDataView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        // The textView parameter becomes the patient info text.
        this.patientInfoText = textView;
        this.headerText = headerText;
        this.noDataView = noDataView;
    }

    /**
     * ExpenseStatementBindingImpl stores the handler and schedules a rebind, so the header's click
     * listener follows it.
     */
    public abstract void setListener(@Nullable ExpenseStatementActivity.PatientSwitchListener viewModel);

}
