/*
 * Fills consultation order cards with the doctor's avatar and details, the patient's name, gender,
 * age and card number, the symptoms and diagnosis, and a service-type tag. The tag's look depends
 * on the order type. The layout's own tag colours and background are captured from the first bound
 * view and reused for other types, so a recycled view coloured earlier for type 12 or 1 is reset.
 * Card taps go to the listener with the order and its bind-time position.
 */
package app.adapter;

import com.norrinex.patient2qbj.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;

import app.ui.adapter.BaseBindingAdapter;
import app.ui.adapter.ImageLoader;
import app.util.ClickGuard;
import app.util.MessageUtil;
import app.util.TextFormatter;
import app.consultation.binding.DoctorCardBinding;

import com.norrinex.net.entity.OrderOnlineBean;

public class ConsultationRecordAdapter extends BaseBindingAdapter<OrderOnlineBean, DoctorCardBinding> {

    /**
     * Captured from the first bound typeText and then shared by every later row.
     */
    private ColorStateList defaultTypeTextColors;
    /**
     * The ConstantState is kept instead of the Drawable so each reset row gets its own drawable
     * through newDrawable rather than sharing one instance.
     */
    private Drawable.ConstantState defaultTypeBackground;

    public ConsultationRecordAdapter(Context context, ObservableArrayList<OrderOnlineBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_consultation_record;
    }

    @Override
    public void bindItem(DoctorCardBinding binding, OrderOnlineBean item, int position) {
        ImageLoader.loadDoctorAvatar(binding.avatarImage, item.getDoctorImage());
        binding.doctorNameText.setText(item.getDoctorName());
        binding.jobTitleText.setText(item.getPostName());
        binding.departmentText.setText(item.getDeptName() + " | " + item.getOrganizationName());
        binding.endTimeText.setText(item.getInterrogationEndTime());
        // getGender must hold an integer string, because Integer.parseInt throws
        // NumberFormatException otherwise, null included.
        String gender = TextFormatter.genderText(Integer.parseInt(item.getGender()));
        // Example: age 30 and card number 123 give "<name>/<gender text>/30岁    123", with four
        // spaces before the card number.
        StringBuffer stringBuffer = new StringBuffer()
                .append(item.getRealName())
                .append("/")
                .append(gender)
                .append("/")
                .append(item.getAge())
                .append("岁")
                .append("    ")
                .append(item.getCardNumber());
        binding.cardMsgText.setText(stringBuffer.toString());
        binding.inputText.setText(item.getSymptomDescription());
        binding.resultText.setText(item.getDiagnoseName());
        // A null interrogation type is written back into the list item itself as 0, so
        // describeService gets a non-null value.
        if (item.getInterrogationType() == null) {
            item.setInterrogationType(0);
        }
        binding.typeText.setText(MessageUtil.describeService(item.getOrderType(), item.getInterrogationType()));
        // Only order types 12 and 1 get a colour and background here; other types get the layout's own.
        if (defaultTypeTextColors == null) {
            defaultTypeTextColors = binding.typeText.getTextColors();
            Drawable typeBackground = binding.typeText.getBackground();
            // The layout may have no background, and in that case null is stored and the else
            // branch later clears the background.
            defaultTypeBackground = typeBackground != null ? typeBackground.getConstantState() : null;
        }
        if (item.getOrderType() == 12) {
            binding.typeText.setTextColor(ContextCompat.getColor(context, R.color.color_01C5A7));
            binding.typeText.setBackgroundResource(R.drawable.shape_consultation_type_bg_consultation);
        } else if (item.getOrderType() == 1) {
            binding.typeText.setTextColor(ContextCompat.getColor(context, R.color.color_FF6989));
            binding.typeText.setBackgroundResource(R.drawable.shape_consultation_type_bg_inquiry);
        } else {
            binding.typeText.setTextColor(defaultTypeTextColors);
            // newDrawable builds a fresh drawable for this row from the saved state. With no saved
            // state, the background is removed.
            binding.typeText.setBackground(defaultTypeBackground != null ? defaultTypeBackground.newDrawable() : null);
        }
        binding.rootLayout.setOnClickListener(v -> {
            if (listener != null) {
                if (ClickGuard.isFastClick()) return;
                listener.onItemClick(item, position);
            }
        });
    }
}
