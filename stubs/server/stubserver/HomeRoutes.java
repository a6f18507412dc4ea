package stubserver;

/**
 * The home tab's remaining endpoints of the hospital backend's stand-in: the guidance notices
 * (seed "homeNotices" join the server's notices table), and the lab test's items and the exam's
 * details that the report pages they open ask for under the common API's paths, answered as the
 * reports area answers them (ReportRoutes, patientArchives/get...MasterDet: the same parameters,
 * the signed-in user's own patients only). Data: seed-home.json.
 */
final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(StubServer s) {
        MsgRoutes.join(s, "homeNotices", "notices");
        s.route(true, "patientApp/common/getLabTestDetail", r -> s.routes.get("patientApp/patientArchives/getLabTestMasterDet").apply(r));
        s.route(true, "patientApp/common/getExamDetail", r -> s.routes.get("patientApp/patientArchives/getExamMasterDet").apply(r));
    }
}
