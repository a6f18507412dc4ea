/*
 * Shows a paged, pull-to-refresh list of in-hospital appointment notices from
 * InHospitalNotificationViewModel, following the same load, paging and empty-view flow as the
 * consultation notice screen. A tapped notice is marked read and, unless its flag is 5, opens the
 * appointment result page for its order.
 */
package com.norrinex.module_msg;

import com.norrinex.patient2qbj.R;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.notification.res.StateFlags;
import app.msg.adapter.InHospitalNotificationAdapter;
import app.notification.databinding.InHospitalNotificationBinding;
import app.msg.viewmodel.MsgViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_msg.mvvm.viewmodel.InHospitalNotificationViewModel;

@Route(path = "/module_msg/InHospitalNoticeActivity",name = "院内预约")
public class InHospitalNoticeActivity extends BaseMvvmActivity<InHospitalNotificationBinding, InHospitalNotificationViewModel> {
  public InHospitalNotificationAdapter adapter;
  @Override
  public int getLayoutId() {
    return R.layout.activity_in_hospital_notification;
  }

  @Override
  public void initData() {
    viewModel.getLoadState().observe(this, result -> {
      binding.refreshLayout.setRefreshing(false);
      binding.refreshLayout.setLoadMore(false);

      // Load more is allowed only while loaded notices are fewer than a positive total. For
      // example, 10 of 12 enables it, while 12 of 12 disables it.
      binding.refreshLayout.setEnableLoadMore(viewModel.getTotalCount() > 0 && viewModel.getNotices().size() < viewModel.getTotalCount());
      adapter.notifyDataSetChanged();
      binding.noDataView.setVisibility(viewModel.getNotices().size() > 0 ? View.GONE : View.VISIBLE);
    });
  }


  @Override
  public int getVariableId() {
    return StateFlags.NONE;
  }

  @Override
  public String getTitleString() {
    return "院内预约";
  }

  @Override
  public Class<InHospitalNotificationViewModel> getViewModelClass() {
    return InHospitalNotificationViewModel.class;
  }

  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    return MsgViewModelFactory.getInstance(getApplication());
  }

  @Override
  public void initView() {
    super.initView();
    ImmersionBar mStatusBarHelper = ImmersionBar.with(this);
    mStatusBarHelper.statusBarDarkFont(true);
    mStatusBarHelper.titleBar(R.id.toolbar);
    mStatusBarHelper.init();

    binding.refreshLayout.setEnableLoadMore(false);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext2(), LinearLayoutManager.VERTICAL, false));
    // Built here because afterInitView attaches its click listener to this adapter.
    adapter = new InHospitalNotificationAdapter(this, viewModel.getNotices());
    binding.recyclerView.setAdapter(adapter);
  }

  @Override
  public void initListeners() {
    super.initListeners();
    // Starts the first load with true; refresh and load-more later pass false.
    viewModel.loadNotices(true);
  }

  @Override
  public void afterInitView() {
    super.afterInitView();

    binding.refreshLayout.setOnRefreshListener(() -> {
      // Refresh starts again from page 1, and load-more asks for the next page.
      viewModel.setPage(1);
      viewModel.loadNotices(false);
    });
    binding.refreshLayout.setOnLoadMoreListener(() -> {
      viewModel.setPage(viewModel.getPage() + 1);
      viewModel.loadNotices(false);
    });
    adapter.setListener((item, position) -> {
      // The read state is set on the server and on the local item, then only that row is redrawn.
      viewModel.markAsRead(item.getId(), 1);
      item.setIsRead(1);
      adapter.notifyItemChanged(position);

      // Flag 5 only marks the notice read; any other flag also opens the appointment result page
      // with the notice's orderId.
      if (item.getNoticeFlag() != 5) {
        ARouter.getInstance()
                .build("/consultation/AppointmentResultActivity")
                .withString("orderId",item.getOrderId())
                .navigation();
      }
    });
  }




}
