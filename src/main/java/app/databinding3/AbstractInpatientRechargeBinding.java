/*
 * Gives recharge screen code direct references to a clearable search field, a list and eight text
 * views, all stored once by the constructor in public final fields. Subclasses implement setClick,
 * which receives the activity's RechargeClickListener.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.ClearEditText;
import com.norrinex.patient2qbj.main.InpatientRechargeActivity;

public abstract class AbstractInpatientRechargeBinding extends ViewDataBinding {
    public final ClearEditText searchEdit;
    public final RecyclerView recyclerView;
    public final TextView tvBalance;
    public final TextView tvStatus;
    public final TextView tvPatientInfo;
    public final TextView tvRechargeRecord;
    public final TextView tvSwitchPatient;
    public final TextView tvDeposit;
    public final TextView tvRecharge;
    public final TextView tvTotalAmount;

    /**
     * Arguments map to fields one to one, in declaration order. Swapping two TextView arguments
     * compiles but makes, for example, the balance appear where the status belongs.
     */
    public AbstractInpatientRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText searchEdit
        , RecyclerView recyclerView
        , TextView tvBalance
        , TextView tvStatus
        , TextView tvPatientInfo
        , TextView tvRechargeRecord
        , TextView tvSwitchPatient
        , TextView tvDeposit
        , TextView tvRecharge
        , TextView tvTotalAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.recyclerView = recyclerView;
        this.tvBalance = tvBalance;
        this.tvStatus = tvStatus;
        this.tvPatientInfo = tvPatientInfo;
        this.tvRechargeRecord = tvRechargeRecord;
        this.tvSwitchPatient = tvSwitchPatient;
        this.tvDeposit = tvDeposit;
        this.tvRecharge = tvRecharge;
        this.tvTotalAmount = tvTotalAmount;
    }
    /**
     * Implemented by the concrete binding; this is where the listener that handles this screen's
     * clicks is handed over.
     */
    public abstract void setClick(InpatientRechargeActivity.RechargeClickListener presenter);

    public InpatientRechargeActivity.RechargeClickListener presenter;

}
