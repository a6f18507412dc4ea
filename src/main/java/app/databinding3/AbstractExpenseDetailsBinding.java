/*
 * Holds typed references to the views of an expense details screen, so screen code can reach them
 * directly instead of looking them up. Subclasses pass the views to the constructor, which stores
 * each one in a public final field; after construction the references cannot be replaced.
 * Subclasses also implement setPresenter, which receives the activity's ViewHandler.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.main.ExpenseDetailsActivity;

public abstract class AbstractExpenseDetailsBinding extends ViewDataBinding {
    public final LinearLayout listLayout;
    public final LinearLayout summaryLayout;
    public final RecyclerView recyclerView;
    public final TextView admissionTimeView;
    public final TextView bedNumberView;
    public final TextView billTimeView;
    public final TextView cardNumberView;
    public final TextView deptNameView;
    public final TextView intNoView;
    public final TextView realNameView;
    public final TextView doctorNameView;
    public final TextView totalAmountView;
    public final TextView totalFeeView;

    /**
     * Views are assigned to fields by position, so callers must pass them in exactly this order.
     * Swapping two TextView arguments still compiles but puts text in the wrong view.
     */
    public AbstractExpenseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout listLayout
        , LinearLayout summaryLayout
        , RecyclerView recyclerView
        , TextView admissionTimeView
        , TextView bedNumberView
        , TextView billTimeView
        , TextView billTimeView2
        , TextView cardNumberView
        , TextView deptNameView
        , TextView intNoView
        , TextView realNameView
        , TextView doctorNameView
        , TextView totalAmountView
        , TextView totalFeeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
        this.summaryLayout = summaryLayout;
        this.recyclerView = recyclerView;
        this.admissionTimeView = admissionTimeView;
        this.bedNumberView = bedNumberView;
        this.billTimeView = billTimeView;
        this.cardNumberView = cardNumberView;
        this.deptNameView = deptNameView;
        this.intNoView = intNoView;
        this.realNameView = realNameView;
        this.doctorNameView = doctorNameView;
        this.totalAmountView = totalAmountView;
        this.totalFeeView = totalFeeView;
    }
    /**
     * Abstract hook that receives the screen's ViewHandler; the implementing subclass decides what
     * to do with it.
     */
    public abstract void setPresenter(ExpenseDetailsActivity.ViewHandler expense);

}
