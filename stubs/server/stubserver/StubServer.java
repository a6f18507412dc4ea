/*
 * Each request is routed by its path to a handler that runs under the server's lock and reads and
 * changes the in-memory tables, and every outcome, including a failure or an uncaught exception,
 * is written as the JSON envelope.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * Stands in for the hospital's patient-app backend (the server behind app.net.api.ApiClient and
 * its Retrofit interfaces, paths "patientApp/..."). In-memory state seeded from seed.json; every
 * answer is computed from the request: accounts, SMS codes and tokens, filtered and paged lists,
 * records created, changed and deleted.
 *
 * Envelope: {"code": 200, "msg": "...", "data": ...}; 200 is success, 401 a missing or unknown
 * "token" header on an endpoint that needs one. Parameters are read from the query string and
 * from a JSON body, merged.
 *
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubserver.StubServer -Dstub.port=8065
 * (the port is the first argument when run with plain java; -Dexec.args would also reach the
 * build's resource step, so the port goes in stub.port).
 */
public class StubServer {

    public static final int OK = 200;
    /** Account or WeChat not bound / phone already registered. */
    public static final int EXISTS_OR_UNBOUND = 101;
    /** Phone not registered; on SMS-code sign-in with a WeChat code: the phone is bound to another WeChat. */
    public static final int NOT_REGISTERED = 103;
    public static final int BAD_REQUEST = 400;
    public static final int UNAUTHORIZED = 401;

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final JsonObject db;
    final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Set<String> verifiedForReset = ConcurrentHashMap.newKeySet();
    final SecureRandom random = new SecureRandom();
    final Map<String, Function<Req, Object>> routes = new HashMap<>();
    final Set<String> open = new HashSet<>();
    HttpServer server;
    /** Each request as "METHOD /path[?query] token=<token header or null>", for tests. */
    public final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
    int nextId = 1000;

    /** One request: its path, merged parameters, and the signed-in user (or null). */
    public static class Req {
        public String path;
        public JsonObject params;
        public JsonObject user;

        public String str(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public int num(String key, int def) {
            String s = str(key);
            try {
                return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** An answer with a code other than 200. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public StubServer(JsonObject seed) {
        this.db = seed.deepCopy();
        routes();
    }

    /** seed.json, with the tables of each area's seed-*.json beside it added (rows of a table two files name are joined). */
    public static JsonObject loadSeed() throws IOException {
        Path p = Paths.get("stubs/server/seed.json");
        if (Files.exists(p)) {
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8)).getAsJsonObject();
            try (java.nio.file.DirectoryStream<Path> areas = Files.newDirectoryStream(p.getParent(), "seed-*.json")) {
                for (Path area : areas) {
                    JsonObject more = JsonParser.parseString(new String(Files.readAllBytes(area), StandardCharsets.UTF_8)).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : more.entrySet()) {
                        JsonElement had = seed.get(e.getKey());
                        if (had != null && had.isJsonArray() && e.getValue().isJsonArray()) {
                            had.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
                        } else {
                            seed.add(e.getKey(), e.getValue());
                        }
                    }
                }
            }
            return seed;
        }
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The SMS code last issued to a phone (what the patient would read on the phone). */
    public String issuedCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8065"));
        StubServer s = new StubServer(loadSeed()).start(port);
        System.out.println("stub server on http://127.0.0.1:" + s.port() + "/");
    }

    // ---------------------------------------------------------------- HTTP

    void handle(HttpExchange ex) throws IOException {
        JsonObject out = new JsonObject();
        try {
            Req req = new Req();
            req.path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            req.params = params(ex);
            Function<Req, Object> route = routes.get(req.path);
            if (route == null) {
                throw new Fail(404, "no such endpoint: " + req.path);
            }
            String token = ex.getRequestHeaders().getFirst("token");
            String query = ex.getRequestURI().getRawQuery();
            requests.add(ex.getRequestMethod() + " /" + req.path + (query == null ? "" : "?" + query) + " token=" + token);
            Integer uid = token == null ? null : tokens.get(token);
            req.user = uid == null ? null : byField("users", "appUserId", String.valueOf(uid));
            if (req.user == null && !open.contains(req.path)) {
                throw new Fail(UNAUTHORIZED, "登录已失效，请重新登录");
            }
            Object data;
            synchronized (this) {
                data = route.apply(req);
            }
            out.addProperty("code", OK);
            out.addProperty("msg", "成功");
            out.add("data", data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
        } catch (Fail f) {
            out.addProperty("code", f.code);
            out.addProperty("msg", f.getMessage());
            out.add("data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            out.addProperty("code", 500);
            out.addProperty("msg", "服务器错误: " + e);
            out.add("data", JsonNull.INSTANCE);
        }
        byte[] bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    JsonObject params(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) {
                    p.addProperty(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                }
            }
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
        }
        String body = buf.toString("UTF-8").trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                p.add(e.getKey(), e.getValue());
            }
        }
        // a body that is a JSON list (e.g. ids to remove) is kept whole under "body"
        if (body.startsWith("[")) {
            p.add("body", JsonParser.parseString(body));
        }
        return p;
    }

    // ---------------------------------------------------------------- data helpers

    JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The WeChat Pay request (PayReq's fields) that a prepay order answers the app with. */
    static JsonObject payRequest(String orderId, String prepayId) {
        JsonObject answer = new JsonObject();
        answer.addProperty("orderId", orderId);
        answer.addProperty("prepayId", prepayId);
        answer.addProperty("appId", "YOUR_WX_APP_ID");
        answer.addProperty("partnerId", "1900000109");
        answer.addProperty("packageValue", "Sign=WXPay");
        answer.addProperty("nonceStr", "n" + prepayId);
        answer.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        // Unlike WeChat Pay, where sign is a signature computed over the other fields with the
        // merchant's key, this sign is a fixed text built from the prepay id.
        answer.addProperty("sign", "stub-sign-" + prepayId);
        answer.addProperty("body", "");
        return answer;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    JsonObject byField(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            if (value != null && value.equals(s(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Rows whose fields equal each given (non-empty) request parameter named in keys. */
    List<JsonObject> where(String table, Req req, String... keys) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            boolean ok = true;
            for (String k : keys) {
                String[] pair = k.split("=");
                String want = req.str(pair[0]);
                String field = pair.length > 1 ? pair[1] : pair[0];
                if (want != null && !want.isEmpty() && !want.equals(s(row, field))) {
                    ok = false;
                }
            }
            if (ok) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Rows whose field contains the keyword parameter. */
    static List<JsonObject> like(List<JsonObject> rows, String keyword, String field) {
        if (keyword == null || keyword.isEmpty()) {
            return rows;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            String v = s(r, field);
            if (v != null && v.contains(keyword)) {
                out.add(r);
            }
        }
        return out;
    }

    /** A page as ResponsePageBean: {"totalCount", "dataList"}; pageNum from 1, everyPage/pageSize. */
    static Map<String, Object> page(List<JsonObject> rows, Req req) {
        int num = Math.max(1, req.num("pageNum", 1));
        int size = req.num("everyPage", req.num("pageSize", 20));
        int from = Math.min(rows.size(), (num - 1) * size);
        Map<String, Object> m = new HashMap<>();
        m.put("totalCount", rows.size());
        m.put("dataList", rows.subList(from, Math.min(rows.size(), from + size)));
        return m;
    }

    static Map<String, Object> dataList(List<?> rows) {
        Map<String, Object> m = new HashMap<>();
        m.put("dataList", rows);
        return m;
    }

    static String need(Req req, String key, String what) {
        String v = req.str(key);
        if (v == null || v.trim().isEmpty()) {
            throw new Fail(BAD_REQUEST, what + "不能为空");
        }
        return v;
    }

    // ---------------------------------------------------------------- accounts

    void checkCode(String mobile, String code) {
        String issued = smsCodes.get(mobile);
        if (issued == null || !issued.equals(code)) {
            throw new Fail(BAD_REQUEST, "验证码错误");
        }
        smsCodes.remove(mobile);
    }

    Map<String, Object> session(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("appUserId").getAsInt());
        Map<String, Object> m = new HashMap<>();
        for (String k : new String[]{"appUserId", "mobile", "realName", "organizationId", "avatarImgUrl"}) {
            m.put(k, s(user, k));
        }
        m.put("token", token);
        m.put("rongToken", "rong-" + s(user, "appUserId"));
        return m;
    }

    Object issueCode(Req req) {
        String mobile = need(req, "mobile", "手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail(BAD_REQUEST, "手机号格式不正确");
        }
        int type = req.num("businessType", 0);
        boolean registered = byField("users", "mobile", mobile) != null;
        if (type == 1 && registered) {
            throw new Fail(EXISTS_OR_UNBOUND, "该手机号已注册");
        }
        if (type == 2 && !registered) {
            throw new Fail(NOT_REGISTERED, "该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[stub sms] " + mobile + " <- " + code);
        return null;
    }

    Object register(Req req) {
        String mobile = need(req, "mobile", "手机号");
        String password = need(req, "passwords", "密码");
        if (byField("users", "mobile", mobile) != null) {
            throw new Fail(EXISTS_OR_UNBOUND, "该手机号已注册");
        }
        if (req.num("businessType", 2) == 1) {
            // step one of registration: the phone and its code are checked, nothing is created
            String issued = smsCodes.get(mobile);
            if (issued == null || !issued.equals(req.str("verificationCode"))) {
                throw new Fail(BAD_REQUEST, "验证码错误");
            }
            return null;
        }
        checkCode(mobile, req.str("verificationCode"));
        JsonObject u = new JsonObject();
        u.addProperty("appUserId", nextId++);
        u.addProperty("mobile", mobile);
        u.addProperty("passwords", password);
        u.addProperty("realName", req.str("realName"));
        u.addProperty("idNo", req.str("idNo"));
        u.addProperty("organizationId", s(db.getAsJsonObject("hospital"), "organizationId"));
        u.addProperty("avatarImgUrl", "");
        u.add("wechatOpenId", JsonNull.INSTANCE);
        table("users").add(u);
        return null;
    }

    Object loginByPassword(Req req) {
        String account = need(req, "accountNo", "账号");
        String password = need(req, "passwords", "密码");
        JsonObject u = byField("users", "mobile", account);
        if (u == null) {
            throw new Fail(NOT_REGISTERED, "账号不存在");
        }
        if (!password.equals(s(u, "passwords"))) {
            throw new Fail(BAD_REQUEST, "账号或密码错误");
        }
        return session(u);
    }

    /** SMS-code sign-in; with a WeChat auth code ("code") it also binds that WeChat to the account. */
    Object loginBySmsCode(Req req) {
        String mobile = need(req, "mobile", "手机号");
        JsonObject u = byField("users", "mobile", mobile);
        if (u == null) {
            throw new Fail(BAD_REQUEST, "该手机号未注册");
        }
        String wx = req.str("code");
        String bound = s(u, "wechatOpenId");
        if (wx != null && !wx.isEmpty() && bound != null && !bound.equals(openId(wx)) && req.num("type", 1) != 2) {
            // the phone is bound to another WeChat: type 2 replaces that binding
            throw new Fail(NOT_REGISTERED, "该手机号已绑定过微信");
        }
        checkCode(mobile, req.str("verificationCode"));
        if (wx != null && !wx.isEmpty()) {
            u.addProperty("wechatOpenId", openId(wx));
        }
        return session(u);
    }

    /** The stand-in for WeChat's code-to-openid exchange: one auth code names one WeChat user. */
    static String openId(String authCode) {
        // Unlike WeChat, where an auth code can be exchanged once and expires within minutes, the
        // same code here gives the same openid on every call and never expires.
        return "wx-" + authCode;
    }

    Object loginByWeChat(Req req) {
        String code = need(req, "code", "微信授权码");
        JsonObject u = byField("users", "wechatOpenId", openId(code));
        if (u == null) {
            throw new Fail(EXISTS_OR_UNBOUND, "该微信未绑定手机号");
        }
        return session(u);
    }

    /** Checks the identity for a password reset: phone (+ ID number if given) and the SMS code. */
    Object checkIdentity(Req req) {
        String mobile = need(req, "mobile", "手机号");
        if (req.str("verificationCode") == null) {
            return issueCode(req);
        }
        JsonObject u = byField("users", "mobile", mobile);
        if (u == null) {
            throw new Fail(NOT_REGISTERED, "该手机号未注册");
        }
        String idNo = req.str("idNo");
        if (idNo != null && !idNo.isEmpty() && s(u, "idNo") != null && !idNo.equalsIgnoreCase(s(u, "idNo"))) {
            throw new Fail(BAD_REQUEST, "身份证号与账号不符");
        }
        checkCode(mobile, req.str("verificationCode"));
        verifiedForReset.add(mobile);
        return null;
    }

    Object resetPassword(Req req) {
        String mobile = need(req, "mobile", "手机号");
        String password = need(req, "passwords", "新密码");
        String check = req.str("checkPasswords");
        if (check != null && !check.equals(password)) {
            throw new Fail(BAD_REQUEST, "两次输入的密码不一致");
        }
        JsonObject u = byField("users", "mobile", mobile);
        if (u == null) {
            throw new Fail(NOT_REGISTERED, "该手机号未注册");
        }
        if (!verifiedForReset.remove(mobile)) {
            throw new Fail(BAD_REQUEST, "请先完成短信验证");
        }
        u.addProperty("passwords", password);
        return null;
    }

    Object logout(Req req) {
        tokens.values().removeIf(id -> id == req.user.get("appUserId").getAsInt());
        return null;
    }

    Object user(Req req) {
        JsonObject u = req.user.deepCopy();
        u.remove("passwords");
        return u;
    }

    // ---------------------------------------------------------------- main screen

    Object appVersion(Req req) {
        JsonObject v = db.getAsJsonObject("appVersion").deepCopy();
        String mine = req.str("versionNumber");
        v.addProperty("isNew", mine == null || compareVersions(s(v, "versionNumber"), mine) > 0 ? "1" : "0");
        return v;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    List<JsonObject> myNotices(Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : where("notices", req, "type", "reminder")) {
            if (s(n, "appUserId").equals(s(req.user, "appUserId"))) {
                rows.add(n);
            }
        }
        return rows;
    }

    Object unreadNotices(Req req) {
        Map<Integer, Integer> counts = new java.util.TreeMap<>();
        for (JsonObject n : myNotices(req)) {
            int type = n.get("type").getAsInt();
            // 院内预约 (type 1) lists the in-hospital notices (reminder 2); guidance ones (reminder 1) are the home tab's
            if (type == 1 && !"2".equals(s(n, "reminder"))) {
                continue;
            }
            counts.merge(type, n.get("isRead").getAsInt() == 0 ? 1 : 0, Integer::sum);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
            Map<String, Object> m = new HashMap<>();
            m.put("type", e.getKey());
            m.put("count", e.getValue());
            out.add(m);
        }
        return out;
    }

    Object markRead(Req req) {
        String id = need(req, "id", "通知ID");
        for (JsonObject n : myNotices(req)) {
            if (id.equals(s(n, "id"))) {
                n.addProperty("isRead", req.num("isRead", 1));
                return null;
            }
        }
        throw new Fail(BAD_REQUEST, "通知不存在");
    }

    // ---------------------------------------------------------------- home tab lists

    Object orgInfoLevels(Req req) {
        JsonObject h = db.getAsJsonObject("hospital");
        Map<String, Object> org = new HashMap<>();
        org.put("organizationId", s(h, "organizationId"));
        org.put("organizationName", s(h, "organizationName"));
        org.put("departList", deptTree(s(h, "organizationId")));
        List<Object> out = new ArrayList<>();
        String kw = req.str("keyWord");
        if (kw == null || kw.isEmpty() || s(h, "organizationName").contains(kw)) {
            out.add(org);
        }
        return out;
    }

    List<Map<String, Object>> deptTree(String organizationId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : table("departments")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("parentId").getAsInt() != 0 || (organizationId != null && !organizationId.equals(s(d, "organizationId")))) {
                continue;
            }
            Map<String, Object> m = gson.fromJson(d, Map.class);
            m.put("deptId", d.get("deptId").getAsInt());
            List<JsonObject> subs = new ArrayList<>();
            for (JsonElement c : table("departments")) {
                if (c.getAsJsonObject().get("parentId").getAsInt() == d.get("deptId").getAsInt()) {
                    subs.add(c.getAsJsonObject());
                }
            }
            m.put("subDeptList", subs);
            out.add(m);
        }
        return out;
    }

    Object medicalCards(Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : where("medicalCards", req, "idNo")) {
            if (s(c, "appUserId").equals(s(req.user, "appUserId"))) {
                rows.add(c);
            }
        }
        return rows;
    }

    /** A new card of the user as the request has it, with its relation's name (jtgxCode) as the jtgx dictionary names it. */
    Object addMedicalCard(Req req) {
        JsonObject c = req.params.deepCopy();
        need(req, "realName", "姓名");
        need(req, "idNo", "身份证号");
        c.addProperty("jtgxName", MineRoutes.dictName(this, "jtgx", req.str("jtgxCode")));
        c.addProperty("visitCardId", "c" + nextId);
        c.addProperty("patientId", "P" + nextId);
        c.addProperty("cardNumber", String.format("%010d", nextId++));
        c.add("appUserId", req.user.get("appUserId"));
        table("medicalCards").add(c);
        return c;
    }

    Object deleteMedicalCard(Req req) {
        String id = need(req, "visitCardId", "就诊卡ID");
        JsonArray cards = table("medicalCards");
        for (int i = 0; i < cards.size(); i++) {
            JsonObject c = cards.get(i).getAsJsonObject();
            if (id.equals(s(c, "visitCardId")) && s(c, "appUserId").equals(s(req.user, "appUserId"))) {
                cards.remove(i);
                return null;
            }
        }
        throw new Fail(BAD_REQUEST, "就诊卡不存在");
    }

    Object illnessesByDept(Req req) {
        Map<String, Map<String, Object>> byDept = new java.util.LinkedHashMap<>();
        for (JsonObject i : like(where("illnesses", req, "deptId"), req.str("keyWord"), "diseaseName")) {
            Map<String, Object> g = byDept.computeIfAbsent(s(i, "deptId"), k -> new HashMap<>());
            g.put("id", s(i, "deptId"));
            g.put("deptName", s(i, "deptName"));
            ((List<JsonObject>) g.computeIfAbsent("diseaseInfoList", k -> new ArrayList<JsonObject>())).add(i);
        }
        return new ArrayList<>(byDept.values());
    }

    static Object one(List<JsonObject> rows, String what) {
        if (rows.isEmpty()) {
            throw new Fail(BAD_REQUEST, what + "不存在");
        }
        return rows.get(0);
    }

    void route(boolean needsToken, String path, Function<Req, Object> f) {
        routes.put(path, f);
        if (!needsToken) {
            open.add(path);
        }
    }

    void routes() {
        // accounts (LoginRepository, app.login): open
        route(false, "patientApp/user/sendVerificationCode", this::issueCode);
        route(false, "patientApp/user/updatePasswordCheckIdentity", this::checkIdentity);
        route(false, "patientApp/user/register", this::register);
        route(false, "patientApp/user/login", this::loginByPassword);
        route(false, "patientApp/user/loginByCode", this::loginBySmsCode);
        route(false, "patientApp/user/bindWechatForLogin", this::loginBySmsCode);
        route(false, "patientApp/user/loginByThirdParty", this::loginByWeChat);
        route(false, "patientApp/user/resetPassword", this::resetPassword);
        route(false, "patientApp/user/forgetPassword", this::resetPassword);
        route(false, "patientApp/appVersion/getAppVersion", this::appVersion);
        // signed in
        route(true, "patientApp/user/getAppConfig", r -> {
            Map<String, Object> m = new HashMap<>();
            m.put("organizationId", s(db.getAsJsonObject("hospital"), "organizationId"));
            return m;
        });
        route(true, "patientApp/user/logout", this::logout);
        route(true, "patientApp/user/getUserInfoById", this::user);
        route(true, "patientApp/user/getMyInfo", this::user);
        route(true, "patientApp/user/getUserVisitCardList", this::medicalCards);
        route(true, "patientApp/notice/getUnreadNotices", this::unreadNotices);
        route(true, "patientApp/notice/getAppNotices", r -> {
            List<JsonObject> rows = myNotices(r);
            rows.sort((a, b) -> s(b, "createTime").compareTo(s(a, "createTime")));
            return page(rows, r);
        });
        route(true, "patientApp/notice/markNoticeRead", this::markRead);
        route(true, "patientApp/common/getOrgInfoLevels", this::orgInfoLevels);
        route(true, "patientApp/common/getDepartmentDropDown", r -> deptTree(r.str("deptCode")));
        route(true, "patientApp/diseaseInfo/getDeptTypeList", this::illnessesByDept);
        route(true, "patientApp/diseaseInfo/getDiseaseInfo", r -> one(where("illnesses", r, "id"), "疾病"));
        route(true, "patientApp/inquiry/getDoctorInfo", r -> one(where("doctors", r, "doctorId"), "医生"));
        // the department screens send the department's id as deptCode
        route(true, "patientApp/hospital/getDepartmentInfo", r -> one(where("departments", r, "deptCode=deptId").isEmpty()
                ? where("departments", r, "deptCode=deptNumber") : where("departments", r, "deptCode=deptId"), "科室"));
        HealthRoutes.register(this);
        MsgRoutes.register(this);
        ConsultationRoutes.register(this);
        MineRoutes.register(this);
        MainRoutes.register(this);
        HomeRoutes.register(this);
        PayRoutes.register(this);
        ReportRoutes.register(this);
    }

    List<JsonObject> table2(String name) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(name)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }
}
