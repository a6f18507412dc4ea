/*
 * Shows one visit card's details and lets the user change its family relation, mobile number and
 * default flag and save them, or unbind the card. initListeners reads the card id and card count
 * from the intent and the logged-in user from storage. It then asks the view model for the card
 * and the relation dictionary. initData's observers fill the views, the relation options and the
 * health-card preview from the results. The click handler edits the loaded card object and sends
 * it back, and each save or unbind result closes the screen.
 */
package com.norrinex.module_mine.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import app.ui.adapter.ImageLoader;
import app.util.ClickGuard;
import app.util.MaskUtils;
import app.util.TextFormatter;
import app.util.ToastUtil;
import com.app.common.dialog.ConfirmDialog;
import app.dialog.JkmDialogFragment;
import com.app.common.dialog.RelationDialog;
import com.norrinex.patient2qbj.R;
import app.binding2.MedicalCardDetailsBinding;
import mine.viewmodel.MineViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.MineViewModel;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.SelectBean;

import io.reactivex.Flowable;

import c.c.k.storage.SpUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * @Description: 就诊卡详情页面
 */
@Route(path = "/mine/MedicalCardDetailsActivity")
public class MedicalCardDetailsActivity extends BaseMvvmActivity<MedicalCardDetailsBinding, MineViewModel> {

    /**
     * Full-size preview of the health card image, rebuilt each time card data arrives and null
     * until then; tapping iv_health_card does nothing while it is null.
     */
    public JkmDialogFragment healthCardPreview;
    // 就诊卡id
    public String visitCardId;
    public LoginBean loginUser;
    /**
     * Relation code sent on save: it starts as the card's own code and is replaced when the user
     * picks from the relation dialog, while the picked name goes into tvPhone.
     */
    public String jtgxCode;
    /**
     * Card as last loaded; save writes the edited fields into this same object before sending it.
     */
    public MedicalCardBean card;
    public List<SelectBean> relationOptions = new ArrayList<>();
    /**
     * Number of cards on the list screen that opened this one (its cards.size()), defaulting to 1;
     * unbinding a default card is refused when this is above 1.
     */
    public int count = 1;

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
    }

    @Override
    public void initData() {
        viewModel.getCommonDict().observe(this, commonDictBean -> {
            if (commonDictBean != null) {
                // Without a scheduler, fromIterable emits on the subscribing thread, so every
                // entry is appended before dispose runs; the list is not cleared first, so a
                // second emission appends its entries again.
                Flowable.fromIterable(commonDictBean.getDataList())
                        .subscribe(dataBean -> {
                            relationOptions.add(new SelectBean(dataBean.getDictName(), dataBean.getDictCode()));
                        }).dispose();
            }
        });

        viewModel.getMedicalCard().observe(this, medicalCardBean -> {
            if (medicalCardBean != null) {
                card = medicalCardBean;
                // The view ids don't match what they show: tvPhone holds the relation name and
                // etName the mobile number, and the save branch reads them back from those same
                // views.
                binding.tvIdNo.setText(medicalCardBean.getCardNumber());
                binding.tvAge.setText(MaskUtils.maskMiddle(medicalCardBean.getIdNo(), 4, 4));
                binding.tvTip.setText(MaskUtils.maskMiddle(medicalCardBean.getIdNo(), 4, 4));
                binding.tvDate.setText(medicalCardBean.getRealName());
                binding.tvStatus.setText(medicalCardBean.getRealName());
                binding.tvGender.setText(TextFormatter.genderText(medicalCardBean.getGender()));
                binding.tvCardNo.setText(medicalCardBean.getAge() + "岁");
                binding.tvPhone.setText(medicalCardBean.getJtgxName());
                this.jtgxCode = medicalCardBean.getJtgxCode();
                binding.etName.setText(medicalCardBean.getMobile());
                binding.cbSelected.setChecked(medicalCardBean.getIsMine() == 1);
                // An empty healthCardId hides the health card area.
                binding.clCard.setVisibility(medicalCardBean.getHealthCardId().isEmpty() ? View.GONE : View.VISIBLE);
                // The image arrives as base64 PNG text and is turned into a data URI for both the
                // inline image and the preview dialog.
                String path = "data:image/png;base64," + medicalCardBean.getHealthCardImg();
                ImageLoader.loadImage(binding.ivCard, path);
                JkmDialogFragment.Builder jkmBuilder = new JkmDialogFragment.Builder();
                jkmBuilder.setContent(path);
                healthCardPreview = jkmBuilder.build();
            }
        });

        viewModel.getOperateResult().observe(this, aBoolean -> {
            // false is shown as an unbind and any other result as a saved edit; the screen closes
            // either way.
            if (!aBoolean) {
                ToastUtil.showCustomToast("已解除绑定");
            } else {
                ToastUtil.showCustomToast("修改成功");
            }

            finish();
        });
    }

    @Override
    public void initListeners() {
        visitCardId = getIntent().getStringExtra("visitCardId");
        count = getIntent().getIntExtra("count", 1);
        // The stored user_info object supplies the user id used for the load, unbind and save
        // calls.
        loginUser = (LoginBean) SpUtils.getSerializable(this, "user_info");
        viewModel.loadMedicalCardDetail(loginUser.getAppUserId(), visitCardId);
        viewModel.loadCommonDict("jtgx");
    }

    @Override
    public void afterInitView() {
        binding.setCardDetails(new DetailsClickListener());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_medical_card_details;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleString() {
        return "就诊卡详情";
    }

    public class DetailsClickListener {
        public void onClick(View view) {
            if (ClickGuard.isFastClick()) {
                return;
            }

            int id = view.getId();
            // These three actions read card, so they are ignored until the detail has loaded; the
            // relation picker and the health card preview work before that.
            if (card == null && (id == R.id.cb_default || id == R.id.tv_unbind || id == R.id.tv_save)) {
                return;
            }
            if (id == R.id.tv_family_relations) {
                if (relationOptions.size() == 0) {
                    ToastUtil.showCustomToast("暂无家庭关系可选");
                    return;
                }

                RelationDialog relationDialog = new RelationDialog(relationOptions);
                relationDialog.setTitle("选择家庭关系");
                relationDialog.setConfirmText("确定");
                relationDialog.setOnSelectListener(selected -> {
                    binding.tvPhone.setText(selected.getContent());
                    jtgxCode = selected.getCode();
                });
                relationDialog.show(getSupportFragmentManager(), "");
            } else if (id == R.id.cb_default) {
                AppCompatCheckBox checkBox = (AppCompatCheckBox) view;
                // Unchecking is refused only when the loaded card is already the default: the box
                // is set back to checked and disabled, so the default can only move from the list
                // screen. Checking it, or unchecking a non-default card, goes through and takes
                // effect on save.
                if (!checkBox.isChecked()) {
                    if (card.getIsMine() == 1) {
                        ToastUtil.showCustomToast("请在就诊卡列表设置其他卡为默认卡");
                        binding.cbSelected.setChecked(true);
                        binding.cbSelected.setEnabled(false);
                    }
                }
            } else if (id == R.id.iv_health_card) {
                if (healthCardPreview != null) {
                    healthCardPreview.show(getSupportFragmentManager(), "jkm");
                }
            } else if (id == R.id.tv_unbind) {
                // Example: a default card with count 3 gets the toast and no dialog, while with
                // count 1 (the only card) the confirm dialog opens.
                if (card.getIsMine() == 1 && count > 1) {
                    ToastUtil.showCustomToast("请先设置其他就诊卡为默认卡后，再解绑");
                    return;
                }

                ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
                builder.setCancelText("取消");
                builder.setConfirmText("确定");
                builder.setMessage("是否需要解除绑定？");
                ConfirmDialog confirmDialog = builder.build();
                confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(View view) {
                        viewModel.cancelFollow(loginUser.getAppUserId(), visitCardId);
                    }

                    @Override
                    public void onCancel(View view) {

                    }
                });
                confirmDialog.show(getSupportFragmentManager(), "unbind");
            } else if (id == R.id.tv_save) {
                String followRelations = binding.tvPhone.getText().toString().trim();
                String phone = binding.etName.getText().toString().trim();
                int followDefault = binding.cbSelected.isChecked() ? 1 : 0;

                // Only the length is checked: "1380013" (7 characters) is rejected, and any
                // trimmed text of 11 or more characters is accepted.
                if (phone.length() < 11) {
                    ToastUtil.showCustomToast("请输入正确的手机号");
                } else {
                    // The edits are written into the loaded card, so the save request carries
                    // every other field as it was loaded.
                    card.setMobile(phone);
                    card.setJtgxCode(jtgxCode);
                    card.setJtgxName(followRelations);
                    card.setIsMine(followDefault);
                    viewModel.saveMedicalCard(
                            loginUser.getAppUserId(), card);
                }
            }
        }
    }
}
