package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The stub server's own rules that the sign-in jobs rest on (plain HTTP, no app code). */
public class StubServerRulesTest {

    private static final String PHONE = "13800000000";
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer(StubServer.loadSeed()).start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject post(String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        try (OutputStream os = c.getOutputStream()) {
            os.write(json.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(buf);
        }
        return JsonParser.parseString(buf.toString("UTF-8")).getAsJsonObject();
    }

    private int code(JsonObject r) {
        return r.get("code").getAsInt();
    }

    private JsonObject login(String phone, String password) throws Exception {
        return post("patientApp/user/login?accountNo=" + phone + "&passwords=" + password, null, "");
    }

    @Test
    public void passwordSignInChecksThePassword() throws Exception {
        assertEquals(400, code(login(PHONE, "654321")));
        assertEquals(103, code(login("13900000009", "123456")));
        JsonObject ok = login(PHONE, "123456");
        assertEquals(200, code(ok));
        String token = ok.getAsJsonObject("data").get("token").getAsString();
        assertEquals(401, code(post("patientApp/user/getAppConfig", null, "{}")));
        assertEquals(401, code(post("patientApp/user/getAppConfig", "forged", "{}")));
        assertEquals(200, code(post("patientApp/user/getAppConfig", token, "{}")));
    }

    @Test
    public void smsSignInAcceptsOnlyTheIssuedCode() throws Exception {
        assertEquals(200, code(post("patientApp/user/sendVerificationCode?businessType=3&mobile=" + PHONE, null, "")));
        String issued = server.issuedCode(PHONE);
        String wrong = issued.equals("000000") ? "111111" : "000000";
        assertEquals(400, code(post("patientApp/user/loginByCode", null, "{\"mobile\":\"" + PHONE + "\",\"verificationCode\":\"" + wrong + "\"}")));
        assertEquals(200, code(post("patientApp/user/loginByCode", null, "{\"mobile\":\"" + PHONE + "\",\"verificationCode\":\"" + issued + "\"}")));
        // a code is used once
        assertEquals(400, code(post("patientApp/user/loginByCode", null, "{\"mobile\":\"" + PHONE + "\",\"verificationCode\":\"" + issued + "\"}")));
    }

    @Test
    public void registerThenSignIn() throws Exception {
        String phone = "13911112222";
        assertEquals(101, code(post("patientApp/user/sendVerificationCode?businessType=1&mobile=" + PHONE, null, "")));
        assertEquals(200, code(post("patientApp/user/sendVerificationCode?businessType=1&mobile=" + phone, null, "")));
        String body = "{\"businessType\":%d,\"mobile\":\"" + phone + "\",\"passwords\":\"abc123\",\"verificationCode\":\"%s\"}";
        assertEquals(400, code(post("patientApp/user/register", null, String.format(body, 1, "x"))));
        // step one checks the phone and its code; the account is made in step two
        assertEquals(200, code(post("patientApp/user/register", null, String.format(body, 1, server.issuedCode(phone)))));
        assertEquals(103, code(login(phone, "abc123")));
        assertEquals(200, code(post("patientApp/user/register", null, String.format(body, 2, server.issuedCode(phone)))));
        assertEquals(200, code(login(phone, "abc123")));
    }

    @Test
    public void resetPasswordAfterTheCodeCheckThenSignIn() throws Exception {
        String reset = "{\"mobile\":\"" + PHONE + "\",\"passwords\":\"n3w-pass\",\"checkPasswords\":\"n3w-pass\"}";
        assertEquals(400, code(post("patientApp/user/resetPassword", null, reset)));
        assertEquals(200, code(post("patientApp/user/sendVerificationCode?businessType=2&mobile=" + PHONE, null, "")));
        assertEquals(200, code(post("patientApp/user/updatePasswordCheckIdentity", null,
                "{\"businessType\":2,\"mobile\":\"" + PHONE + "\",\"verificationCode\":\"" + server.issuedCode(PHONE) + "\"}")));
        assertEquals(400, code(post("patientApp/user/resetPassword", null, reset.replace("\"checkPasswords\":\"n3w-pass\"", "\"checkPasswords\":\"other\""))));
        assertEquals(200, code(post("patientApp/user/resetPassword", null, reset)));
        assertEquals(400, code(login(PHONE, "123456")));
        assertEquals(200, code(login(PHONE, "n3w-pass")));
    }

    @Test
    public void weChatCodeBindsThroughSmsSignInThenSignsIn() throws Exception {
        assertEquals(101, code(post("patientApp/user/loginByThirdParty?imei=d&code=wx-auth-1&thirdPartyType=1", null, "")));
        post("patientApp/user/sendVerificationCode?businessType=4&mobile=" + PHONE, null, "");
        assertEquals(200, code(post("patientApp/user/loginByCode", null,
                "{\"businessType\":4,\"mobile\":\"" + PHONE + "\",\"code\":\"wx-auth-1\",\"verificationCode\":\"" + server.issuedCode(PHONE) + "\"}")));
        JsonObject r = post("patientApp/user/loginByThirdParty?imei=d&code=wx-auth-1&thirdPartyType=1", null, "");
        assertEquals(200, code(r));
        assertEquals(PHONE, r.getAsJsonObject("data").get("mobile").getAsString());
    }

    @Test
    public void noticesArePerUserPagedAndMarkedRead() throws Exception {
        String token = login(PHONE, "123456").getAsJsonObject("data").get("token").getAsString();
        JsonObject page = post("patientApp/notice/getAppNotices", token, "{\"pageNum\":2,\"everyPage\":2}").getAsJsonObject("data");
        int total = page.get("totalCount").getAsInt();
        assertEquals(Math.min(2, total - 2), page.getAsJsonArray("dataList").size());
        int unread = post("patientApp/notice/getUnreadNotices", token, "{}").getAsJsonArray("data").get(0).getAsJsonObject().get("count").getAsInt();
        assertEquals(200, code(post("patientApp/notice/markNoticeRead", token, "{\"id\":1,\"isRead\":1}")));
        assertEquals(unread - 1, post("patientApp/notice/getUnreadNotices", token, "{}").getAsJsonArray("data").get(0).getAsJsonObject().get("count").getAsInt());
        assertNotNull(post("patientApp/appVersion/getAppVersion", null, "{\"mobileType\":1,\"versionNumber\":\"1.0\"}").getAsJsonObject("data"));
    }
}
