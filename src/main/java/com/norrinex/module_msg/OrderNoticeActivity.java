/*
 * Shows a paged, pull-to-refresh list of order notices from OrderNotificationViewModel. It
 * observes the list state to stop the spinners, refresh the adapter, and set load more and the
 * empty view. A tapped notice is marked read, then routed by its order-number prefix to a matching
 * order detail page. If no prefix matches, the notice itself goes to the generic notice detail
 * page.
 */
package com.norrinex.module_msg;

import com.norrinex.patient2qbj.R;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.notification.res.StateFlags;
import app.msg.adapter.OrderNotificationAdapter;
import app.notification.databinding.OrderNotificationBinding;
import app.msg.viewmodel.MsgViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_msg.mvvm.viewmodel.OrderNotificationViewModel;

@Route(path = "/module_msg/OrderNoticeActivity",name = "订单通知")
public class OrderNoticeActivity extends BaseMvvmActivity<OrderNotificationBinding, OrderNotificationViewModel> {
  public OrderNotificationAdapter adapter;
  @Override
  public int getLayoutId() {
    return R.layout.activity_order_notification;
  }

  @Override
  public void initData() {
    viewModel.getListState().observe(this, result -> {
      binding.refreshLayout.setRefreshing(false);
      binding.refreshLayout.setLoadMore(false);

      // Load more stays enabled only while fewer notices are loaded than a positive total. For
      // example, 30 of 45 keeps it on, while 45 of 45 turns it off.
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
    return "订单通知";
  }

  @Override
  public Class<OrderNotificationViewModel> getViewModelClass() {
    return OrderNotificationViewModel.class;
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
    // Created before afterInitView, which sets this adapter's click listener.
    adapter = new OrderNotificationAdapter(this, viewModel.getNotices());
    binding.recyclerView.setAdapter(adapter);
  }

  @Override
  public void initListeners() {
    super.initListeners();
    viewModel.loadNotices(true);
  }

  @Override
  public void afterInitView() {
    super.afterInitView();

    binding.refreshLayout.setOnRefreshListener(() -> {
      // Refresh resets pageIndex to 1, and load-more raises it by one before reloading.
      viewModel.setPageIndex(1);
      viewModel.loadNotices(false);
    });
    binding.refreshLayout.setOnLoadMoreListener(() -> {
      viewModel.setPageIndex(viewModel.getPageIndex() + 1);
      viewModel.loadNotices(false);
    });
    adapter.setListener((item, position) -> {

      // Marks the notice read remotely and locally, then redraws only its row.
      viewModel.markNoticeRead(item.getId(), 1);
      item.setIsRead(1);
      adapter.notifyItemChanged(position);
      // 按订单号前缀选择详情页，无匹配时打开通知详情
      String routerPath = null;
      // Prefixes are compared in lowercase and tested in the order wz, zx, jz, cf, jc, jy, and the
      // first match wins. For example, "CF123" becomes "cf123" and opens the electronic
      // prescription details page.
      if (item.getOrderId().toLowerCase().startsWith("wz")) {
        routerPath = "/mine/OrderOnlineInquiryDetailsActivity";
      } else if (item.getOrderId().toLowerCase().startsWith("zx")) {
        routerPath = "/mine/OrderOnlineConsultationDetailsActivity";
      } else if (item.getOrderId().toLowerCase().startsWith("jz")) {
        routerPath = "/mine/OrderCollarAndSendDetailsActivity";
      } else if (item.getOrderId().toLowerCase().startsWith("cf")) {
        routerPath = "/mine/OrderElectronicPrescriptionDetailsActivity";
      } else if (item.getOrderId().toLowerCase().startsWith("jc")) {
        routerPath = "/mine/OrderOfflineCheckDetailsActivity";

      } else if (item.getOrderId().toLowerCase().startsWith("jy")) {
        routerPath = "/mine/OrderOfflineTestDetailsActivity";

      }
      // No prefix matched, so the whole notice is passed serialized under "to_dateil_info" with
      // the title "订单通知" to the notice detail page instead of an order page.
      if (routerPath == null) {
        ARouter.getInstance()
                .build("/module_msg/PlatformNoticeDetailActivity")
                .withString("title", "订单通知")
                .withSerializable("to_dateil_info", item)
                .navigation();
      } else {
        ARouter.getInstance()
                .build(routerPath)
                .withString("orderId", item.getOrderId())
                .navigation();
      }
    });
  }




}
