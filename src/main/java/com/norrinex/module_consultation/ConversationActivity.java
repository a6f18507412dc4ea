/*
 * Runs the chat screen for one consultation order on top of RongCloud IM. initListeners reads the
 * target, title, mode and order id from the launch URI, installs the footer plugin fragment and
 * asks ConversationViewModel to load the order. LiveData signals from the view model then drive
 * the header (status texts, countdown, online marker), start audio or video calls, and open
 * confirm dialogs. A send hook stamps outgoing messages with the view model's extra JSON, and a
 * receive hook reacts to tip messages for this order. The dialogs are built lazily, once each, and
 * are added only when no fragment with their tag is already attached.
 */
package com.norrinex.module_consultation;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import com.app.common.dialog.ConfirmDialog;
import app.event.CallStartEvent;
import com.app.common.event.CountedItem;
import com.app.common.event.EndDialogEvent;
import chat.rong.RongManager;
import app.util.ClickGuard;
import app.util.MessageUtil;
import app.util.ToastUtil;
import com.norrinex.patient2qbj.BR;
import com.norrinex.patient2qbj.R;
import app.consultation.binding.ConversationBinding;
import app.consultation.v2.ConversationPluginFragment;
import app.consultation.viewmodel.ConsultationViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;

import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.common.rongcloud.message.DiseaseDepictMessage;
import com.norrinex.common.rongcloud.message.TipMessage;
import com.norrinex.common.utils.DateUtil;
import com.norrinex.module_consultation.mvvm.viewmodel.ConversationViewModel;
import com.norrinex.net.entity.ChatExtraBean;
import com.norrinex.net.entity.ChatOrderBean;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.QuickDiseaseBean;
import com.norrinex.net.entity.TipMessageBean;

import io.rong.calllib.message.CallInviteMessage;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * binding and viewModel are not declared here and come from BaseMvvmActivity; every observer and
 * helper below reads them.
 */
public class ConversationActivity extends BaseMvvmActivity<ConversationBinding, ConversationViewModel> {

    /**
     * Created only in initListeners, and only when the launch intent has a data URI; without one
     * the screen finishes and this stays null. updateStatusViews and the time-up and result-code
     * observers call it without a null check.
     */
    private ConversationPluginFragment footerFragment;

    /**
     * Each dialog is built the first time it is needed and then reused, so its title and message
     * keep the order-type name that was current when it was built.
     */
    private ConfirmDialog applyEndDialog;
    private ConfirmDialog endConsultationDialog;
    private ConfirmDialog evaluateDialog;
    private ConfirmDialog autoEndDialog;

    /**
     * The send hook is set on the RongIM singleton and so affects messages sent from anywhere;
     * viewModel is read only inside onSend, not while the constructor runs, and onDestroy removes
     * the hook.
     */
    public ConversationActivity() {
        RongIM.getInstance().setSendMessageListener(new RongIM.OnSendMessageListener() {

            @Override
            public Message onSend(Message message) {
                // The same JSON goes on the envelope for every message and is also copied into the
                // content for the five content classes below; any other content type carries it
                // only on the envelope.
                message.setExtra(viewModel.getExtraJson());
                if (message.getContent() instanceof TextMessage) {
                    ((TextMessage) message.getContent()).setExtra(viewModel.getExtraJson());
                } else if (message.getContent() instanceof ImageMessage) {
                    ((ImageMessage) message.getContent()).setExtra(viewModel.getExtraJson());
                } else if (message.getContent() instanceof HQVoiceMessage) {
                    ((HQVoiceMessage) message.getContent()).setExtra(viewModel.getExtraJson());
                } else if (message.getContent() instanceof VoiceMessage) {
                    ((VoiceMessage) message.getContent()).setExtra(viewModel.getExtraJson());
                } else if (message.getContent() instanceof CallInviteMessage) {
                    ((CallInviteMessage) message.getContent()).setExtra(viewModel.getExtraJson());
                }
                // Returning the modified message lets the send go ahead with the extra attached.
                return message;
            }

            @Override
            public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
                // Returns true whatever sentMessageErrorCode reports; send failures get no
                // handling here.
                return true;
            }
        });
    }

    /**
     * Registered in afterInitView and cleared in onDestroy. Any incoming message, of any type or
     * conversation, first marks the peer as online.
     */
    private RongIMClient.OnReceiveMessageWrapperListener messageListener = new RongIMClient.OnReceiveMessageWrapperListener() {

        @Override
        public boolean onReceived(Message message, int remaining, boolean hasPackage, boolean offline) {

            updateOnlineText(true);

            if (message.getContent() instanceof TipMessage) {
                CustomMessageBean<TipMessageBean> tipMessage = ((TipMessage) message.getContent()).getMessageParser();
                // Tips whose order id differs from this screen's consultation id are ignored, so
                // several open orders do not react to each other's tips.
                if (tipMessage.getOrderId().equals(viewModel.getConsultationId())) {
                    final int tipCode = tipMessage.getData().getType();
                    // Tip types 10100 and 10200 only reload the order detail; the header then
                    // updates through the view model's signals.
                    if (tipCode == 10100 || tipCode == 10200) {
                        viewModel.loadDetail();
                    } else if (tipCode == 10300) {
                        // Type 10300 builds applyEndDialog on first use; the tag check keeps a
                        // repeated tip from attaching a second copy while the first is still
                        // shown.
                        if (applyEndDialog == null) {
                            showEndConfirmDialog();
                        }
                        if (getSupportFragmentManager().findFragmentByTag("apply_end") == null) {
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.add(applyEndDialog, "apply_end");
                            // commitAllowingStateLoss lets the dialog be added even after the
                            // activity has saved its state, at the cost of the dialog not being
                            // restored afterwards.
                            fragmentTransaction.commitAllowingStateLoss();
                        }
                    }
                }
            }
            return false;
        }
    };

    @Override
    public void initData() {
        // Only a count of exactly 1 shows online; 0, 2 or any other value shows offline.
        viewModel.getUnreadCount().observe(this, integer -> {
            updateOnlineText(integer == 1);
        });
        // Ignored until an order is loaded. false shows a "not yet time" toast; true starts an
        // audio call for interrogation type 2 and a video call for type 3, and does nothing for
        // other types.
        viewModel.getSendResultSignal().observe(this, aBoolean -> {
            if (viewModel.getOrder() != null) {
                if (!aBoolean) {
                    ToastUtil.showCustomToast("未到" + getConsultationTitle() + "时间，请稍等");
                } else {
                    if (viewModel.getOrder().getInterrogationType() == 2) {
                        RongManager.getInstance().startAudioCallWithOrder(this, viewModel.getGroupId(), viewModel.getConsultationId(), viewModel.getOrder());
                    } else if (viewModel.getOrder().getInterrogationType() == 3) {
                        RongManager.getInstance().startVideoCallWithOrder(this, viewModel.getGroupId(), viewModel.getConsultationId(), viewModel.getOrder());
                    }
                }
            }
        });
        // Redraws the header first, then starts the countdown that fits the status: status 3
        // counts down to the end, status 2 counts down to the start, and other statuses start
        // none.
        viewModel.getOrderReadySignal().observe(this, aBoolean -> {
            //立即更新状态
            updateStatusViews();
            //重置倒计时
            if (viewModel.getOrder() != null) {
                if (viewModel.getOrder().getInterrogationStatus() == 3) {
                    viewModel.startEndCountdown(this);
                } else if (viewModel.getOrder().getInterrogationStatus() == 2) {
                    viewModel.startBeginCountdown(this);
                }
            }
        });
        // Assumes an order is loaded. The one-time warning fires at the first tick at or below
        // getReminderEndTime; e.g. with 300, the tick of 301 passes, 300 warns, turns the timer
        // red, vibrates and sets finished, and 299 no longer warns.
        viewModel.getCountdownSeconds().observe(this, aLong -> {
            binding.mSecondText.setText(DateUtil.formatCountdown(aLong));
            if (!viewModel.isFinished() && viewModel.getOrder().getReminderEndTime() >= aLong) {
                viewModel.setFinished(true);
                ToastUtil.showCustomToast(getOrderTypeName() + "时间即将到达，到达后系统将自动结束本次" + getOrderTypeName());
                binding.mSecondText.setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_light));
                vibrate();
            }
            // Independently of the warning, each tick from 3 down to 0 vibrates once more.
            if (aLong < 4) {
                vibrate();
            }
        });
        // Any running audio or video call for this order is hung up before the status is
        // confirmed, and the plugin extension is hidden so nothing more can be started.
        viewModel.getTimeUpSignal().observe(this, aBoolean -> {
            if (viewModel.getOrder().getInterrogationType() == 2 || viewModel.getOrder().getInterrogationType() == 3) {
                RongManager.getInstance().hangUpCall2();
            }
            viewModel.confirmStatus(2);
            ToastUtil.showCustomToast(getOrderTypeName() + "时间已到，系统正在自动结束本次" + getOrderTypeName());
            footerFragment.setExtensionVisibility(View.GONE);
        });
        // Every result code first posts the "ended" tip (type 10400) to the group and hides the
        // plugins; code 1 then opens the evaluate dialog, code 2 the auto-end dialog, and other
        // codes open nothing.
        viewModel.getResultCodeSignal().observe(this, code -> {
            TipMessage tipMessage = buildEndedTipMessage();
            if (tipMessage != null) {
                RongManager.getInstance().sendMessage2(viewModel.getGroupId(), tipMessage);
            }
            footerFragment.setExtensionVisibility(View.GONE);
            if (code == 1) {
                if (evaluateDialog == null) {
                    showEvaluateDialog();
                }
                if (getSupportFragmentManager().findFragmentByTag("evaluateDialog") == null) {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.add(evaluateDialog, "evaluateDialog");
                    fragmentTransaction.commitAllowingStateLoss();
                }
            } else if (code == 2) {
                if (autoEndDialog == null) {
                    showAutoEndDialog();
                }
                if (getSupportFragmentManager().findFragmentByTag("autoEndDialog") == null) {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.add(autoEndDialog, "autoEndDialog");
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
        });
        // The start time has been reached, so the order is reloaded to pick up its new status.
        viewModel.getBeginTimeSignal().observe(this, aBoolean -> {
            viewModel.loadDetail();
        });
        // Sends nothing when the bean is null or has no appointed doctor id. Otherwise it is sent
        // as a disease-description message to the doctor's conversation, whose id is the doctor id
        // prefixed with "D" (doctor 123 gives "D123"), and the view model is told via sendPending.
        viewModel.getQuickDiseaseSignal().observe(this, quickDiseaseBean -> {
            if (quickDiseaseBean != null) {
                CustomMessageBean<QuickDiseaseBean> messageBean = new CustomMessageBean<>();
                messageBean.setData(quickDiseaseBean);
                messageBean.setContentSummary("[病情描述]");
                messageBean.setOrderId(viewModel.getConsultationId());
                if (!TextUtils.isEmpty(quickDiseaseBean.getAppointDoctorId())) {
                    DiseaseDepictMessage diseaseDepictMessage = DiseaseDepictMessage.obtain(messageBean);
                    RongManager.getInstance().sendMessage2("D" + quickDiseaseBean.getAppointDoctorId(), diseaseDepictMessage);
                    viewModel.sendPending();
                }
            }
        });
    }

    @Override
    public int getVariableId() {
        // Layout variable that afterInitView fills with a ClickHandler.
        return BR.conversation;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    public Class<ConversationViewModel> getViewModelClass() {
        return ConversationViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The factory comes from ConsultationViewModelFactory.getInstance for the application.
        return ConsultationViewModelFactory.getInstance(getApplication());
    }

    /**
     * Returns null while the consultation id or order is missing, and the caller then skips
     * sending. Otherwise the summary is the order-type name followed by "已结束", used both as the
     * tip's summary and as its text with type 10400.
     */
    private TipMessage buildEndedTipMessage() {
        if (viewModel.getConsultationId() != null && viewModel.getOrder() != null) {
            CustomMessageBean<TipMessageBean> tipMessage = new CustomMessageBean<>();
            String summary = MessageUtil.getModeName(viewModel.getOrder().getOrderType()) + "已结束";
            tipMessage.setContentSummary(summary);
            tipMessage.setOrderId(viewModel.getConsultationId());
            TipMessageBean data = new TipMessageBean(summary, 10400);
            tipMessage.setData(data);
            return TipMessage.obtain(tipMessage);
        }
        return null;
    }


    /**
     * Maps interrogation types 1, 2 and 3 to text, phone and video labels; any other type, or no
     * loaded order, gives "未知".
     */
    private String getConsultationTypeName() {
        if (viewModel.getOrder() != null) {
            int mode = viewModel.getOrder().getInterrogationType();
            if (mode == 1) {
                return "图文";
            } else if (mode == 2) {
                return "电话";
            } else if (mode == 3) {
                return "视频";
            }
        }
        return "未知";
    }

    /**
     * Uses "服务" as the fallback name until an order is loaded.
     */
    private String getOrderTypeName() {
        if (viewModel.getOrder() != null) {
            return MessageUtil.getModeName(viewModel.getOrder().getOrderType());
        }
        return "服务";
    }

    private String getConsultationTitle() {
        // E.g. interrogation type 3 with an order-type name of X gives "视频X".
        return getConsultationTypeName() + getOrderTypeName();
    }

    /**
     * Dialog for an end request received in a 10300 tip: onPositiveClick confirms status 1 and
     * onNegativeClick does nothing.
     */
    private void showEndConfirmDialog() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
        builder.setTitle("结束本次" + getOrderTypeName());
        builder.setTitleColor(ContextCompat.getColor(this, R.color.color_FF3A3A));
        builder.setButtonText("继续" + getOrderTypeName());
        builder.setButtonColor(ContextCompat.getColor(this, R.color.color_010916));
        builder.setMessage(getOrderTypeName() + "医生申请结束本次" + getOrderTypeName() + "？\n结束后将无法再与医生进行沟通交流");
        applyEndDialog = builder.build();
        applyEndDialog.setListener(new ConfirmDialog.Listener() {
            @Override
            public void onPositiveClick(View v) {
                viewModel.confirmStatus(1);
            }

            @Override
            public void onNegativeClick(View v) {

            }
        });
    }

    /**
     * Cannot be dismissed by back or an outside tap; only onNegativeClick acts, and it chains to
     * the evaluate dialog with the same build-once and tag check.
     */
    private void showAutoEndDialog() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
        builder.setButtonText("确定");
        builder.setMessage(getOrderTypeName() + "时间已到\n系统将为您自动结束本次" + getOrderTypeName());
        autoEndDialog = builder.build();
        autoEndDialog.setCancelable(false);
        autoEndDialog.setListener(new ConfirmDialog.Listener() {
            @Override
            public void onPositiveClick(View v) {

            }

            @Override
            public void onNegativeClick(View v) {
                if (evaluateDialog == null) {
                    showEvaluateDialog();
                }
                if (getSupportFragmentManager().findFragmentByTag("evaluateDialog") == null) {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.add(evaluateDialog, "evaluateDialog");
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }
        });
    }

    /**
     * Same status 1 confirmation as the doctor's request, reached from the header button or an
     * EndDialogEvent while the order is still running.
     */
    private void showEndConsultationConfirm() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
        builder.setTitle("结束本次" + getOrderTypeName());
        builder.setTitleColor(ContextCompat.getColor(this, R.color.color_FF3A3A));
        builder.setButtonText("继续" + getOrderTypeName());
        builder.setButtonColor(ContextCompat.getColor(this, R.color.color_010916));
        builder.setMessage(getOrderTypeName() + "时效未到，是否确认结束本次" + getOrderTypeName() + "？结束后将无法在与医生进行沟通交流");
        endConsultationDialog = builder.build();
        endConsultationDialog.setListener(new ConfirmDialog.Listener() {
            @Override
            public void onPositiveClick(View v) {
                viewModel.confirmStatus(1);
            }

            @Override
            public void onNegativeClick(View v) {

            }
        });
    }

    /**
     * onPositiveClick just closes the screen. onNegativeClick opens the evaluation screen and then
     * closes this one; it needs a loaded order and a group id, whose first "D" is removed to get
     * the doctor id ("D123" gives "123").
     */
    private void showEvaluateDialog() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
        builder.setTitle("下次再说");
        builder.setButtonText("去评价");
        builder.setMessage("本次" + getOrderTypeName() + "已结束，给医生一个评级吧");
        evaluateDialog = builder.build();
        evaluateDialog.setListener(new ConfirmDialog.Listener() {
            @Override
            public void onPositiveClick(View v) {
                finish();
            }

            @Override
            public void onNegativeClick(View v) {
                ARouter.getInstance().build("/mine/ToEvaluateActivity")
                        .withString("orderId", viewModel.getConsultationId())
                        .withInt("type", viewModel.getOrder().getOrderType())
                        .withString("doctor_id", viewModel.getGroupId().replaceFirst("D", ""))
                        .navigation();
                finish();
            }
        });
    }

    /**
     * Status 5 shows waiting-for-acceptance text with a cancel button, 4 cancelled, 3 the
     * remaining-time label with an end button, 2 the appointment time, and 1 ended; any other
     * status hides the right container. Only status 3 shows the plugin extension.
     */
    private void updateStatusViews() {
        if (viewModel.getOrder() != null) {
            ChatOrderBean order = viewModel.getOrder();
            if (order.getInterrogationStatus() == 5) {
                binding.mRightContainer.setVisibility(View.VISIBLE);
                binding.mLeftContainer.setVisibility(View.GONE);
                binding.mFourthText.setVisibility(View.VISIBLE);
                binding.mFourthText.setText(getConsultationTitle() + "-等待医生接受");
                binding.mButton.setVisibility(View.VISIBLE);
                binding.mButton.setText("取消" + getOrderTypeName());
                footerFragment.setExtensionVisibility(View.GONE);
            } else if (order.getInterrogationStatus() == 4) {
                binding.mRightContainer.setVisibility(View.VISIBLE);
                binding.mLeftContainer.setVisibility(View.GONE);
                binding.mButton.setVisibility(View.GONE);
                binding.mFourthText.setVisibility(View.VISIBLE);
                binding.mFourthText.setText(getConsultationTitle() + "已取消");
                footerFragment.setExtensionVisibility(View.GONE);
            } else if (order.getInterrogationStatus() == 3) {
                binding.mRightContainer.setVisibility(View.VISIBLE);
                binding.mLeftContainer.setVisibility(View.VISIBLE);
                binding.mFourthText.setVisibility(View.GONE);
                binding.mThirdText.setText(getConsultationTitle() + "-剩余时");
                binding.mButton.setVisibility(View.VISIBLE);
                binding.mButton.setText("结束" + getOrderTypeName());
                footerFragment.setExtensionVisibility(View.VISIBLE);
            } else if (order.getInterrogationStatus() == 2) {
                binding.mRightContainer.setVisibility(View.VISIBLE);
                binding.mButton.setVisibility(View.GONE);
                binding.mFourthText.setVisibility(View.VISIBLE);
                binding.mLeftContainer.setVisibility(View.VISIBLE);
                binding.mFourthText.setText(getConsultationTitle() + "-待开始");
                binding.mThirdText.setVisibility(View.VISIBLE);
                binding.mThirdText.setText(getOrderTypeName() + "时段：");
                binding.mSecondText.setText(order.getAppointTime());
                footerFragment.setExtensionVisibility(View.GONE);
            } else if (order.getInterrogationStatus() == 1) {
                binding.mRightContainer.setVisibility(View.VISIBLE);
                binding.mRightContainer.setVisibility(View.VISIBLE);
                binding.mLeftContainer.setVisibility(View.GONE);
                binding.mButton.setVisibility(View.GONE);
                binding.mFourthText.setVisibility(View.VISIBLE);
                binding.mFourthText.setText(getConsultationTitle() + "已结束");
                footerFragment.setExtensionVisibility(View.GONE);
            } else {
                binding.mRightContainer.setVisibility(View.GONE);
            }
            // Plugins follow the interrogation type, and -1 is passed when no order is loaded yet.
            footerFragment.updatePlugins(order.getInterrogationType());
        } else {
            binding.mRightContainer.setVisibility(View.GONE);
            footerFragment.updatePlugins(-1);
        }
    }

    /**
     * Bound as the layout's conversation variable; fast repeated taps are dropped by ClickGuard
     * before any id is checked.
     */
    public class ClickHandler {

        public void onClick(View view) {
            if (ClickGuard.isFastClick()) {
                return;
            }
            final int id = view.getId();
            if (id == R.id.iv_back) {
                finish();
            } else if (id == R.id.btn_right) {
                // The button text set for status 5 (the cancel label) is passed to the refund
                // screen as its title.
                final String operationText = binding.mButton.getText().toString();
                if (viewModel.getOrder() != null) {
                    ChatOrderBean orderBean = viewModel.getOrder();
                    // Status 5 opens the refund screen, status 3 opens the end confirmation, and
                    // the button does nothing in other statuses or before the order loads.
                    if (orderBean.getInterrogationStatus() == 5) {
                        ARouter.getInstance().build("/mine/ToRefundActivity")
                                .withString("orderId", viewModel.getConsultationId())
                                .withString("title", operationText)
                                .withString("orderAmount", orderBean.getOrderAmount())
                                .navigation();
                    } else if (orderBean.getInterrogationStatus() == 3) {
                        if (endConsultationDialog == null) {
                            showEndConsultationConfirm();
                        }
                        if (getSupportFragmentManager().findFragmentByTag("endConsultationDialog") == null) {
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.add(endConsultationDialog, "endConsultationDialog");
                            fragmentTransaction.commitAllowingStateLoss();
                        }
                    }
                }
            }
        }

    }

    /**
     * 振动
     */
    @SuppressLint("MissingPermission")
    private void vibrate() {
        // Vibrates once for 200 ms; the countdown observer calls this for the reminder and for
        // each of the final ticks.
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    /**
     * Sets a status bar with dark icons and makes the layout fit the system windows.
     */
    @Override
    public void initView() {
        super.initView();
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true);
        statusBarHelper.fitsSystemWindows(true);
        statusBarHelper.init();
    }

    @Override
    public String getTitleString() {
        return "聊天室";
    }

    /**
     * Both hooks live on RongIM's global state, so they are cleared here to stop later messages
     * from reaching this finished activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RongIM.setOnReceiveMessageListener(null);
        RongIM.getInstance().setSendMessageListener(null);
    }

    /**
     * Being sticky, an event posted before this subscriber is registered is still delivered. Codes
     * 2 and 3 mean audio and video; in mode 1 the status is refreshed, and any other mode calls
     * the group directly. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(CallStartEvent<String> event) {
        switch (event.getCode()) {
            case 2:
                if (viewModel.getMode() == 1) {
                    viewModel.refreshStatus();
                } else {
                    RongManager.getInstance().startAudioCall(this, viewModel.getGroupId());
                }
                break;
            case 3:
                if (viewModel.getMode() == 1) {
                    viewModel.refreshStatus();
                } else {
                    RongManager.getInstance().startVideoCall(this, viewModel.getGroupId());
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the unread count on each return to the screen, which sets the online marker
        // through the observer in initData.
        viewModel.loadUnreadCount();
    }

    /**
     * Posts the change to the UI thread, so it can be called from the IM receive callback as well
     * as from observers.
     */
    private void updateOnlineText(boolean isOnline) {
        runOnUiThread(() -> {
            if (isOnline) {
                binding.mFirstText.setTextColor(ContextCompat.getColor(this, R.color.color_4080FF));
                binding.mFirstText.setText("在线");
            } else {
                binding.mFirstText.setTextColor(ContextCompat.getColor(this, R.color.color_B7BBC7));
                binding.mFirstText.setText("离线");
            }
        });
    }

    @Override
    public void initListeners() {
        super.initListeners();
        //获取route的信息
        Intent intent = getIntent();
        // A launch with no intent or no data URI closes the screen at once.
        if (intent != null && intent.getData() != null) {
            String typeName = intent.getData().getQueryParameter("chat_key_type");
            String targetId = intent.getData().getQueryParameter("targetId");
            String title = intent.getData().getQueryParameter("title");
            // A chat_key_type that is not a number is logged and leaves the mode at 0; an absent
            // key leaves the mode and consultation id unset.
            if (typeName != null) {
                int type = 0;
                try {
                    type = Integer.parseInt(typeName);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                viewModel.setMode(type);
                if (type == 1) {
                    viewModel.setConsultationId(intent.getData().getQueryParameter("orderId"));
                }
            }
            viewModel.setGroupId(targetId);
            viewModel.onGroupChanged(title);
            binding.mTitle.setText(title);
            // The footer must exist before the order loads, because the status signals update its
            // plugins.
            footerFragment = new ConversationPluginFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, footerFragment);
            transaction.commit();

            // Only a non-empty consultation id (mode 1 with an orderId) sets the send extra and
            // loads the order and quick disease description; other chats skip all order logic.
            if (!TextUtils.isEmpty(viewModel.getConsultationId())) {
                viewModel.setExtra(new ChatExtraBean(viewModel.getConsultationId()));
                viewModel.loadDetail();
                viewModel.loadQuickDisease();
            }
        } else {
            finish();
        }
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        // Binds the click handler and registers the receive hook.
        binding.setConversation(new ClickHandler());
        RongIM.setOnReceiveMessageListener(messageListener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EndDialogEvent<String> event) {
        // Code 1 opens the same end confirmation as the header button, with the same build-once
        // and tag check; other codes are ignored.
        if (event.getCode() == 1) {
            if (endConsultationDialog == null) {
                showEndConsultationConfirm();
            }
            if (getSupportFragmentManager().findFragmentByTag("endConsultationDialog") == null) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(endConsultationDialog, "endConsultationDialog");
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    @Subscribe
    public void onEvent(CountedItem<String> event) {
        // Code 100 carrying this screen's consultation id closes it; events for other orders or
        // codes are ignored.
        if (event.getCode() == 100 && event.getData().equals(viewModel.getConsultationId())) {
            finish();
        }
    }

}
