/*
 * Collects a name and an ID number and submits them through FamilyViewModel.updateFamily together
 * with the stored user's appUserId. The two values start from the "NAME" and "id" intent extras. A
 * submit-button click checks that neither value is empty before sending. Any editState emission
 * shows "认证通过", returns RESULT_OK and closes the screen.
 */
package com.norrinex.module_mine.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.util.ToastUtil;
import app.util.ClickGuard;
import com.norrinex.patient2qbj.R;
import com.norrinex.patient2qbj.BR;
import app.binding2.DialogButtonsBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.FamilyViewModel;
import com.norrinex.net.entity.LoginBean;

import c.c.k.storage.SpUtils;
import mine.viewmodel.MineViewModelFactory;

@Route(path = "/mine/FamilyAuthenticationActivity")
public class FamilyAuthenticationActivity extends BaseMvvmActivity<DialogButtonsBinding, FamilyViewModel> implements View.OnClickListener {

  @Override
  public void initData() {
    viewModel.getEditState().observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        // The observer ignores the Boolean value, so false also takes this success path.
        ToastUtil.showCustomToast("认证通过");
        setResult(RESULT_OK);
        finish();
      }
    });
  }

  @Override
  public int getVariableId() {
    return BR.viewModel;
  }

  @Override
  public Class<FamilyViewModel> getViewModelClass() {
    return FamilyViewModel.class;
  }

  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    return MineViewModelFactory.getInstance(getApplication());
  }

  @Override
  public void initView() {
    String family_name = getIntent().getStringExtra("NAME");
    String id_number = getIntent().getStringExtra("id");
    // The name goes into tvConfirm and the ID number into tvCancel. onClick reads both back from
    // those two fields.
    binding.tvConfirm.setText(family_name);
    binding.tvCancel.setText(id_number);

  }

  @Override
  public void onClick(View v) {
    // 快速点击检查
    if (ClickGuard.isFastClick()) {
      return;
    }
    if (v.getId() == R.id.btn_commit) {
      String fullName = binding.tvConfirm.getText().toString();
      String number = binding.tvCancel.getText().toString();
      // Both fields must be non-empty. They are not trimmed, so text made only of spaces passes
      // this check.
      if (!fullName.isEmpty() && !number.isEmpty()) {
        // Assumes a user is stored under "user_info". A null result would fail on getAppUserId.
        LoginBean loginBean = (LoginBean) SpUtils.getSerializable(getContext2(), "user_info");
        viewModel.updateFamily(loginBean.getAppUserId(), fullName,
            number);

      } else {
        ToastUtil.showCustomToast("姓名或身份证号不全");
      }
    }
  }

  @Override
  public void afterInitView() {
    // Makes this activity the binding's click listener. onClick handles only the commit button's
    // id.
    binding.setClickListener(FamilyAuthenticationActivity.this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_family_authentication;
  }

  @Override
  public String getTitleString() {
    return "实名认证";
  }

}
