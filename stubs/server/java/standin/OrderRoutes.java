/*
 * The stand-in server's order routes: the order lists (air, hotel, train, car), their status lists, the order
 * details by type, closing and cancelling an order, the pay requests (a pay record is opened; the served payment
 * SDKs run, but no payment app answers them here, so no order is ever paid), urging an approval and the car trip extras.
 * State: the top-level "orders" array (shape: OrderRoutes); the booking parts add to it.
 * A change request (an order's "actionRequests") in status "2" has a fee the traveller owes (the old detail's pay button,
 * notifyPayRefundChangeFee); in "8" it is done: the ticket flies on changeDate's day, getOldTicketInfo gives it as booked.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static standin.Store.str;

final class OrderRoutes {

    /** Statuses after which an order no longer counts as valid ("hide invalid" filter). */
    private static final Set<String> INVALID = Set.of("CLOSED", "CLOSE", "CANCELED", "REFUNDED");

    private OrderRoutes() {
    }

    static void register(StandInServer server) {
        // the flight order web page that the international order list opens (httpHost + "m/order/flight/<orderSeq>?intl=1")
        server.on("GET", "/m/order/flight/{orderSeq}", call -> {
            JsonObject o = call.store.find("orders", "orderSeq", call.arg("orderSeq"));
            if (o == null) return new StandInServer.Page("订单详情", "<p>订单不存在</p>");
            return new StandInServer.Page("订单详情", "<p>" + str(o, "orderSeq") + " " + str(o, "title") + " "
                    + str(o, "orderStatusDesc") + "</p>");
        });
        // the inquiry order web page that the inquiry order list opens (webBaseUrl + "m/flight/inquiry/detail/<seq>")
        server.on("GET", "/m/flight/inquiry/detail/{orderSeq}", call -> {
            JsonObject o = call.store.find("orders", "orderSeq", call.arg("orderSeq"));
            if (o == null || !"AIR_INQUIRY".equals(str(o, "productType"))) return new StandInServer.Page("询价单详情", "<p>询价单不存在</p>");
            return new StandInServer.Page("询价单详情", "<p>" + str(o, "orderSeq") + " " + str(o, "title") + " "
                    + str(o, "orderStatusDesc") + "</p>");
        });
        // ---- air, new list and detail (orderbill/airOrder) ----
        server.on("POST", "orderbill/airOrder/getAirTicketOrderList", OrderRoutes::airOrderList);
        server.on("GET", "orderbill/airOrder/getAirTicketOrderDetail", call -> airDetail(own(call, "orderSeq")));
        server.on("GET", "orderbill/airOrder/getAirTicketV2OrderDetail", call -> airDetail(own(call, "orderSeq")));
        server.on("GET", "orderbill/airOrder/getAirTicketOrderStatus", call -> airStatusBeans(call));
        server.on("GET", "orderbill/airOrder/closeAirTicketOrder", call -> {
            close(own(call, "orderSeq"), "CLOSED", "已关闭", call.arg("reason"));
            return null;
        });
        server.on("GET", "orderbill/airOrder/getAdditonalItem", call -> arr(own(call, "orderSeq"), "additionalItems"));
        server.on("GET", "orderbill/airOrder/getAirTicketChangeRefundTicketList", call -> {
            JsonObject o = own(call, "orderSeq");
            JsonArray out = new JsonArray();
            for (JsonElement t : arr(sub(o, "air"), "passengers")) {
                JsonObject p = t.getAsJsonObject();
                if ("TICKETED".equals(str(p, "ticketStatus"))) out.add(p);
            }
            return out;
        });
        server.on("POST", "orderbill/airOrder/getInquireOrderList", call -> {
            JsonObject b = call.body();
            Set<String> states = strings(b.get("inquireOrderStatusList"));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject o : mine(call, "AIR_INQUIRY")) {
                if (!states.isEmpty() && !states.contains(str(o, "orderStatus"))) continue;
                JsonObject i = new JsonObject();
                i.addProperty("inquireOrderSeq", str(o, "orderSeq"));
                i.addProperty("inquireOrderStatus", str(o, "orderStatus"));
                i.addProperty("inquireOrderStatusDesc", str(o, "orderStatusDesc"));
                i.addProperty("createTime", num(o, "createTime"));
                i.add("voyageList", arr(sub(o, "inquiry"), "voyages")); // legs asked for: departLocation, arrivalLocation, departDate
                items.add(i);
            }
            return page(items, intArg(b, "pageIndex", 1), intArg(b, "pageSize", 10));
        });

        // ---- air, the older order service (orderbill/order/v1) ----
        server.on("GET", "orderbill/order/v1/getStatus", call -> statusPage(call, "AIR"));
        server.on("GET", "orderbill/order/v1/query", call -> {
            String status = call.arg("orderStatus") != null ? call.arg("orderStatus") : call.arg("status");
            String sortType = call.arg("orderBy") != null ? call.arg("orderBy") : call.arg("sortType");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject o : filtered(call, mine(call, "AIR"), status, call.arg("filterInvalid"), sortType)) {
                JsonObject i = new JsonObject();
                i.addProperty("orderSeq", str(o, "orderSeq"));
                i.addProperty("orderContent", str(o, "title"));
                i.addProperty("orderStatus", str(o, "orderStatus"));
                i.addProperty("orderStatusDesc", str(o, "orderStatusDesc"));
                i.addProperty("totalPrice", num(o, "totalPrice"));
                i.addProperty("createTime", num(o, "createTime"));
                items.add(i);
            }
            return page(items, intOf(call.arg("pageIndex"), 1), intOf(call.arg("pageSize"), 10));
        });
        server.on("GET", "orderbill/order/v1/international/{orderSeq}", call -> interDetail(own(call, "orderSeq")));
        server.on("GET", "orderbill/order/v1/{orderSeq}", call -> oldAirDetail(own(call, "orderSeq")));
        server.on("GET", "orderbill/orderRefund/getApplyRefundInfo/{orderSeq}", call -> applyInfo(call.store, own(call, "orderSeq"), "refund"));
        server.on("GET", "orderbill/orderChange/getApplyChangeInfo/{orderSeq}", call -> applyInfo(call.store, own(call, "orderSeq"), "change"));
        server.on("GET", "orderbill/orderChange/getOldTicketInfo/{ticketId}", call -> {
            String id = call.arg("ticketId");
            JsonObject o = ticketOrder(call, id);
            for (JsonElement e : oldAirDetail(o, true).getAsJsonArray("planeList")) {
                if (id.equals(str(e.getAsJsonObject(), "subOrderId"))) return e;
            }
            throw new StandInServer.Failure("O404", "客票不存在");
        });
        // ---- refund and change requests on the old air orders (ticketId: see ticketId(o, p)) ----
        server.on("POST", "orderbill/orderRefund/getRefundFee", call -> {
            JsonArray fees = new JsonArray();
            for (String id : strings(call.body().get("ticketIdS"))) {
                JsonObject o = ticketOrder(call, id);
                JsonObject p = ticketPassenger(o, id);
                JsonObject f = new JsonObject();
                f.addProperty("ticketId", id);
                f.addProperty("passengerName", str(p, "passengerName"));
                // the stand-in's rule: 10% of the ticket's price
                f.addProperty("fee", Math.round(ticketPrice(o) * REFUND_RATE * 100) / 100.0);
                fees.add(f);
            }
            JsonObject r = new JsonObject();
            r.add("ticketFeeList", fees);
            r.addProperty("effectiveTime", String.valueOf(System.currentTimeMillis()));
            return r;
        });
        server.on("POST", "orderbill/orderRefund/addRefund", call -> {
            JsonObject b = call.body();
            String requestId = "RF" + call.store.nextId();
            for (JsonElement e : arr(b, "refundTripList")) {
                String id = str(e.getAsJsonObject(), "ticketId");
                JsonObject o = ticketOrder(call, id);
                JsonObject p = ticketPassenger(o, id);
                if (!"TICKETED".equals(str(p, "ticketStatus"))) throw new StandInServer.Failure("O410", "客票不可退");
                p.addProperty("ticketStatus", "REFUNDING");
                JsonObject req = new JsonObject();
                req.addProperty("requestId", requestId);
                req.addProperty("action", "refund");
                req.addProperty("ticketId", id);
                req.addProperty("status", "1");
                req.addProperty("fee", num(e.getAsJsonObject(), "fee"));
                req.addProperty("reason", str(b, "reason"));
                req.addProperty("willType", str(b, "willType"));
                req.add("images", b.has("refundImages") ? b.get("refundImages") : new JsonArray());
                req.addProperty("createTime", System.currentTimeMillis());
                requests(o).add(req);
                ApprovalRoutes.forRequest(call.store, o, req);
            }
            JsonObject r = new JsonObject();
            r.addProperty("dictFlag", 1);
            r.addProperty("dictValue", requestId);
            r.addProperty("dictValueName", "退票申请已提交");
            return r;
        });
        server.on("POST", "orderbill/orderChange/addChange", call -> {
            JsonObject b = call.body();
            String id = str(b, "ticketId");
            JsonObject o = ticketOrder(call, id);
            JsonObject p = ticketPassenger(o, id);
            if (!"TICKETED".equals(str(p, "ticketStatus"))) throw new StandInServer.Failure("O411", "客票不可改签");
            if (num(b, "changeDate") <= 0) throw new StandInServer.Failure("O412", "请选择新的出发日期");
            JsonObject req = new JsonObject();
            req.addProperty("requestId", "CH" + call.store.nextId());
            req.addProperty("action", "change");
            req.addProperty("ticketId", id);
            req.addProperty("status", "1");
            req.addProperty("changeDate", (long) num(b, "changeDate"));
            req.addProperty("reason", str(b, "changeReason"));
            req.addProperty("willType", str(b, "willType"));
            req.addProperty("createTime", System.currentTimeMillis());
            req.addProperty("fee", Math.round(ticketPrice(o) * CHANGE_RATE * 100) / 100.0);
            requests(o).add(req);
            ApprovalRoutes.forRequest(call.store, o, req);
            return null;
        });
        // ---- the old change chain: the dates a ticket may move to, the flights on the new day, the change itself ----
        server.on("GET", "orderbill/orderChange/getChangeOptionalDate/{tripId}", call -> {
            String trip = call.arg("tripId");
            String id = trip.substring(0, Math.max(0, trip.lastIndexOf('-')));
            JsonObject o = ticketOrder(call, id);
            ticketPassenger(o, id);
            // from now to the end of the ticket's validity (a year from the booking)
            JsonObject r = new JsonObject();
            r.addProperty("departDateStart", System.currentTimeMillis());
            r.addProperty("departDateEnd", (long) num(o, "createTime") + 365L * 24 * 3600_000L);
            return r;
        });
        server.on("POST", "orderbill/orderChange/getAirTicket", call -> {
            JsonObject b = call.body();
            String id = str(b, "ticketId");
            JsonObject o = ticketOrder(call, id);
            if (!"TICKETED".equals(str(ticketPassenger(o, id), "ticketStatus"))) throw new StandInServer.Failure("O411", "客票不可改签");
            String from = str(b, "originCityCode"), to = str(b, "arrivalCityCode"), airline = str(b, "airlineCode");
            long day = (long) num(b, "startDate");
            double price = ticketPrice(o);
            // the ticket's own flight on the new day, then the airline's other flights between the two cities that day
            JsonArray out = new JsonArray();
            Set<String> numbers = new LinkedHashSet<>();
            for (JsonElement e : arr(sub(o, "air"), "flights")) {
                JsonObject f = e.getAsJsonObject();
                if (!from.equals(cityCode(call.store, f, "depart")) || !to.equals(cityCode(call.store, f, "arrival"))) continue;
                out.add(changeFlight(call.store, o, f, day));
                numbers.add(str(f, "flightNumber"));
            }
            for (JsonObject f : FlightRoutes.search(call, from, to, day, str(call.user(), "defaultSceneId"))) {
                if ((!airline.isEmpty() && !airline.equals(str(f, "airline"))) || !numbers.add(str(f, "flightNumber"))) continue;
                for (JsonElement c : f.getAsJsonArray("cabinInfoList")) {
                    c.getAsJsonObject().addProperty("minChangePrice", changeFee(price, num(c.getAsJsonObject(), "discountAmount")));
                }
                out.add(f);
            }
            return out;
        });
        server.on("POST", "orderbill/airOrder/changeTicket", call -> {
            JsonObject b = call.body();
            String id = str(b, "ticketId");
            JsonObject o = ticketOrder(call, id);
            JsonObject p = ticketPassenger(o, id);
            if (!"TICKETED".equals(str(p, "ticketStatus"))) throw new StandInServer.Failure("O411", "客票不可改签");
            JsonObject why = b.has("changeReasonResponse") && b.get("changeReasonResponse").isJsonObject()
                    ? b.getAsJsonObject("changeReasonResponse") : new JsonObject();
            JsonObject req = new JsonObject();
            req.addProperty("requestId", "CH" + call.store.nextId());
            req.addProperty("action", "change");
            req.addProperty("ticketId", id);
            req.addProperty("status", "1");
            req.addProperty("changeDate", (long) num(b, "departTime"));
            req.addProperty("flightNumber", str(b, "flightNumber"));
            req.addProperty("cabinCode", str(b, "cabinCode"));
            req.addProperty("cabinClassName", str(b, "cabinClassName"));
            req.addProperty("newTicketPrice", num(b, "newTicketPrice"));
            req.addProperty("reason", str(why, "reason"));
            req.addProperty("willType", str(why, "willType"));
            req.addProperty("reasonCode", str(why, "code"));
            req.addProperty("createTime", System.currentTimeMillis());
            req.addProperty("fee", changeFee(ticketPrice(o), num(b, "newTicketPrice")));
            requests(o).add(req);
            ApprovalRoutes.forRequest(call.store, o, req);
            JsonObject r = new JsonObject();
            r.addProperty("requestId", str(req, "requestId"));
            return r;
        });
        server.on("GET", "orderbill/orderRefund/getRefundInfo/{ticketId}", call -> actionDetail(call, "refund"));
        server.on("GET", "orderbill/orderChange/getChangeInfo/{ticketId}", call -> actionDetail(call, "change"));
        server.on("GET", "orderbill/additionalOrder/getAdditionalOrderInfoByFinish", call -> arr(own(call, "orderSeq"), "additionalItems"));
        server.on("PUT", "orderbill/orderTmc/closeOrder/{orderSeq}/{type}", call -> {
            close(own(call, "orderSeq"), "CLOSED", "已关闭", call.arg("type"));
            return null;
        });
        server.on("POST", "orderbill/tmc/pay/notifyPayRefundChangeFee", call -> {
            JsonObject o = own(call, "orderSeq");
            JsonObject r = new JsonObject();
            // the change fees the traveller owes: a pay record is opened for their sum
            double fee = 0;
            for (JsonObject q : feesOwed(o)) fee += num(q, "fee");
            r.addProperty("showPayDialog", fee > 0 ? "1" : "0");
            if (fee > 0) {
                r.addProperty("payRecordId", str(payRecord(call, o, fee, "CHANGE_FEE"), "payRecordId"));
                r.addProperty("orderNo", str(o, "orderSeq"));
                r.addProperty("totalRefundChangeFee", fee);
            }
            return r;
        });

        // ---- hotel (orderbill/orderForm) ----
        server.on("POST", "orderbill/orderForm/getOrderList", call -> {
            JsonObject b = call.body();
            String type = "1".equals(call.arg("internationalFlag")) ? "HOTEL_FOREIGN" : "HOTEL";
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject o : filtered(call, mine(call, type), call.arg("status"), call.arg("filterInvalid"), call.arg("sortType"))) {
                JsonObject h = sub(o, "hotel").deepCopy();
                copyCommon(o, h);
                items.add(h);
            }
            return page(items, intArg(b, "pageIndex", 1), intArg(b, "pageSize", 10));
        });
        server.on("GET", "orderbill/orderForm/getOrderStatus", call ->
                statusPage(call, "9".equals(call.arg("resource")) ? "HOTEL_FOREIGN" : "HOTEL"));
        server.on("GET", "orderbill/orderForm/getHotelOrderDetail", call -> {
            JsonObject o = own(call, "orderSeq");
            JsonObject h = sub(o, "hotel").deepCopy();
            copyCommon(o, h);
            h.add("approvalDetails", approval(o));
            return h;
        });
        server.on("GET", "orderbill/orderForm/getCancelApplyInfo", call -> {
            JsonObject o = own(call, "orderSeq");
            JsonObject r = new JsonObject();
            r.addProperty("orderSeq", str(o, "orderSeq"));
            r.addProperty("cancelAble", !INVALID.contains(str(o, "orderStatus")));
            r.add("cancelReasonList", cancelReasons(o));
            HotelRoutes.cancelApply(o, r);
            return r;
        });
        server.on("POST", "orderbill/orderForm/commitCloseOrder", call -> {
            close(own(call, "orderSeq"), "CLOSED", "已关闭", call.arg("reason"));
            return true;
        });
        server.on("POST", "orderbill/orderForm/commitCancelAction", call -> {
            close(own(call, "orderSeq"), "CANCELED", "已取消", call.arg("reason"));
            return true;
        });

        // ---- train ----
        server.on("POST", "train/app/getOrderList", call -> {
            JsonObject b = call.body();
            Set<String> states = strings(b.get("orderStatusList"));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject o : filtered(call, mine(call, "TRAIN"), null, call.arg("filterInvalid"), call.arg("sortType"))) {
                if (!states.isEmpty() && !states.contains(str(o, "orderStatus"))) continue;
                JsonObject t = sub(o, "train").deepCopy();
                copyCommon(o, t);
                t.addProperty("orderId", str(o, "orderSeq"));
                t.addProperty("orderStatusName", str(o, "orderStatusDesc"));
                items.add(t);
            }
            JsonObject page = page(items, intArg(b, "current", 1), intArg(b, "size", 20));
            page.add("records", page.get("list"));
            return page;
        });
        server.on("GET", "train/app/getOrderStatus", call -> statusPage(call, "TRAIN"));
        server.on("GET", "train/app/getOrderDetailInfo", call -> {
            JsonObject o = own(call, "orderSeq");
            JsonObject t = sub(o, "train");
            JsonObject r = new JsonObject();
            copyCommon(o, r);
            r.add("trainResourceDetail", t);
            r.add("travelers", arr(o, "passengers"));
            r.addProperty("orderAmount", num(o, "totalPrice"));
            r.add("approvalDetail", approval(o));
            // train6: the cost centre as the train detail reads it (costCenter.costCenterName), and whether it needs approval
            JsonObject cc = new JsonObject();
            cc.addProperty("costCenterName", str(o, "costCenterName"));
            r.add("costCenter", cc);
            if (r.get("approvalDetail").isJsonObject()) r.getAsJsonObject("approvalDetail").addProperty("needApproval", true);
            return r;
        });

        // ---- car (personal/car) ----
        server.on("POST", "personal/car/getCarOrderList", call -> {
            JsonObject b = call.body();
            String status = call.arg("status");
            String invalid = b.has("isFilterInvalid") ? b.get("isFilterInvalid").getAsString() : call.arg("filterInvalid");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject o : filtered(call, mine(call, "CAR"), status, invalid, call.arg("sortType"))) {
                JsonObject c = new JsonObject();
                JsonObject car = sub(o, "car");
                for (String k : new String[]{"sceneType", "airline", "arrivalLandMark", "departureLandMark", "subtitle",
                        "useCarTypeName"}) {
                    c.add(k, car.has(k) ? car.get(k) : new JsonPrimitive(""));
                }
                c.addProperty("orderNumber", str(o, "orderSeq"));
                c.addProperty("orderStatusCode", str(o, "orderStatus"));
                c.addProperty("orderStatusName", str(o, "orderStatusDesc"));
                c.addProperty("createTime", num(o, "createTime"));
                c.addProperty("resourceStartTime", num(o, "startTime"));
                items.add(c);
            }
            return page(items, Math.max(1, intArg(b, "pageIndex", 1)), intOf(call.arg("pageSize"), 10));
        });
        server.on("GET", "personal/car/getOrderStatus", call -> statusPage(call, "CAR"));
        server.on("GET", "personal/car/getOrderDetailInfo", call -> carDetail(own(call, "orderSeq")));
        server.on("GET", "personal/car/getCarCancelFee", call -> {
            JsonObject o = own(call, "orderNumber");
            JsonObject r = new JsonObject();
            // a fee is due once a driver is on the way
            double fee = "CAR_WAITING_RUN".equals(str(o, "orderStatus")) ? sub(o, "car").get("cancelFee").getAsDouble() : 0;
            // the app's CarCancelFeeInfo: lossCurrencyType "1" = a fee in yuan, displayCurrency its amount
            r.addProperty("lossCurrencyType", fee > 0 ? "1" : "0");
            r.addProperty("displayCurrency", String.format(java.util.Locale.ROOT, "%.4f", fee));
            return r;
        });
        server.on("POST", "personal/car/commitCancelOrder", call -> {
            JsonObject o = own(call, "orderNumber");
            String s = str(o, "orderStatus");
            if (!s.equals("CAR_WAITING_ASSIGN") && !s.equals("CAR_WAITING_ACCEPT") && !s.equals("CAR_WAITING_RUN")) {
                throw new StandInServer.Failure("C101", "当前订单状态不可取消");
            }
            close(o, "CLOSE", "已取消", call.arg("cancelReason"));
            o.addProperty("cancelCode", call.arg("cancelCode"));
            return null;
        });
        server.on("GET", "personal/car/getDriverLocation", call -> {
            JsonObject o = own(call, "orderNumber");
            JsonObject car = sub(o, "car");
            JsonObject r = new JsonObject();
            r.addProperty("orderStatusCode", str(o, "orderStatus"));
            r.addProperty("sceneType", str(car, "sceneType"));
            r.addProperty("systemTime", System.currentTimeMillis());
            r.addProperty("direction", str(car, "driverDirection"));
            r.addProperty("driverInfoRoute", str(car, "driverLocation"));
            r.addProperty("retryTime", "10");
            return r;
        });
        server.on("POST", "personal/car/payCarFee", call -> {
            JsonObject o = own(call, "orderNumber");
            if (!"CAR_FINISH_WAITING_PAY".equals(str(o, "orderStatus"))) {
                throw new StandInServer.Failure("C102", "订单无需支付");
            }
            JsonObject rec = payRecord(call, o, num(o, "totalPrice"), "CAR");
            JsonObject r = new JsonObject();
            r.addProperty("orderNumberWithSeq", str(o, "orderSeq"));
            r.addProperty("payRecordId", str(rec, "payRecordId"));
            return r;
        });
        server.on("POST", "personal/car/getModifyDestinationEstimate", call -> {
            JsonObject o = own(call, "orderNumber");
            if (!"CAR_RUNNING".equals(str(o, "orderStatus")) && !"CAR_WAITING_RUN".equals(str(o, "orderStatus"))) {
                JsonObject r = new JsonObject();
                r.addProperty("modifyAble", false);
                JsonArray why = new JsonArray();
                why.add("当前订单状态不可修改目的地");
                r.add("unableReasons", why);
                return r;
            }
            JsonObject car = sub(o, "car");
            double lat = dbl(call.arg("arrivalLatitude"), car.get("arrivalLatitude").getAsDouble());
            double lng = dbl(call.arg("arrivalLongitude"), car.get("arrivalLongitude").getAsDouble());
            double fromLat = car.get("departureLatitude").getAsDouble();
            double fromLng = car.get("departureLongitude").getAsDouble();
            // estimate: a start fee plus a fee per kilometre of straight distance
            double km = Math.hypot((lat - fromLat) * 111, (lng - fromLng) * 111 * Math.cos(Math.toRadians(lat)));
            double price = Math.round((14 + 2.8 * km) * 100) / 100.0;
            double limit = car.has("priceLimit") ? car.get("priceLimit").getAsDouble() : Double.MAX_VALUE;
            String code = "M" + call.store.nextId();
            JsonObject pending = new JsonObject();
            pending.addProperty("modifyInfoCode", code);
            pending.addProperty("arrivalLandMark", call.arg("arrivalLandMark"));
            pending.addProperty("arrivalLatitude", lat);
            pending.addProperty("arrivalLongitude", lng);
            pending.addProperty("estimatePrice", price);
            car.add("pendingModify", pending);
            JsonObject r = new JsonObject();
            r.addProperty("modifyAble", true);
            r.addProperty("modifyInfoCode", code);
            r.addProperty("estimatePrice", String.valueOf(price));
            r.addProperty("compliance", price <= limit ? "1" : "0");
            r.addProperty("violationPayType", price <= limit ? "" : "PERSONAL");
            JsonArray reasons = new JsonArray();
            if (price > limit) reasons.add("预估价超出差标");
            r.add("violationReasons", reasons);
            return r;
        });
        server.on("POST", "personal/car/confirmModifyDestination", call -> {
            JsonObject o = own(call, "orderNumber");
            JsonObject car = sub(o, "car");
            JsonObject pending = car.has("pendingModify") ? car.getAsJsonObject("pendingModify") : null;
            if (pending == null || !str(pending, "modifyInfoCode").equals(call.arg("modifyInfoCode"))) {
                throw new StandInServer.Failure("C103", "修改信息已失效，请重新选择目的地");
            }
            car.add("arrivalLandMark", pending.get("arrivalLandMark"));
            car.add("arrivalLatitude", pending.get("arrivalLatitude"));
            car.add("arrivalLongitude", pending.get("arrivalLongitude"));
            car.add("estimatePrice", pending.get("estimatePrice"));
            car.remove("pendingModify");
            return null;
        });

        // ---- car order extras (orderdet5): the safety centre's pages (httpHost + "m/taxi/...", opened in CarOrderDetailSafetyCenterActivity) ----
        server.on("GET", "/m/taxi/safetyGuide", call -> new StandInServer.Page("安全指南", "<p>乘车前核对车牌号与司机信息，系好安全带。</p>"));
        server.on("GET", "/m/taxi/contactList", call -> {
            StringBuilder rows = new StringBuilder();
            JsonObject user = call.store.userByToken(call.arg("apptoken"));
            for (JsonElement e : user == null ? new JsonArray() : arr(user, "emergencyContacts")) {
                rows.append("<p>").append(str(e.getAsJsonObject(), "name")).append(" ").append(str(e.getAsJsonObject(), "phone")).append("</p>");
            }
            return new StandInServer.Page("紧急联系人", rows.length() == 0 ? "<p>未设置紧急联系人</p>" : rows.toString());
        });
        server.on("GET", "/m/taxi/callPolice/{orderSeq}", call -> {
            JsonObject o = call.store.find("orders", "orderSeq", call.arg("orderSeq"));
            if (o == null || !"CAR".equals(str(o, "productType"))) return new StandInServer.Page("一键报警", "<p>订单不存在</p>");
            JsonObject car = sub(o, "car");
            return new StandInServer.Page("一键报警", "<p>" + str(o, "orderSeq") + " " + str(car, "departureLandMark") + " - "
                    + str(car, "arrivalLandMark") + "</p><p>110</p>");
        });
        // ---- pay: a record is opened; no payment app answers the served SDKs here, so it stays unpaid ----
        server.on("POST", "pay/tmc/confirmPay", call -> {
            if (call.body().has("bizOrderNos")) return FlightRoutes.Proxy.confirmPay(call); // proxy seat-hold orders
            JsonObject o = own(call, "orderSeq");
            JsonObject rec = payRecord(call, o, num(o, "totalPrice"), str(o, "productType"));
            JsonObject r = new JsonObject();
            r.addProperty("payRecordId", str(rec, "payRecordId"));
            r.addProperty("tradePayNo", str(rec, "tradePayNo"));
            r.addProperty("totalAmount", String.valueOf(rec.get("amount").getAsDouble()));
            return r;
        });
        server.on("POST", "pay/alipay/prepay", call -> {
            JsonObject rec = openRecord(call, "ALIPAY");
            JsonObject r = new JsonObject();
            // Unlike an order string from Alipay's app payment service, this one carries no sign,
            // sign_type, method or timestamp. Its biz_content is the bare trade number rather than
            // a JSON object, and total_amount and subject sit at the top level.
            r.addProperty("orderStr", "app_id=standin&biz_content=" + str(rec, "tradePayNo") + "&total_amount="
                    + rec.get("amount").getAsDouble() + "&subject=" + (call.arg("subject") == null ? "" : call.arg("subject")));
            return r;
        });
        server.on("POST", "pay/wechat/prepay", call -> {
            JsonObject rec = openRecord(call, "WECHAT");
            JsonObject r = new JsonObject();
            // The appId here and the partnerId on the next line are fixed values, not taken from
            // any merchant account.
            r.addProperty("appId", "wxstandin");
            r.addProperty("partnerId", "1900000000");
            r.addProperty("prepayId", "wx" + str(rec, "tradePayNo"));
            r.addProperty("nonceStr", Long.toHexString(Double.doubleToLongBits(Math.random())));
            r.addProperty("timesTamp", String.valueOf(System.currentTimeMillis() / 1000));
            r.addProperty("packAge", "Sign=WXPay");
            // Unlike the WeChat Pay signature, which is computed with a merchant key over appid,
            // partnerid, prepayid, package, noncestr and timestamp, this sign is only the hex hash
            // code of the trade number.
            r.addProperty("sign", Integer.toHexString(str(rec, "tradePayNo").hashCode()));
            r.addProperty("payNo", str(rec, "tradePayNo"));
            return r;
        });

        // ---- approval of one's own order ----
        server.on("GET", "personal/approval/urgeApproval", call -> {
            String id = call.arg("approveId");
            for (JsonObject o : mine(call, null)) {
                if (id != null && id.equals(str(o, "approvalId"))) {
                    o.addProperty("urgeCount", (o.has("urgeCount") ? o.get("urgeCount").getAsInt() : 0) + 1);
                    return null;
                }
            }
            throw new StandInServer.Failure("P404", "审批单不存在");
        });
        server.on("GET", "personal/approval/cancelApproval", call -> {
            String id = call.arg("approveId");
            for (JsonObject o : mine(call, null)) {
                if (id != null && id.equals(str(o, "approvalId"))) {
                    if (!"UNAPPROVED".equals(str(o, "orderStatus"))) throw new StandInServer.Failure("P409", "审批已结束，无法撤回");
                    o.addProperty("approvalState", "3");
                    o.addProperty("orderStatus", "CLOSED");
                    o.addProperty("orderStatusDesc", "已关闭");
                    o.addProperty("closeReason", "撤回审批");
                    return null;
                }
            }
            throw new StandInServer.Failure("P404", "审批单不存在");
        });
        server.on("GET", "personal/approval/getAirChangeRecord", call -> arr(own(call, "orderSeq"), "changeRecords"));
        server.on("GET", "datacenter/common/currentDate", call -> System.currentTimeMillis());
    }

    // ---------------------------------------------------------------- projections

    private static JsonObject airDetail(JsonObject o) {
        JsonObject air = sub(o, "air");
        JsonObject r = new JsonObject();
        copyCommon(o, r);
        r.addProperty("orderCreateTime", num(o, "createTime"));
        r.addProperty("orderType", "BUSINESS");
        r.addProperty("ticketStatus", str(o, "orderStatus"));
        r.addProperty("contactPhone", str(air, "contactPhone"));
        r.add("approvalDetails", approval(o));
        r.addProperty("approvalFlag", o.has("approvalId") && !o.get("approvalId").isJsonNull());
        r.addProperty("approvalCode", str(o, "approvalId"));
        r.add("flightInfoList", arr(air, "flights"));
        JsonArray tickets = new JsonArray();
        JsonArray passengers = new JsonArray();
        for (JsonElement e : arr(air, "passengers")) {
            JsonObject p = e.getAsJsonObject();
            passengers.add(p);
            for (JsonElement f : arr(air, "flights")) {
                JsonObject t = new JsonObject();
                t.add("flightInfo", f);
                t.add("passengerInfo", p);
                t.add("ticketNumber", p.get("ticketNumber"));
                t.add("ticketStatus", p.get("ticketStatus"));
                t.addProperty("ticketStatusDesc", str(o, "orderStatusDesc"));
                t.addProperty("alterStatus", "");
                t.addProperty("alterStatusDesc", "");
                t.addProperty("subOrderId", ticketId(o, p));
                tickets.add(t);
            }
        }
        r.add("ticketInfoList", tickets);
        r.add("passengerList", passengers);
        JsonObject price = new JsonObject();
        price.addProperty("totalPrice", String.valueOf(num(o, "totalPrice")));
        price.addProperty("totalCompanyAmount", String.valueOf(num(o, "companyPrice")));
        price.addProperty("totalPersonalAmount", String.valueOf(num(o, "personalPrice")));
        price.addProperty("totalServerFee", String.valueOf(num(o, "serviceFee")));
        price.add("priceItemList", arr(o, "costItems"));
        r.add("orderPrice", price);
        r.addProperty("payAmount", String.valueOf(num(o, "personalPrice") > 0 ? num(o, "personalPrice") : num(o, "totalPrice")));
        r.addProperty("payFlag", "UNPAID".equals(str(o, "orderStatus")));
        r.addProperty("personalPayFlag", num(o, "personalPrice") > 0);
        r.addProperty("nowTime", System.currentTimeMillis());
        r.add("costBelong", costBelong(o));
        r.add("costBelongList", costBelong(o));
        return r;
    }

    /** The older order service's numeric status codes. */
    private static String oldStatus(String s) {
        switch (s) {
            case "UNPAID": return "0";
            case "UNAPPROVED": return "1";
            case "OCCUPYING": return "2";
            case "TICKETED": return "3";
            case "PART_REFUND": return "5";
            case "REFUNDED": return "7";
            case "CLOSED": return "99";
            default: return s;
        }
    }

    /** Which tickets can be refunded/changed: the ticketed ones still open for use. */
    private static JsonObject applyInfo(Store store, JsonObject o, String action) {
        JsonArray infos = new JsonArray();
        for (JsonElement e : oldAirDetail(o).getAsJsonArray("planeList")) {
            JsonObject plane = e.getAsJsonObject();
            JsonObject p = plane.getAsJsonObject("passenger");
            JsonObject ticket = new JsonObject();
            boolean open = "TICKETED".equals(str(p, "ticketStatus"));
            ticket.addProperty("ticketStatus", open ? "4" : "0");
            ticket.addProperty("ticketUserStatus", open ? "OPEN FOR USE" : "");
            ticket.add("ticketNumber", plane.get("ticketNumber"));
            ticket.add("ticketId", plane.get("subOrderId"));
            ticket.addProperty("passenger", str(p, "passengerName"));
            ticket.addProperty("price", ticketPrice(o));
            JsonObject f = plane.getAsJsonObject("orderFlight");
            JsonObject flight = new JsonObject();
            // the trip: the ticket and its flight's place in the order (getChangeOptionalDate reads it)
            flight.addProperty("tripId", str(p, "ticketId") + "-" + (infos.size() % Math.max(1, arr(sub(o, "air"), "flights").size()) + 1));
            flight.addProperty("departTime", (long) num(f, "departDateTime"));
            flight.addProperty("airlineCode", str(f, "airlineCode"));
            flight.addProperty("departCity", str(f, "departCityName"));
            flight.addProperty("arriveCity", str(f, "arrivalCityName"));
            flight.addProperty("departCityCode", cityCode(store, f, "depart"));
            flight.addProperty("arrivalCityCode", cityCode(store, f, "arrival"));
            JsonObject info = new JsonObject();
            info.add("applyFlight", flight);
            info.add("applyTicket", ticket);
            info.add("passenger", p);
            info.add("orderFlight", plane.get("orderFlight"));
            info.add("subOrderId", plane.get("subOrderId"));
            // none picked yet (ChangeTicketSuccessActivity reads the flag as set)
            info.addProperty("selected", false);
            infos.add(info);
        }
        JsonObject r = new JsonObject();
        r.addProperty("orderSeq", str(o, "orderSeq"));
        r.addProperty("action", action);
        r.add("applyTicketInfo", infos);
        JsonArray will = new JsonArray();
        will.add(reason("行程变更", "1", "W1"));
        will.add(reason("航班时刻不合适", "1", "W2"));
        JsonArray unwill = new JsonArray();
        unwill.add(reason("航班延误或取消", "0", "U1"));
        unwill.add(reason("身体原因且有二级甲等以上医院证明", "0", "U2"));
        r.add("willReasonList", will);
        r.add("unWillReasonList", unwill);
        r.addProperty("supplyChannel", "TMC");
        return r;
    }

    private static JsonObject oldAirDetail(JsonObject o) {
        return oldAirDetail(o, false);
    }

    /** The old air detail; asBooked: the flights as first ticketed, before any finished change (the old ticket). */
    private static JsonObject oldAirDetail(JsonObject o, boolean asBooked) {
        JsonObject air = sub(o, "air");
        JsonObject r = new JsonObject();
        copyCommon(o, r);
        r.addProperty("orderStatus", oldStatus(str(o, "orderStatus")));
        r.add("cost", costList(o));
        r.addProperty("paymentTimeOut", (long) num(o, "payExpireTime"));
        // a change fee the traveller owes (a change request paying, "2"): the pay button, within 30 minutes of the request
        List<JsonObject> owed = feesOwed(o);
        r.addProperty("needPayRefundChangeFee", !owed.isEmpty());
        r.addProperty("refundChangePaymentTimeOut", owed.isEmpty() ? 0 : (long) num(owed.get(0), "createTime") + 30 * 60_000L);
        r.addProperty("nowTime", System.currentTimeMillis());
        r.addProperty("costCenter", str(o, "costCenterName"));
        r.addProperty("travelApplyNum", str(o, "approvalId"));
        // the amount the traveller pays now (the pay dialog's amount): the personal part, else the whole order
        r.addProperty("totalAllowPrice", num(o, "personalPrice") > 0 ? num(o, "personalPrice") : num(o, "totalPrice"));
        r.add("approvalDetails", approval(o));
        JsonArray planes = new JsonArray();
        for (JsonElement e : arr(air, "passengers")) {
            JsonObject p = e.getAsJsonObject();
            String ticketId = ticketId(o, p);
            // a finished change (status "8") moves the ticket's flight to the new date, at the same time of day
            JsonObject change = asBooked ? null : changeDone(o, ticketId);
            for (JsonElement booked : arr(air, "flights")) {
                JsonObject plane = new JsonObject();
                JsonElement f = change == null ? booked : moved(booked.getAsJsonObject(), (long) num(change, "changeDate"));
                JsonObject flight = f.getAsJsonObject().deepCopy();
                if (change != null) flight.addProperty("isChange", "1");
                flight.addProperty("departTime", (long) num(flight, "departDateTime"));
                flight.addProperty("departCity", str(flight, "departCityName"));
                flight.addProperty("arriveCity", str(flight, "arrivalCityName"));
                flight.addProperty("airlineCode", str(flight, "airlineCode"));
                for (java.util.Map.Entry<String, JsonElement> x : segment(f.getAsJsonObject(), p).entrySet()) {
                    if (!flight.has(x.getKey()) || x.getKey().endsWith("TimeStr")) flight.add(x.getKey(), x.getValue());
                }
                // the ticket as the app's OrderPassengerBean reads it: its id, name and, while a refund request is
                // open, the app's refund code "9" (OrderFlightView: 6-8 a change, 9-11 a refund -> its detail)
                JsonObject passenger = p.deepCopy();
                passenger.addProperty("ticketId", ticketId);
                passenger.addProperty("name", str(p, "passengerName"));
                if ("REFUNDING".equals(str(p, "ticketStatus"))) passenger.addProperty("ticketStatus", "9");
                plane.add("passenger", passenger);
                plane.add("orderFlight", flight);
                plane.add("ticketNumber", p.get("ticketNumber"));
                plane.addProperty("subOrderId", ticketId);
                planes.add(plane);
            }
        }
        r.add("planeList", planes);
        return r;
    }

    /** A flight of the order as the app's OrderFlight (with its one leg in flightDetailList) for passenger p. */
    private static JsonObject segment(JsonObject in, JsonObject p) {
        JsonObject seg = new JsonObject();
        long depart = (long) num(in, "departDateTime"), arrive = (long) num(in, "arrivalDateTime");
        seg.addProperty("departTime", depart);
        seg.addProperty("arriveTime", arrive);
        seg.addProperty("duration", arrive - depart);
        seg.addProperty("departTimeStr", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(depart)));
        seg.addProperty("arriveTimeStr", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(arrive)));
        seg.addProperty("departCity", str(in, "departCityName"));
        seg.addProperty("arriveCity", str(in, "arrivalCityName"));
        seg.addProperty("departAirport", str(in, "departAirportName"));
        seg.addProperty("arriveAirport", str(in, "arrivalAirportName"));
        seg.addProperty("departTerminal", str(in, "departTerminal"));
        seg.addProperty("arriveTerminal", str(in, "arrivalTerminal"));
        seg.addProperty("airlineCode", str(in, "airlineCode"));
        seg.addProperty("airlineName", str(in, "airlineName"));
        seg.addProperty("airlineLogo", str(in, "airlineLogo"));
        seg.addProperty("marketingFlightNumber", str(in, "flightNumber"));
        seg.addProperty("equipment", str(in, "equipment"));
        seg.addProperty("cabinClassName", str(in, "cabinClassName"));
        seg.addProperty("cabinCode", str(in, "cabinSign"));
        seg.addProperty("travelName", str(p, "passengerName"));
        seg.addProperty("flightStatus", str(p, "ticketStatus"));
        // the segment's legs (one: the stand-in's flights fly direct)
        JsonArray legs = new JsonArray();
        legs.add(seg.deepCopy());
        seg.add("flightDetailList", legs);
        return seg;
    }

    private static JsonObject interDetail(JsonObject o) {
        JsonObject r = oldAirDetail(o);
        r.remove("planeList");
        // one item a passenger, with that passenger's segments, in the app's names (bean InterPlaneItem, OrderFlight, Passenger)
        JsonArray items = new JsonArray();
        for (JsonElement e : arr(sub(o, "air"), "passengers")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            String ticketId = ticketId(o, p);
            JsonObject passenger = new JsonObject();
            passenger.addProperty("ticketId", ticketId);
            passenger.addProperty("name", str(p, "passengerName"));
            passenger.addProperty("ticketCode", str(p, "ticketNumber"));
            passenger.addProperty("ticketStatus", str(p, "ticketStatus"));
            passenger.addProperty("psptId", str(p, "cardNumber"));
            passenger.addProperty("psptType", str(p, "cardTypeDesc"));
            passenger.addProperty("remark", str(p, "userRemark"));
            JsonArray segments = new JsonArray();
            for (JsonElement f : arr(sub(o, "air"), "flights")) {
                JsonObject seg = segment(f.getAsJsonObject(), p);
                segments.add(seg);
            }
            item.add("passenger", passenger);
            item.add("orderFlightList", segments);
            item.addProperty("flightStatus", str(p, "ticketStatus"));
            item.addProperty("subOrderId", ticketId);
            items.add(item);
        }
        r.add("interPlaneItemList", items);
        r.addProperty("createTime", (long) num(o, "createTime"));
        long window = (long) (num(o, "payExpireTime") - num(o, "createTime"));
        r.addProperty("timeOut", String.valueOf(Math.max(0, window / 60000)));
        return r;
    }

    private static JsonObject carDetail(JsonObject o) {
        JsonObject car = sub(o, "car");
        JsonObject r = new JsonObject();
        copyCommon(o, r);
        r.addProperty("orderNumber", str(o, "orderSeq"));
        r.addProperty("orderStatusCode", str(o, "orderStatus"));
        r.addProperty("orderStatusName", str(o, "orderStatusDesc"));
        r.addProperty("priceSale", num(o, "totalPrice"));
        r.addProperty("waitPayPrice", "CAR_FINISH_WAITING_PAY".equals(str(o, "orderStatus")) ? num(o, "totalPrice") : 0);
        r.addProperty("cancelFee", car.has("cancelFee") ? car.get("cancelFee").getAsDouble() : 0);
        r.addProperty("estimateContent", "预估价 " + (car.has("estimatePrice") ? car.get("estimatePrice").getAsString() : ""));
        r.add("bookInfo", car);
        r.add("driverInfo", car.has("driver") ? car.get("driver") : JsonNull.INSTANCE);
        r.add("cancelReasonList", cancelReasons(o));
        // the cost dialog: the fare lines (costItems, else one fare line), who pays what, and the trip's times
        JsonObject price = new JsonObject();
        JsonArray fees = new JsonArray();
        for (JsonElement e : arr(o, "costItems")) {
            JsonObject fee = new JsonObject();
            fee.addProperty("chargeDesc", str(e.getAsJsonObject(), "name"));
            fee.addProperty("chargeAmount", String.format(java.util.Locale.ROOT, "%.2f", num(e.getAsJsonObject(), "price")));
            fees.add(fee);
        }
        if (fees.size() == 0) {
            JsonObject fee = new JsonObject();
            fee.addProperty("chargeDesc", "车费");
            fee.addProperty("chargeAmount", String.format(java.util.Locale.ROOT, "%.2f", num(o, "totalPrice")));
            fees.add(fee);
        }
        price.add("feeDetails", fees);
        JsonArray pays = new JsonArray();
        for (String[] part : new String[][]{{"企业支付", "companyPrice"}, {"个人补差", "personalPrice"}}) {
            if (num(o, part[1]) <= 0) continue;
            JsonObject pay = new JsonObject();
            pay.addProperty("payDesc", part[0]);
            pay.addProperty("payPrice", String.format(java.util.Locale.ROOT, "%.2f", num(o, part[1])));
            pays.add(pay);
        }
        price.add("payDetails", pays);
        r.add("carPriceDetails", price);
        JsonArray trip = new JsonArray();
        for (String[] step : new String[][]{{"createTime", "下单"}, {"startTime", "上车：" + str(car, "departureLandMark")}}) {
            JsonObject t = new JsonObject();
            t.addProperty("tripDate", (long) num(o, step[0]));
            t.addProperty("tripDesc", step[1]);
            trip.add(t);
        }
        r.add("tripDetails", trip);
        r.addProperty("showServiceFee", num(o, "showServiceFee") == 1);
        JsonObject traveller = new JsonObject();
        traveller.addProperty("name", str(o, "passengerName"));
        traveller.addProperty("contactPhoneNumber", str(car, "contactPhone"));
        traveller.addProperty("remark", str(o, "remark"));
        r.add("travellerInfo", traveller);
        r.add("approvalDetails", approval(o));
        return r;
    }

    private static JsonObject approval(JsonObject o) {
        if (!o.has("approvalId") || o.get("approvalId").isJsonNull()) return null;
        JsonObject a = new JsonObject();
        a.add("approvalId", o.get("approvalId"));
        a.add("approvalState", o.has("approvalState") ? o.get("approvalState") : JsonNull.INSTANCE);
        a.add("approvalFlowList", arr(o, "approvalFlow"));
        return a;
    }

    private static JsonArray costBelong(JsonObject o) {
        JsonArray out = new JsonArray();
        JsonObject c = new JsonObject();
        c.addProperty("companyCode", str(o, "companyCode"));
        c.addProperty("companyName", str(o, "companyName"));
        c.addProperty("costCenterName", str(o, "costCenterName"));
        c.addProperty("passengerName", str(o, "passengerName"));
        c.addProperty("passengerCode", str(o, "userCode"));
        c.addProperty("sceneName", str(o, "sceneName"));
        out.add(c);
        return out;
    }

    /** An order's cost lines (name, price) as the old detail's cost list; the total when it has none. */
    private static JsonArray costList(JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(o, "costItems")) {
            JsonObject c = new JsonObject();
            c.addProperty("travelName", str(e.getAsJsonObject(), "name"));
            c.addProperty("price", num(e.getAsJsonObject(), "price"));
            out.add(c);
        }
        if (out.size() == 0) {
            JsonObject c = new JsonObject();
            c.addProperty("travelName", str(o, "passengerName"));
            c.addProperty("price", num(o, "totalPrice"));
            c.addProperty("serviceFee", num(o, "serviceFee"));
            c.addProperty("companyPayPrice", num(o, "companyPrice"));
            out.add(c);
        }
        return out;
    }

    /** One passenger's share of an air order (the order total over its passengers). */
    private static double ticketPrice(JsonObject o) {
        int n = Math.max(1, arr(sub(o, "air"), "passengers").size());
        return num(o, "totalPrice") / n;
    }

    private static JsonObject reason(String text, String willType, String code) {
        JsonObject r = new JsonObject();
        r.addProperty("reason", text);
        r.addProperty("willType", willType);
        r.addProperty("code", code);
        return r;
    }

    /** The order's cancel reasons ({code, reason}) under the app's names (cancelReason, cancelCode). */
    private static JsonArray cancelReasons(JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(o, "cancelReasons")) {
            JsonObject c = new JsonObject();
            c.addProperty("cancelReason", str(e.getAsJsonObject(), "reason"));
            c.addProperty("cancelCode", str(e.getAsJsonObject(), "code"));
            out.add(c);
        }
        return out;
    }

    /** The stand-in's refund fee rate. */
    private static final double REFUND_RATE = 0.1;

    /** The stand-in's change fee rate. */
    private static final double CHANGE_RATE = 0.05;

    /**
     * A ticket's id, a number as the old change chain reads it (HistoryRequestActionFragment: ticketId.toLong()): the order
     * number's digits and the passenger's place in the order (01, 02 ...); kept on the passenger ("ticketId", seeded so).
     */
    static String ticketId(JsonObject o, JsonObject p) {
        if (str(p, "ticketId").isEmpty()) {
            JsonArray ps = arr(sub(o, "air"), "passengers");
            int i = 0;
            while (i < ps.size() && ps.get(i) != p) i++;
            p.addProperty("ticketId", str(o, "orderSeq").replaceAll("\\D", "") + String.format("%02d", i + 1));
        }
        return str(p, "ticketId");
    }

    /** The logged-in user's order that a ticket id belongs to. */
    private static JsonObject ticketOrder(StandInServer.Call call, String ticketId) {
        for (JsonObject o : call.store.all("orders", x -> x.has("air") && x.get("air").isJsonObject())) {
            for (JsonElement e : arr(o.getAsJsonObject("air"), "passengers")) {
                if (ticketId(o, e.getAsJsonObject()).equals(ticketId)) {
                    if (!str(call.user(), "userCode").equals(str(o, "userCode"))) break;
                    return o;
                }
            }
        }
        throw new StandInServer.Failure("O404", "客票不存在");
    }

    private static JsonObject ticketPassenger(JsonObject o, String ticketId) {
        for (JsonElement e : arr(sub(o, "air"), "passengers")) {
            if (ticketId(o, e.getAsJsonObject()).equals(ticketId)) return e.getAsJsonObject();
        }
        throw new StandInServer.Failure("O404", "客票不存在");
    }

    /** A flight's city code (side "depart" / "arrival"): its own, else the code of the flight city of that name. */
    private static String cityCode(Store store, JsonObject f, String side) {
        if (!str(f, side + "CityCode").isEmpty()) return str(f, side + "CityCode");
        JsonObject c = store.find("flightCities", "cityNameCn", str(f, side + "CityName"));
        return c == null ? "" : str(c, "cityCode");
    }

    /** The stand-in's change fee: CHANGE_RATE of the old ticket, plus what a dearer new ticket costs more. */
    private static double changeFee(double oldPrice, double newPrice) {
        return Math.round((oldPrice * CHANGE_RATE + Math.max(0, newPrice - oldPrice)) * 100) / 100.0;
    }

    /** The order's flight as the old change search's AirTicket, flying on newDate's day, with its booked cabin at the ticket's price. */
    private static JsonObject changeFlight(Store store, JsonObject o, JsonObject booked, long newDate) {
        JsonObject f = moved(booked, newDate);
        long dep = (long) num(f, "departDateTime"), arr = (long) num(f, "arrivalDateTime");
        JsonObject t = new JsonObject();
        t.addProperty("airline", str(f, "airlineCode"));
        t.addProperty("airlineName", str(f, "airlineName"));
        t.addProperty("airlineLogo", str(f, "airlineLogo"));
        t.addProperty("flightNumber", str(f, "flightNumber"));
        t.addProperty("carrier", str(f, "airlineCode"));
        t.addProperty("codeShare", bool(f, "codeShare"));
        t.addProperty("meal", bool(f, "mealFlag") ? "1" : "0");
        t.addProperty("equipment", str(f, "equipment"));
        t.addProperty("equipmentType", "");
        t.addProperty("departCityCode", cityCode(store, f, "depart"));
        t.addProperty("arrivalCityCode", cityCode(store, f, "arrival"));
        JsonObject from = new JsonObject(), to = new JsonObject();
        from.addProperty("location", str(f, "departAirportName"));
        from.addProperty("locationCode", cityCode(store, f, "depart"));
        from.addProperty("terminal", str(f, "departTerminal"));
        from.addProperty("dateTime", dep);
        to.addProperty("location", str(f, "arrivalAirportName"));
        to.addProperty("locationCode", cityCode(store, f, "arrival"));
        to.addProperty("terminal", str(f, "arrivalTerminal"));
        to.addProperty("dateTime", arr);
        t.add("departureAirport", from);
        t.add("arrivalAirport", to);
        t.addProperty("departureTime", dep);
        t.addProperty("arrivalTime", arr);
        t.add("stopoverBriefList", arr(f, "stopoverBriefList"));
        JsonObject c = new JsonObject();
        double price = ticketPrice(o);
        c.addProperty("available", "A");
        c.addProperty("cabinClassName", str(f, "cabinClassName"));
        c.addProperty("cabinClass", str(f, "cabinType"));
        c.addProperty("cabinType", str(f, "cabinType"));
        c.addProperty("cabinSign", str(f, "cabinSign"));
        c.addProperty("discount", 100);
        c.addProperty("discountAmount", price);
        c.addProperty("basePrice", price);
        c.addProperty("supplyChannel", "GDS");
        c.addProperty("consignBaggage", bool(f, "consignBaggageFlag"));
        c.addProperty("consignBaggageFlag", bool(f, "consignBaggageFlag"));
        c.addProperty("consignBaggageValue", str(f, "consignBaggageValue"));
        c.addProperty("vendorReissueData", str(f, "flightNumber") + "|" + dep + "|" + str(f, "cabinSign"));
        c.addProperty("minChangePrice", changeFee(price, price));
        JsonArray cabins = new JsonArray();
        cabins.add(c);
        t.add("cabinInfoList", cabins);
        return t;
    }

    /** The order's change requests whose fee the traveller is paying (status "2", 改签支付中). */
    private static List<JsonObject> feesOwed(JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(o, "actionRequests")) {
            if ("change".equals(str(e.getAsJsonObject(), "action")) && "2".equals(str(e.getAsJsonObject(), "status"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The ticket's finished change (status "8", 改签成功), or null. */
    private static JsonObject changeDone(JsonObject o, String ticketId) {
        for (JsonElement e : arr(o, "actionRequests")) {
            JsonObject q = e.getAsJsonObject();
            if ("change".equals(str(q, "action")) && ticketId.equals(str(q, "ticketId")) && "8".equals(str(q, "status"))) return q;
        }
        return null;
    }

    /** A copy of the flight moved to the day of newDate (China time), keeping its times of day. */
    private static JsonObject moved(JsonObject flight, long newDate) {
        long day = 24 * 3600_000L, zone = 8 * 3600_000L, depart = (long) num(flight, "departDateTime");
        long shift = Math.floorDiv(newDate + zone, day) * day - Math.floorDiv(depart + zone, day) * day;
        JsonObject m = flight.deepCopy();
        m.addProperty("departDateTime", depart + shift);
        m.addProperty("arrivalDateTime", (long) num(flight, "arrivalDateTime") + shift);
        return m;
    }

    /** The order's refund and change requests ("actionRequests"), created on first use. */
    private static JsonArray requests(JsonObject o) {
        if (!o.has("actionRequests") || !o.get("actionRequests").isJsonArray()) o.add("actionRequests", new JsonArray());
        return o.getAsJsonArray("actionRequests");
    }

    /** A ticket's latest refund or change request, as the request detail screens read it. */
    private static JsonObject actionDetail(StandInServer.Call call, String action) {
        String id = call.arg("ticketId");
        JsonObject o = ticketOrder(call, id);
        JsonObject p = ticketPassenger(o, id);
        JsonObject req = null;
        for (JsonElement e : requests(o)) {
            JsonObject r = e.getAsJsonObject();
            if (action.equals(str(r, "action")) && id.equals(str(r, "ticketId"))) req = r;
        }
        if (req == null) throw new StandInServer.Failure("O404", "refund".equals(action) ? "未找到退票申请" : "未找到改签申请");
        JsonObject flightSrc = arr(sub(o, "air"), "flights").size() > 0 ? arr(sub(o, "air"), "flights").get(0).getAsJsonObject() : new JsonObject();
        JsonObject flight = new JsonObject();
        flight.addProperty("departTime", (long) num(flightSrc, "departDateTime"));
        flight.addProperty("airlineCode", str(flightSrc, "airlineCode"));
        flight.addProperty("departCity", str(flightSrc, "departCityName"));
        flight.addProperty("arriveCity", str(flightSrc, "arrivalCityName"));
        flight.addProperty("travelName", str(flightSrc, "flightNumber"));
        JsonArray flow = new JsonArray();
        JsonObject step = new JsonObject();
        step.addProperty("operateName", "refund".equals(action) ? "提交退票申请" : "提交改签申请");
        step.addProperty("operateTime", (long) num(req, "createTime"));
        step.addProperty("operator", str(p, "passengerName"));
        step.addProperty("remark", str(req, "reason"));
        flow.add(step);
        JsonObject r = new JsonObject();
        r.addProperty("name", str(p, "passengerName"));
        r.addProperty("payType", "PERSONAL".equals(str(o, "payType")) ? "0" : "1");
        if ("refund".equals(action)) {
            r.addProperty("refundStatus", str(req, "status"));
            r.addProperty("refundFee", num(req, "fee"));
            r.add("refundImageList", req.has("images") ? req.get("images") : new JsonArray());
            r.add("refundFlowList", flow);
            r.add("flight", flight);
        } else {
            r.addProperty("changeStatus", str(req, "status"));
            // the change fee, on whoever pays the order (the detail shows personPay for payType "0", else companyPay)
            r.addProperty("PERSONAL".equals(str(o, "payType")) ? "personPay" : "companyPay", num(req, "fee"));
            r.add("changeFlowList", flow);
            r.add("oldFlight", flight);
            JsonObject newFlight = flight.deepCopy();
            newFlight.addProperty("departTime", (long) num(req, "changeDate"));
            r.add("newFlight", newFlight);
        }
        return r;
    }

    /** The fields every projection carries, under the names the app's beans read. */
    private static void copyCommon(JsonObject o, JsonObject into) {
        for (String k : new String[]{"orderSeq", "orderStatus", "orderStatusDesc", "totalPrice", "createTime", "payType",
                "payRecordId", "payExpireTime", "serviceFee", "showServiceFee", "costCenterName", "companyName", "sceneName",
                "remark", "passengerName", "startTime", "closeReason"}) {
            if (o.has(k)) into.add(k, o.get(k));
        }
    }

    // ---------------------------------------------------------------- lists and state

    private static Object airOrderList(StandInServer.Call call) {
        JsonObject b = call.body();
        String resource = b.has("resourceType") ? b.get("resourceType").getAsString() : "AIR_DOMESTIC";
        Set<String> states = strings(b.get("orderStatus"));
        boolean closed = b.has("closedFlag") && b.get("closedFlag").getAsBoolean();
        boolean effective = !b.has("effectiveFlag") || b.get("effectiveFlag").getAsBoolean();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject o : mine(call, "AIR_INTERNATIONAL".equals(resource) ? "AIR_INTL" : "AIR")) {
            String s = str(o, "orderStatus");
            if (!states.isEmpty() && !states.contains(s)) continue;
            if (effective && INVALID.contains(s) && !closed) continue;
            JsonObject i = new JsonObject();
            copyCommon(o, i);
            i.addProperty("bookingDate", num(o, "createTime"));
            i.addProperty("bookingName", str(o, "companyName"));
            i.addProperty("bookingSourceDesc", "APP预订");
            i.addProperty("creatorName", str(o, "passengerName"));
            i.addProperty("departDate", num(o, "startTime"));
            i.addProperty("greenPassFlag", false);
            JsonArray flights = new JsonArray();
            for (JsonElement f : arr(sub(o, "air"), "flights")) {
                JsonObject fi = f.getAsJsonObject().deepCopy();
                JsonArray names = new JsonArray();
                for (JsonElement p : arr(sub(o, "air"), "passengers")) names.add(str(p.getAsJsonObject(), "passengerName"));
                fi.add("passengerNameList", names);
                flights.add(fi);
            }
            i.add("flightInfoList", flights);
            items.add(i);
        }
        sort(items, b.has("orderSort") ? b.get("orderSort").getAsString() : "BookingTimeDESC");
        return page(items, intArg(b, "pageIndex", 1), intArg(b, "pageSize", 10));
    }

    private static JsonArray airStatusBeans(StandInServer.Call call) {
        JsonArray out = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject o : call.store.all("orders", x -> "AIR".equals(str(x, "productType")))) {
            if (seen.add(str(o, "orderStatus"))) {
                JsonObject s = new JsonObject();
                s.addProperty("orderStatus", str(o, "orderStatus"));
                s.addProperty("orderStatusDesc", str(o, "orderStatusDesc"));
                out.add(s);
            }
        }
        return out;
    }

    /** The statuses that orders of this type take (over all users' orders), as a page of status texts. */
    private static JsonObject statusPage(StandInServer.Call call, String type) {
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject o : call.store.all("orders", x -> type.equals(str(x, "productType")))) {
            seen.add(str(o, "orderStatus"));
        }
        List<JsonObject> unused = new ArrayList<>();
        JsonObject page = Store.page(unused, 1, 1);
        JsonArray list = new JsonArray();
        for (String s : seen) list.add(s);
        page.add("list", list);
        page.add("records", list);
        page.addProperty("total", list.size());
        return page;
    }

    /** The logged-in user's orders of one product type (all types when null), newest first. */
    private static List<JsonObject> mine(StandInServer.Call call, String type) {
        String user = str(call.user(), "userCode");
        List<JsonObject> out = call.store.all("orders",
                o -> user.equals(str(o, "userCode")) && (type == null || type.equals(str(o, "productType"))));
        out.sort(Comparator.comparingDouble((JsonObject o) -> num(o, "createTime")).reversed());
        return out;
    }

    /** Status ("," separated; empty or "not_limit" = any), hide-invalid flag and sort order applied. */
    private static List<JsonObject> filtered(StandInServer.Call call, List<JsonObject> in, String status, String filterInvalid,
            String sortType) {
        Set<String> states = new LinkedHashSet<>();
        if (status != null) {
            for (String s : status.split(",")) if (!s.isBlank() && !s.equals("not_limit")) states.add(s.trim());
        }
        boolean hide = "true".equals(filterInvalid) || "1".equals(filterInvalid);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) {
            String s = str(o, "orderStatus");
            if (!states.isEmpty() && !states.contains(s) && !states.contains(str(o, "orderStatusDesc"))) continue;
            if (hide && INVALID.contains(s)) continue;
            out.add(o);
        }
        sort(out, sortType);
        return out;
    }

    /** Sort: departure/start time ("3", "departTime", "DepartTime...") or booking time; ASC when named. */
    private static void sort(List<JsonObject> items, String sortType) {
        if (sortType == null) return;
        String s = sortType.toLowerCase();
        boolean byStart = s.equals("3") || s.contains("depart") || s.contains("start");
        Comparator<JsonObject> c = Comparator.comparingDouble(o -> byStart
                ? num(o, o.has("startTime") ? "startTime" : "departDate") : num(o, o.has("createTime") ? "createTime" : "bookingDate"));
        items.sort(s.endsWith("asc") || s.equals("3") ? c : c.reversed());
    }

    private static JsonObject page(List<JsonObject> items, int pageIndex, int pageSize) {
        return Store.page(items, pageIndex, pageSize);
    }

    /** The order named by the argument, if it belongs to the logged-in user. */
    private static JsonObject own(StandInServer.Call call, String argName) {
        String seq = call.arg(argName);
        if (seq == null) seq = call.arg("orderSeq");
        if (seq == null) seq = call.arg("orderNo");
        JsonObject o = seq == null ? null : call.store.find("orders", "orderSeq", seq);
        if (o == null || !str(call.user(), "userCode").equals(str(o, "userCode"))) {
            throw new StandInServer.Failure("O404", "订单不存在");
        }
        return o;
    }

    private static void close(JsonObject o, String status, String desc, String reason) {
        String s = str(o, "orderStatus");
        if (INVALID.contains(s)) throw new StandInServer.Failure("O409", "订单已关闭");
        if (s.equals("TICKETED") || s.equals("CAR_COMPLETE") || s.equals("ISSUED") || s.equals("CHECKED_OUT")) {
            throw new StandInServer.Failure("O410", "订单已出票/已确认，请走退订流程");
        }
        o.addProperty("orderStatus", status);
        o.addProperty("orderStatusDesc", desc);
        o.addProperty("closeReason", reason == null ? "" : reason);
    }

    /** Opens an unpaid pay record for the order's amount; the payment app's answer decides nothing here. */
    private static JsonObject payRecord(StandInServer.Call call, JsonObject o, double amount, String channel) {
        JsonObject rec = new JsonObject();
        rec.addProperty("payRecordId", "PR" + call.store.nextId());
        rec.addProperty("tradePayNo", "T" + call.store.nextId());
        rec.addProperty("orderSeq", str(o, "orderSeq"));
        rec.addProperty("amount", amount);
        rec.addProperty("channel", channel);
        rec.addProperty("state", "UNPAID");
        call.store.array("payRecords").add(rec);
        o.addProperty("payRecordId", str(rec, "payRecordId"));
        return rec;
    }

    private static JsonObject openRecord(StandInServer.Call call, String channel) {
        String orderNo = call.arg("orderNo");
        JsonObject o = orderNo == null ? null : call.store.find("orders", "orderSeq", orderNo);
        if (o == null) {
            String rid = call.arg("payRecordId");
            JsonObject rec = rid == null ? null : call.store.find("payRecords", "payRecordId", rid);
            if (rec == null) throw new StandInServer.Failure("P404", "支付单不存在");
            rec.addProperty("channel", channel);
            return rec;
        }
        own(call, "orderNo");
        double amount = dbl(call.arg("totalPrice"), num(o, "totalPrice"));
        return payRecord(call, o, amount, channel);
    }

    // ---------------------------------------------------------------- JSON helpers

    private static JsonObject sub(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonObject()) o.add(name, new JsonObject());
        return o.getAsJsonObject(name);
    }

    private static JsonArray arr(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    private static double num(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsDouble() : 0;
    }

    private static boolean bool(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() && o.get(name).getAsBoolean();
    }

    private static int intArg(JsonObject b, String name, int dflt) {
        return b.has(name) && !b.get(name).isJsonNull() ? intOf(b.get(name).getAsString(), dflt) : dflt;
    }

    private static int intOf(String s, int dflt) {
        try {
            return s == null ? dflt : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static double dbl(String s, double dflt) {
        try {
            return s == null ? dflt : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static Set<String> strings(JsonElement e) {
        Set<String> out = new LinkedHashSet<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonNull() && !x.getAsString().equals("not_limit")) out.add(x.getAsString());
            }
        }
        return out;
    }
}
