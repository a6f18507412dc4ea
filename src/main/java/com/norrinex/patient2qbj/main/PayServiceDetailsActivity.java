/*
 * Shows a pay-service detail list inside a refresh layout, titled with the "type" intent extra.
 * initListeners appends the strings "1", "2" and "3", redraws the list and stops both refresh
 * indicators. The refresh and load-more listeners set in afterInitView call it again. Each row
 * shows its string after four fixed labels.
 */
package com.norrinex.patient2qbj.main;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.databinding3.AbstractPayServiceBinding;
import app.viewmodel.ViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.view.refresh.BaseRefreshLayout;
import com.norrinex.patient2qbj.main.mvvm.viewmodel.OfflineRecordListViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/PayServiceDetailsActivity")
public class PayServiceDetailsActivity extends BaseMvvmActivity<AbstractPayServiceBinding, OfflineRecordListViewModel> {

    /**
     * Read from the intent in initView and returned by getTitleString. It is null if the extra is
     * absent.
     */
    public String pageType = "";

    /**
     * Shared with the adapter and changed in place, so a notify is needed after every change.
     */
    public List<String> items = new ArrayList<>();


    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<OfflineRecordListViewModel> getViewModelClass() {
        return OfflineRecordListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.toolbar)
            .init();


        pageType = getIntent().getStringExtra("type");

        binding.recyclerView.setAdapter(new BaseListAdapter<String>(this, items, R.layout.item_pay_service1_details) {
            @Override
            public void bindItem(CommonViewHolder holder, String item, int position) {
                // Each row puts its string after four labels. For example, item "2" gives "名称2",
                // "规格2", "单价2" and "备注2".
                holder.setText2(R.id.tv_name, "名称" + item);
                holder.setText2(R.id.tv_unit, "规格" + item);
                holder.setText2(R.id.tv_unit_price, "单价" + item);
                holder.setText2(R.id.tv_remark, "备注" + item);
            }
        });
    }

    @Override
    public String getTitleString() {
        return pageType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_service_details;
    }

    @Override
    public void initData() {

    }

    /**
     * Each call appends three more entries. Refresh clears the list before calling it, and
     * load-more calls it to append.
     */
    @Override
    public void initListeners() {
        items.add("1");
        items.add("2");
        items.add("3");
        // The adapter is told about the appended entries before the indicators stop, so the new
        // rows appear as loading ends.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        // Both indicators are cleared whichever listener made the call, so neither spinner stays
        // on.
        binding.refreshLayout.setRefreshing(false);
        binding.refreshLayout.setLoadMore(false);
    }

    @Override
    public void afterInitView() {
        // Binds a handler with no members to the layout.
        binding.setHandler(new ClickHandler());
        binding.refreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                initListeners();

            }
        });
        binding.refreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                items.clear();
                initListeners();

            }
        });
    }


    public class ClickHandler {

    }


}
