/*
 * Holds twelve TextViews of the settlement details screen as final fields: the patient's name and
 * card number, the stay's number, departments, bed and doctor, the admission, discharge and
 * settlement times, the payment mode and the total amount. A subclass finds them and passes them
 * in constructor order.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The settlement details screen: the patient, the stay and the settled amount.
 */
public abstract class BaseSettlementBinding extends ViewDataBinding {

    public final android.widget.TextView tvRealName;
    public final android.widget.TextView tvCardNumber;
    public final android.widget.TextView tvIntNo;
    public final android.widget.TextView tvIntDept;
    public final android.widget.TextView tvDeptName;
    public final android.widget.TextView tvBedNumber;
    public final android.widget.TextView tvDoctorName;
    public final android.widget.TextView tvAdmissionTime;
    public final android.widget.TextView tvDischargeTime;
    public final android.widget.TextView tvSettlementTime;
    public final android.widget.TextView tvPaymentMode;
    public final android.widget.TextView tvTotalAmount;

    /**
     * All twelve parameters are TextViews, so passing them in the wrong order compiles without
     * error but puts each value in the wrong field.
     */
    public BaseSettlementBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView tvRealName
            , android.widget.TextView tvCardNumber
            , android.widget.TextView tvIntNo
            , android.widget.TextView tvIntDept
            , android.widget.TextView tvDeptName
            , android.widget.TextView tvBedNumber
            , android.widget.TextView tvDoctorName
            , android.widget.TextView tvAdmissionTime
            , android.widget.TextView tvDischargeTime
            , android.widget.TextView tvSettlementTime
            , android.widget.TextView tvPaymentMode
            , android.widget.TextView tvTotalAmount) {
        super(bindingComponent, root, localFieldCount);
        // Fields are assigned in the same order as the parameters.
        this.tvRealName = tvRealName;
        this.tvCardNumber = tvCardNumber;
        this.tvIntNo = tvIntNo;
        this.tvIntDept = tvIntDept;
        this.tvDeptName = tvDeptName;
        this.tvBedNumber = tvBedNumber;
        this.tvDoctorName = tvDoctorName;
        this.tvAdmissionTime = tvAdmissionTime;
        this.tvDischargeTime = tvDischargeTime;
        this.tvSettlementTime = tvSettlementTime;
        this.tvPaymentMode = tvPaymentMode;
        this.tvTotalAmount = tvTotalAmount;
    }
}
