/*
 * Renders one service-mode row per InterrogationListBean. The icon, labels and tip text come from
 * MessageUtil, which receives the adapter-wide selectedPosition. The fee is shown as a yuan price
 * per use, and MessageUtil.isAvailable decides whether the go button is enabled. Taps on that
 * button reach the item listener after a fast-click check.
 */
package app.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;
import app.util.MessageUtil;
import app.consultation.binding.IconTextBinding;

import com.norrinex.net.entity.InterrogationListBean;

import java.text.NumberFormat;

/**
 * 服务方式列表适配器
 */

public class InterrogationAdapter extends BaseBindingAdapter<InterrogationListBean, IconTextBinding> {
    /**
     * Shared by every row rather than stored per item; it is -1 until setSelectedPosition is
     * called, and its value is passed to MessageUtil for each row's texts.
     */
    public int selectedPosition = -1;

    public InterrogationAdapter(Context context, ObservableArrayList<InterrogationListBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_service_mode;
    }

    @Override
    public void bindItem(IconTextBinding binding, InterrogationListBean data, int position) {
        binding.iconImage.setImageResource(MessageUtil.getServiceIcon(data));
        binding.typeText.setText(MessageUtil.describeService(selectedPosition, data.getService()));
        // For example, a fee of 50.0 gives "¥50/次" and 12.5 gives "¥12.5/次", because formatFee
        // prints no trailing zeros.
        binding.feeText.setText("¥" + formatFee(data.getFee(), 2) + "/次");
        binding.tipText.setText(MessageUtil.getServiceTip(selectedPosition, data.getService()));
        binding.goText.setText("立即" + MessageUtil.getModeName(selectedPosition));
        binding.goText.setEnabled(MessageUtil.isAvailable(data));
        binding.goText.setOnClickListener(v -> {
            if (listener != null) {
                if (ClickGuard.isFastClick()) return;
                listener.onItemClick(data, position);
            }
        });

    }

    /**
     * Only stores the value, with no notify call, so rows pick it up the next time they are bound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Formats with the default locale's NumberFormat, rounding to at most maxd fraction digits and
     * printing neither trailing zeros nor grouping separators. For example, 1234.567 with maxd 2
     * gives "1234.57" in a locale that uses a dot as its decimal separator.
     */
    public static String formatFee(double d, int maxd) {
        NumberFormat nf = NumberFormat.getInstance();
        //设置保留多少位小数
        nf.setMaximumFractionDigits(maxd);
        // 不使用分组分隔符
        nf.setGroupingUsed(false);
        //返回结果
        return nf.format(d);
    }


}
