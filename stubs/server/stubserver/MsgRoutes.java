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
 * chat list and the waiting room (computed from the consultation orders), and the inquiry forms a
 * consultation notice asks the patient to fill in.
 */
final class MsgRoutes {

    private MsgRoutes() {
    }

    static void register(StubServer s) {
        join(s, "msgUsers", "users");
        join(s, "msgNotices", "notices");
        // the doctors the user has chatted with, the latest first pageSize of them
        s.route(true, "patientApp/msg/getDoctorChatList", r -> first(chats(s, r), r.num("pageSize", 20)));
        // the user's consultations waiting to start
        s.route(true, "patientApp/chat/getWarteDoctorChatList", r -> waiting(s, r));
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

    /**
     * The doctors of the user's paid consultation and inquiry orders (ConsultationRoutes' table),
     * one chat a doctor: the doctor, the kind of the latest order with them, and the last message
     * the two exchanged in the IM (consultMessages); the latest message first.
     */
    static List<JsonObject> chats(StubServer s, StubServer.Req r) {
        String me = "H" + StubServer.s(r.user, "appUserId");
        List<JsonObject> orders = mine(s, "consultOrders", r);
        orders.sort((a, b) -> StubServer.s(b, "orderTime").compareTo(StubServer.s(a, "orderTime")));
        java.util.Map<String, JsonObject> chats = new java.util.LinkedHashMap<>();
        java.util.Map<String, String> last = new java.util.HashMap<>();
        for (JsonObject o : orders) {
            JsonObject d = ConsultationRoutes.doctorOf(s, o);
            String doctor = "D" + StubServer.s(o, "doctorId");
            if (ConsultationRoutes.num(o, "payStatus") != 1 || d.size() == 0 || chats.containsKey(doctor)) {
                continue;
            }
            JsonObject c = new JsonObject();
            for (String k : new String[]{"doctorId", "orderId", "orderType", "interrogationType"}) {
                c.add(k, o.get(k));
            }
            c.add("doctorName", d.get("realName"));
            c.add("doctorImage", d.get("avatarImageUrl"));
            c.add("deptName", d.get("deptName"));
            c.addProperty("unreadMessageCount", 0);
            last.put(doctor, "");
            for (JsonObject m : s.table2("consultMessages")) {
                String from = StubServer.s(m, "fromUserId"), to = StubServer.s(m, "targetId"), at = StubServer.s(m, "dateTime");
                if ((me.equals(from) && doctor.equals(to) || doctor.equals(from) && me.equals(to)) && at.compareTo(last.get(doctor)) > 0) {
                    last.put(doctor, at);
                    c.add("content", m.get("content"));
                    c.addProperty("timeLastMsg", at.substring(5, 16));
                }
            }
            chats.put(doctor, c);
        }
        List<String> doctors = new ArrayList<>(chats.keySet());
        doctors.sort((a, b) -> last.get(b).compareTo(last.get(a)));
        List<JsonObject> out = new ArrayList<>();
        for (String doctor : doctors) {
            out.add(chats.get(doctor));
        }
        return out;
    }

    /**
     * The user's paid consultations waiting to start (the doctor to accept, or accepted and not
     * begun; ConsultationRoutes' table), with their doctor and patient (WarteDoctorChat).
     */
    static List<JsonObject> waiting(StubServer s, StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : mine(s, "consultOrders", r)) {
            int st = ConsultationRoutes.num(o, "interrogationStatus");
            if (ConsultationRoutes.num(o, "payStatus") != 1 || (st != 5 && st != 2)) {
                continue;
            }
            JsonObject w = o.deepCopy(), d = ConsultationRoutes.doctorOf(s, o), c = ConsultationRoutes.card(s, o);
            for (String k : new String[]{"deptName", "jobTitleName", "organizationName"}) {
                w.add(k, d.get(k));
            }
            w.add("doctorName", d.get("realName"));
            w.add("doctorImage", d.get("avatarImageUrl"));
            for (String k : new String[]{"realName", "gender", "age"}) {
                w.add(k, c.get(k));
            }
            w.addProperty("systemTimeStr", ConsultationRoutes.TIME.format(new java.util.Date()));
            out.add(w);
        }
        return out;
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
