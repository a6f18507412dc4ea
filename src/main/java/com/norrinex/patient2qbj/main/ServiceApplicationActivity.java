/*
 * Collects a medical card and three identity photos (front, back, handheld) and submits them as a
 * service application for the signed-in user. The view model's card list fills the selection
 * dialog and auto-selects the card marked as the user's own. A card that is picked, or newly added
 * and returned, is kept in medicalCard. Tapping a photo slot sets imageType and opens the picker
 * dialog, whose callbacks route the chosen file to the matching preview and path field. The next
 * button checks the card and paths in order, base64-encodes the three files and submits them; a
 * successful result navigates according to the type extra.
 */
package com.norrinex.patient2qbj.main;

import com.norrinex.patient2qbj.R;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.util.ToastUtil;
import app.util.ClickGuard;
import app.util.FileBase64Util;
import app.dialog.PhotoTypeDialog;
import app.dialog.SelectCardDialog;
import app.databinding3.ServiceApplicationBindingBase;
import app.viewmodel.ViewModelFactory;
import c.c.k.storage.SpUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.CollarAndSendViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Flowable;

@Route(path = "/main/ServiceApplicationActivity")
public class ServiceApplicationActivity extends BaseMvvmActivity<ServiceApplicationBindingBase, CollarAndSendViewModel> {
    /**
     * Read from stored preferences in initListeners; its app user id is used both for the card
     * load and for the submission.
     */
    private LoginBean loginUser;
    /**
     * Type extra passed in by the notice screen. On a successful submission, "1" leads to the
     * medical record selection route, and any other value, including a missing extra, leads to the
     * report service route.
     */
    private String type;


    @Override
    public void initData() {
        viewModel.getSendResult().observe(this, success -> {
            if (success) {
                if ("1".equals(type)) {
                    ARouter.getInstance().build("/main/SelectMedicalRecordsActivity")
                            .navigation();
                } else {
                    ARouter.getInstance().build("/main/ReportServiceActivity")
                            .navigation();
                }
            }
        });


        // Only non-empty lists are handled. fromIterable is synchronous, so every card is visited
        // before dispose runs, and each card with isMine equal to 1 is shown in turn. For example,
        // with cards A (isMine 0), B (1) and C (1), C ends up in medicalCard.
        viewModel.getMedicalCards().observe(this, cards -> {
            if (cards.size() > 0) {
                cardDialog.updateCards(cards);
                Flowable.fromIterable(cards).subscribe(card -> {
                    if (card.getIsMine() == 1) {
                        showMedicalCard(card);
                    }
                }).dispose();
            }
        });
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_application;
    }

    @Override
    public Class<CollarAndSendViewModel> getViewModelClass() {
        return CollarAndSendViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    /**
     * Stays null until a card is picked, auto-selected or returned from the add screen; the next
     * button refuses to submit while it is null.
     */
    private MedicalCardBean medicalCard;

    /**
     * Photo file paths start empty, and the next button treats an empty string as not yet
     * uploaded.
     */
    private String idFacePath = "";
    private String idBackPath = "";
    private String handheldPath = "";
    /**
     * Photo slot that the picker result belongs to: 1 front, 2 back, 3 handheld. The click handler
     * sets it right before opening the picker, and it is read when the callback fires; any other
     * value discards the result.
     */
    private int imageType;

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        // Created here because afterInitView attaches its listener and the card observer feeds it
        // cards, and both expect it to exist.
        cardDialog = SelectCardDialog.newInstance();
        this.type = getIntent().getStringExtra("type");
    }

    /**
     * A new picker dialog is built on each call. Taking a photo and choosing one from the gallery
     * are handled alike: the media path is decoded into a bitmap for the preview and stored in the
     * path field chosen by imageType.
     */
    public void openImagePicker() {
        PhotoTypeDialog photoTypeDialog = PhotoTypeDialog.newInstance(false);
        photoTypeDialog.setListener(new PhotoTypeDialog.PhotoTypeListener() {
            @Override
            public void onPhotoTaken(LocalMedia localMedia) {
                String path = app.util.PictureSelectorHelper.getMediaPath(localMedia);
                Bitmap originalBitmap = BitmapFactory.decodeFile(path);
                if (imageType == 1) {
                    binding.frontImage.setImageBitmap(originalBitmap);
                    idFacePath = path;
                } else if (imageType == 2) {
                    idBackPath = path;
                    binding.counterImage.setImageBitmap(originalBitmap);
                } else if (imageType == 3) {
                    binding.holdImage.setImageBitmap(originalBitmap);
                    handheldPath = path;
                }
            }

            @Override
            public void onPhotoSelected(LocalMedia localMedia) {

                String path = app.util.PictureSelectorHelper.getMediaPath(localMedia);
                Bitmap originalBitmap = BitmapFactory.decodeFile(path);
                if (imageType == 1) {
                    binding.frontImage.setImageBitmap(originalBitmap);
                    idFacePath = path;
                } else if (imageType == 2) {
                    idBackPath = path;
                    binding.counterImage.setImageBitmap(originalBitmap);
                } else if (imageType == 3) {
                    binding.holdImage.setImageBitmap(originalBitmap);
                    handheldPath = path;
                }
            }
        });
        photoTypeDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void initListeners() {
        loginUser = (LoginBean) SpUtils.getSerializable(this, "user_info");

        viewModel.loadMedicalCards(loginUser.getAppUserId());
    }

    @Override
    public void afterInitView() {
        binding.setServiceApplication(new ServiceApplicationClickHandler());

        cardDialog.setListener(new SelectCardDialog.SelectCardListener() {
            @Override
            public void onCardSelected(MedicalCardBean card) {
                showMedicalCard(card);
            }

            @Override
            public void onAddCard() {
                // Request code 258 is the same value as the 0x102 case in onActivityResult, which
                // shows the card returned by the add screen.
                ARouter.getInstance().build("/mine/AddMedicalCardActivity")
                        .navigation(ServiceApplicationActivity.this, 258);
            }
        });
    }

    public class ServiceApplicationClickHandler {

        public void onClick(View v) {
            // Taps in quick succession are ignored, so the picker, the dialog or the submission is
            // not opened or run twice.
            if (ClickGuard.isFastClick()) {
                return;
            }
            int id = v.getId();
            if (id == R.id.ll_patient_info_view) {
                cardDialog.show(getSupportFragmentManager(), "select_card");
            } else if (id == R.id.iv_card_positive) {
                imageType = 1;
                openImagePicker();
            } else if (id == R.id.iv_card_counter) {
                imageType = 2;
                openImagePicker();
            } else if (id == R.id.iv_hold) {
                imageType = 3;
                openImagePicker();
            } else if (id == R.id.bt_next) {
                // Checks run in a fixed order and only the first failing one shows its toast:
                // card, front photo, back photo, then handheld photo.
                if (medicalCard == null) {
                    ToastUtil.showCustomToast("请选择就诊卡");

                } else if (idFacePath.isEmpty()) {
                    ToastUtil.showCustomToast("请上传身份证人像面");

                } else if (idBackPath.isEmpty()) {
                    ToastUtil.showCustomToast("请上传身份证人国徽面");

                } else if (handheldPath.isEmpty()) {
                    ToastUtil.showCustomToast("请上传手持身份证照");

                } else {
                    // Each file is read as base64 and given the same PNG data URI prefix, whatever
                    // format the picked file has.
                    String idFaceName = "data:image/png;base64," + FileBase64Util.readFileAsBase64(idFacePath);
                    String idBackName = "data:image/png;base64," + FileBase64Util.readFileAsBase64(idBackPath);
                    String handName = "data:image/png;base64," + FileBase64Util.readFileAsBase64(handheldPath);
                    viewModel.submitApplication(loginUser.getAppUserId(),
                            medicalCard.getCardNumber(), idFaceName, idBackName, handName);

                }
            }

        }
    }


    /**
     * Stores the card that submission will use, and shows its name with the card number plus the
     * name and ID number fields.
     */
    private void showMedicalCard(MedicalCardBean medicalCard) {
        this.medicalCard = medicalCard;
        binding.tvNameCard.setText(this.medicalCard.getRealName() + "   " + this.medicalCard.getCardNumber());
        binding.tvRealName.setText(this.medicalCard.getRealName());
        binding.tvIdNo.setText(this.medicalCard.getIdNo());

    }

    private SelectCardDialog cardDialog;

    @Override
    public String getTitleString() {
        return "服务申请";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, so the current card stays
        // unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 0x102://创建就诊卡
                    MedicalCardBean medicalCard = (MedicalCardBean) data.getSerializableExtra("medical_card_bean");
                    showMedicalCard(medicalCard);
                    break;
            }
        }
    }
}
