/*
 * Collects a feedback report (description, question type, contact name and phone, and up to three
 * images) and submits it through MineViewModel. Question types come from the dictionary loaded
 * with code "hzdyjfkzd", which is cached under "key_yjfk" and turned into a selection dialog on
 * the type field. On confirm the form is validated and copied into feedbackParam. Picked images
 * are uploaded one at a time, each returned path starting the next upload, and the paths are
 * placed on the param and the feedback submitted only after the last upload. Picked images return
 * through onActivityResult, and removals made in the preview arrive through a receiver registered
 * in initView and unregistered in onDestroy.
 */
package com.norrinex.module_mine.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import app.util.ToastUtil;
import app.util.PhoneValidator;
import app.util.PictureSelectorHelper;
import app.dialog.EmojiInputFilter;
import com.app.common.dialog.RelationDialog;
import com.norrinex.patient2qbj.R;
import com.app.mine.adapter.ImageGridAdapter;
import app.binding2.FeedbackBinding;
import mine.viewmodel.MineViewModelFactory;
import c.c.k.storage.SpUtils;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.adapter.FullyGridLayoutManager;
import com.norrinex.module_mine.viewmodel.MineViewModel;
import com.norrinex.net.entity.CommonDictBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.net.param.AddFeedBackParam;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

//意见反馈
public class FeedbackActivity extends BaseMvvmActivity<FeedbackBinding, MineViewModel> {
    private LoginBean loginBean;
    /**
     * Limit given to the adapter with setSelectMax; the gallery call in onAddClick passes its own
     * literal 3.
     */
    private int maxImages = 3;//最大张数

    /**
     * 0 means no type chosen, and confirm refuses to submit while it is 0; set from the code of
     * the selected dictionary entry.
     */
    private int questionType = 0;

    private ImageGridAdapter imageAdapter;

    /**
     * Server paths returned by uploads, in order; its size is also the index of the next image to
     * upload.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * One param object reused for every submit attempt; the confirm handler overwrites its fields
     * each time.
     */
    private AddFeedBackParam feedbackParam = new AddFeedBackParam();

    /**
     * Options built from the cached dictionary on the first tap of the type field; stays null
     * while the cache is empty.
     */
    private ArrayList<SelectBean> dictList;


    private final ImageGridAdapter.OnAddClickListener onAddClickListener = new ImageGridAdapter.OnAddClickListener() {
        @Override
        public void onAddClick() {
            // Opens the gallery with the current selection and up to 3 images; request code 10003
            // is handled in onActivityResult.
            PictureSelectorHelper.openMultiGallery(FeedbackActivity.this, 3, imageAdapter.getData(), 10003);
        }
    };


    @Override
    public void initData() {
        viewModel.getCommonDict().observe(this, commonDictBean->{
            // Only a non-empty list is cached, so an empty response leaves any earlier cache
            // untouched.
            if(commonDictBean != null && commonDictBean.getDataList() != null && commonDictBean.getDataList().size() > 0){
                SpUtils.putList(getActivityContext(), "key_yjfk", commonDictBean.getDataList());
            }
        });
        viewModel.getFeedbackResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    ToastUtil.showCustomToast("添加成功");
                    finishActivity();
                }
            }
        });
        viewModel.getUploadPath().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                // Upload chain, e.g. with 3 images: the first path makes the size 1 of 3, so image
                // 1 is uploaded; the second makes it 2, so image 2 is uploaded; the third makes it
                // 3, so all paths are set and the feedback is submitted.
                if(path != null){
                    imagePaths.add(path);
                    if(imagePaths.size() == imageAdapter.getData().size() ){
                        // Index 0 goes to image1, index 1 to image2, and any later index to
                        // image3.
                        for(int i = 0;i<imagePaths.size();i++){
                            if(i == 0){
                                feedbackParam.setImage1(imagePaths.get(i));
                            }else if(i == 1){
                                feedbackParam.setImage2(imagePaths.get(i));
                            }else {
                                feedbackParam.setImage3(imagePaths.get(i));
                            }
                        }
                        viewModel.submitFeedback(feedbackParam);
                    }else {
                        viewModel.uploadFile(getMediaPath(imageAdapter.getData().get(imagePaths.size())), "patientAppFeedback/");
                    }
                }else{
                    // A null path clears the collected paths and ends the chain without
                    // submitting; the next confirm starts again from the first image.
                    imagePaths.clear();
                }
            }
        });
    }

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    private void initImageGrid() {
        // Four columns, laid out vertically.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL,
                false);
        binding.rvPhotoList.setLayoutManager(gridLayoutManager);
        imageAdapter = new ImageGridAdapter(getActivityContext(), onAddClickListener);
        imageAdapter.setSelectMax(maxImages);
        binding.rvPhotoList.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<LocalMedia> selectList = imageAdapter.getData();
                if (selectList.size() > 0) {
                    // Preview opens at the tapped position over the whole current selection.
                    PictureSelectorHelper.openPreview(FeedbackActivity.this, position, selectList);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleString() {
        return "意见反馈";
    }

    @Override
    public void initView() {
        loginBean = (LoginBean) SpUtils.getSerializable(this, "user_info");
        ImmersionBar sbh = ImmersionBar.with(this);
        sbh.statusBarDarkFont(true);
        sbh.titleBar(R.id.toolbar);
        sbh.init();
        // The window pans rather than resizes when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding.etDec.clearFocus();
        // Description is capped at 200 characters and the contact name at 20, with emoji filtered
        // out of both.
        binding.etDec.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200), new EmojiInputFilter()});
        binding.etLxr.clearFocus();
        binding.etLxr.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), new EmojiInputFilter()});
        binding.etLxrNum.clearFocus();
        //初始化图片
        initImageGrid();
        // Listens for the preview's delete action so the grid drops the removed image.
        BroadcastManager.getInstance(getActivityContext()).registerReceiver(deleteReceiver, "com.luck.picture.lib.action.delete_preview_position");

        binding.tvType.setOnClickListener(v -> {
            // If the cache has entries, the options are built on the first tap. If it is still
            // empty, the tap requests the dictionary again instead of showing a dialog, so the
            // user must tap once more after it arrives.
            if(FeedbackActivity.this.dictList == null) {
                List<CommonDictBean.DataListBean> dataListBeans = (List<CommonDictBean.DataListBean>) (List<?>) SpUtils.getList(getActivityContext(), "key_yjfk");
                if (dataListBeans != null && dataListBeans.size() > 0) {
                    FeedbackActivity.this.dictList = new ArrayList<>();
                    for (CommonDictBean.DataListBean data : dataListBeans) {
                        dictList.add(new SelectBean(data.getDictName(), data.getDictId()));
                    }
                }
            }
            if(dictList == null){
                viewModel.loadCommonDict("hzdyjfkzd");
            }else {
                RelationDialog dialog = new RelationDialog(dictList);
                dialog.setTitle("选择反馈类型");
                dialog.setConfirmText("确定");
                dialog.setOnSelectListener(selectBean -> {
                    binding.tvType.setText(selectBean.getContent());
                    // The dictionary code becomes questionType through Integer.valueOf, so codes
                    // must be numeric strings.
                    questionType = Integer.valueOf(selectBean.getCode());
                });
                dialog.show(FeedbackActivity.this.getSupportFragmentManager(), "maritalList");
            }
        });
    }

    /**
     * 回调结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with 10003 is handled; the picked media are appended to the grid.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //选择图片
                case 10003:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (imageAdapter != null) {
                        imageAdapter.addAll(selectList);
                        imageAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    //删除图片
    private final BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if ("com.luck.picture.lib.action.delete_preview_position".equals(action)) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // The position comes from the broadcast extras; Bundle.getInt returns 0 when
                    // the key is absent.
                    int position = bundle.getInt("position");
                    imageAdapter.removeAt(position);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (deleteReceiver != null) {
            BroadcastManager.getInstance(getActivityContext()).unregisterReceiver(deleteReceiver, "com.luck.picture.lib.action.delete_preview_position");
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        SpUtils.getString2(this, "app_user_id");
        // Requests the dictionary when the screen starts, so the cache is usually filled before
        // the first tap on the type field.
        viewModel.loadCommonDict("hzdyjfkzd");
    }

    @Override
    public void afterInitView() {
        binding.etDec.addTextChangedListener(new TextWatcher() {
            // Cursor and latest text saved across the watcher callbacks and used to update the
            // counter and trim the text.
            private int selectionStart;
            private int selectionEnd;
            private CharSequence lastText3;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText3 = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = binding.etDec.getSelectionStart();
                selectionEnd = binding.etDec.getSelectionEnd();
                // The counter uses the text captured in onTextChanged, e.g. 57 characters shows
                // "57/200".
                binding.tvDecNum.setText(lastText3.length() + "/200");
                // Past 200 characters, this removes from the character before the cursor to the
                // selection end, resets the text and restores the cursor.
                if (lastText3.length() > 200) {
                    //当输入字符个数超过限制的大小时，进行截断操作
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    binding.etDec.setText(s);
                    binding.etDec.setSelection(tempSelection);
                }

            }
        });

        // Checks run in order: description, type, contact name, then phone number. The first one
        // that fails shows a toast and stops the submit.
        binding.btnConfirm.setOnClickListener(v -> {
            if(binding.etDec.getText().toString().length() == 0){
                ToastUtil.showCustomToast("请输入反馈信息");
                return;
            }
            if(questionType == 0){
                ToastUtil.showCustomToast("请选择问题类型");
                return;
            }
            if(binding.etLxr.getText().toString().trim().length() == 0){
                ToastUtil.showCustomToast("请填写联系人");
                return;
            }
            if(!PhoneValidator.isPhoneNumber(binding.etLxrNum.getText().toString().trim())){
                ToastUtil.showCustomToast("请填写正确的手机号");
                return;
            }
            feedbackParam.setAppUserId(loginBean.getAppUserId());
            feedbackParam.setContactNumber(binding.etLxrNum.getText().toString().trim());
            feedbackParam.setContactUserName(binding.etLxr.getText().toString().trim());
            feedbackParam.setFeedbackContent(binding.etDec.getText().toString().trim());
            feedbackParam.setQuestionModule(questionType);
            feedbackParam.setSource(1);
            // With images, imagePaths is cleared so paths left from an earlier attempt do not
            // shift the indices, and the first image starts the upload chain; without images, the
            // feedback is submitted directly.
            if(imageAdapter.getData().size() > 0 ){
                imagePaths.clear();
                viewModel.uploadFile(getMediaPath(imageAdapter.getData().get(0)), "patientAppFeedback/");
            }else {
                viewModel.submitFeedback(feedbackParam);
            }
        });
    }

    /**
     * 获取图片路径，适配Q版本
     */
    private String getMediaPath(LocalMedia media) {
        // On Android 10 exactly, the AndroidQToPath is used. Otherwise the compressed path is
        // preferred, then the cropped path, then the original path.
        String path;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            path = media.getAndroidQToPath();
        } else {
            if (TextUtils.isEmpty(media.getCompressPath())) {
                if (TextUtils.isEmpty(media.getCutPath())) {
                    path = media.getPath();
                } else {
                    path = media.getCutPath();
                }
            } else {
                path = media.getCompressPath();
            }
        }
        return path;
    }
}
