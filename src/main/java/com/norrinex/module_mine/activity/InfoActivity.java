/*
 * Shows and edits the signed-in user's profile. Cached login and profile data fill the screen
 * first, then a server reload redraws it and rewrites the cache. An avatar change goes from the
 * picker through resolveMediaPath and uploadFile, and the uploaded path observed in initData
 * becomes an updateUserInfo call. A WeChat bind goes from the SendAuth request through onEvent to
 * the same updateUserInfo, and wxBindPending tells the two apart in the shared result observer.
 * Each path reads loginInfo's app user id, which initListeners loads.
 */
package com.norrinex.module_mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import chat.rong.RongManager;
import app.ui.adapter.ImageLoader;
import app.util.TextFormatter;
import app.util.ToastUtil;
import com.app.common.dialog.ConfirmDialog;
import app.dialog.PhotoTypeDialog;
import com.norrinex.patient2qbj.R;
import app.binding2.MineInfoBinding;
import app.mine.listener.InfoClickListener;
import mine.viewmodel.MineViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import c.c.k.storage.SpUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.BaseApplication;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.MineViewModel;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.UserInfoBean;
import com.norrinex.net.param.UpdateUserInfoParam;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/me/MeInfoActivity", name = "个人信息")
public class InfoActivity extends BaseMvvmActivity<MineInfoBinding, MineViewModel> {

    /**
     * Read from the "user_info" cache in initListeners, and the source of the app user id, mobile
     * number and first avatar URL.
     */
    public LoginBean loginInfo;
    /**
     * Starts as the cached "user_detail" entry and is replaced by every non-null server profile.
     */
    public UserInfoBean userDetail;
    /**
     * Set to true in onEvent and to false in the upload-path observer, each just before
     * updateUserInfo. Only the update-result observer reads it, to pick the failure message.
     */
    private boolean wxBindPending;

    @Override
    public Class getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public String getTitleString() {
        return "个人信息";
    }

    @Override
    public void initData() {
        // Handles the server profile. A non-null body replaces the cached "user_detail" entry,
        // which InformationActivity reads, and refreshes the chat user info. With a body present,
        // all profile fields are then redrawn from the response.
        viewModel.getUserInfo().observe(this, new Observer<ResponseBean<UserInfoBean>>() {
            @Override
            public void onChanged(ResponseBean<UserInfoBean> userInfoBeanResponseBean) {
                // A response without a body leaves the screen, the cache and userDetail untouched.
                if (userInfoBeanResponseBean.getData() != null) {
                    SpUtils.putSerializable(InfoActivity.this, "user_detail", userInfoBeanResponseBean.getData());
                    userDetail = userInfoBeanResponseBean.getData();
                    RongManager.getInstance().refreshCurrentUserInfo();
                } else {
                    return;
                }

                // The default avatar shows while loading, on a load error and when the URL is
                // null. DiskCacheStrategy.ALL keeps both the source and the cropped image on disk.
                RequestBuilder<Bitmap> builder = Glide.with(InfoActivity.this)
                        .asBitmap()
                        .apply(new RequestOptions().centerCrop()
                                .placeholder(R.drawable.default_avatar)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(R.drawable.default_avatar)
                                .fallback(R.drawable.default_avatar));

                builder.load(userInfoBeanResponseBean.getData().getAvatarImgUrl());

                builder.into(binding.ivIcon);

                // The avatar URL is also cached under its own key, apart from the serialized
                // profile.
                SpUtils.putString(InfoActivity.this, "head_img_url",
                        userInfoBeanResponseBean.getData().getAvatarImgUrl());

                binding.tvSex.setText(TextFormatter.genderText(userDetail.getGender()));
                // This text also serves as the bind state, because the rlWeiChat click listener
                // compares it with "未绑定".
                binding.tvWeiChat.setText(TextUtils.isEmpty(userDetail.getUnionId()) ? "未绑定" : "已绑定");

                binding.tvNickName.setText(userInfoBeanResponseBean.getData().getNickName());
                binding.tvRealName.setText(userInfoBeanResponseBean.getData().getRealName());
                // Statuses 0 and 2 are red, 1 is blue and 3 is orange, and the border stroke takes
                // the same color. Any other value leaves the previous badge. The cast requires the
                // badge background to be a GradientDrawable.
                switch (userDetail.getCertificateStatus()) {//                    0：未认证 1：已认证  2：认证失败 3：审核中
                    case 0:
                        binding.tvAuth.setText("未认证");
                        binding.tvAuth.setTextColor(Color.parseColor("#FF3A3A"));
                        ((GradientDrawable) binding.tvAuth.getBackground()).setStroke(1, Color.parseColor("#FF3A3A"));
                        break;
                    case 1:
                        binding.tvAuth.setText("已认证");
                        binding.tvAuth.setTextColor(Color.parseColor("#4080FF"));
                        ((GradientDrawable) binding.tvAuth.getBackground()).setStroke(1, Color.parseColor("#4080FF"));
                        break;
                    case 2:
                        binding.tvAuth.setText("认证失败");
                        binding.tvAuth.setTextColor(Color.parseColor("#FF3A3A"));
                        ((GradientDrawable) binding.tvAuth.getBackground()).setStroke(1, Color.parseColor("#FF3A3A"));

                        break;
                    case 3:
                        binding.tvAuth.setText("审核中");
                        binding.tvAuth.setTextColor(Color.parseColor("#FF7D00"));
                        ((GradientDrawable) binding.tvAuth.getBackground()).setStroke(1, Color.parseColor("#FF7D00"));
                        break;
                }
                binding.tvRegTime.setText("注册时间：" + userInfoBeanResponseBean.getData().getRegisterTimeStr());

            }
        });

        // This result is shared by the avatar update and the WeChat bind. true reloads the
        // profile. A false after the WeChat bind shows the WeChat-already-bound message, and a
        // false after the avatar update shows a generic failure message.
        viewModel.getUpdateResult().observe(this, bindSuccess -> {
            // Reloads with the same id so that the profile observer above redraws the screen and
            // refreshes the cache.
            if (bindSuccess) {
                ToastUtil.showCustomToast("修改成功");
                viewModel.loadUserInfoById(loginInfo.getAppUserId());
            } else if (wxBindPending) {
                ToastUtil.showCustomToast("当前微信已被其他账号绑定，请先解绑");
            } else {
                ToastUtil.showCustomToast("修改失败");
            }
        });

        viewModel.getUploadPath().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String relativePath) {
                // An empty upload result sends no update.
                if (!TextUtils.isEmpty(relativePath)) {

                    UpdateUserInfoParam updateUserInfoParam = new UpdateUserInfoParam();
                    // The id is stored as a string and parsed here, and a non-numeric id throws
                    // NumberFormatException.
                    updateUserInfoParam.setAppUserId(Integer.parseInt(loginInfo.getAppUserId()));
                    updateUserInfoParam.setAvatarImg(relativePath);
                    // This must be cleared because an earlier WeChat bind attempt can leave it
                    // true.
                    wxBindPending = false;
                    viewModel.updateUserInfo(updateUserInfoParam);
                }
            }
        });
    }

    /**
     * Camera capture and gallery pick take the same route, and the upload folder is keyed by user,
     * so id 42 gives "patientAppUser/avatar_img/42/". Success then continues in the upload-path
     * observer in initData.
     */
    public void showAvatarPicker() {
        PhotoTypeDialog photoDialog = PhotoTypeDialog.newInstance(true);
        photoDialog.setListener(new PhotoTypeDialog.PhotoTypeListener() {
            @Override
            public void onPhotoTaken(LocalMedia media) {
                String filePath = resolveMediaPath(media);

                viewModel.uploadFile(filePath, "patientAppUser/avatar_img/" + loginInfo.getAppUserId() + "/");
            }

            @Override
            public void onPhotoSelected(LocalMedia media) {
                String filePath = resolveMediaPath(media);

                viewModel.uploadFile(filePath, "patientAppUser/avatar_img/" + loginInfo.getAppUserId() + "/");
            }
        });

        photoDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void initView() {
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.titleBar(R.id.toolbar);
        statusBarHelper.init();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_meinfo;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void afterInitView() {
        // Wires the profile rows. The request codes used here must match the cases in
        // onActivityResult.
        binding.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAvatarPicker();
            }
        });

        binding.rlNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InfoActivity.this, ChangeNicknameActivity.class);
                // 1011 is the nickname case in onActivityResult, which reads the new name from the
                // result.
                startActivityForResult(intent, 1011);
            }
        });

        binding.relAccountAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InfoActivity.this, InformationActivity.class);
                // 1013 is the identity case, which reloads the whole profile when the result is
                // RESULT_OK.
                startActivityForResult(intent, 1013);
            }
        });
        binding.rlWeiChat.setOnClickListener(v -> {
            // Only the exact text "未绑定" starts a WeChat authorization, and any other row text
            // opens the unbind confirmation instead.
            if ("未绑定".equals(binding.tvWeiChat.getText().toString())) {
                // Without the WeChat client the request is never sent.
                if (!BaseApplication.getInstance().wxApi.isWXAppInstalled()) {
                    ToastUtil.showCustomToast("您还未安装微信客户端");
                    return;
                }
                final SendAuth.Req req = new SendAuth.Req();
                // The reply comes back as a SendAuth.Resp, and onEvent turns a successful one into
                // the bind request.
                req.scope = "snsapi_userinfo";
                req.state = "adas_wx_login";
                BaseApplication.getInstance().wxApi.sendReq(req);
            } else {//解绑微信
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
                builder.setNegativeText("取消");
                builder.setPositiveText("确定");
                builder.setMessage("解绑后将无法用此微信账号登录\n确认解绑？");
                ConfirmDialog dialog = builder.build();
                dialog.setListener(new InfoClickListener(InfoActivity.this));
                dialog.show(getSupportFragmentManager(), "jiebang");
            }

        });
    }

    /**
     * Picks the media file path. On API level 29 (Q) exactly, only media.getAndroidQToPath() is used. On other
     * levels it tries d() first, then e(), then o(), taking the first non-empty one.
     */
    public final String resolveMediaPath(LocalMedia media) {
        String filePath;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            filePath = media.getAndroidQToPath();
        } else {
            // The compressed path comes first, then the plain path, then the cut path, and the
            // first non-empty one is used. With an empty compressed path and a non-empty plain
            // path, the plain path is returned even if a cut path exists. If all three are empty,
            // the result is empty too.
            if (TextUtils.isEmpty(media.getCompressPath())) {
                filePath = media.getPath();
                if (TextUtils.isEmpty(filePath)) {
                    filePath = media.getCutPath();
                }
            } else {
                filePath = media.getCompressPath();
            }
        }

        return filePath;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Cached data paints the screen at once, before the server reload. This method runs again
        // for request 1013, so the re-read picks up the cache after InformationActivity finishes.
        loginInfo = (LoginBean) SpUtils.getSerializable(this, "user_info");
        userDetail = (UserInfoBean) SpUtils.getSerializable(this, "user_detail");

        if (loginInfo != null) {
            ImageLoader.loadAvatar(binding.ivIcon,
                    loginInfo.getAvatarImgUrl());

            binding.tvAccount.setText(loginInfo.getMobile());

            binding.tvRealName.setText(loginInfo.getRealName());

            // Without a cached login nothing is reloaded, and the screen keeps the layout
            // defaults.
            viewModel.loadUserInfoById(loginInfo.getAppUserId());
        }

        if (userDetail != null) {
            binding.tvWeiChat.setText(TextUtils.isEmpty(userDetail.getUnionId()) ? "未绑定" : "已绑定");
            binding.tvSex.setText(TextFormatter.genderText(userDetail.getGender()));

            // The same color mapping as in the server path, but this cached path sets no border
            // stroke.
            switch (userDetail.getCertificateStatus()) {//                    0：未认证 1：已认证  2：认证失败 3：审核中
                case 0:
                    binding.tvAuth.setText("未认证");
                    binding.tvAuth.setTextColor(Color.parseColor("#FF3A3A"));
                    break;
                case 1:
                    binding.tvAuth.setText("已认证");
                    binding.tvAuth.setTextColor(Color.parseColor("#4080FF"));
                    break;
                case 2:
                    binding.tvAuth.setText("认证失败");
                    binding.tvAuth.setTextColor(Color.parseColor("#FF3A3A"));
                    break;
                case 3:
                    binding.tvAuth.setText("审核中");
                    binding.tvAuth.setTextColor(Color.parseColor("#FF7D00"));
                    break;
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1011:
                    // Only the label is updated here, and neither the cache nor userDetail is
                    // touched.
                    String handle_result = data.getStringExtra("nike_name");
                    binding.tvNickName.setText(handle_result);
                    break;
                case 1013:
                    // Re-reads both caches and requests a fresh profile, so the new certification
                    // status shows.
                    initListeners();
                    break;
            }
        }
    }

    /**
     * Sends the code from a successful WeChat auth response to bind the account; any other
     * response is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(BaseResp event) {
        // Other BaseResp types and auth results with any error code, including a cancel, are
        // dropped.
        if (!(event instanceof SendAuth.Resp) || event.errCode != BaseResp.ErrCode.ERR_OK) {
            return;
        }
        UpdateUserInfoParam updateUserInfoParam = new UpdateUserInfoParam();
        updateUserInfoParam.setAppUserId(Integer.parseInt(loginInfo.getAppUserId()));
        updateUserInfoParam.setCode(((SendAuth.Resp) event).code);
        updateUserInfoParam.setBusinessType(4);
        // Set before the request so that a false result shows the already-bound message instead of
        // the generic failure.
        wxBindPending = true;
        viewModel.updateUserInfo(updateUserInfoParam);
    }
}
