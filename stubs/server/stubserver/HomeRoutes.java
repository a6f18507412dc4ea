package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab's remaining endpoints of the hospital backend's stand-in: a department's page (the
 * department screens send the department's id as "deptCode"), the guidance notices (seed
 * "homeNotices" join the server's notices table) and the lab and exam reports they name (a
 * report's result rows, an exam's findings; only of the signed-in user's own patients).
 * Data: seed-home.json.
 */
final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(StubServer s) {
        MsgRoutes.join(s, "homeNotices", "notices");
        s.route(true, "patientApp/hospital/getDepartmentInfo", r -> department(s, r));
        s.route(true, "patientApp/common/getLabTestDetail", r -> {
            ownReport(s, r, "labTests", "testId");
            return s.where("labTestItems", r, "testId");
        });
        s.route(true, "patientApp/common/getExamDetail", r -> {
            JsonObject exam = ownReport(s, r, "examReports", "examId").deepCopy();
            for (JsonObject d : s.where("examDetails", r, "examId")) {
                for (java.util.Map.Entry<String, JsonElement> e : d.entrySet()) {
                    exam.add(e.getKey(), e.getValue());
                }
            }
            return exam;
        });
    }

    /** The department whose id (or code) the request names as deptCode. */
    static Object department(StubServer s, StubServer.Req r) {
        String code = StubServer.need(r, "deptCode", "科室");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : s.table2("departments")) {
            if (code.equals(StubServer.s(d, "deptId")) || code.equals(StubServer.s(d, "deptNumber"))) {
                rows.add(d);
            }
        }
        return StubServer.one(rows, "科室");
    }

    /** A report of a patient whose card belongs to the signed-in user; any other fails. */
    static JsonObject ownReport(StubServer s, StubServer.Req r, String table, String key) {
        String id = StubServer.need(r, key, "报告");
        for (JsonObject report : s.table2(table)) {
            if (id.equals(StubServer.s(report, key))) {
                MainRoutes.ownPatient(s, r, StubServer.s(report, "patientID"));
                return report;
            }
        }
        throw new StubServer.Fail(StubServer.BAD_REQUEST, "报告不存在");
    }
}
