/*
 * Binds medical card entries into card rows showing name, card number, and age with gender. A
 * health card tag depends on the health card id, and the mine tag appears when getIsMine is 1.
 * Gender also picks the card background. Clicks on the card pass through ClickGuard before the
 * listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.norrinex.patient2qbj.R;
import app.ui.databinding.ItemCardViewListBinding;
import app.util.ClickGuard;

import com.norrinex.net.entity.MedicalCardBean;

public class MedicalCardAdapter extends BaseBindingAdapter<MedicalCardBean, ItemCardViewListBinding> {

    public MedicalCardAdapter(Context context, ObservableArrayList<MedicalCardBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_card_view_list;
    }

    @Override
    public void bindItem(ItemCardViewListBinding binding, MedicalCardBean item, int position) {
        binding.tvName.setText(item.getRealName());
        binding.tvCardNumber.setText(item.getCardNumber());
        // Shown only when the health card id is non-empty.
        binding.healthCardTag.setVisibility(item.getHealthCardId().isEmpty() ? View.GONE : View.VISIBLE);
        // This adapter always hides the extra tag.
        binding.extraTag.setVisibility(View.GONE);
        if (item.getIsMine() == 1) {
            binding.mineTag.setVisibility(View.VISIBLE);
        } else {
            binding.mineTag.setVisibility(View.GONE);
        }
        // Any value other than 1 takes the second branch, so 0 and 2 get the same label and
        // background.
        if (item.getGender() == 1) {
            binding.tvAgeGender.setText(item.getAge() + "岁/男");
            binding.cardLayout.setBackgroundResource(R.drawable.attendance_card_male_jpg);
        } else {
            binding.tvAgeGender.setText(item.getAge() + "岁/女");
            binding.cardLayout.setBackgroundResource(R.drawable.attendance_card_female_jpg);
        }
        binding.cardLayout.setOnClickListener(v -> {
            if (listener != null) {
                if (ClickGuard.isFastClick())
                    return;
                listener.onItemClick(item, position);
            }
        });
    }
}
