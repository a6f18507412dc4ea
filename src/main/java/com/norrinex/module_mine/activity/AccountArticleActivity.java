/*
 * Shows a paged list of articles for the user id passed in the "app_user_id" intent extra.
 * initListeners acts as the reset: it clears dataList, returns to page 1 and requests 10 items.
 * Pull-to-refresh calls it again, and load-more asks for the next page. Each result observed in
 * initData is appended to the same dataList the adapter renders, after which the refresh and
 * load-more indicators stop and either the list or the no-data view is shown. Tapping an item
 * opens its detail page in the shared web screen.
 */
package com.norrinex.module_mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import c.c.k.storage.SpUtils;
import com.norrinex.patient2qbj.R;
import app.binding2.AccountArticleBinding;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.ui.adapter.ImageLoader;
import app.util.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.viewmodel.MineViewModel;
import com.norrinex.net.entity.ClassRoomItemBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.param.ToWebParam;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import mine.viewmodel.MineViewModelFactory;

/**
 * 账号文章列表
 */
@Route(path = "/mine/AccountArticleActivity")
public class AccountArticleActivity extends BaseMvvmActivity<AccountArticleBinding, MineViewModel> {

    /**
     * The adapter holds this same list instance, so every change here must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    public List<ClassRoomItemBean.DataListBean> dataList = new ArrayList<ClassRoomItemBean.DataListBean>();
    public int pageNum = 1;
    public String appUserId;


    @Override
    public void initData() {

        // Results are appended, never replaced. A refresh only starts from an empty list because
        // initListeners clears dataList before requesting page 1.
        viewModel.getClassRoomItem().observe(this, bean -> {
            if (bean != null) {
                dataList.addAll(bean.getDataList());
                // For example, a first page of 10 items and a second page of 4 leave 14 rows on
                // screen.
                binding.rvList.getAdapter().notifyDataSetChanged();
                binding.refresh.setRefreshing(false);
                binding.refresh.setLoadMore(false);
                // The list and the no-data view are toggled in opposite directions, so exactly one
                // of them is visible once a result arrives.
                binding.rvList.setVisibility(dataList.size() == 0 ? View.GONE : View.VISIBLE);
                binding.viewNoData.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
            }

        });
    }

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public void initView() {
        //设置状态栏
        ImmersionBar helper = ImmersionBar.with(this);
        helper.statusBarDarkFont(true);
        helper.titleBar(R.id.toolbar);
        helper.init();


        RecyclerView recyclerView = binding.rvList;
        BaseListAdapter<ClassRoomItemBean.DataListBean> adapter = new BaseListAdapter<ClassRoomItemBean.DataListBean>(this, dataList, R.layout.item_acticle_view) {
            @Override
            public void bindItem(CommonViewHolder holder, ClassRoomItemBean.DataListBean bean, int position) {
                CardView cardView = (CardView) holder.findView(R.id.card_view);
                StandardGSYVideoPlayer standardGSYVideoPlayer = (StandardGSYVideoPlayer) holder.findView(R.id.detail_player);
                TextView tvTitle = (TextView) holder.findView(R.id.tv_title);
                TextView tvSource = (TextView) holder.findView(R.id.tv_source);
                ImageView ivImage = (ImageView) holder.findView(R.id.iv_image);

                tvTitle.setText(bean.getTitle());
                tvSource.setText(bean.getRealName() + "·" + bean.getDeptName() + " 发布");

                // Rows with an empty url hide the image entirely rather than showing a blank
                // image.
                if (bean.getUrl().isEmpty()) {
                    ivImage.setVisibility(View.GONE);
                } else {
                    ivImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadBanner(ivImage, bean.getUrl());
                }

                // The card view is hidden on every row, whatever the item contains.
                cardView.setVisibility(View.GONE);
            }
        };
        adapter.setOnItemClickListener((o, position) -> {

            String action = SpUtils.getString2(getContext2(), "h5_action_ip");
            if (!action.isEmpty()) {
                LoginBean loginBean = (LoginBean) SpUtils.getSerializable(this, "user_info");

                // Detail URL shape: base +
                // "classRoom/classRoomDetail?token=T&newsId=N&appUserId=U&collectionType=C". The
                // token and appUserId come from the stored LoginBean, not from the appUserId field
                // of this activity.
                String url =
                        action + "classRoom/classRoomDetail?token=" + loginBean.getToken() +
                                "&newsId=" + o.getNewsId() + "&appUserId=" + loginBean.getAppUserId() + "&collectionType=" + o.getContentType();
                // The title is left empty, so the web screen receives only the URL.
                ToWebParam params = new ToWebParam("", url);
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/consultation/WebTaskActivity").withSerializable("ToWebParam", params).navigation();
            } else {
                ToastUtil.showCustomToast("暂无详情");
            }


        });
        recyclerView.setAdapter(adapter);

        // This value is used by every list request. getStringExtra returns null if the extra was
        // not passed.
        appUserId = getIntent().getStringExtra("app_user_id");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_article;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleString() {
        return "账号文章";
    }

    @Override
    public void initListeners() {
        dataList.clear();
        // The adapter is null-checked because initListeners may run before initView has attached
        // it.
        if (binding.rvList.getAdapter() != null) {
            binding.rvList.getAdapter().notifyDataSetChanged();
        }
        // Each reset goes back to page 1 with a fixed page size of 10.
        pageNum = 1;
        viewModel.loadClassRoomList(pageNum, 10, appUserId);
    }


    @Override
    public void afterInitView() {
        binding.setPresenter(new ArticleStateListener());
        binding.refresh.setOnLoadMoreListener(() -> {
            // The page number is increased before the request is made, so the first load-more asks
            // for page 2.
            pageNum++;

            viewModel.loadClassRoomList(pageNum, 10, appUserId);

        });

        binding.refresh.setOnRefreshListener(() -> {
            initListeners();
        });
    }

    //监听器
    public class ArticleStateListener {


    }


}
