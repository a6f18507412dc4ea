package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The payments area's endpoints of the hospital backend's stand-in: an outpatient cost's items
 * (grouped by doctor and cost type, with their sums), the price list of drugs and charge items,
 * inpatient stays with their deposit, costs and balance, the daily cost lists and their items,
 * settlements, deposit recharges through WeChat Pay and their records, inpatient orders and the
 * stay's medical records. Amounts are summed from the items; a recharge is an order in the
 * "payments" table that counts once WeChat has reported it paid (WeChatPayApp.pay).
 * Data: seed-pay.json.
 */
final class PayRoutes {

    private PayRoutes() {
    }

    static void register(StubServer s) {
        s.route(true, "patientApp/patientArchives/getCostPatientDet", r -> costItems(s, r));
        s.route(true, "patientApp/pricePublicity/getPricePublicity", r -> prices(s, r));
        s.route(true, "patientApp/hospital/getInpatientRecords", r -> stays(s, r));
        s.route(true, "patientApp/patientArchives/getIptDayCostPatientList", r -> dayCosts(s, r));
        s.route(true, "patientApp/patientArchives/getIptCostPatientDet", r -> stayItems(s, r));
        s.route(true, "patientApp/patientArchives/getIntpatientSettlement", r -> settlement(s, r));
        s.route(true, "patientApp/patientArchives/payInpatientBill", r -> recharge(s, r));
        s.route(true, "patientApp/patientArchives/getRecordStatus", r -> MainRoutes.payStatus(s, orderNo(r)));
        s.route(true, "patientApp/patientArchives/getInPayList", r -> rechargeRecords(s, ownStay(s, r, r.str("intNo"))));
        s.route(true, "patientApp/patientArchives/getInOrderInfoList", r -> orders(s, r));
        s.route(true, "patientApp/patientArchives/getInPatientEmrList", r -> emrs(s, r, false));
        s.route(true, "patientApp/patientArchives/getInPatientEmrDet", r -> emrs(s, r, true).get(0));
    }

    static String money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal amount(JsonObject row, String key) {
        String v = StubServer.s(row, key);
        return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    /** The getRecordStatus query names the order "patientQRInfo". */
    static StubServer.Req orderNo(StubServer.Req r) {
        r.params.addProperty("orderNo", r.str("patientQRInfo"));
        return r;
    }

    /**
     * Items grouped by doctor, then by cost type: each group carries its items and the sum of
     * their totals. The list keys name the item lists (outpatient and inpatient beans differ).
     */
    static List<Map<String, Object>> grouped(List<JsonObject> items, String typesKey, String itemsKey) {
        Map<String, Map<String, List<JsonObject>>> byDoctor = new LinkedHashMap<>();
        for (JsonObject i : items) {
            byDoctor.computeIfAbsent(StubServer.s(i, "doctorName"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(StubServer.s(i, "typeName"), k -> new ArrayList<>()).add(i);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<JsonObject>>> d : byDoctor.entrySet()) {
            BigDecimal doctorSum = BigDecimal.ZERO;
            List<Map<String, Object>> types = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> t : d.getValue().entrySet()) {
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonObject i : t.getValue()) {
                    sum = sum.add(amount(i, "totalAmount"));
                }
                Map<String, Object> type = new LinkedHashMap<>();
                type.put("typeName", t.getKey());
                type.put("totalAmount", money(sum));
                type.put(itemsKey, t.getValue());
                types.add(type);
                doctorSum = doctorSum.add(sum);
            }
            Map<String, Object> doctor = new LinkedHashMap<>();
            doctor.put("doctorName", d.getKey());
            doctor.put("totalAmount", money(doctorSum));
            doctor.put(typesKey, types);
            out.add(doctor);
        }
        return out;
    }

    /** An outpatient cost's items: the cost named by "chargeId", or the costs of a clinic number. */
    static Object costItems(StubServer s, StubServer.Req r) {
        String patient = StubServer.need(r, "patientID", "就诊人");
        MainRoutes.ownPatient(s, r, patient);
        String charge = r.str("chargeId");
        String clinicNo = r.str("clinicNo");
        List<String> charges = new ArrayList<>();
        for (JsonObject e : s.table2("expenses")) {
            if (patient.equals(StubServer.s(e, "patientId")) && (charge != null ? charge.equals(StubServer.s(e, "chargeId"))
                    : clinicNo != null && clinicNo.equals(StubServer.s(e, "clinicNo")))) {
                charges.add(StubServer.s(e, "chargeId"));
            }
        }
        if (charges.isEmpty()) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "费用不存在");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject i : s.table2("expenseItems")) {
            if (charges.contains(StubServer.s(i, "chargeId"))) {
                items.add(i);
            }
        }
        return grouped(items, "costPatientItemList", "drugDetList");
    }

    /** The price list: drugs (publicityType 1) or charge items (2) whose name holds "keyWord", paged. */
    static Object prices(StubServer s, StubServer.Req r) {
        String type = StubServer.need(r, "publicityType", "查询类型");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : s.table2("pricePublicity")) {
            if (type.equals(StubServer.s(p, "publicityType"))) {
                rows.add(p);
            }
        }
        return StubServer.page(StubServer.like(rows, r.str("keyWord"), "publicityName"), r);
    }

    /** A stay of the signed-in user's patients; another's, or none, fails. */
    static JsonObject ownStay(StubServer s, StubServer.Req r, String intNo) {
        JsonObject stay = s.byField("inpatientRecords", "intNo", intNo);
        if (stay == null) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "住院记录不存在");
        }
        MainRoutes.ownPatient(s, r, StubServer.s(stay, "patientID"));
        return stay;
    }

    /** The deposit payments of a stay: the seeded ones and the WeChat recharges reported paid, latest first. */
    static List<JsonObject> rechargeRecords(StubServer s, JsonObject stay) {
        String intNo = StubServer.s(stay, "intNo");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.table2("depositPayments")) {
            if (intNo.equals(StubServer.s(p, "intNo"))) {
                out.add(p);
            }
        }
        for (JsonObject p : s.table2("payments")) {
            if (intNo.equals(StubServer.s(p, "intNo")) && p.get("paid").getAsBoolean()) {
                out.add(p);
            }
        }
        out.sort((a, b) -> StubServer.s(b, "payTime").compareTo(StubServer.s(a, "payTime")));
        return out;
    }

    static List<JsonObject> stayItems(StubServer s, String intNo, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : s.table2("inpatientCosts")) {
            String day = StubServer.s(i, "billTime");
            if (intNo.equals(StubServer.s(i, "intNo")) && (from == null || from.isEmpty() || day.compareTo(from.substring(0, 10)) >= 0)
                    && (to == null || to.isEmpty() || day.compareTo(to.substring(0, 10)) <= 0)) {
                out.add(i);
            }
        }
        return out;
    }

    /** A stay as the screens read it: its costs so far, the deposit paid and the balance left. */
    static JsonObject withAmounts(StubServer s, JsonObject stay) {
        BigDecimal costs = BigDecimal.ZERO;
        for (JsonObject i : stayItems(s, StubServer.s(stay, "intNo"), null, null)) {
            costs = costs.add(amount(i, "totalAmount"));
        }
        BigDecimal deposit = BigDecimal.ZERO;
        for (JsonObject p : rechargeRecords(s, stay)) {
            deposit = deposit.add(amount(p, "amount"));
        }
        JsonObject out = stay.deepCopy();
        out.addProperty("totalAmount", money(costs));
        out.addProperty("deposit", money(deposit));
        out.addProperty("balance", money(deposit.subtract(costs)));
        return out;
    }

    /**
     * Inpatient stays: typeParam 1 a patient's stays admitted within startDate..endDate (either may
     * be absent), 2 the stay of an admission number, 3 the patient's stay in hospital now.
     */
    static List<JsonObject> stays(StubServer s, StubServer.Req r) {
        int type = r.num("typeParam", 1);
        String intNo = r.str("intNo");
        String patient = r.str("patientID");
        if (type == 2) {
            return java.util.Collections.singletonList(withAmounts(s, ownStay(s, r, StubServer.need(r, "intNo", "住院号"))));
        }
        MainRoutes.ownPatient(s, r, StubServer.need(r, "patientID", "就诊人"));
        String from = r.str("startDate");
        String to = r.str("endDate");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject stay : s.table2("inpatientRecords")) {
            String admitted = StubServer.s(stay, "admissionTime").substring(0, 10);
            if (!patient.equals(StubServer.s(stay, "patientID")) || (intNo != null && !intNo.equals(StubServer.s(stay, "intNo")))
                    || (type == 3 && !"1".equals(StubServer.s(stay, "inhospitalStatus")))
                    || (from != null && !from.isEmpty() && admitted.compareTo(from) < 0)
                    || (to != null && !to.isEmpty() && admitted.compareTo(to) > 0)) {
                continue;
            }
            out.add(withAmounts(s, stay));
        }
        return out;
    }

    /** A stay's daily cost list: one entry a billing day with the day's sum. */
    static List<Map<String, Object>> dayCosts(StubServer s, StubServer.Req r) {
        JsonObject stay = ownStay(s, r, StubServer.need(r, "intNo", "住院号"));
        Map<String, BigDecimal> byDay = new java.util.TreeMap<>();
        for (JsonObject i : stayItems(s, StubServer.s(stay, "intNo"), null, null)) {
            byDay.merge(StubServer.s(i, "billTime"), amount(i, "totalAmount"), BigDecimal::add);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> d : byDay.entrySet()) {
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("intNo", StubServer.s(stay, "intNo"));
            day.put("billTime", d.getKey());
            day.put("totalAmount", money(d.getValue()));
            for (String k : new String[]{"deptName", "doctorName", "admissionTime", "bedNumber"}) {
                day.put(k, StubServer.s(stay, k));
            }
            out.add(day);
        }
        return out;
    }

    /** A stay's cost items (of the days startDate..endDate when given), grouped by doctor and type. */
    static Object stayItems(StubServer s, StubServer.Req r) {
        JsonObject stay = ownStay(s, r, StubServer.need(r, "intNo", "住院号"));
        List<JsonObject> items = stayItems(s, StubServer.s(stay, "intNo"), r.str("startDate"), r.str("endDate"));
        return grouped(items, "costIptPatientItemList", "drugIptDetList");
    }

    /** A discharged stay's settlement; a stay not yet settled has none. */
    static Object settlement(StubServer s, StubServer.Req r) {
        JsonObject stay = withAmounts(s, ownStay(s, r, StubServer.need(r, "intNo", "住院号")));
        if (!"1".equals(StubServer.s(stay, "settlementStatus"))) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "该住院记录尚未结算");
        }
        JsonObject out = new JsonObject();
        out.addProperty("intNo", StubServer.s(stay, "intNo"));
        out.addProperty("intDeptName", StubServer.s(stay, "deptName"));
        out.addProperty("totalAmount", StubServer.s(stay, "totalAmount"));
        out.addProperty("settlementTime", StubServer.s(stay, "settlementTime"));
        out.addProperty("paymentModeCode", StubServer.s(stay, "paymentModeCode"));
        out.addProperty("settlementStatus", "1");
        return out;
    }

    /**
     * A deposit recharge of the patient's stay in hospital ("visitId"): a WeChat Pay order of
     * "totalAmount" yuan, unpaid until WeChat reports it paid.
     */
    static Object recharge(StubServer s, StubServer.Req r) {
        if (!StubServer.s(r.user, "appUserId").equals(r.str("appUserId"))) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "用户信息不符");
        }
        String patient = StubServer.need(r, "inpatientId", "就诊人");
        MainRoutes.ownPatient(s, r, patient);
        JsonObject stay = s.byField("inpatientRecords", "visitId", r.str("visitId"));
        if (stay == null || !patient.equals(StubServer.s(stay, "patientID")) || !"1".equals(StubServer.s(stay, "inhospitalStatus"))) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "该就诊人未在住院");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(StubServer.need(r, "totalAmount", "充值金额"));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "充值金额不正确");
        }
        if (amount.signum() <= 0) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "充值金额不正确");
        }
        String id = String.valueOf(s.nextId++);
        JsonObject pay = new JsonObject();
        pay.addProperty("orderId", "IP" + id);
        pay.addProperty("prepayId", "wx" + id);
        pay.addProperty("intNo", StubServer.s(stay, "intNo"));
        pay.addProperty("patientId", patient);
        pay.addProperty("amount", money(amount));
        pay.addProperty("payTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        pay.addProperty("chageSource", "微信");
        pay.addProperty("flowNo", "IP" + id);
        pay.addProperty("paid", false);
        s.table("payments").add(pay);
        return StubServer.payRequest("IP" + id, "wx" + id);
    }

    /** A stay's orders, one group a kind (long-term, temporary) with its orders. */
    static List<Map<String, Object>> orders(StubServer s, StubServer.Req r) {
        JsonObject stay = ownStay(s, r, StubServer.need(r, "intNo", "住院号"));
        Map<String, List<JsonObject>> byKind = new LinkedHashMap<>();
        for (JsonObject o : s.table2("inpatientOrders")) {
            if (StubServer.s(stay, "intNo").equals(StubServer.s(o, "intNo"))) {
                byKind.computeIfAbsent(StubServer.s(o, "repeatIndicator"), k -> new ArrayList<>()).add(o);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> k : byKind.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("repeatIndicator", k.getKey());
            group.put("patientID", StubServer.s(stay, "patientID"));
            group.put("orderNo", StubServer.s(k.getValue().get(0), "orderNo"));
            group.put("orderDetList", k.getValue());
            out.add(group);
        }
        return out;
    }

    /** A stay's medical records (the list without their text); with "emrId" that record with its text. */
    static List<JsonObject> emrs(StubServer s, StubServer.Req r, boolean one) {
        JsonObject stay = ownStay(s, r, StubServer.need(r, "intNo", "住院号"));
        String emr = one ? StubServer.need(r, "emrId", "病历") : null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : s.table2("inpatientEmrs")) {
            if (StubServer.s(stay, "intNo").equals(StubServer.s(e, "intNo")) && (emr == null || emr.equals(StubServer.s(e, "emrId")))) {
                JsonObject row = e.deepCopy();
                if (!one) {
                    row.remove("emrConcent");
                }
                out.add(row);
            }
        }
        if (one && out.isEmpty()) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "病历不存在");
        }
        return out;
    }
}
