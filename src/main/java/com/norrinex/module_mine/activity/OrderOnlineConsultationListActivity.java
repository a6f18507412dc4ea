/*
 * Lists the user's online consultation orders, filtered by a row of tabs, and shows each order's
 * actions (pay, cancel, consult, wait, evaluate, refund) based on its status code. The view model
 * supplies the order list and the results of the cancel, pay and status-check requests as observed
 * values. initData turns those into list refreshes, payment launches and the opening of a chat.
 * Payment state is shared through fields: the pay button records selectedOrder and orderId, a
 * payment result event opens the confirm popup and starts status checks, and a paid status closes
 * the popup and sends opening messages to the doctor. Every reload passes 12 with the current
 * selectedCode, so refreshes keep the chosen tab.
 */
package com.norrinex.module_mine.activity;

import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import com.gyf.immersionbar.ImmersionBar;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CommonViewHolder;
import app.ui.adapter.ImageLoader;
import chat.rong.RongManager;
import app.dialog.ConfirmPayPopup;
import app.dialog.SelectDialog;
import app.util.ClickGuard;
import app.util.CommonUtils;
import app.util.PayUtils;
import app.util.ToastUtil;
import c.c.k.storage.SpUtils;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.binding2.OrderConsultationListBinding;
import mine.viewmodel.MineViewModelFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.event.WechatPayResultEvent;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.rongcloud.message.DiseaseDepictMessage;
import com.norrinex.module_mine.viewmodel.OrderViewModel;
import com.norrinex.net.entity.InternetInterrogationOrderBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.PayResultBean;
import com.norrinex.net.entity.SelectBean;
import com.google.gson.Gson;

import io.reactivex.Flowable;

import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/OrderOnlineConsultationListActivity")
public class OrderOnlineConsultationListActivity extends BaseMvvmActivity<OrderConsultationListBinding, OrderViewModel> {

	/**
	 * Backing list handed to the order adapter; it is cleared and refilled in place so the adapter
	 * keeps the same reference.
	 */
	public List<InternetInterrogationOrderBean> orderList = new ArrayList<>();
	/**
	 * Code of the selected tab; it stays null until a tab is tapped and is passed as is to every
	 * reload.
	 */
	public String selectedCode;
	/**
	 * Order whose pay action was last confirmed; openChat reads it once payment is reported, and
	 * does nothing while it is null.
	 */
	public InternetInterrogationOrderBean selectedOrder;
	/**
	 * Created in showPayDialog and dismissed by the paid-status observer.
	 */
	public ConfirmPayPopup payDialog;
	/**
	 * Order id used for status checks; it is set from the pay result or from the stored prepay
	 * parameters before payment starts.
	 */
	public String orderId;

	@Override
	public int getLayoutId() {
		return R.layout.activity_online_consultation_list;
	}

	@Override
	public int getVariableId() {
		return BR.viewModel;
	}

	@Override
	public String getTitleString() {
		return "在线咨询订单";
	}

	@Override
	public void initData() {

		// Each emission replaces the whole list and stops the pull-to-refresh spinner. When no
		// orders arrive, the list is hidden and the empty view is shown.
		viewModel.getInterrogationOrders().observe(this, list -> {
			binding.refreshLayout.setRefreshing(false);
			orderList.clear();
			orderList.addAll(list);
			binding.rvList.getAdapter().notifyDataSetChanged();
			binding.rvList.setVisibility(orderList.size() == 0 ? View.GONE : View.VISIBLE);
			binding.viewNoData.setVisibility(orderList.size() == 0 ? View.VISIBLE : View.GONE);
		});
		// A true result from the cancel request shows a toast and reloads the current tab; a false
		// result is ignored.
		viewModel.getBindResult().observe(this, cancelled -> {
			if (cancelled) {
				ToastUtil.showCustomToast("已取消订单");
				viewModel.loadInterrogationPageBySearch(12, selectedCode);
			}
		});
		// Payment starts only when the result's body is empty, and the order id is stored first so
		// later status checks target this order.
		viewModel.getPayResult().observe(this, bean -> {
			if (bean.getBody().isEmpty()) {
				orderId = bean.getOrderId();
				PayUtils.pay(bean);
			}
		});
		// A paid result closes the popup, opens the chat and reloads the list. Otherwise the check
		// is repeated while the view model's refreshing flag is set, so polling continues until
		// the order is paid or the countdown clears the flag.
		viewModel.getStatusResult().observe(this, paid -> {
			if (paid) {
				payDialog.dismiss();
				ToastUtil.showCustomToast("已完成支付");
				openChat();
				viewModel.loadInterrogationPageBySearch(12, selectedCode);
			} else if (viewModel.isRefreshing()) {
				viewModel.updateStatus(orderId, 3);
			}
		});
	}

	@Override
	public void initListeners() {
		// Reads the user profile stored under the user_info key.
		LoginBean bean = (LoginBean) SpUtils.getSerializable(OrderOnlineConsultationListActivity.this, "user_info");
		bean.getAppUserId();
	}

	@Override
	public void initView() {
		// Sets dark status-bar text and offsets the toolbar so it sits below the status bar.
		ImmersionBar statusBar = ImmersionBar.with(this);
		statusBar.statusBarDarkFont(true);
		statusBar.titleBar(R.id.toolbar);
		statusBar.init();

		// Tab row bound to the view model's option list; each item's select flag drives the bold
		// text and the underline.
		binding.rvTap.setAdapter(new BaseListAdapter<SelectBean>(this, viewModel.getInterrogationOptions(), R.layout.item_tap) {
			@Override
			public void bindItem(CommonViewHolder holder, SelectBean item, int index) {
				TextView tvName = (TextView) holder.findView(R.id.tv_name);
				View viewLine = holder.findView(R.id.view_line);
				tvName.setText(item.getContent());
				tvName.setSelected(item.isSelect());
				tvName.getPaint().setFakeBoldText(item.isSelect());
				viewLine.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
			}

			{
				// Clearing every flag before setting the tapped one keeps exactly one tab
				// selected. The tapped tab's code then becomes selectedCode, and the list reloads
				// for it.
				setOnItemClickListener((item, index) -> {
					// Flowable.fromIterable emits synchronously here, so all flags are cleared
					// before the tapped item is marked.
					Flowable.fromIterable(viewModel.getInterrogationOptions()).subscribe(bean -> bean.setSelect(false)).dispose();
					item.setSelect(true);
					binding.rvTap.getAdapter().notifyDataSetChanged();
					selectedCode = item.getCode();
					viewModel.loadInterrogationPageBySearch(12, selectedCode);
				});
			}
		});
		binding.rvList.setAdapter(new BaseListAdapter<InternetInterrogationOrderBean>(this, orderList, R.layout.item_order_consultation_view) {
			@Override
			public void bindItem(CommonViewHolder holder, InternetInterrogationOrderBean bean, int index) {
				ImageLoader.loadAvatar((ImageView) holder.findView(R.id.iv_avatar), bean.getDoctorImage());
				// A doctor id of "-1" is shown as a quick consultation instead of the doctor and
				// department names.
				if("-1".equals(bean.getDoctorId())){
					holder.setText2(R.id.tv_name_dept, "快速咨询");
				}else {
					holder.setText2(R.id.tv_name_dept, bean.getDoctorName() + "  " + bean.getDeptName());
				}
				TextView tvType = (TextView) holder.findView(R.id.tv_wz_type);
				TextView tvStatus = (TextView) holder.findView(R.id.tv_status);
				holder.setText2(R.id.tv_patient, bean.getRealName());
				holder.setText2(R.id.tv_time, bean.getOrderTimeStr());
				holder.setText2(R.id.tv_cost, "¥" + bean.getOrderAmount());
				// Maps the interrogation type to a label; any other value shows the unknown label.
				switch (bean.getInterrogationType()) {
					case "1":
						tvType.setText("图文");
						break;
					case "2":
						tvType.setText("电话");
						break;
					case "3":
						tvType.setText("视频");
						break;
					default:
						tvType.setText("未知");
				}
				// 申请退费 / 取消咨询
				TextView tvRequestRefund = (TextView) holder.findView(R.id.tv_request_refund);
				// 咨询
				TextView tvConsultation = (TextView) holder.findView(R.id.tv_consultation);
				// 等候
				TextView tvWait = (TextView) holder.findView(R.id.tv_wait);
				// 评价
				TextView tvEvaluate = (TextView) holder.findView(R.id.tv_evaluate);
				TextView tvCancel = (TextView) holder.findView(R.id.tv_cancel);
				TextView tvPay = (TextView) holder.findView(R.id.tv_pay);
				// Each status sets the label, its color and the visibility of all six action
				// buttons, so a reused holder never shows a button left over from an earlier bind.
				// For example, status "3" with type "2" shows cancel-consultation and wait, and
				// hides the consultation-room button.
				switch (bean.getShowStatus()) {
					case "1":
						tvStatus.setText("待支付");
						tvStatus.setTextColor(Color.parseColor("#FF3A3A"));
						tvRequestRefund.setVisibility(View.GONE);
						tvConsultation.setVisibility(View.GONE);
						tvWait.setVisibility(View.GONE);
						tvEvaluate.setVisibility(View.GONE);
						tvCancel.setVisibility(View.VISIBLE);
						tvPay.setVisibility(View.VISIBLE);
						break;
					case "2":
						tvStatus.setText("待接受");
						tvStatus.setTextColor(Color.parseColor("#FF3A3A"));
						tvRequestRefund.setVisibility(View.VISIBLE);
						tvRequestRefund.setText("取消咨询");
						tvConsultation.setVisibility(View.VISIBLE);
						tvConsultation.setText("咨询室");
						tvWait.setVisibility(View.GONE);
						tvEvaluate.setVisibility(View.GONE);
						tvCancel.setVisibility(View.GONE);
						tvPay.setVisibility(View.GONE);
						break;
					case "3":
						tvStatus.setText("待开始");
						tvStatus.setTextColor(Color.parseColor("#FF3A3A"));
						tvRequestRefund.setVisibility(View.VISIBLE);
						tvRequestRefund.setText("取消咨询");
						tvEvaluate.setVisibility(View.GONE);
						tvCancel.setVisibility(View.GONE);
						tvPay.setVisibility(View.GONE);
						tvConsultation.setText("咨询室");
						// Before the consultation starts, only type "1" gets the consultation-room
						// button; other types get the waiting-room button.
						if ("1".equals(bean.getInterrogationType())) {
							tvConsultation.setVisibility(View.VISIBLE);
							tvWait.setVisibility(View.GONE);
						} else {
							tvConsultation.setVisibility(View.GONE);
							tvWait.setVisibility(View.VISIBLE);
						}
						break;
					case "4":
						tvStatus.setText("进行中");
						tvStatus.setTextColor(Color.parseColor("#444B5D"));
						tvRequestRefund.setVisibility(View.GONE);
						tvConsultation.setVisibility(View.VISIBLE);
						tvConsultation.setText("咨询");
						tvWait.setVisibility(View.GONE);
						tvEvaluate.setVisibility(View.GONE);
						tvCancel.setVisibility(View.GONE);
						tvPay.setVisibility(View.GONE);
						break;
					case "5":
						tvStatus.setText("已取消");
						tvStatus.setTextColor(Color.parseColor("#B7BBC7"));
						tvRequestRefund.setVisibility(View.GONE);
						tvConsultation.setVisibility(View.GONE);
						tvWait.setVisibility(View.GONE);
						tvEvaluate.setVisibility(View.GONE);
						tvCancel.setVisibility(View.GONE);
						tvPay.setVisibility(View.GONE);
						break;
					case "6":
						tvStatus.setText("已拒绝");
						tvStatus.setTextColor(Color.parseColor("#B7BBC7"));
						tvRequestRefund.setVisibility(View.GONE);
						tvConsultation.setVisibility(View.GONE);
						tvWait.setVisibility(View.GONE);
						tvEvaluate.setVisibility(View.GONE);
						tvCancel.setVisibility(View.GONE);
						tvPay.setVisibility(View.GONE);
						break;
					case "7":
						tvStatus.setText("待退费");
						tvStatus.setTextColor(Color.parseColor("#FF7D00"));
						tvRequestRefund.setVisibility(View.GONE);
						tvConsultation.setVisibility(View.GONE);
						tvWait.setVisibility(View.GONE);
						tvEvaluate.setVisibility(View.GONE);
						tvCancel.setVisibility(View.GONE);
						tvPay.setVisibility(View.GONE);
						break;
					case "10":
						tvStatus.setText("退费失败");
						tvStatus.setTextColor(Color.parseColor("#FF3A3A"));
						tvRequestRefund.setVisibility(View.GONE);
						tvConsultation.setVisibility(View.GONE);
						tvWait.setVisibility(View.GONE);
						tvEvaluate.setVisibility(View.GONE);
						tvCancel.setVisibility(View.GONE);
						tvPay.setVisibility(View.GONE);
						break;
					case "11":
						tvStatus.setText("退费成功");
						tvStatus.setTextColor(Color.parseColor("#B7BBC7"));
						tvRequestRefund.setVisibility(View.GONE);
						tvConsultation.setVisibility(View.GONE);
						tvWait.setVisibility(View.GONE);
						tvEvaluate.setVisibility(View.GONE);
						tvCancel.setVisibility(View.GONE);
						tvPay.setVisibility(View.GONE);
						break;
					case "12":
						tvStatus.setText("已完成");
						tvStatus.setTextColor(Color.parseColor("#B7BBC7"));
						// A completed order with an empty begin time offers a refund. One with a
						// begin time and isEvaluation 0 offers evaluation instead, so the two
						// buttons never show together.
						tvRequestRefund.setVisibility(bean.getInterrogationBeginTime().isEmpty() ? View.VISIBLE : View.GONE);
						tvRequestRefund.setText("申请退费");
						tvConsultation.setVisibility(View.GONE);
						tvWait.setVisibility(View.GONE);
						if (!bean.getInterrogationBeginTime().isEmpty() && bean.getIsEvaluation() == 0)
							tvEvaluate.setVisibility(View.VISIBLE);
						else
							tvEvaluate.setVisibility(View.GONE);
						tvCancel.setVisibility(View.GONE);
						tvPay.setVisibility(View.GONE);
						break;
					case "14":
						tvStatus.setText("支付中");
						tvStatus.setTextColor(Color.parseColor("#444B5D"));
						tvRequestRefund.setVisibility(View.GONE);
						tvConsultation.setVisibility(View.GONE);
						tvWait.setVisibility(View.GONE);
						tvEvaluate.setVisibility(View.GONE);
						tvCancel.setVisibility(View.GONE);
						tvPay.setVisibility(View.GONE);
						break;
					default:
						tvStatus.setText("未知");
						tvStatus.setTextColor(Color.parseColor("#FF3A3A"));
						tvRequestRefund.setVisibility(View.GONE);
						tvConsultation.setVisibility(View.GONE);
						tvWait.setVisibility(View.GONE);
						tvEvaluate.setVisibility(View.GONE);
						tvCancel.setVisibility(View.GONE);
						tvPay.setVisibility(View.GONE);
				}
				// Listeners are set on every bind so each captures the current row's bean;
				// ClickGuard drops rapid repeat taps.
				tvConsultation.setOnClickListener(view -> {
					if (ClickGuard.isFastClick()) {
						return;
					}
					// Opens the chat using the doctor's id and name and the order id.
					RongManager.getInstance().openConversation(bean.getDoctorId(), bean.getDoctorName(), bean.getOrderId());
				});
				tvWait.setOnClickListener(view -> {
					if (ClickGuard.isFastClick()) {
						return;
					}
					ARouter.getInstance().build("/main/WarteZimmerActivity").navigation();
				});
				tvPay.setOnClickListener(view -> {
					if (ClickGuard.isFastClick()) {
						return;
					}
					// The chosen pay method is not read; the confirm handler uses only the row's
					// order.
					SelectDialog selectDialog = new SelectDialog(CommonUtils.getPayMethods());
					selectDialog.setTitle("支付方式");
					selectDialog.setConfirmText("确定");
					selectDialog.setConfirmListener((item, position) -> {
						selectedOrder = bean;
						// With no stored prepay parameters, a new payment is requested and its
						// result arrives through getPayResult. Otherwise the stored JSON is parsed
						// and paid directly, but only when its paySource is 1.
						if (bean.getPrePayParam().isEmpty()) {
							viewModel.payOrder(12, bean.getOrderId(), bean.getOrderAmount());
						} else {
							Gson gson = new Gson();
							PayResultBean resultBean = gson.fromJson(bean.getPrePayParam(), PayResultBean.class);
							orderId = bean.getOrderId();
							if (resultBean.getPaySource() == 1) {
								PayUtils.pay(resultBean);
							} else {
								ToastUtil.showCustomToast("支付场景不一致。");
							}
						}

					});
					selectDialog.show(getSupportFragmentManager(), "");
				});
				tvCancel.setOnClickListener(view -> {
					if (ClickGuard.isFastClick()) {
						return;
					}
					// The selected reason's text is sent with the cancel request, and the outcome
					// arrives through getBindResult.
					SelectDialog selectDialog = new SelectDialog(CommonUtils.getOrderReasons());
					selectDialog.setTitle("取消原因");
					selectDialog.setConfirmText("确定");
					selectDialog.setConfirmListener((item, position) -> {
						viewModel.bindUser(item.getContent(), bean.getOrderId());
					});
					selectDialog.show(getSupportFragmentManager(), "");
				});
				tvEvaluate.setOnClickListener(view -> {
					if (ClickGuard.isFastClick()) {
						return;
					}
					// When isEvaluation is 0, this opens the evaluation form with type 12; any
					// other value opens the existing evaluation.
					if (bean.getIsEvaluation() == 0)
						// 跳评价页面
						ARouter.getInstance()
								.build("/mine/ToEvaluateActivity")
								.withString("orderId", bean.getOrderId())
								.withString("doctor_id", bean.getDoctorId())
								.withInt("type", 12)
								.navigation();
					else
						ARouter.getInstance()
								.build("/mine/EvaluateDetailsActivity")
								.withString("orderId", bean.getOrderId())
								.withString("doctor_id", bean.getDoctorId())
								.navigation();
				});
				tvRequestRefund.setOnClickListener(view -> {
					if (ClickGuard.isFastClick()) {
						return;
					}
					// Opens the refund page with the order id, the amount and a fixed title.
					ARouter.getInstance()
							.build("/mine/ToRefundActivity")
							.withString("orderId", bean.getOrderId())
							.withString("title", "取消咨询")
							.withString("orderAmount", bean.getOrderAmount())
							.navigation();
				});
			}

			{
				// Tapping the row itself opens the order's details page.
				setOnItemClickListener((item, index) -> {
					ARouter.getInstance()
							.build("/mine/OrderOnlineConsultationDetailsActivity")
							.withString("orderId", item.getOrderId())
							.navigation();
				});
			}
		});
	}

	/**
	 * Delivered on the main thread. Code 0 opens the confirm popup and starts status checks; any
	 * other code shows the event's message.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(WechatPayResultEvent event) {
		if (event.getCode() == 0) {
			showPayDialog();
		} else {
			ToastUtil.showCustomToast(event.getMessage());
		}
	}

	@Override
	public Class<OrderViewModel> getViewModelClass() {
		return OrderViewModel.class;
	}

	@Override
	public ViewModelProvider.Factory getViewModelFactory() {
		return MineViewModelFactory.getInstance(getApplication());
	}

	/**
	 * Reloading on every resume means changes made on other pages appear when this screen is shown
	 * again.
	 */
	@Override
	public void onResume() {
		super.onResume();
		viewModel.loadInterrogationPageBySearch(12, selectedCode);
	}

	/**
	 * The chat id is the doctor id prefixed with D. The user info cache is refreshed before a tip
	 * message is sent, followed by a disease description built from the order.
	 */
	public final void openChat() {
		if (selectedOrder != null) {
			String id = "D" + selectedOrder.getDoctorId();
			UserInfo info = new UserInfo(id, selectedOrder.getDoctorName(), Uri.parse(selectedOrder.getDoctorImage()));
			RongManager.getInstance().refreshUserInfoCache2(info);
			RongManager.getInstance().sendMessage2(id, viewModel.buildTipMessage(selectedOrder.getOrderType(), selectedOrder.getOrderId()));
			DiseaseDepictMessage message = viewModel.buildDiseaseMessageFromOrder(selectedOrder);
			RongManager.getInstance().sendMessage2(id, message);
		}
	}


	/**
	 * The refreshing flag is set first so the status observer keeps re-checking. When the
	 * countdown ends, it clears the flag, runs one last check and shows the popup's button. The
	 * first check is sent right after the popup appears.
	 */
	public final void showPayDialog() {
		viewModel.setRefreshing(true);
		payDialog = new ConfirmPayPopup(this, null);
		payDialog.startCountDown(9000, () -> {
			viewModel.setRefreshing(false);
			viewModel.updateStatus(orderId, 3);
			payDialog.setButtonVisible(true);
		});
		payDialog.showAtLocation(binding.refreshLayout, Gravity.CENTER, 0, 0);
		viewModel.updateStatus(orderId, 3);
	}

	@Override
	public void afterInitView() {
		// Binds an empty placeholder object as the layout's proxy variable.
		binding.setProxy(new EmptyPlaceholder());
		// Load-more is off because each load replaces the whole list; pulling to refresh reloads
		// the current tab.
		binding.refreshLayout.setEnableLoadMore(false);
		binding.refreshLayout.setOnRefreshListener(() -> viewModel.loadInterrogationPageBySearch(12, selectedCode));
	}

	public class EmptyPlaceholder {

	}
}
