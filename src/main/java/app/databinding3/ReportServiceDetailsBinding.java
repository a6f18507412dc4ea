/*
 * Abstract binding for the report details screen that keeps the list and a count text, takes a
 * ReportDetailsClickHandler through setViewModel, and drops the titleText argument it is given.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.main.ReportServiceDetailsActivity;

public abstract class ReportServiceDetailsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView countText;
    @Nullable
    public ReportServiceDetailsActivity.ReportDetailsClickHandler viewModel;

    public ReportServiceDetailsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, TextView titleText, TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.countText = countText;
    }

    public abstract void setViewModel(@Nullable ReportServiceDetailsActivity.ReportDetailsClickHandler viewModel);

}
