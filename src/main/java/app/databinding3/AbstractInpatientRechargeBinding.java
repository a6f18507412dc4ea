package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.patient2qbj.main.InpatientRechargeActivity;

/**
 * Base for the inpatient recharge layout: a search box, a list and eight label TextViews.
 */
public abstract class AbstractInpatientRechargeBinding extends ViewDataBinding {
    public final ClearEditText searchEdit;
    public final RecyclerView recyclerView;
    public final TextView tvLabel1;
    public final TextView tvLabel2;
    public final TextView tvLabel3;
    public final TextView tvLabel4;
    public final TextView tvLabel5;
    public final TextView tvLabel6;
    public final TextView tvLabel7;
    public final TextView tvLabel8;

    /**
     * Views are assigned by parameter position. Order mistakes in a subclass surface only as views
     * in the wrong fields.
     */
    public AbstractInpatientRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText searchEdit
        , RecyclerView recyclerView
        , TextView tvLabel1
        , TextView tvLabel2
        , TextView tvLabel3
        , TextView tvLabel4
        , TextView tvLabel5
        , TextView tvLabel6
        , TextView tvLabel7
        , TextView tvLabel8
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.recyclerView = recyclerView;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
    }
    /**
     * Subclasses take the presenter binding variable here.
     */
    public abstract void setPresenter(InpatientRechargeActivity.RechargeClickListener presenter);

    /**
     * The constructor never sets this field, so it stays null until it is assigned.
     */
    public InpatientRechargeActivity.RechargeClickListener presenter;

}
