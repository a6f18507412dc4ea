/*
 * Renders appointment-history cards with the doctor avatar, the doctor and department, a patient
 * summary, the appointment date and time, and a status label. The label's text and colour come
 * from the numeric showStatus. Row taps go to the base adapter's listener after a ClickGuard
 * check.
 */
package app.mine.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.graphics.Color;

import androidx.databinding.ObservableArrayList;

import app.binding2.DoctorCardBaseBinding;
import app.ui.adapter.BaseBindingAdapter;
import app.ui.adapter.ImageLoader;
import app.util.ClickGuard;
import app.util.TextFormatter;

import com.norrinex.net.entity.OrderAppointListBean;

public class AppointmentHistoryAdapter extends BaseBindingAdapter<OrderAppointListBean, DoctorCardBaseBinding>  {
    public AppointmentHistoryAdapter(Context context, ObservableArrayList<OrderAppointListBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_appointment_history;
    }

    @Override
    public void bindItem(DoctorCardBaseBinding binding, OrderAppointListBean item, final int position) {
        //将数据写入itemBinding
        ImageLoader.loadDoctorAvatar(binding.avatarView, item.getAppointDoctorImage());
        binding.statusView.setText(item.getAppointDoctorName() + " " + item.getAppointDeptName());
        // Builds text such as name/gender/30岁, then four spaces and the card number; the gender
        // text comes from TextFormatter.genderText.
        binding.doctorNameView.setText(item.getRealName() +"/"+ TextFormatter.genderText(item.getGender()) +"/"+ item.getAge() + "岁    " + item.getCardNumber());
        binding.timeView.setText(item.getAppointDate() +" "+ item.getAppointTime());
        // Status 1 shows 待支付 and 3 shows 待就诊, both in red. Status 12 shows 已完成 in grey. Status 5,
        // 11 and every other value show 已取消 in grey. Each branch sets both text and colour, so a
        // recycled row never keeps the previous label.
        switch(item.getShowStatus()){
            case 1:
                binding.cardMessageView.setText("待支付");
                // This branch parses the hex colour string directly, while the other branches read
                // colour resources.
                binding.cardMessageView.setTextColor(Color.parseColor("#FF3A3A"));
                break;
            case 3:
                binding.cardMessageView.setText("待就诊");
                binding.cardMessageView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_FF3A3A));
                break;
            case 12:
                binding.cardMessageView.setText("已完成");
                binding.cardMessageView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_B7BBC7));
                break;
            case 5:
                binding.cardMessageView.setText("已取消");
                binding.cardMessageView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_B7BBC7));
                break;
            case 11:
                binding.cardMessageView.setText("已取消");
                binding.cardMessageView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_B7BBC7));
                break;
            default:
                binding.cardMessageView.setText("已取消");
                binding.cardMessageView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_B7BBC7));
                break;
        }
        binding.rootLayout.setOnClickListener(v -> {
            // A tap with no listener is ignored. ClickGuard.isFastClick is checked before
            // dispatch, so a tap it reports as too fast never reaches the listener.
            if (listener != null) {
                if (ClickGuard.isFastClick()) return;
                // The position passed on is the value captured when the row was bound; it is not
                // re-read from the holder at tap time.
                listener.onItemClick(item,position);
            }
        });
    }
}
