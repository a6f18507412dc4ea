/*
 * Abstract binding for the report service screen. It keeps the list, two tab text views and a line
 * view, and it declares setViewModel for a ReportClickHandler. The radio group and its three
 * buttons reach the constructor but are not stored.
 */
package app.databinding3;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.patient2qbj.main.ReportServiceActivity;

public abstract class ReportServiceBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView firstTabText;
    @NonNull
    public final TextView secondTabText;
    @NonNull
    public final View lineView;
    @Nullable
    public ReportServiceActivity.ReportClickHandler viewModel;

    public ReportServiceBinding(Object bindingComponent, View root, int localFieldCount, RadioButton rbCheckReport, RadioButton rbPhysicalExaminationReport, RadioButton rbTestReport, RadioGroup rgView, RecyclerView recyclerView, TextView firstTabText, TextView secondTabText, View lineView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.firstTabText = firstTabText;
        this.secondTabText = secondTabText;
        this.lineView = lineView;
    }

    /**
     * ReportServiceBindingImpl stores the handler and attaches it to clicks on both tab texts.
     */
    public abstract void setViewModel(@Nullable ReportServiceActivity.ReportClickHandler viewModel);

}
