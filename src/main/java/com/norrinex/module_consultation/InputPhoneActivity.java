/*
 * Collects the phone number that should receive SMS and hands it back to the calling screen. The
 * Next button is enabled only while the input is exactly 11 characters long. Tapping Next returns
 * the text under consultation_key_phone with RESULT_OK and closes the screen.
 */
package com.norrinex.module_consultation;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.patient2qbj.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseActivity;

/**
 * 输入接收短信的手机号
 */
@Route(path = "/consultation/InputPhoneActivity", name = "短信接收号码")
public class InputPhoneActivity
        extends BaseActivity {

    public EditText phoneInput;
    public Button nextButton;

    @Override
    public String getTitleString() {
        return "短信接收号码";
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initView() {
        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(true);
        helper.titleBar(R.id.toolbar);
        helper.init();

        // Views are looked up by id here because this screen has no data binding.
        phoneInput = findViewById(R.id.et_phone);
        nextButton = findViewById(R.id.bt_next);
    }

    @Override
    public void afterInitView() {
        super.afterInitView();

        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked, so 10 or 12 characters disable the button and any 11
                // enable it.
                nextButton.setEnabled(s.length() == 11);
            }
        });

        nextButton.setOnClickListener(v -> {
            // The launching intent is reused as the result, so its original extras go back to the
            // caller along with the phone number.
            Intent intent = getIntent();
            intent.putExtra("consultation_key_phone", phoneInput.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_phone;
    }
}
