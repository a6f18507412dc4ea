/*
 * Base activity for MVVM screens. It installs a root layout with a toolbar, a content container,
 * and loading and no-data stubs that are inflated on first use, then drives subclass setup in a
 * fixed order. onCreate sets the root, tints the navigation bar when there is one, finds the stubs
 * and fills the content through initContentView. It then runs ARouter injection, initView,
 * afterInitView and initListeners, and registers with EventBus and ActivityTracker; onDestroy
 * unregisters both. AutoSize is given a 375 dp width base, and later setContentView calls go into
 * the content container.
 */
package com.norrinex.common.mvvm;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;

import com.norrinex.patient2qbj.R;
import com.norrinex.common.event.message.EventMessage;
import com.norrinex.common.fragmentation.SupportActivity;
import com.norrinex.common.manager.ActivityTracker;
import app.contract.Tag;
import app.util.KeyboardUtils;
import com.norrinex.common.view.LoadingInitView;
import com.norrinex.common.view.LoadingTransView;
import com.norrinex.common.view.NoDataView;
import com.norrinex.net.entity.PaddingValues;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends SupportActivity implements Tag, CustomAdapt {

    /**
     * Holds the simple name of this base class, not of the running subclass.
     */
    public final static String TAG = BaseActivity.class.getSimpleName();

    public ViewStub toolbarStub;

    public ViewStub initLoadingStub;

    public ViewStub transLoadingStub;


    public ViewStub noDataStub;

    public Toolbar toolbar;

    public TextView toolbarTitle;
    public TextView rightTitleView;

    public ImageView backButton;
    /**
     * The window's android.R.id.content view, captured in onCreate; inflateContent later clears
     * its id.
     */
    public ViewGroup rootView;

    /**
     * Holds the page content. inflateContent gives it the android.R.id.content id.
     */
    public FrameLayout contentContainer;

    /**
     * Inflated from its stub on first show and reused after that, like the other views below.
     */
    public LoadingInitView loadingInitView;

    public LoadingTransView loadingTransView;

    public NoDataView noDataView;


    /**
     * Besides the toolbar, this expects btn_back and toolbar_title_right in the layout. Both are
     * dereferenced when a toolbar is found, and the right title listener is set even when toolbar
     * is null.
     */
    public void initToolbar(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbarTitle = (TextView)view.findViewById(R.id.toolbar_title);
        final TextView tvNoticeCount = (TextView) view.findViewById(R.id.notice_count);
        rightTitleView = (TextView)view.findViewById(R.id.toolbar_title_right);
        backButton = (ImageView)view.findViewById(R.id.btn_back);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            //设置返回按钮
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back button finishes directly instead of going through onBackPressed,
                    // then hides the soft keyboard using the button's window.
                    finish();
                    KeyboardUtils.hideKeyboard(BaseActivity.this,backButton);
                }
            });
            // Visibility is decided once, when the toolbar is inflated. What isBackHidden and
            // isRightTitleHidden return afterwards does not change the shown toolbar.
            if (this.isBackHidden()){
                backButton.setVisibility(View.GONE);
            }else {
                backButton.setVisibility(View.VISIBLE);
            }
            if (this.isRightTitleHidden()){
                rightTitleView.setVisibility(View.GONE);
            }else {
                rightTitleView.setVisibility(View.VISIBLE);
            }
        }
        //右上角文字的点击处理
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRightTitleClick();
            }
        });
    }

    public void finishActivity() {
        finish();
    }


    /**
     * 右上角title的点击回调
     */
    public void onRightTitleClick() {

    }

    /**
     * @return true 不显示右上角的title
     */
    public boolean isRightTitleHidden() {
        return false;
    }

    /**
     * @return 是否隐藏返回按钮
     */
    public boolean isBackHidden() {
        return false;
    }

    /**
     * Only the toolbar stub is inflated here. The content comes from initContentView, and the
     * loading and no-data stubs wait for their show methods.
     */
    public void initViewStubs() {
        toolbarStub = (ViewStub) findViewById(R.id.view_stub_toolbar);
        // The view_stub_content id is used here as a FrameLayout container, not as a ViewStub.
        contentContainer = (FrameLayout) findViewById(R.id.view_stub_content);
        initLoadingStub = findViewById(R.id.view_stub_init_loading);
        transLoadingStub = findViewById(R.id.view_stub_trans_loading);
        ViewStub errorStub = findViewById(R.id.view_stub_error);
        noDataStub = findViewById(R.id.view_stub_nodata);
        if (hasToolbar()) {
            toolbarStub.setLayoutResource(getToolbarLayoutId());
            initToolbar(toolbarStub.inflate());
        }

    }

    /**
     * Inflates the layout with the container as parent, so it gets the container's layout params,
     * but does not attach it. It then moves android.R.id.content from the window root to the
     * container, so later lookups of that id resolve to the content area. rootView must already be
     * set when this runs.
     */
    public final void inflateContent(int layoutId){
        View contentView = LayoutInflater.from(this).inflate(layoutId,contentContainer,false);
        contentContainer.setId(android.R.id.content);
        rootView.setId(View.NO_ID);
        // Old views are cleared first, so repeated calls swap the content instead of stacking it.
        contentContainer.removeAllViews();
        contentContainer.addView(contentView);
    }

    public void initContentView() {
        int layoutId = getLayoutId();
        inflateContent(layoutId);
    }


    @Override
    public void setContentView(int layoutResID) {
        // Calls made before initViewStubs has found the container are dropped silently, so the
        // root layout has to go through super.setContentView.
        if (contentContainer != null){
            inflateContent(layoutResID);
        }
    }

    public int getToolbarLayoutId() {
        return R.layout.common_toolbar;
    }


    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a switch to landscape reapplies AutoSize's global density; returning to portrait
        // does nothing here.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AutoSize.autoConvertDensityOfGlobal(this);
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        // This is the design width in dp that AutoSize scales to, paired with isBaseOnWidth
        // returning true.
        return 375;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_root1);

        // The navigation bar is tinted white only on devices that report one.
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar mStatusBarHelper = ImmersionBar.with(this);
            mStatusBarHelper.navigationBarColor(R.color.color_white);
            mStatusBarHelper.init();
        }

        // rootView is captured before initContentView, because inflateContent clears this view's
        // id.
        rootView = (ViewGroup)findViewById(android.R.id.content);
        initViewStubs();
        // Content is inflated before ARouter injection and initView, so the hooks run with the
        // views already in place.
        initContentView();
        ARouter.getInstance().inject(this);
        initView();
        afterInitView();
        initListeners();
        EventBus.getDefault().register(this);
        ActivityTracker.getInstance().addActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ActivityTracker.getInstance().removeActivity(this);
    }

    public String getTitleString() {
        return "";
    }

    @Override
    public void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // 通过代码修改title时的处理
        if (toolbarTitle != null && !TextUtils.isEmpty(title)) {
            toolbarTitle.setText(title);
        }
        // 子类通过getTitleString()指定的标题优先
        String titleStr = getTitleString();
        if (toolbarTitle != null && !TextUtils.isEmpty(titleStr)) {
            toolbarTitle.setText(titleStr);
        }
    }


    /**
     * A ViewStub can be inflated only once, so the found view is cached. Later calls only toggle
     * its visibility and loading state.
     */
    public void showInitLoading(boolean isLoading) {
        if (loadingInitView == null) {
            loadingInitView = initLoadingStub.inflate().findViewById(R.id.view_init_loading);
        }

        loadingInitView.setVisibility(isLoading?View.VISIBLE:View.GONE);
        loadingInitView.setLoading(isLoading);
    }

    public void showTransLoading(boolean isLoading) {
        if (loadingTransView == null) {
            loadingTransView = transLoadingStub.inflate().findViewById(R.id.view_trans_loading);
        }
        loadingTransView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        loadingTransView.setLoading(isLoading);
    }

    public void showNoData(boolean noData) {
        if (noDataView == null) {
            noDataView = noDataStub.inflate().findViewById(R.id.view_no_data);
        }
        noDataView.setVisibility(noData?View.VISIBLE:View.GONE);
    }


    /**
     * The tip is set only when showing, so hiding the view keeps the last tip text.
     */
    public void showNoDataWithTip(boolean noData,String dataTip){
        showNoData(noData);
        if (noDataView!=null&&noData){
            noDataView.setNoDataTip(dataTip);
        }
    }

    /**
     * This does nothing until showNoData has inflated the no-data view.
     */
    public void applyPadding(PaddingValues paddingValues) {
        if (noDataView != null && paddingValues != null) {
            noDataView.setPadding(paddingValues.getLeft(),paddingValues.getTop(),paddingValues.getRight(),paddingValues.getBottom());
            noDataView.invalidate();
        }
    }



    /**
     * Empty or null titles are ignored, so this cannot clear the right title.
     */
    public void setRightTitle(String title){
        if (!TextUtils.isEmpty(title)){
            rightTitleView.setText(title);
        }
    }

    /**
     * The icon goes left of the text with 5 px of padding. Nothing changes when text is empty.
     */
    public void setRightTitleColorAndIcon(String text,@ColorRes int color,@DrawableRes int icon){
        if (!TextUtils.isEmpty(text)){
            rightTitleView.setText(text);
            rightTitleView.setTextColor(getResources().getColor(color));
            Drawable drawable = getResources().getDrawable(icon);
            rightTitleView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            rightTitleView.setCompoundDrawablePadding(5);
        }
    }

    /**
     * This works like setRightTitleColorAndIcon, but the icon goes on the right and the text color
     * is left as it is.
     */
    public void setRightTitleIcon(String text,@DrawableRes int icon){
        if (!TextUtils.isEmpty(text)){
            rightTitleView.setText(text);
            Drawable drawable = getResources().getDrawable(icon);
            rightTitleView.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
            rightTitleView.setCompoundDrawablePadding(5);
        }
    }

    public abstract int getLayoutId();

    public void afterInitView() {

    }

    public abstract void initView();

    public abstract void initListeners();

    /**
     * Default main-thread EventBus handler; it does nothing unless a subclass overrides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void onEvent(EventMessage<T> eventMessage) {

    }

    public Context getContext2() {
        return this;
    }
}
