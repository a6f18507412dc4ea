package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.main.SelectMedicalRecordsActivity;

/**
 * This class is a binding object of the Select Medical Records layout file.
 */
public abstract class SelectMedicalRecordsBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final RecyclerView recyclerView;

    /**
     * Click handler bound to the two text views
     */
    public SelectMedicalRecordsActivity.RecordsClickHandler handler;

    /**
     * The implementation stores the handler and schedules a rebind. A null handler removes the
     * click listener from both texts.
     */
    public abstract void setRecord(SelectMedicalRecordsActivity.RecordsClickHandler record);

    /**
     * @param _bindingComponent
     *            The data binding component
     * @param _root
     *            The root view
     * @param _localFieldCount
     *            Number of local fields
     * @param recyclerView
     *            The records list
     * @param firstText
     *            The first clickable text
     * @param secondText
     *            The second clickable text
     */
    public SelectMedicalRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView firstText, TextView secondText) {
        // The arguments arrive in a different order from the field declarations; each goes to the
        // field of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
