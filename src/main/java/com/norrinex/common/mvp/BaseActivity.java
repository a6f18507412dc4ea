/*
 * Base activity that sets a shared root layout, fills its toolbar and content stubs, then runs the
 * subclass setup hooks in a fixed order. onCreate sets activity_root and inflates the optional
 * toolbar and the getLayoutId content. It then runs ARouter injection and calls initView,
 * afterInitView and initListeners, and finally registers with EventBus and ActivityTracker.
 * onDestroy undoes both registrations. The toolbar title follows setTitle calls unless
 * getTitleText returns a non-empty string, which then wins.
 */
package com.norrinex.common.mvp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;

import com.norrinex.patient2qbj.R;
import com.norrinex.common.event.message.EventMessage;
import com.norrinex.common.fragmentation.SupportActivity;
import com.norrinex.common.manager.ActivityTracker;
import com.norrinex.common.mvp.view.MvpView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends SupportActivity implements
    MvpView {

    public ViewStub toolbarStub;

    public ViewStub contentStub;

    public Toolbar toolbar;

    public TextView toolbarTitle;

    /**
     * Called only when hasToolbar is true, with the inflated toolbar layout as its argument. If
     * that layout has no toolbar_root, toolbar stays null and the action bar and back wiring are
     * skipped.
     */
    public void initToolbar(View view) {
        toolbar = view.findViewById(R.id.toolbar_root);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // The action bar's own title is turned off, so toolbarTitle is the only title shown.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    public void initViewStubs() {
        toolbarStub = findViewById(R.id.view_stub_toolbar);
        contentStub = findViewById(R.id.view_stub_content);
        contentStub = findViewById(R.id.view_stub_content);
        final ViewStub initLoadingStub = findViewById(R.id.view_stub_init_loading);
        final ViewStub transLoadingStub = findViewById(R.id.view_stub_trans_loading);
        final ViewStub errorStub = findViewById(R.id.view_stub_error);
        final ViewStub noDataStub = findViewById(R.id.view_stub_nodata);
        // When hasToolbar returns false the toolbar stub is never inflated, and toolbar and
        // toolbarTitle stay null.
        if (hasToolbar()) {
            toolbarStub.setLayoutResource(getToolbarLayoutId());
            initToolbar(toolbarStub.inflate());
        }

        contentStub.setLayoutResource(getLayoutId());
        contentStub.inflate();
    }

    public int getToolbarLayoutId() {
        return R.layout.common_toolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root layout must be set before initViewStubs, because the stubs are looked up inside
        // it.
        setContentView(R.layout.activity_root);
        initViewStubs();
        ARouter.getInstance().inject(this);
        initView();
        afterInitView();
        initListeners();
        // Registration comes after the views and listeners are set up, so events arrive only once
        // the screen is ready.
        EventBus.getDefault().register(this);
        ActivityTracker.getInstance().addActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityTracker.getInstance().removeActivity(this);
    }

    public boolean hasToolbar() {
        return true;
    }

    public String getTitleText() {
        return "";
    }



    @Override
    public void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // 通过代码修改title时的处理
        if (toolbarTitle != null && !TextUtils.isEmpty(title)) {
            toolbarTitle.setText(title);
        }
        // 子类通过getTitleText()指定的标题优先
        String titleStr = getTitleText();
        if (toolbarTitle != null && !TextUtils.isEmpty(titleStr)) {
            toolbarTitle.setText(titleStr);
        }
    }

    public abstract int getLayoutId();

    public void afterInitView() {

    }

    public abstract void initView();

    public abstract void initListeners();

    /**
     * Default no-op EventBus handler that runs on the main thread; subclasses override it to react
     * to EventMessage posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void onEvent(EventMessage<T> eventMessage) {

    }

}
