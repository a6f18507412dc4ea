/*
 * Lets the patient pick a date and a time slot from a doctor's schedule, then places the
 * consultation order and routes to payment or straight to the result page. initView builds both
 * adapters over the view model's date and slot lists, and it must run before initListeners and
 * afterInitView, which both use those adapters. initListeners reads the order param and disease
 * message from the intent, picks the list style from isParty, sets the selected date and starts
 * the first load. afterInitView wires refresh, date taps and slot taps. The two observers in
 * initData react to schedule loads and to the placed order.
 */
package com.norrinex.module_consultation;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.rong.RongManager;
import app.util.ClickGuard;
import app.util.MessageUtil;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.adapter.DateWeekAdapter;
import app.adapter.ScheduleTimeAdapter;
import app.consultation.binding.InquirySchedulingBinding;
import app.consultation.viewmodel.ConsultationViewModelFactory;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.rongcloud.message.DiseaseDepictMessage;
import com.norrinex.common.rongcloud.message.TipMessage;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.module_consultation.mvvm.viewmodel.InquirySchedulingViewModel;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.DoctorScheduleTimeBean;
import com.norrinex.net.entity.PayOrderBean;
import com.norrinex.net.entity.TipMessageBean;
import com.norrinex.net.param.PayOrderParam;

import io.rong.imlib.model.UserInfo;

import java.text.ParseException;
import java.util.Date;

/**
 * 选择预约时间
 */
@Route(path = "/consultation/InquirySchedulingActivity", name = "医生排班")
public class InquirySchedulingActivity extends BaseMvvmActivity<InquirySchedulingBinding, InquirySchedulingViewModel> {
    // 日期适配器
    public DateWeekAdapter dateAdapter;
    // 预约时间段适配器
    public ScheduleTimeAdapter timeAdapter;

    /**
     * vm的数据监听
     */
    @Override
    public void initData() {
        // Runs after every schedule load: it stops the pull-to-refresh spinner, redraws both
        // lists, shows the empty view when there are no slots and recomputes whether the next
        // button is enabled.
        viewModel.getScheduleState().observe(this, bean -> {
            binding.refreshLayout.setRefreshing(false);
            // Selection goes back to the first slot because the old index may point past the end
            // of the newly loaded list.
            timeAdapter.setSelectedPosition(0);
            dateAdapter.notifyDataSetChanged();
            timeAdapter.notifyDataSetChanged();
            binding.viewNoData.setVisibility(timeAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            updateNextButton();
        });
        // Handles the order result. getZeroPay is checked for null before comparing with 1,
        // because unboxing a null Integer in the comparison would throw.
        viewModel.getPayOrderState().observe(this, bean -> {
            if (bean != null) {
                if (bean.getZeroPay() != null && bean.getZeroPay() == 1) {
                    // 支付费用为0,跳到结果页
                    sendConsultationMessages(bean);
                    // For a zero-cost order the chat messages go out first, then the result page
                    // opens with check=false, result=true and the order bean.
                    ARouter.getInstance()
                            .build("/consultation/PayResultActivity")
                            .withBoolean("consultation_key_pay_result_check", false)
                            .withBoolean("consultation_key_pay_result", true)
                            .withString("consultation_key_pay_result_tip", "")
                            .withSerializable("consultation_key_order_pay_info", bean)
                            .navigation();
                } else {
                    //跳转到订单支付额页面
                    if (viewModel.getTimeSlots().size() > timeAdapter.getSelectedPosition()) {
                        // 预约时间
                        DoctorScheduleTimeBean timeBean = viewModel.getTimeSlots().get(timeAdapter.getSelectedPosition());
                        // The shown time is built as date + " " + begin + "~" + end. Only the slot
                        // index is range-checked here, so the date list must have an entry at the
                        // date adapter's selected position.
                        bean.setTimeStr(viewModel.getDateWeeks().get(dateAdapter.getSelectedPosition()).getDate() + " " + timeBean.getBeginTimeStr() + "~" + timeBean.getEndTimeStr());
                    }
                    // The bean carries timeStr only if the slot index was in range; otherwise it
                    // is passed on without it.
                    ARouter.getInstance().build("/consultation/OrderPayActivity").withSerializable("consultation_key_order_pay_info", bean).navigation();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inquiry_scheduling;
    }

    @Override
    public int getVariableId() {
        // Exposes the view model to the layout under the viewModel binding variable, which the
        // layout's bindings use.
        return BR.viewModel;
    }

    @Override
    public Class<InquirySchedulingViewModel> getViewModelClass() {
        return InquirySchedulingViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return ConsultationViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        super.initView();
        // 状态栏设置
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.titleBar(R.id.toolbar);
        // statusBarDarkFont and titleBar are only settings until init() applies them.
        statusBar.init();
        // 日期列表
        binding.rvDateAndWeek.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Both adapters are built over the view model's own lists, and the observers call
        // notifyDataSetChanged instead of handing over new lists.
        dateAdapter = new DateWeekAdapter(this, viewModel.getDateWeeks());
        binding.rvDateAndWeek.setAdapter(dateAdapter);
        // 预约时间列表
        binding.rvScheduling.setLayoutManager(new GridLayoutManager(this, 2));
        timeAdapter = new ScheduleTimeAdapter(this, viewModel.getTimeSlots());
        binding.rvScheduling.setAdapter(timeAdapter);
        // 下拉刷新
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // 订单参数
        PayOrderParam orderParam = (PayOrderParam) getIntent().getSerializableExtra("consultation_key_order_param");
        // 参数传递
        viewModel.setOrderParam(orderParam);
        // 疾病描述消息
        CustomMessageBean diseaseMessage = (CustomMessageBean) getIntent().getSerializableExtra("consultation_key_messgae");
        // The intent must carry the order param extra, because getIsParty is read from it below
        // without a null check.
        viewModel.setDiseaseMessage(diseaseMessage);
        // 根据isParty设置列表的显示方式
        if (orderParam.getIsParty() == 1) {
            // With isParty 1 the slot list uses the simple mode; otherwise the date list shows its
            // numbers instead.
            timeAdapter.setSimpleMode(true);
        } else {
            dateAdapter.setShowNum(true);
        }
        // 预约日期
        viewModel.setSelectedDate(viewModel.getDateWeeks().get(dateAdapter.getSelectedPosition()).getDate());
        // 加载数据
        viewModel.loadSchedules(true);
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        // The layout calls onNextClick on this listener through data binding.
        binding.setListener(new NextClickListener());
        // 设置回弹刷新监听
        binding.refreshLayout.setOnRefreshListener(() -> viewModel.loadSchedules(false));
        // 切换日期
        dateAdapter.setListener((bean, position) -> {
            // Changing the date reloads the slots for the new date, and the schedule observer then
            // resets the slot selection.
            dateAdapter.setSelectedPosition(position);
            viewModel.setSelectedDate(bean.getDate());
            // 更新内容
            viewModel.loadSchedules(true);
        });
        // A slot tap changes only the selection and the button state; nothing is reloaded.
        timeAdapter.setListener((bean, position) -> {
            timeAdapter.setSelectedPosition(position);
            updateNextButton();
        });
    }

    // 判断日期时间是否已过期
    public final boolean isExpired(String time) {
        // 结束时间
        long endTime = DateUtil.toMillis(time);
        // 当前时间
        long currentTime = System.currentTimeMillis();
        // Strict comparison, so a time exactly equal to now does not count as expired yet.
        return currentTime > endTime;
    }

    /**
     * 发送问诊消息
     *
     * @param bean 订单数据
     */
    public final void sendConsultationMessages(PayOrderBean bean) {
        // Nothing is sent when no disease message came with the intent.
        if (viewModel.getDiseaseMessage() != null) {
            // 缓存医生信息后发送提示消息和病情描述消息
            DiseaseDepictMessage diseaseMessage = DiseaseDepictMessage.obtain(
                    viewModel.getDiseaseMessage());
            // The chat target is the doctor id with a "D" prefix, e.g. doctor id 42 gives "D42".
            String targetId = "D" + bean.getDoctorId();
            UserInfo userInfo = new UserInfo(targetId, bean.getDoctorName(), Uri.parse(bean.getDoctorImg()));
            RongManager.getInstance().refreshUserInfoCache2(userInfo);
            // The tip message is sent before the disease description, so it comes first in the
            // conversation.
            RongManager.getInstance().sendMessage2(targetId, buildTipMessage(bean));
            RongManager.getInstance().sendMessage2(targetId, diseaseMessage);
        }
    }

    // 点击事件
    public class NextClickListener {

        // 下一步
        public void onNextClick(View view) {
            // Rapid repeated taps are dropped before any check or order request.
            if (ClickGuard.isFastClick()) return;
            if (view.getId() == R.id.bt_next) {
                // isParty 1 orders by date and slot label only. The schedule and slot ids are set
                // to -1 and the begin label becomes the appointment time.
                if (viewModel.getOrderParam().getIsParty() == 1) {
                    // The range check stops an empty list or a stale index from reaching get(),
                    // e.g. size 0 with selection 0 shows the error toast.
                    if (viewModel.getTimeSlots().size() > timeAdapter.getSelectedPosition()) {
                        //预约时间段
                        DoctorScheduleTimeBean timeBean = viewModel.getTimeSlots().get(timeAdapter.getSelectedPosition());
                        // 选中的日期
                        String date = viewModel.getDateWeeks().get(dateAdapter.getSelectedPosition()).getDate();
                        // "上午"的排班在当天12点后过期
                        if ("上午".equals(timeBean.getBeginTimeStr()) && isExpired(date + " 12:00:00")) {
                            // 所选排班已过期
                            ToastUtil.showCustomToast("该排班已过期，请重新选择");
                            // A morning slot on a date whose noon has passed is refused, and no
                            // order fields are changed.
                            return;
                        }
                        // 不指定排班ID
                        viewModel.getOrderParam().setInternetScheduleId(-1);
                        // 不指定排班时段ID
                        viewModel.getOrderParam().setInternetScheduleTimeId(-1);
                        // 预约日期
                        viewModel.getOrderParam().setAppointDate(date);
                        // 预约时间
                        viewModel.getOrderParam().setAppointTime(timeBean.getBeginTimeStr());
                        // 下单
                        viewModel.submitOrder();
                    } else {
                        ToastUtil.showCustomToast("请选择正确的排班");
                    }
                } else {
                    // 班次即将开始时不能下单
                    if (canSelectSchedule()) {
                        if (viewModel.getTimeSlots().size() > timeAdapter.getSelectedPosition()) {
                            // The other mode orders by the slot's schedule id and its own id, and
                            // the date and time fields are left as they are.
                            DoctorScheduleTimeBean timeBean = viewModel.getTimeSlots().get(timeAdapter.getSelectedPosition());
                            // 网络排班ID
                            viewModel.getOrderParam().setInternetScheduleId(timeBean.getInternetScheduleId());
                            // 排班时段ID
                            viewModel.getOrderParam().setInternetScheduleTimeId(timeBean.getId());
                            // 请求下单
                            viewModel.submitOrder();
                        } else {
                            ToastUtil.showCustomToast("请选择正确的排班");
                        }

                    }

                }
            }
        }

    }

    // 距排班开始不足5时提示重新选择
    public final boolean canSelectSchedule() {
        // 当前时间
        String currentTimeStr = DateUtil.format(new Date(), DateUtil.FormatType.yyyyMMddHHmm);
        // 排班开始时间
        String scheduleDateTime = viewModel.getDateWeeks().get(dateAdapter.getSelectedPosition()).getDate() + " " + viewModel.getTimeSlots().get(timeAdapter.getSelectedPosition()).getBeginTimeStr();
        // The current time is formatted with DateUtil's yyyyMMddHHmm type, and the slot start is
        // the selected date plus a space plus the slot's begin label.
        try {
            // 获取两个时间差
            int diff = DateUtil.getTimeDiff(currentTimeStr, scheduleDateTime);
            // A difference under 5 blocks the order, e.g. 4 gives false and 5 gives true.
            if (diff < 5) {
                ToastUtil.showCustomToast("该班次即将开始，请重新选择");
                return false;
            }
            return true;
        } catch (ParseException e) {
            // An unparseable date or begin label also blocks the order, since this returns false.
            e.printStackTrace();
            return false;
        }
    }

    // 更新下一步按钮状态
    public final void updateNextButton() {
        // 选中的排班存在且未锁定时可点击
        boolean enabled = viewModel.getTimeSlots().size() > timeAdapter.getSelectedPosition()
                && viewModel.getTimeSlots().get(timeAdapter.getSelectedPosition()).getLocked() != 1;
        // The button is enabled only when the selected index is inside the slot list and that
        // slot's locked value is not 1, so an empty list always disables it.
        binding.btnConfirm.setEnabled(enabled);
    }

    @Override
    public String getTitleString() {
        return "选择预约时间";
    }

    /**
     * 排班提示信息
     *
     * @return 提示信息
     */
    public final TipMessage buildTipMessage(PayOrderBean bean) {
        CustomMessageBean<TipMessageBean> tipCustomMessage = new CustomMessageBean<>();
        // The content is the order type's mode name followed by a fixed notice. The same text is
        // used for both the summary and the tip body.
        String content = MessageUtil.getModeName(bean.getOrderType()) + "申请已发送，请耐心等待医生接受";
        tipCustomMessage.setContentSummary(content);
        // The order id goes into the message so the chat tip is tied to this order.
        tipCustomMessage.setOrderId(bean.getOrderId());
        TipMessageBean tipMessageBean = new TipMessageBean(content,
                10000);
        tipCustomMessage.setData(tipMessageBean);
        // Wraps the custom bean in the chat TipMessage type that sendMessage2 receives.
        return TipMessage.obtain(tipCustomMessage);
    }
}
