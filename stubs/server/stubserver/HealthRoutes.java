package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The health tab's endpoints of the hospital backend's stand-in (HealthService, AppService of
 * app.net.api): health plans and the plans a card has joined, health assessments and TCM tests
 * and the ones a card has done, a card's health file (read and saved), prescriptions and their
 * drugs, lab and exam reports, online consultations and offline visits. Data: seed-health.json.
 */
final class HealthRoutes {

    private HealthRoutes() {
    }

    static void register(StubServer s) {
        s.route(true, "patientApp/health/getHealthPlanPage", r -> StubServer.page(plans(s, r, null), r));
        s.route(true, "patientApp/health/getHealthPlanList", r -> StubServer.page(planList(s, r), r));
        s.route(true, "patientApp/health/getHealthTests", r -> StubServer.page(tests(s, r, false), r));
        s.route(true, "patientApp/health/getUserHealthTests", r -> StubServer.page(tests(s, r, true), r));
        s.route(true, "patientApp/health/getHealthInfo", r -> healthInfo(s, r));
        s.route(true, "patientApp/health/submitHealthInfo", r -> saveHealthInfo(s, r));
        s.route(true, "patientApp/health/getDrugList", r -> prescriptions(s, r));
        s.route(true, "patientApp/health/getDrugDetails", r -> {
            StubServer.need(r, "orderid", "处方号");
            return s.where("prescriptionDrugs", r, "orderid=orderId");
        });
        s.route(true, "patientApp/health/getLabTestList", r -> ofOwnPatient(s, r, "labTests"));
        s.route(true, "patientApp/health/getExamList", r -> ofOwnPatient(s, r, "examReports"));
        s.route(true, "patientApp/health/getConsultList", r -> {
            ownCard(s, r, "cardNumber", StubServer.need(r, "cardNumber", "就诊卡号"));
            return s.where("consults", r, "cardNumber", "orderType");
        });
        s.route(true, "patientApp/health/getOfflineClinicRecords", r -> ofOwnPatient(s, r, "outpatientVisits"));
        s.route(true, "patientApp/health/getOfflineTreatmentRecords", r -> ofOwnPatient(s, r, "inpatientStays"));
    }

    /** The signed-in user's card whose field has the value; another user's card or none fails. */
    static JsonObject ownCard(StubServer s, StubServer.Req r, String field, String value) {
        for (JsonElement e : s.table("medicalCards")) {
            JsonObject c = e.getAsJsonObject();
            if (value.equals(StubServer.s(c, field)) && StubServer.s(c, "appUserId").equals(StubServer.s(r.user, "appUserId"))) {
                return c;
            }
        }
        throw new StubServer.Fail(StubServer.BAD_REQUEST, "就诊卡不存在");
    }

    /** A card's state in a plan: 0 not joined, 1 ongoing, 2 ended. */
    static int planStatus(StubServer s, String cardNumber, String planId) {
        for (JsonElement e : s.table("userPlans")) {
            JsonObject u = e.getAsJsonObject();
            if (planId.equals(StubServer.s(u, "healthPlanId")) && cardNumber != null && cardNumber.equals(StubServer.s(u, "cardNumber"))) {
                return u.get("status").getAsInt();
            }
        }
        return 0;
    }

    /** Plans (of a code, when given) with the card's state in each as status and userPlanStatus. */
    static List<JsonObject> plans(StubServer s, StubServer.Req r, String code) {
        List<JsonObject> rows = new ArrayList<>();
        String card = r.str("cardNumber");
        for (JsonElement e : s.table("healthPlans")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            if (code != null && !code.equals(StubServer.s(p, "healthTestCode"))) {
                continue;
            }
            int status = planStatus(s, card, StubServer.s(p, "healthPlanId"));
            p.addProperty("status", status);
            p.addProperty("userPlanStatus", status);
            rows.add(p);
        }
        return rows;
    }

    /** With healthTestCode: the plans of that code; without: the plans the card has joined (in a userPlanStatus, if given). */
    static List<JsonObject> planList(StubServer s, StubServer.Req r) {
        String code = r.str("healthTestCode");
        if (code != null && !code.isEmpty()) {
            return plans(s, r, code);
        }
        String wanted = r.str("userPlanStatus") != null ? r.str("userPlanStatus") : r.str("userPlanStatus ");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : plans(s, r, null)) {
            int status = p.get("status").getAsInt();
            if (status != 0 && (wanted == null || wanted.isEmpty() || wanted.equals(String.valueOf(status)))) {
                rows.add(p);
            }
        }
        return rows;
    }

    /** Tests of the category named in title and of healthTestType; done: only those the card has done. */
    static List<JsonObject> tests(StubServer s, StubServer.Req r, boolean done) {
        String card = r.str("cardNumber");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : s.where("healthTests", r, "title=category", "healthTestType")) {
            if (done && card != null && !card.isEmpty() && !doneBy(s, card, StubServer.s(t, "healthTestId"))) {
                continue;
            }
            rows.add(t);
        }
        return rows;
    }

    static boolean doneBy(StubServer s, String cardNumber, String testId) {
        for (JsonElement e : s.table("userHealthTests")) {
            JsonObject u = e.getAsJsonObject();
            if (cardNumber.equals(StubServer.s(u, "cardNumber")) && testId.equals(StubServer.s(u, "healthTestId"))) {
                return true;
            }
        }
        return false;
    }

    static JsonObject storedInfo(StubServer s, String cardNumber) {
        return s.byField("healthInfos", "cardNumber", cardNumber);
    }

    /** A card's health file: the card's person with what was last saved for the card. */
    static Object healthInfo(StubServer s, StubServer.Req r) {
        JsonObject card = ownCard(s, r, "visitCardId", StubServer.need(r, "patientId", "就诊卡ID"));
        JsonObject info = new JsonObject();
        JsonObject stored = storedInfo(s, StubServer.s(card, "cardNumber"));
        if (stored != null) {
            for (java.util.Map.Entry<String, JsonElement> e : stored.entrySet()) {
                info.add(e.getKey(), e.getValue());
            }
        }
        for (String k : new String[]{"cardNumber", "realName", "gender", "age", "idNo", "organizationId"}) {
            info.add(k, card.get(k));
        }
        return info;
    }

    /** Saves the health file of one of the user's cards; height and weight must be numbers. */
    static Object saveHealthInfo(StubServer s, StubServer.Req r) {
        String cardNumber = StubServer.need(r, "cardNumber", "就诊卡号");
        ownCard(s, r, "cardNumber", cardNumber);
        for (String k : new String[]{"height", "weight", "waistCircumference"}) {
            String v = r.str(k);
            if (v != null && !v.isEmpty() && !v.matches("\\d+(\\.\\d+)?")) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "身高、体重、腰围须为数字");
            }
        }
        JsonObject stored = storedInfo(s, cardNumber);
        if (stored == null) {
            stored = new JsonObject();
            stored.addProperty("cardNumber", cardNumber);
            s.table("healthInfos").add(stored);
        }
        for (String k : new String[]{"height", "weight", "waistCircumference", "bodyFat", "blood", "marriage", "ehnic",
                "medicalHistory", "pastHistory", "allergySource", "surgicalHistory", "familyHistory"}) {
            if (r.params.has(k)) {
                stored.add(k, r.params.get(k));
            }
        }
        return null;
    }

    /** typeParam 1: the prescriptions of a patient; 2: those of one visit (clinicNo). */
    static Object prescriptions(StubServer s, StubServer.Req r) {
        if ("2".equals(r.str("typeParam"))) {
            StubServer.need(r, "clinicNo", "就诊号");
            return ownRows(s, r, s.where("prescriptions", r, "clinicNo"));
        }
        StubServer.need(r, "patientID", "患者ID");
        return ownRows(s, r, s.where("prescriptions", r, "patientID"));
    }

    static Object ofOwnPatient(StubServer s, StubServer.Req r, String table) {
        StubServer.need(r, "patientID", "患者ID");
        return ownRows(s, r, s.where(table, r, "patientID"));
    }

    /** The rows whose patient is one of the signed-in user's cards. */
    static List<JsonObject> ownRows(StubServer s, StubServer.Req r, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject card = s.byField("medicalCards", "patientId", StubServer.s(row, "patientID"));
            if (card != null && StubServer.s(card, "appUserId").equals(StubServer.s(r.user, "appUserId"))) {
                out.add(row);
            }
        }
        return out;
    }
}
