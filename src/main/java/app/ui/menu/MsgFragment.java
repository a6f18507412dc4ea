/*
 * Hosts the message tab as a two-page ViewPager whose page index drives both the tab marks and the
 * waiting-room load. initView builds the pages and routes tab taps and swipes through
 * setCurrentItem and onPageSelected into selectTab. The nested WaitRoomFragment shares the
 * parent's MsgViewModel: it triggers loads through the parent's loadWaitRoom and observes the
 * parent's waiting-chat LiveData. Each WarteDoctorChat becomes a DoctorChatListBean row for
 * ConversationListAdapter.
 */
package app.ui.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norrinex.common.view.NoDataView;
import com.norrinex.common.view.refresh.DaisyRefreshLayout;
import com.norrinex.module_msg.mvvm.viewmodel.MsgViewModel;
import com.norrinex.net.entity.DoctorChatListBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.WarteDoctorChat;
import com.norrinex.patient2qbj.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.msg.adapter.ConversationListAdapter;
import app.msg.viewmodel.MsgViewModelFactory;
import app.notification.databinding.MessageListBinding;
import app.ui.adapter.FragmentListPagerAdapter;
import app.util.AppInfo;
import c.c.k.storage.SpUtils;
import chat.rong.RongManager;

/**
 * The message tab (MsgProvider's fragment): two pages under two tabs, the messages
 * (ChatListFragment: notice kinds and doctor chats) and the waiting room (the consultations waiting
 * to start, from MsgViewModel). A tab tap or a swipe selects the page and marks its tab.
 */
public class MsgFragment extends BaseFragment<MessageListBinding, MsgViewModel> {

    /**
     * These page indices must match the order the pages are added in initView, with messages
     * first.
     */
    public static final int PAGE_MESSAGES = 0;
    public static final int PAGE_WAIT_ROOM = 1;

    public static MsgFragment newInstance() {
        return new MsgFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    public Class<MsgViewModel> getViewModelClass() {
        return MsgViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MsgViewModelFactory.getInstance(requireActivity().getApplication());
    }

    @Override
    public void initView(View view) {
        List<Fragment> pages = new ArrayList<>();
        pages.add(ChatListFragment.newInstance());
        pages.add(new WaitRoomFragment());
        // Uses the child fragment manager, so each page's parent fragment is this MsgFragment;
        // WaitRoomFragment depends on that through requireParentFragment.
        binding.viewPager.setAdapter(new FragmentListPagerAdapter(pages, getChildFragmentManager()));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes and tab taps both end here, so the tab marks follow the page however it
                // changed.
                selectTab(position);
            }
        });
        binding.msgLayout.setOnClickListener(v -> binding.viewPager.setCurrentItem(PAGE_MESSAGES));
        binding.waitRoomLayout.setOnClickListener(v -> binding.viewPager.setCurrentItem(PAGE_WAIT_ROOM));
        // Sets the initial marks directly for page 0, the pager's starting item.
        selectTab(PAGE_MESSAGES);
    }

    public void selectTab(int page) {
        binding.msgLine.setVisibility(page == PAGE_MESSAGES ? View.VISIBLE : View.INVISIBLE);
        binding.waitRoomLine.setVisibility(page == PAGE_WAIT_ROOM ? View.VISIBLE : View.INVISIBLE);
        binding.msgTitle.setSelected(page == PAGE_MESSAGES);
        binding.waitRoomTitle.setSelected(page == PAGE_WAIT_ROOM);
        // Every selection of the waiting-room page reloads it, whether by swipe or by tap;
        // selecting the messages page triggers no load here.
        if (page == PAGE_WAIT_ROOM) {
            loadWaitRoom();
        }
    }

    /** The signed-in user's consultations waiting to start. */
    public void loadWaitRoom() {
        // Reads the signed-in user through SpUtils under "user_info"; if none is stored, no
        // request is made and the list keeps its last contents.
        LoginBean user = (LoginBean) SpUtils.getSerializable(requireContext(), "user_info");
        if (user != null) {
            viewModel.loadWarteDoctorChats(user.getAppUserId(), AppInfo.getVersionName(requireContext()));
        }
    }

    /**
     * The waiting-room page: the waiting consultations as doctor rows (doctor, service, appointed
     * time, complaint); a row opens the conversation with that doctor.
     */
    public static class WaitRoomFragment extends Fragment {

        /**
         * This is the adapter's backing list; each result refills it in place, so the adapter
         * keeps the same list object.
         */
        public final ObservableArrayList<DoctorChatListBean> chats = new ObservableArrayList<>();
        public ConversationListAdapter adapter;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_msg_wait_room, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            // The cast holds because MsgFragment adds this page through its child fragment
            // manager; hosting the page anywhere else would throw.
            MsgFragment parent = (MsgFragment) requireParentFragment();
            DaisyRefreshLayout refresh = view.findViewById(R.id.refresh);
            NoDataView noData = view.findViewById(R.id.view_no_data);
            RecyclerView list = view.findViewById(R.id.rv_list);
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new ConversationListAdapter(getContext(), chats);
            adapter.setListener((chat, position) ->
                    RongManager.getInstance().openConversation(chat.getDoctorId(), chat.getDoctorName(), chat.getOrderId()));
            list.setAdapter(adapter);
            refresh.setEnableLoadMore(false);
            // Pull-to-refresh goes through the parent, so the request uses the same user lookup as
            // a page selection.
            refresh.setOnRefreshListener(parent::loadWaitRoom);
            // null: the load failed; it shows as an empty room.
            parent.viewModel.getWarteDoctorChats().observe(getViewLifecycleOwner(), waiting -> {
                // Stops the spinner for any result, including the null of a failed load.
                refresh.setRefreshing(false);
                // Clears before adding so each result replaces the rows rather than appending to
                // them; a null result leaves the list empty.
                chats.clear();
                if (waiting != null) {
                    for (WarteDoctorChat w : waiting) {
                        chats.add(toRow(w));
                    }
                }
                adapter.notifyDataSetChanged();
                // Evaluated after the rebuild, so the empty view shows both for a failed load and
                // for an empty room.
                noData.setVisibility(chats.isEmpty() ? View.VISIBLE : View.GONE);
            });
        }

        /**
         * Builds a chat-list row from a waiting consultation so the conversation adapter can show
         * it; fields without a counterpart stay at DoctorChatListBean's defaults.
         */
        public static DoctorChatListBean toRow(WarteDoctorChat w) {
            DoctorChatListBean row = new DoctorChatListBean();
            row.setDoctorId(w.getDoctorId());
            row.setDoctorName(w.getDoctorName());
            row.setDoctorImage(w.getDoctorImage());
            row.setDeptName(w.getDeptName());
            row.setOrderId(w.getOrderId());
            row.setOrderType(w.getOrderType());
            row.setInterrogationType(w.getInterrogationType());
            row.setContent(w.getSymptomDescription());
            // The last-message time slot holds the appointment: with date D and time T it reads "D
            // T", and with a null time it reads just "D".
            row.setTimeLastMsg(w.getAppointDate() + (w.getAppointTime() == null ? "" : " " + w.getAppointTime()));
            return row;
        }
    }
}
