/*
 * Lets the user type one value and hands it back to the screen that started this one. The subtitle
 * passed in as the SUBTITLE extra names what to enter, and the save button is enabled only while
 * the trimmed text is non-empty. Saving returns the text as the CONTENT extra with RESULT_OK and
 * closes the screen.
 */
package com.norrinex.module_health.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.norrinex.patient2qbj.R;
import app.databinding2.SubEditBinding;
import app.health.viewmodel.HealthViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_health.viewmodel.HealthViewModel;

public class AddItemActivity extends BaseMvvmActivity<SubEditBinding, HealthViewModel> {

    private String subtitle;

    @Override
    public Class<HealthViewModel> getViewModelClass() {
        return HealthViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return HealthViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(true);
        helper.titleBar(R.id.toolbar);
        helper.init();
        // Without extras, subtitle keeps its field default; with extras but no SUBTITLE key it
        // becomes an empty string.
        if (getIntent().getExtras() != null) {
            subtitle = getIntent().getExtras().getString("SUBTITLE", "");
        }
        binding.titleText.setText("请输入" + subtitle);
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Checks the trimmed text, so input made only of spaces keeps the save button
            // disabled.
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(binding.editText.getText().toString().trim())) {
                    binding.saveButton.setEnabled(false);
                }else {
                    binding.saveButton.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reuses the launching intent as the result data, so its incoming extras such as
                // SUBTITLE go back along with CONTENT. The text is trimmed again here, so "  120 "
                // returns "120".
                setResult(RESULT_OK, getIntent().putExtra("CONTENT", binding.editText.getText().toString().trim()));
                finishActivity();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_item;
    }

    @Override
    public String getTitleString() {
        // Four spaces rather than an empty string; the visible prompt comes from titleText, which
        // is set in initView.
        return "    ";
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }
}
