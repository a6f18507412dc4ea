/*
 * Holds the nine views of a follow-up record as final fields, set once by the constructor in
 * parameter order, plus the look-up handler field that a subclass fills through setFollowUpDetail.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of a follow-up record (activity_historical_follow_up_details): status, department, doctor, method, result, content and the record type with its look-up action.
 */
public abstract class FollowUpDetailBinding extends ViewDataBinding {
    public final TextView statusText;
    public final TextView deptText;
    public final TextView doctorText;
    public final TextView methodText;
    public final TextView resultText;
    public final TextView contentText;
    /**
     * A layout container, the only non-text view among the nine.
     */
    public final LinearLayout rootLayout;
    public final TextView typeTipText;
    public final TextView lookView;
    /**
     * Null until setFollowUpDetail stores a handler; FollowUpDetailBindingImpl reads it when it
     * binds the look-up view's click.
     */
    public com.norrinex.module_mine.activity.HistoricalFollowUpDetailsActivity.LookClickListener mFollowUpDetail;

    /**
     * Arguments are assigned in the order given, so a subclass must pass the views in exactly this
     * order.
     */
    public FollowUpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statusText, TextView deptText, TextView doctorText, TextView methodText, TextView resultText, TextView contentText, LinearLayout rootLayout, TextView typeTipText, TextView lookView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.deptText = deptText;
        this.doctorText = doctorText;
        this.methodText = methodText;
        this.resultText = resultText;
        this.contentText = contentText;
        this.rootLayout = rootLayout;
        this.typeTipText = typeTipText;
        this.lookView = lookView;
    }

    public abstract void setFollowUpDetail(com.norrinex.module_mine.activity.HistoricalFollowUpDetailsActivity.LookClickListener followUpDetail);
}
