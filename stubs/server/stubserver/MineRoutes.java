package stubserver;

import com.google.gson.JsonObject;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
        // the area's dictionaries (feedback kinds, family relations, ...) join the server's
        JsonArray dicts = s.table("dicts");
        for (JsonElement d : s.table("mineDicts")) {
            dicts.add(d);
        }
        s.db.remove("mineDicts");
        // answered consultation forms of the area's seed join those the message area stores
        JsonArray answers = s.table("inquiryAnswers");
        for (JsonElement a : s.table("mineInquiryAnswers")) {
            answers.add(a);
        }
        s.db.remove("mineInquiryAnswers");
        // the mine tab: patients (medical cards), collections and followed doctors of the user
        s.route(true, "patientApp/attention/getMyStatistics", r -> statistics(s, r));
        // profile changes: nickname, avatar, WeChat binding (businessType 4) and unbinding (6), and the new phone
        // number (businessType 3) once the current one was verified by SMS and the new one's code
        // is right
        s.route(true, "patientApp/user/updateUserInfoById", r -> updateUser(s, r));
        // a picture sent as a file part (the avatar, feedback pictures): its stored path in the
        // folder asked for
        s.route(true, "fileupload/uploader/uploadFile2", r -> "files/" + StubServer.need(r, "filePath", "路径") + "img" + s.nextId++ + ".jpg");
        // help and feedback: the common problems of a kind, a title keyword; a feedback kept
        s.route(true, "patientApp/myManagerbyDoctor/getCommonProblemList", r -> StubServer.dataList(
                StubServer.like(s.where("commonProblems", r, "type"), r.str("title"), "title")));
        s.route(true, "patientApp/myManagerbyDoctor/addFeedbackByDoctor", r -> feedback(s, r));
        // real-name check: the name and ID number must be the account's own
        s.route(true, "patientApp/doctorCertificationCheck/realNameAuthentication", r -> realName(s, r));
        // collections: a page of the user's, and removing some by id (the same call removes a
        // medical card when it names the user)
        s.route(true, "patientApp/user/saveCollection", r -> collections(s, r));
        s.route(true, "patientApp/user/deleteUserVisitCard", r -> delete(s, r));
        // followed doctors (key 1) or users (key 3), and following or unfollowing one
        s.route(true, "patientApp/user/listDoctorItems", r -> followed(s, r));
        s.route(true, "patientApp/order/listPagedItems", r -> follow(s, r));
        // family members: what an ID number tells (birthday, age, gender), the user's members,
        // adding one (an adult needs the real-name check, code 700), changing the address and
        // phone, the real-name check, removing one
        s.route(true, "patientApp/dict/getIdNoDict", r -> idNo(StubServer.need(r, "idNo", "身份证号")));
        s.route(true, "patientApp/userFamily/getUserFamilyList", r -> families(s, r));
        s.route(true, "patientApp/userFamily/addUserFamily", r -> addFamily(s, r));
        s.route(true, "patientApp/userFamily/updateUserFamily", r -> updateFamily(s, r));
        s.route(true, "patientApp/userFamily/authenticationUserFamily", r -> authenticateFamily(s, r));
        s.route(true, "patientApp/userFamily/deleteUserFamily", r -> deleteFamily(s, r));
        // medical cards: the hospital's patient behind a card number and ID number, binding it
        // (a given card number is kept), one card's details (the user's own)
        s.route(true, "patientApp/user/queryCardUser", r -> cardUser(s, r));
        s.route(true, "patientApp/user/addUserVisitCard", r -> bindCard(s, r));
        s.route(true, "patientApp/user/getMedicalCard", r -> card(s, r));
        s.route(true, "patientApp/user/cancelCollection", r -> unbindCard(s, r));
        // delivery addresses: the user's, newest first; adding (addressId 0) or changing one, a
        // default one unsetting the others; removing one; the default one
        s.route(true, "patientApp/getReceiverAddressByPage", r -> addresses(s, r));
        s.route(true, "patientApp/addReceiverAddressMix", r -> saveAddress(s, r));
        s.route(true, "patientApp/user/deleteAddress", r -> deleteAddress(s, r));
        // the user's orders of a kind (orderType), those of a shown status when one is asked; an
        // order's details (consultation and inquiry orders are ConsultationRoutes' own, see view)
        s.route(true, "patientApp/order/listInterrogationOrders", r -> orders(s, r));
        s.route(true, "patientApp/order/listInterrogationOrdersPaged", r -> StubServer.page(orders(s, r), r));
        s.route(true, "patientApp/order/getInterrogationRecord", r -> order(s, r));
        s.route(true, "patientApp/user/getInterrogationDetail", r -> order(s, r));
        // evaluating a finished order (stars 1-5, the chosen tags), and an order's evaluations
        // registration (appointment) orders, newest first (of one time, the later booked): all of
        // them (orderStatus 0 from the appointment history, 2 from the visit orders' 全部 tab) or
        // those of one shown status, a page at a time (a plain list)
        s.route(true, "patientApp/order/getOrderAppointList", r -> {
            String status = r.str("orderStatus");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : appointOrders(s, r)) {
                if (status == null || "0".equals(status) || "2".equals(status) || status.equals(StubServer.s(o, "showStatus"))) {
                    rows.add(0, o);
                }
            }
            rows.sort((a, b) -> StubServer.s(b, "orderTime").compareTo(StubServer.s(a, "orderTime")));
            return StubServer.page(rows, r).get("dataList");
        });
        // one registration order's details, from the table the visit orders' list reads
        s.route(true, "patientApp/user/getOrderDetail", r -> {
            String id = StubServer.need(r, "orderId", "订单号");
            for (JsonObject o : appointOrders(s, r)) {
                if (id.equals(StubServer.s(o, "orderId"))) {
                    JsonObject d = o.deepCopy();
                    d.addProperty("systemTimeStr", ConsultationRoutes.TIME.format(new java.util.Date()));
                    return d;
                }
            }
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "订单不存在");
        });
        // WeChat Pay for a check, test or prescription order's bill from its details: the user's
        // unpaid order of the visit (clinicNo, the order's hisOrderId) and patient, as createPayment;
        // the order keeps the bill's take method (2 delivered, 1 fetched at the hospital) and the
        // chosen address's receiver, phone and address (addressId, one of the user's)
        s.route(true, "patientApp/user/createDeliveryOrder", r -> {
            String clinic = StubServer.need(r, "clinicNo", "门诊号");
            for (JsonObject o : MsgRoutes.mine(s, "interrogationOrders", r)) {
                if (clinic.equals(StubServer.s(o, "hisOrderId")) && StubServer.s(o, "patientId").equals(r.str("patientId")) && "1".equals(shown(o))) {
                    r.params.addProperty("orderId", StubServer.s(o, "orderId"));
                    o.addProperty("takeMethod", r.str("takeMethod"));
                    JsonObject a = myAddress(s, r, String.valueOf(r.str("addressId")));
                    if (a != null) {
                        o.addProperty("receiverRealName", StubServer.s(a, "receiverRealName"));
                        o.addProperty("receiverMobile", StubServer.s(a, "mobile"));
                        o.addProperty("address", StubServer.s(a, "administrativeAddress") + StubServer.s(a, "detailAddress"));
                    }
                    return prepay(s, r);
                }
            }
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "订单无需支付");
        });
        // a patient's follow-ups (by the patient id of one of the user's cards), newest first
        s.route(true, "patientApp/patientArchives/getFollowUpPatientList", r -> {
            String patient = StubServer.need(r, "patientID", "就诊人");
            boolean own = false;
            for (JsonObject card : MsgRoutes.mine(s, "medicalCards", r)) {
                own |= patient.equals(StubServer.s(card, "patientId"));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("followUps")) {
                if (own && patient.equals(StubServer.s(e.getAsJsonObject(), "patientID"))) {
                    rows.add(e.getAsJsonObject());
                }
            }
            rows.sort((a, b) -> StubServer.s(b, "actualDate").compareTo(StubServer.s(a, "actualDate")));
            return rows;
        });
        // a visit's bill (by its clinic number, sent as chargeId or clinicNo) for one of the
        // user's patients: the doctor's total and the fee kinds with their items
        s.route(true, "patientApp/user/listExpenseDetails", r -> {
            String patient = StubServer.need(r, "patientID", "就诊人");
            String clinic = r.str("clinicNo") != null ? r.str("clinicNo") : StubServer.need(r, "chargeId", "门诊号");
            MainRoutes.ownPatient(s, r, patient);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("bills")) {
                JsonObject b = e.getAsJsonObject();
                if (clinic.equals(StubServer.s(b, "clinicNo")) && patient.equals(StubServer.s(b, "patientId"))) {
                    rows.add(b);
                }
            }
            return rows;
        });
        // a card's answered consultation forms, newest first, a page at a time; one answered form
        s.route(true, "patientApp/InquiryTemplate/getInquiryTemplateUserList", r -> {
            String card = StubServer.need(r, "cardNumber", "就诊卡号");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("inquiryAnswers")) {
                JsonObject a = e.getAsJsonObject();
                if (card.equals(StubServer.s(a, "cardNumber")) && StubServer.s(r.user, "appUserId").equals(StubServer.s(a, "appUserId"))) {
                    rows.add(answered(s, r, a));
                }
            }
            rows.sort((a, b) -> StubServer.s(b, "itemAddtime").compareTo(StubServer.s(a, "itemAddtime")));
            return StubServer.page(rows, r);
        });
        s.route(true, "patientApp/InquiryTemplate/getInquiryTemplateUserById", r -> {
            String id = StubServer.need(r, "userTemplateId", "问诊表");
            for (JsonElement e : s.table("inquiryAnswers")) {
                JsonObject a = e.getAsJsonObject();
                if (id.equals(StubServer.s(a, "id")) && StubServer.s(r.user, "appUserId").equals(StubServer.s(a, "appUserId"))) {
                    return answered(s, r, a);
                }
            }
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "问诊表不存在");
        });
        // the user's inpatient deposits (of one patient when asked), newest first
        s.route(true, "patientApp/user/listInpatientOrders", r -> {
            String patient = r.str("patientId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("inpatientRecharges")) {
                JsonObject o = e.getAsJsonObject();
                if (StubServer.s(r.user, "appUserId").equals(StubServer.s(o, "appUserId"))
                        && (patient == null || patient.equals(StubServer.s(o, "patientId")))) {
                    rows.add(o);
                }
            }
            rows.sort((a, b) -> StubServer.s(b, "createTime").compareTo(StubServer.s(a, "createTime")));
            return rows;
        });
        // WeChat Pay for an unpaid order (the WeChat app's stand-in answers for the server's
        // latest payment), and the app's confirmation once WeChat has answered: a paid order
        // waits for the doctor (待接受; a consultation order is so once paid, see shown)
        s.route(true, "patientApp/user/createPayment", r -> prepay(s, r));
        s.route(true, "patientApp/user/confirmOrder", r -> confirm(s, r));
        // the bill screen asks with this path (cancelReason 1) whether WeChat's payment came
        s.route(true, "patientApp/user/cancelOrder", r -> confirm(s, r));
        // a delivered prescription order (待收货) received: done
        s.route(true, "patientApp/order/confirmReceipt", r -> {
            JsonObject o = ownOrder(s, r);
            if (!"8".equals(StubServer.s(o, "showStatus"))) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "订单未发货");
            }
            o.addProperty("showStatus", "12");
            o.addProperty("orderStatus", "12");
            return null;
        });
        s.route(true, "patientApp/order/addEvaluation", r -> evaluate(s, r));
        // a paid order not yet begun (or finished without beginning) asked back with a reason:
        // 待退费 (7) with the reason kept; an unpaid one cancelled with a reason: 已取消 (5)
        s.route(true, "patientApp/order/applyRefund", r -> {
            JsonObject o = ownOrder(s, r);
            String reason = StubServer.need(r, "refundReason", "退费原因");
            String shown = shown(o);
            String begun = StubServer.s(o, "interrogationBeginTime");
            boolean notBegun = begun == null || begun.isEmpty();
            if (!("2".equals(shown) || "3".equals(shown) || ("12".equals(shown) && notBegun))) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "订单不可退费");
            }
            JsonObject refund = new JsonObject();
            refund.addProperty("refundReason", reason);
            refund.addProperty("refundDesc", r.str("refundDesc") == null ? "" : r.str("refundDesc"));
            refund.addProperty("refundAmount", StubServer.s(o, "orderAmount"));
            // 2: the user's application (3 refunded, 4 refused), applied now
            refund.addProperty("refundStatus", 2);
            refund.addProperty("applyRefundTime", ConsultationRoutes.TIME.format(new java.util.Date()));
            if (!o.has("orderRefund")) {
                o.add("orderRefund", new com.google.gson.JsonArray());
            }
            o.getAsJsonArray("orderRefund").add(refund);
            o.addProperty("showStatus", "7");
            o.addProperty("orderStatus", "7");
            return null;
        });
        s.route(true, "patientApp/order/cancelOrder", r -> {
            JsonObject o = ownOrder(s, r);
            StubServer.need(r, "cancelReason", "取消原因");
            if (!"1".equals(shown(o))) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "订单不可取消");
            }
            if (o.has("payStatus")) {
                return ConsultationRoutes.cancel(s, r);
            }
            o.addProperty("showStatus", "5");
            o.addProperty("orderStatus", "5");
            o.addProperty("cancelReason", r.str("cancelReason"));
            return null;
        });
        s.route(true, "patientApp/order/listEvaluations", r -> {
            JsonObject o = order(s, r);
            List<JsonObject> rows = new ArrayList<>();
            if (o.has("orderEvaluation")) {
                rows.add(o.getAsJsonObject("orderEvaluation"));
            }
            Map<String, Object> out = new HashMap<>();
            out.put("dataList", rows);
            out.put("totalCount", rows.size());
            return out;
        });
        s.route(true, "patientApp/getReceiverAddressisDefault", r -> {
            for (JsonObject a : myAddresses(s, r)) {
                if ("1".equals(StubServer.s(a, "isDefault"))) {
                    return a;
                }
            }
            return null;
        });
    }

    static Object updateUser(StubServer s, StubServer.Req r) {
        JsonObject u = r.user;
        int type = r.num("businessType", 0);
        if (type == 3) {
            String mobile = StubServer.need(r, "mobile", "手机号");
            if (!mobile.matches("1\\d{10}")) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "手机号格式不正确");
            }
            JsonObject other = s.byField("users", "mobile", mobile);
            if (other != null && other != u) {
                throw new StubServer.Fail(StubServer.EXISTS_OR_UNBOUND, "该手机号已被使用");
            }
            if (!s.verifiedForReset.contains(StubServer.s(u, "mobile"))) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "请先验证原手机号");
            }
            s.checkCode(mobile, r.str("verificationCode"));
            s.verifiedForReset.remove(StubServer.s(u, "mobile"));
            u.addProperty("mobile", mobile);
            return null;
        }
        if (type == 4) {
            // binding WeChat by its auth code; 300: that WeChat is another account's
            String openId = StubServer.openId(StubServer.need(r, "code", "微信授权码"));
            JsonObject other = s.byField("users", "wechatOpenId", openId);
            if (other != null && other != u) {
                throw new StubServer.Fail(300, "当前微信已被其他账号绑定");
            }
            u.addProperty("wechatOpenId", openId);
            u.addProperty("unionId", openId);
        }
        if (type == 6) {
            u.addProperty("unionId", "");
            u.add("wechatOpenId", com.google.gson.JsonNull.INSTANCE);
        }
        String nick = r.str("nickName");
        if (nick != null) {
            if (nick.trim().isEmpty()) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "昵称不能为空");
            }
            u.addProperty("nickName", nick.trim());
        }
        String avatar = r.str("avatarImg");
        if (avatar != null && !avatar.isEmpty()) {
            u.addProperty("avatarImg", avatar);
            u.addProperty("avatarImgUrl", avatar);
        }
        return null;
    }

    static Object feedback(StubServer s, StubServer.Req r) {
        JsonObject f = new JsonObject();
        f.addProperty("feedbackContent", StubServer.need(r, "feedbackContent", "反馈内容"));
        f.addProperty("contactUserName", StubServer.need(r, "contactUserName", "联系人"));
        f.addProperty("contactNumber", StubServer.need(r, "contactNumber", "联系电话"));
        f.addProperty("questionModule", r.num("questionModule", 0));
        for (String k : new String[]{"image1", "image2", "image3"}) {
            if (r.str(k) != null) {
                f.addProperty(k, r.str(k));
            }
        }
        f.add("appUserId", r.user.get("appUserId"));
        f.addProperty("id", s.nextId++);
        s.table("feedbacks").add(f);
        return null;
    }

    static Object realName(StubServer s, StubServer.Req r) {
        String name = StubServer.need(r, "realName", "姓名");
        String idNo = StubServer.need(r, "certificateNo", "身份证号");
        if (!idNo.matches("\\d{17}[\\dXx]")) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "身份证号格式不正确");
        }
        if (!name.equals(StubServer.s(r.user, "realName")) || !idNo.equalsIgnoreCase(StubServer.s(r.user, "idNo"))) {
            r.user.addProperty("certificateStatus", 2);
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "姓名与身份证号不一致");
        }
        r.user.addProperty("certificateStatus", 1);
        return null;
    }

    /** A page of the rows ({"dataList", "totalCount"}): pageNum from 1, the page size under sizeKey (10 when not sent). */
    static Map<String, Object> page(List<JsonObject> rows, StubServer.Req r, String sizeKey) {
        int size = Math.max(1, r.num(sizeKey, 10));
        int from = Math.max(0, (r.num("pageNum", 1) - 1) * size);
        Map<String, Object> out = new HashMap<>();
        out.put("dataList", rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
        out.put("totalCount", rows.size());
        return out;
    }

    static Map<String, Object> collections(StubServer s, StubServer.Req r) {
        return page(MsgRoutes.mine(s, "collections", r), r, "everyPage");
    }

    /**
     * Collections to remove (ids, no user named); or, when the user is named (id), the card that
     * becomes the default one (the card list's default label).
     */
    static Object delete(StubServer s, StubServer.Req r) {
        if (r.str("visitCardId") != null) {
            return s.deleteMedicalCard(r);
        }
        String ids = StubServer.need(r, "ids", "ID");
        String me = StubServer.s(r.user, "appUserId");
        if (r.str("id") != null) {
            JsonObject chosen = null;
            for (JsonElement e : s.table("medicalCards")) {
                JsonObject c = e.getAsJsonObject();
                if (ids.equals(StubServer.s(c, "visitCardId")) && me.equals(StubServer.s(c, "appUserId"))) {
                    chosen = c;
                }
            }
            if (chosen == null) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "就诊卡不存在");
            }
            for (JsonElement e : s.table("medicalCards")) {
                JsonObject c = e.getAsJsonObject();
                if (me.equals(StubServer.s(c, "appUserId"))) {
                    c.addProperty("isMine", c == chosen ? 1 : 0);
                }
            }
            return null;
        }
        List<String> wanted = java.util.Arrays.asList(ids.split(","));
        JsonArray rows = s.table("collections");
        int removed = 0;
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject o = rows.get(i).getAsJsonObject();
            if (wanted.contains(StubServer.s(o, "id")) && me.equals(StubServer.s(o, "appUserId"))) {
                rows.remove(i);
                removed++;
            }
        }
        if (removed == 0) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "记录不存在");
        }
        return null;
    }

    /** The card details' unbinding: the user's card chatUserId (a visitCardId) goes. */
    static Object unbindCard(StubServer s, StubServer.Req r) {
        String id = StubServer.need(r, "chatUserId", "就诊卡");
        JsonArray cards = s.table("medicalCards");
        for (int i = 0; i < cards.size(); i++) {
            JsonObject c = cards.get(i).getAsJsonObject();
            if (id.equals(StubServer.s(c, "visitCardId")) && StubServer.s(r.user, "appUserId").equals(StubServer.s(c, "appUserId"))) {
                cards.remove(i);
                return null;
            }
        }
        throw new StubServer.Fail(StubServer.BAD_REQUEST, "就诊卡不存在");
    }

    /**
     * The user's follows (followerId, isConcel 0) of doctors (key 1, focusSource 1) or users (key 3,
     * focusSource 2): each the followed one (appUserId) as the doctors' table has them.
     */
    static List<JsonObject> followed(StubServer s, StubServer.Req r) {
        String source = "3".equals(r.str("key")) ? "2" : "1";
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("attentions")) {
            JsonObject a = e.getAsJsonObject();
            if (StubServer.s(r.user, "appUserId").equals(StubServer.s(a, "followerId")) && source.equals(StubServer.s(a, "focusSource"))
                    && "0".equals(StubServer.s(a, "isConcel"))) {
                JsonObject doctor = s.byField("doctors", "appUserId", StubServer.s(a, "appUserId"));
                out.add(doctor == null ? a : doctor);
            }
        }
        return out;
    }

    /** pageNum 1 unfollows the one named by itemsCode (isConcel 1), 2 follows it again (from the ones unfollowed). */
    static Object follow(StubServer s, StubServer.Req r) {
        String who = StubServer.need(r, "itemsCode", "关注对象");
        String me = StubServer.s(r.user, "appUserId");
        boolean unfollow = r.num("pageNum", 0) == 1;
        for (JsonElement e : s.table("attentions")) {
            JsonObject a = e.getAsJsonObject();
            if (who.equals(StubServer.s(a, "appUserId")) && me.equals(StubServer.s(a, "followerId"))
                    && (unfollow ? "0" : "1").equals(StubServer.s(a, "isConcel"))) {
                a.addProperty("isConcel", unfollow ? 1 : 0);
                return null;
            }
        }
        throw new StubServer.Fail(StubServer.BAD_REQUEST, r.num("pageNum", 0) == 1 ? "未关注" : "无法关注");
    }

    /** Birthday, age (on today's date) and gender (odd 17th digit: 1 male, else 0) of an ID number. */
    static Map<String, Object> idNo(String idNo) {
        if (!idNo.matches("\\d{17}[\\dXx]")) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "身份证号格式不正确");
        }
        java.time.LocalDate birth;
        try {
            birth = java.time.LocalDate.parse(idNo.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        } catch (java.time.format.DateTimeParseException e) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "身份证号格式不正确");
        }
        Map<String, Object> out = new HashMap<>();
        out.put("idNo", idNo);
        out.put("birthdayStr", birth.toString());
        out.put("age", java.time.Period.between(birth, java.time.LocalDate.now()).getYears());
        out.put("gender", String.valueOf((idNo.charAt(16) - '0') % 2));
        return out;
    }

    static List<JsonObject> myFamilies(StubServer s, StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("families")) {
            if (StubServer.s(r.user, "appUserId").equals(StubServer.s(e.getAsJsonObject(), "appUserId"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static Map<String, Object> families(StubServer s, StubServer.Req r) {
        return page(myFamilies(s, r), r, "pageSize");
    }

    static JsonObject family(StubServer s, StubServer.Req r, String key, String value) {
        for (JsonObject f : myFamilies(s, r)) {
            if (value.equalsIgnoreCase(StubServer.s(f, key))) {
                return f;
            }
        }
        return null;
    }

    static Object addFamily(StubServer s, StubServer.Req r) {
        String name = StubServer.need(r, "realName", "姓名");
        String idNo = StubServer.need(r, "idNo", "身份证号");
        Map<String, Object> id = idNo(idNo);
        if (family(s, r, "idNo", idNo) != null) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "该家庭成员已存在");
        }
        String mobile = r.str("mobile");
        if (mobile != null && !mobile.isEmpty() && !mobile.matches("1\\d{10}")) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "手机号格式不正确");
        }
        boolean adult = (Integer) id.get("age") >= 18;
        JsonObject f = new JsonObject();
        f.addProperty("familyId", s.nextId++);
        f.add("appUserId", r.user.get("appUserId"));
        f.addProperty("realName", name);
        f.addProperty("idNo", idNo);
        f.addProperty("age", String.valueOf(id.get("age")));
        f.addProperty("gender", Integer.parseInt((String) id.get("gender")));
        f.addProperty("mobile", mobile);
        f.addProperty("address", r.str("address"));
        f.addProperty("jtgxCode", r.str("jtgxCode"));
        f.addProperty("jtgxName", dictName(s, "jtgx", r.str("jtgxCode")));
        f.addProperty("organizationId", r.str("organizationId"));
        f.addProperty("authentication", adult ? 0 : 1);
        s.table("families").add(f);
        if (adult) {
            throw new StubServer.Fail(700, "家庭成员需进行实名认证");
        }
        return null;
    }

    static String dictName(StubServer s, String type, String code) {
        for (JsonElement e : s.table("dicts")) {
            JsonObject d = e.getAsJsonObject();
            if (type.equals(StubServer.s(d, "dictType")) && code != null && code.equals(StubServer.s(d, "dictCode"))) {
                return StubServer.s(d, "dictName");
            }
        }
        return null;
    }

    static Object updateFamily(StubServer s, StubServer.Req r) {
        JsonObject f = family(s, r, "familyId", String.valueOf(r.num("familyId", -1)));
        if (f == null) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "家庭成员不存在");
        }
        String mobile = r.str("mobile");
        if (mobile != null && !mobile.isEmpty() && !mobile.matches("1\\d{10}")) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "手机号格式不正确");
        }
        f.addProperty("mobile", mobile);
        f.addProperty("address", r.str("address"));
        return null;
    }

    static Object authenticateFamily(StubServer s, StubServer.Req r) {
        String name = StubServer.need(r, "realName", "姓名");
        JsonObject f = family(s, r, "idNo", StubServer.need(r, "idNo", "身份证号"));
        if (f == null || !name.equals(StubServer.s(f, "realName"))) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "姓名与身份证号不一致");
        }
        f.addProperty("authentication", 1);
        return null;
    }

    /** The body is the list of family ids to remove. */
    static Object deleteFamily(StubServer s, StubServer.Req r) {
        JsonElement ids = r.params.get("body");
        JsonArray rows = s.table("families");
        int removed = 0;
        for (JsonElement id : ids == null || !ids.isJsonArray() ? new JsonArray() : ids.getAsJsonArray()) {
            JsonObject f = family(s, r, "familyId", id.getAsString());
            if (f != null) {
                rows.remove(f);
                removed++;
            }
        }
        if (removed == 0) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "家庭成员不存在");
        }
        return null;
    }

    static Map<String, Object> cardUser(StubServer s, StubServer.Req r) {
        String card = StubServer.need(r, "cardNumber", "就诊卡号");
        String idNo = StubServer.need(r, "cardType", "身份证号");
        Map<String, Object> out = new HashMap<>();
        JsonObject p = s.byField("hisPatients", "cardNumber", card);
        if (p == null) {
            out.put("errorMsg", "未查询到该就诊卡");
        } else if (!idNo.equalsIgnoreCase(StubServer.s(p, "idNo"))) {
            out.put("errorMsg", "就诊卡号与身份证号不匹配");
        } else {
            for (String k : new String[]{"realName", "cardNumber", "birthdayStr", "idNo"}) {
                out.put(k, StubServer.s(p, k));
            }
            out.put("gender", p.get("gender").getAsInt());
            out.put("age", p.get("age").getAsInt());
        }
        return out;
    }

    static Object bindCard(StubServer s, StubServer.Req r) {
        String card = r.str("cardNumber");
        if (card != null && !card.isEmpty()) {
            for (JsonElement e : s.table("medicalCards")) {
                if (card.equals(StubServer.s(e.getAsJsonObject(), "cardNumber"))
                        && StubServer.s(r.user, "appUserId").equals(StubServer.s(e.getAsJsonObject(), "appUserId"))) {
                    throw new StubServer.Fail(StubServer.BAD_REQUEST, "该就诊卡已绑定");
                }
            }
        }
        JsonObject c = (JsonObject) s.addMedicalCard(r);
        if (card != null && !card.isEmpty()) {
            c.addProperty("cardNumber", card);
        }
        c.addProperty("healthCardId", "HC" + c.get("cardNumber").getAsString());
        c.addProperty("age", String.valueOf(idNo(StubServer.s(c, "idNo")).get("age")));
        return c;
    }

    /** mobile carries the user, idNo the card's visitCardId (the screen's lookup). */
    static Object card(StubServer s, StubServer.Req r) {
        String id = StubServer.need(r, "idNo", "就诊卡");
        for (JsonElement e : s.table("medicalCards")) {
            JsonObject c = e.getAsJsonObject();
            if (id.equals(StubServer.s(c, "visitCardId")) && StubServer.s(r.user, "appUserId").equals(StubServer.s(c, "appUserId"))) {
                return c;
            }
        }
        throw new StubServer.Fail(StubServer.BAD_REQUEST, "就诊卡不存在");
    }

    static List<JsonObject> myAddresses(StubServer s, StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray rows = s.table("addresses");
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject a = rows.get(i).getAsJsonObject();
            if (StubServer.s(r.user, "appUserId").equals(StubServer.s(a, "appUserId"))) {
                out.add(a);
            }
        }
        return out;
    }

    static Map<String, Object> addresses(StubServer s, StubServer.Req r) {
        return page(myAddresses(s, r), r, "everyPage");
    }

    static Object saveAddress(StubServer s, StubServer.Req r) {
        String name = StubServer.need(r, "receiverRealName", "收货人");
        String mobile = StubServer.need(r, "mobile", "手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "手机号格式不正确");
        }
        String detail = StubServer.need(r, "detailAddress", "详细地址");
        StubServer.need(r, "provinceName", "所在地区");
        int id = r.num("addressId", 0);
        JsonObject a = null;
        if (id != 0) {
            a = myAddress(s, r, String.valueOf(id));
            if (a == null) {
                throw new StubServer.Fail(StubServer.BAD_REQUEST, "地址不存在");
            }
        } else {
            a = new JsonObject();
            a.addProperty("addressId", s.nextId++);
            a.add("appUserId", r.user.get("appUserId"));
            s.table("addresses").add(a);
        }
        for (String k : new String[]{"provinceCode", "provinceName", "cityCode", "cityName", "countyCode", "countyName"}) {
            a.addProperty(k, r.str(k));
        }
        a.addProperty("receiverRealName", name);
        a.addProperty("mobile", mobile);
        a.addProperty("detailAddress", detail);
        a.addProperty("administrativeAddress", nz(r.str("provinceName")) + nz(r.str("cityName")) + nz(r.str("countyName")));
        boolean isDefault = r.num("isDefault", 0) == 1 || myAddresses(s, r).size() == 1;
        if (isDefault) {
            for (JsonObject o : myAddresses(s, r)) {
                o.addProperty("isDefault", 0);
            }
        }
        a.addProperty("isDefault", isDefault ? 1 : 0);
        return null;
    }

    /** The user's address with this id, or null. */
    static JsonObject myAddress(StubServer s, StubServer.Req r, String id) {
        for (JsonObject a : myAddresses(s, r)) {
            if (id.equals(StubServer.s(a, "addressId"))) {
                return a;
            }
        }
        return null;
    }

    static String nz(String v) {
        return v == null ? "" : v;
    }

    static Object deleteAddress(StubServer s, StubServer.Req r) {
        JsonObject a = myAddress(s, r, StubServer.need(r, "logicAddressId", "地址"));
        if (a != null) {
            s.table("addresses").remove(a);
            return null;
        }
        throw new StubServer.Fail(StubServer.BAD_REQUEST, "地址不存在");
    }

    static List<JsonObject> orders(StubServer s, StubServer.Req r) {
        String type = r.str("orderType");
        String status = r.str("showStatus");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : myOrders(s, r)) {
            if ((type == null || type.equals(StubServer.s(o, "orderType")))
                    && (status == null || status.isEmpty() || status.equals(shown(o)))) {
                out.add(view(s, o));
            }
        }
        return out;
    }

    static JsonObject order(StubServer s, StubServer.Req r) {
        JsonObject d = view(s, ownOrder(s, r));
        d.addProperty("systemTimeStr", ConsultationRoutes.TIME.format(new java.util.Date()));
        return d;
    }

    /** The user's check, test and prescription orders, then the consultation orders (ConsultationRoutes' table). */
    static List<JsonObject> myOrders(StubServer s, StubServer.Req r) {
        List<JsonObject> rows = MsgRoutes.mine(s, "interrogationOrders", r);
        rows.addAll(MsgRoutes.mine(s, "consultOrders", r));
        return rows;
    }

    /**
     * An order's shown status (the mine lists' tabs): a check, test or prescription order keeps
     * its own; a consultation order's follows its payment and consultation (ConsultationRoutes):
     * 1 unpaid, 2 waiting for the doctor, 3 not begun, 4 in progress, 12 ended, 5 cancelled, 7 a
     * refund asked.
     */
    static String shown(JsonObject o) {
        if (!o.has("payStatus")) {
            return StubServer.s(o, "showStatus");
        }
        int pay = o.get("payStatus").getAsInt(), st = o.get("interrogationStatus").getAsInt();
        return o.has("orderRefund") ? "7" : pay == 0 ? "1" : pay == 2 || st == 4 ? "5" : st == 5 ? "2" : st == 2 ? "3" : st == 3 ? "4" : "12";
    }

    /**
     * An order as the mine pages read it: a check, test or prescription order as stored; a
     * consultation order as the consultation screens' details (ConsultationRoutes.detail), with
     * the list's fields beside them, its shown status, payment, refunds and evaluation.
     */
    static JsonObject view(StubServer s, JsonObject o) {
        if (!o.has("payStatus")) {
            return o.deepCopy();
        }
        JsonObject v = s.gson.toJsonTree(ConsultationRoutes.detail(s, o)).getAsJsonObject();
        JsonObject in = v.getAsJsonObject("orderInterrogation"), patient = v.getAsJsonObject("orderPatient");
        for (String k : new String[]{"doctorId", "doctorName", "doctorImage", "deptName", "interrogationType", "interrogationBeginTime"}) {
            v.add(k, in.get(k));
        }
        for (String k : new String[]{"realName", "age", "gender", "cardNumber", "patientId", "symptomDescription"}) {
            v.add(k, patient.get(k));
        }
        v.add("postName", in.get("jobTitleName"));
        v.addProperty("orderAmount", PayRoutes.money(new java.math.BigDecimal(v.get("orderAmount").getAsString())));
        v.addProperty("showStatus", shown(o));
        v.addProperty("tradeNo", StubServer.s(o, "prepayId"));
        v.addProperty("paymentTimeStr", StubServer.s(o, "payTime"));
        v.addProperty("paymentMethod", o.get("payStatus").getAsInt() == 1 ? "2" : "");
        for (String k : new String[]{"orderRefund", "orderEvaluation", "isEvaluation", "cancelReason"}) {
            if (o.has(k)) {
                v.add(k, o.get(k));
            }
        }
        return v;
    }

    /** An answered form as the history shows it: the form's name, the card's patient, its answers. */
    static JsonObject answered(StubServer s, StubServer.Req r, JsonObject a) {
        JsonObject out = new JsonObject();
        out.addProperty("userTemplateId", a.get("id").getAsInt());
        out.addProperty("templateId", a.get("templateId").getAsInt());
        out.addProperty("cardNumber", StubServer.s(a, "cardNumber"));
        out.addProperty("itemAddtime", a.has("itemAddtime") ? StubServer.s(a, "itemAddtime") : "");
        out.add("detList", a.get("detList").deepCopy());
        for (JsonElement t : s.table("inquiryTemplates")) {
            if (StubServer.s(a, "templateId").equals(StubServer.s(t.getAsJsonObject(), "templateId"))) {
                out.addProperty("templateName", StubServer.s(t.getAsJsonObject(), "name"));
            }
        }
        for (JsonObject card : MsgRoutes.mine(s, "medicalCards", r)) {
            if (StubServer.s(a, "cardNumber").equals(StubServer.s(card, "cardNumber"))) {
                out.addProperty("realName", StubServer.s(card, "realName"));
                out.add("age", card.get("age"));
                out.add("gender", card.get("gender"));
            }
        }
        return out;
    }

    /** A WeChat Pay order for the user's unpaid order, its amount the order's (the visit's cost, when it has one). */
    static JsonObject prepay(StubServer s, StubServer.Req r) {
        JsonObject o = ownOrder(s, r);
        if (!"1".equals(shown(o))) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "订单无需支付");
        }
        if (new java.math.BigDecimal(StubServer.s(o, "orderAmount")).compareTo(new java.math.BigDecimal(StubServer.need(r, "totalAmount", "支付金额"))) != 0) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "支付金额不符");
        }
        String id = String.valueOf(s.nextId++);
        JsonObject pay = new JsonObject();
        pay.addProperty("orderId", "PO" + id);
        pay.addProperty("prepayId", "wx" + id);
        pay.addProperty("interrogationOrderId", StubServer.s(o, "orderId"));
        pay.addProperty("clinicNo", StubServer.s(o, "hisOrderId"));
        pay.addProperty("amount", StubServer.s(o, "orderAmount"));
        pay.addProperty("paid", false);
        s.table("payments").add(pay);
        JsonObject answer = StubServer.payRequest(StubServer.s(o, "orderId"), "wx" + id);
        answer.addProperty("paySource", 1);
        return answer;
    }

    /**
     * The app's confirmation once WeChat has answered: 400 while the order's payment has not come.
     * A paid check (7) or test (8) order waits for it (3), a prescription (4) for its delivery (9)
     * or, fetched at the hospital, its fetching (13).
     */
    static Object confirm(StubServer s, StubServer.Req r) {
        JsonObject o = ownOrder(s, r);
        JsonObject paid = null;
        for (JsonElement e : s.table("payments")) {
            JsonObject p = e.getAsJsonObject();
            if (StubServer.s(o, "orderId").equals(StubServer.s(p, "interrogationOrderId")) && p.get("paid").getAsBoolean()) {
                paid = p;
            }
        }
        if (paid == null) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "订单未支付");
        }
        if ("1".equals(StubServer.s(o, "showStatus"))) {
            String state = !"4".equals(StubServer.s(o, "orderType")) ? "3" : "2".equals(StubServer.s(o, "takeMethod")) ? "9" : "13";
            o.addProperty("showStatus", state);
            o.addProperty("orderStatus", state);
            o.addProperty("tradeNo", StubServer.s(paid, "prepayId"));
        }
        return null;
    }

    /**
     * The user's registration orders (the booking's, ConsultationRoutes.createAppointment): an
     * unpaid one past its time to pay (payExpireLimit minutes) is cancelled, 逾期未付款 (cancelType 4).
     */
    static List<JsonObject> appointOrders(StubServer s, StubServer.Req r) {
        List<JsonObject> rows = MsgRoutes.mine(s, "appointOrders", r);
        for (JsonObject o : rows) {
            if ("1".equals(StubServer.s(o, "showStatus")) && ConsultationRoutes.expired(o)) {
                o.addProperty("showStatus", 5);
                o.addProperty("orderStatus", 5);
                o.addProperty("cancelType", 4);
            }
        }
        return rows;
    }

    /**
     * The signed-in user's own order named by the request's orderId (the stored row itself), a
     * registration order too.
     */
    static JsonObject ownOrder(StubServer s, StubServer.Req r) {
        String id = StubServer.need(r, "orderId", "订单号");
        List<JsonObject> rows = myOrders(s, r);
        rows.addAll(appointOrders(s, r));
        for (JsonObject o : rows) {
            if (id.equals(StubServer.s(o, "orderId"))) {
                return o;
            }
        }
        throw new StubServer.Fail(StubServer.BAD_REQUEST, "订单不存在");
    }

    static Object evaluate(StubServer s, StubServer.Req r) {
        StubServer.need(r, "orderId", "订单号");
        int stars = r.num("satisfaction", 0);
        if (stars < 1 || stars > 5) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "请给医生打分");
        }
        JsonObject o = ownOrder(s, r);
        if (!"12".equals(shown(o))) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "订单未完成，不能评价");
        }
        if ("1".equals(StubServer.s(o, "isEvaluation"))) {
            throw new StubServer.Fail(StubServer.BAD_REQUEST, "该订单已评价");
        }
        JsonObject ev = new JsonObject();
        ev.addProperty("satisfaction", stars);
        ev.addProperty("evaluateContent", r.str("evaluateContent") == null ? "" : r.str("evaluateContent"));
        ev.addProperty("realName", StubServer.s(r.user, "realName"));
        ev.addProperty("evaluationTimeStr", java.time.LocalDate.now().toString());
        o.add("orderEvaluation", ev);
        o.addProperty("isEvaluation", 1);
        return null;
    }

    static Map<String, Object> statistics(StubServer s, StubServer.Req r) {
        Map<String, Object> out = new HashMap<>();
        out.put("visitCount", String.valueOf(MsgRoutes.mine(s, "medicalCards", r).size()));
        out.put("collectionCount", String.valueOf(MsgRoutes.mine(s, "collections", r).size()));
        int follows = 0;
        for (JsonElement e : s.table("attentions")) {
            if (StubServer.s(r.user, "appUserId").equals(StubServer.s(e.getAsJsonObject(), "followerId"))
                    && "0".equals(StubServer.s(e.getAsJsonObject(), "isConcel"))) {
                follows++;
            }
        }
        out.put("attentionCount", String.valueOf(follows));
        out.put("orderCount", String.valueOf(MsgRoutes.mine(s, "orders", r).size()));
        return out;
    }
}
