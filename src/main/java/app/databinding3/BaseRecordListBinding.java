/*
 * Abstract binding base holding a RecyclerView, a page-count TextView and a mutable
 * DetailsClickHandler variable. A subclass passes the views in and implements the setter that
 * stores the handler. The shown RecordListBinding attaches that handler as the click listener of
 * pageCountText.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.main.SelectMedicalRecordsDetailsActivity;

public abstract class BaseRecordListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView pageCountText;
    public SelectMedicalRecordsDetailsActivity.DetailsClickHandler listModel;

    /**
     * pageCountText is taken from the third argument, not the second; RecordListBinding relies on
     * this by passing its tag-located view third.
     */
    public BaseRecordListBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , TextView pageCountView
            , TextView pageCountText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.pageCountText = pageCountText;
    }

    public abstract void setListModel(SelectMedicalRecordsDetailsActivity.DetailsClickHandler listModel);
}
