/*
 * Settings screen whose rows open other screens, toggle a stored notification flag, clear the app
 * cache, open the system app-details page and start logout. Logout takes two steps.
 * showLogoutDialog asks for confirmation and calls viewModel.logout(). The observer registered in
 * initData then reacts to the logout result by finishing tracked activities, clearing push
 * notifications, logging out of RongManager and routing to the login screen. The cache-size label
 * is read in initView and is rewritten only by the clear-cache row.
 */
package com.norrinex.module_mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.app.common.dialog.ConfirmDialog;
import chat.rong.RongManager;
import com.norrinex.common.manager.ActivityTracker;
import app.util.CacheManager;
import app.util.ToastUtil;
import c.c.k.storage.SpUtils;
import com.norrinex.patient2qbj.R;
import app.binding2.SettingsBaseBinding;
import mine.viewmodel.MineViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.SettingViewModel;

import io.rong.imlib.RongIMClient;
import io.rong.push.RongPushClient;

public class MineSettingActivity extends BaseMvvmActivity<SettingsBaseBinding, SettingViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_set;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleString() {
        return "设置";
    }

    @Override
    public Class getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The view model comes from the MineViewModelFactory instance obtained for the
        // Application, not for this activity.
        return MineViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public void initData() {
        // Runs each time the logout LiveData emits; the emitted value is ignored, since only the
        // event itself matters.
        viewModel.getLogoutResult().observe(this, unused -> {
            ActivityTracker.getInstance().finishAllActivity();
            RongPushClient.clearAllNotifications(MineSettingActivity.this);
            RongManager.getInstance().logout();
            ARouter.getInstance().build("/login/LoginActivity").navigation();
        });
    }

    @Override
    public void initView() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();

        // The label is filled from CacheManager here and is not recomputed after clearing.
        String cacheSize = CacheManager.getInstance().getTotalCacheSize(this);
        binding.ramValueView.setText(cacheSize);

        binding.ramRow.setOnClickListener(v -> openActivity(InfoActivity.class, null));
        binding.addressRow.setOnClickListener(v -> openActivity(AccountManageActivity.class, null));
        binding.notificationRow.setOnClickListener(v -> openActivity(AddressListActivity.class, null));
        // The toggle state is restored from the stored "Notification_setting" flag and defaults to
        // unselected when nothing is stored.
        binding.iconView.setSelected(SpUtils.getBoolean(this, "Notification_setting", false));

        // Each tap flips the selected state, writes the new value under the same preference key
        // and mirrors it in RongManager. Becoming selected calls setQuietHours, and becoming
        // unselected calls removeQuietHours, both with a null callback, so the UI change does not
        // wait on their outcome.
        binding.iconView.setOnClickListener(v -> {
            if (v.isSelected()) {
                binding.iconView.setSelected(false);
                SpUtils.putBoolean(MineSettingActivity.this, "Notification_setting", false);
                RongManager.getInstance().removeQuietHours((RongIMClient.OperationCallback) null);
            } else {
                binding.iconView.setSelected(true);
                SpUtils.putBoolean(MineSettingActivity.this, "Notification_setting", true);
                RongManager.getInstance().setQuietHours(null);
            }
        });

        binding.aboutRow.setOnClickListener(view -> {
            CacheManager.getInstance().clearCache(MineSettingActivity.this);
            // The label is set to "0M" directly rather than read back from CacheManager.
            binding.ramValueView.setText("0M");
            ToastUtil.showCustomToast("清理完成");
        });

        binding.privacyRow.setOnClickListener(view -> {
            // Opens the system details page for this app's own package with NEW_TASK added. Any
            // exception from startActivity, such as no activity handling the action, is caught and
            // printed, so the tap does not crash the screen.
            try {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.accountRow.setOnClickListener(v -> openActivity(AboutActivity.class, null));
        // Tapping titleView asks for confirmation instead of logging out directly.
        binding.titleView.setOnClickListener(v -> showLogoutDialog());
    }

    public final void showLogoutDialog() {
        ConfirmDialog.AlertMessageBuilder builder = new ConfirmDialog.AlertMessageBuilder();
        builder.setTitle("退出登录");
        builder.setNegativeText("取消");
        builder.setPositiveText("确定");
        builder.setMessage("确定退出登录？");
        ConfirmDialog dialog = builder.build();
        dialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onCancel(View view) {
            }

            @Override
            public void onConfirm(View view) {
                // Only the positive button starts logout; the cancel handler is empty.
                viewModel.logout();
            }
        });
        dialog.show(getSupportFragmentManager(), "logout");
    }
}
