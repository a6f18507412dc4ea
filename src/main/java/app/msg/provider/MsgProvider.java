/*
 * Registers the message module with ARouter under /module_msg/msg, so other code can obtain its
 * fragment through IMsgProvider.
 */
package app.msg.provider;

import android.content.Context;

import app.ui.menu.MsgFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.provider.IMsgProvider;

@Route(name = "消息", path = "/module_msg/msg")
public class MsgProvider implements IMsgProvider {
    @Override
    public MsgFragment getMsgService() {
        // A new MsgFragment is created on each call; nothing is cached.
        return MsgFragment.newInstance();
    }

    @Override
    public void init(Context context) {

    }
}
