/*
 * Lists the logged-in user's visit cards, marks the default one, and lets the user make another
 * card the default, open a card's details or add a card. Each onResume and each default-change
 * result reloads the list through the view model. The list observer then replaces the adapter's
 * data and switches between the list and the empty view. Rows open the detail screen with the card
 * count, which that screen uses to guard unbinding.
 */
package com.norrinex.module_mine.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.util.ClickGuard;
import app.util.CommonUtils;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.R;
import com.norrinex.patient2qbj.BR;
import app.binding2.MedicalCardListBinding;
import mine.viewmodel.MineViewModelFactory;

import com.alibaba.android.arouter.launcher.ARouter;

import c.c.k.storage.SpUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.MineViewModel;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MedicalCardBean;

import java.util.ArrayList;
import java.util.List;

/*
 * @Description: 就诊卡列表
 */
@Route(path = "/mine/MedicalCardListActivity")
public class MedicalCardListActivity extends BaseMvvmActivity<MedicalCardListBinding, MineViewModel> {

    /**
     * Backing data for the adapter; the observer clears and refills this same object rather than
     * replacing it.
     */
    public List<MedicalCardBean> cards = new ArrayList<>();

    @Override
    public int getVariableId() {
        // The data binding id of the layout's viewModel variable.
        return BR.viewModel;
    }

    @Override
    public String getTitleString() {
        return "就诊卡管理";
    }

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        BaseListAdapter<MedicalCardBean> adapter = new BaseListAdapter<MedicalCardBean>(this, cards,
                        R.layout.item_card_view_list_mine) {
                    @Override
                    public void bindItem(CommonViewHolder holder, MedicalCardBean item, int position) {
                        ViewGroup viewGroup = (ConstraintLayout) holder.findView(R.id.ll_card_item_view);
                        TextView tvDefault = (TextView) holder.findView(R.id.tv_default_tip);
                        TextView tvHealth = (TextView) holder.findView(R.id.tv_health_label);
                        TextView tvRelation = (TextView) holder.findView(R.id.tv_relation);
                        // An empty healthCardId hides the health-card label, and below an empty
                        // relation name hides the relation tag.
                        tvHealth.setVisibility(item.getHealthCardId().isEmpty() ? View.GONE : View.VISIBLE);
                        holder.setText2(R.id.tv_name, item.getRealName());
                        holder.setText2(R.id.tv_no, item.getCardNumber());
                        tvRelation.setText(item.getJtgxName());
                        tvRelation.setVisibility(item.getJtgxName().isEmpty() ? View.GONE : View.VISIBLE);
                        // The default tip is drawn selected only for the card whose isMine is 1.
                        tvDefault.setSelected(item.getIsMine() == 1);

                        // Gender 1 gives the male text and background; every other value, 0
                        // included, falls to the female branch.
                        if (item.getGender() == 1) {
                            holder.setText2(R.id.tv_age_gender, item.getAge() + "岁/男");
                            viewGroup.setBackgroundResource(R.drawable.attendance_card_male_jpg);
                        } else {
                            holder.setText2(R.id.tv_age_gender, item.getAge() + "岁/女");
                            viewGroup.setBackgroundResource(R.drawable.attendance_card_female_jpg);
                        }

                        tvDefault.setOnClickListener(view -> {
                            // Tapping the tip on the card that is already default does nothing; on
                            // another card it asks the view model to make that card the default,
                            // and the bind result then reloads the list.
                            if (item.getIsMine() != 1) {
                                viewModel.bindAccount(String.valueOf(item.getAppUserId()), item.getVisitCardId());
                            }
                        });
                    }
                };
        // count is the list size at the moment the row is tapped.
        adapter.setOnItemClickListener((item, position) -> ARouter.getInstance().build("/mine/MedicalCardDetailsActivity")
                .withString("visitCardId", item.getVisitCardId()).withInt("count", cards.size()).navigation());
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the list after returning from the detail or add screens, where
        // cards may have been unbound, edited or added.
        reload();
    }

    private void reload() {
        // The logged-in user is read from storage again on each reload.
        LoginBean user = (LoginBean) SpUtils.getSerializable(this, "user_info");
        viewModel.loadMedicalCardList(user.getAppUserId());
    }

    @Override
    public void initData() {
        viewModel.getMedicalCardList().observe(this, medicalCardBeans -> {
            this.cards.clear();
            this.cards.addAll(medicalCardBeans);
            binding.rvList.getAdapter().notifyDataSetChanged();
            // An empty result hides the list and shows the no-data view.
            binding.rvList.setVisibility(cards.size() == 0 ? View.GONE : View.VISIBLE);
            binding.viewNoData.setVisibility(cards.size() == 0 ? View.VISIBLE : View.GONE);
        });

        viewModel.getBindResult().observe(this, aBoolean -> {
            // The toast shows for any result value, true or false.
            ToastUtil.showCustomToast("默认卡已修改");
           // After the default changes, the list is reloaded as on resume.
           reload();
        });
    }

    @Override
    public void afterInitView() {
        binding.setProxy(new BindCardClickListener());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_medical_card_list;
    }

    public class BindCardClickListener {
        public void onClick(View view) {
            if (ClickGuard.isFastClick()) {
                return;
            }

            int id = view.getId();
            if (id == R.id.bt_binding_card) {
                // The add screen opens only when checkCardLimit returns true for the current card
                // count.
                if (CommonUtils.checkCardLimit(MedicalCardListActivity.this, cards.size())) {
                    ARouter.getInstance().build("/mine/AddMedicalCardActivity").withString("type", "add").navigation();
                }
            }
        }
    }
}
