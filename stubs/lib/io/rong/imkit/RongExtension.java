/*
 * Stand-in for the RongCloud IM SDK (io.rong.*), which no registry here serves. Written from the
 * project's calls. RongExtension: the conversation's input bar: a text field with a send button
 * above the plugin board, one button per plugin (its title) whose tap calls the plugin's onClick
 * with the conversation fragment. A plugin starts an activity for its result through the bar
 * (the request code carries the plugin's place) and gets the answer back; what the send button or
 * a plugin sends goes to the conversation fragment.
 */
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

public class RongExtension extends LinearLayout {

    /** What the send button and the plugins send (the conversation fragment sends it). */
    public interface SendHandler {
        void onSend(MessageContent content);
    }

    private final List<IPluginModule> plugins = new ArrayList<>();
    private final EditText input;
    private final Button sendButton;
    private final LinearLayout board;
    private Fragment fragment;
    private SendHandler sendHandler;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        input = new EditText(context);
        inputRow.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.trim().isEmpty() || sendHandler == null) return;
            sendHandler.onSend(TextMessage.obtain(text));
            input.setText("");
        });
        inputRow.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        board = new LinearLayout(context);
        board.setOrientation(HORIZONTAL);
        addView(board, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void bind(Fragment fragment, SendHandler sendHandler) {
        this.fragment = fragment;
        this.sendHandler = sendHandler;
    }

    public EditText getInputEditText() {
        return input;
    }

    public Button getSendButton() {
        return sendButton;
    }

    /** A copy: removing plugins while walking it is safe. */
    public List<IPluginModule> getPluginModules() {
        return new ArrayList<>(plugins);
    }

    public void addPlugin(IPluginModule plugin) {
        plugins.add(plugin);
        Button button = new Button(getContext());
        button.setText(plugin.obtainTitle(getContext()));
        button.setTag(plugin);
        button.setOnClickListener(v -> plugin.onClick(fragment, this));
        board.addView(button);
    }

    public void removePlugin(IPluginModule plugin) {
        if (!plugins.remove(plugin)) return;
        board.removeView(board.findViewWithTag(plugin));
    }

    /** requestCode below 256; the fragment's request code is ((place + 1) << 8) + requestCode. */
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule pluginModule) {
        fragment.startActivityForResult(intent, ((plugins.indexOf(pluginModule) + 1) << 8) + requestCode);
    }

    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        int place = (requestCode >> 8) - 1;
        if (place >= 0 && place < plugins.size()) plugins.get(place).onActivityResult(requestCode & 0xff, resultCode, data);
    }

    /** Stand-in: sends the content into the conversation as the send button does. */
    public void send(MessageContent content) {
        if (sendHandler != null) sendHandler.onSend(content);
    }
}
