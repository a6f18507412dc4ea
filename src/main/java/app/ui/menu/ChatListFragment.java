package app.ui.menu;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.event.UnreadCountEvent;
import com.norrinex.module_msg.mvvm.viewmodel.MsgChatListViewModel;
import com.norrinex.net.entity.UnReadNoticeBean;
import com.norrinex.patient2qbj.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.BaseFragment;
import app.msg.adapter.ConversationListAdapter;
import app.msg.viewmodel.MsgViewModelFactory;
import app.notification.databinding.MenuUnreadBinding;
import app.util.TextFormatter;
import chat.rong.RongManager;
import io.rong.imlib.RongIMClient;

/**
 * The messages page of the message tab: the four notice kinds with their unread counts (each opens
 * its notice list) above the doctor conversations, the server's chat list merged with the IM's
 * local conversations (a row opens the conversation). Counts and chats reload whenever the page
 * shows again, on pull-to-refresh and when the IM's unread count changes.
 */
public class ChatListFragment extends BaseFragment<MenuUnreadBinding, MsgChatListViewModel> {

    /** Notice types of the server's unread counts, as the notice lists ask for them. */
    public static final int TYPE_IN_HOSPITAL = 1;
    public static final int TYPE_PLATFORM = 2;
    public static final int TYPE_ORDER = 3;
    public static final int TYPE_CONSULTATION = 4;

    /** The click of one of the four notice kinds; the clicked item tells which. */
    public interface NotificationClickHandler {
        void onNotificationClick(View view);
    }

    public ConversationListAdapter adapter;

    public static ChatListFragment newInstance() {
        return new ChatListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg_chet_list;
    }

    @Override
    public Class<MsgChatListViewModel> getViewModelClass() {
        return MsgChatListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MsgViewModelFactory.getInstance(requireActivity().getApplication());
    }

    @Override
    public void initView(View view) {
        binding.setHandler(this::openNotices);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::refresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ConversationListAdapter(getContext(), viewModel.getChatList());
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener((chat, position) -> {
            // Server chats carry the doctor's id, IM-only ones the IM target id ("D" + doctor id);
            // openConversation adds the "D" itself.
            String doctorId = chat.getDoctorId();
            if (doctorId != null && doctorId.startsWith("D")) {
                doctorId = doctorId.substring(1);
            }
            RongManager.getInstance().openConversation(doctorId, chat.getDoctorName(), chat.getOrderId());
        });
    }

    @Override
    public void initData() {
        viewModel.getChatListState().observe(getViewLifecycleOwner(), ok -> {
            binding.refreshLayout.setRefreshing(false);
            adapter.notifyDataSetChanged();
            binding.noDataView.setVisibility(viewModel.getChatList().isEmpty() ? View.VISIBLE : View.GONE);
        });
        viewModel.getUnreadNoticesState().observe(getViewLifecycleOwner(), ok -> showUnreadCounts());
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** Reloads the unread counts and the chats (the IM's conversations merged in). */
    public void refresh() {
        viewModel.fetchUnreadNotices();
        viewModel.loadChatList(RongIMClient.getInstance().getConversationList());
    }

    /** A chat message arrived or was read: the chats' unread counts changed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UnreadCountEvent event) {
        if (event.getMessageCount() >= 0 && binding != null) {
            viewModel.loadChatList(RongIMClient.getInstance().getConversationList());
        }
    }

    public void openNotices(View view) {
        String path;
        int id = view.getId();
        if (id == R.id.ll_platform) {
            path = "/module_msg/PlatformNotificationActivity";
        } else if (id == R.id.ll_system) {
            path = "/module_msg/InHospitalNoticeActivity";
        } else if (id == R.id.ll_consultation) {
            path = "/module_msg/ConsultationNoticeActivity";
        } else {
            path = "/module_msg/OrderNoticeActivity";
        }
        ARouter.getInstance().build(path).navigation(getActivity());
    }

    /** Each kind's badge shows its count (hidden at 0); the total goes to the tab's badge. */
    public void showUnreadCounts() {
        int platform = 0, inHospital = 0, order = 0, consultation = 0;
        for (UnReadNoticeBean notice : viewModel.getUnreadNotices()) {
            switch (notice.getType()) {
                case TYPE_PLATFORM: platform += notice.getCount(); break;
                case TYPE_IN_HOSPITAL: inHospital += notice.getCount(); break;
                case TYPE_ORDER: order += notice.getCount(); break;
                case TYPE_CONSULTATION: consultation += notice.getCount(); break;
                default: break;
            }
        }
        showCount(binding.platformUnread, platform);
        showCount(binding.systemUnread, inHospital);
        showCount(binding.orderUnread, order);
        showCount(binding.consultationUnread, consultation);
        EventBus.getDefault().post(new UnreadCountEvent(platform + inHospital + order + consultation, -1));
    }

    public static void showCount(TextView badge, int count) {
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        badge.setText(TextFormatter.formatCount(count));
    }
}
