/*
 * Real-name verification form. The cached profile fills the name and ID number, and its
 * certification status sets the status badge and whether both fields are editable. Every edit
 * re-checks the submit button, and submitting sends the user id, ID number and name to the view
 * model. A code 200 reply shows the server message, returns RESULT_OK and closes the screen, and
 * InfoActivity answers that by reloading the profile.
 */
package com.norrinex.module_mine.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.util.ToastUtil;
import com.norrinex.patient2qbj.R;
import app.binding2.IdentityAuthBinding;
import mine.viewmodel.MineViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import c.c.k.storage.SpUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.MineViewModel;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.UserInfoBean;

@Route(path = "/mine/InformationActivity")
public class InformationActivity extends BaseMvvmActivity<IdentityAuthBinding, MineViewModel> {

    /**
     * Read from the "user_info" cache in initView, and it supplies the app user id for the submit
     * call.
     */
    public LoginBean loginInfo;
    public UserInfoBean userDetail;

    @Override
    public void initData() {
        viewModel.getFollowResult().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean updateBean) {
                // A null reply or any code other than 200 neither shows a message nor closes, so
                // the user stays on the form.
                if (updateBean != null) {
                    if (updateBean.getCode() == 200) {
                        ToastUtil.showCustomToast(updateBean.getMsg());
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public Class getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    /**
     * The button is on only when the name is non-empty, the ID number is exactly 18 characters and
     * the ID field is editable. A 17-character ID gives off. A full form under status 1 or 3 also
     * gives off, because those statuses lock the fields. The length test counts characters and
     * checks no format.
     */
    public final void updateSubmitButton() {
        String name = binding.nameEdit.getText().toString();
        String idCard = binding.idCardEdit.getText().toString();
        boolean isValid = !TextUtils.isEmpty(name) && !TextUtils.isEmpty(idCard) && idCard.length() == 18;

        // 从编辑模式转为不可编辑模式时，按钮应置为不可用。
        isValid = isValid && binding.idCardEdit.isEnabled();

        binding.confirmButton.setEnabled(isValid);
    }

    @Override
    public void initView() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();

        // Both come from the cache that InfoActivity's profile observer writes.
        loginInfo = (LoginBean) SpUtils.getSerializable(this, "user_info");
        userDetail = (UserInfoBean) SpUtils.getSerializable(this, "user_detail");

        // Without a cached profile, the fields and badge keep their layout state, and the button
        // is first evaluated at the first edit.
        if (userDetail != null) {
            binding.nameEdit.setText(userDetail.getRealName());
            binding.idCardEdit.setText(userDetail.getIdNo());

            // Statuses 0 and 2 unlock both fields for a new submission, and 1 and 3 lock them. The
            // border stroke follows the same colors, and the cast requires a GradientDrawable
            // background. Other values leave the fields as the layout set them.
            switch (userDetail.getCertificateStatus()) {//                    0：未认证 1：已认证  2：认证失败 3：审核中
                case 0:
                    binding.authStateText.setText("未认证");
                    binding.authStateText.setTextColor(Color.parseColor("#FF3A3A"));
                    binding.nameEdit.setEnabled(true);
                    binding.idCardEdit.setEnabled(true);

                    ((GradientDrawable) binding.authStateText.getBackground()).setStroke(1, Color.parseColor("#FF3A3A"));
                    break;
                case 1:
                    binding.authStateText.setText("已认证");
                    binding.authStateText.setTextColor(Color.parseColor("#4080FF"));
                    binding.nameEdit.setEnabled(false);
                    binding.idCardEdit.setEnabled(false);

                    ((GradientDrawable) binding.authStateText.getBackground()).setStroke(1, Color.parseColor("#4080FF"));
                    break;
                case 2:
                    binding.authStateText.setText("认证失败");
                    binding.authStateText.setTextColor(Color.parseColor("#FF3A3A"));
                    binding.nameEdit.setEnabled(true);
                    binding.idCardEdit.setEnabled(true);

                    ((GradientDrawable) binding.authStateText.getBackground()).setStroke(1, Color.parseColor("#FF3A3A"));
                    break;
                case 3:
                    binding.authStateText.setText("审核中");
                    binding.authStateText.setTextColor(Color.parseColor("#FF7D00"));
                    binding.nameEdit.setEnabled(false);
                    binding.idCardEdit.setEnabled(false);

                    ((GradientDrawable) binding.authStateText.getBackground()).setStroke(1, Color.parseColor("#FF7D00"));
                    break;
            }

            // Runs after the enabled states are set, because updateSubmitButton reads whether the
            // ID field is editable.
            updateSubmitButton();
        }
    }

    @Override
    public void afterInitView() {
        // Both watchers act only in afterTextChanged, so each finished change to either field
        // re-checks the button.
        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitButton();
            }
        });

        binding.idCardEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitButton();
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arguments go in this order: user id, ID number, then name. The reply arrives
                // in the observer set up in initData.
                viewModel.submitBindingInfo(loginInfo.getAppUserId(), binding.idCardEdit.getText().toString(),
                        binding.nameEdit.getText().toString());
            }
        });
    }

    @Override
    public String getTitleString() {
        return "实名认证";
    }
}
