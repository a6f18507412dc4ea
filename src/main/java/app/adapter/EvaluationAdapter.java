/*
 * Binds each evaluation record into an item_evaluation row through EvaluationItemBinding. The
 * reviewer's name is masked, the content row hides when empty, the time is formatted, the
 * satisfaction score drives the star bar, and a tap on the root layout goes to the shared item
 * listener.
 */
package app.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import app.util.MaskUtils;
import app.consultation.binding.EvaluationItemBinding;

import com.norrinex.common.utils.DateUtil;
import com.norrinex.net.entity.EvaluationDetailBean;

/**
 * 评价列表适配器
 */
public class EvaluationAdapter extends BaseBindingAdapter<EvaluationDetailBean.DataListBean, EvaluationItemBinding> {

    public EvaluationAdapter(Context context, ObservableArrayList<EvaluationDetailBean.DataListBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_evaluation;
    }

    @Override
    public void bindItem(EvaluationItemBinding binding, EvaluationDetailBean.DataListBean item, int position) {
        binding.tvName.setText(MaskUtils.maskName(item.getRealName()));
        binding.tvContent.setText(item.getEvaluateContent());
        // An empty content string collapses the row with GONE so it takes no space;
        // getEvaluateContent() must not return null here, because isEmpty() is called on it.
        binding.tvContent.setVisibility(item.getEvaluateContent().isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvEvaluateTime.setText("评价日期：" + DateUtil.formatDate(item.getEvaluationTime(), DateUtil.FormatType.yyyyMMddHHmm));
        // The satisfaction value is widened to float for the rating bar; for example, a score of 4
        // becomes 4.0f.
        binding.ratingBar.setStarRating((float) item.getSatisfaction());
        binding.llRoot.setOnClickListener(v -> {
            if (listener != null) {
                // The click is dropped when ClickGuard.isFastClick() reports a fast click, and
                // nothing happens when no listener is registered.
                if (ClickGuard.isFastClick()) return;
                // The position passed is the one captured when this row was last bound.
                listener.onItemClick(item, position);
            }
        });
    }

}
