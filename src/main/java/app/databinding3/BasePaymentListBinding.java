/*
 * Holds the outpatient payment screen's views and a handler field: the patient info text, the
 * switch-patient frame, the tab list, a refresh layout around the payment list, a no-data view and
 * the total text. A subclass passes the views in constructor order and implements setHandler.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Outpatient payment: the chosen patient, the paid/unpaid tabs, the costs and their total.
 */
public abstract class BasePaymentListBinding extends ViewDataBinding {

    public final android.widget.TextView tvPatientInfo;
    /**
     * Despite its tv prefix, this is a FrameLayout, and the subclass must cast it as one.
     */
    public final android.widget.FrameLayout tvSwichPatient;
    public final androidx.recyclerview.widget.RecyclerView tapList;
    public final com.norrinex.common.view.refresh.DaisyRefreshLayout refresh;
    public final androidx.recyclerview.widget.RecyclerView rvList;
    public final com.norrinex.common.view.NoDataView viewNoData;
    public final android.widget.TextView tvTotal;
    /**
     * Not final; setHandler in the subclass assigns it.
     */
    public com.norrinex.patient2qbj.main.OutpatientPaymentActivity.PatientSwitchHandler handler;

    public BasePaymentListBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView tvPatientInfo
            , android.widget.FrameLayout tvSwichPatient
            , androidx.recyclerview.widget.RecyclerView tapList
            , com.norrinex.common.view.refresh.DaisyRefreshLayout refresh
            , androidx.recyclerview.widget.RecyclerView rvList
            , com.norrinex.common.view.NoDataView viewNoData
            , android.widget.TextView tvTotal) {
        super(bindingComponent, root, localFieldCount);
        this.tvPatientInfo = tvPatientInfo;
        this.tvSwichPatient = tvSwichPatient;
        this.tapList = tapList;
        this.refresh = refresh;
        this.rvList = rvList;
        this.viewNoData = viewNoData;
        this.tvTotal = tvTotal;
    }

    /**
     * The subclass decides which views receive the handler.
     */
    public abstract void setHandler(com.norrinex.patient2qbj.main.OutpatientPaymentActivity.PatientSwitchHandler value);
}
