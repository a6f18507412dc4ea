/*
 * Runs ApiClient's services against the stub server that useServer() starts. The server records
 * each request as the method, the path and the token header, and the test checks that record, the
 * parsed ResponseBean, and what RxUtils.responseTransformer() does with 401 answers and connection
 * failures. The base URL comes from the stored server_address and port_number preferences, which
 * pointAt can overwrite.
 */
package app.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import c.c.k.config.ServerConfig;
import c.c.k.net.RxUtils;
import c.c.k.storage.SpUtils;

import com.norrinex.net.dto.ResponseBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.UnReadNoticeBean;
import com.norrinex.net.http.ResponseThrowable;

import io.reactivex.Observable;

import java.net.ServerSocket;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** ApiClient against the stub server: paths, the token header, parsed answers; RxUtils' 401 and error paths. */
public class ApiClientTest extends com.norrinex.patient2qbj.AppTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        // The first check below shows the result of this call: afterwards, the stored address and
        // port lead ServerConfig to the stub server's port.
        useServer();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Overwrites the two preference keys that ServerConfig builds the base URL from, redirecting
     * later calls to another port on 127.0.0.1.
     */
    private void pointAt(int port) {
        SpUtils.putString(app, "server_address", "127.0.0.1");
        SpUtils.putString(app, "port_number", String.valueOf(port));
    }

    private static RequestBody json(String s) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
    }

    @Test
    public void baseUrlComesFromTheStoredAddressAndPort() {
        // The file URL is the base URL with files/ appended.
        assertEquals("http://127.0.0.1:" + server.port() + "/", ServerConfig.getInstance().getBaseUrl());
        assertEquals("http://127.0.0.1:" + server.port() + "/files/", ServerConfig.getInstance().getFileUrl());
    }

    @Test
    public void signInThenTokenHeaderOnTheNextCall() {
        ResponseBean<LoginBean> login = ApiClient.getInstance().getApiService()
                .loginByPassword(json("{\"accountNo\":\"13800000000\",\"passwords\":\"123456\",\"imei\":\"device-1\"}")).blockingFirst();
        assertEquals(200, login.getCode());
        assertEquals("13800000000", login.getData().getMobile());
        // No token has been stored yet, so the first request goes out with a null token header.
        assertEquals("POST /patientApp/user/login token=null", server.requests.get(0));

        // Storing the returned token under the token key makes the next request carry it in the
        // header.
        SpUtils.putString(app, "token", login.getData().getToken());
        ResponseBean<List<UnReadNoticeBean>> unread = ApiClient.getInstance().getNoticeApi()
                .getUnreadNotices(json("{\"appUserId\":\"1\"}")).blockingFirst();
        assertEquals(200, unread.code);
        assertTrue(unread.getData().get(0).getCount() > 0);
        assertEquals("POST /patientApp/notice/getUnreadNotices token=" + login.getData().getToken(), server.requests.get(1));
    }

    @Test
    public void wrongPasswordComesBackAsTheServersMessage() {
        ResponseBean<LoginBean> r = ApiClient.getInstance().getApiService()
                .loginByPassword(json("{\"accountNo\":\"13800000000\",\"passwords\":\"000000\",\"imei\":\"device-1\"}")).blockingFirst();
        // A rejected password is still a normal answer whose code and message come from the
        // server, not an error on the stream.
        assertEquals(400, r.getCode());
        assertEquals("账号或密码错误", r.getMsg());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void unauthorizedAnswerShowsTheToastAndPassesThrough() {
        // Without a stored token the server answers 401, and responseTransformer shows the
        // re-login toast while still emitting the response.
        SpUtils.remove(app, "token");
        Observable call = ApiClient.getInstance().getNoticeApi()
                .getUnreadNotices(json("{}"));
        ResponseBean r = (ResponseBean) call.compose(RxUtils.responseTransformer()).blockingFirst();
        assertEquals(401, r.getCode());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void networkFailureBecomesAResponseThrowable() throws Exception {
        int closed;
        // Binds a free port and releases it when the try block ends, so no server listens there
        // and the connection fails.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        pointAt(closed);
        Observable call = ApiClient.getInstance().getApiService()
                .loginByPassword(json("{\"accountNo\":\"13800000000\",\"passwords\":\"123456\",\"imei\":\"d\"}"));
        Throwable t = null;
        try {
            call.compose(RxUtils.responseTransformer()).blockingFirst();
        } catch (RuntimeException e) {
            t = e.getCause(); // blockingFirst wraps the checked ResponseThrowable
        }
        assertTrue(String.valueOf(t), t instanceof ResponseThrowable);
        // The connection failure is reported as ERROR_NETWORK, which is 1002, together with a
        // toast saying the server connection failed.
        assertEquals(ResponseThrowable.ERROR_NETWORK, ((ResponseThrowable) t).code);
        assertEquals("服务器：连接失败", ShadowToast.getTextOfLatestToast());
        // getInstance() keeps returning one shared client.
        assertSame(ApiClient.getInstance(), ApiClient.getInstance());
    }
}
