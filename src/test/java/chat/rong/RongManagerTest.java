/*
 * Exercises RongManager against the Rong IM client inside the app's test setup. Each test starts
 * from a logged-out client with the manager set up again, stores a signed-in user with signIn,
 * then drives connectRong, checkConnection, logout or sendMessage2 and reads the client's state
 * back. Failures show up as toasts, which latestToast reads from the toast's own layout, so the
 * failure tests depend on that custom toast view.
 */
package chat.rong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;


import c.c.k.storage.SpUtils;
import com.norrinex.common.rongcloud.message.TipMessage;
import com.norrinex.net.entity.CustomMessageBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.TipMessageBean;
import com.norrinex.patient2qbj.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class RongManagerTest extends com.norrinex.patient2qbj.AppTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Logging out first puts every test in the signed-out state, whatever an earlier test
        // connected; the no-token test asserts that state as SIGN_OUT.
        RongIM.getInstance().logout();
        RongManager.getInstance().init(app);
    }

    private static String latestToast() {
        // Precondition: the latest toast carries a custom view that contains toast_tv.
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(R.id.toast_tv)).getText().toString();
    }

    private void signIn(String appUserId, String rongToken) {
        LoginBean user = new LoginBean();
        user.setAppUserId(appUserId);
        user.setRealName("张三");
        user.setAvatarImgUrl("http://127.0.0.1/a.png");
        user.setRongToken(rongToken);
        // The user is written under the "user_info" key, which is where connectRong finds the app
        // user id and the IM token in these tests.
        SpUtils.putSerializable(app, "user_info", user);
    }

    @Test
    public void aSignedInUserConnectsAndBecomesHPlusHisId() {
        signIn("1024", "H1024:token");

        RongManager.getInstance().connectRong();

        // The expected id "H1024" matches both the token's prefix and "H" put before the app user
        // id 1024.
        assertEquals(ConnectionStatus.CONNECTED, RongIM.getInstance().getCurrentConnectionStatus());
        assertEquals("H1024", RongIM.getInstance().getCurrentUserInfo().getUserId());
        assertTrue(RongManager.getInstance().checkConnection());
    }

    @Test
    public void aUserWithoutAnAvatarConnectsToo() {
        signIn("1024", "H1024:token");
        // Reads the stored user back and rewrites it with a null avatar URL, so only the avatar
        // differs from the first test.
        LoginBean user = SpUtils.getSerializable(app, "user_info");
        user.setAvatarImgUrl(null);
        SpUtils.putSerializable(app, "user_info", user);

        RongManager.getInstance().connectRong();

        assertEquals("H1024", RongIM.getInstance().getCurrentUserInfo().getUserId());
    }

    @Test
    public void withoutARongTokenNothingConnectsAndTheCheckSaysWhy() {
        // An empty token makes connectRong give up before any connection.
        signIn("1024", "");

        RongManager.getInstance().connectRong();

        assertEquals(ConnectionStatus.SIGN_OUT, RongIM.getInstance().getCurrentConnectionStatus());
        assertNull(RongIM.getInstance().getCurrentUserInfo());
        assertFalse(RongManager.getInstance().checkConnection());
        // This message differs from the one shown after logout, so the toast tells the two
        // failures apart.
        assertEquals("账号异常，请联系管理员", latestToast());
    }

    @Test
    public void afterLogoutTheCheckFails() {
        signIn("1024", "H1024:token");
        RongManager.getInstance().connectRong();

        RongManager.getInstance().logout();

        // After a logout the check fails with its own message, the one asking to sign in again,
        // not the no-token one.
        assertFalse(RongManager.getInstance().checkConnection());
        assertEquals("账号异常，请重新登录或联系管理员", latestToast());
    }

    @Test
    public void theInputBarKeepsOnlyOneImagePlugin() {
        // The test expects exactly one extension module after init in setUp, and it must be the
        // project's own RongExtensionModule.
        List<IExtensionModule> modules = RongExtensionManager.getInstance().getExtensionModules();
        assertEquals(1, modules.size());
        assertTrue(modules.get(0) instanceof RongExtensionModule);

        // Asked for a private conversation, the module offers a single plugin, the image picker.
        List<IPluginModule> plugins = modules.get(0).getPluginModules(Conversation.ConversationType.PRIVATE);
        assertEquals(1, plugins.size());
        assertTrue(plugins.get(0) instanceof ImagePlugin);
    }

    @Test
    public void aSentTipIsStoredInTheDoctorsConversation() {
        signIn("1024", "H1024:token");
        RongManager.getInstance().connectRong();
        CustomMessageBean<TipMessageBean> tip = new CustomMessageBean<>();
        tip.setOrderId("7");
        tip.setContentSummary("咨询已开始");
        tip.setData(new TipMessageBean("咨询已开始", 10100));

        // The message is stored in the client under the target id "D42" and carries the sender's
        // user info.
        RongManager.getInstance().sendMessage2("D42", TipMessage.obtain(tip));

        List<Message> messages = RongIMClient.getInstance().getMessages("D42");
        assertEquals(1, messages.size());
        assertEquals(Message.SentStatus.SENT, messages.get(0).getSentStatus());
        // The order id survives from the CustomMessageBean through TipMessage into the stored
        // content.
        assertEquals("7", ((TipMessage) messages.get(0).getContent()).getMessageParser().getOrderId());
        assertEquals("H1024", messages.get(0).getContent().getUserInfo().getUserId());
    }
}
