/*
 * Shows the message history of one consultation order, with a player for its recorded audio or
 * video clips. initListeners reads the logged-in user from storage and the order id and detail
 * bean from the intent. It then sets the title and the end-of-consultation tip and asks the view
 * model to load history. Two observers in initData react to that load: the history state refills
 * the chat list, and the message state rebuilds the audio list dialog, sizes the player and gives
 * it its playlist. Taps, the player listener, the audio dialog and the lifecycle callbacks all
 * drive the same player view.
 */
package com.norrinex.module_consultation;

import android.content.res.Configuration;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.util.ToastUtil;
import app.util.ClickGuard;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.consultation.binding.HistoryMessageBinding;
import app.consult.dialog.AudioPlayerListDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import c.c.k.storage.SpUtils;
import app.consultation.viewmodel.ConsultationViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.module_consultation.mvvm.viewmodel.HistoryMessageViewModel;
import com.norrinex.net.entity.InternetInterrogationDetailBean;
import com.norrinex.net.entity.LoginBean;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import io.rong.imkit.widget.adapter.MessageListAdapter;

import java.text.ParseException;

/**
 * 对话记录
 */
@Route(path = "/consultation/HistoryMessageActivity", name = "对话记录")
public class HistoryMessageActivity
        extends BaseMvvmActivity<HistoryMessageBinding, HistoryMessageViewModel> {

    /**
     * Created in initView and refilled by the history-state observer each time it emits.
     */
    public MessageListAdapter messageAdapter;

    /**
     * Null until the message state first emits; initAudioDialog then replaces it with a new
     * instance on every emission.
     */
    public AudioPlayerListDialog audioListDialog;

    public boolean isFullscreen;

    public boolean isPaused;

    public OrientationUtils orientationUtils;

    @Override
    public String getTitleString() {
        return "问诊记录";
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<HistoryMessageViewModel> getViewModelClass() {
        return HistoryMessageViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ConsultationViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void afterInitView() {
        super.afterInitView();

        binding.setClickHandler(new ClickHandler());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_message;
    }

    public class ClickHandler {

        public void onClick(View view) {
            // Taps that ClickGuard reports as too fast are ignored before any player state is
            // read.
            if(ClickGuard.isFastClick()) {
                return;
            }

            int id = view.getId();

            if(id == R.id.ll_play){
                binding.playerView.changeAdUIState();

                // State 0 or 6 starts the playlist, 2 pauses and 5 resumes, and the icon changes
                // to match; any other state leaves the player and the icon unchanged.
                int currentState = binding.playerView.getCurrentState();
                if(currentState == 0 || currentState == 6){
                    binding.playerView.startPlayLogic();
                    binding.stateIcon.setImageResource(R.drawable.suspended_ico);
                }else if(currentState == 2){
                    binding.playerView.getCurrentPlayer().onVideoPause();
                    binding.stateIcon.setImageResource(R.drawable.play_ico2);
                }else if(currentState == 5){
                    binding.playerView.onVideoResume();
                    binding.stateIcon.setImageResource(R.drawable.suspended_ico);
                }
            }else if(id == R.id.fl_list){
                // A phone consultation's recordings open in the audio list, a video one's on the
                // video screen.
                int i = viewModel.getInterrogationDetail().getOrderInterrogation().getInterrogationType();
                // Any other consultation type does nothing on this tap.
                if(i == 2){
                    audioListDialog.show(getSupportFragmentManager(), "AudioPlayerListSheetDialog");
                }else if(i == 3){
                    // HistoryMessagePlayActivity reads these two extras under the same keys in its
                    // initListeners.
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/consultation/HistoryMessagePlayActivity")
                            .withSerializable("consultation_record_key_video_list", viewModel.getHistoryMessages())
                            .withInt("consultation_key_project_type", viewModel.getInterrogationDetail().getOrderType())
                            .navigation();
                }
            }
        }
    }

    @Override
    public void onTitleChanged(CharSequence title, int color) {

    }

    @Override
    public void initData() {
        // When isAdd is false the list is cleared and left empty, so it shows the no-data view and
        // the top tip.
        viewModel.getHistoryState().observe(this, isAdd -> {
            messageAdapter.clear();

            if(isAdd){
                messageAdapter.addCollection(viewModel.getUiMessages());
            }

            messageAdapter.notifyDataSetChanged();
            // This overrides the tip visibility chosen in initListeners: an empty list always
            // shows the tip, and a non-empty one always hides it.
            if(messageAdapter.getCount() <=0) {
                binding.noDataView.setVisibility(View.VISIBLE);
                binding.topTipView.setVisibility(View.VISIBLE);
            } else {
                binding.topTipView.setVisibility(View.GONE);
                binding.noDataView.setVisibility(View.GONE);

                // Scrolling to the item count moves the list to its last message.
                binding.listView.smoothScrollToPosition(messageAdapter.getCount());
            }
        });

        // The dialog and the player layout are rebuilt on every emission; the player gets a new
        // playlist, positioned at its first item, only when isAdd is true.
        viewModel.getMessageState().observe(this, isAdd -> {
            initAudioDialog();
            updateVideoLayout();
            if(isAdd) {
                binding.playerView.setUp(viewModel.buildPlayList(), false, 0);
            }
        });
    }

    /**
     * The selection listener pauses the current clip and rebuilds the playlist at the chosen
     * index, so playback restarts from that item rather than seeking.
     */
    public final void initAudioDialog() {
        audioListDialog = AudioPlayerListDialog.newInstance();
        audioListDialog.updateItems(viewModel.getHistoryMessages());
        audioListDialog.setListener((item, currentPosition) -> {
            //停止工作
            binding.playerView.getCurrentPlayer().onVideoPause();
            //重新播放
            binding.playerView.setUp(viewModel.buildPlayList(), false, currentPosition);
            binding.playerView.startPlayLogic();
            binding.stateIcon.setImageResource(R.drawable.suspended_ico);
        });
    }

    /**
     * With no history messages, both the player and the message layout are hidden and no ratio is
     * set.
     */
    public final void updateVideoLayout() {
        if(viewModel.getHistoryMessages().size() <= 0){
            binding.playerView.setVisibility(View.GONE);
            binding.messageLayout.setVisibility(View.GONE);
        }else {
            binding.playerView.setVisibility(View.VISIBLE);
            binding.messageLayout.setVisibility(View.VISIBLE);

            //通过代码方式更改比例
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.playerView.getLayoutParams();
            // A phone consultation's audio gets a square player, a video 16:9.
            int i = viewModel.getInterrogationDetail().getOrderInterrogation().getInterrogationType();
            if(i == 2){
                // The w, prefix makes ConstraintLayout derive the width from the height, so type 2
                // gives a square player and any other type a 16:9 one.
                layoutParams.dimensionRatio = "w,1:1";
            }else {
                layoutParams.dimensionRatio = "w,16:9";
            }
            // The params are reassigned so that the changed ratio is applied to the view.
            binding.playerView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(true);
        helper.titleBar(R.id.toolbar);
        helper.init();
        messageAdapter = new MessageListAdapter(this);
        binding.listView.setAdapter(messageAdapter);

        //播放器监听
        binding.playerView.setListGSYVideoPlayerListener(() -> {
            // The dialog exists only after the first message-state emission, so the listener
            // checks it before moving the highlight to the player's current item.
            if (audioListDialog != null) {
                audioListDialog.selectItem(binding.playerView.getPlayPosition());
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        //如果旋转了就全屏
        if (isFullscreen && !isPaused) {
            binding.playerView.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the player's resources when the screen is destroyed.
        binding.playerView.getCurrentPlayer().release();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onPause() {
        // isPaused is read by onConfigurationChanged, which skips full-screen rotation handling
        // while the screen is paused.
        binding.playerView.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        binding.playerView.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPaused = false;
    }

    @Override
    public void handleBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // When GSYVideoManager.backFromWindowFull(this) returns true the back press is consumed and the activity stays.
        if(GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        super.handleBackPressed();
    }

    @Override
    public void initListeners() {
        super.initListeners();

        //初始化传递过来的对象
        LoginBean user = (LoginBean) SpUtils.getSerializable(this, "user_info");
        viewModel.setLoginUser(user);
        viewModel.setSearchKey(getIntent().getStringExtra("orderId"));
        InternetInterrogationDetailBean detailBean = (InternetInterrogationDetailBean) getIntent().getSerializableExtra("content");
        // A missing detail bean ends the screen here, so loadHistory is never called.
        if(detailBean == null){
            ToastUtil.showCustomToast("参数错误!");
            finish();
            return;
        }

        viewModel.setInterrogationDetail(detailBean);

        // 根据orderId
        if(viewModel.getSearchKey().toLowerCase().startsWith("zx")){
            toolbarTitle.setText("咨询记录");
        }else {
            toolbarTitle.setText("问诊记录");
        }

        // 判断当前时间与问诊结束时间的差值小于60分钟则显示提示
        String statusTime = DateUtil.formatDate(detailBean.getOrderInterrogation().getInterrogationEndTime(), DateUtil.FormatType.yyyyMMddHHmm);
        String toDayTime = DateUtil.formatDate(detailBean.getOrderInterrogation().getSystemTimeStr(), DateUtil.FormatType.yyyyMMddHHmm);
        // Starting at -1 means a parse failure falls into the hide branch below.
        int diff = -1;

        try {
            diff = DateUtil.getMinutesBetween(statusTime, toDayTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Both times are formatted to the minute first; a diff of 30 shows the tip, while 0, a
        // negative value, or 60 and over hide it.
        if(diff <=0 || diff >= 60) {
            binding.topTipView.setVisibility(View.GONE);
        } else {
            binding.topTipView.setVisibility(View.VISIBLE);
        }

        // Called last, so the search key, the user and the detail are already set when the view
        // model loads.
        viewModel.loadHistory();
    }
}
