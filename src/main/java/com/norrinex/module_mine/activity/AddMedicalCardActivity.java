/*
 * Form screen that adds a card entry for the logged-in user, in one of two modes picked by the
 * rb_jzk / rb_jkm radio group. initListeners asks the view model for a dictionary, which the
 * observer in initData turns into the relation list the picker dialog shows. In rb_jzk mode, text
 * watchers send the card number and ID number to loadCardUserInfo, and the observed reply fills or
 * clears the name, gender and age fields. In rb_jkm mode the name is typed in, and gender and age
 * are worked out locally from an 18-character ID. FormClickListener checks the fields in a fixed
 * order, then calls updateMedicalCard, and the observed result returns to the caller and closes
 * the screen.
 */
package com.norrinex.module_mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.util.ToastUtil;
import app.util.CommonUtils;
import app.util.ClickGuard;
import app.util.TextFormatter;
import com.app.common.dialog.RelationDialog;
import com.norrinex.patient2qbj.R;
import app.binding2.AddMedicalCardBaseBinding;
import mine.viewmodel.MineViewModelFactory;
import c.c.k.storage.SpUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.MineViewModel;
import com.norrinex.net.entity.CardUserInfo;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.SelectBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加就诊卡
 */
@Route(path = "/mine/AddMedicalCardActivity")
public class AddMedicalCardActivity extends BaseMvvmActivity<AddMedicalCardBaseBinding, MineViewModel> {
    /**
     * Read from shared preferences in initView; its app user id is passed to every card lookup and
     * to the final submit.
     */
    public LoginBean loginBean;

    /**
     * Filled only by the dictionary observer, which appends without clearing; while it is empty
     * the relation picker refuses to open.
     */
    public List<SelectBean> familyRelations = new ArrayList<>();
    /**
     * Set only when the user confirms a choice in the relation dialog, so submit passes null if
     * nothing was picked.
     */
    public String relationCode;

    /**
     * Holds the last successful lookup in rb_jzk mode; in rb_jkm mode submit replaces it with a
     * new object that carries only the typed name and an empty card number.
     */
    public CardUserInfo cardUserInfo;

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
        loginBean = (LoginBean) SpUtils.getSerializable(this, "user_info");
        // The name starts read-only because the default rb_jzk mode fills it from the lookup; the
        // radio listener switches this when the mode changes.
        binding.etRealName.setEnabled(false);
    }

    @Override
    public void initData() {
        // A non-null result is handed back to the caller under "medical_card_bean" with RESULT_OK
        // and the screen closes; a null result leaves the form open.
        viewModel.getMedicalCard().observe(this, medicalCardBean -> {
            if (medicalCardBean != null) {
                ToastUtil.showCustomToast("新增成功");
                Intent intent = new Intent();
                intent.putExtra("medical_card_bean", medicalCardBean);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        viewModel.getCommonDict().observe(this, commonDictBean -> {
            if (commonDictBean != null) {
                // fromIterable with no scheduler emits on the subscribing thread, so every entry
                // is added before dispose runs.
                Flowable.fromIterable(commonDictBean.getDataList())
                        .subscribe(dictBean -> familyRelations.add(new SelectBean(dictBean.getDictName(), dictBean.getDictCode())))
                        .dispose();
            }
        });

        viewModel.getCardUserInfo().observe(this, cardUserInfo -> {
            // An empty error message means the lookup succeeded. Any other reply shows the message
            // and clears name, gender and age, and the empty name then blocks submit.
            if (cardUserInfo.getErrorMsg().isEmpty()) {
                this.cardUserInfo = cardUserInfo;
                binding.tvErrorMsg.setVisibility(View.GONE);
                binding.etRealName.setText(cardUserInfo.getRealName());
                binding.tvGender.setText(TextFormatter.genderText(cardUserInfo.getGender()));
                binding.tvAge.setText(cardUserInfo.getAge() + "");
            } else {
                binding.tvErrorMsg.setVisibility(View.VISIBLE);
                binding.tvErrorMsg.setText(cardUserInfo.getErrorMsg());
                binding.etRealName.setText("");
                binding.tvGender.setText("");
                binding.tvAge.setText("");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_medical_card_add;
    }

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleString() {
        return "新增就诊卡";
    }

    @Override
    public void initListeners() {
        // family relation dictionary
        viewModel.loadCommonDict("jtgx");
    }

    @Override
    public void afterInitView() {
        binding.setClickHandler(new FormClickListener());

        binding.etCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String idCard = binding.etIdCard.getText().toString().trim();
                String cardNumber = s.toString();
                // Fires a lookup once the card number is non-empty and the ID is longer than 14
                // characters; for example a 15-character ID already triggers it. The radio mode is
                // not checked here.
                if (!cardNumber.isEmpty() && idCard.length() > 14) {
                    viewModel.loadCardUserInfo(loginBean.getAppUserId(), cardNumber, idCard);
                }
            }
        });

        binding.etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String cardNumber = binding.etCardNumber.getText().toString().trim();
                String idCard = s.toString();
                // In rb_jzk mode only an exact 18-character ID with a card number triggers the
                // lookup. For example, typing the 17th character clears the fields and the 18th
                // sends the request.
                if (binding.rbJzk.isChecked()) {
                    if (!cardNumber.isEmpty() && idCard.length() == 18) {
                        viewModel.loadCardUserInfo(loginBean.getAppUserId(), cardNumber, idCard);
                    } else {
                        binding.tvErrorMsg.setVisibility(View.GONE);
                        binding.etRealName.setText("");
                        binding.tvGender.setText("");
                        binding.tvAge.setText("");
                    }
                } else {
                    // gender and age are derived from the ID number
                    if (idCard.length() == 18) {
                        String gender = CommonUtils.getGenderFromIdCard(idCard);
                        String age = CommonUtils.getAgeFromIdCard(idCard) + "岁";
                        // A gender code of "1" gets the first label and any other value gets the
                        // second.
                        binding.tvGender.setText("1".equals(gender) ? "男" : "女");
                        binding.tvAge.setText(age);
                    } else {
                        binding.tvGender.setText("");
                        binding.tvAge.setText("");
                    }
                }
            }
        });

        binding.rgCardType.setOnCheckedChangeListener((group, checkedId) -> {
            // Either switch clears the name, so a value from one mode is not carried into the
            // other mode's submit.
            if (checkedId == R.id.rb_jzk) {
                binding.cardNumberLayout.setVisibility(View.VISIBLE);
                binding.cardNumberDivider.setVisibility(View.VISIBLE);
                binding.etRealName.setEnabled(false);
                binding.etRealName.setHint("无需填写");
                binding.etRealName.setText("");
            } else if (checkedId == R.id.rb_jkm) {
                binding.cardNumberLayout.setVisibility(View.GONE);
                binding.cardNumberDivider.setVisibility(View.GONE);
                binding.etRealName.setEnabled(true);
                binding.etRealName.setHint("请输入姓名");
                binding.etRealName.setText("");
            }
        });
    }

    public class FormClickListener {
        public void onClick(View view) {
            // Drops rapid repeat taps so one tap cannot open two dialogs or send two submits.
            if (ClickGuard.isFastClick()) return;

            int id = view.getId();
            if (id == R.id.tv_family_relations) {
                if (familyRelations.size() == 0 ) {
                    ToastUtil.showCustomToast("暂无家庭关系可选");
                    return;
                }
                RelationDialog selectDialog = new RelationDialog(familyRelations);
                selectDialog.setTitle("选择家庭关系");
                selectDialog.setConfirmText("确定");
                selectDialog.setOnSelectListener(selectBean -> {
                    binding.tvFamilyRelations.setText(selectBean.getContent());
                    relationCode = selectBean.getCode();
                });
                // The dialog's listener writes both the shown text and relationCode, so the two
                // stay in step.
                selectDialog.show(getSupportFragmentManager(), "");
            } else if (id == R.id.bt_binding) {
                String cardNumber = binding.etCardNumber.getText().toString().trim();
                String idCard = binding.etIdCard.getText().toString().trim();
                String phone = binding.etPhone.getText().toString().trim();
                String realName = binding.etRealName.getText().toString().trim();
                String gender = binding.tvGender.getText().toString().trim();
                String age = binding.tvAge.getText().toString().trim();
                int medicalType = binding.checkBox.isChecked() ? 1 : 0;

                // Checks run top to bottom, and the first failure shows its toast and returns. For
                // example, in rb_jzk mode with a card number and an 18-character ID but no lookup
                // result yet, the first three checks pass and the empty-name check stops the
                // submit.
                if (realName.isEmpty() && binding.rbJkm.isChecked()) {
                    ToastUtil.showCustomToast("请输入姓名");
                    return;
                }

                if (cardNumber.isEmpty() && binding.rbJzk.isChecked()) {
                    ToastUtil.showCustomToast("请输入就诊卡号");
                    return;
                }

                // IDs shorter than 15 characters are rejected in both modes.
                if (idCard.length() < 15) {
                    ToastUtil.showCustomToast("请输入真实身份证号");
                    return;
                }

                if (realName.isEmpty()) {
                    ToastUtil.showCustomToast("请输入正确的就诊卡号或身份证号");
                    return;
                }

                // Only rb_jkm needs this check, because local derivation fills gender and age only
                // at exactly 18 characters; in rb_jzk mode the lookup fills them.
                if ((gender.isEmpty() || age.isEmpty()) && binding.rbJkm.isChecked()) {
                    ToastUtil.showCustomToast("请输入完整的身份证号");
                    return;
                }

                // Only the length is checked, so any text of 11 or more characters passes.
                if (phone.length() < 11) {
                    ToastUtil.showCustomToast("请输入正确的手机号");
                    return;
                }

                // In rb_jkm mode no lookup object exists, so one is built from the typed name
                // before submitting.
                if (binding.rbJkm.isChecked()) {
                    cardUserInfo = new CardUserInfo();
                    cardUserInfo.setCardNumber("");
                    cardUserInfo.setRealName(realName);
                }

                // The card type goes to the server as "1" for rb_jzk and "2" otherwise, and
                // medicalType is 1 when the checkbox is ticked and 0 when it is not.
                viewModel.updateMedicalCard(loginBean.getAppUserId(), cardUserInfo, idCard,
                        binding.rbJzk.isChecked() ? "1" : "2", relationCode, phone, medicalType);
            }
        }
    }
}
