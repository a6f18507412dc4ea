/*
 * Lets the user change their nickname. The cached login and user detail are read, the field is
 * prefilled, input is capped by a weighted length, and the new name is submitted through the view
 * model. On a true update result, the cached user detail is rewritten and the nickname is returned
 * to the caller before the screen closes, so initView must have loaded userDetail and loginInfo
 * before either submit or the observer runs.
 */
package com.norrinex.module_mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.util.ClickGuard;
import app.util.DisplayTextUtils;
import app.util.ToastUtil;
import app.dialog.EmojiInputFilter;
import c.c.k.storage.SpUtils;
import com.norrinex.patient2qbj.R;
import app.binding2.PhoneInputBinding;
import mine.viewmodel.MineViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.MineViewModel;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.UserInfoBean;
import com.norrinex.net.param.UpdateUserInfoParam;

/**
 * 修改昵称
 */
public class ChangeNicknameActivity extends BaseMvvmActivity<PhoneInputBinding, MineViewModel> {
    /**
     * Cached profile read in initView. It is updated and written back on success.
     */
    public UserInfoBean userDetail;

    /**
     * Supplies the app user id, which is parsed as an int on submit.
     */
    public LoginBean loginInfo;

    /**
     * Captured at click time so that the observer returns the submitted name even if the field
     * changes while the request is in flight.
     */
    private String submittedNickName;

    @Override
    public void initData() {
        viewModel.getUpdateResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    Intent intent = new Intent();
                    intent.putExtra("nike_name", submittedNickName);
                    // The returned "nike_name" extra and the cached "user_detail" both take the
                    // nickname that was submitted.
                    userDetail.setNickName(submittedNickName);
                    // Rewriting the cache makes later reads of "user_detail" see the new name.
                    SpUtils.putSerializable(ChangeNicknameActivity.this, "user_detail", userDetail);
                    setResult(RESULT_OK, intent);
                    finish();
                    ToastUtil.showCustomToast("修改成功");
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
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.toolbar)
                .init();

        loginInfo = (LoginBean) SpUtils.getSerializable(ChangeNicknameActivity.this, "user_info");
        userDetail = (UserInfoBean) SpUtils.getSerializable(ChangeNicknameActivity.this, "user_detail");
        binding.phoneEdit.setText(userDetail.getNickName());
        // The 20-character filter caps raw length, and afterTextChanged further limits the
        // weighted length.
        binding.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), new EmojiInputFilter()});

    }

    @Override
    public void afterInitView() {

        binding.clearIcon.setOnClickListener(v -> binding.phoneEdit.setText(""));

        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    binding.clearIcon.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the field's layout steady.
                    binding.clearIcon.setVisibility(View.INVISIBLE);
                }
            }


            @Override
            public void afterTextChanged(Editable s) {
                // An empty field disables submit.
                if ((s.length() <= 0) || binding.phoneEdit.getText().toString().isEmpty()) {
                    binding.submitButton.setEnabled(false);
                } else {
                    // Adding the Chinese count to the length is a quick estimate. Only when it
                    // exceeds 20 does the exact weighted pass below run.
                    int chineseCount = DisplayTextUtils.countChineseChars(s);
                    if ((s.length() + chineseCount) > 20) {
                        String text = s.toString();
                        if (text.length() > 20) {
                            // Text longer than 20 is first cut to 19 characters.
                            text = text.substring(0, 19);
                        }
                        // The caret is saved before setText moves it.
                        int selectionStart = Selection.getSelectionEnd(s);
                        int strLenCount = 0;
                        // 空格到 'z' 之间的字符记 1，其余记 2，超过 20 时截断
                        for (int i = 0; i < text.length(); i++) {
                            char ch = text.charAt(i);
                            // Example: "abcde" followed by 8 Chinese characters reaches 5, then 7,
                            // 9 and so on up to 21 on the eighth Chinese character at index 12.
                            // That keeps "abcde" and 7 Chinese characters, a weight of 19.
                            if (ch >= 32 && ch <= 122) {
                                strLenCount += 1;
                            } else {
                                strLenCount += 2;
                            }
                            if (strLenCount > 20) {
                                text = text.substring(0, i);
                                // setText runs this watcher again with the shortened text.
                                binding.phoneEdit.setText(text);
                                Editable editable = binding.phoneEdit.getText();
                                // The caret is clamped to the new length, since the saved position
                                // may now be past the end.
                                Selection.setSelection(editable, selectionStart > editable.length() ? editable.length() : selectionStart);
                                break;
                            }
                        }
                        // After truncation the text is non-empty, so submit stays enabled.
                        binding.submitButton.setEnabled(true);
                    } else {
                        binding.submitButton.setEnabled(true);
                    }
                }
            }
        });

        /**
         * 提交
         */
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isThrottled()) {
                    return;
                }
                UpdateUserInfoParam updateUserInfoParam = new UpdateUserInfoParam();
                // A non-numeric user id makes parseInt throw NumberFormatException.
                updateUserInfoParam.setAppUserId(Integer.parseInt(loginInfo.getAppUserId()));
                submittedNickName = binding.phoneEdit.getText().toString();
                updateUserInfoParam.setNickName(submittedNickName);
                viewModel.updateUserInfo(updateUserInfoParam);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_nickname;
    }

    @Override
    public int getVariableId() {
        // 0 is returned as the binding variable id, unlike the BR value used elsewhere.
        return 0;
    }

    @Override
    public String getTitleString() {
        return "修改昵称";
    }


}
