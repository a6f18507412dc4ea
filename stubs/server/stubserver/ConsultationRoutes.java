package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Online consultation's endpoints (ConsultationRepository: ConsultationApi, CommonApi,
 * ScheduleApi; HistoryMessageRepository): the departments and job titles of the doctor list, the
 * doctors with their services, evaluations and followers, and the consultation orders. Seed:
 * seed-consultation.json (the doctors, the one table of them every area reads, and the "consult*"
 * tables); the departments and medical cards are the server's,
 * the follows the mine area's (attentions, which 我的关注 reads).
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
        // following a doctor (by the doctor's app user id): a row of the follows (attentions) the
        // mine area lists, isConcel 1 once unfollowed
        s.route(true, "patientApp/inquiry/getDoctorAttentionMessage", r -> attention(s, r, r.str("doctorId"), false));
        s.route(true, "patientApp/attention/addAttention", r -> follow(s, r, 0));
        s.route(true, "patientApp/attention/cancelAttention", r -> follow(s, r, 1));
        // the 14-year age limit's departments join the server's dictionaries
        for (JsonElement d : s.table("consultDicts")) {
            s.table("dicts").add(d);
        }
        s.db.remove("consultDicts");
        // booking: the user's open order with a doctor, the doctor's slots, the order
        s.route(true, "patientApp/inquiry/getRoomInfo", r -> openOrderWith(s, r, r.str("orderId")));
        s.route(true, "patientApp/inquiry/getDoctorSchedules", r -> schedules(s, r));
        s.route(true, "patientApp/inquiry/createPayOrder", r -> createOrder(s, r));
        s.route(true, "fileupload/uploader/uploadBase64Image", r -> upload(s, r));
        // paying: WeChat's prepay (a payment record WeChatPayApp pays, see paid), the order's pay
        // state, cancelling
        s.route(true, "patientApp/common/payOrder", r -> prepay(s, r));
        s.route(true, "patientApp/common/getOrganizationInfo", r -> paidOrFail(myOrder(s, r, r.str("id"))));
        s.route(true, "patientApp/common/getOrderStatus", r -> paidOrFail(myOrder(s, r, r.str("orderId"))));
        s.route(true, "patientApp/inquiry/updateOrderState", r -> updateState(s, r));
        s.route(true, "patientApp/schedule/lockSchedule", r -> cancel(s, r));
        s.route(true, "patientApp/schedule/getScheduleStatus", r -> cancel(s, r));
        // consultation records: the paid orders of a card, an order's details
        s.route(true, "patientApp/inquiry/getOnlineOrders", r -> records(s, r));
        s.route(true, "patientApp/common/getInternetInterrogationDetail", r -> detail(s, myOrder(s, r, StubServer.need(r, "orderId", "订单"))));
        // the chat: the doctor online (1) or not, an order's quick-consultation description (none
        // for a doctor's order), whether its time has begun (calls), the call bound to the order
        s.route(true, "patientApp/inquiry/getInquiryCount", r -> num(doctor(s, r.str("doctorId").replaceFirst("^D", "")), "online"));
        s.route(true, "patientApp/inquiry/getQuickDiseaseDetail", r -> quickDisease(s, myOrder(s, r, StubServer.need(r, "quickTypeId", "订单"))));
        s.route(true, "patientApp/inquiry/getOrderPayInfo", r -> begun(myOrder(s, r, StubServer.need(r, "orderId", "订单"))));
        // history messages: an order's chat between the patient and the doctor within its time
        s.route(true, "patientApp/inquiry/getHistoryMessages", r -> history(s, r));
        s.route(true, "patientApp/call/bindCallSession", r -> {
            myOrder(s, r, StubServer.need(r, "orderId", "订单")).addProperty("sessionId", StubServer.need(r, "sessionId", "通话"));
            return null;
        });
        // a call the doctor started: its order by the call's session (bound by the doctor's side)
        s.route(true, "patientApp/inquiry/getOrderBySession", r -> detail(s, bySession(s, r, StubServer.need(r, "sessionId", "通话"))));
        // the patient ends a consultation in progress from the chat (101: it has ended already);
        // a quick consultation's call token once it has begun
        s.route(true, "patientApp/inquiry/cancelOrder", r -> end(myOrder(s, r, StubServer.need(r, "orderId", "订单"))));
        s.route(true, "patientApp/inquiry/getVideoToken", r -> {
            String orderId = StubServer.need(r, "orderId", "订单");
            begun(myOrder(s, r, orderId));
            return "rtc-" + orderId;
        });
        // quick consultation (快速咨询): its services; its order has no doctor until one takes it
        s.route(true, "patientApp/inquiry/getQuickServices", r -> StubServer.page(s.where("consultQuickServices", r, "costState", "costCodeType"), r));
        // outpatient appointments (预约挂号): the doctors with slots on a day, a doctor's
        // departments and days, the order for a slot, the appointment's details
        s.route(true, "patientApp/inquiry/getDoctorsByDeptAndDate", r -> appointmentDoctors(s, r));
        s.route(true, "patientApp/inquiry/getAppointmentSchedules", r -> appointmentDepts(s, r));
        s.route(true, "patientApp/inquiry/getDoctorJzSchedules", r -> jzSchedules(s, r));
        s.route(true, "patientApp/inquiry/createScheduleOrder", r -> createAppointment(s, r));
        s.route(true, "patientApp/common/getOrderDetail", r -> appointment(myOrder(s, r, StubServer.need(r, "orderId", "订单"))));
    }

    /**
     * The order's chat messages (HistoryMessageBean) between the two users (either way) within the
     * consultation's time, oldest first; "暂无数据" when there are none.
     */
    static List<JsonObject> history(StubServer s, StubServer.Req r) {
        String orderId = StubServer.need(r, "orderId", "订单");
        String a = r.str("targetId"), b = r.str("fromUserId");
        String from = r.str("startTimeStr"), to = r.str("endTimeStr");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.table2("consultMessages")) {
            String f = str(m, "fromUserId"), t = str(m, "targetId"), at = str(m, "dateTime");
            boolean between = a == null || b == null || (a.equals(f) && b.equals(t)) || (a.equals(t) && b.equals(f));
            if (orderId.equals(str(m, "orderId")) && between && (from == null || at.compareTo(from) >= 0) && (to == null || at.compareTo(to) <= 0)) {
                out.add(m);
            }
        }
        if (out.isEmpty()) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "暂无数据");
        }
        out.sort((x, y) -> str(x, "dateTime").compareTo(str(y, "dateTime")));
        return out;
    }

    /** A picture sent as base64 (a symptom's): stored, under its path in the folder asked for. */
    static String upload(StubServer s, StubServer.Req r) {
        JsonObject file = new JsonObject();
        file.addProperty("path", "files/" + StubServer.need(r, "filePath", "路径") + "img" + s.nextId++ + ".png");
        file.addProperty("base64File", StubServer.need(r, "base64File", "图片"));
        s.table("files").add(file);
        return StubServer.s(file, "path");
    }

    /**
     * A quick consultation's description (QuickDiseaseBean): its patient and complaint, and the
     * doctor who took it (none yet: empty); none for a doctor's order.
     */
    static JsonObject quickDisease(StubServer s, JsonObject o) {
        if (num(o, "isParty") != 1) {
            return null;
        }
        JsonObject c = card(s, o), q = new JsonObject();
        for (String k : new String[]{"realName", "age", "gender"}) {
            q.add(k, c.get(k));
        }
        q.add("appUserId", o.get("appUserId"));
        q.add("symptomDescription", o.get("symptomDescription"));
        q.add("imgList", o.get("imgList"));
        q.addProperty("appointDoctorId", "-1".equals(str(o, "doctorId")) ? "" : str(o, "doctorId"));
        return q;
    }

    /** An order whose consultation is going on; refused before it begins or after it ends. */
    static Object begun(JsonObject order) {
        if (num(order, "interrogationStatus") != 3) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "未到咨询时间");
        }
        return null;
    }

    /** An order in progress gets its begin and expected end once: now, and now plus the service's length. */
    static void startIfInProgress(StubServer s, JsonObject o) {
        if (num(o, "interrogationStatus") == 3 && str(o, "expectEndTime") == null) {
            int minutes = 30;
            JsonArray services = doctorOf(s, o).getAsJsonArray("services");
            for (JsonElement e : services == null ? new JsonArray() : services) {
                JsonObject svc = e.getAsJsonObject();
                if (svc.get("service").getAsInt() == num(o, "interrogationType")) {
                    minutes = svc.get("length").getAsInt();
                }
            }
            long now = System.currentTimeMillis();
            o.addProperty("interrogationBeginTime", TIME.format(new Date(now)));
            o.addProperty("expectEndTime", TIME.format(new Date(now + minutes * 60000L)));
        }
    }

    static JsonObject card(StubServer s, JsonObject order) {
        JsonObject c = s.byField("medicalCards", "cardNumber", StubServer.s(order, "cardNumber"));
        return c == null ? new JsonObject() : c;
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    static int num(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }

    /**
     * The user's paid orders on a card (the records list, OrderOnlineBean), of one order type (0:
     * all) and service, the latest first.
     */
    static List<Map<String, Object>> records(StubServer s, StubServer.Req r) {
        int orderType = r.num("orderType", 0);
        int service = r.num("interrogationType", 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject o : s.table2("consultOrders")) {
            if (!StubServer.s(o, "appUserId").equals(StubServer.s(r.user, "appUserId")) || num(o, "payStatus") != 1
                    || (r.str("cardNumber") != null && !r.str("cardNumber").equals(str(o, "cardNumber")))
                    || (orderType != 0 && num(o, "orderType") != orderType)
                    || (service != 0 && num(o, "interrogationType") != service)) {
                continue;
            }
            JsonObject c = card(s, o);
            JsonObject d = doctorOf(s, o);
            Map<String, Object> m = new HashMap<>();
            m.put("orderId", str(o, "orderId"));
            m.put("orderType", num(o, "orderType"));
            m.put("interrogationType", num(o, "interrogationType"));
            m.put("interrogationStatus", num(o, "interrogationStatus"));
            m.put("paymentStatus", num(o, "payStatus"));
            m.put("doctorId", str(o, "doctorId"));
            m.put("doctorName", str(d, "realName"));
            m.put("doctorImage", str(d, "avatarImageUrl"));
            m.put("postName", str(d, "jobTitleName"));
            m.put("deptName", str(d, "deptName"));
            m.put("organizationName", str(d, "organizationName"));
            m.put("realName", str(c, "realName"));
            m.put("gender", String.valueOf(num(c, "gender")));
            m.put("age", num(c, "age"));
            m.put("cardNumber", str(o, "cardNumber"));
            m.put("symptomDescription", str(o, "symptomDescription"));
            m.put("diagnoseName", str(o, "diagnose"));
            m.put("orderTimeStr", str(o, "orderTime"));
            m.put("interrogationEndTime", str(o, "interrogationEndTime"));
            m.put("orderAmount", o.has("orderAmount") ? o.get("orderAmount").getAsDouble() : 0);
            out.add(m);
        }
        out.sort((a, b) -> String.valueOf(b.get("orderTimeStr")).compareTo(String.valueOf(a.get("orderTimeStr"))));
        return out;
    }

    /** An order's details (InternetInterrogationDetailBean): the patient, the doctor's part, the pictures. */
    static Map<String, Object> detail(StubServer s, JsonObject o) {
        startIfInProgress(s, o);
        JsonObject c = card(s, o);
        JsonObject d = doctorOf(s, o);
        Map<String, Object> in = new HashMap<>();
        in.put("doctorId", str(o, "doctorId"));
        in.put("doctorName", str(d, "realName"));
        in.put("doctorImage", str(d, "avatarImageUrl"));
        in.put("deptName", str(d, "deptName"));
        in.put("jobTitleName", str(d, "jobTitleName"));
        in.put("interrogationType", num(o, "interrogationType"));
        in.put("interrogationStatus", num(o, "interrogationStatus"));
        in.put("diagnose", str(o, "diagnose"));
        for (String k : new String[]{"isOrderPrescription", "isOrderTest", "isOrderExam"}) {
            in.put(k, num(o, k));
        }
        in.put("interrogationBeginTime", str(o, "interrogationBeginTime"));
        in.put("interrogationEndTime", str(o, "interrogationEndTime"));
        in.put("expectEndTime", str(o, "expectEndTime"));
        in.put("sessionId", str(o, "sessionId"));
        in.put("systemTimeStr", TIME.format(new Date()));
        Map<String, Object> p = new HashMap<>();
        p.put("realName", str(c, "realName"));
        p.put("gender", num(c, "gender"));
        p.put("age", num(c, "age"));
        p.put("cardNumber", str(o, "cardNumber"));
        p.put("patientId", str(o, "patientId"));
        p.put("symptomDescription", str(o, "symptomDescription"));
        p.put("historyVisitOrg", str(o, "historyVisitOrg"));
        p.put("historyVisitDiagnosis", str(o, "historyVisitDiagnosis"));
        p.put("appointDate", str(o, "appointDate"));
        p.put("appointTime", str(o, "appointTime"));
        p.put("isFirst", num(o, "isFirst"));
        List<String> imgs = new ArrayList<>();
        if (o.has("imgList") && o.get("imgList").isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray("imgList")) {
                imgs.add(e.getAsString());
            }
        }
        Map<String, Object> m = new HashMap<>();
        m.put("orderId", str(o, "orderId"));
        m.put("orderType", num(o, "orderType"));
        m.put("orderAmount", String.valueOf(o.has("orderAmount") ? o.get("orderAmount").getAsDouble() : 0));
        m.put("orderTimeStr", str(o, "orderTime"));
        m.put("paymentStatus", String.valueOf(num(o, "payStatus")));
        m.put("payExpireLimit", num(o, "payExpireLimit"));
        m.put("systemTimeStr", TIME.format(new Date()));
        m.put("idNo", str(c, "idNo"));
        m.put("mobile", str(c, "mobile"));
        m.put("organizationName", str(d, "organizationName"));
        m.put("interrogationImg", String.join(",", imgs));
        m.put("orderInterrogation", in);
        m.put("orderPatient", p);
        return m;
    }

    static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /** Today and the next 6 days, "yyyy-MM-dd" (the app's date strip shows the same 7 days). */
    static List<String> week() {
        List<String> days = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            days.add(DAY.format(c.getTime()));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** The orders that hold a slot on a day (paid or waiting to be paid). */
    static int booked(StubServer s, int slotId, String day) {
        int n = 0;
        for (JsonObject o : s.table2("consultOrders")) {
            if (o.has("internetScheduleTimeId") && o.get("internetScheduleTimeId").getAsInt() == slotId
                    && day.equals(StubServer.s(o, "appointDate")) && o.get("payStatus").getAsInt() != 2) {
                n++;
            }
        }
        return n;
    }

    /**
     * The doctor's slots of one service, day by day (DoctorScheduleBean): each day's schedule id is
     * the date as yyyyMMdd; a slot is locked once its orders fill its capacity.
     */
    static List<Map<String, Object>> schedules(StubServer s, StubServer.Req r) {
        String doctorId = StubServer.need(r, "doctorId", "医生");
        int orderType = r.num("orderType", 0);
        int service = r.num("service", 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (String day : week()) {
            List<Map<String, Object>> times = new ArrayList<>();
            for (JsonObject slot : s.table2("consultScheduleSlots")) {
                if (!doctorId.equals(StubServer.s(slot, "doctorId")) || slot.get("orderType").getAsInt() != orderType
                        || slot.get("service").getAsInt() != service) {
                    continue;
                }
                Map<String, Object> t = new HashMap<>();
                t.put("id", slot.get("id").getAsInt());
                t.put("internetScheduleId", Integer.parseInt(day.replace("-", "")));
                t.put("beginTimeStr", StubServer.s(slot, "beginTimeStr"));
                t.put("endTimeStr", StubServer.s(slot, "endTimeStr"));
                t.put("locked", booked(s, slot.get("id").getAsInt(), day) >= slot.get("capacity").getAsInt() ? 1 : 0);
                times.add(t);
            }
            if (!times.isEmpty()) {
                Map<String, Object> d = new HashMap<>();
                d.put("doctorId", doctorId);
                d.put("scheduleDate", day);
                d.put("interrogationTime", times);
                out.add(d);
            }
        }
        return out;
    }

    /** The user's consultation order, or registration order (appointOrders, the mine area's visit orders). */
    static JsonObject myOrder(StubServer s, StubServer.Req r, String orderId) {
        JsonObject o = s.byField("consultOrders", "orderId", orderId);
        if (o == null) {
            o = s.byField("appointOrders", "orderId", orderId);
        }
        if (o == null || !StubServer.s(o, "appUserId").equals(StubServer.s(r.user, "appUserId"))) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "订单不存在");
        }
        return o;
    }

    /** The user's paid, unfinished order with the doctor (the app then offers it instead of a new one). */
    static String openOrderWith(StubServer s, StubServer.Req r, String doctorId) {
        for (JsonObject o : s.table2("consultOrders")) {
            int st = o.get("interrogationStatus").getAsInt();
            if (StubServer.s(o, "appUserId").equals(StubServer.s(r.user, "appUserId")) && doctorId != null
                    && doctorId.equals(StubServer.s(o, "doctorId")) && o.get("payStatus").getAsInt() == 1 && (st == 5 || st == 3 || st == 2)) {
                return StubServer.s(o, "orderId");
            }
        }
        return null;
    }

    /**
     * A consultation order from the booking (PayOrderParam), unpaid, 15 minutes to pay. A chosen
     * slot must be one the doctor has, not past and not full; without one the order is for the day it is booked.
     */
    static Map<String, Object> createOrder(StubServer s, StubServer.Req r) {
        JsonObject o = r.params.deepCopy();
        StubServer.need(r, "patientId", "就诊人");
        if (!(r.num("isParty", 0) == 1 && "-1".equals(r.str("doctorId")))) {
            doctor(s, StubServer.need(r, "doctorId", "医生"));
        }
        int slotId = r.num("internetScheduleTimeId", 0);
        if (slotId > 0) {
            JsonObject slot = s.byField("consultScheduleSlots", "id", String.valueOf(slotId));
            String day = String.valueOf(r.num("internetScheduleId", 0)).replaceFirst("(\\d{4})(\\d{2})(\\d{2})", "$1-$2-$3");
            if (slot == null || !week().contains(day)) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "排班不存在");
            }
            if (booked(s, slotId, day) >= slot.get("capacity").getAsInt()) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "该时段已约满");
            }
            try {
                if (TIME.parse(day + " " + StubServer.s(slot, "beginTimeStr") + ":00").before(new Date())) {
                    throw new StubServer.Fail(StubServer.BAD_REQUEST, "该排班已过期");
                }
            } catch (java.text.ParseException e) {
                throw new IllegalStateException(e);
            }
            o.addProperty("appointDate", day);
            o.addProperty("appointTime", StubServer.s(slot, "beginTimeStr") + "-" + StubServer.s(slot, "endTimeStr"));
        }
        String now = TIME.format(new Date());
        if (slotId <= 0) {
            o.addProperty("appointDate", now.substring(0, 10));
        }
        o.addProperty("orderId", "ZX" + s.nextId++);
        o.add("appUserId", r.user.get("appUserId"));
        o.addProperty("orderTime", now);
        o.addProperty("payExpireLimit", 15);
        o.addProperty("payStatus", 0);
        o.addProperty("interrogationStatus", 0);
        s.table("consultOrders").add(o);
        return payOrder(o);
    }

    /** A new order as PayOrderBean: what the pay screen shows, its time to pay from the server's clock. */
    static Map<String, Object> payOrder(JsonObject o) {
        Map<String, Object> bean = new HashMap<>();
        for (String k : new String[]{"orderId", "orderTime", "payExpireLimit", "orderType", "deptName", "doctorId", "doctorName"}) {
            bean.put(k, o.get(k));
        }
        double amount = o.has("orderAmount") ? o.get("orderAmount").getAsDouble() : 0;
        bean.put("orderAmount", amount);
        bean.put("systemDate", StubServer.s(o, "orderTime"));
        bean.put("zeroPay", amount == 0 ? 1 : 0);
        return bean;
    }

    /** WeChat Pay's prepay for an unpaid order within its time (PayResultBean); the body is empty. */
    static JsonObject prepay(StubServer s, StubServer.Req r) {
        JsonObject o = myOrder(s, r, StubServer.need(r, "orderId", "订单"));
        if (payStatus(o) == 1) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "该订单已支付");
        }
        if (payStatus(o) == 2 || expired(o)) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "订单已失效");
        }
        String prepayId = "wx" + s.nextId++;
        o.addProperty("prepayId", prepayId);
        JsonObject pay = new JsonObject();
        pay.addProperty("prepayId", prepayId);
        pay.addProperty("interrogationOrderId", StubServer.s(o, "orderId"));
        pay.addProperty("paid", false);
        s.table("payments").add(pay);
        return StubServer.payRequest(StubServer.s(o, "orderId"), prepayId);
    }

    /**
     * An order's payment: 0 unpaid, 1 paid, 2 cancelled; a registration order's read off its shown
     * status (1 unpaid, 5 cancelled).
     */
    static int payStatus(JsonObject o) {
        String shown = str(o, "showStatus");
        return o.has("payStatus") ? num(o, "payStatus") : "1".equals(shown) ? 0 : "5".equals(shown) ? 2 : 1;
    }

    static boolean expired(JsonObject o) {
        try {
            return TIME.parse(StubServer.s(o, "orderTime")).getTime() + o.get("payExpireLimit").getAsInt() * 60000L < System.currentTimeMillis();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * WeChat Pay's notice to the server that a payment record was paid (WeChatPayApp.pay): the
     * order of this table it pays, whatever area made the prepay, is paid and waits for the doctor;
     * a registration order is booked (待就诊, 3), paid by WeChat.
     */
    static void paid(StubServer s, JsonObject payment) {
        JsonObject o = s.byField("consultOrders", "orderId", StubServer.s(payment, "interrogationOrderId"));
        if (o != null) {
            o.addProperty("payStatus", 1);
            o.addProperty("interrogationStatus", 5);
            o.addProperty("payTime", TIME.format(new Date()));
        }
        JsonObject a = s.byField("appointOrders", "orderId", StubServer.s(payment, "interrogationOrderId"));
        if (a != null) {
            a.addProperty("showStatus", 3);
            a.addProperty("orderStatus", 3);
            a.addProperty("tradeNo", StubServer.s(payment, "prepayId"));
            a.addProperty("paymentTime", TIME.format(new Date()));
            a.addProperty("paymentMethod", "2");
        }
    }

    static Object paidOrFail(JsonObject order) {
        if (payStatus(order) != 1) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "订单未支付");
        }
        return null;
    }

    static Object updateState(StubServer s, StubServer.Req r) {
        JsonObject o = myOrder(s, r, StubServer.need(r, "orderId", "订单"));
        o.addProperty("orderStatus", r.num("orderStatus", 0));
        return null;
    }

    /**
     * Cancels the user's order: an unpaid one, or a paid one the doctor has not begun; a
     * registration order unpaid or booked (已取消, 5).
     */
    static Object cancel(StubServer s, StubServer.Req r) {
        JsonObject o = myOrder(s, r, StubServer.need(r, "orderId", "订单"));
        int st = num(o, "interrogationStatus");
        String shown = str(o, "showStatus");
        boolean registration = !o.has("payStatus");
        if (registration ? !"1".equals(shown) && !"3".equals(shown) : payStatus(o) == 2 || st == 3 || st == 1) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "订单无法取消");
        }
        if (registration) {
            o.addProperty("showStatus", 5);
            o.addProperty("orderStatus", 5);
        } else {
            o.addProperty("payStatus", 2);
            o.addProperty("interrogationStatus", 4);
        }
        o.addProperty("cancelReason", r.str("cancelReason"));
        return null;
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
        JsonObject d = s.byField("doctors", "doctorId", doctorId);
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
        for (JsonObject d : StubServer.like(s.where("doctors", r, "jobTitleId"), r.str("keyWord"), "realName")) {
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
        for (JsonObject a : s.table2("attentions")) {
            if (me.equals(StubServer.s(a, "followerId")) && doctorUserId.equals(StubServer.s(a, "appUserId"))) {
                return a;
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("attentionId", "a" + s.nextId++);
        a.addProperty("followerId", me);
        a.addProperty("focusSource", 1);
        a.addProperty("appUserId", doctorUserId);
        a.addProperty("isConcel", 1);
        if (create) {
            s.table("attentions").add(a);
        }
        return a;
    }

    /** Follows (isConcel 0) or unfollows (1) the doctor; unfollowing one not followed is refused. */
    static Object follow(StubServer s, StubServer.Req r, int isConcel) {
        String doctorUserId = StubServer.need(r, "attentionUserId", "关注对象");
        if (s.byField("doctors", "appUserId", doctorUserId) == null) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "医生不存在");
        }
        JsonObject a = attention(s, r, doctorUserId, true);
        if (isConcel == 1 && a.get("isConcel").getAsInt() == 1) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "尚未关注该医生");
        }
        a.addProperty("isConcel", isConcel);
        return null;
    }

    /** The order's doctor; none (an empty one) for a quick consultation no doctor has taken. */
    static JsonObject doctorOf(StubServer s, JsonObject order) {
        JsonObject d = s.byField("doctors", "doctorId", str(order, "doctorId"));
        return d == null ? new JsonObject() : d;
    }

    static JsonObject bySession(StubServer s, StubServer.Req r, String sessionId) {
        for (JsonObject o : s.table2("consultOrders")) {
            if (sessionId.equals(str(o, "sessionId")) && StubServer.s(o, "appUserId").equals(StubServer.s(r.user, "appUserId"))) {
                return o;
            }
        }
        throw new StubServer.Fail(StubServer.BAD_REQUEST, "订单不存在");
    }

    /** The patient ends the consultation in progress: it has ended now; 101 when it had ended. */
    static Object end(JsonObject o) {
        int st = num(o, "interrogationStatus");
        if (st == 1) {
            throw new StubServer.Fail(101, "本次咨询已结束");
        }
        if (st != 3) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "咨询未开始");
        }
        o.addProperty("interrogationStatus", 1);
        o.addProperty("interrogationEndTime", TIME.format(new Date()));
        return null;
    }

    /** The outpatient slots (consultJzSlots) on a day of the coming week. */
    static List<JsonObject> jzSlots(StubServer s, String day) {
        List<JsonObject> out = new ArrayList<>();
        int i = week().indexOf(day);
        for (JsonObject slot : s.table2("consultJzSlots")) {
            if (i >= 0 && num(slot, "day") == i) {
                out.add(slot);
            }
        }
        return out;
    }

    /** The appointments (paid or waiting to be paid) that hold an outpatient slot on a day. */
    static int bookedJz(StubServer s, String numId, String day) {
        int n = 0;
        for (JsonObject o : s.table2("appointOrders")) {
            if (numId.equals(str(o, "numId")) && day.equals(str(o, "appointDate")) && payStatus(o) != 2) {
                n++;
            }
        }
        return n;
    }

    /** The doctors with outpatient slots on the day, in the department (deptCode) and job title if given. */
    static List<JsonObject> appointmentDoctors(StubServer s, StubServer.Req r) {
        String day = StubServer.need(r, "scheduleDate", "日期");
        String dept = r.str("deptCode"), title = r.str("jobTitleId");
        List<JsonObject> out = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (JsonObject slot : jzSlots(s, day)) {
            JsonObject d = doctor(s, str(slot, "doctorId"));
            if ((dept == null || dept.equals(str(slot, "deptCode"))) && (title == null || title.equals(str(d, "jobTitleId")))
                    && !seen.contains(str(d, "doctorId"))) {
                seen.add(str(d, "doctorId"));
                out.add(withServices(s, d, 0));
            }
        }
        return out;
    }

    /** The departments a doctor has outpatient slots in between two days (AppointmentScheduleDeptBean). */
    static List<Map<String, Object>> appointmentDepts(StubServer s, StubServer.Req r) {
        String doctorId = StubServer.need(r, "doctorId", "医生");
        String from = r.str("startTime"), to = r.str("endTime");
        List<Map<String, Object>> out = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (String day : week()) {
            if ((from != null && day.compareTo(from) < 0) || (to != null && day.compareTo(to) > 0)) {
                continue;
            }
            for (JsonObject slot : jzSlots(s, day)) {
                if (doctorId.equals(str(slot, "doctorId")) && !seen.contains(str(slot, "deptCode"))) {
                    seen.add(str(slot, "deptCode"));
                    Map<String, Object> m = new HashMap<>();
                    m.put("deptCode", str(slot, "deptCode"));
                    m.put("deptName", str(slot, "deptName"));
                    m.put("doctorId", doctorId);
                    out.add(m);
                }
            }
        }
        return out;
    }

    /**
     * A doctor's outpatient days in a department (DoctorJzScheduleBean): queryType 1 the coming
     * week's days that have slots, 2 the one day asked for (with no slots, an empty detail list);
     * a slot is locked once booked full.
     */
    static List<Map<String, Object>> jzSchedules(StubServer s, StubServer.Req r) {
        String doctorId = StubServer.need(r, "doctorId", "医生");
        String dept = r.str("deptCode");
        List<String> days = r.num("queryType", 1) == 2 ? java.util.Collections.singletonList(StubServer.need(r, "scheduleDate", "日期")) : week();
        List<Map<String, Object>> out = new ArrayList<>();
        for (String day : days) {
            List<Map<String, Object>> detail = new ArrayList<>();
            int left = 0, total = 0;
            for (JsonObject slot : jzSlots(s, day)) {
                if (!doctorId.equals(str(slot, "doctorId")) || (dept != null && !dept.isEmpty() && !dept.equals(str(slot, "deptCode")))) {
                    continue;
                }
                int capacity = num(slot, "capacity");
                int free = Math.max(0, capacity - bookedJz(s, str(slot, "numId"), day));
                total += capacity;
                left += free;
                Map<String, Object> d = new HashMap<>();
                for (String k : new String[]{"numId", "startTime", "endTime", "itemName", "itemCode"}) {
                    d.put(k, str(slot, k));
                }
                d.put("fee", num(slot, "fee"));
                d.put("itemPrice", String.valueOf(num(slot, "fee")));
                d.put("itemUnit", "元");
                d.put("isLock", free == 0 ? 1 : 0);
                detail.add(d);
            }
            if (!detail.isEmpty() || r.num("queryType", 1) == 2) {
                Map<String, Object> m = new HashMap<>();
                m.put("deptCode", dept);
                m.put("doctorCode", doctorId);
                m.put("scheduleDate", day);
                m.put("leftNums", left);
                m.put("totalNums", String.valueOf(total));
                m.put("scheduleDetail", detail);
                out.add(m);
            }
        }
        return out;
    }

    /**
     * An outpatient appointment's order for a slot (JzScheduleLockParam: the slot as lockNum.numId on
     * scheduleDateStr), unpaid, 15 minutes to pay; a past or full slot is refused. It joins the
     * registration orders (appointOrders) as their list and details read them.
     */
    static Map<String, Object> createAppointment(StubServer s, StubServer.Req r) {
        String day = StubServer.need(r, "scheduleDateStr", "就诊日期");
        StubServer.need(r, "cardNumber", "就诊卡");
        JsonObject lock = r.params.has("lockNum") && r.params.get("lockNum").isJsonObject() ? r.params.getAsJsonObject("lockNum") : new JsonObject();
        String numId = str(lock, "numId");
        JsonObject slot = null;
        for (JsonObject x : jzSlots(s, day)) {
            if (x.get("numId").getAsString().equals(numId) && StubServer.s(x, "doctorId").equals(r.str("doctorId"))) {
                slot = x;
            }
        }
        if (slot == null) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "号源不存在");
        }
        Calendar start = Calendar.getInstance();
        try {
            start.setTime(TIME.parse(day + " " + str(slot, "startTime") + ":00"));
            if (start.getTime().before(new Date())) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "该排班已过期");
            }
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        if (bookedJz(s, numId, day) >= num(slot, "capacity")) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "该号源已约满");
        }
        JsonObject d = doctor(s, str(slot, "doctorId"));
        JsonObject o = new JsonObject();
        o.addProperty("orderId", "GH" + s.nextId++);
        o.add("appUserId", r.user.get("appUserId"));
        o.addProperty("orderType", 2);
        o.addProperty("cardNumber", r.str("cardNumber"));
        JsonObject c = card(s, o);
        for (String k : new String[]{"realName", "age", "gender"}) {
            o.add(k, c.get(k));
        }
        o.addProperty("patientId", str(lock, "patientId"));
        o.addProperty("doctorId", str(d, "doctorId"));
        o.addProperty("appointDoctorName", str(d, "realName"));
        o.addProperty("appointDoctorImage", str(d, "avatarImageUrl"));
        o.addProperty("jobTitleName", str(d, "jobTitleName"));
        o.addProperty("organizationName", str(d, "organizationName"));
        o.addProperty("appointDeptName", str(slot, "deptName"));
        o.addProperty("numId", numId);
        o.addProperty("appointDate", day);
        o.addProperty("week", "周" + "日一二三四五六".charAt(start.get(Calendar.DAY_OF_WEEK) - 1));
        o.addProperty("timeStr", start.get(Calendar.HOUR_OF_DAY) < 12 ? "上午" : "下午");
        o.addProperty("appointTime", str(slot, "startTime") + "-" + str(slot, "endTime"));
        o.addProperty("orderAmount", PayRoutes.money(java.math.BigDecimal.valueOf(num(slot, "fee"))));
        o.addProperty("prePayParam", "");
        o.addProperty("orderTime", TIME.format(new Date()));
        o.addProperty("payExpireLimit", 15);
        o.addProperty("showStatus", 1);
        o.addProperty("orderStatus", 1);
        s.table("appointOrders").add(o);
        Map<String, Object> bean = payOrder(o);
        bean.put("deptName", o.get("appointDeptName"));
        bean.put("doctorName", o.get("appointDoctorName"));
        return bean;
    }

    /**
     * An appointment's details (OrderAppointDetailBean): the registration order, its orderStatus as
     * this screen reads it: 2 booked (待就诊), 1 seen (已完成), 3 cancelled, 0 not paid.
     */
    static JsonObject appointment(JsonObject o) {
        JsonObject m = o.deepCopy();
        String shown = str(o, "showStatus");
        m.addProperty("orderStatus", "3".equals(shown) ? 2 : "12".equals(shown) ? 1 : "1".equals(shown) ? 0 : 3);
        m.addProperty("systemTimeStr", TIME.format(new Date()));
        return m;
    }
}
