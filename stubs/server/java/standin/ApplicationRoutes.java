/*
 * The stand-in server's routes for travel applications (出差/用车申请单), travel documents (证件) and their settings:
 * personal/businessTrip/applyOrder/*, datacenter/business/queryBusinessSwitch, datacenter/cost/findCostCenterByUserCode,
 * regulation/ruPersonIn/getGeneralApprovalData, configcenter/businessConfig/queryBusinessOaConfig,
 * configcenter/travelPartner/listScenes, datacenter/business/queryOptionalBusinessList, datacenter/userCardNew/*,
 * datacenter/country/list, and the application-city picker's basicservice/airCity/listAirApplicationCity and
 * basicservice/baseCity/getBusinessCityByLocationCity (cities from "flightCities"), and the common city picker's
 * basicservice/baseCity/listBusinessCity and listAbroadHotelBusinessCity ("hotelCities" / "flightCities").
 * State (seed in seed.json): "applyOrders" (one array for both kinds: applyOrderType "8" = 出差,
 * "7" = 用车; each keeps the applicant, the trips and its approval flow), "businessSwitches", "costCenters",
 * "businessOaConfigs", "approvalRules", "cardTypes", "userCards", "countries".
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ApplicationRoutes {
    private static final String STATUS_PENDING = "1";

    private ApplicationRoutes() {
    }

    static void register(StandInServer server) {
        // ---- applications ----
        server.on("GET", "personal/businessTrip/applyOrder/getBusinessTripApplyOrders", call -> {
            JsonObject user = call.user();
            List<JsonObject> mine = myApplications(call.store, user, null);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject o : mine) items.add(listItem(o));
            return Store.page(items, intArg(call, "pageIndex", 1), intArg(call, "pageSize", 10));
        });
        server.on("GET", "personal/businessTrip/applyOrder/getCarApplyOrders", call -> {
            JsonObject user = call.user();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject o : myApplications(call.store, user, "7")) items.add(carItem(o));
            return Store.page(items, intArg(call, "pageIndex", 1), intArg(call, "pageSize", 10));
        });
        server.on("GET", "personal/businessTrip/applyOrder/getApplyOrderDetail", call -> {
            JsonObject user = call.user();
            String applyId = call.arg("applyId");
            JsonObject o = applyId == null ? null : call.store.find("applyOrders", "applyId", applyId);
            if (o == null || !visibleTo(o, user)) throw new StandInServer.Failure("P404", "申请单不存在");
            String type = call.arg("applyOrderType");
            if (type != null && !type.isEmpty() && !type.equals(str(o, "applyOrderType"))) {
                throw new StandInServer.Failure("P404", "申请单不存在");
            }
            return detail(o);
        });
        server.on("POST", "personal/businessTrip/applyOrder/submitBusinessTripApplyOrder", call -> submit(call));

        // ---- settings that the create screen reads ----
        server.on("GET", "datacenter/business/queryBusinessSwitch", call -> {
            JsonObject user = call.user();
            String code = businessCodeOf(call.store, call.arg("businessCode"), user);
            JsonObject sw = call.store.find("businessSwitches", "businessCode", code);
            if (sw == null) throw new StandInServer.Failure("D404", "该事业部没有开关配置");
            JsonObject out = sw.deepCopy();
            out.remove("businessCode");
            return out;
        });
        server.on("GET", "datacenter/cost/findCostCenterByUserCode", call -> {
            JsonObject user = call.user();
            String code = businessCodeOf(call.store, call.arg("businessCode"), user);
            String sceneId = call.arg("sceneId");
            JsonObject cc = call.store.find("costCenters", "businessCode", code);
            if (cc == null) throw new StandInServer.Failure("D404", "没有可用的成本中心");
            JsonArray list = new JsonArray();
            call.store.costCentres(code, sceneId).forEach(list::add);
            JsonObject out = new JsonObject();
            out.add("costCenterTitle", cc.get("costCenterTitle"));
            out.add("costCenterManualFlag", cc.get("costCenterManualFlag"));
            out.add("costCenterList", list);
            return out;
        });
        server.on("POST", "regulation/ruPersonIn/getGeneralApprovalData", call -> {
            JsonObject me = call.user();
            String userCode = call.arg("userCode") != null ? call.arg("userCode") : str(me, "userCode");
            JsonObject passenger = call.store.find("users", "userCode", userCode);
            if (passenger == null) throw new StandInServer.Failure("R404", "出行人不存在");
            String business = str(firstOrg(passenger), "businessCode");
            String sceneId = call.arg("sceneId");
            JsonObject rule = null;
            for (JsonObject r : call.store.all("approvalRules", r -> business.equals(str(r, "businessCode")))) {
                if (rule == null || (sceneId != null && sceneId.equals(str(r, "sceneId")))) rule = r;
            }
            if (rule == null) throw new StandInServer.Failure("R404", "没有审批规则");
            JsonObject out = rule.deepCopy();
            out.remove("sceneId");
            out.addProperty("passengerCode", userCode);
            out.addProperty("passengerName", str(passenger, "name"));
            return out;
        });
        server.on("GET", "configcenter/businessConfig/queryBusinessOaConfig", call -> {
            JsonObject user = call.user();
            String code = businessCodeOf(call.store, call.arg("businessCode"), user);
            JsonObject cfg = call.store.find("businessOaConfigs", "businessCode", code);
            JsonObject out = new JsonObject();
            out.add("applicationCustomFieldList", cfg == null ? new JsonArray() : cfg.getAsJsonArray("applicationCustomFieldList"));
            return out;
        });
        server.on("GET", "configcenter/travelPartner/listScenes", call -> {
            JsonObject me = call.user();
            String code = call.arg("servicePersonCode") != null ? call.arg("servicePersonCode") : str(me, "userCode");
            JsonObject person = call.store.find("users", "userCode", code);
            JsonArray out = new JsonArray();
            if (person == null) {
                // an outside person booked for by a partner company: its scenes are kept apart
                for (JsonObject s : call.store.all("partnerScenes", s -> code.equals(str(s, "servicePersonCode")))) {
                    JsonObject item = s.deepCopy();
                    item.addProperty("isChecked", false);
                    out.add(item);
                }
                if (out.size() == 0) throw new StandInServer.Failure("C404", "人员不存在");
                return out;
            }
            for (JsonElement oe : person.getAsJsonArray("organizations")) {
                JsonObject org = oe.getAsJsonObject();
                for (JsonObject s : call.store.all("scenes", s -> str(org, "businessCode").equals(str(s, "businessCode")))) {
                    JsonObject item = new JsonObject();
                    item.add("sceneName", s.get("sceneName"));
                    item.add("sceneId", s.get("sceneId"));
                    item.add("businessCode", org.get("businessCode"));
                    item.add("businessName", org.get("businessName"));
                    item.addProperty("isChecked", s.get("sceneId").getAsString().equals(str(person, "defaultSceneId")));
                    item.add("departmentName", org.get("departmentName"));
                    out.add(item);
                }
            }
            return out;
        });
        server.on("GET", "datacenter/business/queryOptionalBusinessList", call -> {
            JsonObject user = call.user();
            String code = businessCodeOf(call.store, call.arg("businessCode"), user);
            JsonArray out = new JsonArray();
            for (JsonElement oe : user.getAsJsonArray("organizations")) {
                JsonObject org = oe.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("optionalBusinessCode", org.get("businessCode"));
                item.add("optionalBusinessName", org.get("businessName"));
                // the business asked about comes first
                if (code.equals(str(org, "businessCode"))) {
                    JsonArray re = new JsonArray();
                    re.add(item);
                    re.addAll(out);
                    out = re;
                } else {
                    out.add(item);
                }
            }
            return out;
        });

        // ---- travel documents ----
        server.on("GET", "datacenter/userCardNew/queryType", call -> {
            call.user();
            return call.store.array("cardTypes");
        });
        server.on("GET", "datacenter/userCardNew/getUserCardByCardType", call -> {
            JsonObject me = call.user();
            String passengerCode = call.arg("passengerCode") != null ? call.arg("passengerCode") : str(me, "userCode");
            String cardType = call.arg("cardType");
            JsonObject card = null;
            for (JsonObject c : call.store.all("userCards", c -> passengerCode.equals(str(c, "passengerCode")))) {
                if (cardType == null || cardType.equals(str(c, "cardType"))) {
                    card = c;
                    break;
                }
            }
            if (card != null) return cardView(call.store, card);
            // no card of that type yet: an empty card of the type, which the app opens as "add"
            JsonObject empty = new JsonObject();
            empty.addProperty("cardType", cardType);
            empty.addProperty("passengerCode", passengerCode);
            return empty;
        });
        server.on("PUT", "datacenter/userCardNew/updateFillFormCard", call -> {
            JsonObject me = call.user();
            JsonObject b = call.body();
            String passengerCode = str(b, "passengerCode");
            if (passengerCode == null || passengerCode.isEmpty()) passengerCode = str(me, "userCode");
            if (call.store.find("users", "userCode", passengerCode) == null) {
                throw new StandInServer.Failure("D404", "出行人不存在");
            }
            String cardType = str(b, "cardType");
            if (cardType == null || cardType.isEmpty()) throw new StandInServer.Failure("D400", "请选择证件类型");
            String number = str(b, "identificationNumber");
            if (number == null || number.trim().isEmpty()) throw new StandInServer.Failure("D400", "请输入证件号码");
            final String pc = passengerCode;
            String cardId = str(b, "cardId");
            JsonObject card = null;
            if (cardId != null && !cardId.isEmpty()) {
                card = call.store.find("userCards", "id", cardId);
                if (card == null || !pc.equals(str(card, "passengerCode"))) {
                    throw new StandInServer.Failure("D404", "证件不存在");
                }
            } else {
                for (JsonObject c : call.store.all("userCards", c -> pc.equals(str(c, "passengerCode")) && cardType.equals(str(c, "cardType")))) {
                    throw new StandInServer.Failure("D409", "该证件类型已存在");
                }
                card = new JsonObject();
                card.addProperty("id", call.store.nextId());
                card.addProperty("passengerCode", pc);
                card.addProperty("systemCode", "0");
                call.store.array("userCards").add(card);
            }
            card.addProperty("cardType", cardType);
            card.addProperty("identificationNumber", number.trim());
            if (b.has("periodValidity") && !b.get("periodValidity").isJsonNull()) card.add("periodValidity", b.get("periodValidity"));
            if (b.has("cardCountry") && !b.get("cardCountry").isJsonNull()) card.add("cardCountry", b.get("cardCountry"));
            JsonObject ext = b.has("userExtendRequest") && b.get("userExtendRequest").isJsonObject()
                    ? b.getAsJsonObject("userExtendRequest") : new JsonObject();
            for (String f : new String[]{"cardName", "cardSurname", "cardGivenname"}) {
                if (ext.has(f) && !ext.get(f).isJsonNull()) card.add(f, ext.get(f));
            }
            String isDefault = str(b, "isDefault");
            if ("1".equals(isDefault)) {
                // only one default card per person
                for (JsonObject c : call.store.all("userCards", c -> pc.equals(str(c, "passengerCode")))) c.addProperty("isDefault", "0");
            }
            card.addProperty("isDefault", "1".equals(isDefault) ? "1" : "0");
            JsonObject out = new JsonObject();
            out.add("id", card.get("id"));
            return out;
        });
        server.on("GET", "datacenter/country/list", call -> {
            call.user();
            return call.store.array("countries");
        });

        // ---- the application-city picker (air): the seed's "flightCities" ----
        server.on("GET", "basicservice/airCity/listAirApplicationCity", call -> {
            call.user();
            // cityCodes: the application's cities (comma-separated; none = no limit); type "1" domestic, else
            // international and HK/Macau/Taiwan.
            List<String> codes = new ArrayList<>();
            for (String c : (call.arg("cityCodes") == null ? "" : call.arg("cityCodes")).split(",")) {
                if (!c.trim().isEmpty()) codes.add(c.trim());
            }
            boolean domestic = "1".equals(call.arg("type"));
            JsonArray optional = new JsonArray();
            JsonArray hot = new JsonArray();
            for (JsonObject c : call.store.all("flightCities", c -> domestic == "1".equals(str(c, "cityType"))
                    && (codes.isEmpty() || codes.contains(str(c, "cityCode"))))) {
                optional.add(businessCity(c));
                if (c.has("hotCityStatus") && c.get("hotCityStatus").getAsInt() == 1) hot.add(businessCity(c));
            }
            JsonObject out = new JsonObject();
            out.add("optionalCityList", optional);
            out.add("hotCityList", hot);
            return out;
        });
        server.on("GET", "basicservice/baseCity/getBusinessCityByLocationCity", call -> {
            call.user();
            // The located city's name (the locator gives "杭州市") against the seed's city names; businessType "2"
            // (hotels) looks among the hotel cities, whose codes the hotel pickers list.
            String name = call.arg("cityName") == null ? "" : call.arg("cityName").replaceAll("市$", "");
            if ("2".equals(call.arg("businessType"))) {
                JsonObject h = call.store.find("hotelCities", "cityName", name);
                if (h == null) throw new StandInServer.Failure("B404", "未找到定位城市");
                return hotelCity(h);
            }
            JsonObject c = call.store.find("flightCities", "cityNameCn", name);
            if (c == null) throw new StandInServer.Failure("B404", "未找到定位城市");
            return businessCity(c);
        });

        // ---- the common city picker (BusinessCommonChooseCityActivity): businessType "2" = the seed's "hotelCities"
        // (code = cityId), else its "flightCities" ----
        server.on("GET", "basicservice/baseCity/listBusinessCity", call -> {
            call.user();
            // Domestic and HK/Macau/Taiwan cities. travelCityCodes (the application's cities, comma-separated) limit
            // the choice to them; without a limit the hot cities are offered. cityName searches the allowed ones.
            boolean hotel = "2".equals(call.arg("businessType"));
            List<String> codes = codeList(call.arg("travelCityCodes"));
            String name = call.arg("cityName") == null ? "" : call.arg("cityName").trim();
            JsonArray business = new JsonArray();
            JsonArray hot = new JsonArray();
            for (JsonObject c : call.store.all(hotel ? "hotelCities" : "flightCities", c -> "1".equals(str(c, "cityType")))) {
                JsonObject city = hotel ? hotelCity(c) : businessCity(c);
                boolean allowed = codes.isEmpty() || codes.contains(str(city, "cityCode"));
                if (!name.isEmpty()) {
                    if (allowed && str(city, "cityName").contains(name)) business.add(city);
                } else if (!codes.isEmpty()) {
                    if (allowed) business.add(city);
                } else if (hotel ? c.has("hot") && c.get("hot").getAsBoolean()
                        : c.has("hotCityStatus") && c.get("hotCityStatus").getAsInt() == 1) {
                    hot.add(city);
                }
            }
            JsonObject out = new JsonObject();
            out.add("businessCitys", business);
            out.add("hotCitys", hot);
            return out;
        });
        server.on("GET", "basicservice/baseCity/listAbroadHotelBusinessCity", call -> {
            call.user();
            // Overseas hotel cities: the application's (travelCityCodes) or, without a limit, those that cityName
            // finds; with neither, the hot cities grouped by continent.
            List<String> codes = codeList(call.arg("travelCityCodes"));
            String name = call.arg("cityName") == null ? "" : call.arg("cityName").trim();
            JsonArray business = new JsonArray();
            JsonArray continents = new JsonArray();
            for (JsonObject c : call.store.all("hotelCities", c -> "2".equals(str(c, "cityType")))) {
                JsonObject city = hotelCity(c);
                boolean allowed = codes.isEmpty() || codes.contains(str(city, "cityCode"));
                if (!codes.isEmpty() || !name.isEmpty()) {
                    if (allowed && str(city, "cityName").contains(name)) business.add(city);
                    continue;
                }
                JsonObject group = null;
                for (JsonElement g : continents) {
                    if (str(g.getAsJsonObject(), "continentId").equals(str(city, "continentId"))) group = g.getAsJsonObject();
                }
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("continentId", str(city, "continentId"));
                    group.addProperty("continentName", str(city, "continentName"));
                    group.add("cityList", new JsonArray());
                    continents.add(group);
                }
                group.getAsJsonArray("cityList").add(city);
            }
            JsonObject out = new JsonObject();
            out.add("businessCitys", business);
            out.add("hotCitys", continents);
            return out;
        });
    }

    private static List<String> codeList(String arg) {
        List<String> codes = new ArrayList<>();
        for (String c : (arg == null ? "" : arg).split(",")) {
            if (!c.trim().isEmpty()) codes.add(c.trim());
        }
        return codes;
    }

    /** A seed hotel city as the picker's city entry: its code is the cityId the hotel search takes. */
    private static JsonObject hotelCity(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("cityName", str(c, "cityName"));
        o.addProperty("cityCode", str(c, "cityId"));
        o.addProperty("type", str(c, "cityType"));
        o.addProperty("timezone", str(c, "timezone"));
        o.addProperty("countryCode", str(c, "countryCode"));
        // the seed names each city's continent only: the name is its id too
        o.addProperty("continentId", str(c, "continentName"));
        o.addProperty("continentName", str(c, "continentName"));
        return o;
    }

    /** A seed flight city as the picker's city entry (cityName, cityCode, type = cityType, timezone ...). */
    private static JsonObject businessCity(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("cityName", str(c, "cityNameCn"));
        o.addProperty("cityCode", str(c, "cityCode"));
        o.addProperty("type", str(c, "cityType"));
        o.addProperty("timezone", str(c, "timeZone"));
        o.addProperty("country", str(c, "country"));
        o.addProperty("countryCode", str(c, "countryCode"));
        o.addProperty("continentId", str(c, "continentId"));
        o.addProperty("continentName", str(c, "continentName"));
        return o;
    }

    // ---- applications ----

    private static List<JsonObject> myApplications(Store store, JsonObject user, String type) {
        String code = str(user, "userCode");
        List<JsonObject> out = store.all("applyOrders", o -> (code.equals(str(o, "applicantCode")) || code.equals(str(o, "passengerCode")))
                && (type == null || type.equals(str(o, "applyOrderType"))));
        out.sort(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed());
        return out;
    }

    private static boolean visibleTo(JsonObject o, JsonObject user) {
        String code = str(user, "userCode");
        if (code.equals(str(o, "applicantCode")) || code.equals(str(o, "passengerCode"))) return true;
        for (JsonElement e : arr(o, "approvers")) {
            if (code.equals(str(e.getAsJsonObject(), "approverCode"))) return true;
        }
        return false;
    }

    private static JsonObject listItem(JsonObject o) {
        JsonObject item = new JsonObject();
        item.addProperty("applyId", o.get("applyId").getAsLong());
        item.add("applyOrderType", o.get("applyOrderType"));
        item.add("applyOrderStatus", o.get("applyOrderStatus"));
        item.addProperty("applyStatusName", statusName(str(o, "applyOrderStatus")));
        item.addProperty("createTime", o.get("createTime").getAsString());
        JsonObject order = new JsonObject();
        for (String f : new String[]{"applicantCode", "applicantName", "businessCode", "businessName", "costCenterCode",
                "costCenterName", "passengerCode", "passengerName", "sceneId", "sceneName", "useCarType", "useCarTypeName"}) {
            order.addProperty(f, str(o, f) == null ? "" : str(o, f));
        }
        order.addProperty("applyNo", number(o));
        order.add("approvers", arr(o, "approvers"));
        for (String f : new String[]{"flightInfoList", "hotelInfoList", "trainInfoList", "lineList"}) order.add(f, arr(o, f));
        order.add("newCarInfo", o.has("newCarInfo") ? o.get("newCarInfo") : null);
        order.addProperty("startDateTime", o.has("startDateTime") ? o.get("startDateTime").getAsString() : "0");
        order.addProperty("endDateTime", o.has("endDateTime") ? o.get("endDateTime").getAsString() : "0");
        item.add("applyOrder", order);
        return item;
    }

    private static JsonObject carItem(JsonObject o) {
        JsonObject item = new JsonObject();
        item.addProperty("applyId", o.get("applyId").getAsInt());
        item.add("applyOrderStatus", o.get("applyOrderStatus"));
        item.addProperty("applyOrderStatusName", statusName(str(o, "applyOrderStatus")));
        item.add("startDateTime", o.get("startDateTime"));
        item.add("endDateTime", o.get("endDateTime"));
        item.add("lineList", arr(o, "lineList"));
        item.add("useCarTypeName", o.get("useCarTypeName"));
        item.add("createTime", o.get("createTime"));
        return item;
    }

    private static JsonObject detail(JsonObject o) {
        JsonObject d = new JsonObject();
        d.addProperty("applyId", o.get("applyId").getAsString());
        for (String f : new String[]{"applyOrderType", "applyOrderStatus", "passengerName", "sceneName", "businessName",
                "costCenterName", "useCarReason", "outReason", "applicationExtend", "startDateTime", "endDateTime", "createTime"}) {
            if (o.has(f)) d.add(f, o.get(f));
        }
        if ("7".equals(str(o, "applyOrderType"))) d.addProperty("applyNo", number(o));
        else d.addProperty("applyNumber", number(o));
        for (String f : new String[]{"flightInfoList", "hotelInfoList", "trainInfoList", "lineList"}) d.add(f, arr(o, f));
        if (o.has("newCarInfo")) d.add("newCarInfo", o.get("newCarInfo"));
        JsonArray flow = new JsonArray();
        for (JsonElement e : arr(o, "approvers")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject step = new JsonObject();
            step.add("approvalStatus", a.has("approvalStatus") ? a.get("approvalStatus") : null);
            step.add("userNameCn", a.get("approverName"));
            flow.add(step);
        }
        JsonObject approval = new JsonObject();
        approval.add("approvalFlowList", flow);
        d.add("approvalDetail", approval);
        return d;
    }

    private static Object submit(StandInServer.Call call) {
        JsonObject me = call.user();
        JsonObject p = call.body();
        String passengerCode = str(p, "passengerCode");
        if (passengerCode == null || passengerCode.isEmpty()) throw new StandInServer.Failure("P400", "请选择出行人");
        JsonObject passenger = call.store.find("users", "userCode", passengerCode);
        if (passenger == null) throw new StandInServer.Failure("P404", "出行人不存在");
        String sceneId = str(p, "sceneId");
        if (sceneId == null || call.store.find("scenes", "sceneId", sceneId) == null) {
            throw new StandInServer.Failure("P400", "请选择出行场景");
        }
        if (str(p, "costCenterCode") == null || str(p, "costCenterCode").isEmpty()) {
            throw new StandInServer.Failure("P400", "请选择成本中心");
        }
        if (str(p, "outReason") == null || str(p, "outReason").trim().isEmpty()) {
            throw new StandInServer.Failure("P400", "请填写出差事由");
        }
        if (arr(p, "flightInfoList").size() + arr(p, "hotelInfoList").size() + arr(p, "trainInfoList").size() == 0
                && !(p.has("newCarInfo") && p.get("newCarInfo").isJsonObject())) {
            throw new StandInServer.Failure("P400", "请至少添加一段行程");
        }
        JsonObject o = new JsonObject();
        String id = call.store.nextId();
        o.addProperty("applyId", Integer.parseInt(id));
        o.addProperty("applyOrderType", "8");
        o.addProperty("applyNumber", "SQ" + id);
        o.addProperty("applicantCode", str(me, "userCode"));
        o.addProperty("applicantName", str(me, "name"));
        o.addProperty("createTime", System.currentTimeMillis());
        for (String f : new String[]{"passengerCode", "passengerName", "sceneId", "sceneName", "businessCode", "businessName",
                "costCenterCode", "costCenterName", "outReason", "applicationExtend"}) {
            if (p.has(f) && !p.get(f).isJsonNull()) o.add(f, p.get(f));
        }
        o.add("flightInfoList", arr(p, "flightInfoList"));
        JsonArray hotels = new JsonArray();
        for (JsonElement e : arr(p, "hotelInfoList")) {
            // the request names the hotel city cityId, the stored trip cityCode
            JsonObject h = e.getAsJsonObject().deepCopy();
            if (!h.has("cityCode") && h.has("cityId")) h.add("cityCode", h.get("cityId"));
            h.remove("cityId");
            hotels.add(h);
        }
        o.add("hotelInfoList", hotels);
        o.add("trainInfoList", arr(p, "trainInfoList"));
        if (p.has("newCarInfo") && p.get("newCarInfo").isJsonObject()) o.add("newCarInfo", p.get("newCarInfo"));
        JsonArray approvers = new JsonArray();
        for (JsonElement e : arr(p, "approvers")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("approvalStatus", "0");
            approvers.add(a);
        }
        o.add("approvers", approvers);
        // without approvers the application needs no approval and passes at once
        o.addProperty("applyOrderStatus", approvers.size() == 0 ? "2" : STATUS_PENDING);
        call.store.array("applyOrders").add(o);
        JsonObject out = new JsonObject();
        out.addProperty("applyId", Integer.parseInt(id));
        out.add("applyNumber", o.get("applyNumber"));
        return out;
    }

    private static String statusName(String status) {
        if (status == null) return "审批中";
        switch (status) {
            case "2":
                return "审批通过";
            case "3":
                return "审批驳回";
            case "4":
                return "已撤销";
            default:
                return "审批中";
        }
    }

    private static String number(JsonObject o) {
        if (o.has("applyNumber")) return str(o, "applyNumber");
        if (o.has("applyNo")) return str(o, "applyNo");
        return "SQ" + o.get("applyId").getAsString();
    }

    // ---- documents ----

    private static JsonObject cardView(Store store, JsonObject card) {
        JsonObject out = card.deepCopy();
        String country = str(card, "cardCountry");
        if (country != null) {
            JsonObject c = store.find("countries", "countryCode", country);
            if (c != null) out.add("cardCountryName", c.get("countryName"));
        }
        return out;
    }

    // ---- helpers ----

    /** The business code asked about: a business code as is, a user's code as that user's first business. */
    private static String businessCodeOf(Store store, String code, JsonObject user) {
        if (code == null || code.isEmpty()) return str(firstOrg(user), "businessCode");
        JsonObject u = store.find("users", "userCode", code);
        return u != null ? str(firstOrg(u), "businessCode") : code;
    }

    private static JsonObject firstOrg(JsonObject user) {
        JsonArray orgs = user.getAsJsonArray("organizations");
        return orgs == null || orgs.size() == 0 ? new JsonObject() : orgs.get(0).getAsJsonObject();
    }

    private static JsonArray arr(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    private static int intArg(StandInServer.Call call, String name, int dflt) {
        String v = call.arg(name);
        try {
            return v == null ? dflt : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }
}
