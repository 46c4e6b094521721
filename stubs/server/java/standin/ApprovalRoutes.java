/*
 * The stand-in server's approval routes (personal/approval/*, the paths of net/api/ApprovalService): the approver's
 * pending and handled lists, the approval notifications, an approval's detail and flow, the pending count, and
 * agreeing or rejecting a step. The booker's calls (urgeApproval, cancelApproval, getAirChangeRecord) are OrderRoutes'.
 *
 * State: "approvals", one record per approval: approvalId, orderSeq (its order in the shared "orders" array, see
 * OrderRoutes; null for an approval without an order, whose screen data is then in "detail"), type,
 * applyType, applyUserCode, applyUserName, createTime, approvalStatus, applyUserReason, overPolicy, violationPolicy,
 * violationReason, economizePrice, notifyUserCodes, steps [{approvalFlowId, approvalLevel, userCode, userNameCn,
 * approvalStatus, approvalTime, reason, handledBy}] (one per approver; the approvers of a level decide together:
 * any one of them agrees or rejects for the level), notifications [{notificationId, userCode, notificationType,
 * createTime, agentName, decision}]. An order that carries approvalId and approvalFlow (approverCode, approverName,
 * level, approveState "0" pending / "1" agreed / "2" rejected) gets its record on the first approval call.
 * Agreeing the last level moves the order on (UNPAID when the traveller pays a part, else TICKETED, CONFIRMING,
 * ISSUING or CAR_WAITING_ASSIGN by product); rejecting closes it. A refund or change request on an approved booking
 * gets its own approval (forRequest, record with requestId): agreeing lets the request proceed (status "1"),
 * rejecting refuses it (status "99", a refunding ticket is valid again); the order stays as it is. An approver's agents (approvalEntrusts, MineRoutes)
 * may act for him while the entrust runs; he is then notified (notificationType "1"). The seed's "approvalOrders"
 * (bookings of other staff) are added to "orders" at start. Besides the common order fields an order may carry
 * approvalApplyType ("1" if absent), approvalNotifiers (user codes told of the booking, notificationType "2"),
 * violationFlag (true when over policy; air: the flights' flags; car: estimatePrice over priceLimit), violationPolicy,
 * violationReason, economizePrice, oaLevel ("0" urgent) and originalPriceText (a foreign hotel's price as booked).
 * A business-trip application (ApplicationRoutes' "applyOrders", applyOrderType "8", with approvers) gets a type "8"
 * record (approvalId "APPLY" + applyId, applyId; its trips under detail.applyBillInfo); deciding it sets the
 * application's approvers and, once finished, its applyOrderStatus (2 agreed, 3 rejected), and the applicant is
 * notified of the outcome (notificationType "1", decision).
 *
 * Codes: approval status 1 pending, 2 in progress, 3 agreed, 4 rejected, 6 cancelled; step status null (not reached),
 * 1 pending, 2 agreed, 3 rejected; type 1 air, 2 hotel, 3 international air, 4 train, 5 car, 6 service, 7 car
 * application; applyType 1 booking, 2 change, 3 refund/cancel; payType "0" the traveller pays a part. violationFlag as
 * the screens read it: a list row's flag is 1 when over policy (its rule tag), a detail's and a ticket's flag is 0
 * when over policy (the detail pages).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static standin.Store.str;

final class ApprovalRoutes {

    private static final long PAY_WINDOW = 30 * 60 * 1000L;

    private ApprovalRoutes() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        if (store.data.has("approvalOrders")) {
            for (JsonElement e : store.array("approvalOrders")) store.array("orders").add(e);
            store.data.remove("approvalOrders");
        }
        server.on("GET", "personal/approval/getApprovalList", ApprovalRoutes::approvalList);
        server.on("GET", "personal/approval/getApprovalPendingCount", call -> {
            JsonObject count = new JsonObject();
            count.addProperty("count", pending(call.store, call.user()).size());
            return count;
        });
        server.on("GET", "personal/approval/getApproveDetail", call -> {
            JsonObject user = call.user();
            JsonObject a = approval(call.store, call.arg("approveId"));
            if (!canRead(call.store, a, user)) throw new StandInServer.Failure("P404", "审批单不存在");
            return detail(call.store, a);
        });
        server.on("GET", "personal/approval/getBookerApproveDetail", call -> {
            JsonObject user = call.user();
            JsonObject a = approval(call.store, call.arg("approveId"));
            if (!isBooker(call.store, a, user)) throw new StandInServer.Failure("P404", "审批单不存在");
            return detail(call.store, a);
        });
        server.on("GET", "personal/approval/getApprovalFlow", call -> {
            JsonObject user = call.user();
            JsonObject a = approval(call.store, call.arg("approvalId"));
            if (!canRead(call.store, a, user)) throw new StandInServer.Failure("P404", "审批单不存在");
            List<JsonObject> steps = steps(a);
            steps.sort(Comparator.comparingInt(s -> s.get("approvalLevel").getAsInt()));
            JsonArray out = new JsonArray();
            for (JsonObject s : steps) {
                JsonObject f = new JsonObject();
                for (String k : new String[]{"userCode", "userNameCn", "reason", "approvalLevel", "approvalStatus",
                        "approvalTime"}) {
                    // a level not reached yet has no status and no time: left out (the app's bean keeps its defaults)
                    if (s.has(k) && !s.get(k).isJsonNull()) f.add(k, s.get(k));
                }
                out.add(f);
            }
            return out;
        });
        server.on("POST", "personal/approval/handleApprove", ApprovalRoutes::handle);
        server.on("GET", "personal/approval/getNotifyApprovalList", ApprovalRoutes::notifyList);
        server.on("GET", "personal/approval/getNotifyApproveDetail", call -> {
            JsonObject user = call.user();
            String id = call.arg("notificationId");
            for (JsonObject a : approvals(call.store)) {
                for (JsonElement e : arr(a, "notifications")) {
                    JsonObject n = e.getAsJsonObject();
                    if (str(n, "notificationId").equals(id) && str(n, "userCode").equals(str(user, "userCode"))) {
                        return notifyDetail(call.store, a, n);
                    }
                }
            }
            throw new StandInServer.Failure("P404", "通知不存在");
        });
    }

    // ---------------------------------------------------------------- lists

    /** status "1": the steps waiting for the user (or for one he is agent of); "2": the approvals he has handled. */
    private static Object approvalList(StandInServer.Call call) {
        JsonObject user = call.user();
        boolean done = "2".equals(call.arg("status"));
        String type = opt(call.arg("type"));
        String applyType = opt(call.arg("applyType"));
        String status = opt(call.arg("approvalStatus"));
        String name = opt(call.arg("userName"));
        List<JsonObject> rows = new ArrayList<>();
        if (!done) {
            for (Map.Entry<JsonObject, JsonObject> p : pending(call.store, user).entrySet()) {
                if (matches(p.getKey(), type, applyType, name)) rows.add(row(call.store, p.getKey(), p.getValue()));
            }
        } else {
            for (JsonObject a : approvals(call.store)) {
                if (!matches(a, type, applyType, name) || pendingStep(call.store, a, user) != null) continue;
                JsonObject mine = null;
                for (JsonObject s : steps(a)) {
                    boolean own = str(s, "userCode").equals(str(user, "userCode"))
                            || str(s, "handledBy").equals(str(user, "userCode"));
                    if (own && (mine == null || handled(s))) mine = s;
                }
                if (mine == null) continue;
                boolean closed = !open(a);
                if (!handled(mine) && !closed) continue;
                String stepStatus = str(mine, "approvalStatus");
                if (!status.isEmpty()) {
                    boolean hit = "4".equals(status) ? closed && !handled(mine) : status.equals(stepStatus);
                    if (!hit) continue;
                }
                rows.add(row(call.store, a, mine));
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("createTime").getAsLong()).reversed());
        return Store.page(rows, intArg(call, "pageIndex", 1), intArg(call, "pageSize", 10));
    }

    private static Object notifyList(StandInServer.Call call) {
        JsonObject user = call.user();
        String type = opt(call.arg("type"));
        String notificationType = opt(call.arg("notificationType"));
        String status = opt(call.arg("approvalStatus"));
        String name = opt(call.arg("userName"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : approvals(call.store)) {
            if (!matches(a, type, "", name)) continue;
            for (JsonElement e : arr(a, "notifications")) {
                JsonObject n = e.getAsJsonObject();
                if (!str(n, "userCode").equals(str(user, "userCode"))) continue;
                if (!notificationType.isEmpty() && !notificationType.equals(str(n, "notificationType"))) continue;
                if (!status.isEmpty() && !status.equals(decision(a, n))) continue;
                JsonObject r = row(call.store, a, null);
                r.add("notificationId", n.get("notificationId"));
                r.add("notificationType", n.get("notificationType"));
                r.addProperty("agentName", str(n, "agentName"));
                r.add("createTime", n.get("createTime"));
                JsonObject trip = new JsonObject();
                for (String k : new String[]{"ticketInfoList", "hotelInfo", "interAirInfo", "trainInfo", "taxiInfo",
                        "sundryInfo", "carApplyInfo"}) {
                    if (r.has(k)) trip.add(k, r.get(k));
                }
                r.add("tripSimpleInfo", trip);
                rows.add(r);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("createTime").getAsLong()).reversed());
        return Store.page(rows, intArg(call, "pageIndex", 1), intArg(call, "pageSize", 10));
    }

    /** The notified decision, in the filter's codes: "2" agreed, "3" rejected, "" none yet. */
    private static String decision(JsonObject a, JsonObject n) {
        if (n.has("decision") && !n.get("decision").isJsonNull()) return str(n, "decision");
        switch (str(a, "approvalStatus")) {
            case "3": return "2";
            case "4": return "3";
            default: return "";
        }
    }

    /** Type "3" (air) also takes international air, "5" (car) also car applications. */
    private static boolean matches(JsonObject a, String type, String applyType, String name) {
        String t = str(a, "type");
        boolean typeOk = type.isEmpty() || type.equals(t) || ("3".equals(type) && "1".equals(t))
                || ("5".equals(type) && "7".equals(t));
        return typeOk && (applyType.isEmpty() || applyType.equals(str(a, "applyType")))
                && (name.isEmpty() || str(a, "applyUserName").contains(name));
    }

    /** Each open approval with a step the user may decide now, with that step. */
    private static Map<JsonObject, JsonObject> pending(Store store, JsonObject user) {
        Map<JsonObject, JsonObject> out = new java.util.LinkedHashMap<>();
        for (JsonObject a : approvals(store)) {
            JsonObject s = pendingStep(store, a, user);
            if (s != null) out.put(a, s);
        }
        return out;
    }

    private static JsonObject pendingStep(Store store, JsonObject a, JsonObject user) {
        if (!open(a)) return null;
        for (JsonObject s : steps(a)) {
            if ("1".equals(str(s, "approvalStatus")) && mayActFor(store, user, str(s, "userCode"))) return s;
        }
        return null;
    }

    // ---------------------------------------------------------------- handling

    private static Object handle(StandInServer.Call call) {
        JsonObject user = call.user();
        String stepId = call.arg("approveFlowId");
        String result = call.arg("approvalStatus");
        String memo = opt(call.arg("returnMemo"));
        if (!"2".equals(result) && !"3".equals(result)) throw new StandInServer.Failure("P400", "审批结果无效");
        for (JsonObject a : approvals(call.store)) {
            for (JsonObject s : steps(a)) {
                if (!str(s, "approvalFlowId").equals(stepId)) continue;
                if (!open(a) || !"1".equals(str(s, "approvalStatus"))) {
                    throw new StandInServer.Failure("P409", "该审批已处理");
                }
                if (!mayActFor(call.store, user, str(s, "userCode"))) {
                    throw new StandInServer.Failure("P403", "无权处理该审批");
                }
                decide(call.store, a, s, user, result, memo);
                syncApplication(call.store, a);
                return null;
            }
        }
        throw new StandInServer.Failure("P404", "审批单不存在");
    }

    private static void decide(Store store, JsonObject a, JsonObject step, JsonObject user, String result, String memo) {
        long now = System.currentTimeMillis();
        int level = step.get("approvalLevel").getAsInt();
        for (JsonObject s : steps(a)) {
            if (s.get("approvalLevel").getAsInt() != level) continue;
            s.addProperty("approvalStatus", result);
            s.addProperty("approvalTime", now);
            s.addProperty("reason", memo);
        }
        step.addProperty("handledBy", str(user, "userCode"));
        if (!str(step, "userCode").equals(str(user, "userCode"))) {
            JsonObject n = notification(store, str(step, "userCode"), "1", now);
            n.addProperty("agentName", str(user, "name"));
            n.addProperty("decision", result);
            notifications(a).add(n);
        }
        JsonObject order = order(store, a);
        // a refund or change request's approval decides the request only: the order and its booking approval stay
        List<JsonObject> requests = requests(order, a);
        if (a.has("requestId")) order = null;
        if (order != null) {
            for (JsonElement e : arr(order, "approvalFlow")) {
                JsonObject f = e.getAsJsonObject();
                if (f.has("level") && f.get("level").getAsInt() == level) {
                    f.addProperty("approveState", "2".equals(result) ? "1" : "2");
                    f.addProperty("approveStateDesc", "2".equals(result) ? "已同意" : "已驳回");
                }
            }
        }
        if ("3".equals(result)) {
            a.addProperty("approvalStatus", "4");
            for (JsonObject r : requests) {
                r.addProperty("status", "99");
                JsonObject p = passenger(order(store, a), str(r, "ticketId"));
                if (p != null && "REFUNDING".equals(str(p, "ticketStatus"))) p.addProperty("ticketStatus", "TICKETED");
            }
            if (order != null) {
                order.addProperty("approvalState", "2");
                boolean car = "CAR".equals(str(order, "productType"));
                order.addProperty("orderStatus", car ? "CLOSE" : "CLOSED");
                order.addProperty("orderStatusDesc", car ? "已取消" : "已关闭");
                order.addProperty("closeReason", memo.isEmpty() ? "审批驳回" : "审批驳回：" + memo);
            }
            return;
        }
        Integer next = null;
        for (JsonObject s : steps(a)) {
            int l = s.get("approvalLevel").getAsInt();
            if (l > level && (next == null || l < next)) next = l;
        }
        if (next != null) {
            for (JsonObject s : steps(a)) {
                if (s.get("approvalLevel").getAsInt() == next) s.addProperty("approvalStatus", "1");
            }
            a.addProperty("approvalStatus", "2");
            return;
        }
        a.addProperty("approvalStatus", "3");
        for (JsonObject r : requests) r.addProperty("status", "1");
        if (order != null) {
            order.addProperty("approvalState", "1");
            if ("1".equals(str(a, "applyType"))) moveOn(order, now);
        }
    }

    /** After the last approval a booking goes to payment when the traveller pays a part, else to fulfilment. */
    private static void moveOn(JsonObject order, long now) {
        if (num(order, "personalPrice") > 0) {
            order.addProperty("orderStatus", "UNPAID");
            order.addProperty("orderStatusDesc", "待支付");
            order.addProperty("payExpireTime", now + PAY_WINDOW);
            return;
        }
        switch (str(order, "productType")) {
            case "HOTEL":
            case "HOTEL_FOREIGN":
                order.addProperty("orderStatus", "CONFIRMING");
                order.addProperty("orderStatusDesc", "确认中");
                break;
            case "TRAIN":
                order.addProperty("orderStatus", "ISSUING");
                order.addProperty("orderStatusDesc", "出票中");
                break;
            case "CAR":
                order.addProperty("orderStatus", "CAR_WAITING_ASSIGN");
                order.addProperty("orderStatusDesc", "派单中");
                break;
            default:
                order.addProperty("orderStatus", "TICKETED");
                order.addProperty("orderStatusDesc", "已出票");
                JsonObject air = obj(order, "air");
                for (JsonElement e : arr(air, "passengers")) {
                    e.getAsJsonObject().addProperty("ticketStatus", "TICKETED");
                }
        }
    }

    // ---------------------------------------------------------------- refund and change requests

    /**
     * A refund or change request (OrderRoutes' "actionRequests" entry) on an order whose booking went through approval:
     * the booking's approvers decide it too, level by level (applyType "2" change, "3" refund); meanwhile the request
     * is under review (status "4"). The tickets of one refund share one approval (its requestId), their fees summed.
     */
    static void forRequest(Store store, JsonObject o, JsonObject req) {
        if (arr(o, "approvalFlow").size() == 0) return;
        req.addProperty("status", "4");
        JsonObject a = store.find("approvals", "requestId", str(req, "requestId"));
        if (a != null) {
            a.addProperty("fee", num(a, "fee") + num(req, "fee"));
            return;
        }
        a = new JsonObject();
        a.addProperty("approvalId", "AP" + store.nextId());
        a.addProperty("orderSeq", str(o, "orderSeq"));
        a.addProperty("requestId", str(req, "requestId"));
        a.addProperty("type", typeOf(str(o, "productType")));
        a.addProperty("applyType", "change".equals(str(req, "action")) ? "2" : "3");
        a.addProperty("applyUserCode", str(o, "userCode"));
        a.addProperty("applyUserName", str(o, "passengerName"));
        a.addProperty("createTime", lng(req, "createTime"));
        a.addProperty("applyUserReason", str(req, "reason"));
        a.addProperty("fee", num(req, "fee"));
        int first = Integer.MAX_VALUE;
        for (JsonElement e : arr(o, "approvalFlow")) first = Math.min(first, level(e.getAsJsonObject()));
        JsonArray steps = new JsonArray();
        for (JsonElement e : arr(o, "approvalFlow")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject s = new JsonObject();
            s.addProperty("approvalFlowId", "AF" + store.nextId());
            s.addProperty("approvalLevel", level(f));
            s.addProperty("userCode", str(f, "approverCode"));
            s.addProperty("userNameCn", str(f, "approverName"));
            s.addProperty("approvalStatus", level(f) == first ? "1" : null);
            s.add("approvalTime", null);
            s.addProperty("reason", "");
            steps.add(s);
        }
        a.add("steps", steps);
        a.addProperty("approvalStatus", "1");
        a.add("notifications", new JsonArray());
        store.array("approvals").add(a);
    }

    private static int level(JsonObject flow) {
        return flow.has("level") ? flow.get("level").getAsInt() : 1;
    }

    /** The order's requests that the approval decides (none for a booking's approval). */
    private static List<JsonObject> requests(JsonObject o, JsonObject a) {
        List<JsonObject> out = new ArrayList<>();
        if (!a.has("requestId")) return out;
        for (JsonElement e : arr(o, "actionRequests")) {
            if (str(e.getAsJsonObject(), "requestId").equals(str(a, "requestId"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The passenger of a ticket id (OrderRoutes.ticketId). */
    private static JsonObject passenger(JsonObject o, String ticketId) {
        for (JsonElement e : arr(obj(o, "air"), "passengers")) {
            if (ticketId.equals(OrderRoutes.ticketId(o, e.getAsJsonObject()))) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * The flights a request's approval shows: a refund, the refunded order's flights; a change, the flight before (0)
     * and after (1) it, the new one on the requested day at the same hour (the day the app sends is local midnight).
     */
    private static JsonArray requestTickets(JsonObject a, JsonObject o) {
        JsonArray out = tickets(a, o);
        if (!"2".equals(str(a, "applyType")) || out.size() == 0) return out;
        JsonObject req = requests(o, a).isEmpty() ? new JsonObject() : requests(o, a).get(0);
        JsonObject old = out.get(0).getAsJsonObject();
        JsonObject now = old.deepCopy();
        long depart = lng(old, "departTime");
        java.util.Calendar day = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("GMT+8"));
        day.setTimeInMillis(depart);
        long sinceMidnight = (day.get(java.util.Calendar.HOUR_OF_DAY) * 60L + day.get(java.util.Calendar.MINUTE)) * 60_000L;
        long shift = lng(req, "changeDate") + sinceMidnight - depart;
        for (String k : new String[]{"departTime", "arriveTime"}) {
            now.addProperty(k, lng(old, k) + shift);
            now.addProperty(k + "Str", time(lng(old, k) + shift));
        }
        now.addProperty("fee", num(a, "fee"));
        JsonArray pair = new JsonArray();
        pair.add(old);
        pair.add(now);
        return pair;
    }

    // ---------------------------------------------------------------- records

    /** Every approval record, after giving each order that carries an approval its record. */
    private static List<JsonObject> approvals(Store store) {
        JsonArray records = store.array("approvals");
        for (JsonObject o : store.all("orders", o -> !str(o, "approvalId").isEmpty() && arr(o, "approvalFlow").size() > 0)) {
            JsonObject a = store.find("approvals", "approvalId", str(o, "approvalId"));
            if (a == null) records.add(fromOrder(store, o));
            else if ("3".equals(str(o, "approvalState")) && open(a)) a.addProperty("approvalStatus", "6");
        }
        for (JsonObject o : store.all("applyOrders", o -> "8".equals(str(o, "applyOrderType")) && arr(o, "approvers").size() > 0)) {
            JsonObject a = store.find("approvals", "approvalId", "APPLY" + str(o, "applyId"));
            if (a == null) records.add(fromApplication(store, o));
            else if ("4".equals(str(o, "applyOrderStatus")) && open(a)) a.addProperty("approvalStatus", "6");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : records) out.add(e.getAsJsonObject());
        return out;
    }

    /** A business-trip application's approval record (type "8"): its approvers level by level, its trips. */
    private static JsonObject fromApplication(Store store, JsonObject o) {
        JsonObject a = new JsonObject();
        a.addProperty("approvalId", "APPLY" + str(o, "applyId"));
        a.add("applyId", o.get("applyId"));
        a.addProperty("type", "8");
        a.addProperty("applyType", "1");
        a.addProperty("applyUserCode", str(o, "applicantCode"));
        a.addProperty("applyUserName", str(o, "applicantName"));
        a.addProperty("createTime", o.get("createTime").getAsLong());
        a.addProperty("applyUserReason", str(o, "outReason"));
        JsonObject d = new JsonObject();
        d.addProperty("orderSeq", str(o, "applyNumber"));
        d.addProperty("company", str(o, "businessName"));
        d.addProperty("costCenter", str(o, "costCenterName"));
        d.addProperty("travelReason", str(o, "sceneName"));
        JsonObject bill = new JsonObject();
        for (String k : new String[]{"flightInfoList", "hotelInfoList", "trainInfoList"}) bill.add(k, arr(o, k));
        if (o.has("newCarInfo")) bill.add("newCarInfo", o.get("newCarInfo"));
        d.add("applyBillInfo", bill);
        a.add("detail", d);
        JsonArray steps = new JsonArray();
        Integer current = null;
        for (JsonElement e : arr(o, "approvers")) {
            JsonObject p = e.getAsJsonObject();
            int level = p.has("approverLevel") ? p.get("approverLevel").getAsInt() : 1;
            String st = str(p, "approvalStatus");
            JsonObject s = new JsonObject();
            s.addProperty("approvalFlowId", "AF" + store.nextId());
            s.addProperty("approvalLevel", level);
            s.addProperty("userCode", str(p, "approverCode"));
            s.addProperty("userNameCn", str(p, "approverName"));
            s.addProperty("approvalStatus", "2".equals(st) || "3".equals(st) ? st : null);
            s.add("approvalTime", null);
            s.addProperty("reason", "");
            steps.add(s);
            if (!"2".equals(st) && (current == null || level < current)) current = level;
        }
        a.add("steps", steps);
        String state = str(o, "applyOrderStatus");
        if ("2".equals(state) || current == null) a.addProperty("approvalStatus", "3");
        else if ("3".equals(state)) a.addProperty("approvalStatus", "4");
        else if ("4".equals(state)) a.addProperty("approvalStatus", "6");
        else {
            boolean first = true;
            for (JsonElement e : steps) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("approvalLevel").getAsInt() == current) s.addProperty("approvalStatus", "1");
                else if (s.get("approvalLevel").getAsInt() < current) first = false;
            }
            a.addProperty("approvalStatus", first ? "1" : "2");
        }
        a.add("notifications", new JsonArray());
        return a;
    }

    /** After a decision on an application's approval: its approvers' states, its status and the applicant's notice. */
    private static void syncApplication(Store store, JsonObject a) {
        if (!a.has("applyId")) return;
        JsonObject o = null;
        for (JsonObject x : store.all("applyOrders", x -> str(x, "applyId").equals(str(a, "applyId")))) o = x;
        if (o == null) return;
        for (JsonElement e : arr(o, "approvers")) {
            JsonObject p = e.getAsJsonObject();
            int level = p.has("approverLevel") ? p.get("approverLevel").getAsInt() : 1;
            for (JsonObject s : steps(a)) {
                if (s.get("approvalLevel").getAsInt() != level) continue;
                String st = str(s, "approvalStatus");
                if ("2".equals(st) || "3".equals(st)) p.addProperty("approvalStatus", st);
            }
        }
        String status = str(a, "approvalStatus");
        if (!"3".equals(status) && !"4".equals(status)) return;
        o.addProperty("applyOrderStatus", "3".equals(status) ? "2" : "3");
        JsonObject n = notification(store, str(a, "applyUserCode"), "1", System.currentTimeMillis());
        n.addProperty("decision", "3".equals(status) ? "2" : "3");
        notifications(a).add(n);
    }

    private static JsonObject fromOrder(Store store, JsonObject o) {
        JsonObject a = new JsonObject();
        a.addProperty("approvalId", str(o, "approvalId"));
        a.addProperty("orderSeq", str(o, "orderSeq"));
        a.addProperty("type", typeOf(str(o, "productType")));
        a.addProperty("applyType", o.has("approvalApplyType") ? str(o, "approvalApplyType") : "1");
        a.addProperty("applyUserCode", str(o, "userCode"));
        a.addProperty("applyUserName", str(o, "passengerName"));
        a.addProperty("createTime", o.get("createTime").getAsLong());
        a.addProperty("applyUserReason", str(o, "remark"));
        for (String k : new String[]{"violationPolicy", "violationReason", "economizePrice"}) {
            if (o.has(k)) a.add(k, o.get(k));
        }
        JsonArray steps = new JsonArray();
        TreeMap<Integer, String> levelState = new TreeMap<>();
        for (JsonElement e : arr(o, "approvalFlow")) {
            JsonObject f = e.getAsJsonObject();
            int level = f.has("level") ? f.get("level").getAsInt() : 1;
            JsonObject s = new JsonObject();
            s.addProperty("approvalFlowId", "AF" + store.nextId());
            s.addProperty("approvalLevel", level);
            s.addProperty("userCode", str(f, "approverCode"));
            s.addProperty("userNameCn", str(f, "approverName"));
            String st = str(f, "approveState");
            s.addProperty("approvalStatus", "1".equals(st) ? "2" : "2".equals(st) ? "3" : null);
            s.add("approvalTime", null);
            s.addProperty("reason", "");
            steps.add(s);
            levelState.merge(level, st, (x, y) -> x.equals("0") ? x : y);
        }
        a.add("steps", steps);
        String state = str(o, "approvalState");
        Integer current = null;
        for (Map.Entry<Integer, String> l : levelState.entrySet()) {
            if (!"1".equals(l.getValue())) {
                current = l.getKey();
                break;
            }
        }
        if ("1".equals(state) || current == null) {
            a.addProperty("approvalStatus", "3");
        } else if ("2".equals(state)) {
            a.addProperty("approvalStatus", "4");
        } else if ("3".equals(state)) {
            a.addProperty("approvalStatus", "6");
        } else {
            for (JsonElement e : steps) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("approvalLevel").getAsInt() == current) s.addProperty("approvalStatus", "1");
            }
            a.addProperty("approvalStatus", current.equals(levelState.firstKey()) ? "1" : "2");
        }
        JsonArray notes = new JsonArray();
        for (JsonElement e : arr(o, "approvalNotifiers")) {
            notes.add(notification(store, e.getAsString(), "2", o.get("createTime").getAsLong()));
        }
        a.add("notifications", notes);
        return a;
    }

    private static JsonObject notification(Store store, String userCode, String type, long time) {
        JsonObject n = new JsonObject();
        n.addProperty("notificationId", "NT" + store.nextId());
        n.addProperty("userCode", userCode);
        n.addProperty("notificationType", type);
        n.addProperty("createTime", time);
        return n;
    }

    private static JsonArray notifications(JsonObject a) {
        if (!a.has("notifications") || !a.get("notifications").isJsonArray()) a.add("notifications", new JsonArray());
        return a.getAsJsonArray("notifications");
    }

    private static JsonObject approval(Store store, String id) {
        for (JsonObject a : approvals(store)) {
            if (str(a, "approvalId").equals(id)) return a;
        }
        throw new StandInServer.Failure("P404", "审批单不存在");
    }

    private static List<JsonObject> steps(JsonObject a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(a, "steps")) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject order(Store store, JsonObject a) {
        String seq = str(a, "orderSeq");
        return seq.isEmpty() ? null : store.find("orders", "orderSeq", seq);
    }

    private static boolean open(JsonObject a) {
        String s = str(a, "approvalStatus");
        return "1".equals(s) || "2".equals(s);
    }

    private static boolean handled(JsonObject step) {
        String s = str(step, "approvalStatus");
        return "2".equals(s) || "3".equals(s);
    }

    /** The approver himself, or his agent while an entrust of his runs. */
    private static boolean mayActFor(Store store, JsonObject user, String approverCode) {
        String me = str(user, "userCode");
        if (me.equals(approverCode)) return true;
        long now = System.currentTimeMillis();
        for (JsonObject e : store.all("approvalEntrusts", e -> approverCode.equals(str(e, "userCode"))
                && me.equals(str(e, "entrustUserCode")))) {
            if (num(e, "entrustDateStart") <= now && now <= num(e, "entrustDateEnd")) return true;
        }
        return false;
    }

    private static boolean isBooker(Store store, JsonObject a, JsonObject user) {
        String me = str(user, "userCode");
        JsonObject o = order(store, a);
        return me.equals(str(a, "applyUserCode")) || (o != null && me.equals(str(o, "userCode")));
    }

    private static boolean canRead(Store store, JsonObject a, JsonObject user) {
        if (isBooker(store, a, user)) return true;
        String me = str(user, "userCode");
        for (JsonObject s : steps(a)) {
            if (me.equals(str(s, "handledBy")) || mayActFor(store, user, str(s, "userCode"))) return true;
        }
        for (JsonElement e : arr(a, "notifications")) {
            if (me.equals(str(e.getAsJsonObject(), "userCode"))) return true;
        }
        return false;
    }

    private static String typeOf(String productType) {
        switch (productType) {
            case "HOTEL":
            case "HOTEL_FOREIGN": return "2";
            case "AIR_INTL": return "3";
            case "TRAIN": return "4";
            case "CAR": return "5";
            default: return "1";
        }
    }

    // ---------------------------------------------------------------- projections

    /** A list row (ApproveInfoBean): the approval, the given step, and the trip of its kind. */
    private static JsonObject row(Store store, JsonObject a, JsonObject step) {
        JsonObject o = order(store, a);
        JsonObject r = new JsonObject();
        r.add("approvalId", a.get("approvalId"));
        r.addProperty("approvalFlowId", step == null ? null : str(step, "approvalFlowId"));
        common(r, a, o);
        r.addProperty("violationFlag", overPolicy(a, o) ? 1 : 0);
        r.addProperty("oaLevel", o != null && o.has("oaLevel") ? str(o, "oaLevel") : "1");
        String type = str(a, "type");
        if (o != null) {
            switch (type) {
                case "1": r.add("ticketInfoList", routes(o)); break;
                case "3": {
                    JsonObject inter = new JsonObject();
                    inter.add("flightSimpleInfoList", routes(o));
                    r.add("interAirInfo", inter);
                    break;
                }
                case "2": r.add("hotelInfo", hotel(a, o)); break;
                case "4": r.add("trainInfo", train(a, o)); break;
                case "5": r.add("taxiInfo", taxi(o)); break;
                default: break;
            }
        }
        merge(r, obj(a, "detail"));
        return r;
    }

    /** An approval's detail (ApproveDetailBean). */
    private static JsonObject detail(Store store, JsonObject a) {
        JsonObject o = order(store, a);
        JsonObject d = new JsonObject();
        common(d, a, o);
        d.addProperty("violationFlag", overPolicy(a, o) ? 0 : 1);
        d.addProperty("orderSeq", str(a, "orderSeq"));
        d.addProperty("applyUserReason", str(a, "applyUserReason"));
        d.addProperty("company", o == null ? "" : str(o, "companyName"));
        d.addProperty("costCenter", o == null ? "" : str(o, "costCenterName"));
        d.addProperty("travelReason", o == null ? "" : str(o, "sceneName"));
        if (o != null) {
            switch (str(a, "type")) {
                case "1": d.add("approveTicketList", a.has("requestId") ? requestTickets(a, o) : tickets(a, o)); break;
                case "3": d.add("interAirInfoResponse", interAir(a, o)); break;
                case "2": d.add("hotelInfo", hotel(a, o)); break;
                case "4": d.add("trainInfo", train(a, o)); break;
                case "5": d.add("taxiInfo", taxi(o)); break;
                default: break;
            }
        }
        merge(d, obj(a, "detail"));
        return d;
    }

    /** A notification's detail (NotifyApproveDetailBean): the approval's detail with the trip under tripInfo. */
    private static JsonObject notifyDetail(Store store, JsonObject a, JsonObject n) {
        JsonObject d = detail(store, a);
        JsonObject trip = new JsonObject();
        for (String k : new String[]{"hotelInfo", "trainInfo", "taxiInfo", "sundryInfo", "carApplyInfo", "applyBillInfo"}) {
            if (d.has(k)) trip.add(k, d.remove(k));
        }
        if (d.has("approveTicketList")) trip.add("ticketDetailInfoList", d.remove("approveTicketList"));
        if (d.has("interAirInfoResponse")) {
            d.add("pnrFlightInfoList", d.getAsJsonObject("interAirInfoResponse").get("pnrFlightInfoList"));
            trip.add("interAirInfoResponse", d.remove("interAirInfoResponse"));
        }
        d.add("tripInfo", trip);
        d.add("notificationType", n.get("notificationType"));
        d.add("applyUserCode", a.get("applyUserCode"));
        JsonObject o = order(store, a);
        JsonObject booker = o == null ? null : store.find("users", "userCode", str(o, "userCode"));
        d.addProperty("orderPerson", o == null ? "" : str(o, "userCode"));
        d.addProperty("orderPersonName", booker == null ? "" : str(booker, "name"));
        d.addProperty("remark", o == null ? "" : str(o, "remark"));
        d.addProperty("oaLevel", o != null && o.has("oaLevel") ? str(o, "oaLevel") : "1");
        d.addProperty("account", str(n, "agentName"));
        return d;
    }

    private static void common(JsonObject r, JsonObject a, JsonObject o) {
        r.add("type", a.get("type"));
        r.add("applyType", a.get("applyType"));
        r.add("applyUserName", a.get("applyUserName"));
        r.add("createTime", a.get("createTime"));
        r.add("approvalStatus", a.get("approvalStatus"));
        double fee = a.has("requestId") ? num(a, "fee") : o == null ? 0 : num(o, "totalPrice");
        if (fee == 0 && obj(o, "car") != null) fee = num(obj(o, "car"), "estimatePrice");
        r.addProperty("fee", fee);
        r.addProperty("originalFee", o != null && o.has("originalPriceText") && !a.has("requestId") ? str(o, "originalPriceText")
                : String.format(Locale.US, "¥ %.2f", fee));
        r.addProperty("payType", o != null && num(o, "personalPrice") > 0 ? "0" : "1");
        double serviceFee = o == null ? 0 : num(o, "serviceFee");
        r.addProperty("serviceFee", serviceFee);
        r.addProperty("containServiceFee", o != null && num(o, "showServiceFee") == 1 && serviceFee > 0 ? "1" : "0");
    }

    private static boolean overPolicy(JsonObject a, JsonObject o) {
        if (a.has("overPolicy")) return a.get("overPolicy").getAsBoolean();
        if (o != null && o.has("violationFlag")) return o.get("violationFlag").getAsBoolean();
        JsonObject car = obj(o, "car");
        if (car != null) return num(car, "priceLimit") > 0 && num(car, "estimatePrice") > num(car, "priceLimit");
        for (JsonElement e : arr(obj(o, "air"), "flights")) {
            JsonObject f = e.getAsJsonObject();
            if (f.has("violationFlag") && f.get("violationFlag").getAsBoolean()) return true;
        }
        return false;
    }

    /** The order's flights as route rows (ApproveRouteBean). */
    private static JsonArray routes(JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(obj(o, "air"), "flights")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject r = new JsonObject();
            r.addProperty("departCity", str(f, "departCityName"));
            r.addProperty("arriveCity", str(f, "arrivalCityName"));
            r.addProperty("departTime", lng(f, "departDateTime"));
            r.addProperty("arriveTime", lng(f, "arrivalDateTime"));
            r.addProperty("departTimeStr", time(lng(f, "departDateTime")));
            r.addProperty("arriveTimeStr", time(lng(f, "arrivalDateTime")));
            out.add(r);
        }
        return out;
    }

    /** A domestic flight in the detail (ApproveTicketBean, a FlightInfoBean). */
    private static JsonArray tickets(JsonObject a, JsonObject o) {
        JsonArray flights = arr(obj(o, "air"), "flights");
        int travellers = Math.max(1, arr(obj(o, "air"), "passengers").size());
        JsonArray out = new JsonArray();
        for (JsonElement e : flights) {
            JsonObject f = e.getAsJsonObject();
            JsonObject t = flight(f);
            double price = f.has("price") ? num(f, "price") : num(o, "totalPrice") / Math.max(1, flights.size()) / travellers;
            t.addProperty("price", price);
            t.addProperty("fee", price);
            t.addProperty("personPrice", num(o, "personalPrice") / travellers);
            t.addProperty("allowType", num(o, "personalPrice") > 0 ? "1" : null);
            t.addProperty("economizePrice", num(a, "economizePrice"));
            t.addProperty("travelName", str(f, "segmentName"));
            boolean over = f.has("violationFlag") && f.get("violationFlag").getAsBoolean();
            t.addProperty("violationFlag", over ? 0 : 1);
            t.addProperty("violationPolicy", str(f, "violationPolicy"));
            t.addProperty("violation", str(f, "violationReason"));
            t.addProperty("totalRequestUserCount", travellers);
            out.add(t);
        }
        return out;
    }

    private static JsonObject flight(JsonObject f) {
        JsonObject t = new JsonObject();
        String code = str(f, "airlineCode");
        String number = str(f, "flightNumber");
        t.addProperty("airlineName", str(f, "airlineName"));
        t.addProperty("airlineLogo", str(f, "airlineLogo"));
        t.addProperty("airlineCode", code);
        t.addProperty("flightNum", number.startsWith(code) ? number.substring(code.length()) : number);
        t.addProperty("departAirport", str(f, "departAirportName"));
        t.addProperty("arriveAirport", str(f, "arrivalAirportName"));
        t.addProperty("departCity", str(f, "departCityName"));
        t.addProperty("arriveCity", str(f, "arrivalCityName"));
        t.addProperty("departTime", lng(f, "departDateTime"));
        t.addProperty("arriveTime", lng(f, "arrivalDateTime"));
        t.addProperty("departTimeStr", time(lng(f, "departDateTime")));
        t.addProperty("arriveTimeStr", time(lng(f, "arrivalDateTime")));
        t.addProperty("cabinClassName", str(f, "cabinClassName"));
        t.addProperty("cabinCode", str(f, "cabinSign"));
        t.addProperty("discountRate", str(f, "discountRate"));
        t.addProperty("transit", f.has("stopoverFlag") && f.get("stopoverFlag").getAsBoolean() ? "1" : "0");
        t.addProperty("consignBaggage", f.has("consignBaggageFlag") && f.get("consignBaggageFlag").getAsBoolean() ? "1" : "0");
        return t;
    }

    /** International air: the order's flights as one PNR (PnrFlightInfoBean of InterFlightInfoBean). */
    private static JsonObject interAir(JsonObject a, JsonObject o) {
        JsonArray flights = new JsonArray();
        for (JsonElement e : arr(obj(o, "air"), "flights")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject t = flight(f);
            JsonArray nums = new JsonArray();
            nums.add(str(f, "flightNumber"));
            t.add("flightNum", nums);
            JsonArray cabins = new JsonArray();
            cabins.add(str(f, "cabinClassName"));
            t.add("cabinClassName", cabins);
            t.addProperty("flightTime", String.valueOf(lng(f, "arrivalDateTime") - lng(f, "departDateTime")));
            JsonArray transit = new JsonArray();
            for (JsonElement s : arr(f, "stopoverBriefList")) {
                transit.add(s.isJsonObject() ? str(s.getAsJsonObject(), "cityName") : s.getAsString());
            }
            t.add("transitCityList", transit);
            t.addProperty("price", num(o, "totalPrice") / Math.max(1, arr(obj(o, "air"), "flights").size()));
            flights.add(t);
        }
        JsonObject pnr = new JsonObject();
        pnr.add("flightInfoResposeList", flights);
        JsonArray pnrs = new JsonArray();
        pnrs.add(pnr);
        JsonObject r = new JsonObject();
        r.add("pnrFlightInfoList", pnrs);
        r.addProperty("economizePrice", num(a, "economizePrice"));
        r.addProperty("violationPolicy", str(a, "violationPolicy"));
        r.addProperty("violation", str(a, "violationReason"));
        return r;
    }

    /** HotelApproveRouteBean. */
    private static JsonObject hotel(JsonObject a, JsonObject o) {
        JsonObject h = obj(o, "hotel");
        JsonObject r = new JsonObject();
        r.addProperty("isInter", "9".equals(str(h, "resource")) ? "1" : "0");
        r.addProperty("hotelName", str(h, "hotelName"));
        r.addProperty("roomName", str(h, "roomName"));
        r.addProperty("cityName", str(h, "city"));
        r.addProperty("checkInDate", lng(h, "checkInDate"));
        r.addProperty("checkOutDate", lng(h, "checkOutDate"));
        r.addProperty("checkInDateStr", time(lng(h, "checkInDate")));
        r.addProperty("checkOutDateStr", time(lng(h, "checkOutDate")));
        r.addProperty("roomCount", (int) Math.max(1, num(h, "roomCount")));
        r.addProperty("personPrice", (int) num(o, "personalPrice"));
        r.addProperty("allowType", num(o, "personalPrice") > 0 ? "1" : "0");
        r.addProperty("payType", h.has("payType") ? str(h, "payType") : "PP");
        r.addProperty("travelStandardPrice", num(h, "travelStandardPrice"));
        r.addProperty("cancelPolicyType", h.has("cancelPolicyType") ? str(h, "cancelPolicyType") : "0");
        r.add("cancelPolicy", arr(h, "cancelPolicy"));
        r.addProperty("currencyUnit", h.has("currencyUnit") ? str(h, "currencyUnit") : "CNY");
        r.addProperty("originalFee", o.has("originalPriceText") ? str(o, "originalPriceText")
                : String.format(Locale.US, "¥ %.2f", num(o, "totalPrice")));
        return r;
    }

    /** TrainInfo. */
    private static JsonObject train(JsonObject a, JsonObject o) {
        JsonObject t = obj(o, "train");
        JsonObject r = new JsonObject();
        r.addProperty("departCity", str(t, "departureStation"));
        r.addProperty("arriveCity", str(t, "arrivalStation"));
        r.addProperty("departTime", lng(t, "departureDate"));
        r.addProperty("arriveTime", lng(t, "arrivalDate"));
        r.addProperty("flightNum", str(t, "trainNo"));
        r.addProperty("cabinClassName", str(t, "seatType"));
        r.addProperty("price", num(o, "totalPrice") / Math.max(1, arr(o, "passengers").size()));
        r.addProperty("violation", str(a, "violationReason"));
        return r;
    }

    /** TaxiInfo: the trip, the pick-up ("1") or drop-off ("2") at an airport, and the price limit. */
    private static JsonObject taxi(JsonObject o) {
        JsonObject c = obj(o, "car");
        JsonObject r = new JsonObject();
        r.addProperty("departTime", lng(o, "startTime"));
        r.addProperty("departAddr", str(c, "departureLandMark"));
        r.addProperty("arriveAddr", str(c, "arrivalLandMark"));
        String scene = str(c, "sceneType");
        r.addProperty("pickup", "FROM_AIRPORT".equals(scene) ? "1" : "TO_AIRPORT".equals(scene) ? "2" : "");
        r.addProperty("info", str(c, "subtitle"));
        r.add("associationTripList", arr(c, "associationTripList"));
        double limit = num(c, "priceLimit");
        r.addProperty("travelStandardPrice", String.format(Locale.US, "%.2f", limit));
        r.addProperty("overTravelStandardPrice", String.format(Locale.US, "%.2f",
                Math.max(0, num(c, "estimatePrice") - limit)));
        r.addProperty("cancelPolicyDescription", num(c, "cancelFee") > 0
                ? String.format(Locale.US, "司机接单后取消需支付取消费¥%.2f", num(c, "cancelFee")) : "司机接单前可免费取消");
        return r;
    }

    // ---------------------------------------------------------------- helpers

    private static void merge(JsonObject into, JsonObject from) {
        if (from == null) return;
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    private static String opt(String s) {
        return s == null ? "" : s;
    }

    private static JsonObject obj(JsonObject o, String name) {
        return o != null && o.has(name) && o.get(name).isJsonObject() ? o.getAsJsonObject(name) : null;
    }

    private static JsonArray arr(JsonObject o, String name) {
        return o != null && o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    private static double num(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsDouble() : 0;
    }

    private static long lng(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsLong() : 0L;
    }

    private static int intArg(StandInServer.Call call, String name, int dflt) {
        String v = call.arg(name);
        try {
            return v == null || v.isEmpty() ? dflt : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
