/*
 * The stand-in server's routes for the "me" tab: unread message counts and the message centre, scan-to-log-in,
 * user information, frequent-flyer cards, medals, travel policies and default scenes, gesture and fingerprint
 * passwords, approval agents, the latest app version, the companies open for reimbursement, the travel documents
 * edited on the personal information screen, the hotel stays handed in for reimbursement (with their vouchers) and the
 * personalised hotel recommendation switch (users' "hotelRecommend").
 * State: users (seed.json), messages, medals, medalProgress, travelCards, airlineClubs, travelPolicies,
 * hotelCountries, scenes, approvalEntrusts, appVersion, qrLogins, reimbursementBusinesses, outsideHotels
 * (seed-mine.json); userCards, countries (seed-applications.json); hotels (seed-hotels.json).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static standin.Store.str;

final class MineRoutes {

    private MineRoutes() {
    }

    static void register(StandInServer server) {
        // ---- message centre ----
        server.on("GET", "datacenter/messageCenter/getMessageCount", MineRoutes::messageCount);
        server.on("GET", "datacenter/messageCenter/queryMessage", call -> {
            JsonObject user = call.user();
            String type = call.arg("messageType");
            List<JsonObject> mine = call.store.all("messages", m -> owner(m, user)
                    && (type == null || type.equals(str(m, "messageType"))));
            mine.sort((a, b) -> Long.compare(num(b, "createTime"), num(a, "createTime")));
            return Store.page(mine, intArg(call, "pageIndex", 1), intArg(call, "pageSize", 10));
        });
        server.on("POST", "datacenter/messageCenter/read", call -> {
            JsonObject user = call.user();
            String type = call.arg("messageType");
            for (JsonObject m : call.store.all("messages", m -> owner(m, user))) {
                if (type == null || type.equals(str(m, "messageType"))) m.addProperty("read", true);
            }
            return null;
        });
        server.on("POST", "datacenter/messageCenter/saveRegistrationId", call -> {
            call.user().addProperty("registrationId", call.arg("registrationId"));
            return null;
        });

        // ---- scan a QR code to log in on the web ----
        server.on("GET", "datacenter/auth/loginByQrCode", call -> {
            JsonObject user = call.user();
            String code = call.arg("qrCode");
            JsonObject qr = code == null || code.isEmpty() ? null : call.store.find("qrLogins", "qrCode", code);
            if (qr == null) throw new StandInServer.Failure("A201", "二维码无效");
            if (qr.has("userCode") && !qr.get("userCode").isJsonNull()) {
                throw new StandInServer.Failure("A202", "二维码已使用");
            }
            qr.addProperty("userCode", str(user, "userCode"));
            return null;
        });

        // ---- user information ----
        StandInServer.Route userInfo = call -> userInfo(call.store, call.user());
        server.on("GET", "datacenter/commonUse/getUserInfo", userInfo);
        server.on("GET", "datacenter/commonUseNew/getUserInfo", userInfo);

        // ---- frequent-flyer cards ----
        server.on("GET", "datacenter/oftenTravelCard/queryTravelCard", call -> {
            JsonObject user = call.user();
            JsonArray out = new JsonArray();
            for (JsonObject c : call.store.all("travelCards", c -> owner(c, user))) out.add(c);
            return out;
        });
        server.on("POST", "datacenter/oftenTravelCard/add", call -> {
            JsonObject user = call.user();
            String number = call.arg("cardNumber");
            String clubId = call.arg("clubId");
            if (number == null || number.trim().isEmpty()) throw new StandInServer.Failure("C001", "请输入卡号");
            if (clubId == null || call.store.find("airlineClubs", "clubId", clubId) == null) {
                throw new StandInServer.Failure("C002", "请选择航空公司常旅客计划");
            }
            for (JsonObject c : call.store.all("travelCards", c -> owner(c, user))) {
                if (clubId.equals(str(c, "clubId"))) throw new StandInServer.Failure("C003", "该常旅客卡已添加");
            }
            JsonObject club = call.store.find("airlineClubs", "clubId", clubId);
            JsonObject card = new JsonObject();
            card.addProperty("cardId", call.store.nextId());
            card.addProperty("userCode", str(user, "userCode"));
            card.addProperty("cardNumber", number.trim());
            card.add("clubId", club.get("clubId"));
            card.add("clubName", club.get("clubName"));
            card.add("airlineCode", club.get("airlineCode"));
            card.add("airlineName", club.get("airlineName"));
            call.store.array("travelCards").add(card);
            return card.get("cardId").getAsString();
        });
        server.on("PUT", "datacenter/oftenTravelCard/{id}", call -> {
            JsonObject card = ownCard(call);
            String number = call.arg("cardNumber");
            if (number == null || number.trim().isEmpty()) throw new StandInServer.Failure("C001", "请输入卡号");
            card.addProperty("cardNumber", number.trim());
            return null;
        });
        server.on("DELETE", "datacenter/oftenTravelCard/{id}", call -> {
            JsonObject card = ownCard(call);
            call.store.array("travelCards").remove(card);
            return null;
        });
        server.on("GET", "datacenter/oftenTravelCard/queryAirlines", call -> {
            call.user();
            String key = call.arg("airlineName");
            List<JsonObject> found = call.store.all("airlineClubs", c -> key == null || key.isEmpty()
                    || str(c, "airlineName").contains(key) || str(c, "clubName").contains(key)
                    || str(c, "airlineCode").equalsIgnoreCase(key));
            return Store.page(found, intArg(call, "pageIndex", 1), intArg(call, "pageSize", 10));
        });
        server.on("GET", "datacenter/oftenTravelCard/queryAirlineClub", call -> {
            call.user();
            String key = call.arg("keyword");
            JsonArray out = new JsonArray();
            for (JsonObject c : call.store.all("airlineClubs", c -> key == null || key.isEmpty()
                    || str(c, "airlineName").contains(key) || str(c, "clubName").contains(key)
                    || str(c, "airlineCode").equalsIgnoreCase(key))) {
                out.add(c);
            }
            return out;
        });

        // ---- medals ----
        server.on("GET", "datacenter/medal/getMedalMainInfo", call -> {
            JsonObject user = call.user();
            JsonArray list = new JsonArray();
            int lit = 0;
            for (JsonObject m : call.store.all("medals", m -> true)) {
                JsonObject o = medalView(call.store, m, user);
                if ("1".equals(str(o, "medalStatus"))) lit++;
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("medalList", list);
            out.addProperty("totalMedals", String.valueOf(lit));
            out.addProperty("flightsNum", String.valueOf(progress(call.store, user, "flights")));
            out.addProperty("companyRanking", ranking(call.store, user));
            return out;
        });
        server.on("GET", "datacenter/medal/getMedalInfo", call -> {
            JsonObject user = call.user();
            JsonObject m = call.store.find("medals", "medalId", call.arg("medalId"));
            if (m == null) throw new StandInServer.Failure("M001", "勋章不存在");
            return medalView(call.store, m, user);
        });
        server.on("POST", "datacenter/medal", call -> {
            JsonObject user = call.user();
            JsonObject m = call.store.find("medals", "medalId", call.arg("medalId"));
            if (m == null) throw new StandInServer.Failure("M001", "勋章不存在");
            String status = str(medalView(call.store, m, user), "medalStatus");
            if ("1".equals(status)) throw new StandInServer.Failure("M002", "勋章已点亮");
            if (!"2".equals(status)) throw new StandInServer.Failure("M003", "尚未达到点亮条件");
            litMap(user).addProperty(str(m, "medalId"), System.currentTimeMillis());
            return null;
        });

        // ---- travel policies and scenes ----
        server.on("GET", "regulation/ruPerson/getTravelPolicies", call -> {
            call.user();
            String asked = call.arg("busType");
            String busType = "S".equals(asked) ? "T" : asked; // the app asks "S" for train policies
            String areaType = call.arg("areaType");
            JsonArray out = new JsonArray();
            for (JsonObject p : call.store.all("travelPolicies", p -> str(p, "busType").equals(busType)
                    && (!"H".equals(busType) || areaType == null || areaType.isEmpty()
                    || areaType.equals(str(p, "areaType"))))) {
                JsonObject view = policyView(p);
                JsonObject scene = call.store.find("scenes", "sceneName", str(p, "sceneName"));
                if (scene != null) view.addProperty("sceneId", str(scene, "sceneId"));
                out.add(view);
            }
            return out;
        });
        server.on("GET", "regulation/hotelPolicies/getAllCountryData", call -> {
            call.user();
            return call.store.array("hotelCountries");
        });
        server.on("GET", "regulation/ruPerson/getScenes", call -> scenes(call));
        server.on("PUT", "regulation/ruPerson/setUserDefaultScene", call -> {
            JsonObject user = call.user();
            String sceneId = call.arg("sceneId");
            if (sceneId == null || call.store.find("scenes", "sceneId", sceneId) == null) {
                throw new StandInServer.Failure("R001", "场景不存在");
            }
            user.addProperty("defaultSceneId", sceneId);
            return null;
        });

        // ---- gesture and fingerprint passwords ----
        server.on("POST", "datacenter/auth/checkPasswordByGesture", call -> {
            JsonObject user = call.user();
            String password = call.arg("password");
            if (password == null || !password.equals(str(user, "password"))) {
                throw new StandInServer.Failure("A006", "密码错误");
            }
            return null;
        });
        server.on("POST", "datacenter/gesturePassword", call -> {
            JsonObject user = call.user();
            String gesture = call.arg("password");
            if (gesture == null || gesture.length() < 4 || !gesture.matches("[0-8]+")) {
                throw new StandInServer.Failure("G001", "手势密码至少连接4个点");
            }
            user.addProperty("gesturePassword", gesture);
            return null;
        });
        server.on("POST", "datacenter/gesturePassword/deleteGesturePassword", call -> {
            call.user().addProperty("gesturePassword", "");
            return null;
        });
        server.on("POST", "datacenter/gesturePassword/saveFingerprint", call -> {
            JsonObject user = call.user();
            String fp = call.arg("fingerprintPassword");
            if (fp == null || fp.isEmpty()) throw new StandInServer.Failure("G002", "指纹信息为空");
            user.addProperty("fingerprintPassword", fp);
            return null;
        });
        server.on("POST", "datacenter/gesturePassword/deleteFingerprintPassword", call -> {
            call.user().addProperty("fingerprintPassword", "");
            return null;
        });

        // ---- personalised hotel recommendation (the privacy centre's switch): 1 on (the default), 0 off ----
        server.on("GET", "resource/manual/hotel/recommend/getRecommendStatus", call -> {
            JsonObject user = call.user();
            return user.has("hotelRecommend") ? user.get("hotelRecommend").getAsInt() : 1;
        });
        server.on("POST", "resource/manual/hotel/recommend/setRecommendStatus", call -> {
            JsonObject user = call.user();
            JsonObject b = call.body();
            int flag = b.has("recommendFlg") ? b.get("recommendFlg").getAsInt() : -1;
            if (flag != 0 && flag != 1) throw new StandInServer.Failure("H400", "推荐开关只能为0或1");
            user.addProperty("hotelRecommend", flag);
            return true;
        });

        // ---- approval agents ----
        server.on("GET", "datacenter/approvalEntrust/getEntrustPerson", call -> {
            JsonObject user = call.user();
            String name = call.arg("userName");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject u : call.store.all("users", u -> !str(u, "userCode").equals(str(user, "userCode"))
                    && (name == null || name.isEmpty() || str(u, "name").contains(name)))) {
                JsonObject p = new JsonObject();
                p.add("name", u.get("name"));
                p.add("userCode", u.get("userCode"));
                p.add("avatar", u.get("avatar"));
                JsonObject org = firstOrg(u);
                p.add("businessName", org == null ? null : org.get("businessName"));
                p.add("departmentName", org == null ? null : org.get("departmentName"));
                found.add(p);
            }
            return Store.page(found, intArg(call, "pageIndex", 1), intArg(call, "pageSize", 10));
        });
        server.on("GET", "datacenter/approvalEntrust/getApprovalEntrust", call -> {
            JsonObject user = call.user();
            JsonArray out = new JsonArray();
            for (JsonObject e : call.store.all("approvalEntrusts", e -> owner(e, user))) out.add(e);
            return out;
        });
        server.on("POST", "datacenter/approvalEntrust", call -> {
            JsonObject user = call.user();
            String agentCode = call.arg("userCode");
            long start = longArg(call, "entrustDateStart");
            long end = longArg(call, "entrustDateEnd");
            JsonObject agent = agentCode == null ? null : call.store.find("users", "userCode", agentCode);
            if (agent == null) throw new StandInServer.Failure("E001", "请选择代理人");
            if (agentCode.equals(str(user, "userCode"))) throw new StandInServer.Failure("E002", "不能委托给自己");
            if (start <= 0 || end <= 0 || start > end) {
                throw new StandInServer.Failure("E003", "请选择正确的代理时间");
            }
            JsonObject e = new JsonObject();
            e.addProperty("id", call.store.nextId());
            e.addProperty("userCode", str(user, "userCode"));
            e.addProperty("entrustUserCode", agentCode);
            e.add("entrustUserName", agent.get("name"));
            e.addProperty("entrustDateStart", start);
            e.addProperty("entrustDateEnd", end);
            call.store.array("approvalEntrusts").add(e);
            return null;
        });

        // ---- travel documents edited on the personal information screen ----
        server.on("PUT", "datacenter/userCardNew/update", call -> {
            JsonObject user = call.user();
            JsonObject b = call.body();
            String code = str(user, "userCode");
            JsonArray requests = b.has("userCardListRequests") && b.get("userCardListRequests").isJsonArray()
                    ? b.getAsJsonArray("userCardListRequests") : new JsonArray();
            String defaultType = str(b, "defaultCardType");
            for (JsonElement e : requests) {
                JsonObject r = e.getAsJsonObject();
                if (str(r, "cardType").isEmpty()) throw new StandInServer.Failure("D400", "请选择证件类型");
                if (str(r, "identificationNumber").trim().isEmpty()) throw new StandInServer.Failure("D400", "请输入证件号码");
            }
            for (JsonElement e : requests) {
                JsonObject r = e.getAsJsonObject();
                JsonObject card = str(r, "cardId").isEmpty() ? null : call.store.find("userCards", "id", str(r, "cardId"));
                if (card != null && !code.equals(str(card, "passengerCode"))) throw new StandInServer.Failure("D404", "证件不存在");
                if (card == null) {
                    for (JsonObject c : call.store.all("userCards", c -> code.equals(str(c, "passengerCode"))
                            && str(r, "cardType").equals(str(c, "cardType")))) {
                        card = c;
                    }
                }
                if (card == null) {
                    card = new JsonObject();
                    card.addProperty("id", call.store.nextId());
                    card.addProperty("passengerCode", code);
                    card.addProperty("systemCode", "0");
                    call.store.array("userCards").add(card);
                }
                card.addProperty("cardType", str(r, "cardType"));
                card.addProperty("identificationNumber", str(r, "identificationNumber").trim());
                card.addProperty("periodValidity", num(r, "periodValidity"));
                card.addProperty("cardCountry", str(r, "cardCountry"));
            }
            for (JsonObject c : call.store.all("userCards", c -> code.equals(str(c, "passengerCode")))) {
                c.addProperty("isDefault", str(c, "cardType").equals(defaultType) ? "1" : "0");
            }
            if (b.has("userExtendRequest") && b.get("userExtendRequest").isJsonObject()) {
                user.add("userExtend", b.getAsJsonObject("userExtendRequest").deepCopy());
            }
            return null;
        });
        server.on("DELETE", "datacenter/userCardNew/{ids}", call -> {
            JsonObject user = call.user();
            List<String> ids = java.util.Arrays.asList(call.arg("ids").split(","));
            for (JsonObject c : call.store.all("userCards", c -> ids.contains(str(c, "id")))) {
                if (!str(user, "userCode").equals(str(c, "passengerCode"))) throw new StandInServer.Failure("D404", "证件不存在");
            }
            for (java.util.Iterator<JsonElement> it = call.store.array("userCards").iterator(); it.hasNext(); ) {
                if (ids.contains(str(it.next().getAsJsonObject(), "id"))) it.remove();
            }
            return null;
        });

        // ---- hotel stays booked outside the app, handed in for reimbursement ----
        server.on("GET", "personal/hotel/outside/queryOutsideHotelList", call -> {
            JsonObject user = call.user();
            List<JsonObject> mine = call.store.all("outsideHotels", o -> owner(o, user));
            mine.sort((a, b) -> Long.compare(num(b, "createTime"), num(a, "createTime")));
            return Store.page(mine, intArg(call, "pageIndex", 1), intArg(call, "pageSize", 10));
        });
        server.on("GET", "personal/hotel/outside/searchHotel", call -> {
            call.user();
            String cityId = or(call.arg("cityId"), "");
            String name = or(call.arg("hotelName"), "");
            JsonArray out = new JsonArray();
            for (JsonObject h : call.store.all("hotels", h -> str(h, "cityId").equals(cityId) && str(h, "hotelName").contains(name))) {
                JsonObject o = new JsonObject();
                o.add("hotelId", h.get("hotelId"));
                o.add("hotelName", h.get("hotelName"));
                out.add(o);
            }
            return out;
        });
        server.on("POST", "personal/hotel/outside/add", call -> {
            JsonObject user = call.user();
            JsonObject b = call.body();
            if (call.store.find("reimbursementBusinesses", "businessCode", str(b, "businessCode")) == null) {
                throw new StandInServer.Failure("R101", "请选择企业");
            }
            if (str(b, "hotelName").trim().isEmpty()) throw new StandInServer.Failure("R102", "请选择酒店");
            long start = num(b, "startTime"), end = num(b, "endTime");
            if (start <= 0 || end <= start) throw new StandInServer.Failure("R103", "请选择正确的入离店日期");
            if (str(b, "fileUrl").isEmpty()) throw new StandInServer.Failure("R104", "请上传凭证");
            JsonObject o = new JsonObject();
            o.addProperty("id", Long.parseLong(call.store.nextId()));
            o.addProperty("userCode", str(user, "userCode"));
            for (String k : new String[]{"businessCode", "cityId", "cityName", "hotelId", "hotelName", "startTime", "endTime", "fileUrl"}) {
                o.add(k, b.get(k));
            }
            o.addProperty("status", "2"); // under review
            o.addProperty("remark", "");
            o.addProperty("createTime", System.currentTimeMillis());
            call.store.array("outsideHotels").add(o);
            JsonObject done = new JsonObject(); // NoneResult: the app's commit reads a result
            done.addProperty("success", true);
            return done;
        });
        server.on("GET", "personal/hotel/outside/getVoucherUrl", call -> {
            JsonObject user = call.user();
            JsonObject o = call.store.find("outsideHotels", "id", call.arg("id"));
            if (o == null || !owner(o, user)) throw new StandInServer.Failure("R404", "记录不存在");
            if (!"1".equals(str(o, "status"))) throw new StandInServer.Failure("R105", "报销凭证尚未完成");
            return "http://" + call.header("host") + "/files/voucher/" + str(o, "id");
        });
        // The reimbursement voucher of a completed record, as a picture.
        server.on("GET", "/files/voucher/{id}", call -> {
            if (call.store.find("outsideHotels", "id", call.arg("id")) == null) throw new StandInServer.Failure("R404", "记录不存在");
            return new StandInServer.Image(595, 842, 0xFFFFFF);
        });

        // ---- privacy centre pages ----
        server.on("GET", "/m/userInfo/thirdPartyInformation", call -> new StandInServer.Page("第三方应用个人信息共享",
                "<p>为完成机票、酒店、火车票、用车预订，我们会向相应的服务商提供出行人姓名、证件与联系方式。</p>"));
        // The page finds the account by the token in its query string (the app passes apptoken=...).
        server.on("GET", "/m/userInfo/view", call -> {
            JsonObject user = call.store.userByToken(call.query.get("apptoken"));
            if (user == null) return new StandInServer.Page("个人信息查看及导出", "<p>登录已失效，请重新登录</p>");
            return new StandInServer.Page("个人信息查看及导出", "<p>姓名：" + str(user, "name") + "</p><p>手机号："
                    + str(user, "phoneNumber") + "</p><p>邮箱：" + str(user, "email") + "</p>");
        });

        // ---- about, reimbursement companies ----
        server.on("GET", "datacenter/appVersion/findLatestVersion", call -> call.store.data.get("appVersion"));
        // the installer package of the latest version (state "appVersion" names it in downloadUrl): any bytes do
        server.on("GET", "/files/app/{name}", call -> {
            if (!str(call.store.data.getAsJsonObject("appVersion"), "downloadUrl").endsWith("/files/app/" + call.params.get("name"))) {
                throw new StandInServer.Failure(404, "V404", "安装包不存在");
            }
            return new StandInServer.Image(16, 16, 0x3DDC84);
        });
        // home page: may the user book for others (the user's "bookAgent"), the default scene, a service switched on
        server.on("GET", "datacenter/bookAgent/getUserBookAuth", call -> call.user().has("bookAgent")
                && call.user().get("bookAgent").getAsBoolean());
        server.on("GET", "regulation/ruPerson/getUserDefaultScene", call -> {
            JsonObject user = call.store.find("users", "userCode", call.arg("passengerCode"));
            if (user == null) user = call.user();
            String def = str(user, "defaultSceneId");
            JsonObject out = new JsonObject();
            JsonArray all = new JsonArray();
            for (JsonObject s : call.store.all("scenes", s -> true)) {
                all.add(s);
                if (str(s, "sceneId").equals(def)) out.add("userDefaultScene", s);
            }
            out.addProperty("hasDefaultScene", out.has("userDefaultScene") ? 1 : 0);
            out.add("sceneResults", all);
            return out;
        });
        server.on("GET", "datacenter/business/checkBusinessServiceFlag", call -> {
            JsonObject user = call.store.find("users", "userCode", call.arg("userCode"));
            if (user == null) user = call.user();
            for (JsonElement e : user.getAsJsonArray("organizations")) {
                JsonObject sw = call.store.find("businessSwitches", "businessCode", str(e.getAsJsonObject(), "businessCode"));
                if (sw == null || !sw.has("mainBusiness")) continue;
                for (JsonElement m : sw.getAsJsonArray("mainBusiness")) {
                    if (call.arg("serviceType") != null && call.arg("serviceType").equals(str(m.getAsJsonObject(), "serviceType"))) return true;
                }
            }
            return false;
        });
        // the latest hot-fix patch published (state "appPatch"); none yet: version 0, no download
        server.on("GET", "datacenter/appVersion/findLatestPatchVersion", call -> {
            if (call.store.data.has("appPatch")) return call.store.data.get("appPatch");
            JsonObject none = new JsonObject();
            none.addProperty("patchVersion", 0);
            return none;
        });
        server.on("GET", "datacenter/business/confirmBusiness", call -> {
            JsonObject user = call.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : user.getAsJsonArray("organizations")) {
                JsonObject org = e.getAsJsonObject();
                if (call.store.find("reimbursementBusinesses", "businessCode", str(org, "businessCode")) != null) {
                    out.add(org);
                }
            }
            return out;
        });
    }

    // ---- helpers ----

    private static Object messageCount(StandInServer.Call call) {
        JsonObject user = call.user();
        int[] counts = new int[4];
        JsonObject latestOrder = null;
        for (JsonObject m : call.store.all("messages", m -> owner(m, user))) {
            int type = Integer.parseInt(str(m, "messageType"));
            if ("0".equals(str(m, "messageType"))
                    && (latestOrder == null || num(m, "createTime") > num(latestOrder, "createTime"))) {
                latestOrder = m;
            }
            if (type >= 0 && type < 4 && !(m.has("read") && m.get("read").getAsBoolean())) counts[type]++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("orderMessageCount", counts[0]);
        out.addProperty("approvalMessageCount", counts[1]);
        out.addProperty("scheduleMessageCount", counts[2]);
        out.addProperty("systemMessageCount", counts[3]);
        out.addProperty("totalMessageCount", counts[0] + counts[1] + counts[2] + counts[3]);
        out.addProperty("orderTitle", latestOrder == null ? null : str(latestOrder, "title"));
        return out;
    }

    private static JsonObject userInfo(JsonObject user) {
        JsonObject out = new JsonObject();
        out.add("name", user.get("name"));
        out.add("phoneNumber", user.get("phoneNumber"));
        out.add("mailBox", user.get("email"));
        out.add("workNumber", user.get("employeeId"));
        out.add("jobGrade", user.has("jobGrade") ? user.get("jobGrade") : null);
        out.add("organizations", user.get("organizations"));
        out.add("cards", user.has("cards") ? user.get("cards") : new JsonArray());
        return out;
    }

    /** userInfo, with the documents kept in "userCards" and the document names last saved. */
    private static JsonObject userInfo(Store store, JsonObject user) {
        JsonObject out = userInfo(user);
        JsonArray cards = new JsonArray();
        JsonObject names = user.has("userExtend") ? user.getAsJsonObject("userExtend").deepCopy() : null;
        for (JsonObject c : store.all("userCards", c -> str(user, "userCode").equals(str(c, "passengerCode")))) {
            JsonObject o = new JsonObject();
            o.add("cardId", c.get("id"));
            for (String k : new String[]{"cardType", "identificationNumber", "periodValidity", "cardCountry", "isDefault"}) {
                o.add(k, c.get(k));
            }
            JsonObject country = store.find("countries", "countryCode", str(c, "cardCountry"));
            if (country != null) o.add("cardCountryName", country.get("countryName"));
            cards.add(o);
            if (names == null && (c.has("cardName") || c.has("cardSurname"))) {
                names = new JsonObject();
                for (String k : new String[]{"cardName", "cardSurname", "cardGivenname"}) names.add(k, c.get(k));
            }
        }
        if (cards.size() > 0) out.add("cards", cards);
        if (names != null) out.add("userExtendResponse", names);
        return out;
    }

    private static Object scenes(StandInServer.Call call) {
        JsonObject user = call.user();
        String def = str(user, "defaultSceneId");
        JsonArray out = new JsonArray();
        for (JsonObject s : call.store.all("scenes", s -> true)) {
            JsonObject o = s.deepCopy();
            o.addProperty("isChecked", str(s, "sceneId").equals(def));
            out.add(o);
        }
        return out;
    }

    private static JsonObject ownCard(StandInServer.Call call) {
        JsonObject user = call.user();
        JsonObject card = call.store.find("travelCards", "cardId", call.arg("id"));
        if (card == null || !owner(card, user)) throw new StandInServer.Failure("C004", "常旅客卡不存在");
        return card;
    }

    /** A medal as this user sees it: "1" lit, "2" all rules met but not lit yet, "0" not reached. */
    private static JsonObject medalView(Store store, JsonObject medal, JsonObject user) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"medalId", "medalName", "medalLogoBright", "medalLogoDark", "position"}) {
            o.add(k, medal.get(k));
        }
        JsonArray rules = new JsonArray();
        boolean met = true;
        for (JsonElement e : medal.getAsJsonArray("ruleList")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            int own = progress(store, user, str(r, "measure"));
            int need = r.get("complianceNum").getAsInt();
            if (own < need) met = false;
            r.addProperty("ownNum", String.valueOf(own));
            r.addProperty("complianceNum", String.valueOf(need));
            rules.add(r);
        }
        o.add("ruleList", rules);
        String id = str(medal, "medalId");
        int litCount = 0;
        for (JsonObject u : store.all("users", u -> u.has("litMedals") && u.getAsJsonObject("litMedals").has(id))) litCount++;
        o.addProperty("litPersonNum", String.valueOf(litCount));
        o.addProperty("lightingNum", String.valueOf(litCount));
        JsonObject lit = litMap(user);
        if (lit.has(id)) {
            o.addProperty("medalStatus", "1");
            o.addProperty("lightingDate", lit.get(id).getAsLong());
        } else {
            o.addProperty("medalStatus", met ? "2" : "0");
        }
        return o;
    }

    private static JsonObject litMap(JsonObject user) {
        if (!user.has("litMedals")) user.add("litMedals", new JsonObject());
        return user.getAsJsonObject("litMedals");
    }

    private static int progress(Store store, JsonObject user, String measure) {
        JsonObject p = store.find("medalProgress", "userCode", str(user, "userCode"));
        return p != null && p.has(measure) ? p.get(measure).getAsInt() : 0;
    }

    /** The user's place among the company's travellers by flights taken. */
    private static String ranking(Store store, JsonObject user) {
        int mine = progress(store, user, "flights");
        int better = 0;
        for (JsonObject u : store.all("users", u -> true)) {
            if (progress(store, u, "flights") > mine) better++;
        }
        return "公司排名第" + (better + 1) + "名";
    }

    /**
     * A travel policy as the app reads it: hotel price rules grouped under the scene with one row per
     * city level, and a hotel policy's pay modes (prepaid "PP", pay at the hotel "FG") as objects.
     */
    private static JsonObject policyView(JsonObject p) {
        JsonObject o = p.deepCopy();
        if ("H".equals(str(p, "busType"))) {
            JsonArray rows = new JsonArray();
            if (p.has("hotelRegularInfoResults")) {
                for (JsonElement e : p.getAsJsonArray("hotelRegularInfoResults")) {
                    JsonObject r = e.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.addProperty("regularType", str(r, "cityLevel"));
                    row.addProperty("value", str(r, "price") + "元/晚");
                    rows.add(row);
                }
            }
            JsonObject group = new JsonObject();
            group.addProperty("regularName", "住宿标准");
            group.add("hotelRegularInfos", rows);
            JsonArray groups = new JsonArray();
            groups.add(group);
            o.add("hotelRegularInfoResults", groups);
            if (p.has("hotelPoliciesConfig") && !p.get("hotelPoliciesConfig").isJsonNull()) {
                JsonObject config = new JsonObject(), pp = new JsonObject(), fg = new JsonObject();
                pp.addProperty("payType", "2");
                pp.addProperty("violationBookable", "1");
                pp.addProperty("orderBillBookable", "1");
                fg.addProperty("payType", "1");
                fg.addProperty("violationBookable", "0");
                fg.addProperty("orderBillBookable", "0");
                config.add("hotelPolicieInfoPP", pp);
                config.add("hotelPolicieInfoFG", fg);
                o.add("hotelPoliciesConfig", config);
            }
        }
        return o;
    }

    private static String or(String v, String def) {
        return v == null ? def : v;
    }

    private static JsonObject firstOrg(JsonObject user) {
        JsonArray orgs = user.has("organizations") ? user.getAsJsonArray("organizations") : null;
        return orgs == null || orgs.size() == 0 ? null : orgs.get(0).getAsJsonObject();
    }

    private static boolean owner(JsonObject o, JsonObject user) {
        return str(o, "userCode").equals(str(user, "userCode"));
    }

    private static long num(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : 0L;
    }

    private static long longArg(StandInServer.Call call, String name) {
        String v = call.arg(name);
        try {
            return v == null ? 0L : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static int intArg(StandInServer.Call call, String name, int def) {
        String v = call.arg(name);
        try {
            return v == null ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
