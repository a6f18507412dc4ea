package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.main.ExpenseDetailsActivity;

/**
 * Base for the expense details layout: two LinearLayouts, a list and a set of label TextViews.
 */
public abstract class AbstractExpenseDetailsBinding extends ViewDataBinding {
    public final LinearLayout listLayout;
    public final LinearLayout summaryLayout;
    public final RecyclerView recyclerView;
    public final TextView tvLabel0;
    public final TextView tvLabel1;
    public final TextView tvLabel2;
    public final TextView tvLabel4;
    public final TextView tvLabel5;
    public final TextView tvLabel6;
    public final TextView tvLabel7;
    public final TextView tvLabel8;
    public final TextView tvLabel9;
    public final TextView tvLabel10;

    /**
     * Views are assigned by parameter position. A subclass passing them in another order gets no
     * error, only views in the wrong fields.
     */
    public AbstractExpenseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout listLayout
        , LinearLayout summaryLayout
        , RecyclerView recyclerView
        , TextView tvLabel0
        , TextView tvLabel1
        , TextView tvLabel2
        , TextView tvLabel3
        , TextView tvLabel4
        , TextView tvLabel5
        , TextView tvLabel6
        , TextView tvLabel7
        , TextView tvLabel8
        , TextView tvLabel9
        , TextView tvLabel10
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
        this.summaryLayout = summaryLayout;
        this.recyclerView = recyclerView;
        this.tvLabel0 = tvLabel0;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.tvLabel9 = tvLabel9;
        this.tvLabel10 = tvLabel10;
    }
    /**
     * Subclasses take the expense binding variable here, typed as
     * ExpenseDetailsActivity.ViewHandler.
     */
    public abstract void setExpense(ExpenseDetailsActivity.ViewHandler expense);

}
