/*
 * Shows the signed-in user's collected items of type 3 in a paged, pull-to-refresh list, and lets
 * the user multi-select entries to remove them from the collection. initListeners reads the stored
 * login user and requests the first page. The collection observer in initData appends each page,
 * advances pageNum and switches between the list and the empty view, while load-more and refresh
 * reuse loadCollectionPage. The right title's text doubles as the edit-mode flag, imageView acts
 * as select-all, and titleText submits the selected ids through viewModel.bindAccount, whose true
 * result triggers a full refresh.
 */
package com.norrinex.module_mine.activity;

import com.norrinex.patient2qbj.R;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.BaseBindingAdapter;
import app.util.ToastUtil;
import c.c.k.storage.SpUtils;
import app.mine.adapter.CollectionAdapter;
import app.binding2.ListRefreshBaseBinding;
import mine.viewmodel.MineViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.module_mine.viewmodel.MineViewModel;
import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.CollectionBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.net.param.CollectionParam;
import com.norrinex.net.param.ToWebParam;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectionActivity extends BaseMvvmActivity<ListRefreshBaseBinding, MineViewModel> implements BaseRefreshLayout.OnLoadMoreListener, BaseRefreshLayout.OnRefreshListener {

    /**
     * Page count derived from the server's totalCount; it stays 1 until the first response
     * arrives.
     */
    public int totalPages = 1;
    /**
     * Next page to request: reset to 1 on refresh and advanced by the collection observer only
     * while more pages remain.
     */
    public int pageNum = 1;
    /**
     * Sent as everyPage and also used as the divisor when computing totalPages.
     */
    public int pageSize = 500;
    public CollectionAdapter adapter;
    /**
     * Backing list shared with CollectionAdapter; pages are appended to it, and each item's
     * hasSelect flag holds the edit-mode selection.
     */
    public ObservableArrayList<CollectionBean.DataListBean> collectionList = new ObservableArrayList<>();
    /**
     * Filled in initListeners from the stored "user_info" value; it must be set before
     * loadCollectionPage runs or an item is clicked.
     */
    public LoginBean loginUser;

    @Override
    public String getTitleString() {
        return "我的收藏";
    }

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    /**
     * Requests page pageNum with the current pageSize; the result arrives asynchronously through
     * viewModel.getCollection(), not as a return value.
     */
    public final void loadCollectionPage() {
        CollectionParam param = new CollectionParam();
        // appUserId is held as a string and must parse as an int here, otherwise Integer.parseInt
        // throws NumberFormatException.
        param.setAppUserId(Integer.parseInt(loginUser.getAppUserId()));
        param.setCollectionType(3);
        param.setEveryPage(pageSize);
        param.setPageNum(pageNum);
        viewModel.loadCollections(param);
    }

    @Override
    public void initData() {
        // Each page response first resets the UI: it stops both spinners, leaves select mode, sets
        // the title back to 编辑 and clears all selections, so a reload never keeps stale
        // checkmarks.
        viewModel.getCollection().observe(this, new Observer<ResponseBean<CollectionBean>>() {
            @Override
            public void onChanged(ResponseBean<CollectionBean> collectionBeanResponseBean) {
                binding.refreshLayout.setRefreshing(false);
                binding.refreshLayout.setLoadMore(false);
                adapter.setSelectMode(false);
                rightTitleView.setText("编辑");
                for (CollectionBean.DataListBean dataListBean : collectionList) {
                    dataListBean.setHasSelect(false);
                }
                binding.imageView.setSelected(false);
                // A null response or null data hides the list and shows the empty view, but leaves
                // collectionList as it is.
                if (collectionBeanResponseBean != null && collectionBeanResponseBean.getData() != null) {
                    // The edit button is offered only when this page has items; the selection bar
                    // stays hidden in both cases until the user taps edit.
                    if (collectionBeanResponseBean.getData().getDataList() != null && collectionBeanResponseBean.getData().getDataList().size() > 0) {
                        rightTitleView.setVisibility(View.VISIBLE);
                        binding.listLayout.setVisibility(View.GONE);
                    } else {
                        rightTitleView.setVisibility(View.GONE);
                        binding.listLayout.setVisibility(View.GONE);
                    }

                    // Number of pages needed for all collected items
                    totalPages = (int) Math.ceil(collectionBeanResponseBean.getData().getTotalCount() * 1.0 / pageSize);
                    List<CollectionBean.DataListBean> data = collectionBeanResponseBean.getData().getDataList();

                    if (data != null && data.size() > 0) {
                        // pageNum is bumped only when this page is not the last. For example,
                        // totalCount 1200 with pageSize 500 gives ceil(2.4) = 3 pages: pages 1 and
                        // 2 move pageNum to 2 and 3 and keep load-more on, and page 3 equals
                        // totalPages and disables it.
                        if (pageNum == totalPages) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            binding.refreshLayout.setEnableLoadMore(true);
                            pageNum++;
                        }
                        // Pages are appended, so a refresh must clear collectionList first, as
                        // onRefresh does.
                        collectionList.addAll(data);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty page leaves pageNum unchanged, so the next load-more asks for
                        // the same page again.
                        binding.refreshLayout.setLoadMore(false);
                    }
                    // Visibility depends on the whole accumulated list, so an empty later page
                    // still shows the earlier items.
                    binding.refreshLayout.setVisibility(collectionList.isEmpty() ? View.GONE : View.VISIBLE);
                    binding.emptyView.setVisibility(collectionList.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    binding.refreshLayout.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });


        // A true result reloads from page 1 to drop the removed items, and resets the title and
        // hides the selection bar.
        viewModel.getBindResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    onRefresh();
                    rightTitleView.setText("编辑");
                    binding.listLayout.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Builds the adapter over collectionList; the observers and click handlers in this class call
     * adapter and expect it to be set.
     */
    public final void initAdapter() {
        adapter = new CollectionAdapter(this, collectionList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener((BaseBindingAdapter.OnItemClickListener<CollectionBean.DataListBean>) (item, position) -> {
            // Detail pages are web views whose base address comes from the stored "h5_action_ip"
            // value; without it the user only gets a toast.
            String url = SpUtils.getString2(getContext2(), "h5_action_ip");
            if (!url.isEmpty()) {
                // Appends the token and appUserId from the login user, and the newsId and
                // collectionType from the tapped item, as query parameters.
                url = url + "classRoom/classRoomDetail?token=" + loginUser.getToken() + "&newsId=" + item.getContent().getNewsId() + "&appUserId=" + loginUser.getAppUserId() + "&collectionType=" + item.getCollectionType();
                ToWebParam toWebParam = new ToWebParam("", url);
                ARouter.getInstance().build("/consultation/WebTaskActivity").withSerializable("ToWebParam", toWebParam).navigation();
            } else {
                ToastUtil.showCustomToast("暂无详情");
            }
        });
    }


    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        statusBar.init();
        // The adapter is created here, before the refresh listeners are attached, because their
        // loads end in the collection observer, which uses it.
        initAdapter();
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        setRightTitle("编辑");
    }


    /**
     * Starts over from page 1; clearing first keeps the observer from appending page 1 onto the
     * old pages.
     */
    @Override
    public void onRefresh() {
        pageNum = 1;
        collectionList.clear();
        loadCollectionPage();
    }

    @Override
    public void onRightTitleClick() {
        // The right title's current text is the edit-mode state: 编辑 enters select mode and shows
        // the selection bar, and any other text leaves it. Leaving does not clear hasSelect flags.
        if ("编辑".equals(rightTitleView.getText().toString())) {
            rightTitleView.setText("取消");
            adapter.setSelectMode(true);
            adapter.notifyDataSetChanged();
            binding.listLayout.setVisibility(View.VISIBLE);

        } else {
            rightTitleView.setText("编辑");
            adapter.setSelectMode(false);
            adapter.notifyDataSetChanged();
            binding.listLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycollection;
    }

    @Override
    public void onLoadMore() {
        loadCollectionPage();
    }

    @Override
    public void initListeners() {
        // The stored login user is read before the first request because loadCollectionPage and
        // the item click handler dereference it.
        loginUser = (LoginBean) SpUtils.getSerializable(getContext2(), "user_info");
        loadCollectionPage();
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        // Select-all toggle: sets every item's hasSelect to match the new button state, then
        // setCancelColor recolors the cancel action.
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.imageView.isSelected()) {
                    binding.imageView.setSelected(false);
                    if (collectionList != null) {
                        for (CollectionBean.DataListBean dataListBean : collectionList) {
                            dataListBean.setHasSelect(false);
                        }
                    }
                    adapter.notifyDataSetChanged();

                } else {
                    binding.imageView.setSelected(true);
                    if (collectionList != null) {
                        for (CollectionBean.DataListBean dataListBean : collectionList) {
                            dataListBean.setHasSelect(true);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                setCancelColor(null);
            }
        });
        binding.titleText.setOnClickListener(v -> {
            // Collects the ids of selected items as a comma list with a trailing comma, so ids 7
            // and 9 give "7,9,". An empty string means nothing was selected.
            StringBuilder sb = new StringBuilder();
            if (collectionList != null) {
                for (CollectionBean.DataListBean dataListBean : collectionList) {
                    if (dataListBean.isHasSelect()) {
                        sb.append(dataListBean.getId() + ",");
                    }
                }
            }
            if (!"".equals(sb.toString())) {
                // The removal result comes back through getBindResult(), which is observed in
                // initData.
                viewModel.bindAccount(null, sb.toString());
            } else {
                ToastUtil.showCustomToast("请选择需要取消的文章");
            }
        });

    }


    /**
     * Also marked as an EventBus subscriber on the main thread, so a posted SelectBean recomputes
     * the same state; the argument itself is never read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCancelColor(SelectBean selectBean) {
        if (collectionList != null) {
            int selectSize = 0;
            for (CollectionBean.DataListBean dataListBean : collectionList) {
                if (dataListBean.isHasSelect()) {
                    selectSize = selectSize + 1;
                }
            }

            // The cancel text takes the first color once one or more items are selected, and the
            // second when none are.
            if (selectSize > 0) {
                binding.titleText.setTextColor(Color.parseColor("#4080FF"));
            } else {
                binding.titleText.setTextColor(Color.parseColor("#D7DAE3"));
            }
            // Select-all shows as checked only when every item is selected and the list is not
            // empty: 3 of 3 gives true, while 2 of 3 or 0 of 0 gives false.
            binding.imageView.setSelected(selectSize > 0 && selectSize == collectionList.size());

        }

    }


}
