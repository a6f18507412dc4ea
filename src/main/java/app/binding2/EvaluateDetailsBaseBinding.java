package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrinex.common.view.FixCBRatingBar;
import com.norrinex.module_mine.activity.EvaluateDetailsActivity;
import com.cb.ratingbar.CBRatingBar;

/**
 * Base for the evaluation details screen. It holds two rating bars, a list and five texts, and
 * declares the placeholder callback setter.
 */
public abstract class EvaluateDetailsBaseBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final CBRatingBar ratingBarDetail;

    public final FixCBRatingBar ratingBar;
    public final RecyclerView listView;
    public final TextView tvDept;
    public final TextView tvDoctorName;
    public final TextView tvRatingText;
    public final TextView tvTime;
    public final TextView tvTip;

    public EvaluateDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guideline
            , ImageView imageView
            , FixCBRatingBar ratingBar
            , CBRatingBar ratingBarDetail
            , RecyclerView listView
            , TextView tvDoctorName
            , TextView tvDept
            , TextView tvTime
            , TextView tvRatingText
            , TextView tvTip
    ) {
        // The parameter order differs from the field order. Views are matched by name, so callers
        // must pass them in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ratingBar = ratingBar;
        this.ratingBarDetail = ratingBarDetail;
        this.listView = listView;
        this.tvDept = tvDept;
        this.tvDoctorName = tvDoctorName;
        this.tvRatingText = tvRatingText;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
    }
    public abstract void setPlaceholderCallback(EvaluateDetailsActivity.PlaceholderCallback item);
}
