package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The home tab's remaining endpoints of the hospital backend's stand-in: the guidance notices
 * (seed "homeNotices" join the server's notices table) and the lab and exam reports they name (a
 * report's result rows, an exam's findings; only of the signed-in user's own patients).
 * Data: seed-home.json.
 */
final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(StubServer s) {
        MsgRoutes.join(s, "homeNotices", "notices");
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
