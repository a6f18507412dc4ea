/*
 * Drives the in-app web screen from two entry points and checks the address it loads and the title
 * it shows. The first test stores a base address on the stub server, reaches the sign-in screen
 * from the splash screen and follows the user-agreement link. The second routes straight to the
 * screen with an empty title and feeds it the page's own title through the web client.
 */
package com.norrinex.module_consultation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.module_login.activity.LoginActivity;
import com.norrinex.module_login.activity.SplashActivity;
import com.norrinex.net.param.ToWebParam;
import com.norrinex.patient2qbj.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import c.c.k.storage.SpUtils;

/** The in-app web page: the address its caller gives, under the caller's title or the page's own. */
public class WebPageTest extends ConsultTest {

    @Test
    public void userAgreementFromTheSignInScreenOpensTheServersH5Page() throws Exception {
        useServer();
        // The base points at the stub server's port, so the expected address can be built from it
        // below.
        String h5 = "http://127.0.0.1:" + server.port() + "/patientH5/#/";
        SpUtils.putString(RuntimeEnvironment.getApplication(), "h5_action_ip", h5);
        tap(Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.tv_time));
        LoginActivity login = nextScreen(LoginActivity.class);
        tap(login.findViewById(R.id.tv_user_agreement));
        WebTaskActivity page = nextScreen(WebTaskActivity.class);
        assertEquals("用户协议", text(page, R.id.toolbar_title));
        // The loaded address is the stored base plus the agreement path, with a token parameter
        // left empty because this test never signs in.
        assertEquals(h5 + "introduce?id=yhxy&token=", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aPageOpenedWithoutTitleShowsItsOwn() {
        ARouter.getInstance().build("/consultation/WebTaskActivity")
                .withSerializable("ToWebParam", new ToWebParam("", "http://127.0.0.1/news/1")).navigation();
        WebTaskActivity page = nextScreen(WebTaskActivity.class);
        WebView web = page.findViewById(R.id.webview);
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "门诊时间调整通知");
        waitSeconds(0);
        assertEquals("门诊时间调整通知", text(page, R.id.toolbar_title));
    }
}
