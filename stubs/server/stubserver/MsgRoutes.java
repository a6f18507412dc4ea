package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The message tab's endpoints (MsgRepository: MsgApi, ChatApi, NoticeApi), beside StubServer's
 * notice endpoints (patientApp/notice/*), which the notice lists share: the area's patient and
 * notices (seed-msg.json "msgUsers", "msgNotices") join the server's users and notices tables. The
 * chat list, the waiting room, and the inquiry forms a consultation notice asks the patient to
 * fill in.
 */
final class MsgRoutes {

    private MsgRoutes() {
    }

    static void register(StubServer s) {
        join(s, "msgUsers", "users");
        join(s, "msgNotices", "notices");
        // the doctors the user has chatted with, the latest first pageSize of them
        s.route(true, "patientApp/msg/getDoctorChatList", r -> first(mine(s, "doctorChats", r), r.num("pageSize", 20)));
        // the user's consultations waiting to start
        s.route(true, "patientApp/chat/getWarteDoctorChatList", r -> mine(s, "waitingChats", r));
        s.route(true, "patientApp/msg/getConsultationTabDetail", r -> template(s, r));
        s.route(true, "patientApp/msg/addInquiryTemplate", r -> answer(s, r));
    }

    /** The area's seed rows of a table the server already has join that table. */
    static void join(StubServer s, String from, String to) {
        JsonArray rows = s.table(to);
        for (JsonElement e : s.table(from)) {
            rows.add(e);
        }
        s.db.remove(from);
    }

    /** The rows of the signed-in user (the token's; the chat list's caller sends a fixed appUserId). */
    static List<JsonObject> mine(StubServer s, String table, StubServer.Req r) {
        String user = StubServer.s(r.user, "appUserId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table(table)) {
            if (user.equals(StubServer.s(e.getAsJsonObject(), "appUserId"))) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    static List<JsonObject> first(List<JsonObject> rows, int n) {
        return rows.subList(0, Math.max(0, Math.min(n, rows.size())));
    }

    static JsonObject template(StubServer s, StubServer.Req r) {
        StubServer.need(r, "templateId", "问诊表ID");
        JsonObject t = (JsonObject) StubServer.one(s.where("inquiryTemplates", r, "templateId"), "问诊表");
        JsonObject out = new JsonObject();
        out.add("itemList", t.get("itemList").deepCopy());
        return out;
    }

    /** A filled form: every row answered, for a template that exists, for a card. */
    static Object answer(StubServer s, StubServer.Req r) {
        String card = StubServer.need(r, "cardNumber", "就诊卡号");
        StubServer.one(s.where("inquiryTemplates", r, "templateId"), "问诊表");
        JsonArray rows = r.params.has("detList") && r.params.get("detList").isJsonArray()
                ? r.params.getAsJsonArray("detList") : new JsonArray();
        if (rows.size() == 0) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "问诊表内容不能为空");
        }
        for (JsonElement e : rows) {
            String value = StubServer.s(e.getAsJsonObject(), "templateValue");
            if (value == null || value.trim().isEmpty()) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "请填写" + StubServer.s(e.getAsJsonObject(), "templateTitle"));
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", s.nextId++);
        a.add("appUserId", r.user.get("appUserId"));
        a.addProperty("cardNumber", card);
        a.addProperty("templateId", r.str("templateId"));
        a.add("detList", rows.deepCopy());
        s.table("inquiryAnswers").add(a);
        return null;
    }
}
