/*
 * Shows a topic tab strip and a paged article list for the topic type passed in the intent, with
 * an optional keyword filter. initListeners reads the type and requests topics, the topic observer
 * selects the first topic and calls loadArticles, and the article observer appends each returned
 * page to dataList. Tab clicks, searches, clearing the search box and pull-to-refresh all clear
 * dataList and set pageNum back to 1 before loading, while load-more only increments pageNum so
 * its results are appended. Tapping an article opens a web page whose address is built from a
 * stored base URL and the saved login.
 */
package com.norrinex.patient2qbj.main;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.ui.adapter.ImageLoader;
import app.util.ClickGuard;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.R;
import app.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.net.entity.ClassRoomItemBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.TopicListBean;
import com.norrinex.net.param.ToWebParam;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.HomeViewModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.databinding3.BaseSearchBinding;

import c.c.k.storage.SpUtils;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/ClassRoomActivity",name="课堂和宣教")
public class ClassRoomActivity extends BaseMvvmActivity<BaseSearchBinding, HomeViewModel>
        implements View.OnClickListener {
    /**
     * Topic id as a string, built by appending an empty string to the topic's id; null until a
     * topic is selected.
     */
    private String topicId;
    /**
     * Null means no keyword filter; otherwise holds the trimmed search text.
     */
    private String keyword;
    /**
     * 1-based page index sent with each request; every fresh load resets it to 1 and load-more
     * increments it.
     */
    private int pageNum = 1;
    /**
     * Backing list of the tab adapter, changed in place with clear and addAll so the adapter keeps
     * the same reference and only needs a notify.
     */
    private List<TopicListBean.TopicListDataBean> topics = new ArrayList<>();
    /**
     * Backing list of the article adapter; it grows by one page per article result until a reset
     * clears it.
     */
    private List<ClassRoomItemBean.DataListBean> dataList = new ArrayList<>();
    /**
     * Read from the intent in initListeners with default 15; selects the title and hides the tabs
     * when it is 37.
     */
    private int type;

    @Override
    public Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    /**
     * Requests page pageNum with page size 10 for the current topicId and keyword; results come
     * back through the getArticleResult observer.
     */
    public final void loadArticles() {
        viewModel.loadArticleList(pageNum, 10, null, topicId, keyword);
    }

    @Override
    public void initData() {
        // The tab adapter must already be set, because this observer notifies it directly.
        viewModel.getTopicResult().observe(this, topics -> {
            this.topics.clear();
            this.topics.addAll(topics);
            binding.secondaryRecycler.getAdapter().notifyDataSetChanged();
            // Selects the first topic and loads its articles, e.g. topics with ids 5 and 8 give
            // topicId "5"; pageNum is not reset here.
            if (this.topics.size() > 0) {
                this.topics.get(0).setSelect(true);
                topicId = this.topics.get(0).getId() + "";
                loadArticles();
            }
            // With no topics, the tabs are hidden, the empty view is shown and no article request
            // is made.
            binding.secondaryRecycler.setVisibility(this.topics.size() == 0 ? View.GONE : View.VISIBLE);
            binding.noDataView.setVisibility(this.topics.size() == 0 ? View.VISIBLE : View.GONE);
            // type 37 never shows the topic tabs
            if (type == 37) {
                binding.secondaryRecycler.setVisibility(View.GONE);
            }
        });

        // Both refresh and load-more indicators are stopped on every result. Pages are appended,
        // so callers wanting fresh results clear dataList first.
        viewModel.getArticleResult().observe(this, articles -> {
            binding.refreshLayout.setRefreshing(false);
            binding.refreshLayout.setLoadMore(false);
            if ( articles != null) {
                dataList.addAll(articles.getDataList());
                binding.recyclerView.setVisibility(dataList.size() == 0 ? View.GONE : View.VISIBLE);
                binding.noDataView.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.noDataView.setVisibility(View.VISIBLE);
            }
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        });
    }

    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        RecyclerView recyclerView = binding.secondaryRecycler;
        // Tab item: the selected flag drives text selection, fake bold and the underline, and
        // INVISIBLE keeps the underline's space so tabs don't shift.
        BaseListAdapter<TopicListBean.TopicListDataBean> adapter = new BaseListAdapter<TopicListBean.TopicListDataBean>(this, topics, R.layout.item_tap) {
            @Override
            public void bindItem(CommonViewHolder helper, TopicListBean.TopicListDataBean item, int position) {
                TextView name = helper.findView(R.id.tv_name);
                View line = helper.findView(R.id.view_line);
                name.setText(item.getTopicName());
                name.setSelected(item.isSelect());
                name.getPaint().setFakeBoldText(item.isSelect());
                line.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
            }
        };
        // Clears selection on every topic (fromIterable over a list with no scheduler runs within
        // subscribe), marks the clicked one, then resets paging and loads that topic.
        adapter.setOnItemClickListener((BaseListAdapter.OnItemClickListener<TopicListBean.TopicListDataBean>) (item, position) -> {
            Flowable.fromIterable(topics)
                    .subscribe(topic -> topic.setSelect(false))
                    .dispose();
            item.setSelect(true);
            binding.secondaryRecycler.getAdapter().notifyDataSetChanged();
            pageNum = 1;
            dataList.clear();
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            topicId = item.getId() + "";
            loadArticles();

        });
        recyclerView.setAdapter(adapter);
        RecyclerView recyclerView1 = binding.recyclerView;
        // Article item: the image shows only for a non-empty URL, and the card holding the video
        // player is always hidden.
        final BaseListAdapter<ClassRoomItemBean.DataListBean> adapter1 = new BaseListAdapter<ClassRoomItemBean.DataListBean>(this, dataList, R.layout.item_acticle_view) {
            @Override
            public void bindItem(CommonViewHolder helper, ClassRoomItemBean.DataListBean item, int position) {
                CardView cardView = helper.findView(R.id.card_view);
                StandardGSYVideoPlayer videoPlayer = helper.findView(R.id.detail_player);
                TextView title = helper.findView(R.id.tv_title);
                TextView source = helper.findView(R.id.tv_source);
                ImageView imgUrl = helper.findView(R.id.iv_image);
                title.setText(item.getTitle());
                source.setText(item.getRealName()+" 发布");
                if (TextUtils.isEmpty(item.getUrl())) {
                    imgUrl.setVisibility(View.GONE);
                } else {
                    imgUrl.setVisibility(View.VISIBLE);
                    ImageLoader.loadDefaultPicFit(imgUrl,item.getUrl());
                }
                cardView.setVisibility(View.GONE);
            }
        };
        adapter1.setOnItemClickListener((BaseListAdapter.OnItemClickListener<ClassRoomItemBean.DataListBean>) (item, position) -> {
            // An empty base URL gives a toast instead; otherwise the detail path gets token,
            // newsId, appUserId and collectionType (the item's content type) as query parameters.
            String url = SpUtils.getString2(getContext2(),"h5_action_ip");
            if (! url.isEmpty()) {
                LoginBean loginBean = SpUtils.getSerializable(this, "user_info");
                String finalUrl = url + "classRoom/classRoomDetail?token=" + loginBean.getToken() + "&newsId=" + item.getNewsId()+"&appUserId="+loginBean.getAppUserId()+"&collectionType="+item.getContentType();
                ToWebParam param = new ToWebParam("", finalUrl);
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/consultation/WebTaskActivity")
                        .withSerializable("ToWebParam", param)
                        .navigation();
            } else {
                ToastUtil.showCustomToast( "暂无详情");
            }
        });
        recyclerView1.setAdapter(adapter1);
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps are ignored.
        if (ClickGuard.isFastClick()) {
            return;
        }
        // Same reset-and-load as the keyboard search action.
        if (v.getId() == R.id.iv_search) {
            keyword = binding.searchEdit.getText().toString().trim();
            pageNum = 1;
            dataList.clear();
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            loadArticles();
        }
    }

    @Override
    public String getTitleString() {
        // Type 15, also the default, gives one title; any other type gives the other.
        return type == 15 ? "课堂" : "健康宣教";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_room;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initListeners() {
        // Loading topics starts the whole chain of topics, first topic, then articles.
        type = getIntent().getIntExtra("type", 15);
        viewModel.loadTopicById(type);
    }

    @Override
    public void afterInitView() {
        binding.setClickListener(this);
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // clearing the search box reloads the unfiltered list
                if (s.length() == 0) {
                    // Runs on each edit that leaves the box empty, reloading page 1 of the current
                    // topic.
                    dataList.clear();
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                    pageNum = 1;
                    keyword = null;
                    loadArticles();
                }
            }
        });
        // Returns true for every action, so the edit box consumes all editor actions, not only
        // search.
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = binding.searchEdit.getText().toString().trim();
                pageNum = 1;
                dataList.clear();
                binding.recyclerView.getAdapter().notifyDataSetChanged();
                loadArticles();
            }
            return true;
        });
        // Reloads page 1 and keeps the current topic and keyword.
        binding.refreshLayout.setOnRefreshListener(() -> {
            dataList.clear();
            binding.recyclerView.getAdapter().notifyDataSetChanged();
            pageNum = 1;
            loadArticles();
        });
        // pageNum advances before the request, and dataList is not cleared, so the next page is
        // appended.
        binding.refreshLayout.setOnLoadMoreListener(() -> {
            pageNum++;
            loadArticles();
        });
    }
}
