/*
 * Shows a paged, pull-to-refresh list of consultation notices held by
 * ConsultationNotificationViewModel. initListeners starts the first load, and the refresh and
 * load-more listeners change the page before reloading. Each load-state emission stops the
 * spinners, refreshes the adapter, and sets the load-more switch and the empty view. afterInitView
 * relies on the adapter built in initView. Tapping a notice marks it read, then opens an order
 * detail page or the form screen, depending on its notice flag.
 */
package com.norrinex.module_msg;

import com.norrinex.patient2qbj.R;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.ToastUtil;
import app.notification.res.StateFlags;
import app.msg.adapter.ConsultationNotificationAdapter;
import app.notification.databinding.RefreshRecyclerBinding;
import app.msg.viewmodel.MsgViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_msg.mvvm.viewmodel.ConsultationNotificationViewModel;
import com.norrinex.net.entity.TabMessageBean;

@Route(path = "/module_msg/ConsultationNoticeActivity",name = "问诊咨询")
public class ConsultationNoticeActivity extends BaseMvvmActivity<RefreshRecyclerBinding, ConsultationNotificationViewModel> {
  public ConsultationNotificationAdapter adapter;
  @Override
  public int getLayoutId() {
    return R.layout.activity_consultation_notification;
  }

  @Override
  public void initData() {
    viewModel.getLoadState().observe(this, result -> {
      binding.refreshLayout.setRefreshing(false);
      binding.refreshLayout.setLoadMore(false);

      // Load more stays on only while fewer notices are shown than the server total. For example,
      // 20 of 25 enables it, while 25 of 25 or a total of 0 disables it.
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
    return "问诊咨询";
  }

  @Override
  public Class<ConsultationNotificationViewModel> getViewModelClass() {
    return ConsultationNotificationViewModel.class;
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
    // The adapter gets its list from getNotices; the load-state observer only calls
    // notifyDataSetChanged and never hands it a new list.
    adapter = new ConsultationNotificationAdapter(this, viewModel.getNotices());
    binding.recyclerView.setAdapter(adapter);
  }

  @Override
  public void initListeners() {
    super.initListeners();
    // The first load passes true, while refresh and load-more pass false.
    viewModel.loadNotices(true);
  }

  @Override
  public void afterInitView() {
    super.afterInitView();

    binding.refreshLayout.setOnRefreshListener(() -> {
      // Refresh resets the page to 1 and load-more advances it by one, both before reloading.
      viewModel.setPage(1);
      viewModel.loadNotices(false);
    });
    binding.refreshLayout.setOnLoadMoreListener(() -> {
      viewModel.setPage(viewModel.getPage() + 1);
      viewModel.loadNotices(false);
    });
    adapter.setListener((item, position) -> {
      // Marks the notice read on the server and in the local item, then redraws only that row.
      viewModel.markAsRead(item.getId(), 1);
      item.setIsRead(1);
      adapter.notifyItemChanged(position);
      // Flag 1 opens an order page keyed by orderId. An expanded type containing "问诊" picks the
      // inquiry details page; any other type picks the consultation details page.
      if (item.getNoticeFlag() == 1) {
        if (item.getExpandContent() == null) {
          ToastUtil.showCustomToast("参数错误");
          return;
        }
        String routerPath = item.getExpandContent().getType().contains("问诊")?"/mine/OrderOnlineInquiryDetailsActivity":"/mine/OrderOnlineConsultationDetailsActivity";
        ARouter.getInstance()
                .build(routerPath)
                .withString("orderId",item.getOrderId())
                .navigation();
      } else {
        // Any other flag opens the form screen, which is built from the expanded content, so a
        // missing one toasts and stops.
        if (item.getExpandContent() == null) {
          ToastUtil.showCustomToast("参数错误");
          return;
        }
        // WriteTabActivity reads a TabMessageBean: the form's template and the patient.
        TabMessageBean tab = new TabMessageBean();
        tab.setTabId(item.getExpandContent().getTemplateId());
        tab.setRealName(item.getExpandContent().getRealName());
        tab.setGender(item.getExpandContent().getGender());
        tab.setAge(item.getExpandContent().getAge());
        tab.setCardNumber(item.getExpandContent().getCardNumber());
        ARouter.getInstance()
                .build("/module_msg/WriteTabActivity")
                .withSerializable("consultation_record_key_info", tab)
                .navigation();
      }

    });
  }


}
