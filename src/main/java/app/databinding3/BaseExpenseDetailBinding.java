/*
 * Holds the views of an outpatient expense detail screen and a click handler field. A subclass
 * passes the views in constructor order and implements setClick to attach the handler. There are
 * four detail link texts, separate containers for the paid details, the unpaid actions and the
 * paid order, and a commit-order text and a look-order text inside those groups.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * An outpatient expense's details: the detail links, the pay action of an unpaid one and the order of a paid one.
 */
public abstract class BaseExpenseDetailBinding extends ViewDataBinding {

    /**
     * The two project details texts are separate fields, tvProjectDetails1 and tvProjectDetails2.
     */
    public final android.widget.TextView tvProjectDetails1;
    public final android.widget.TextView tvMaterialCostDetails;
    public final android.widget.TextView tvCheckDetails;
    public final android.widget.TextView tvProjectDetails2;
    /**
     * The three LinearLayout containers group views so that each group can be shown or hidden as a
     * whole.
     */
    public final android.widget.LinearLayout paidDetailView;
    public final android.widget.LinearLayout unpaidActionView;
    public final android.widget.TextView tvCommitOrder;
    public final android.widget.LinearLayout paidOrderView;
    public final android.widget.TextView tvLookOutpatientOrder;
    /**
     * This field is not final; it is left for setClick to assign.
     */
    public com.norrinex.patient2qbj.main.OutpatientExpensesDetailsActivity.ViewClickHandler click;

    public BaseExpenseDetailBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView tvProjectDetails1
            , android.widget.TextView tvMaterialCostDetails
            , android.widget.TextView tvCheckDetails
            , android.widget.TextView tvProjectDetails2
            , android.widget.LinearLayout paidDetailView
            , android.widget.LinearLayout unpaidActionView
            , android.widget.TextView tvCommitOrder
            , android.widget.LinearLayout paidOrderView
            , android.widget.TextView tvLookOutpatientOrder) {
        // Each field is set only after the base constructor has run.
        super(bindingComponent, root, localFieldCount);
        this.tvProjectDetails1 = tvProjectDetails1;
        this.tvMaterialCostDetails = tvMaterialCostDetails;
        this.tvCheckDetails = tvCheckDetails;
        this.tvProjectDetails2 = tvProjectDetails2;
        this.paidDetailView = paidDetailView;
        this.unpaidActionView = unpaidActionView;
        this.tvCommitOrder = tvCommitOrder;
        this.paidOrderView = paidOrderView;
        this.tvLookOutpatientOrder = tvLookOutpatientOrder;
    }

    /**
     * Subclasses decide how the handler reaches the views.
     */
    public abstract void setClick(com.norrinex.patient2qbj.main.OutpatientExpensesDetailsActivity.ViewClickHandler value);
}
