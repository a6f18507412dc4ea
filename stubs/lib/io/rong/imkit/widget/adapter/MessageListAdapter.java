/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. MessageListAdapter: the message list, a BaseAdapter over UIMessages. A row of a
 * type with a registered template is made and filled by that template (newView / bindView), and a
 * tap goes to the ConversationClickListener first, then to the template's onItemClick; any other
 * row is a TextView with the message's summary, right-aligned when sent.
 */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

public class MessageListAdapter extends BaseAdapter {
    private final Context context;
    private final List<UIMessage> items = new ArrayList<>();

    public MessageListAdapter(Context context) {
        this.context = context;
    }

    public void addCollection(Collection<UIMessage> collection) {
        items.addAll(collection);
    }

    public void add(UIMessage message) {
        items.add(message);
    }

    public void clear() {
        items.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIMessage getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public View getView(int position, View convertView, ViewGroup parent) {
        UIMessage message = items.get(position);
        IContainerItemProvider.MessageProvider provider = message.getContent() == null ? null
                : RongIM.getMessageTemplate(message.getContent().getClass());
        if (provider != null) {
            View view = provider.newView(context, parent);
            provider.bindView(view, position, message.getContent(), message);
            view.setOnClickListener(v -> {
                RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
                if (listener == null || !listener.onMessageClick(context, v, message.getMessage())) {
                    provider.onItemClick(v, position, message.getContent(), message);
                }
            });
            view.setOnLongClickListener(v -> {
                RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
                if (listener == null || !listener.onMessageLongClick(context, v, message.getMessage())) {
                    provider.onItemLongClick(v, position, message.getContent(), message);
                }
                return true;
            });
            return view;
        }
        TextView text = new TextView(context);
        text.setPadding(24, 12, 24, 12);
        text.setText(UIConversation.summary(context, message.getContent()));
        text.setGravity(message.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START);
        return text;
    }
}
