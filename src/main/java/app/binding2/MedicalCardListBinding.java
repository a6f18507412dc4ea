/*
 * Exposes an add button, a list and an empty-state view of one layout, plus a click listener slot
 * that a subclass fills through setProxy. The constructor stores only the three views, and proxy
 * starts null.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.NoDataView;
import com.norrinex.module_mine.activity.MedicalCardListActivity;

public abstract class MedicalCardListBinding extends ViewDataBinding {
    public final Button btnAdd;
    public final RecyclerView rvList;
    public final NoDataView viewNoData;
    /**
     * Not final: it is written after construction, never by the constructor.
     */
    public MedicalCardListActivity.BindCardClickListener proxy;

    public MedicalCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAdd, RecyclerView rvList, NoDataView viewNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.rvList = rvList;
        this.viewNoData = viewNoData;
    }

    public abstract void setProxy(MedicalCardListActivity.BindCardClickListener proxy);
}
