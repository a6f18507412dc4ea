/*
 * Data-binding base for the outpatient expenses layout, holding the root view and each named child
 * view as final fields taken from the constructor. The concrete binding subclass implements
 * setClickHandler, which connects a ChooseClickHandler to the layout.
 */
package com.app.patient.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The outpatient expenses tab: the chosen patient and date, and the expenses of that day.
 */
public abstract class OutpatientExpensesBinding extends ViewDataBinding {

    public final android.widget.TextView patientNameText;
    public final android.widget.TextView switchPatientText;
    public final android.widget.TextView chooseTimeText;
    public final com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.norrinex.common.view.NoDataView emptyView;
    /**
     * Not set by the constructor, so it stays null until a subclass assigns it.
     */
    public app.expense.ui.OutpatientExpensesFragment.ChooseClickHandler clickHandler;

    public OutpatientExpensesBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.TextView patientNameText
            , android.widget.TextView switchPatientText
            , android.widget.TextView chooseTimeText
            , com.norrinex.common.view.refresh.DaisyRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.norrinex.common.view.NoDataView emptyView) {
        // bindingComponent, root and localFieldCount pass to ViewDataBinding unchanged; the fields
        // below are only stored.
        super(bindingComponent, root, localFieldCount);
        this.patientNameText = patientNameText;
        this.switchPatientText = switchPatientText;
        this.chooseTimeText = chooseTimeText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    /**
     * Implemented by the concrete binding, which decides how the handler reaches the layout's
     * click expressions.
     */
    public abstract void setClickHandler(app.expense.ui.OutpatientExpensesFragment.ChooseClickHandler value);
}
