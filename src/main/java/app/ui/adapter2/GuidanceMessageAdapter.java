/*
 * Fills one notice row per AppNoticeResultBean. bindItem hands the notice to the layout's own
 * expressions, shows an unread marker and formats the creation time. It then reads extra fields
 * from the JSON text in contentParam, and the notice flag chooses between a report form and an
 * appointment form built on the same views. A click is forwarded, with the notice and its
 * position, to the adapter's listener.
 */
package app.ui.adapter2;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.databinding3.NoticeDetailBinding;
import app.ui.adapter.BaseBindingAdapter;
import app.util.ClickGuard;

import com.norrinex.common.utils.DateUtil;
import com.norrinex.net.entity.AppNoticeResultBean;
import com.norrinex.net.entity.NoticeExpandContent;
import com.google.gson.Gson;

import io.rong.imkit.utils.RongDateUtils;

public class GuidanceMessageAdapter extends BaseBindingAdapter<AppNoticeResultBean, NoticeDetailBinding> {

    public GuidanceMessageAdapter(Context context, ObservableArrayList<AppNoticeResultBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_guidance_msg;
    }

    @Override
    public void bindItem(NoticeDetailBinding binding, final AppNoticeResultBean noticeDetail, final int position) {
        binding.setNotice(noticeDetail);
        // avatarView is visible only when isRead is 0; any other value hides it.
        binding.avatarView.setVisibility(noticeDetail.getIsRead() == 0 ? View.VISIBLE : View.GONE);
        // DateUtil.toMillis turns createTime into milliseconds, and RongDateUtils formats those as
        // a conversation-style date.
        binding.countText.setText(RongDateUtils.getConversationFormatDate(DateUtil.toMillis(noticeDetail.getCreateTime()), context));
        // With an empty contentParam nothing is parsed, and the layout views are cleared.
        if (!noticeDetail.getContentParam().isEmpty()){
            // A new Gson is built on every bind. contentParam is parsed into NoticeExpandContent,
            // whose real name goes into levelText in both forms.
            Gson gson = new Gson();
            NoticeExpandContent noticeExpandContent = gson.fromJson(noticeDetail.getContentParam(), NoticeExpandContent.class);
            binding.levelText.setText(noticeExpandContent.getRealName());//患者名称

            // Flag 3 gives the report form: the top and middle rows are hidden, the divider,
            // status text and bottom row are shown, and the two label/value pairs carry the report
            // time and item name. Any other flag gives the appointment form, with department,
            // time, doctor and position.
            if (noticeDetail.getNoticeFlag() == 3){// 显示检验报告消息
                binding.middleLayout.setVisibility(View.GONE);
                binding.topLayout.setVisibility(View.GONE);
                binding.dividerView.setVisibility(View.VISIBLE);
                binding.statusText.setVisibility(View.VISIBLE);
                binding.nameText.setText("报告时间：");
                binding.titleText.setText(noticeExpandContent.getReportTime());
                binding.sourceText.setText("检查项目：");
                binding.timeText.setText(noticeExpandContent.getItemName());
                binding.bottomLayout.setVisibility(View.VISIBLE);
            } else {// 显示预约挂号消息
                binding.contentText.setText(noticeExpandContent.getDeptName());//预约科室
                binding.nameText.setText("预约时间：");
                binding.titleText.setText(noticeExpandContent.getApplyTime());//预约时间
                binding.typeText.setText(noticeExpandContent.getDoctorName());//预约医生
                binding.sourceText.setText("科室位置：");
                binding.timeText.setText(noticeExpandContent.getPosition());//科室位置
                // Both forms set the top and middle rows, the divider and the status text, so each
                // bind leaves them matching the current flag.
                binding.middleLayout.setVisibility(View.VISIBLE);
                binding.topLayout.setVisibility(View.VISIBLE);
                binding.dividerView.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
            }
        } else {
            binding.levelText.setText("");
            binding.contentText.setText("");
            binding.nameText.setText("");
            binding.titleText.setText("");
            binding.typeText.setText("");
            binding.sourceText.setText("");
            binding.timeText.setText("");
            binding.middleLayout.setVisibility(View.GONE);
            binding.topLayout.setVisibility(View.GONE);
            binding.dividerView.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.GONE);
        }
        // Taps are ignored when no listener is set or when ClickGuard.isFastClick() returns true.
        binding.rootLayout.setOnClickListener(v -> {
            if (listener != null) {
                if (ClickGuard.isFastClick()) return;
                listener.onItemClick(noticeDetail, position);
            }
        });
    }
}
