package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The reports area's endpoints of the hospital backend's stand-in: a patient's lab tests (检验) and
 * exams (检查), of all visits or of one outpatient visit (clinicNo) or inpatient stay (intNo, the
 * stays of PayRoutes), a lab test's or exam's details (also those of the health file's reports);
 * outpatient records of a patient (in a date range) or of one visit, an outpatient visit's case
 * history; and the application for the report/medical-record copying service (the ID card photos
 * of one of the user's cards), which is stored. Only the signed-in user's own patients are
 * answered. Data: seed-reports.json.
 */
final class ReportRoutes {

    private ReportRoutes() {
    }

    static void register(StubServer s) {
        s.route(true, "patientApp/patientArchives/getLabTestMasterList", r -> reports(s, r, "reportLabTests"));
        s.route(true, "patientApp/patientArchives/getExamMasterList", r -> reports(s, r, "reportExams"));
        s.route(true, "patientApp/patientArchives/getLabTestMasterDet", r -> {
            ownReport(s, r, StubServer.need(r, "testId", "检验单号"), "reportLabTests", "testId", "labTests", "testId");
            return s.where("labTestItems", r, "testId");
        });
        s.route(true, "patientApp/patientArchives/getExamMasterDet", r -> {
            ownReport(s, r, StubServer.need(r, "examId", "检查单号"), "reportExams", "testId", "examReports", "examId");
            return StubServer.one(s.where("examDetails", r, "examId"), "检查报告");
        });
        s.route(true, "patientApp/hospital/getOutpatientRecords", r -> records(s, r, "outpatientRecords", "clinicNo", "visitTime"));
        // patientApp/hospital/getInpatientRecords: PayRoutes.stays serves the stays (with their amounts)
        s.route(true, "patientApp/hospital/getOfflineCaseHistory", r -> {
            String clinicNo = StubServer.need(r, "clinicNo", "门诊号");
            for (JsonObject c : own(s, r, s.table2("caseHistories"))) {
                if (clinicNo.equals(StubServer.s(c, "clinicNo"))
                        && (r.str("patientID") == null || r.str("patientID").isEmpty() || r.str("patientID").equals(StubServer.s(c, "patientID")))) {
                    return c;
                }
            }
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "暂无门诊病历");
        });
        s.route(true, "patientApp/patientArchives/bindMedicalCard", r -> apply(s, r));
    }

    /** The rows whose patient is one of the signed-in user's cards. */
    static List<JsonObject> own(StubServer s, StubServer.Req r, List<JsonObject> rows) {
        return HealthRoutes.ownRows(s, r, rows);
    }

    /**
     * A patient's reports, newest first: typeParam 1 all of them, 2 those of the outpatient visit
     * clinicNo, 3 those of the inpatient stay intNo.
     */
    static List<JsonObject> reports(StubServer s, StubServer.Req r, String table) {
        MainRoutes.ownPatient(s, r, StubServer.need(r, "patientID", "就诊人"));
        String type = r.str("typeParam");
        List<JsonObject> rows;
        if ("2".equals(type)) {
            StubServer.need(r, "clinicNo", "门诊号");
            rows = s.where(table, r, "patientID", "clinicNo");
        } else if ("3".equals(type)) {
            StubServer.need(r, "intNo", "住院号");
            rows = s.where(table, r, "patientID", "intNo");
        } else {
            rows = s.where(table, r, "patientID");
        }
        return newestFirst(rows, "resultTimeStr");
    }

    /**
     * A report of one of the user's patients, by its id in one of the tables (table, id field
     * pairs: these lists' and the health file's); another's or none fails.
     */
    static JsonObject ownReport(StubServer s, StubServer.Req r, String id, String... tablesAndFields) {
        for (int i = 0; i < tablesAndFields.length; i += 2) {
            for (JsonObject row : own(s, r, s.table2(tablesAndFields[i]))) {
                if (id.equals(StubServer.s(row, tablesAndFields[i + 1]))) {
                    return row;
                }
            }
        }
        throw new StubServer.Fail(StubServer.BAD_REQUEST, "报告不存在");
    }

    /**
     * typeParam 1: a patient's records whose date (the day of the time field) lies in
     * startDate..endDate when given, newest first; 2: the record of one visit number (field).
     */
    static List<JsonObject> records(StubServer s, StubServer.Req r, String table, String field, String time) {
        if (r.num("typeParam", 1) == 2) {
            String no = StubServer.need(r, field, "就诊号");
            List<JsonObject> one = new ArrayList<>();
            for (JsonObject row : own(s, r, s.table2(table))) {
                if (no.equals(StubServer.s(row, field))) {
                    one.add(row);
                }
            }
            if (one.isEmpty()) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "就诊记录不存在");
            }
            return one;
        }
        MainRoutes.ownPatient(s, r, StubServer.need(r, "patientID", "就诊人"));
        String from = r.str("startDate");
        String to = r.str("endDate");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : s.where(table, r, "patientID")) {
            String day = StubServer.s(row, time);
            day = day == null || day.length() < 10 ? "" : day.substring(0, 10);
            if ((from == null || from.isEmpty() || day.compareTo(from) >= 0) && (to == null || to.isEmpty() || day.compareTo(to) <= 0)) {
                rows.add(row);
            }
        }
        return newestFirst(rows, time);
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows, String time) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort((a, b) -> String.valueOf(StubServer.s(b, time)).compareTo(String.valueOf(StubServer.s(a, time))));
        return out;
    }

    /**
     * The copying service's application: one of the user's cards (cardNumber) with the ID card's
     * portrait side, national-emblem side and a hand-held photo as data URLs; the application is
     * stored, waiting for review.
     */
    static Object apply(StubServer s, StubServer.Req r) {
        JsonObject card = HealthRoutes.ownCard(s, r, "cardNumber", StubServer.need(r, "cardNumber", "就诊卡号"));
        String[][] photos = {{"identityHeadImg", "身份证人像面"}, {"identityBackImg", "身份证国徽面"}, {"identityAllImg", "手持身份证照"}};
        JsonObject application = new JsonObject();
        application.addProperty("applicationId", "SA" + s.nextId++);
        application.add("appUserId", r.user.get("appUserId"));
        application.addProperty("cardNumber", StubServer.s(card, "cardNumber"));
        application.addProperty("patientId", StubServer.s(card, "patientId"));
        application.addProperty("realName", StubServer.s(card, "realName"));
        for (String[] photo : photos) {
            String image = StubServer.need(r, photo[0], photo[1]);
            if (!image.matches("data:image/[a-z]+;base64,[A-Za-z0-9+/=\\s]+")) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, photo[1] + "不是图片");
            }
            application.addProperty(photo[0], image);
        }
        application.addProperty("status", 0);
        s.table("serviceApplications").add(application);
        return null;
    }
}
