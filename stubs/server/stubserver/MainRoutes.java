package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The main area's endpoints of the hospital backend's stand-in: the home tab (banners, topics and
 * their articles, the settings dictionary the home tab stores), the hospital's buildings and
 * floors, outpatient guides, department doctors, the triage station's queue, the waiting room
 * (the user's consultations waiting to start, as the message tab's), and the drug catalogue and
 * illness library under the keys the main screens send.
 * Data: seed-main.json (home banners, topics, articles, settings, buildings, guides, the triage queue).
 */
final class MainRoutes {

    private MainRoutes() {
    }

    static void register(StubServer s) {
        s.route(true, "patientApp/content/getMainTopBanners", r -> s.where("homeBanners", r, "organizationId"));
        s.route(true, "patientApp/content/getTopicList", r -> concat(s, "topics", "homeTopics"));
        s.route(true, "patientApp/newsManager/getNews", r -> StubServer.page(articles(s, r), r));
        s.route(true, "patientApp/dict/getCommonDict", r -> StubServer.dataList(dicts(s, r)));
        s.route(true, "patientApp/navigation/getFloorDeptList", r -> buildings(s, r));
        s.route(true, "patientApp/manual/getManualListByPage", r -> StubServer.dataList(s.where("manuals", r, "organizationId")));
        s.route(true, "patientApp/patientArchives/getTriageStations", r -> s.where("triageQueue", r, "hospitalCode=patientId"));
        s.route(true, "patientApp/common/getWarteDoctorChats", r -> MsgRoutes.waiting(s, r));
        s.route(true, "patientApp/content/getVolunteerDoctors", r -> volunteerDoctors(s, r));
        s.route(true, "patientApp/patientArchives/getCostPatientList", r -> costs(s, r));
        s.route(true, "patientApp/patientArchives/payOrder", r -> payOrder(s, r));
        s.route(true, "patientApp/patientArchives/getPayStatus", r -> payStatus(s, r));
        s.route(true, "patientApp/patientArchives/getOrderStatus", r -> null);
        s.route(true, "patientApp/diseaseInfo/getDrugTypeList", r -> drugTypes(s));
        s.route(true, "patientApp/diseaseInfo/getDrugList", r -> drugs(s, r));
        s.route(true, "patientApp/diseaseInfo/getDrugInfo", r -> StubServer.one(s.where("catalogueDrugs", r, "id"), "药品"));
        s.route(true, "patientApp/diseaseInfo/getDiseaseList", r -> StubServer.like(s.table2("illnesses"), r.str("diseaseName"), "diseaseName"));
    }

    static List<JsonObject> concat(StubServer s, String... tables) {
        List<JsonObject> rows = new ArrayList<>();
        for (String t : tables) {
            rows.addAll(s.table2(t));
        }
        return rows;
    }

    /**
     * The articles (the home topics' and the news) of the topic asked (its id as "id") and of the
     * author asked ("createUserId"), when asked; those whose keyword or title holds "keyWord".
     */
    static List<JsonObject> articles(StubServer s, StubServer.Req r) {
        List<JsonObject> rows = s.where("homeArticles", r, "id=topicId", "createUserId");
        rows.addAll(s.where("news", r, "id=topicId", "createUserId"));
        // the classroom's search box sends its text as keyWord: articles whose keyword or title holds it
        List<JsonObject> byWord = StubServer.like(rows, r.str("keyWord"), "keyWord");
        List<JsonObject> byTitle = StubServer.like(rows, r.str("keyWord"), "title");
        rows.removeIf(a -> !byWord.contains(a) && !byTitle.contains(a));
        return rows;
    }

    /** Dictionary entries of a type ("dictType", or "codeType" as the by-code query sends it) and code. */
    static List<JsonObject> dicts(StubServer s, StubServer.Req r) {
        String type = r.str("dictType") != null ? r.str("dictType") : r.str("codeType");
        String code = r.str("dictCode");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : concat(s, "dicts", "homeSettings")) {
            if ((type == null || type.equals(StubServer.s(d, "dictType"))) && (code == null || code.equals(StubServer.s(d, "dictCode")))) {
                JsonObject row = d.deepCopy();
                // the H5 pages' address is this server's own, e.g. "http://127.0.0.1:8065/h5/"
                String name = StubServer.s(row, "dictName");
                if (name != null && name.startsWith("{server}")) {
                    row.addProperty("dictName", "http://127.0.0.1:" + s.port() + name.substring("{server}".length()));
                }
                out.add(row);
            }
        }
        return out;
    }

    /** A hospital's buildings; a department name keeps the floors' positions that hold it. */
    static List<Map<String, Object>> buildings(StubServer s, StubServer.Req r) {
        String org = r.str("organizationId");
        String dept = r.str("deptName");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject b : s.table2("buildings")) {
            if (org != null && !org.equals(StubServer.s(b, "organizationId"))) {
                continue;
            }
            JsonObject copy = b.deepCopy();
            boolean any = dept == null || dept.isEmpty();
            for (JsonElement f : copy.getAsJsonArray("floorList")) {
                com.google.gson.JsonArray kept = new com.google.gson.JsonArray();
                for (JsonElement p : f.getAsJsonObject().getAsJsonArray("floorInfoList")) {
                    String name = StubServer.s(p.getAsJsonObject(), "positionName");
                    if (dept == null || dept.isEmpty() || (name != null && name.contains(dept))) {
                        kept.add(p);
                        any = true;
                    }
                }
                f.getAsJsonObject().add("floorInfoList", kept);
            }
            if (any) {
                out.add(s.gson.fromJson(copy, Map.class));
            }
        }
        return out;
    }

    /** The doctors of the given departments ("deptIds", numbers or department codes). */
    static List<JsonObject> volunteerDoctors(StubServer s, StubServer.Req r) {
        List<String> depts = new ArrayList<>();
        if (r.params.has("deptIds") && r.params.get("deptIds").isJsonArray()) {
            for (JsonElement e : r.params.getAsJsonArray("deptIds")) {
                depts.add(e.getAsString());
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : s.table2("doctors")) {
            if (depts.contains(StubServer.s(d, "deptId")) || depts.contains(StubServer.s(d, "deptNumber"))) {
                out.add(d);
            }
        }
        return out;
    }

    /** The drug types, each with its categories (drugInfoList). */
    static List<JsonObject> drugTypes(StubServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.table2("drugTypes")) {
            JsonObject type = t.deepCopy();
            com.google.gson.JsonArray categories = new com.google.gson.JsonArray();
            for (JsonObject c : s.table2("drugCategories")) {
                if (StubServer.s(t, "id").equals(StubServer.s(c, "typeId"))) {
                    categories.add(c);
                }
            }
            type.add("drugInfoList", categories);
            out.add(type);
        }
        return out;
    }

    /** The drugs of a category ("drugType") or whose name holds "drugName"; one of them is needed. */
    static List<JsonObject> drugs(StubServer s, StubServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        String type = r.str("drugType");
        if ((type == null || type.isEmpty()) && (r.str("drugName") == null || r.str("drugName").isEmpty())) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "请输入药品名称");
        }
        for (JsonObject d : s.table2("catalogueDrugs")) {
            if (type == null || type.isEmpty() || type.equals(StubServer.s(d, "typeId"))) {
                rows.add(d);
            }
        }
        return StubServer.like(rows, r.str("drugName"), "title");
    }

    /** The signed-in user's card of a patient; another user's patient fails. */
    static JsonObject ownPatient(StubServer s, StubServer.Req r, String patientId) {
        for (JsonObject c : s.table2("medicalCards")) {
            if (patientId != null && patientId.equals(StubServer.s(c, "patientId"))
                    && StubServer.s(c, "appUserId").equals(StubServer.s(r.user, "appUserId"))) {
                return c;
            }
        }
        throw new StubServer.Fail(StubServer.BAD_REQUEST, "就诊人不存在");
    }

    /**
     * A patient's outpatient costs: typeParam 4 the unpaid ones (costStart 2), 1 the paid ones,
     * 3 (self-service inquiry) and 5 (a nucleic-acid test's cost) both; a clinic number
     * ("clinicNo") and the visit days startDate..endDate narrow them when given.
     */
    static List<JsonObject> costs(StubServer s, StubServer.Req r) {
        String patient = StubServer.need(r, "patientID", "就诊人");
        ownPatient(s, r, patient);
        String type = r.str("typeParam");
        String state = "1".equals(type) ? "1" : "3".equals(type) || "5".equals(type) ? null : "2";
        String clinicNo = r.str("clinicNo");
        String from = r.str("startDate");
        String to = r.str("endDate");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : s.table2("expenses")) {
            String day = StubServer.s(e, "visitTime").substring(0, 10);
            if (patient.equals(StubServer.s(e, "patientId")) && (state == null || state.equals(StubServer.s(e, "costStart")))
                    && (clinicNo == null || clinicNo.isEmpty() || clinicNo.equals(StubServer.s(e, "clinicNo")))
                    && (from == null || from.isEmpty() || day.compareTo(from) >= 0) && (to == null || to.isEmpty() || day.compareTo(to) <= 0)) {
                out.add(e);
            }
        }
        return out;
    }

    /**
     * Creates the WeChat Pay order of an unpaid cost. The screen sends the clinic number as
     * payType, the patient as outPatientId and the amount as orderNo.
     */
    static Object payOrder(StubServer s, StubServer.Req r) {
        String clinicNo = StubServer.need(r, "payType", "门诊号");
        String patient = StubServer.need(r, "outPatientId", "就诊人");
        ownPatient(s, r, patient);
        JsonObject cost = null;
        for (JsonObject e : s.table2("expenses")) {
            if (clinicNo.equals(StubServer.s(e, "clinicNo")) && patient.equals(StubServer.s(e, "patientId"))) {
                cost = e;
            }
        }
        if (cost == null || !"2".equals(StubServer.s(cost, "costStart"))) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "该费用无需缴纳");
        }
        String id = String.valueOf(s.nextId++);
        JsonObject pay = new JsonObject();
        pay.addProperty("orderId", "PO" + id);
        pay.addProperty("prepayId", "wx" + id);
        pay.addProperty("clinicNo", clinicNo);
        pay.addProperty("patientId", patient);
        pay.addProperty("amount", StubServer.s(cost, "totalAmount"));
        pay.addProperty("paid", false);
        s.table("payments").add(pay);
        JsonObject answer = StubServer.payRequest("PO" + id, "wx" + id);
        answer.addProperty("zeroPay", 0);
        return answer;
    }

    /** A WeChat Pay order's state: answered only when WeChat has reported it paid. */
    static Object payStatus(StubServer s, StubServer.Req r) {
        String order = StubServer.need(r, "orderNo", "订单号");
        for (JsonObject p : s.table2("payments")) {
            if (order.equals(StubServer.s(p, "orderId"))) {
                if (p.get("paid").getAsBoolean()) {
                    return null;
                }
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "订单未支付");
            }
        }
        throw new StubServer.Fail(StubServer.BAD_REQUEST, "订单不存在");
    }
}
