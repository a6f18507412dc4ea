/*
 * Main tabbed screen. initView connects chat, takes up to four tab fragments from the injected
 * module providers and shows the home or message tab first; afterInitView wires the bottom
 * navigation to switchFragment. initListeners requests an update check and unread notices, and
 * initData observes both results, opening the update dialog or posting an UnreadCountEvent. The
 * EventBus handler merges notice and message counts into the navigation badge, and back presses go
 * through exitApp's two-press window.
 */
package com.norrinex.patient2qbj.main;

import android.content.Intent;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import app.base.BaseFragment;
import com.app.common.event.RefreshEvent;
import com.app.common.event.UnreadCountEvent;
import chat.rong.RongManager;
import com.app.common.login.LoginHelper;
import app.util.AppInfo;
import app.util.ToastUtil;
import com.app.common.widget.DownloadCallback;
import com.norrinex.patient2qbj.R;
import app.databinding3.MainBinding;
import app.viewmodel.ViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.app.update.config.UpdateDialogConfig;
import com.app.update.listener.CountUpdateListener;
import com.app.update.manager.UpdateManager;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.provider.IHealthProvider;
import com.norrinex.common.provider.IHomeProvider;
import com.norrinex.common.provider.IMineProvider;
import com.norrinex.common.provider.IMsgProvider;
import com.norrinex.net.entity.UpdateBean;
import com.norrinex.net.param.UpdateParam;
import com.norrinex.patient2qbj.main.entity.MainChannel;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.HomeViewModel;

import io.reactivex.Flowable;

import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

/**
 * 主页
 */
@Route(path = "/main/MainActivity", name = "主页")
public class MainActivity extends BaseMvvmActivity<MainBinding, HomeViewModel> implements CountUpdateListener {
    /**
     * Injected by MainActivity$$ARouter$$Autowired from the route of the same name; the four
     * provider fields must keep these exact names, because that injector assigns them directly.
     */
    @Autowired(name = "/main/main")
    public IHomeProvider homeProvider;
    @Autowired(name = "/module_msg/msg")
    public IMsgProvider msgProvider;
    @Autowired(name = "/module_mine/mine")
    public IMineProvider mineProvider;
    @Autowired(name = "/module_health/health")
    public IHealthProvider healthProvider;
    /**
     * Tab fragments obtained from the providers; any of them may be null when its provider is
     * null, and currentFragment points at whichever one is on screen.
     */
    public BaseFragment homeFragment, healthFragment, messageFragment, myFragment;
    public BaseFragment currentFragment;
    public UpdateManager updateManager;

    @Override
    public void initData() {
        // The update dialog opens only when the server marks a newer version; comparing with
        // "1".equals(...) keeps a null isNew from throwing.
        viewModel.getUpdateResult().observe(this, updateBeanResponseBean -> {
            //判断是否需要更新
            if ("1".equals(updateBeanResponseBean.getData().getIsNew())) {
                showUpdateDialog(updateBeanResponseBean.getData());
            }
        });
        viewModel.getUnreadStatus().observe(this, domains -> {
            // Sums the counts of unread notices whose type is 1 to 4 and posts the total with -1
            // in the other count, so onEvent(UnreadCountEvent) updates only one side; the
            // AtomicInteger lets the lambda change the total.
            AtomicInteger msgCount = new AtomicInteger();
            // fromIterable with no scheduler runs the subscriber synchronously on this thread, so
            // every item is counted before dispose() and before the event is posted.
            Flowable.fromIterable(viewModel.getUnreadNotices())
                    .subscribe(unReadNoticeBean -> {
                        if (unReadNoticeBean.getType() == 1 || unReadNoticeBean.getType() == 2
                                || unReadNoticeBean.getType() == 3 || unReadNoticeBean.getType() == 4) {
                            msgCount.addAndGet(unReadNoticeBean.getCount());
                        }
                    })
                    .dispose();
            EventBus.getDefault().post(new UnreadCountEvent(msgCount.get(), -1));
        });
    }

    /**
     * Time of the last back press in milliseconds; it starts at 0, so the first press always falls
     * outside the two-second window.
     */
    public long lastBackPressTime = 0;

    // 两秒内再次触发则退出
    public void exitApp() {
        // Example: a press at 10000 ms stores the time and shows the toast; a press at 11500 ms
        // (difference 1500) disconnects and leaves, while one at 12500 ms (difference 2500) only
        // toasts again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            // Ends any ongoing call and the chat connection before handing off to the login screen
            // through LoginHelper.
            RongManager.getInstance().hangUpCall2();
            RongManager.getInstance().disconnect();
            LoginHelper.getInstance().toLogin(this, true);
            return;
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtil.showCustomToast("再按一次退出");
        }
    }

    @Override
    public void handleBackPressed() {
        exitApp();
    }

    @Override
    public void initView() {
        RongManager.getInstance().connectRong();
        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(false).titleBar(R.id.toolbar).init();
        // EmptyCallback has no members; it is only the object bound as the layout's viewModel
        // variable.
        binding.setViewModel(new EmptyCallback());
        binding.navigationView.setItemIconTintList(null);
        binding.navigationView.setMsgShowType(getResources().getString(R.string.main_title_message));
        // Each provider is null-checked, so a missing module leaves its tab fragment null, and
        // switchFragment then skips that tab.
        if (homeProvider != null) {
            homeFragment = homeProvider.getHomeService();
        }
        if (healthProvider != null) {
            healthFragment = healthProvider.getHealthService();
        }
        if (msgProvider != null) {
            messageFragment = msgProvider.getMsgService();
        }
        if (mineProvider != null) {
            myFragment = mineProvider.getMineService();
        }
        // A caller can open the message tab directly with this extra; getItem(2) assumes that the
        // message entry is the third menu item.
        boolean isShowMessage = getIntent().getBooleanExtra("key_is_show_message", false);
        if (isShowMessage) {
            currentFragment = messageFragment;
            if (currentFragment != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // The first fragment is placed with replace and tagged with its channel name;
                // later switches add the other fragments and toggle visibility instead.
                transaction.replace(R.id.frame_content, messageFragment, MainChannel.MESSAGE.name);
                transaction.commit();
                binding.navigationView.setSelectedItemId(binding.navigationView.getMenu().getItem(2).getItemId());
            }
        } else {
            currentFragment = homeFragment;
            if (currentFragment != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frame_content, homeFragment, MainChannel.HOME.name);
                transaction.commit();
            }
        }
    }


    @Override
    public boolean hasToolbar() {
        return false;
    }

    public class EmptyCallback {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_view;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Subscribe
    public void onEvent(RefreshEvent event) {
        viewModel.scheduleRefresh(event);
    }
    @Override
    public void onCountUpdated(int count) {
    }

    // 计数为负表示该项未变化，只更新另一项
    @Subscribe
    public void onEvent(UnreadCountEvent event) {
        // The view model keeps one UnreadCountEvent as the running pair of counts, created at zero
        // on first use.
        if (viewModel.getListener() == null) {
            viewModel.setListener(new UnreadCountEvent(0, 0));
        }
        if (event != null) {
            int msgTotalShow = 0;
            // Example: with stored notice 2 and message 3, an event with notice 5 and message -1
            // shows 5 + 3 = 8 and stores notice 5. If both counts are negative, nothing is stored
            // and the badge is set to 0.
            if (event.getNoticeCount() >= 0) {
                msgTotalShow = event.getNoticeCount() + viewModel.getListener().getMessageCount();
                viewModel.getListener().setNoticeCount(event.getNoticeCount());
            } else if (event.getMessageCount() >= 0) {
                msgTotalShow = event.getMessageCount() + viewModel.getListener().getNoticeCount();
                viewModel.getListener().setMessageCount(event.getMessageCount());
            }
            int finalMsgTotalShow = msgTotalShow;
            // Posted to the UI thread because EventBus delivers this default-mode handler on the
            // posting thread.
            runOnUiThread(() -> binding.navigationView.setMsgShowCount(finalMsgTotalShow));
        }
    }

    @Override
    public void initListeners() {
        viewModel.checkUpdate(new UpdateParam(1, AppInfo.getVersionName(getContext2())));
        viewModel.loadUnreadNotices();
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        // Each branch switches from the current tab and then records the target as current, even
        // when switchFragment skipped the change because one side was null.
        binding.navigationView.setOnNavigationItemSelectedListener((MenuItem item) -> {
            final int itemId = item.getItemId();
            if (itemId == R.id.navigation_home) {
                switchFragment(currentFragment, homeFragment, MainChannel.HOME.name);
                currentFragment = homeFragment;
                return true;
            } else if (itemId == R.id.navigation_health) {
                switchFragment(currentFragment, healthFragment, MainChannel.HEALTH.name);
                currentFragment = healthFragment;
                return true;
            } else if (itemId == R.id.navigation_message) {
                switchFragment(currentFragment, messageFragment, MainChannel.MESSAGE.name);
                currentFragment = messageFragment;
                return true;
            } else if (itemId == R.id.navigation_my) {
                switchFragment(currentFragment, myFragment, MainChannel.MY.name);
                currentFragment = myFragment;
                return true;
            } else {
                return false;
            }
        });
    }

    /**
     * Does nothing unless both fragments exist. A fragment not yet added is added to frame_content
     * with its tag, and one already added is just shown, so hidden tabs stay in the fragment
     * manager.
     */
    public void switchFragment(BaseFragment fromFragment, BaseFragment toFragment, String tag) {
        if (fromFragment != null && toFragment != null) {

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!toFragment.isAdded()) {
                transaction.hide(fromFragment);
                transaction.add(R.id.frame_content, toFragment, tag);
                transaction.commit();
            } else {
                transaction.hide(fromFragment);
                transaction.show(toFragment);
                transaction.commit();
            }
        }
    }

    //显示升级对话框
    public final void showUpdateDialog(UpdateBean data) {
        //配置升级对话框的参数
        UpdateDialogConfig config = new UpdateDialogConfig();
        // A non-zero isForce from the server turns on forced mode; the other dialog options are
        // the same for every update.
        config.setShowNotification(true)
                .setAutoInstall(true)
                .setStyle(-1)
                .setShowProgress(true)
                .setCancelable(false)
                .setForce(data.getIsForce() != 0)
                .setContext(this);
        //初始化UpdateManager
        updateManager = UpdateManager.create(this);
        // The saved file name is "patient" followed by the server's file name, retries are capped
        // only at Integer.MAX_VALUE, and the size becomes a string by concatenation; start()
        // launches the flow with DownloadCallback as its listener.
        updateManager.setFileName("patient" + data.getFileName())
                .setDownloadUrl(data.getDownloadUrl())
                .setIconRes(R.mipmap.ic_launcher)
                .setShowNotification(true)
                .setDialogConfig(config)
                .setMaxRetryCount(Integer.MAX_VALUE)
                .setVersionNumber(data.getVersionNumber())
                .setFileSize(data.getAppSize() + "")
                .setDescription(data.getUpdateDescription())
                .setCallback(new DownloadCallback(this)).start();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the visible current tab fragment; hidden tabs do not receive them.
        if (currentFragment != null && currentFragment.isVisible()) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
