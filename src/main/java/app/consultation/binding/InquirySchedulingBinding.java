/*
 * Declares the typed views of the inquiry scheduling screen: a confirm button, a refresh layout,
 * two lists and a no-data view. It also declares the NextClickListener variable, which a subclass
 * wires to the confirm button by implementing setListener to store it and request a rebind.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.module_consultation.InquirySchedulingActivity;

public abstract class InquirySchedulingBinding extends ViewDataBinding {
    public final Button btnConfirm;
    public final DaisyRefreshLayout refreshLayout;
    public final RecyclerView rvDateAndWeek;
    public final RecyclerView rvScheduling;
    public final NoDataView viewNoData;
    /**
     * Written by setListener and read on each rebind; null clears btnConfirm's click listener.
     */
    public InquirySchedulingActivity.NextClickListener listener;
    /**
     * Both RecyclerViews have the same type, so swapping their arguments compiles but binds the
     * wrong list.
     */
    public InquirySchedulingBinding(Object bindingComponent, View root, int localFieldCount, Button btnConfirm, DaisyRefreshLayout refreshLayout, RecyclerView rvDateAndWeek, RecyclerView rvScheduling, NoDataView viewNoData) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.refreshLayout = refreshLayout;
        this.rvDateAndWeek = rvDateAndWeek;
        this.rvScheduling = rvScheduling;
        this.viewNoData = viewNoData;
    }
    public abstract void setListener(InquirySchedulingActivity.NextClickListener listener);
}
