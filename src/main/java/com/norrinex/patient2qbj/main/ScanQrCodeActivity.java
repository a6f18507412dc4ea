/*
 * Runs a camera QR scanner screen, with the activity acting as the scanner view's delegate.
 * onStart asks for camera permission and starts the camera only once it is granted; onStop stops
 * the camera, and onDestroy releases the view. Each decoded code is shown in a toast with a short
 * vibration, and then spotting restarts. A click handler bound to the layout either flips the view
 * model's light flag, which initData observes to switch the flashlight, or opens a gallery picker
 * whose chosen image is decoded in onActivityResult.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.util.ClickGuard;
import app.util.PictureSelectorHelper;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.BR;
import app.databinding3.ScanQrBaseBinding;
import app.viewmodel.ViewModelFactory;
import com.luck.picture.lib.PictureSelector;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.ScanQrCodeViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import core.QRCodeView;

import io.reactivex.functions.Consumer;

import java.util.List;

@Route(name = "扫描二维码", path = "/main/ScanQrCodeActivity")
public class ScanQrCodeActivity extends BaseMvvmActivity<ScanQrBaseBinding, ScanQrCodeViewModel> implements QRCodeView.Delegate {

    @Override
    public void initData() {
        // The view model owns the light state and this observer is where the flashlight is
        // switched, so toggleLight only has to change the LiveData value.
        viewModel.getLightOn().observe(this, isOn -> {
            if (isOn) {
                binding.scannerView.openFlashlight();
            } else {
                binding.scannerView.closeFlashlight();
            }
        });
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }


    @Override
    public Class<ScanQrCodeViewModel> getViewModelClass() {
        return ScanQrCodeViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    /**
     * 振动指定时间
     */
    public final void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The argument is in milliseconds, so each successful scan gives a short buzz.
        vibrator.vibrate(200);
    }


    /**
     * 扫码处理类
     */
    public class ScanClickHandler {
        public void onClick(View view) {
            // Clicks that ClickGuard.isFastClick reports as too quick are dropped, so a double tap
            // does not toggle twice or open two pickers.
            if (ClickGuard.isFastClick()) {
                return;
            }
            int id = view.getId();
            if (id == R.id.ib_switch_flash) {
                viewModel.toggleLight();
            } else if (id == R.id.ib_scan_image) {
                // The request code 257 must match the check in onActivityResult, or the picked
                // image is never decoded.
                PictureSelectorHelper.openGallery(ScanQrCodeActivity.this, 257);
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        binding.setPresenter(new ScanClickHandler());
        statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        binding.scannerView.setDelegate(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the scanner untouched.
        if (resultCode == RESULT_OK && requestCode == 257) {
            binding.scannerView.showScanRect();
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // An empty selection decodes nothing; otherwise only the first image is used, and its
            // result arrives through onScanQRCodeSuccess like a camera scan.
            if (images.size() > 0) {
                String path = PictureSelectorHelper.getMediaPath(images.get(0));
                binding.scannerView.decodeQRCode(path);
            }
        }
    }

    @Override
    public void onDestroy() {
        binding.scannerView.onDestroy();
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onStart() {
        super.onStart();
        // Permission is requested on every start. If it is refused, a toast explains that the
        // camera and flash are needed, and the preview stays off.
        new com.tbruyelle.rxpermissions2.RxPermissions(this).request(Manifest.permission.CAMERA).subscribe((Consumer<Boolean>) granted -> {
            if (!granted) {
                ToastUtil.showCustomToast("扫描二维码需要打开相机和闪光灯的权限");
            } else {
                binding.scannerView.startCamera();
                binding.scannerView.startSpotAndShowRect();
            }
        });

    }

    @Override
    public void onStop() {
        binding.scannerView.stopCamera();
        super.onStop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_qr_code;
    }

    @Override
    public void onScanQRCodeSuccess(String s) {
        ToastUtil.showCustomToast("扫描结果为：" + s);
        vibrate();
        // Spotting is restarted after each hit so the view keeps looking for further codes.
        binding.scannerView.startSpot();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean b) {
        // The darkness hint is appended to whatever tip the scan box already shows. The contains
        // check adds it once, and on brightness the text is cut at the hint's first occurrence.
        // For example, a tip of "Align code" becomes "Align code" plus the hint, then "Align code"
        // again.
        String tipText = binding.scannerView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (b) {
            if (!tipText.contains(ambientBrightnessTip)) {
                binding.scannerView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                binding.scannerView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    @Override
    public String getTitleString() {
        return "扫描二维码";
    }

}
