/*
 * Plays back a consultation's video recordings as a playlist next to a selectable list of clips.
 * initListeners reads the order type and the HistoryMessageBean list passed by
 * HistoryMessageActivity. It adds the clips to the view model's list and refreshes the adapter
 * built in initView. A row tap and the player's own move to another item both keep the adapter's
 * selection in step with the player position. initVideoPlayer configures the player and an
 * OrientationUtils that follows rotation only once a video is prepared. Back press, configuration
 * changes and lifecycle callbacks go through that helper and the isFullscreen and isPaused flags.
 */
package com.norrinex.module_consultation;

import android.content.res.Configuration;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseBindingAdapter;
import app.util.MessageUtil;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.adapter.HistoryMessageAdapter;
import app.consultation.binding.VideoPlayerBinding;
import app.consultation.viewmodel.ConsultationViewModelFactory;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_consultation.mvvm.viewmodel.HistoryMessageViewModel;
import com.norrinex.net.entity.HistoryMessageBean;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.List;

/**
 * 对话记录-视频播放
 */
@Route(path = "/consultation/HistoryMessagePlayActivity")
public class HistoryMessagePlayActivity
        extends BaseMvvmActivity<VideoPlayerBinding, HistoryMessageViewModel> {

    /**
     * Set to true in onPrepared; it gates rotation handling in onConfigurationChanged and the
     * player release in onDestroy.
     */
    public boolean isFullscreen;

    /**
     * True between onPause and onResume.
     */
    public boolean isPaused;
    public HistoryMessageAdapter adapter;
    public com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder videoBuilder;
    public OrientationUtils orientationUtils;

    @Override
    public String getTitleString() {
        return "视频记录";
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
    public void onTitleChanged(CharSequence title, int color) {

    }

    @Override
    public void initData() {

    }

    /**
     * Called at the end of initView; orientationUtils is created before the builder because the
     * callbacks below use it.
     */
    public final void initVideoPlayer() {
        orientationUtils = new OrientationUtils(this, binding.playerView);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        //外部辅助的旋转，帮助全屏
        videoBuilder = new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder();
        // Turns touch gestures on and the lock button in full screen on; turns off auto-rotation,
        // landscape lock, size-based full screen, the full-screen animation and caching while
        // playing.
        videoBuilder.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Rotation following is enabled only once a clip is prepared, so the
                        // screen does not turn before anything can play.
                        orientationUtils.setEnable(true);
                        isFullscreen = true;
                    }
                }).setLockClickListener((view, lock) -> {
                    // While the screen lock is on, rotation following is switched off.
                    if (orientationUtils != null) {
                        //防止在锁屏下，自动轮的逻辑生效 ，必要
                        orientationUtils.setEnable(!lock);
                    }
                }).build(binding.playerView);

        // The player's own back button is hidden; back goes through handleBackPressed.
        binding.playerView.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        binding.playerView.getFullscreenButton().setOnClickListener(v -> {
            //直接横屏
            orientationUtils.resolveByClick();

            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            binding.playerView.startWindowFullscreen(HistoryMessagePlayActivity.this, true, true);
        });
    }

    @Override
    public void handleBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        // When GSYVideoManager.backFromWindowFull(this) returns true the back press is consumed and the activity stays.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        super.handleBackPressed();
    }

    @Override
    public void initView() {
        super.initView();

        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(true);
        helper.titleBar(R.id.toolbar);
        helper.init();

        //初始化列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is given the view model's list, and initListeners later adds to that list
        // and notifies the adapter, so the list is filled in place.
        adapter = new HistoryMessageAdapter(this, viewModel.getHistoryMessages());
        binding.recyclerView.setAdapter(adapter);
        // Both text views are set to the item's getDateTime value. Playback restarts by rebuilding
        // the playlist at the tapped index, and the row is then marked as selected.
        adapter.setListener((BaseBindingAdapter.OnItemClickListener<HistoryMessageBean>) (item, position) -> {
            binding.timeText.setText(item.getDateTime());
            binding.durationText.setText(item.getDateTime());

            //停止工作
            binding.playerView.getCurrentPlayer().onVideoPause();
            //重新播放
            binding.playerView.setUp(viewModel.buildPlayList(), false, position);
            binding.playerView.startPlayLogic();
            adapter.setSelectedPosition(position);
        });

        //播放器监听
        binding.playerView.setListGSYVideoPlayerListener(() -> {
            // Keeps the highlighted row on the item the player has moved to.
            adapter.setSelectedPosition(binding.playerView.getPlayPosition());
        });

        initVideoPlayer();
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
        // The player is released only if a clip was ever prepared.
        if (isFullscreen) {
            binding.playerView.getCurrentPlayer().release();
        }
        if (orientationUtils != null) orientationUtils.releaseListener();
    }

    @Override
    public void onPause() {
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
    public void initListeners() {
        super.initListeners();

        // The type defaults to -1 when the extra is missing; its mode name is placed between the
        // two fixed words of the title, which is shown in both the toolbar and typeText.
        int type = getIntent().getIntExtra("consultation_key_project_type", -1);
        String modeName = MessageUtil.getModeName(type);
        String title = "视频" + modeName + "记录";
        toolbarTitle.setText(title);
        binding.typeText.setText(title);

        List<HistoryMessageBean> videoList = (List<HistoryMessageBean>) getIntent().getSerializableExtra("consultation_record_key_video_list");
        viewModel.getHistoryMessages().addAll(videoList);
        adapter.notifyDataSetChanged();
        // The first clip's time fills the header before anything is tapped.
        if(videoList.size() > 0){
            binding.timeText.setText(videoList.get(0).getDateTime());
            binding.durationText.setText(videoList.get(0).getDateTime());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_message_play;
    }
}
