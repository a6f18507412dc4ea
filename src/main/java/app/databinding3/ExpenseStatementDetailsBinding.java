/*
 * Abstract binding for the expense statement details screen. It stores the content layout, refresh
 * layout, list, summary and detail texts and the no-data view, and it declares setListener for a
 * DetailsClickListener. Two handler fields of the same type exist, mViewModel and viewModel. This
 * class writes neither, so which one gets filled depends on an implementation's setListener.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.patient2qbj.main.ExpenseStatementDetailsActivity;

public abstract class ExpenseStatementDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final DaisyRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final NoDataView noDataView;

    /** The click handler variable; set through setListener. */
    public ExpenseStatementDetailsActivity.DetailsClickListener mViewModel;
    @Nullable
    public ExpenseStatementDetailsActivity.DetailsClickListener viewModel;

    public ExpenseStatementDetailsBinding(Object obj, View root, int localFieldCount, LinearLayout contentLayout, DaisyRefreshLayout refreshLayout, RecyclerView recyclerView, TextView summaryText, TextView detailText, NoDataView noDataView) {
        super(obj, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.noDataView = noDataView;
    }

    /**
     * The only declared way to supply the click handler.
     */
    public abstract void setListener(@Nullable ExpenseStatementDetailsActivity.DetailsClickListener viewModel);
}
