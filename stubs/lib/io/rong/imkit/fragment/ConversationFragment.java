/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. ConversationFragment: the private conversation with the "targetId" of its
 * activity's data URI: the stored messages (MessageListAdapter, refreshed on each send and
 * arrival, and read while shown) above the input bar (a RongExtension with id rc_extension and the
 * registered modules' plugins). What the input bar sends (the typed text as a TextMessage, a
 * plugin's content) is sent to the target; activity results go to the bar's plugins.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Shows one private conversation, chosen by the targetId query parameter of the hosting activity's
 * intent data. The ListView is rebuilt from RongIMClient's stored messages on each send callback
 * and on each unread change, and it is posted to the view so that it runs on the UI thread. Below
 * it sits a RongExtension holding every registered module's PRIVATE plugins. Without a targetId,
 * nothing is listed or sent.
 */
public class ConversationFragment extends Fragment {
    private String targetId;
    private ListView listView;
    private MessageListAdapter adapter;
    private RongExtension extension;
    private final RongIMClient.UnreadListener arrivals = this::postRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Uri data = getActivity() == null || getActivity().getIntent() == null ? null : getActivity().getIntent().getData();
        targetId = data == null ? null : data.getQueryParameter("targetId");

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(context);
        adapter = new MessageListAdapter(context);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        extension = new RongExtension(context);
        int id = context.getResources().getIdentifier("rc_extension", "id", context.getPackageName());
        extension.setId(id != 0 ? id : View.generateViewId());
        extension.bind(this, this::send);
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            for (IPluginModule plugin : module.getPluginModules(Conversation.ConversationType.PRIVATE)) {
                extension.addPlugin(plugin);
            }
        }
        root.addView(extension, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        RongIMClient.getInstance().addUnreadListener(arrivals);
        refresh();
        return root;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeUnreadListener(arrivals);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        extension.onActivityPluginResult(requestCode, resultCode, data);
    }

    private void send(MessageContent content) {
        if (targetId == null) return;
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content);
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                postRefresh();
            }

            @Override
            public void onSuccess(Message message) {
                postRefresh();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                postRefresh();
            }
        });
    }

    private void postRefresh() {
        ListView view = listView;
        if (view != null) view.post(this::refresh);
    }

    private void refresh() {
        if (adapter == null || targetId == null) return;
        RongIMClient client = RongIMClient.getInstance();
        adapter.clear();
        for (Message message : client.getMessages(targetId)) adapter.add(UIMessage.obtain(message));
        adapter.notifyDataSetChanged();
        if (isResumed() || isAdded()) client.clearUnread(targetId);
    }
}
