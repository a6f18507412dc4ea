package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Online consultation's endpoints (ConsultationRepository: ConsultationApi, CommonApi,
 * ScheduleApi; HistoryMessageRepository): the departments and job titles of the doctor list, the
 * doctors with their services, evaluations and followers, and the consultation orders. Seed:
 * seed-consultation.json ("consult*" tables); the departments and medical cards are the server's.
 * The app's hard-coded organization id "1" means the hospital of the seed.
 */
final class ConsultationRoutes {

    private ConsultationRoutes() {
    }

    static void register(StubServer s) {
        // doctor list filters
        s.route(true, "patientApp/inquiry/getDeptsByHospital", r -> clinicalDepts(s));
        s.route(true, "patientApp/inquiry/getAllDepts", r -> clinicalDepts(s));
        s.route(true, "patientApp/inquiry/getJobTitles", r -> s.table2("consultJobTitles"));
        // doctors
        s.route(true, "patientApp/inquiry/getDoctorList", r -> doctorList(s, r));
        s.route(true, "patientApp/inquiry/getDoctorItemInfo", r -> withServices(s, doctor(s, r.str("id")), 0));
        s.route(true, "patientApp/inquiry/getInterrogationList", r -> services(doctor(s, r.str("pageIndex")), r.num("memberId", 0)));
        s.route(true, "patientApp/inquiry/getDoctorEvaluations", r -> StubServer.page(s.where("consultEvaluations", r, "doctorId"), r));
        // following a doctor (by the doctor's app user id)
        s.route(true, "patientApp/inquiry/getDoctorAttentionMessage", r -> attention(s, r, r.str("doctorId"), false));
        s.route(true, "patientApp/attention/addAttention", r -> follow(s, r, 0));
        s.route(true, "patientApp/attention/cancelAttention", r -> follow(s, r, 1));
    }

    /** The departments patients consult in: those under a top-level department. */
    static List<JsonObject> clinicalDepts(StubServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : s.table2("departments")) {
            if (d.get("parentId").getAsInt() != 0) {
                out.add(d);
            }
        }
        return out;
    }

    static JsonObject doctor(StubServer s, String doctorId) {
        JsonObject d = s.byField("consultDoctors", "doctorId", doctorId);
        if (d == null) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "医生不存在");
        }
        return d;
    }

    /** The doctor's services of one order type (2 consultation, 1 inquiry), as InterrogationListBean. */
    static JsonArray services(JsonObject doctor, int orderType) {
        JsonArray out = new JsonArray();
        for (JsonElement e : doctor.getAsJsonArray("services")) {
            if (e.getAsJsonObject().get("orderType").getAsInt() == orderType) {
                out.add(e);
            }
        }
        return out;
    }

    /** The doctor as DoctorItemInfoBean, its interrogationList the services of the order type (0: all). */
    static JsonObject withServices(StubServer s, JsonObject doctor, int orderType) {
        JsonObject d = doctor.deepCopy();
        d.add("interrogationList", orderType == 0 ? doctor.getAsJsonArray("services") : services(doctor, orderType));
        d.remove("services");
        return d;
    }

    /**
     * The doctors offering the query type's services (2 consultation, 1 inquiry), in the chosen
     * departments (deptIds) and job title, whose name contains the keyword.
     */
    static List<JsonObject> doctorList(StubServer s, StubServer.Req r) {
        List<Integer> deptIds = new ArrayList<>();
        if (r.params.has("deptIds") && r.params.get("deptIds").isJsonArray()) {
            for (JsonElement e : r.params.getAsJsonArray("deptIds")) {
                deptIds.add(e.getAsInt());
            }
        }
        int type = r.num("queryType", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : StubServer.like(s.where("consultDoctors", r, "jobTitleId"), r.str("keyWord"), "realName")) {
            if (!deptIds.isEmpty() && !deptIds.contains(d.get("deptId").getAsInt())) {
                continue;
            }
            if (type != 0 && services(d, type).size() == 0) {
                continue;
            }
            out.add(withServices(s, d, type));
        }
        return out;
    }

    static JsonObject attention(StubServer s, StubServer.Req r, String doctorUserId, boolean create) {
        String me = StubServer.s(r.user, "appUserId");
        for (JsonObject a : s.table2("consultAttentions")) {
            if (me.equals(StubServer.s(a, "appUserId")) && doctorUserId.equals(StubServer.s(a, "attentionUserId"))) {
                return a;
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("attentionId", "a" + s.nextId++);
        a.addProperty("appUserId", me);
        a.addProperty("attentionUserId", doctorUserId);
        a.addProperty("isConcel", 1);
        if (create) {
            s.table("consultAttentions").add(a);
        }
        return a;
    }

    /** Follows (isConcel 0) or unfollows (1) the doctor; unfollowing one not followed is refused. */
    static Object follow(StubServer s, StubServer.Req r, int isConcel) {
        String doctorUserId = StubServer.need(r, "attentionUserId", "关注对象");
        if (s.byField("consultDoctors", "appUserId", doctorUserId) == null) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "医生不存在");
        }
        JsonObject a = attention(s, r, doctorUserId, true);
        if (isConcel == 1 && a.get("isConcel").getAsInt() == 1) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "尚未关注该医生");
        }
        a.addProperty("isConcel", isConcel);
        return null;
    }
}
