package stubserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The mine area's endpoints (UserApi, OrderApi, DictApi, RemoteRepository, AddressRepository)
 * beside StubServer's account and medical-card ones: the mine tab's counts, computed from the
 * signed-in user's rows of seed-mine.json's tables and the medical cards.
 */
final class MineRoutes {

    private MineRoutes() {
    }

    static void register(StubServer s) {
        // the mine tab: patients (medical cards), collections and followed doctors of the user
        s.route(true, "patientApp/attention/getMyStatistics", r -> statistics(s, r));
        // profile changes: nickname, avatar, WeChat unbinding (businessType 6), and the new phone
        // number (businessType 3) once the current one was verified by SMS and the new one's code
        // is right
        s.route(true, "patientApp/user/updateUserInfoById", r -> updateUser(s, r));
    }

    static Object updateUser(StubServer s, StubServer.Req r) {
        JsonObject u = r.user;
        int type = r.num("businessType", 0);
        if (type == 3) {
            String mobile = StubServer.need(r, "mobile", "手机号");
            if (!mobile.matches("1\\d{10}")) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "手机号格式不正确");
            }
            JsonObject other = s.byField("users", "mobile", mobile);
            if (other != null && other != u) {
                throw new StubServer.Fail(StubServer.EXISTS_OR_UNBOUND, "该手机号已被使用");
            }
            if (!s.verifiedForReset.contains(StubServer.s(u, "mobile"))) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "请先验证原手机号");
            }
            s.checkCode(mobile, r.str("verificationCode"));
            s.verifiedForReset.remove(StubServer.s(u, "mobile"));
            u.addProperty("mobile", mobile);
            return null;
        }
        if (type == 6) {
            u.addProperty("unionId", "");
            u.add("wechatOpenId", com.google.gson.JsonNull.INSTANCE);
        }
        String nick = r.str("nickName");
        if (nick != null) {
            if (nick.trim().isEmpty()) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "昵称不能为空");
            }
            u.addProperty("nickName", nick.trim());
        }
        String avatar = r.str("avatarImg");
        if (avatar != null && !avatar.isEmpty()) {
            u.addProperty("avatarImg", avatar);
            u.addProperty("avatarImgUrl", avatar);
        }
        return null;
    }

    static Map<String, Object> statistics(StubServer s, StubServer.Req r) {
        Map<String, Object> out = new HashMap<>();
        out.put("visitCount", String.valueOf(MsgRoutes.mine(s, "medicalCards", r).size()));
        out.put("collectionCount", String.valueOf(MsgRoutes.mine(s, "collections", r).size()));
        out.put("attentionCount", String.valueOf(MsgRoutes.mine(s, "attentions", r).size()));
        out.put("orderCount", String.valueOf(MsgRoutes.mine(s, "orders", r).size()));
        return out;
    }
}
