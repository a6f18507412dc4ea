/*
 * Declares typed fields for the evaluation row's views, which EvaluationAdapter fills directly:
 * the rating bar, root layout, content, name and evaluation time. No binding variables are
 * declared.
 */
package app.consultation.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norrinex.common.view.FixCBRatingBar;

public abstract class EvaluationItemBinding extends ViewDataBinding {
    public final FixCBRatingBar ratingBar;
    public final LinearLayout llRoot;
    public final TextView tvContent;
    public final TextView tvEvaluateTime;
    public final TextView tvName;
    /**
     * tvName comes before tvEvaluateTime in the parameters, unlike in the field list; subclasses
     * must follow the parameter order.
     */
    public EvaluationItemBinding(Object bindingComponent, View root, int localFieldCount, FixCBRatingBar ratingBar, LinearLayout llRoot, TextView tvContent, TextView tvName, TextView tvEvaluateTime) {
        super(bindingComponent, root, localFieldCount);
        this.ratingBar = ratingBar;
        this.llRoot = llRoot;
        this.tvContent = tvContent;
        this.tvEvaluateTime = tvEvaluateTime;
        this.tvName = tvName;
    }
}
