/*
 * The stand-in server's invoicing routes (ReceiptService: personal/settlement/nuonuo/*, the un-invoiced order lists
 * and selected totals per product, the trips of an invoice).
 * State: the shared "orders" array (read only: an order can be invoiced once it is finished), and the part's own
 * arrays "invoiceTitles" (a user's saved titles), "invoiceCompanies" (the company register searched by name or code)
 * and "invoices" (the invoicing records). Seed: seed.json.
 * resourceType: "A" air, "H" hotel, "C" car, "S" train. An invoice record's status: FINISHED (issued and mailed),
 * FAILURE (issuing failed; may be retried 3 times), EXCHANGEING (replaced by a new invoice), EXFAILURE.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import static standin.Store.str;

final class ReceiptRoutes {

    /** Order statuses after which an order can be invoiced. */
    private static final Set<String> FINISHED = Set.of("TICKETED", "CONFIRMED", "CHECKED_OUT", "ISSUED", "CAR_COMPLETE");
    /** Invoice statuses whose orders count as invoiced. */
    private static final Set<String> HOLDING = Set.of("FINISHED", "FAILURE", "EXFAILURE");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private ReceiptRoutes() {
    }

    static void register(StandInServer server) {
        // ---- company register and titles ----
        server.on("GET", "personal/settlement/nuonuo/prefixQuery", call -> {
            call.user();
            String name = nz(call.arg("businessName")).trim();
            JsonArray out = new JsonArray();
            if (name.isEmpty()) return out;
            for (JsonObject c : call.store.all("invoiceCompanies",
                    c -> str(c, "name").contains(name) || str(c, "code").startsWith(name.toUpperCase(Locale.ROOT)))) {
                JsonObject o = new JsonObject();
                o.addProperty("code", str(c, "code"));
                o.addProperty("name", str(c, "name"));
                out.add(o);
            }
            return out;
        });
        server.on("GET", "personal/settlement/nuonuo/queryNameAndTaxByCode", call -> {
            call.user();
            JsonObject c = call.store.find("invoiceCompanies", "code", nz(call.arg("code")));
            if (c == null) throw new StandInServer.Failure("R001", "未查询到该单位");
            JsonObject o = new JsonObject();
            o.addProperty("kpName", str(c, "name"));
            o.addProperty("kpCode", str(c, "taxpayerCode"));
            return o;
        });
        server.on("GET", "personal/settlement/nuonuo/getNnUserInvoiceTitles", call -> {
            String user = userCode(call);
            List<JsonObject> titles = call.store.all("invoiceTitles", t -> user.equals(str(t, "userCode")));
            titles.sort(Comparator.comparing((JsonObject t) -> !"1".equals(str(t, "isDefault"))));
            return Store.page(titles, intArg(call, "pageIndex", 1), intArg(call, "pageSize", 10));
        });
        server.on("POST", "personal/settlement/nuonuo/addNnUserInvoiceTitle", call -> {
            String user = userCode(call);
            JsonObject t = new JsonObject();
            t.addProperty("invoiceTitleId", "T" + call.store.nextId());
            t.addProperty("userCode", user);
            fillTitle(call, t);
            call.store.array("invoiceTitles").add(t);
            return "添加成功";
        });
        server.on("PUT", "personal/settlement/nuonuo/updateNnUserInvoiceTitle/{id}", call -> {
            String user = userCode(call);
            JsonObject t = call.store.find("invoiceTitles", "invoiceTitleId", nz(call.arg("id")));
            if (t == null || !user.equals(str(t, "userCode"))) throw new StandInServer.Failure("R002", "发票抬头不存在");
            fillTitle(call, t);
            return "修改成功";
        });

        // ---- un-invoiced orders per product ----
        server.on("POST", "airfrond/airorder/personal/queryReceiptOrder/business", call -> {
            List<JsonObject> orders = uninvoiced(call, "A");
            JsonObject page = Store.page(orders, intArg(call, "pageIndex", 1), intArg(call, "pageSize", 10));
            JsonArray list = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("list")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject b = new JsonObject();
                b.addProperty("orderSeq", str(o, "orderSeq"));
                b.addProperty("createTime", dateText(num(o, "createTime")));
                b.addProperty("orderTime", dateText(num(o, "startTime")));
                b.addProperty("orderStatus", str(o, "orderStatus"));
                b.addProperty("payMoney", money(amount(o)));
                JsonArray addresses = new JsonArray();
                for (JsonElement f : kind(o, "air").has("flights") ? kind(o, "air").getAsJsonArray("flights") : new JsonArray()) {
                    JsonObject a = new JsonObject();
                    a.addProperty("departAirportName", str(f.getAsJsonObject(), "departAirportName"));
                    a.addProperty("arriveAirportName", str(f.getAsJsonObject(), "arrivalAirportName"));
                    addresses.add(a);
                }
                b.add("addressInfoList", addresses);
                list.add(b);
            }
            return listPage(list, orders.size());
        });
        server.on("POST", "personal/hotel/order/getOrderInvoiceList", call -> {
            List<JsonObject> orders = uninvoiced(call, "H");
            JsonObject page = Store.page(orders, intArg(call, "pageIndex", 1), intArg(call, "pageSize", 10));
            JsonArray list = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("list")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject h = kind(o, "hotel");
                JsonObject b = new JsonObject();
                b.addProperty("orderSeq", str(o, "orderSeq"));
                b.addProperty("createTime", String.valueOf(num(o, "createTime")));
                b.addProperty("checkInDate", num(h, "checkInDate"));
                b.addProperty("checkOutDate", num(h, "checkOutDate"));
                b.addProperty("count", h.has("roomCount") ? h.get("roomCount").getAsInt() : 1);
                b.addProperty("hotelName", str(h, "hotelName"));
                b.addProperty("personDisplayAmount", amount(o));
                list.add(b);
            }
            return listPage(list, orders.size());
        });
        server.on("GET", "personal/car/invoice/getUnInvoicedOrderList", call -> {
            List<JsonObject> orders = uninvoiced(call, "C");
            JsonObject page = Store.page(orders, intArg(call, "pageIndex", 1), intArg(call, "pageSize", 10));
            JsonArray list = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("list")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject c = kind(o, "car");
                JsonObject b = new JsonObject();
                b.addProperty("orderSeq", str(o, "orderSeq"));
                b.addProperty("departureLandMark", str(c, "departureLandMark"));
                b.addProperty("arrivalLandMark", str(c, "arrivalLandMark"));
                b.addProperty("paymentPerson", money(amount(o)));
                b.addProperty("createTime", String.valueOf(num(o, "createTime")));
                list.add(b);
            }
            return listPage(list, orders.size());
        });
        server.on("GET", "train/app/invoice/getUnInvoicedOrderList", call -> {
            List<JsonObject> orders = uninvoiced(call, "S");
            JsonObject page = Store.page(orders, intArg(call, "pageIndex", 1), intArg(call, "pageSize", 10));
            JsonArray list = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("list")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject t = kind(o, "train");
                JsonObject b = new JsonObject();
                b.addProperty("orderSeq", str(o, "orderSeq"));
                b.addProperty("createTime", String.valueOf(num(o, "createTime")));
                b.addProperty("fromStationName", str(t, "departureStation"));
                b.addProperty("toStationName", str(t, "arrivalStation"));
                b.addProperty("paymentPerson", money(amount(o)));
                list.add(b);
            }
            return listPage(list, orders.size());
        });

        // ---- selected totals ("2" = every un-invoiced order of the product, else the listed ones) ----
        server.on("POST", "airfrond/airorder/personal/receiptAmount", call -> selected(call, "A"));
        server.on("POST", "personal/hotel/order/getSelectedResult", call -> selected(call, "H"));
        server.on("POST", "personal/car/invoice/getSelectedResult", call -> selected(call, "C"));
        server.on("POST", "train/app/invoice/getSelectedResult", call -> selected(call, "S"));

        // ---- invoicing ----
        server.on("POST", "personal/settlement/nuonuo/checkbillingNew", call -> {
            String user = userCode(call);
            JsonObject body = call.body();
            checkOrders(call, str(body, "resourceType"), strings(body, "businessOrderNos"), null);
            JsonObject title = null;
            for (JsonObject t : call.store.all("invoiceTitles", t -> user.equals(str(t, "userCode")))) {
                if (title == null || "1".equals(str(t, "isDefault"))) title = t;
                if ("1".equals(str(t, "isDefault"))) break;
            }
            JsonObject out = new JsonObject();
            for (String f : new String[]{"invoiceTitleId", "titleType", "titleName", "taxpayerCode", "address", "telephone",
                    "depositBank", "bankAccount"}) {
                out.addProperty(f, title == null ? "" : str(title, f));
            }
            out.addProperty("userCode", user);
            return out;
        });
        server.on("POST", "personal/settlement/nuonuo/nnbillingNew", call -> {
            JsonObject body = call.body();
            JsonObject rec = bill(call, body, null);
            call.store.array("invoices").add(rec);
            return "开票成功";
        });
        server.on("POST", "personal/settlement/nuonuo/nnbillingExchange", call -> {
            String user = userCode(call);
            JsonObject body = call.body();
            JsonObject old = call.store.find("invoices", "userBillingHistoryId", str(body, "billingHistoryId"));
            if (old == null || !user.equals(str(old, "userCode"))) throw new StandInServer.Failure("R010", "开票记录不存在");
            if (!"FINISHED".equals(str(old, "status")) && !"EXFAILURE".equals(str(old, "status"))) {
                throw new StandInServer.Failure("R011", "该发票当前不可换开");
            }
            JsonObject rec = bill(call, body, old);
            old.addProperty("status", "EXCHANGEING");
            old.addProperty("statusMsg", "已换开");
            call.store.array("invoices").add(rec);
            return "换开成功";
        });
        server.on("GET", "personal/settlement/nuonuo/getNnUserBillingHistory", call -> {
            String user = userCode(call);
            List<JsonObject> recs = call.store.all("invoices", r -> user.equals(str(r, "userCode")));
            recs.sort(Comparator.comparing((JsonObject r) -> str(r, "invoiceTime")).reversed());
            JsonObject page = Store.page(recs, intArg(call, "pageIndex", 1), intArg(call, "pageSize", 10));
            page.remove("records");
            return page;
        });
        server.on("GET", "personal/settlement/nuonuo/getInvoiceInfo", call -> own(call, call.arg("userBillingHistoryId")));
        server.on("POST", "personal/settlement/nuonuo/reInvoice", call -> {
            JsonObject rec = own(call, call.arg("userBillingHistoryId"));
            if (!"FAILURE".equals(str(rec, "status"))) throw new StandInServer.Failure("R012", "只有开票失败的记录可以重开");
            int retries = Integer.parseInt(nz(str(rec, "retries")).isEmpty() ? "0" : str(rec, "retries"));
            if (retries >= 3) throw new StandInServer.Failure("R013", "已超过最大重开发票次数3次");
            rec.addProperty("retries", String.valueOf(retries + 1));
            issue(call, rec);
            return "重开成功";
        });
        server.on("POST", "personal/settlement/nuonuo/deliveryInvoice", call -> {
            JsonObject rec = own(call, call.arg("userBillingHistoryId"));
            if (!"FINISHED".equals(str(rec, "status"))) throw new StandInServer.Failure("R014", "发票未开具，不能重发");
            String mail = nz(call.arg("mail")).trim();
            String phone = nz(call.arg("phone")).trim();
            if (!EMAIL.matcher(mail).matches()) throw new StandInServer.Failure("R005", "邮箱格式不正确");
            if (phone.isEmpty()) throw new StandInServer.Failure("R006", "请输入手机号");
            rec.addProperty("notifyEmail", mail);
            rec.addProperty("phone", phone);
            JsonObject d = new JsonObject();
            d.addProperty("userBillingHistoryId", str(rec, "userBillingHistoryId"));
            d.addProperty("invoiceNo", str(rec, "invoiceNo"));
            d.addProperty("mail", mail);
            d.addProperty("time", System.currentTimeMillis());
            call.store.array("invoiceDeliveries").add(d);
            return "发送成功";
        });

        // ---- the trips of an invoice ----
        server.on("POST", "airfrond/airorder/personal/receiptOrderDetails", call -> trips(call, "A", "orderSeqList"));
        server.on("POST", "personal/hotel/order/getOrderListByBillingOrderNo", call -> trips(call, "H", "selectedOrderSeqList"));
        server.on("POST", "personal/car/invoice/getOrderListByBillingOrderNo", call -> trips(call, "C", "orderSeqList"));
        server.on("POST", "train/app/invoice/getOrderListByBillingOrderNo", call -> trips(call, "S", "orderSeqList"));
    }

    // ---------------------------------------------------------------------------------------------------------

    private static String userCode(StandInServer.Call call) {
        return str(call.user(), "userCode");
    }

    private static boolean ofType(JsonObject o, String resourceType) {
        String p = str(o, "productType");
        switch (resourceType) {
            case "A": return p.startsWith("AIR");
            case "H": return p.startsWith("HOTEL");
            case "C": return p.equals("CAR");
            case "S": return p.equals("TRAIN");
            default: return false;
        }
    }

    /** Order numbers that a live invoice record already holds. */
    private static Set<String> invoiced(Store store, JsonObject except) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject r : store.all("invoices", r -> HOLDING.contains(str(r, "status")) && r != except)) {
            out.addAll(strings(r, "businessOrderNos"));
        }
        return out;
    }

    /** The user's finished, not yet invoiced orders of one product, newest first. */
    private static List<JsonObject> uninvoiced(StandInServer.Call call, String resourceType) {
        String user = userCode(call);
        Set<String> done = invoiced(call.store, null);
        List<JsonObject> out = call.store.all("orders", o -> user.equals(str(o, "userCode")) && ofType(o, resourceType)
                && FINISHED.contains(str(o, "orderStatus")) && !done.contains(str(o, "orderSeq")));
        out.sort(Comparator.comparingLong((JsonObject o) -> num(o, "createTime")).reversed());
        return out;
    }

    private static JsonObject selected(StandInServer.Call call, String resourceType) {
        JsonObject body = call.body();
        List<JsonObject> orders;
        if ("2".equals(str(body, "selectedType"))) {
            orders = uninvoiced(call, resourceType);
        } else {
            orders = checkOrders(call, resourceType, strings(body, "selectedOrderSeqList"), null);
        }
        double total = 0;
        JsonArray seqs = new JsonArray();
        for (JsonObject o : orders) {
            total += amount(o);
            seqs.add(str(o, "orderSeq"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("totalAmount", money(total));
        out.add("selectedOrderSeqList", seqs);
        return out;
    }

    /** The listed orders, each the user's own, of the product, finished and not invoiced (except by [replacing]). */
    private static List<JsonObject> checkOrders(StandInServer.Call call, String resourceType, List<String> seqs,
                                                JsonObject replacing) {
        if (!Set.of("A", "H", "C", "S").contains(resourceType)) throw new StandInServer.Failure("R003", "开票类型错误");
        if (seqs.isEmpty()) throw new StandInServer.Failure("R004", "请选择需要开票的订单");
        String user = userCode(call);
        Set<String> done = invoiced(call.store, replacing);
        List<JsonObject> out = new ArrayList<>();
        for (String seq : new LinkedHashSet<>(seqs)) {
            JsonObject o = call.store.find("orders", "orderSeq", seq);
            if (o == null || !user.equals(str(o, "userCode")) || !ofType(o, resourceType)) {
                throw new StandInServer.Failure("R007", "订单" + seq + "不存在");
            }
            if (!FINISHED.contains(str(o, "orderStatus"))) throw new StandInServer.Failure("R008", "订单" + seq + "尚未完成，不能开票");
            if (done.contains(seq)) throw new StandInServer.Failure("R009", "订单" + seq + "已开票");
            out.add(o);
        }
        return out;
    }

    /** A new invoice record from an OpenReceiptParam body (checked), issued at once. */
    private static JsonObject bill(StandInServer.Call call, JsonObject body, JsonObject replacing) {
        JsonObject user = call.user();
        String resourceType = replacing == null ? str(body, "resourceType") : str(replacing, "resourceType");
        List<String> seqs = replacing == null ? strings(body, "businessOrderNos") : strings(replacing, "businessOrderNos");
        List<JsonObject> orders = checkOrders(call, resourceType, seqs, replacing);
        String titleType = str(body, "titleType");
        String titleName = str(body, "titleName").trim();
        if (!"1".equals(titleType) && !"2".equals(titleType)) throw new StandInServer.Failure("R015", "请选择抬头类型");
        if (titleName.isEmpty()) throw new StandInServer.Failure("R016", "请输入发票抬头");
        if ("1".equals(titleType) && str(body, "taxpayerCode").trim().isEmpty()) {
            throw new StandInServer.Failure("R017", "请输入纳税人识别号");
        }
        if (str(body, "phone").trim().isEmpty()) throw new StandInServer.Failure("R006", "请输入手机号");
        if (!EMAIL.matcher(str(body, "notifyEmail").trim()).matches()) throw new StandInServer.Failure("R005", "邮箱格式不正确");
        double total = 0;
        JsonArray nos = new JsonArray();
        for (JsonObject o : orders) {
            total += amount(o);
            nos.add(str(o, "orderSeq"));
        }
        JsonObject rec = new JsonObject();
        String id = call.store.nextId();
        rec.addProperty("userBillingHistoryId", "B" + id);
        rec.addProperty("billingOrderNo", "NN" + id);
        rec.addProperty("serialNo", "SN" + id);
        rec.addProperty("userCode", str(user, "userCode"));
        rec.addProperty("userName", str(user, "name"));
        rec.addProperty("resourceType", resourceType);
        rec.add("businessOrderNos", nos);
        rec.addProperty("orderAmount", money(total));
        rec.addProperty("titleType", titleType);
        rec.addProperty("titleName", titleName);
        rec.addProperty("taxpayerCode", "1".equals(titleType) ? str(body, "taxpayerCode").trim() : "");
        for (String f : new String[]{"address", "telephone", "depositBank", "bankAccount", "remark"}) {
            rec.addProperty(f, str(body, f));
        }
        rec.addProperty("phone", str(body, "phone").trim());
        rec.addProperty("notifyEmail", str(body, "notifyEmail").trim());
        rec.addProperty("invoiceKind", "电子普通发票");
        rec.addProperty("retries", "0");
        rec.addProperty("invoiceTime", dateText(System.currentTimeMillis()));
        issue(call, rec);
        return rec;
    }

    /** Issues the record's invoice: a new code and number, status FINISHED. */
    private static void issue(StandInServer.Call call, JsonObject rec) {
        String no = call.store.nextId();
        rec.addProperty("invoiceCode", "0330" + String.format(Locale.ROOT, "%08d", Long.parseLong(no)));
        rec.addProperty("invoiceNo", String.format(Locale.ROOT, "%08d", Long.parseLong(no)));
        rec.addProperty("status", "FINISHED");
        rec.addProperty("statusMsg", "开票成功");
        rec.add("failCause", null);
    }

    private static JsonObject own(StandInServer.Call call, String id) {
        String user = userCode(call);
        JsonObject rec = id == null ? null : call.store.find("invoices", "userBillingHistoryId", id);
        if (rec == null || !user.equals(str(rec, "userCode"))) throw new StandInServer.Failure("R010", "开票记录不存在");
        return rec;
    }

    /** The listed orders of an invoice record (only the user's own), as the product's trip rows. */
    private static JsonObject trips(StandInServer.Call call, String resourceType, String listField) {
        String user = userCode(call);
        List<JsonObject> orders = new ArrayList<>();
        for (String seq : strings(call.body(), listField)) {
            JsonObject o = call.store.find("orders", "orderSeq", seq);
            if (o != null && user.equals(str(o, "userCode")) && ofType(o, resourceType)) orders.add(o);
        }
        JsonObject page = Store.page(orders, intArg(call, "pageIndex", 1), intArg(call, "pageSize", 10));
        JsonArray list = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("list")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject b = new JsonObject();
            b.addProperty("orderSeq", str(o, "orderSeq"));
            switch (resourceType) {
                case "A": {
                    b.addProperty("createTime", num(o, "createTime"));
                    b.addProperty("orderStatus", str(o, "orderStatus"));
                    JsonObject air = kind(o, "air");
                    JsonArray names = new JsonArray();
                    if (air.has("passengers")) {
                        for (JsonElement p : air.getAsJsonArray("passengers")) names.add(str(p.getAsJsonObject(), "passengerName"));
                    }
                    JsonArray segs = new JsonArray();
                    if (air.has("flights")) {
                        for (JsonElement f : air.getAsJsonArray("flights")) {
                            JsonObject fo = f.getAsJsonObject();
                            JsonObject s = new JsonObject();
                            s.addProperty("departAirportName", str(fo, "departAirportName"));
                            s.addProperty("arrivalAirportName", str(fo, "arrivalAirportName"));
                            s.addProperty("departDateTime", String.valueOf(num(fo, "departDateTime")));
                            s.addProperty("flightNumber", str(fo, "flightNumber"));
                            s.add("travelerNames", names);
                            segs.add(s);
                        }
                    }
                    b.add("segmentList", segs);
                    break;
                }
                case "H": {
                    JsonObject h = kind(o, "hotel");
                    b.addProperty("createTime", dateText(num(o, "createTime")));
                    b.addProperty("startDate", dayText(num(h, "checkInDate")));
                    b.addProperty("endDate", dayText(num(h, "checkOutDate")));
                    b.addProperty("hotelName", str(h, "hotelName"));
                    b.addProperty("hotelAddress", str(h, "address"));
                    b.addProperty("orderStatusName", str(o, "orderStatusDesc"));
                    List<String> guests = strings(h, "guestNames");
                    b.addProperty("travellerName", guests.isEmpty() ? str(o, "passengerName") : String.join(",", guests));
                    break;
                }
                case "C": {
                    JsonObject c = kind(o, "car");
                    b.addProperty("airline", str(c, "airline"));
                    b.addProperty("departureLandMark", str(c, "departureLandMark"));
                    b.addProperty("arrivalLandMark", str(c, "arrivalLandMark"));
                    b.addProperty("createTime", num(o, "createTime"));
                    b.addProperty("resourceStartTime", num(o, "startTime"));
                    b.addProperty("orderStatusName", str(o, "orderStatusDesc"));
                    b.addProperty("sceneTypeName", str(c, "subtitle"));
                    b.addProperty("useCarTypeName", str(c, "useCarTypeName"));
                    break;
                }
                default: {
                    JsonObject t = kind(o, "train");
                    b.addProperty("createTime", num(o, "createTime"));
                    b.addProperty("departureTime", num(t, "departureDate"));
                    b.addProperty("fromStationName", str(t, "departureStation"));
                    b.addProperty("toStationName", str(t, "arrivalStation"));
                    b.addProperty("trainNo", str(t, "trainNo"));
                    b.addProperty("orderStatusName", str(o, "orderStatusDesc"));
                    b.addProperty("passengerName", str(o, "passengerName"));
                }
            }
            list.add(b);
        }
        return listPage(list, orders.size());
    }

    private static void fillTitle(StandInServer.Call call, JsonObject t) {
        JsonObject body = call.body();
        String type = str(body, "titleType");
        String name = str(body, "titleName").trim();
        if (!"1".equals(type) && !"2".equals(type)) throw new StandInServer.Failure("R015", "请选择抬头类型");
        if (name.isEmpty()) throw new StandInServer.Failure("R016", "请输入发票抬头");
        if ("1".equals(type) && str(body, "taxpayerCode").trim().isEmpty()) {
            throw new StandInServer.Failure("R017", "请输入纳税人识别号");
        }
        t.addProperty("titleType", type);
        t.addProperty("titleName", name);
        for (String f : new String[]{"taxpayerCode", "address", "telephone", "depositBank", "bankAccount"}) {
            t.addProperty(f, "1".equals(type) ? str(body, f).trim() : "");
        }
        boolean isDefault = "1".equals(str(body, "isDefault"));
        if (isDefault) {
            for (JsonObject other : call.store.all("invoiceTitles", o -> str(o, "userCode").equals(str(t, "userCode")))) {
                other.addProperty("isDefault", "0");
            }
        }
        t.addProperty("isDefault", isDefault ? "1" : "0");
    }

    private static JsonObject listPage(JsonArray list, int total) {
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("total", total);
        return out;
    }

    /** The invoiced amount of an order: what it cost, with its service fee. */
    private static double amount(JsonObject o) {
        double total = o.has("totalPrice") && !o.get("totalPrice").isJsonNull() ? o.get("totalPrice").getAsDouble() : 0;
        double fee = o.has("serviceFee") && !o.get("serviceFee").isJsonNull() ? o.get("serviceFee").getAsDouble() : 0;
        return total + fee;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String dateText(long ms) {
        return fmt("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    private static String dayText(long ms) {
        return fmt("MM/dd").format(new Date(ms));
    }

    private static SimpleDateFormat fmt(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return f;
    }

    private static JsonObject kind(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonObject() ? o.getAsJsonObject(name) : new JsonObject();
    }

    private static List<String> strings(JsonObject o, String field) {
        List<String> out = new ArrayList<>();
        if (o.has(field) && o.get(field).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(field)) if (!e.isJsonNull()) out.add(e.getAsString());
        }
        return out;
    }

    private static int intArg(StandInServer.Call call, String name, int def) {
        try {
            String v = call.arg(name);
            return v == null ? def : Math.max(1, Integer.parseInt(v.trim()));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static long num(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsLong() : 0L;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
