/*
 * Declares the abstract binding for the evaluation details screen. It holds references to an
 * image, two rating bars, a list and five text views, and leaves the callback setter to a
 * subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.FixCBRatingBar;
import com.norrinex.module_mine.activity.EvaluateDetailsActivity;

public abstract class EvaluateDetailsBaseBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final FixCBRatingBar cbRatingBar;

    public final FixCBRatingBar ratingBar;
    public final RecyclerView listView;
    public final TextView tvName;
    public final TextView tvDept;
    public final TextView tvJobTitle;
    public final TextView tvEvaluateLevel;
    public final TextView tvScore;

    /**
     * Arguments are taken in this order, which differs from the fields: ratingBar comes before
     * cbRatingBar, tvDept before tvName, and tvEvaluateLevel before tvJobTitle. A subclass must
     * pass views positionally to match, and each is then assigned to the same-named field.
     */
    public EvaluateDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guideline
            , ImageView imageView
            , FixCBRatingBar ratingBar
            , FixCBRatingBar cbRatingBar
            , RecyclerView listView
            , TextView tvDept
            , TextView tvName
            , TextView tvEvaluateLevel
            , TextView tvJobTitle
            , TextView tvScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ratingBar = ratingBar;
        this.cbRatingBar = cbRatingBar;
        this.listView = listView;
        this.tvName = tvName;
        this.tvDept = tvDept;
        this.tvJobTitle = tvJobTitle;
        this.tvEvaluateLevel = tvEvaluateLevel;
        this.tvScore = tvScore;
    }
    public abstract void setCallback(EvaluateDetailsActivity.PlaceholderCallback item);
}
