/*
 * Shows the app's About screen: the current version, a check for a newer version, buttons to rate
 * the app, and links to web pages. initView shows "Version." plus the installed version name in
 * titleText and asks the view model to check for an update. The LiveData observed in initData then
 * stores the returned UpdateBean in updateInfo and relabels the title, or clears updateInfo.
 * afterInitView wires the panels: three of them open a web page whose URL is built from the stored
 * "h5_action_ip" base and the user's token, one opens the app market, and tapping the title hands
 * updateInfo to showUpdateDialog, which configures and starts an Updater.
 */
package com.norrinex.module_mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.base.widget.UpdateDialog;
import c.c.k.storage.SpUtils;
import com.norrinex.updater.config.UpdateConfig;
import com.norrinex.updater.listener.ProgressListener;
import com.norrinex.updater.manager.Updater;
import com.norrinex.patient2qbj.R;
import app.binding2.PanelBinding;
import app.util.AppInfo;
import app.util.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.SettingViewModel;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.UpdateBean;
import com.norrinex.net.param.ToWebParam;
import com.norrinex.net.param.UpdateParam;

import mine.viewmodel.MineViewModelFactory;

/**
 * 我的关于界面
 */
@Route(name = "关于我们", path = "/mine/AboutActivity")
public class AboutActivity extends BaseMvvmActivity<PanelBinding, SettingViewModel> {

   /**
    * Non-null only while the last version check reported a new version; the title click listener
    * uses it as the flag for offering the update dialog.
    */
   public UpdateBean updateInfo = null;
   public Updater updater;

   @Override
   public void initData() {
      viewModel.getAppVersion().observe(AboutActivity.this, bean -> {
         // Only the exact string "1" counts as a new version, so any other value, including null,
         // takes the else branch.
         if ("1".equals(bean.getData().getIsNew())) {
            //版本需要更新
            updateInfo = bean.getData();
            // This replaces the "Version.x" text from initView, so the title now both announces
            // the update and serves as the tap target for installing it.
            binding.titleText.setText("发现新版本: " + bean.getData().getVersionNumber());
         } else {
            // Clearing the field means a later result that reports no update also disables the
            // title tap.
            updateInfo = null;
         }
      });
   }

   @Override
   public Class<SettingViewModel> getViewModelClass() {
      return SettingViewModel.class;
   }

   @Override
   public ViewModelProvider.Factory getViewModelFactory() {
      return MineViewModelFactory.getInstance(this.getApplication());
   }


   @Override
   public void initView() {
      //设置状态栏
      ImmersionBar helper = ImmersionBar.with(this);
      helper.statusBarDarkFont(true);
      helper.titleBar(R.id.toolbar);
      helper.init();
      binding.titleText.setText("Version." + AppInfo.getVersionName(this));
      // The answer does not come back here; it arrives through the getAppVersion LiveData observed
      // in initData.
      viewModel.checkAppVersion(new UpdateParam(1, AppInfo.getVersionName(this)));


   }

   @Override
   public void afterInitView() {
      super.afterInitView();
      //版本
      binding.fourthPanel.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            String action = SpUtils.getString2(getContext2(), "h5_action_ip");
            // An empty base address means no web pages are configured, so a toast is shown instead
            // of opening a blank page.
            if (!action.isEmpty()) {

               // The page URL is the base, then
               // "introduce?token=<token>&id=bbsm&version=<versionName>". The other two panels use
               // the same pattern with id yszc and yhxy and no version parameter. The cast assumes
               // "user_info" holds a LoginBean.
               String url = action + "introduce?token=" + ((LoginBean) SpUtils.getSerializable(AboutActivity.this.getContext2(), "user_info")).getToken() + "&id=bbsm"
                     + "&version=" + AppInfo.getVersionName(AboutActivity.this);
               ToWebParam params = new ToWebParam("版本说明", url);
               // The web screen is reached through the ARouter path and reads its title and URL
               // from the serializable extra named "ToWebParam".
               com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/consultation/WebTaskActivity").withSerializable("ToWebParam", params).navigation();
            } else {
               ToastUtil.showCustomToast("暂无详情");
            }
         }
      });

      //去评分
      binding.firstPanel.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            try {
               Uri uri = Uri.parse("market://details?id=" + getPackageName());
               Intent intent = new Intent(Intent.ACTION_VIEW, uri);
               intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               startActivity(intent);
            } catch (Exception e) {
               ToastUtil.showCustomToast("您的手机没有安装Android应用市场");
               e.printStackTrace();
            }
         }
      });
      //隐私政策
      binding.secondPanel.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            String action = SpUtils.getString2(getContext2(), "h5_action_ip");
            if (!action.isEmpty()) {
               String url = action + "introduce?token=" + ((LoginBean) SpUtils.getSerializable(AboutActivity.this.getContext2(), "user_info")).getToken() + "&id=yszc";
               ToWebParam params = new ToWebParam("隐私政策", url);
               com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/consultation/WebTaskActivity").withSerializable("ToWebParam", params).navigation();
            } else {
               ToastUtil.showCustomToast("暂无详情");
            }
         }
      });
      //用户协议
      binding.thirdPanel.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            String action = SpUtils.getString2(getContext2(), "h5_action_ip");
            if (!action.isEmpty()) {

               String url = action + "introduce?token=" + ((LoginBean) SpUtils.getSerializable(AboutActivity.this.getContext2(), "user_info")).getToken() + "&id=yhxy";
               ToWebParam params = new ToWebParam("用户协议", url);
               com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/consultation/WebTaskActivity").withSerializable("ToWebParam", params).navigation();
            } else {
               ToastUtil.showCustomToast("暂无详情");
            }
         }
      });
      // 检查升级
      binding.titleText.setOnClickListener(v -> {
         if (updateInfo != null) {
            showUpdateDialog(updateInfo);
         }
      });
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_about;
   }

   @Override
   public int getVariableId() {
      return 0;
   }

   @Override
   public String getTitleString() {
      return "关于";
   }

   /**
    * Builds a fresh Updater on each tap and replaces the one stored in the updater field. Display
    * and install behaviour come from the UpdateConfig; the file and version details come from the
    * server's UpdateBean.
    */
   public final void showUpdateDialog(UpdateBean update) {
      UpdateConfig config = new UpdateConfig();
      config.setShowDialog(true);
      config.setShowProgress(true);
      config.setStyle(-1);
      config.setShowNotification(true);
      config.setAutoInstall(false);
      // Any non-zero isForce value, not only 1, makes the update mandatory.
      config.setForceUpdate(update.getIsForce() != 0);
      config.setProgressListener(new ProgressListener() {
         @Override
         public void onProgress(int progress) {
         }
      });
      updater = Updater.create(this);
      // The server file name is prefixed with "patient", so a server value of "_v2.apk" is saved
      // as "patient_v2.apk".
      updater.setFileName("patient" + update.getFileName());
      updater.setDownloadUrl(update.getDownloadUrl());
      updater.setIcon(R.drawable.ic_launcher);
      updater.setBackgroundUpdate(true);
      updater.setConfig(config);
      // The version code is the largest int, not a value from the server; only the version name
      // below comes from UpdateBean.
      updater.setVersionCode(Integer.MAX_VALUE);
      updater.setVersionName(update.getVersionNumber());
      // The size is converted to a string by concatenation, so a numeric 12 becomes "12".
      updater.setAppSize(update.getAppSize() + "");
      updater.setDescription(update.getUpdateDescription());
      // UpdateDialog receives the Updater's listener callbacks for this activity.
      updater.setUpdateListener(new UpdateDialog(this));
      updater.start();
   }
}
