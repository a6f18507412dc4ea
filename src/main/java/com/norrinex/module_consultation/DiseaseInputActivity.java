/*
 * Collects a patient's condition description, chosen medical card, optional photos and, for some
 * consultation types, earlier visit details, then creates, submits or forwards a consultation
 * order. initView builds the widgets, initListeners copies intent extras into the view model and
 * shapes the screen by interrogation type, afterInitView attaches listeners, and initData observes
 * the view model's results. A tap on the next button is validated in ClickHandler, may upload
 * images first, and then reaches goNext. goNext creates an order, submits it, or opens the
 * scheduling screen. The view model's image list keeps an add-photo placeholder at index 0, and
 * selectedMedia mirrors the picker's current selection.
 */
package com.norrinex.module_consultation;

import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import c.c.k.storage.SpUtils;
import chat.rong.RongManager;
import app.ui.adapter.ImageLoader;
import app.util.ClickGuard;
import app.util.MessageUtil;
import app.util.PictureSelectorHelper;
import app.util.ToastUtil;
import com.app.common.dialog.ConfirmDialog;
import app.dialog.EmojiInputFilter;
import app.dialog.PhotoSelectDialog;
import app.dialog.SelectCardDialog;
import app.adapter.ImageContentAdapter;
import app.adapter.QuickServiceAdapter;
import app.consultation.binding.DiseaseInputBindingBase;
import app.consultation.viewmodel.ConsultationViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.rongcloud.message.DiseaseDepictMessage;
import com.norrinex.common.rongcloud.message.TipMessage;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.module_consultation.mvvm.viewmodel.DiseaseInputViewModel;
import com.norrinex.net.entity.BaseImageContent;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.DiseaseDepictMessageBean;
import com.norrinex.net.entity.DoctorItemInfoBean;
import com.norrinex.net.entity.DoctorJzScheduleBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.MedicalCardBean;
import com.norrinex.net.entity.PayOrderBean;
import com.norrinex.net.entity.QuickServiceBean;
import com.norrinex.net.entity.TipMessageBean;
import com.norrinex.net.param.PayOrderParam;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Flowable;

import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 病情描述
 */
@Route(path = "/consultation/DiseaseInputActivity", name = "病情描述")
public class DiseaseInputActivity extends BaseMvvmActivity<DiseaseInputBindingBase, DiseaseInputViewModel> {

    /**
     * Adapter over the view model's image list; entries are added or removed in the list, and the
     * adapter is then notified or told to drop a row.
     */
    public ImageContentAdapter imageAdapter;

    /**
     * Media last returned by the picker, handed back to the picker as its current selection;
     * deleting a photo removes its match here by path so it is not reselected.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Card chooser built in initView; afterInitView attaches its listener, so that method depends
     * on initView having run first.
     */
    public SelectCardDialog cardSelectDialog;

    /**
     * Only created for interrogation type -13, so it stays null for other types, which the
     * quick-service observer checks before use.
     */
    public QuickServiceAdapter quickServiceAdapter;

    /**
     * Built on first need by showCancelDialog and reused after that.
     */
    public ConfirmDialog confirmDialog;

    @Override
    public String getTitleString() {
        return "病情描述";
    }

    @Override
    public void initView() {
        super.initView();
        // Dark status bar text with the toolbar padded below the status bar.
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();
        cardSelectDialog = SelectCardDialog.newInstance();
        binding.imagesList.setLayoutManager(new GridLayoutManager(this, 4));
        // Placeholder tile with code 0 at index 0; the preview handler opens the picker for it,
        // and the upload and photo-count checks subtract it from the list size.
        viewModel.getImages().add(0, new BaseImageContent(0, R.drawable.add_photo_ico));
        imageAdapter = new ImageContentAdapter(this, viewModel.getImages());
        binding.imagesList.setAdapter(imageAdapter);
        // Limits the description to 200 characters to match the "n/200" counter set in
        // afterInitView; the emoji filter is applied to all three fields.
        binding.diseaseEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(200), new EmojiInputFilter()});
        binding.diagnoseEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(50), new EmojiInputFilter()});
        binding.orgEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(50), new EmojiInputFilter()});
    }

    @Override
    public void onTitleChanged(CharSequence title, int color) {

    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Reads the stored login record; for type 2 its mobile number becomes the default contact
        // phone below.
        LoginBean loginBean = (LoginBean) SpUtils.getSerializable(this, "user_info");
        viewModel.setLoginUser(loginBean);
        // Defaults to -1 when the extra is missing, which matches none of the branches below.
        viewModel.setInterrogationType(getIntent().getIntExtra("consultation_key_project_type", -1));
        // Every type except -13 needs a doctor: the mode defaults to 1, the fee to 0, and the
        // caller must pass doctor_info, because its id is read at once.
        if (viewModel.getInterrogationType() != -13) {
            viewModel.setMode(getIntent().getIntExtra("consultation_key_service_mode", 1));
            viewModel.setFee(getIntent().getDoubleExtra("consultation_key_order_fee", 0));
            DoctorItemInfoBean doctor =
                    (DoctorItemInfoBean) getIntent().getSerializableExtra("doctor_info");
            viewModel.onDeptChanged(doctor.getDoctorId());
            viewModel.setDoctorInfo(doctor);
            fillDoctorInfo();
        }
        if (viewModel.getInterrogationType() == 1) {
            toolbarTitle.setText("问诊病情描述");
            binding.againMsgLayout.setVisibility(View.VISIBLE);
            // The dialog is rebuilt only when absent, and for type 1 it is shown each time this
            // method runs.
            if (confirmDialog == null) {
                showCancelDialog();
            }
            confirmDialog.show(getSupportFragmentManager(), "show_again");
        } else if (viewModel.getInterrogationType() == 12) {
            toolbarTitle.setText("咨询病情描述");
        } else if (viewModel.getInterrogationType() == -13) {
            toolbarTitle.setText("快速咨询");
            binding.quickLayout.setVisibility(View.VISIBLE);
            quickServiceAdapter = new QuickServiceAdapter(this, viewModel.getQuickServices());
            binding.quickList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.quickList.setAdapter(quickServiceAdapter);
            // Tapping a service copies its mode and fee into the view model; the list itself
            // arrives through getQuickServiceResult.
            quickServiceAdapter.setListener((item, position) -> selectQuickService(item));
            viewModel.loadQuickServices();
        } else if (viewModel.getInterrogationType() == 2) {
            toolbarTitle.setText("预约信息描述");
            viewModel.setScheduleDate(getIntent().getStringExtra("consultation_key_appointment_date"));
            viewModel.setDeptNumber(getIntent().getStringExtra("consultation_key_appointment_dept_code"));
            viewModel.setSchedule((DoctorJzScheduleBean.ScheduleDetailBean) getIntent().getSerializableExtra("consultation_key_schedule"));
            viewModel.setDoctorInfo((DoctorItemInfoBean) getIntent().getSerializableExtra("doctor_info"));
            viewModel.setDeptName(getIntent().getStringExtra("consultation_key_appointment_dept_name"));

            // The login mobile is stored through setDiseaseDescription and later read as the
            // contact phone by refreshSubmitState and showMaskedPhone.
            viewModel.setDiseaseDescription(loginBean.getMobile());
            // Type 2 hides the doctor, image and diagnosis sections, shows the phone input, and
            // labels the button as a plain submit.
            binding.doctorInfoLayout.setVisibility(View.GONE);
            binding.imagesLayout.setVisibility(View.GONE);
            binding.inputLayout.setVisibility(View.VISIBLE);
            binding.diagnoseLayout.setVisibility(View.GONE);
            binding.submitButton.setText("提交");
            // Runs again now that the schedule is set; the earlier call happened before the
            // schedule was stored, so it could not fill the time and price.
            fillDoctorInfo();
        }
        // Cards load for every type; the result comes back through getMedicalCardResult, which
        // preselects the card marked as the user's own.
        viewModel.loadMedicalCards();
        viewModel.loadInterrogationConfig();
    }

    /**
     * Asks whether the condition was already seen at a hospital; the dialog cannot be dismissed by
     * back or outside taps, confirm closes this screen, and cancel adds no action of its own.
     */
    public final void showCancelDialog() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
        builder.setCancelText("取消");
        builder.setConfirmText("确认");
        builder.setMessage("线上问诊不提供首诊服务,\n是否就该病情到医院就诊过？");
        confirmDialog = builder.build();
        confirmDialog.setCancelable(false);
        confirmDialog.setButtonListener(new ConfirmDialog.ButtonListener() {
            @Override
            public void onConfirm(View view) {
                finish();
            }

            @Override
            public void onCancel(View view) {
            }
        });
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        binding.setClickHandler(new ClickHandler());
        binding.diseaseEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the character counter on each edit and rechecks whether the submit
                // button may be enabled.
                binding.healthLabelText.setText(s.length() + "/200");
                refreshSubmitState();
            }
        });
        cardSelectDialog.setListener(new SelectCardDialog.SelectCardListener() {
            @Override
            public void onCardSelected(MedicalCardBean card) {
                // Stores the picked card and refreshes both the card view and the submit state.
                viewModel.setCard(card);
                refreshCardInfo();
            }

            @Override
            public void onAddCard() {
                // Request code 290 is handled in onActivityResult, which adds the new card and
                // selects it.
                ARouter.getInstance().build("/mine/AddMedicalCardActivity").navigation(DiseaseInputActivity.this, 290);
            }
        });
        imageAdapter.setListener(new ImageContentAdapter.ImageActionListener() {
            @Override
            public void onDeleteClick(BaseImageContent content, int position) {
                // Removes the tile from the data list, then the first picker entry whose media
                // path equals the tile's name, so the next picker session does not bring it back.
                viewModel.getImages().remove(content);
                Iterator<LocalMedia> medias = selectedMedia.iterator();
                while (medias.hasNext()) {
                    LocalMedia item = medias.next();
                    if (content.getNameByStr().equals(PictureSelectorHelper.getMediaPath(item))) {
                        medias.remove();
                        break;
                    }
                }
                imageAdapter.removeItemAt(position);
            }

            @Override
            public void onPreviewClick(BaseImageContent content, int position) {
                // Only the placeholder (code 0) reacts; a tap on a photo tile does nothing here.
                if (content.getCode() == 0) {
                    // A size of 10 means the placeholder plus 9 photos, the cap named in the
                    // toast.
                    if (viewModel.getImages().size() == 10) {
                        ToastUtil.showCustomToast("最多添加9张图片");
                    } else {
                        //选择照片
                        selectPhotos();
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_disease_input;
    }

    @Override
    public int getVariableId() {
        return BR._all;
    }

    @Override
    public Class<DiseaseInputViewModel> getViewModelClass() {
        return DiseaseInputViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ConsultationViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initData() {
        // Handles the order returned by createOrder.
        viewModel.getPayOrderResult().observe(this, data -> {
            if (data != null) {
                // The null check comes first so an absent zeroPay is not unboxed; with zeroPay of
                // 1 no payment is needed, so the chat messages are sent and the result screen
                // opens as paid, otherwise the payment screen gets the order.
                if (data.getZeroPay() != null && data.getZeroPay() == 1) {
                    sendOrderMessages(data);
                    ARouter.getInstance()
                            .build("/consultation/PayResultActivity")
                            .withBoolean("consultation_key_pay_result_check", false)
                            .withBoolean("consultation_key_pay_result", true)
                            .withString("consultation_key_pay_result_tip", "")
                            .withSerializable("consultation_key_order_pay_info", data)
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/consultation/OrderPayActivity")
                            .withSerializable("consultation_key_order_pay_info", data)
                            .navigation();
                }
            }
        });
        viewModel.getMedicalCardResult().observe(this, data -> {
            // Unboxes the Boolean; true means the card list was loaded.
            if (data) {
                cardSelectDialog.updateCards(viewModel.getCards());
                // Preselects the first card flagged as the user's own, or clears the selection
                // when none is flagged.
                viewModel.setCard(findSelfCard());
                refreshCardInfo();
            }
        });
        viewModel.getUploadResult().observe(this, success -> {
            // Reacts the same way whatever value is emitted: it continues only when every real
            // image (list size minus the placeholder) has an uploaded entry; e.g. 3 photos give a
            // list of 4 and need 3 uploads.
            if (viewModel.getUploadedImages().size() == viewModel.getImages().size() - 1) {
                goNext();
            } else {
                ToastUtil.showCustomToast("图片上传失败，请重试！");
            }
        });
        viewModel.getQuickServiceResult().observe(this, success -> {
            if (success) {
                if (quickServiceAdapter != null) {
                    quickServiceAdapter.notifyDataSetChanged();
                    if (viewModel.getQuickServices().size() > 0) {
                        // Applies the service at the adapter's selected position so the mode and
                        // fee match the highlighted item after a reload.
                        selectQuickService(viewModel.getQuickServices().get(quickServiceAdapter.getSelectedPosition()));
                    }
                }
            }
        });
    }

    /**
     * Target of the layout's click binding, set in afterInitView.
     */
    public class ClickHandler {

        public void onClick(View view) {
            // Returns early when ClickGuard reports a fast click, so a double tap cannot start two
            // card dialogs or two orders.
            if (ClickGuard.isFastClick()) {
                return;
            }
            int id = view.getId();
            if (id == R.id.cl_card || id == R.id.ll_select_card) {
                cardSelectDialog.show(getSupportFragmentManager(), "select_card");
            } else if (id == R.id.ll_phone) {
                // Request code 259 returns the typed phone to onActivityResult.
                ARouter.getInstance().build("/consultation/InputPhoneActivity").navigation(DiseaseInputActivity.this, 259);
            } else if (id == R.id.bt_next) {
                // A card is required for every type; the description is required for all types
                // except 2.
                if (viewModel.getCard() == null) {
                    ToastUtil.showCustomToast("请选择就诊人！");
                    return;
                }
                if (viewModel.getInterrogationType() != 2) {
                    if (binding.diseaseEdit.getText().toString().trim().isEmpty()) {
                        ToastUtil.showCustomToast("请输入病症描述！");
                        return;
                    }
                    if (viewModel.getInterrogationType() == 1) {
                        if (binding.orgEdit.getText().toString().trim().isEmpty()) {
                            ToastUtil.showCustomToast("请输入该病情就诊机构！");
                            return;
                        }
                        if (binding.diagnoseEdit.getText().toString().trim().isEmpty()) {
                            ToastUtil.showCustomToast("请输入诊断名称！");
                            return;
                        }
                        // Card ages that do not parse as integers leave age null.
                        Integer age = null;
                        try {
                            age = Integer.valueOf(viewModel.getCard().getAge());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // The && pair binds tighter than ||, so a null age blocks on its own,
                        // while a parsed age blocks only when the depict text contains the
                        // doctor's department number and the age is under 14; e.g. age "10" with a
                        // matching department is blocked, and age "abc" is always blocked.
                        if (age == null
                                || viewModel.getDepictText() != null
                                && viewModel.getDepictText().contains(String.valueOf(viewModel.getDoctorInfo().getDeptNumber()))
                                && age < 14) {
                            ToastUtil.showCustomToast("互联网医院中医科不接诊14岁以下儿童！");
                            return;
                        }
                    }
                }
                //判断病例图片信息
                if (viewModel.getImages().size() > 1) {
                    viewModel.uploadImages();
                } else {
                    goNext();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored before the request code is checked.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        if (requestCode == 259) {
            String phone = data.getStringExtra("consultation_key_phone");
            // Accepts only an 11-character phone; anything else leaves the stored phone unchanged.
            if (phone != null && phone.length() == 11) {
                viewModel.setDiseaseDescription(phone);
                showMaskedPhone();
                refreshSubmitState();
            }
        } else if (requestCode == 290) {
            MedicalCardBean card = (MedicalCardBean) data.getSerializableExtra("medical_card_bean");
            // When the new card is the user's own and other cards exist, the older cards lose the
            // flag so findSelfCard keeps finding a single own card.
            if (card.getIsMine() == 1 && viewModel.getCards().size() > 0) {
                clearSelfCardFlags();
            }
            viewModel.getCards().add(card);
            viewModel.setCard(card);
            cardSelectDialog.updateCards(viewModel.getCards());
            refreshCardInfo();
        }
    }

    /**
     * Sets the own-card flag to 0 on every loaded card.
     */
    public final void clearSelfCardFlags() {
        for (int i = 0; i < viewModel.getCards().size(); i++) {
            viewModel.getCards().get(i).setIsMine(0);
        }
    }

    /**
     * 刷新卡片信息
     */
    public final void refreshCardInfo() {
        // Runs first so the button state follows the current card even when it is null.
        refreshSubmitState();
        MedicalCardBean card = viewModel.getCard();
        // With no card the add-card button shows; otherwise the card panel shows with the name,
        // age, gender text and a background chosen by gender, where 1 picks the male art and any
        // other value the female art.
        if (card == null) {
            binding.buttonLayout.setVisibility(View.VISIBLE);
            binding.rootLayout.setVisibility(View.GONE);
        } else {
            binding.buttonLayout.setVisibility(View.GONE);
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.titleText.setText(card.getRealName());
            if (card.getGender() == 1) {
                binding.feeText.setText(card.getAge() + "岁/男");
                binding.rootLayout.setBackgroundResource(R.drawable.attendance_card_male_jpg);
            } else {
                binding.feeText.setText(card.getAge() + "岁/女");
                binding.rootLayout.setBackgroundResource(R.drawable.attendance_card_female_jpg);
            }
            // Hidden when the card has an empty health card id.
            binding.cardAgeText.setVisibility(card.getHealthCardId().isEmpty() ? View.GONE : View.VISIBLE);
            binding.departmentText.setText(card.getCardNumber());
        }
    }

    public final void refreshSubmitState() {
        // Types other than 2 need a card and a non-empty description; type 2 instead needs a card
        // and a stored phone, since the description box is not used there.
        boolean enable = viewModel.getCard() != null && binding.diseaseEdit.getText().toString().length() > 0;
        if (viewModel.getInterrogationType() == 2) {
            enable = viewModel.getCard() != null && viewModel.getDiseaseDescription() != null;
        }
        binding.submitButton.setEnabled(enable);
    }

    /**
     * Each half runs on its own: doctor details fill when doctor info exists, and the schedule
     * time and fee fill only when a schedule was passed, which only the type 2 branch does.
     */
    public final void fillDoctorInfo() {
        if (viewModel.getDoctorInfo() != null) {
            DoctorItemInfoBean info = viewModel.getDoctorInfo();
            ImageLoader.loadDoctorAvatar(binding.doctorAvatar, info.getAvatarImageUrl());
            binding.healthTestText.setText(info.getRealName());
            binding.cardNumberText.setText(info.getJobTitleName());
            binding.timeText.setText(info.getDeptName() + "  " + info.getOrganizationName());
        }
        if (viewModel.getSchedule() != null) {
            // Builds "date week+period start - end", leaving out a week or period label that comes
            // back empty.
            String week = DateUtil.getWeekText(viewModel.getScheduleDate());
            String period = DateUtil.getTimeLabel(viewModel.getSchedule().getStartTime());
            StringBuffer time = new StringBuffer();
            time.append(viewModel.getScheduleDate());
            time.append(" ");
            if (!TextUtils.isEmpty(week)) {
                time.append(week);
            }
            if (!TextUtils.isEmpty(period)) {
                time.append(period);
            }
            time.append(" ");
            time.append(viewModel.getSchedule().getStartTime());
            time.append(" - ");
            time.append(viewModel.getSchedule().getEndTime());
            binding.diseaseCountText.setText(time.toString());
            binding.priceText.setText("￥" + viewModel.getSchedule().getFee());

        }
    }

    public final void showMaskedPhone() {
        if (viewModel.getDiseaseDescription() != null) {
            // Masks the middle four of eleven digits, e.g. 12345678901 becomes 123****8901; a
            // value that does not match is shown unchanged.
            String maskPhone = viewModel.getDiseaseDescription().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            binding.phoneText.setText(maskPhone);
        }
    }

    /**
     * Returns the first card flagged with isMine 1, or null when none is flagged or the list is
     * empty.
     */
    public final MedicalCardBean findSelfCard() {
        for (int i = 0; i < viewModel.getCards().size(); i++) {
            if (viewModel.getCards().get(i).getIsMine() == 1) {
                return viewModel.getCards().get(i);
            }
        }
        return null;
    }

    /**
     * 服务选择
     */
    public final void selectQuickService(QuickServiceBean item) {
        // Falls back to mode 1 when the service's cost code is not numeric.
        int mode = 1;
        try {
            mode = Integer.parseInt(item.getCostCode());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        viewModel.setMode(mode);
        viewModel.setFee((double) item.getCostPrice());
    }

    public void selectPhotos() {
        PhotoSelectDialog photoSelectDialog = PhotoSelectDialog.newInstance();
        photoSelectDialog.configure(selectedMedia, new PhotoSelectDialog.PhotoSelectListener() {
            @Override
            public void onMediaSelected(LocalMedia media) {
                // Adds the compressed file path as a new tile without updating selectedMedia.
                String path = media.getCompressPath();
                viewModel.getImages().add(new BaseImageContent(1, 0, path));
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onMediaListSelected(List<LocalMedia> selectedImages) {
                // Replaces the whole selection: the old type 1 tiles are removed and one tile per
                // returned media is appended, so repeated picks do not add duplicates.
                selectedMedia.clear();
                selectedMedia.addAll(selectedImages);
                Iterator<BaseImageContent> it = viewModel.getImages().iterator();
                while (it.hasNext()) {
                    if (it.next().getType() == 1) {
                        it.remove();
                    }
                }
                // Re-adds a leading tile only if the removal emptied the list.
                if (viewModel.getImages().size() <= 0) {
                    viewModel.getImages().add(0, new BaseImageContent(0, R.drawable.delete_ico));
                }
                // fromIterable without a scheduler emits synchronously, so every tile is added
                // before dispose runs.
                Flowable.fromIterable(selectedMedia).subscribe(m -> viewModel.getImages().add(new BaseImageContent(1, 1, PictureSelectorHelper.getMediaPath(m)))).dispose();
                imageAdapter.notifyDataSetChanged();
            }
        });
        photoSelectDialog.show(getSupportFragmentManager(), "select_photo");
    }

    public final void goNext() {
        // Type 2 submits the appointment directly; other types with mode 1 create an order whose
        // result reaches the getPayOrderResult observer; the rest, including every type -13 order,
        // go to the scheduling screen with the order data and the prepared chat message.
        if (viewModel.getInterrogationType() == 2) {
            viewModel.submitOrder();
        } else if (viewModel.getInterrogationType() != -13 && viewModel.getMode() == 1) {
            viewModel.createOrder(buildPayOrderParam());
        } else {
            String depict = binding.diseaseEdit.getText().toString().trim();
            CustomMessageBean<DiseaseDepictMessageBean> messageBean = viewModel.buildCustomMessage(null, depict);
            ARouter.getInstance().build("/consultation/InquirySchedulingActivity")
                    .withSerializable("consultation_key_order_param", buildPayOrderParam())
                    .withSerializable("consultation_key_messgae", messageBean)
                    .navigation();
        }
    }

    /**
     * Requires a selected card, and for types other than -13 doctor info, because both are read
     * without null checks.
     */
    public final PayOrderParam buildPayOrderParam() {
        String disease = binding.diseaseEdit.getText().toString().trim();
        PayOrderParam orderParam = new PayOrderParam();
        orderParam.setCardNumber(viewModel.getCard().getCardNumber());
        orderParam.setPatientId(viewModel.getCard().getPatientId());
        // Type -13 has no doctor, so the doctor and department fields get the "-1" markers and the
        // organization gets 1.
        if (viewModel.getInterrogationType() != -13) {
            orderParam.setDoctorId(viewModel.getDoctorInfo().getDoctorId());
            orderParam.setDoctorName(viewModel.getDoctorInfo().getRealName());
            orderParam.setDoctorImg(viewModel.getDoctorInfo().getAvatarImageUrl());
            orderParam.setDeptId(viewModel.getDoctorInfo().getDeptId());
            orderParam.setDeptNumber(viewModel.getDoctorInfo().getDeptNumber());
            orderParam.setDeptName(viewModel.getDoctorInfo().getDeptName());
            orderParam.setOrganizationId(viewModel.getDoctorInfo().getOrganizationId());
        } else {
            orderParam.setDoctorId("-1");
            orderParam.setDoctorName("-1");
            orderParam.setDeptId(-1);
            orderParam.setDeptNumber("-1");
            orderParam.setDeptName("-1");
            orderParam.setOrganizationId(1);
        }
        orderParam.setSymptomDescription(disease);
        // The image list comes from the upload step and is empty-handed when no photos were
        // uploaded.
        orderParam.setImgList(viewModel.getUploadedImages());
        orderParam.setInterrogationType(viewModel.getMode());
        orderParam.setOrderAmount(viewModel.getFee());
        orderParam.setOrderContent(MessageUtil.describeService(viewModel.getInterrogationType(), viewModel.getMode()));
        // Type 12 and type -13 share order type 12 but differ in isParty; only type 1 carries the
        // earlier visit organisation and diagnosis from the form.
        if (viewModel.getInterrogationType() == 12) {
            orderParam.setOrderType(12);
            orderParam.setIsParty(2);
            orderParam.setIsFirst(1);
        } else if (viewModel.getInterrogationType() == 1) {
            orderParam.setOrderType(1);
            orderParam.setIsParty(2);
            orderParam.setIsFirst(0);
            String originAgency = binding.orgEdit.getText().toString();
            String diagnoseName = binding.diagnoseEdit.getText().toString();
            orderParam.setHistoryVisitOrg(originAgency);
            orderParam.setHistoryVisitDiagnosis(diagnoseName);
        } else if (viewModel.getInterrogationType() == -13) {
            orderParam.setOrderType(12);
            orderParam.setIsParty(1);
            orderParam.setIsFirst(1);
        }
        return orderParam;
    }

    public final void sendOrderMessages(PayOrderBean info) {
        // Type 2 sends no chat messages.
        if (viewModel.getInterrogationType() == 2) {
            return;
        }
        String disease = binding.diseaseEdit.getText().toString().trim();
        CustomMessageBean<DiseaseDepictMessageBean> messageBean = viewModel.buildCustomMessage(info.getOrderId(), disease);
        if (messageBean != null) {
            DiseaseDepictMessage depictMessage = DiseaseDepictMessage.obtain(messageBean);
            // The chat target is the doctor id prefixed with "D"; the user info cache is refreshed
            // before sending so the conversation shows the doctor's name and avatar.
            String targetId = "D" + info.getDoctorId();
            UserInfo userInfo = new UserInfo(targetId, info.getDoctorName(), Uri.parse(info.getDoctorImg()));
            RongManager.getInstance().refreshUserInfoCache2(userInfo);
            // The tip is sent before the description, so the doctor sees the request notice first.
            RongManager.getInstance().sendMessage2(targetId, buildTipMessage(info));
            RongManager.getInstance().sendMessage2(targetId, depictMessage);
        }
    }

    public final TipMessage buildTipMessage(PayOrderBean info) {
        CustomMessageBean<TipMessageBean> customMessageBean = new CustomMessageBean<>();
        // The summary states that a request of the order's mode was sent and asks the patient to
        // wait for the doctor; the same text is the summary and the tip body.
        String summary = MessageUtil.getModeName(info.getOrderType()) + "申请已发送，请耐心等待医生接受";
        customMessageBean.setContentSummary(summary);
        customMessageBean.setOrderId(info.getOrderId());
        TipMessageBean tip = new TipMessageBean(summary, 10000);
        customMessageBean.setData(tip);
        return TipMessage.obtain(customMessageBean);
    }
}
