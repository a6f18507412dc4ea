package stubserver;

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
