/*
 * The stand-in server's hotel search routes: cities (domestic by initial, overseas by continent), city/landmark search,
 * city by location, default and typed keywords, hotel list (filter, sort, page), filter options, hotel base info,
 * rooms and rates (nightly price over the stay, policy marks from the scene's hotel policy), room and rate details,
 * facilities, photos, favourites, the city's hotel policy, travel applications for hotels, room booking (kept in the
 * store) and hotel feedback. Seed keys: hotelCities, hotelLandmarks, hotels, hotelFavorites, hotelTravelApplications,
 * hotelOaServiceControl, hotelFeedbacks, hotelBookings (and the shared travelPolicies, scenes); uploads (datacenter/file/addFile)
 * are kept in "files".
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static standin.Store.str;

final class HotelRoutes {
    private static final long DAY = 24L * 3600 * 1000;

    private HotelRoutes() {
    }

    static void register(StandInServer server) {
        // ---- cities and landmarks ----
        StandInServer.Route cities = call -> {
            call.user();
            // the app asks "0" for domestic cities (first tab, DomesticHotelCityFragment) and "1" for the international ones;
            // the seed's hotelCities say "1" domestic, "2" overseas
            String type = "1".equals(call.arg("cityType")) ? "2" : "1";
            String country = call.arg("countryCode");
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            List<JsonObject> list = call.store.all("hotelCities", c -> type.equals(str(c, "cityType"))
                    && (country == null || country.isEmpty() || country.equals(str(c, "countryCode"))));
            list.sort(Comparator.comparing(c -> str(c, "1".equals(type) ? "cityInitial" : "continentName")));
            for (JsonObject c : list) {
                String key = "1".equals(type) ? str(c, "cityInitial") : str(c, "continentName");
                JsonObject g = groups.get(key);
                if (g == null) {
                    g = new JsonObject();
                    g.addProperty("cityInitial", "1".equals(type) ? key : "");
                    g.addProperty("continentName", "1".equals(type) ? "" : key);
                    g.addProperty("selectStatus", false);
                    g.add("cityList", new JsonArray());
                    groups.put(key, g);
                }
                g.getAsJsonArray("cityList").add(city(c));
            }
            JsonArray out = new JsonArray();
            groups.values().forEach(out::add);
            return out;
        };
        server.on("GET", "personal/hotel/getAllCityList", cities);
        server.on("GET", "personal/hotel/searchCityMarkList", call -> {
            call.user();
            String q = lower(call.arg("cityLandmark"));
            JsonArray out = new JsonArray();
            if (q.isEmpty()) return out;
            for (JsonObject c : call.store.all("hotelCities", c -> lower(str(c, "cityName")).contains(q) || lower(str(c, "cityNameEn")).contains(q))) {
                JsonObject o = new JsonObject();
                o.addProperty("cityLandmarkType", 1);
                o.addProperty("cityId", c.get("cityId").getAsInt());
                o.addProperty("cityName", str(c, "cityName"));
                o.addProperty("provinceName", str(c, "provinceName"));
                o.addProperty("timezone", str(c, "timezone"));
                out.add(o);
            }
            for (JsonObject l : call.store.all("hotelLandmarks", l -> lower(str(l, "landmarkName")).contains(q) || lower(str(l, "landmarkAddress")).contains(q))) {
                JsonObject o = new JsonObject();
                o.addProperty("cityLandmarkType", 2);
                o.addProperty("cityId", l.get("cityId").getAsInt());
                o.addProperty("cityName", str(l, "cityName"));
                o.addProperty("provinceName", str(l, "provinceName"));
                o.addProperty("landmarkId", str(l, "landmarkId"));
                o.addProperty("landmarkName", str(l, "landmarkName"));
                o.addProperty("landmarkAddress", str(l, "landmarkAddress"));
                o.addProperty("lat", str(l, "lat"));
                o.addProperty("lng", str(l, "lng"));
                out.add(o);
            }
            return out;
        });
        server.on("GET", "personal/hotel/getCityId", call -> {
            call.user();
            String adcode = or(call.arg("adcode"), ""), name = or(call.arg("cityName"), "");
            String shortName = name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
            for (JsonObject c : call.store.all("hotelCities", c -> true)) {
                boolean byCode = !adcode.isEmpty() && !str(c, "adcode").isEmpty()
                        && adcode.substring(0, Math.min(4, adcode.length())).equals(str(c, "adcode").substring(0, Math.min(4, str(c, "adcode").length())));
                if (byCode || (!shortName.isEmpty() && shortName.equals(str(c, "cityName")))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("cityId", c.get("cityId").getAsLong());
                    o.addProperty("cityName", str(c, "cityName"));
                    o.addProperty("timezone", str(c, "timezone"));
                    return o;
                }
            }
            throw new StandInServer.Failure("H001", "暂不支持该城市(adcode " + adcode + ")");
        });

        // ---- keywords ----
        server.on("GET", "personal/hotel/getDefaultKeywordList", call -> {
            call.user();
            JsonObject city = cityOf(call);
            JsonArray out = new JsonArray();
            if (city == null) return out;
            long cityId = city.get("cityId").getAsLong();
            Set<String> brands = new LinkedHashSet<>();
            for (JsonObject h : hotelsIn(call.store, cityId)) brands.add(str(h, "brand"));
            JsonArray brandItems = new JsonArray();
            for (String b : brands) brandItems.add(keyword(b, b, "1", null, null));
            JsonArray landmarkItems = new JsonArray(), districtItems = new JsonArray();
            for (JsonObject l : call.store.all("hotelLandmarks", l -> l.get("cityId").getAsLong() == cityId)) {
                boolean district = "district".equals(str(l, "type"));
                (district ? districtItems : landmarkItems).add(keyword(str(l, "landmarkName"), str(l, "landmarkId"), district ? "4" : "2", str(l, "lat"), str(l, "lng")));
            }
            out.add(group("品牌", "1", brandItems));
            out.add(group("地标", "2", landmarkItems));
            out.add(group("商圈", "4", districtItems));
            return out;
        });
        server.on("GET", "personal/hotel/getSearchKeywordList", call -> {
            JsonObject user = call.user();
            String q = lower(call.arg("keyword"));
            JsonObject city = cityOf(call);
            JsonArray out = new JsonArray();
            if (q.isEmpty() || city == null) return out;
            long cityId = city.get("cityId").getAsLong();
            Stay stay = stay(call);
            Set<String> brands = new LinkedHashSet<>();
            for (JsonObject h : hotelsIn(call.store, cityId)) {
                if (lower(str(h, "brand")).contains(q)) brands.add(str(h, "brand"));
            }
            for (String b : brands) out.add(result(b, b, "1", "", null, null, 0, ""));
            for (JsonObject l : call.store.all("hotelLandmarks", l -> l.get("cityId").getAsLong() == cityId && lower(str(l, "landmarkName")).contains(q))) {
                out.add(result(str(l, "landmarkName"), str(l, "landmarkId"), "district".equals(str(l, "type")) ? "4" : "2",
                        str(l, "landmarkAddress"), str(l, "lat"), str(l, "lng"), 0, ""));
            }
            double cap = policyPrice(call.store, city, sceneName(call.store, call.arg("sceneId")));
            for (JsonObject h : hotelsIn(call.store, cityId)) {
                if (lower(str(h, "hotelName")).contains(q) || lower(str(h, "hotelNameEn")).contains(q) || lower(str(h, "address")).contains(q)) {
                    JsonObject r = result(str(h, "hotelName"), str(h, "hotelId"), "3", str(h, "address"), str(h, "lat"), str(h, "lng"),
                            lowest(h, stay, cap)[0], str(h, "userScoreValue"));
                    r.addProperty("locationId", str(h, "hotelId"));
                    out.add(r);
                }
            }
            return out;
        });

        // ---- hotel list and filters ----
        server.on("POST", "personal/hotel/queryHotelList", call -> {
            JsonObject user = call.user();
            JsonObject b = call.body();
            JsonObject city = cityOf(call);
            if (city == null) throw new StandInServer.Failure("H001", "请选择城市");
            Stay stay = stay(call);
            double cap = policyPrice(call.store, city, sceneName(call.store, call.arg("sceneId")));
            String keyword = lower(call.arg("keyword")), keywordType = or(call.arg("keywordType"), "");
            String brand = or(call.arg("brand"), "");
            Set<String> stars = csv(call.arg("starRatings"));
            double lower = parseDouble(call.arg("lowerPrice"), 0), ceiling = parseDouble(call.arg("ceilingPrice"), Double.MAX_VALUE);
            List<String> conditions = new ArrayList<>();
            if (b.has("filterConditions") && b.get("filterConditions").isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray("filterConditions")) conditions.add(e.getAsString());
            }
            double lat = parseDouble(call.arg("lat"), 0), lng = parseDouble(call.arg("lng"), 0);
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject h : hotelsIn(call.store, city.get("cityId").getAsLong())) {
                double[] low = lowest(h, stay, cap);
                if (!brand.isEmpty() && !brand.equals(str(h, "brand"))) continue;
                if (!keyword.isEmpty() && !"1".equals(keywordType) && !"2".equals(keywordType) && !"4".equals(keywordType)
                        && !"5".equals(keywordType) && !lower(str(h, "hotelName") + str(h, "address") + str(h, "brand") + str(h, "district")).contains(keyword)) continue;
                if (("4".equals(keywordType) || "5".equals(keywordType)) && !keyword.isEmpty() && !lower(str(h, "district") + str(h, "address")).contains(keyword)) continue;
                if (!stars.isEmpty() && !stars.contains(str(h, "starRating"))) continue;
                if (low[0] < lower || low[0] > ceiling) continue;
                if (!matches(h, conditions)) continue;
                JsonObject o = listItem(h, low, user, call.store);
                if (lat > 0 && lng > 0) o.addProperty("distance", Math.round(distance(lat, lng, parseDouble(str(h, "lat"), 0), parseDouble(str(h, "lng"), 0))));
                hits.add(o);
            }
            String sortType = or(call.arg("sortType"), "1");
            boolean desc = "2".equals(call.arg("sortSequence"));
            Comparator<JsonObject> order;
            switch (sortType) {
                // the app's sort types (HotelSortPopupWindow): 2 distance, 3 price, 4 guest score
                case "2": order = Comparator.comparingDouble(o -> o.has("distance") ? o.get("distance").getAsDouble() : 0); break;
                case "3": order = Comparator.comparingDouble(o -> o.get("lowestPrice").getAsDouble()); break;
                case "4": order = Comparator.comparingDouble(o -> parseDouble(str(o, "userScoreValue"), 0)); break;
                default: order = null;
            }
            if (order != null) hits.sort(desc ? order.reversed() : order);
            int page = (int) parseDouble(call.arg("pageIndex"), 1), size = (int) parseDouble(call.arg("pageSize"), 20);
            JsonArray list = new JsonArray();
            for (int i = Math.max(0, (page - 1) * size); i < Math.min(hits.size(), page * size); i++) list.add(hits.get(i));
            JsonObject out = new JsonObject();
            out.addProperty("total", String.valueOf(hits.size()));
            out.add("list", list);
            return out;
        });
        server.on("GET", "personal/hotel/getHotelSearchInfo", call -> {
            call.user();
            JsonObject city = cityOf(call);
            Set<String> beds = new LinkedHashSet<>(), breakfasts = new LinkedHashSet<>(), pays = new LinkedHashSet<>(), brands = new LinkedHashSet<>();
            JsonObject out = new JsonObject();
            JsonArray brandList = new JsonArray(), landmarkList = new JsonArray();
            if (city != null) {
                long cityId = city.get("cityId").getAsLong();
                for (JsonObject h : hotelsIn(call.store, cityId)) {
                    brands.add(str(h, "brand"));
                    for (JsonObject rate : rates(h)) {
                        beds.add(str(rate, "bedType"));
                        breakfasts.add(str(rate, "breakfast"));
                        pays.add(payName(str(rate, "payType")));
                    }
                }
                // HotelFilterBean: brands and landmarks come in groups, each with its list of names
                if (!brands.isEmpty()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("brandType", "品牌");
                    o.add("brandName", strings(brands));
                    brandList.add(o);
                }
                Map<String, Set<String>> marks = new LinkedHashMap<>();
                for (JsonObject l : call.store.all("hotelLandmarks", l -> l.get("cityId").getAsLong() == cityId)) {
                    String group = "district".equals(str(l, "type")) ? "商圈" : "地标景点";
                    marks.computeIfAbsent(group, k -> new LinkedHashSet<>()).add(str(l, "landmarkName"));
                }
                for (Map.Entry<String, Set<String>> e : marks.entrySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("landmarkTypeName", e.getKey());
                    o.add("landmarkName", strings(e.getValue()));
                    landmarkList.add(o);
                }
            }
            out.add("bedTypeNames", strings(beds));
            out.add("breakfasts", strings(breakfasts));
            out.add("payTypeName", strings(pays));
            out.add("fastScreen", strings(new LinkedHashSet<>(Arrays.asList("免费取消", "立即确认", "含早"))));
            out.add("brands", brandList);
            out.add("landmarks", landmarkList);
            return out;
        });
        server.on("POST", "regulation/hotelPolicies/getUserHotelPolicieListByCity", call -> {
            call.user();
            JsonObject city = cityOf(call);
            String scene = sceneName(call.store, call.arg("sceneId"));
            JsonObject out = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject p : call.store.all("travelPolicies", p -> "H".equals(str(p, "busType"))
                    && (city == null || str(city, "countryCode").equals(str(p, "areaType"))) && (scene == null || scene.equals(str(p, "sceneName"))))) {
                for (JsonElement e : p.getAsJsonArray("hotelRegularInfoResults")) {
                    JsonObject r = e.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.addProperty("regionName", str(r, "cityLevel"));
                    o.addProperty("price", str(r, "price"));
                    list.add(o);
                }
            }
            double cap = city == null ? -1 : policyPrice(call.store, city, scene);
            // HotelPolicy: the traveller's standard in this city with its pay-mode rules, and the standard by region
            JsonObject mine = new JsonObject();
            mine.addProperty("regionName", city == null ? "" : str(city, "cityName"));
            mine.addProperty("price", cap < 0 ? "不限" : String.valueOf((long) cap));
            JsonObject config = new JsonObject(), pp = new JsonObject(), fg = new JsonObject();
            pp.addProperty("payType", "预付");
            pp.addProperty("violationBookable", "超标需选择超标原因，可预订");
            pp.addProperty("orderBillBookable", "可开具发票");
            fg.addProperty("payType", "到店付");
            fg.addProperty("violationBookable", "超标需选择超标原因，可预订");
            fg.addProperty("orderBillBookable", "酒店前台开具发票");
            config.add("hotelPolicieInfoPP", pp);
            config.add("hotelPolicieInfoFG", fg);
            mine.add("hotelPoliciesConfig", config);
            out.add("hotelPolicies", mine);
            out.add("hotelPoliciesList", list);
            return out;
        });

        // ---- one hotel ----
        server.on("GET", "personal/hotel/queryHotelBaseInfo", call -> {
            JsonObject user = call.user();
            JsonObject h = hotel(call);
            JsonObject o = new JsonObject();
            for (String k : new String[]{"hotelId", "hotelName", "hotelNameEn", "address", "openYear", "renovationYear", "userScoreValue",
                    "telephone", "lat", "lng", "starRating", "cityName"}) o.addProperty(k, str(h, k));
            JsonArray tags = new JsonArray();
            for (String t : str(h, "hotelTags").split(",")) if (!t.trim().isEmpty()) tags.add(t.trim());
            o.add("hotelTags", tags);
            o.addProperty("addressContent", str(h, "cityName") + str(h, "address"));
            o.add("hotelPhotos", photoList(h));
            o.addProperty("hasCollectionHotel", favourite(call.store, str(user, "userCode"), str(h, "hotelId")));
            return o;
        });
        server.on("GET", "personal/hotel/queryPhysicalRoomList", call -> {
            call.user();
            JsonObject h = hotel(call);
            Stay stay = stay(call);
            JsonObject city = cityById(call.store, h.get("cityId").getAsLong());
            double cap = policyPrice(call.store, city, sceneName(call.store, call.arg("sceneId")));
            JsonArray rooms = new JsonArray();
            for (JsonElement e : h.getAsJsonArray("rooms")) {
                JsonObject r = e.getAsJsonObject();
                JsonArray all = new JsonArray(), contract = new JsonArray(), other = new JsonArray();
                double low = Double.MAX_VALUE;
                for (JsonElement re : r.getAsJsonArray("rates")) {
                    JsonObject rate = ovary(h, r, re.getAsJsonObject(), stay, cap);
                    all.add(rate);
                    (re.getAsJsonObject().get("contract").getAsBoolean() ? contract : other).add(rate);
                    low = Math.min(low, rate.get("price").getAsDouble());
                }
                JsonObject o = new JsonObject();
                o.addProperty("physicalRoomId", str(r, "physicalRoomId"));
                o.addProperty("roomName", str(r, "roomName"));
                o.addProperty("hasWindow", r.get("hasWindow").getAsBoolean() ? 1 : 0);
                o.addProperty("areaRange", str(r, "areaRange"));
                o.addProperty("bedType", str(r, "bedType"));
                o.addProperty("lowestPrice", low);
                o.addProperty("lowestCurrencyPrice", low);
                o.add("physicalRoomPhotos", r.getAsJsonArray("photos").deepCopy());
                o.add("ovaryRoomInfos", all);
                o.add("ovaryRoomInfoContractPool", contract);
                o.add("ovaryRoomInfoOtherPool", other);
                o.addProperty("isExpanded", false);
                rooms.add(o);
            }
            JsonObject out = new JsonObject();
            out.addProperty("hotelId", str(h, "hotelId"));
            out.add("physicalRoomList", rooms);
            JsonObject search = new JsonObject();
            Set<String> beds = new LinkedHashSet<>(), breakfasts = new LinkedHashSet<>(), pays = new LinkedHashSet<>();
            for (JsonObject rate : rates(h)) {
                beds.add(str(rate, "bedType"));
                breakfasts.add(str(rate, "breakfast"));
                pays.add(payName(str(rate, "payType")));
            }
            search.add("bedTypeNames", strings(beds));
            search.add("breakfasts", strings(breakfasts));
            search.add("payTypeName", strings(pays));
            search.add("fastScreen", strings(new LinkedHashSet<>(Arrays.asList("免费取消", "立即确认", "含早"))));
            out.add("searchInfo", search);
            return out;
        });
        server.on("GET", "personal/hotel/queryPhysicalRoomInfo", call -> {
            call.user();
            String id = call.arg("physicalRoomId");
            for (JsonObject h : call.store.all("hotels", x -> true)) {
                for (JsonElement e : h.getAsJsonArray("rooms")) {
                    JsonObject r = e.getAsJsonObject();
                    if (str(r, "physicalRoomId").equals(id)) return roomInfo(r, null);
                }
            }
            throw new StandInServer.Failure("H002", "房型不存在");
        });
        server.on("GET", "personal/hotel/queryOvaryRoomInfo", call -> {
            call.user();
            String id = call.arg("ovaryRoomId");
            for (JsonObject h : call.store.all("hotels", x -> true)) {
                for (JsonElement e : h.getAsJsonArray("rooms")) {
                    JsonObject r = e.getAsJsonObject();
                    for (JsonElement re : r.getAsJsonArray("rates")) {
                        if (str(re.getAsJsonObject(), "ovaryRoomId").equals(id)) return roomInfo(r, re.getAsJsonObject());
                    }
                }
            }
            throw new StandInServer.Failure("H002", "房型不存在");
        });
        server.on("GET", "personal/hotel/queryHotelInfo", call -> {
            call.user();
            JsonObject h = hotel(call);
            JsonObject o = new JsonObject();
            JsonObject intro = new JsonObject();
            intro.addProperty("introduction", str(h, "introduction"));
            intro.addProperty("openYear", str(h, "openYear"));
            intro.addProperty("renovationYear", str(h, "renovationYear"));
            intro.addProperty("roomQuantity", str(h, "roomQuantity"));
            intro.addProperty("showTelephone", str(h, "telephone"));
            intro.addProperty("category", starName(str(h, "starRating")));
            o.add("hotelIntroductionInfo", intro);
            o.add("checkInInstructionInfos", h.getAsJsonArray("checkInInstructions").deepCopy());
            o.add("facilities", h.getAsJsonArray("facilities").deepCopy());
            JsonArray traffics = new JsonArray();
            for (JsonElement e : h.getAsJsonArray("traffics")) {
                JsonObject t = e.getAsJsonObject(), g = new JsonObject();
                g.addProperty("trafficName", str(t, "trafficName"));
                JsonArray items = new JsonArray();
                for (JsonElement i : t.getAsJsonArray("trafficContentInfos")) {
                    JsonObject c = new JsonObject();
                    c.addProperty("trafficInfoName", str(i.getAsJsonObject(), "trafficName"));
                    c.addProperty("trafficInfoDistance", str(i.getAsJsonObject(), "distance"));
                    items.add(c);
                }
                g.add("trafficContentInfos", items);
                traffics.add(g);
            }
            o.add("surroundingTraffics", traffics);
            return o;
        });
        server.on("GET", "personal/hotel/queryHotelPhotoList", call -> {
            call.user();
            JsonObject h = hotel(call);
            JsonArray out = new JsonArray();
            JsonArray rooms = new JsonArray();
            for (JsonElement e : h.getAsJsonArray("rooms")) {
                JsonObject r = e.getAsJsonObject();
                if (r.getAsJsonArray("photos").size() == 0) continue;
                JsonObject p = new JsonObject();
                p.addProperty("roomName", str(r, "roomName"));
                p.add("physicalRoomPhoto", r.getAsJsonArray("photos").deepCopy());
                rooms.add(p);
            }
            for (JsonElement e : h.getAsJsonArray("photos")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.add("physicalRoomPhotoInfos", new JsonArray());
                out.add(p);
            }
            if (rooms.size() > 0) {
                JsonObject p = new JsonObject();
                p.addProperty("photoType", "99");
                p.addProperty("photoTypeName", "房型");
                p.add("photo", new JsonArray());
                p.add("physicalRoomPhotoInfos", rooms);
                out.add(p);
            }
            return out;
        });

        // ---- favourites ----
        server.on("GET", "personal/hotel/collectHotel", call -> collect(call, true));
        server.on("POST", "personal/hotel/collectHotel", call -> collect(call, true));
        server.on("POST", "personal/hotel/cancelCollectHotel", call -> collect(call, false));
        server.on("GET", "personal/hotel/getCollectList", call -> {
            JsonObject user = call.user();
            String who = or(call.arg("checkInCode"), str(user, "userCode"));
            Stay stay = stay(call);
            String scene = sceneName(call.store, call.arg("sceneId"));
            Map<String, JsonObject> byCity = new LinkedHashMap<>();
            for (JsonObject f : call.store.all("hotelFavorites", f -> who.equals(str(f, "userCode")))) {
                JsonObject h = call.store.find("hotels", "hotelId", str(f, "hotelId"));
                if (h == null) continue;
                JsonObject city = cityById(call.store, h.get("cityId").getAsLong());
                JsonObject g = byCity.computeIfAbsent(str(h, "cityName"), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("cityName", k);
                    o.addProperty("cityId", h.get("cityId").getAsLong());
                    o.add("hotelListResponses", new JsonArray());
                    return o;
                });
                g.getAsJsonArray("hotelListResponses").add(listItem(h, lowest(h, stay, policyPrice(call.store, city, scene)), user, call.store));
            }
            JsonArray out = new JsonArray();
            byCity.values().forEach(out::add);
            return out;
        });

        // ---- travel applications, booking, feedback ----
        server.on("GET", "personal/businessTrip/oa/getHotelOaList", call -> {
            JsonObject user = call.user();
            String who = or(call.arg("checkInCode"), str(user, "userCode"));
            String company = or(call.arg("companyCode"), companyOf(user));
            JsonObject control = call.store.data.getAsJsonObject("hotelOaServiceControl");
            JsonObject out = new JsonObject();
            out.addProperty("serviceControl", control != null && control.has(company) ? control.get(company).getAsInt() : 0);
            out.addProperty("hotelTravelCityControl", "0");
            JsonArray apps = new JsonArray();
            for (JsonObject a : call.store.all("hotelTravelApplications", a -> who.equals(str(a, "userCode")))) {
                JsonObject o = a.deepCopy();
                for (JsonElement e : o.getAsJsonArray("tripFlightList")) {
                    JsonObject t = e.getAsJsonObject();
                    t.addProperty("disabled", t.get("checkOutDate").getAsLong() < startOfDay(System.currentTimeMillis()));
                }
                apps.add(o);
            }
            out.add("tripApplicationList", apps);
            return out;
        });
        server.on("GET", "personal/itinerary/getAvailableBookingTime", call -> {
            JsonObject user = call.user();
            String tripId = or(call.arg("tripId"), "");
            List<String> used = new ArrayList<>();
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA);
            day.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
            for (JsonObject bk : call.store.all("hotelBookings", x -> tripId.equals(str(x, "tripId")) && !tripId.isEmpty())) {
                for (long d = startOfDay(bk.get("checkInDate").getAsLong()); d < startOfDay(bk.get("checkOutDate").getAsLong()); d += DAY) {
                    used.add(day.format(new java.util.Date(d)));
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("tripId", tripId);
            out.addProperty("usedDate", String.join(",", used));
            return out;
        });
        server.on("POST", "personal/hotel/bookingHotel", call -> {
            JsonObject user = call.user();
            JsonObject b = call.body();
            String rateId = str(b, "ovaryRoomId");
            JsonObject h = call.store.find("hotels", "hotelId", or(str(b, "hotelId"), str(b, "mhotelId")));
            if (h == null) throw new StandInServer.Failure("H003", "酒店不存在");
            JsonObject found = null, room = null;
            for (JsonElement e : h.getAsJsonArray("rooms")) {
                for (JsonElement re : e.getAsJsonObject().getAsJsonArray("rates")) {
                    if (str(re.getAsJsonObject(), "ovaryRoomId").equals(rateId)) {
                        found = re.getAsJsonObject();
                        room = e.getAsJsonObject();
                    }
                }
            }
            if (found == null) throw new StandInServer.Failure("H002", "房型不存在");
            Stay stay = stay(call);
            if (stay.nights < 1) throw new StandInServer.Failure("H004", "离店日期须晚于入住日期");
            int left = (int) parseDouble(str(found, "remainingRooms"), 0);
            if (left < 1) throw new StandInServer.Failure("H005", "该房型已满房");
            JsonObject booking = new JsonObject();
            String tripCode = "HT" + call.store.nextId();
            booking.addProperty("tripCode", tripCode);
            booking.addProperty("userCode", or(str(b, "checkInCode"), str(user, "userCode")));
            booking.addProperty("hotelId", str(h, "hotelId"));
            booking.addProperty("hotelName", str(h, "hotelName"));
            booking.addProperty("physicalRoomId", str(room, "physicalRoomId"));
            booking.addProperty("roomName", str(room, "roomName"));
            booking.addProperty("ovaryRoomId", rateId);
            booking.addProperty("checkInDate", stay.in);
            booking.addProperty("checkOutDate", stay.out);
            booking.addProperty("nights", stay.nights);
            booking.addProperty("price", found.get("price").getAsDouble());
            booking.addProperty("totalPrice", found.get("price").getAsDouble() * stay.nights);
            booking.addProperty("sceneId", str(b, "sceneId"));
            booking.addProperty("tripId", str(b, "tripId"));
            booking.addProperty("createTime", System.currentTimeMillis());
            call.store.array("hotelBookings").add(booking);
            JsonObject out = new JsonObject();
            out.addProperty("tripCode", tripCode);
            return out;
        });
        // over policy: the reason and how the difference is paid, kept on the booking (HotelViolationReasonActivity,
        // HotelShareRoomViolationReasonActivity); answers the booking's tripCode
        server.on("POST", "personal/hotel/confirmBookingHotel", call -> {
            JsonObject b = call.body();
            JsonObject booking = booking(call, str(b, "tripCode"));
            String payType = str(b, "violationPayType");
            String message = str(b, "violationMessage");
            if (!"2".equals(payType) && message.trim().isEmpty()) throw new StandInServer.Failure("H009", "请填写超标原因");
            booking.addProperty("violationPayType", payType);
            booking.addProperty("violationMessage", message);
            if (!str(b, "sceneId").isEmpty()) booking.addProperty("sceneId", str(b, "sceneId"));
            return str(booking, "tripCode");
        });
        // ---- filling in and committing a booking (CreateHotelOrderActivity) ----
        server.on("GET", "personal/hotel/getHotelFillOrder", call -> {
            JsonObject user = call.user();
            JsonObject booking = booking(call, call.arg("tripCode"));
            JsonObject h = call.store.find("hotels", "hotelId", str(booking, "hotelId"));
            JsonObject rate = rateOf(h, str(booking, "ovaryRoomId"));
            JsonObject city = cityById(call.store, h.get("cityId").getAsLong());
            double cap = policyPrice(call.store, city, sceneName(call.store, or(call.arg("sceneId"), str(booking, "sceneId"))));
            String payType = str(rate, "payType");
            JsonObject out = new JsonObject();
            out.addProperty("tripCode", str(booking, "tripCode"));
            out.addProperty("payType", payType);
            out.addProperty("supplierType", str(rate, "supplierType"));
            out.addProperty("price", String.valueOf(booking.get("price").getAsDouble()));
            out.addProperty("totalPrice", String.valueOf(booking.get("totalPrice").getAsDouble()));
            // allowPrice: what the traveller pays above the company standard (none when within it)
            double over = cap < 0 ? 0 : Math.max(0, booking.get("price").getAsDouble() - cap) * booking.get("nights").getAsInt();
            out.addProperty("allowPrice", over > 0 ? String.valueOf(over) : "0");
            out.add("approverPersons", approvers(call.store, companyOf(user), or(call.arg("sceneId"), str(booking, "sceneId"))));
            out.add("smsReceptions", Store.userReceiver(user));
            out.addProperty("checkInName", str(user, "name"));
            out.addProperty("phoneNumber", str(user, "phoneNumber"));
            JsonObject info = new JsonObject();
            info.addProperty("hotelName", str(booking, "hotelName"));
            info.addProperty("roomName", str(booking, "roomName"));
            info.addProperty("bedType", str(rate, "bedType"));
            info.addProperty("breakfast", str(rate, "breakfast"));
            info.addProperty("checkInDate", String.valueOf(booking.get("checkInDate").getAsLong()));
            info.addProperty("checkOutDate", String.valueOf(booking.get("checkOutDate").getAsLong()));
            info.addProperty("cancelPolicy", String.valueOf(rate.get("cancelPolicy").getAsInt()));
            info.addProperty("cancelPolicyDescription", str(rate, "cancelPolicys"));
            info.addProperty("hasWindow", false);
            out.add("hotelBookingInfo", info);
            // arrival times: 14:00 to 23:00 on the check-in day, then 次日1点 to 次日6点
            JsonArray times = new JsonArray();
            for (int hour = 14; hour <= 30; hour++) {
                if (hour == 24) continue;
                JsonObject t = new JsonObject();
                String text = hour < 24 ? String.format(Locale.ROOT, "%02d:00", hour) : "次日" + (hour - 24) + "点";
                t.addProperty("arrivalTime", text);
                t.addProperty("arrivalTimeNum", String.format(Locale.ROOT, "%02d:00", hour % 24));
                t.addProperty("arrivalTimeInteger", hour);
                times.add(t);
            }
            out.add("bookingTimes", times);
            JsonObject def = new JsonObject();
            def.addProperty("arrivalTimeInteger", "18");
            out.add("defaultBookingTime", def);
            // special requests the hotel takes (HotelRequestActivity), none chosen yet
            JsonArray requests = new JsonArray();
            for (JsonElement e : call.store.data.getAsJsonArray("hotelSpecialRequestOptions")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("defaultFlag", "F");
                o.addProperty("isSelected", false);
                requests.add(o);
            }
            out.add("specialRequestOptionList", requests);
            // pay type "4" (guaranteed at the hotel): arrivals from 20:00 on the check-in day to 次日6点 need a credit card
            if ("4".equals(payType)) {
                java.util.Calendar day = java.util.Calendar.getInstance();
                day.setTimeInMillis(booking.get("checkInDate").getAsLong());
                day.set(java.util.Calendar.HOUR_OF_DAY, 0); day.set(java.util.Calendar.MINUTE, 0);
                day.set(java.util.Calendar.SECOND, 0); day.set(java.util.Calendar.MILLISECOND, 0);
                out.addProperty("securityDepositStartTime", day.getTimeInMillis() + 20 * 3600_000L);
                out.addProperty("securityDepositEndTime", day.getTimeInMillis() + 30 * 3600_000L);
                JsonArray cards = new JsonArray();
                for (String[] c : new String[][]{{"VI", "VISA"}, {"MC", "MasterCard"}, {"UP", "银联信用卡"}}) {
                    JsonObject card = new JsonObject();
                    card.addProperty("cardType", c[0]);
                    card.addProperty("cardName", c[1]);
                    cards.add(card);
                }
                out.add("creditCards", cards);
            }
            return out;
        });
        server.on("POST", "personal/hotel/commitHotelOrder", call -> {
            JsonObject user = call.user();
            JsonObject b = call.body();
            JsonObject booking = unsubmitted(call, str(b, "tripCode"));
            JsonObject h = call.store.find("hotels", "hotelId", str(booking, "hotelId"));
            JsonObject rate = rateOf(h, str(booking, "ovaryRoomId"));
            if (parseDouble(str(rate, "remainingRooms"), 0) < 1) throw new StandInServer.Failure("L102", "该房型已满房，请重新选择");
            rate.addProperty("remainingRooms", String.valueOf((int) parseDouble(str(rate, "remainingRooms"), 0) - 1));
            double total = booking.get("totalPrice").getAsDouble();
            boolean company = "1".equals(str(rate, "payType"));
            boolean confirmed = rate.get("nowConfirm").getAsBoolean();
            JsonObject order = hotelOrder(call, user, booking, h, b, List.of(str(user, "name")), or(str(b, "sceneId"), str(booking, "sceneId")),
                    confirmed, company ? "COMPANY" : "PERSONAL");
            String orderSeq = str(order, "orderSeq");
            order.addProperty("companyPrice", company ? total : 0.0);
            order.addProperty("personalPrice", 0.0);
            order.addProperty("serviceFee", 0.0);
            order.add("approvalId", null);
            order.addProperty("remark", str(b, "remark"));
            if (b.has("approverPersons")) order.add("approverPersons", b.get("approverPersons"));
            // the special requests chosen: kept by name
            JsonArray remarks = new JsonArray();
            if (b.has("bookingRemark") && b.get("bookingRemark").isJsonArray())
                for (JsonElement e : b.getAsJsonArray("bookingRemark"))
                    if (e.getAsJsonObject().has("isSelected") && e.getAsJsonObject().get("isSelected").getAsBoolean())
                        remarks.add(str(e.getAsJsonObject(), "specialRequestOptionName"));
            order.add("specialRequests", remarks);
            // a credit-card guarantee: kept without the card's secrets
            if (b.has("depositPayment") && b.get("depositPayment").isJsonObject()) {
                JsonObject card = b.getAsJsonObject("depositPayment");
                String no = str(card, "bankCardNo");
                if (no.length() < 4 || str(card, "expiryDate").isEmpty() || str(card, "verificationCode").isEmpty())
                    throw new StandInServer.Failure("H010", "担保信用卡信息有误");
                JsonObject g = new JsonObject();
                g.addProperty("cardType", str(card, "cardType"));
                g.addProperty("cardNoTail", no.substring(no.length() - 4));
                order.add("guarantee", g);
            }
            JsonObject hotel = order.getAsJsonObject("hotel");
            hotel.addProperty("city", str(h, "cityName"));
            hotel.addProperty("address", str(h, "address"));
            hotel.addProperty("resource", "2");
            hotel.addProperty("hotelPhone", str(h, "telephone"));
            call.store.array("orders").add(order);
            booking.addProperty("orderSeq", orderSeq);
            JsonObject out = new JsonObject();
            out.addProperty("orderNo", orderSeq);
            out.addProperty("orderSeq", orderSeq);
            return out;
        });
        // ---- a shared room for several guests (CreateHotelRoomShareOrderActivity): the form, its fee, the policy check
        // per room and the order (one hotel order a room). The guests on offer are the booker and the colleagues of the
        // booker's company; each brings the booking's scene with its cost centres and its employee remarks. ----
        server.on("GET", "personal/hotel/getShareHotelFillOrder", call -> {
            JsonObject user = call.user();
            JsonObject booking = booking(call, call.arg("tripCode"));
            JsonObject h = call.store.find("hotels", "hotelId", str(booking, "hotelId"));
            JsonObject rate = rateOf(h, str(booking, "ovaryRoomId"));
            JsonObject out = new JsonObject();
            out.addProperty("tripCode", str(booking, "tripCode"));
            out.addProperty("payType", str(rate, "payType"));
            for (String k : new String[]{"allowPrice", "companyPrice", "contractHotelMessage", "feeNote", "foreignAllowPrice", "foreignTaxes",
                    "foreignTotalPrice", "foreignTotalPriceNoTax", "oaRemark", "source", "sourceType", "tripApplicationId",
                    "tripApplicationIdTitle", "violationMessage"}) out.addProperty(k, "");
            out.addProperty("price", String.valueOf(booking.get("price").getAsDouble()));
            out.addProperty("totalPrice", String.valueOf(booking.get("totalPrice").getAsDouble()));
            out.addProperty("totalPriceNoTax", String.valueOf(booking.get("totalPrice").getAsDouble()));
            out.addProperty("taxes", 0);
            out.addProperty("serviceFee", 0.0);
            out.addProperty("showServerFee", false);
            out.addProperty("remarkFlag", false);
            out.addProperty("phoneNumber", str(user, "phoneNumber"));
            out.add("creditCardInfos", new JsonArray());
            out.add("feeInfos", nightlyFees(booking));
            out.add("specialRequestOptionList", new JsonArray());
            JsonArray times = new JsonArray();
            for (int hour = 14; hour <= 23; hour++) {
                JsonObject t = new JsonObject();
                t.addProperty("arrivalTime", String.format(Locale.ROOT, "%02d:00", hour));
                t.addProperty("arrivalTimeNum", String.format(Locale.ROOT, "%02d:00", hour));
                t.addProperty("arrivalTimeInteger", hour);
                times.add(t);
            }
            out.add("bookingTimes", times);
            JsonObject def = new JsonObject();
            def.addProperty("arrivalTime", "18:00");
            def.addProperty("arrivalTimeNum", "18:00");
            def.addProperty("arrivalTimeInteger", "18");
            out.add("defaultBookingTime", def);
            JsonObject info = new JsonObject();
            info.addProperty("hotelName", str(booking, "hotelName"));
            info.addProperty("roomName", str(booking, "roomName"));
            info.addProperty("bedType", str(rate, "bedType"));
            info.addProperty("breakfast", str(rate, "breakfast"));
            info.addProperty("checkInDate", String.valueOf(booking.get("checkInDate").getAsLong()));
            info.addProperty("checkOutDate", String.valueOf(booking.get("checkOutDate").getAsLong()));
            info.addProperty("cancelPolicy", rate.get("cancelPolicy").getAsInt());
            info.addProperty("cancelPolicyDescription", str(rate, "cancelPolicys"));
            JsonObject room = null;
            for (JsonElement e : h.getAsJsonArray("rooms")) {
                if (e.getAsJsonObject().getAsJsonArray("rates").contains(rate)) room = e.getAsJsonObject();
            }
            info.addProperty("maxOccupancy", str(room, "maxOccupancy"));
            info.addProperty("holdTime", "18:00");
            info.addProperty("holdTimeInteger", 18);
            info.addProperty("isInstantConfirm", rate.get("nowConfirm").getAsBoolean());
            info.addProperty("hasWindow", room.get("hasWindow").getAsBoolean());
            out.add("hotelBookingInfo", info);
            String company = companyOf(user);
            String sceneId = or(call.arg("sceneId"), str(booking, "sceneId"));
            JsonObject scene = call.store.find("scenes", "sceneId", sceneId);
            JsonArray guests = new JsonArray();
            List<JsonObject> colleagues = call.store.all("users", u -> company.equals(companyOf(u)));
            colleagues.sort(Comparator.comparing(u -> str(u, "userCode").equals(str(user, "userCode")) ? 0 : 1));
            for (JsonObject u : colleagues) {
                JsonObject d = new JsonObject();
                JsonObject who = new JsonObject();
                who.addProperty("checkInCode", str(u, "userCode"));
                who.addProperty("checkInName", str(u, "name"));
                who.addProperty("surname", str(u, "surname"));
                who.addProperty("englishName", str(u, "englishName"));
                who.addProperty("phoneNumber", str(u, "phoneNumber"));
                who.addProperty("gender", str(u, "gender"));
                d.add("checkInUserInfo", who);
                d.addProperty("costCenterManualFlag", "0");
                d.addProperty("costCenterTitle", "成本中心");
                d.addProperty("receptionName", str(u, "name"));
                d.add("approverPersons", new JsonArray());
                JsonArray centres = new JsonArray();
                if (scene != null) {
                    JsonObject c = new JsonObject();
                    JsonArray cc = new JsonArray();
                    call.store.costCentres(company, sceneId).forEach(cc::add);
                    c.add("costCenter", cc);
                    JsonArray remarks = new JsonArray();
                    for (JsonElement e : scene.getAsJsonArray("orderRemarkResults")) {
                        JsonObject r = e.getAsJsonObject().deepCopy();
                        if (!r.has("tripApplicationShowFlag")) r.addProperty("tripApplicationShowFlag", "1");
                        remarks.add(r);
                    }
                    c.add("orderRemarkResults", remarks);
                    c.addProperty("travelerCompanyCode", company);
                    c.addProperty("travelerCompanyName", str(u.getAsJsonArray("organizations").get(0).getAsJsonObject(), "businessName"));
                    c.addProperty("travelerCompanyType", "1");
                    c.addProperty("travelerSceneId", sceneId);
                    c.addProperty("travelerSceneName", str(scene, "sceneName"));
                    c.addProperty("isDefaultScene", "1");
                    c.addProperty("costCenterTitle", "成本中心");
                    c.addProperty("costCenterManualFlag", "0");
                    centres.add(c);
                }
                d.add("personHotelSceneCostCenter", centres);
                guests.add(d);
            }
            out.add("personHotelFillOrderDetails", guests);
            // SMS: the booker receives, for the rooms the booker stays in
            JsonArray sms = new JsonArray();
            JsonObject me = new JsonObject();
            me.addProperty("checkInCodes", str(user, "userCode"));
            me.addProperty("notifyType", "1");
            me.addProperty("receptionCode", str(user, "userCode"));
            me.addProperty("receptionName", str(user, "name"));
            me.addProperty("receptionPhoneNumber", str(user, "phoneNumber"));
            me.addProperty("receptionType", "1");
            me.addProperty("isSelected", true);
            sms.add(me);
            out.add("smsReceptions", sms);
            return out;
        });
        // the fee of roomNum rooms over the stay
        server.on("GET", "personal/hotel/getHotelFillOrderFeeInfo", call -> {
            call.user();
            JsonObject booking = booking(call, call.arg("tripCode"));
            int rooms = Math.max(1, (int) parseDouble(call.arg("roomNum"), 1));
            JsonObject out = new JsonObject();
            out.add("feeInfos", nightlyFees(booking));
            out.addProperty("serviceFee", "0");
            out.addProperty("totalAmount", String.valueOf(booking.get("totalPrice").getAsDouble() * rooms));
            return out;
        });
        // each room against its guests' hotel standards added up (a shared room takes each guest's standard): "1" within,
        // "2" over (personPrice: the room's nightly price above the sum, price: the sum)
        server.on("POST", "personal/hotel/getHotelRoomPoliciesCheck", call -> {
            call.user();
            JsonObject b = call.body();
            JsonObject booking = booking(call, call.arg("tripCode"));
            JsonObject h = call.store.find("hotels", "hotelId", str(booking, "hotelId"));
            JsonObject city = cityById(call.store, h.get("cityId").getAsLong());
            double nightly = booking.get("price").getAsDouble();
            JsonArray rooms = new JsonArray();
            double over = 0;
            boolean any = false;
            Set<String> reasons = new LinkedHashSet<>();
            if (b.has("roomPoolingTravelerInfo"))
                for (JsonElement e : b.getAsJsonArray("roomPoolingTravelerInfo")) {
                    JsonObject room = e.getAsJsonObject();
                    double cap = 0;
                    boolean capped = true;
                    for (JsonElement t : room.getAsJsonArray("roomTravelerInfo")) {
                        String sceneId = str(t.getAsJsonObject(), "travelerSceneId");
                        double c = policyPrice(call.store, city, sceneName(call.store, sceneId));
                        if (c < 0) capped = false;
                        cap += Math.max(c, 0);
                        JsonObject scene = call.store.find("scenes", "sceneId", sceneId);
                        if (scene != null && scene.has("violationReasons"))
                            for (JsonElement r : scene.getAsJsonArray("violationReasons")) reasons.add(r.isJsonObject() ? str(r.getAsJsonObject(), "reason") : r.getAsString());
                    }
                    boolean within = !capped || nightly <= cap;
                    JsonObject r = new JsonObject();
                    r.addProperty("roomId", str(room, "roomId"));
                    r.addProperty("compliance", within ? "1" : "2");
                    r.addProperty("complementType", !within);
                    r.addProperty("price", String.valueOf(cap));
                    r.addProperty("personPrice", String.valueOf(within ? 0 : nightly - cap));
                    if (!within) {
                        any = true;
                        over += nightly - cap;
                    }
                    rooms.add(r);
                }
            JsonObject out = new JsonObject();
            out.addProperty("compliance", any ? "2" : "1");
            out.addProperty("personTotalPrice", String.valueOf(over * booking.get("nights").getAsInt()));
            out.add("roomPoolingCheckResult", rooms);
            out.addProperty("violationPayType", "1");
            out.add("violationReasons", strings(reasons));
            return out;
        });
        // the order: one HOTEL order a room with its guests (each guest's scene, cost centre and remark kept); a room
        // without a guest is refused. personPay: the booker bears the rooms ("3") and pays them personally.
        server.on("POST", "personal/hotel/createHotelShareRoomOrder", call -> {
            JsonObject user = call.user();
            JsonObject b = call.body();
            JsonObject booking = unsubmitted(call, str(b, "tripCode"));
            JsonObject h = call.store.find("hotels", "hotelId", str(booking, "hotelId"));
            JsonArray rooms = b.has("travelers") ? b.getAsJsonArray("travelers") : new JsonArray();
            if (rooms.size() == 0) throw new StandInServer.Failure("H011", "请选择入住人");
            for (int i = 0; i < rooms.size(); i++)
                if (rooms.get(i).getAsJsonArray().size() == 0) throw new StandInServer.Failure("H011", "房间" + (i + 1) + "必须入住一人");
            JsonArray responses = new JsonArray();
            List<String> seqs = new ArrayList<>();
            for (JsonElement roomEl : rooms) {
                JsonArray travellers = roomEl.getAsJsonArray();
                List<String> names = new ArrayList<>();
                JsonArray guests = new JsonArray();
                for (JsonElement t : travellers) {
                    JsonObject x = t.getAsJsonObject();
                    names.add(str(x, "checkInName"));
                    JsonObject g = new JsonObject();
                    for (String k : new String[]{"checkInCode", "checkInName", "sceneId", "sceneName", "costCenterCode", "costCenterName", "remark"})
                        g.addProperty(k, str(x, k));
                    guests.add(g);
                }
                JsonObject order = hotelOrder(call, user, booking, h, b, names, str(booking, "sceneId"), false, "COMPANY");
                String orderSeq = str(order, "orderSeq");
                order.addProperty("roomSharingType", str(b, "roomSharingType"));
                order.add("travelers", guests);
                call.store.array("orders").add(order);
                seqs.add(orderSeq);
                JsonObject r = new JsonObject();
                r.addProperty("message", "");
                r.addProperty("orderFlag", true);
                r.addProperty("orderNo", orderSeq);
                r.addProperty("travelers", String.join("、", names));
                responses.add(r);
            }
            booking.addProperty("orderSeq", String.join(",", seqs));
            JsonObject out = new JsonObject();
            out.addProperty("personPay", "3".equals(str(b, "roomSharingType")));
            out.add("orderResponses", responses);
            return out;
        });
        // ---- the plainest hotel web page (HotelWebViewActivity shows a page by its address) ----
        server.on("GET", "/m/hotel/{hotelId}", call -> {
            JsonObject h = call.store.find("hotels", "hotelId", call.arg("hotelId"));
            if (h == null) return new StandInServer.Page("酒店", "<p>酒店不存在</p>");
            return new StandInServer.Page(str(h, "hotelName"), "<p>" + str(h, "hotelName") + " " + str(h, "address") + "</p>");
        });

        // ---- a cancelled hotel order's cancellation detail (HotelCancelDetailActivity) ----
        server.on("GET", "orderbill/orderForm/getCancelDetail", call -> {
            JsonObject o = call.store.find("orders", "orderSeq", call.arg("orderSeq"));
            if (o == null || !str(call.user(), "userCode").equals(str(o, "userCode")) || !o.has("hotel")) {
                throw new StandInServer.Failure("O404", "订单不存在");
            }
            if (!"CANCELED".equals(str(o, "orderStatus"))) throw new StandInServer.Failure("O409", "订单未取消");
            JsonObject h = o.getAsJsonObject("hotel");
            // the fee the cancellation cost (kept on the order when one was charged), borne by the company
            String fee = String.format(Locale.ROOT, "%.2f", o.has("cancelFee") ? o.get("cancelFee").getAsDouble() : 0.0);
            JsonObject r = new JsonObject();
            JsonArray travelers = new JsonArray();
            for (JsonElement g : h.getAsJsonArray("guestNames")) {
                JsonObject t = new JsonObject();
                t.addProperty("name", g.getAsString());
                travelers.add(t);
            }
            r.add("travelers", travelers);
            JsonObject item = new JsonObject();
            item.addProperty("cancelDisplayFee", fee);
            r.add("cancelItem", item);
            JsonObject res = new JsonObject();
            res.addProperty("hotelName", str(h, "hotelName"));
            res.addProperty("roomName", str(h, "roomName"));
            res.addProperty("checkInDate", h.get("checkInDate").getAsLong());
            res.addProperty("checkOutDate", h.get("checkOutDate").getAsLong());
            res.addProperty("breakfast", or(str(h, "breakfast"), "无早"));
            r.add("resourceDetail", res);
            r.addProperty("count", h.get("roomCount").getAsInt());
            r.addProperty("cancelStatus", str(o, "orderStatusDesc"));
            JsonObject scheme = new JsonObject();
            scheme.addProperty("cancelReason", str(o, "closeReason"));
            scheme.addProperty("companyBearForfeit", fee);
            r.add("cancelScheme", scheme);
            JsonArray flow = new JsonArray();
            JsonObject booked = new JsonObject();
            booked.addProperty("operateName", "提交订单");
            booked.addProperty("operateTime", o.get("createTime").getAsLong());
            booked.addProperty("operator", str(o, "passengerName"));
            flow.add(booked);
            JsonObject cancelled = new JsonObject();
            cancelled.addProperty("operateName", "取消成功");
            cancelled.addProperty("operator", str(o, "passengerName"));
            cancelled.addProperty("remark", str(o, "closeReason"));
            flow.add(cancelled);
            r.add("processFlowList", flow);
            return r;
        });

        server.on("POST", "datacenter/file/addFile", call -> {
            call.user();
            String head = new String(call.raw, 0, Math.min(call.raw.length, 1024), java.nio.charset.StandardCharsets.ISO_8859_1);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (call.raw.length == 0 || !m.find()) throw new StandInServer.Failure("F001", "未收到文件");
            String name = m.group(1), ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            JsonObject file = new JsonObject();
            String id = call.store.nextId();
            file.addProperty("fileId", id);
            file.addProperty("fileName", name);
            file.addProperty("size", call.raw.length);
            file.addProperty("fileHost", "http://" + call.header("host"));
            file.addProperty("fileUrl", "/files/" + id + ext);
            // the part's bytes: from the blank line after its headers to the closing boundary
            int from = head.indexOf("\r\n\r\n", m.end()) + 4, to = call.raw.length;
            while (to > from && !new String(call.raw, to - 4, 4, java.nio.charset.StandardCharsets.ISO_8859_1).equals("\r\n--")) to--;
            file.addProperty("data", java.util.Base64.getEncoder().encodeToString(Arrays.copyOfRange(call.raw, from, Math.max(from, to - 4))));
            call.store.array("files").add(file);
            JsonObject out = new JsonObject();
            out.addProperty("fileHost", str(file, "fileHost"));
            out.addProperty("fileUrl", str(file, "fileUrl"));
            return out;
        });
        server.on("GET", "/files/{name}", call -> {
            JsonObject file = call.store.find("files", "fileUrl", "/files/" + call.arg("name"));
            if (file == null) throw new StandInServer.Failure(404, "F404", "文件不存在");
            return new StandInServer.Image(java.util.Base64.getDecoder().decode(str(file, "data")));
        });
        server.on("POST", "personal/hotel/feedback", call -> {
            JsonObject user = call.user();
            JsonObject b = call.body();
            String content = str(b, "content");
            if (content.trim().isEmpty() && !b.has("feedbackTypes")) throw new StandInServer.Failure("H006", "请填写反馈内容");
            JsonObject f = b.deepCopy();
            f.addProperty("userCode", str(user, "userCode"));
            f.addProperty("createTime", System.currentTimeMillis());
            call.store.array("hotelFeedbacks").add(f);
            return null;
        });
    }

    // ---- helpers ----
    private static final class Stay {
        long in, out;
        int nights;
    }

    /**
     * What cancelling a hotel order costs (orderbill/orderForm/getCancelApplyInfo, HotelCancelOrderDialogFragment): from the
     * check-in day on, the first night (the order's price over nights and rooms), payable until check-out; before it, free.
     */
    static void cancelApply(JsonObject o, JsonObject r) {
        if (!o.has("hotel") || !o.get("hotel").isJsonObject()) return;
        JsonObject h = o.getAsJsonObject("hotel");
        long in = h.get("checkInDate").getAsLong();
        int nights = Math.max(1, h.get("nights").getAsInt()), rooms = Math.max(1, h.get("roomCount").getAsInt());
        double fee = System.currentTimeMillis() >= startOfDay(in) ? o.get("totalPrice").getAsDouble() / nights / rooms : 0;
        JsonObject item = new JsonObject();
        item.addProperty("cancelDisplayFee", String.format(Locale.ROOT, "%.2f", fee));
        item.addProperty("lastEffectTime", h.get("checkOutDate").getAsLong());
        r.add("cancelItem", item);
        JsonObject res = new JsonObject();
        res.addProperty("hotelName", str(h, "hotelName"));
        res.addProperty("roomTypeName", str(h, "roomName"));
        res.addProperty("resourceCount", rooms);
        res.addProperty("checkInDate", in);
        res.addProperty("checkOutDate", h.get("checkOutDate").getAsLong());
        res.addProperty("breakfast", or(str(h, "breakfast"), "无早"));
        r.add("resourceDetail", res);
    }

    private static Stay stay(StandInServer.Call call) {
        Stay s = new Stay();
        long today = startOfDay(System.currentTimeMillis());
        s.in = (long) parseDouble(call.arg("checkInDate"), today);
        s.out = (long) parseDouble(call.arg("checkOutDate"), s.in + DAY);
        s.nights = (int) Math.max(0, Math.round((startOfDay(s.out) - startOfDay(s.in)) / (double) DAY));
        return s;
    }

    private static JsonObject collect(StandInServer.Call call, boolean add) {
        JsonObject user = call.user();
        String hotelId = call.arg("hotelId");
        if (call.store.find("hotels", "hotelId", hotelId) == null) throw new StandInServer.Failure("H003", "酒店不存在");
        String who = str(user, "userCode");
        JsonArray favs = call.store.array("hotelFavorites");
        boolean had = favourite(call.store, who, hotelId);
        if (add && !had) {
            JsonObject f = new JsonObject();
            f.addProperty("userCode", who);
            f.addProperty("hotelId", hotelId);
            favs.add(f);
        } else if (!add) {
            for (int i = favs.size() - 1; i >= 0; i--) {
                JsonObject f = favs.get(i).getAsJsonObject();
                if (who.equals(str(f, "userCode")) && hotelId.equals(str(f, "hotelId"))) favs.remove(i);
            }
        }
        return null;
    }

    private static boolean favourite(Store store, String who, String hotelId) {
        return !store.all("hotelFavorites", f -> who.equals(str(f, "userCode")) && hotelId.equals(str(f, "hotelId"))).isEmpty();
    }

    /** The logged-in user's booking with this trip code (made by bookingHotel). */
    private static JsonObject booking(StandInServer.Call call, String tripCode) {
        JsonObject b = call.store.find("hotelBookings", "tripCode", tripCode == null ? "" : tripCode);
        if (b == null) throw new StandInServer.Failure("H008", "预订信息已失效，请重新选择房型");
        return b;
    }

    /**
     * A HOTEL order of one room of the booking for these guests (booker, status, price, company, scene, SMS receivers
     * and the room's hotel record); its payment details are the caller's.
     */
    private static JsonObject hotelOrder(StandInServer.Call call, JsonObject user, JsonObject booking, JsonObject h, JsonObject b,
                                         List<String> names, String sceneId, boolean confirmed, String payType) {
        JsonObject order = new JsonObject();
        order.addProperty("orderSeq", "HOTEL" + call.store.nextId());
        order.addProperty("productType", "HOTEL");
        order.addProperty("userCode", str(user, "userCode"));
        order.addProperty("passengerName", String.join("/", names));
        order.addProperty("orderStatus", confirmed ? "CONFIRMED" : "CONFIRMING");
        order.addProperty("orderStatusDesc", confirmed ? "已确认" : "确认中");
        order.addProperty("createTime", System.currentTimeMillis());
        order.addProperty("startTime", booking.get("checkInDate").getAsLong());
        order.addProperty("totalPrice", booking.get("totalPrice").getAsDouble());
        order.addProperty("payType", payType);
        order.addProperty("companyName", companyOf(user));
        order.addProperty("sceneName", sceneName(call.store, sceneId));
        if (b.has("smsReceptions")) order.add("smsReceptions", b.get("smsReceptions"));
        JsonObject hotel = new JsonObject();
        hotel.addProperty("hotelName", str(h, "hotelName"));
        hotel.addProperty("roomName", str(booking, "roomName"));
        hotel.addProperty("checkInDate", booking.get("checkInDate").getAsLong());
        hotel.addProperty("checkOutDate", booking.get("checkOutDate").getAsLong());
        hotel.addProperty("roomCount", 1);
        hotel.addProperty("nights", booking.get("nights").getAsInt());
        JsonArray guests = new JsonArray();
        names.forEach(guests::add);
        hotel.add("guestNames", guests);
        hotel.addProperty("arrivalTime", str(b, "arrivalTime"));
        order.add("hotel", hotel);
        return order;
    }

    /** The booking, refused once it has been made an order. */
    private static JsonObject unsubmitted(StandInServer.Call call, String tripCode) {
        JsonObject b = booking(call, tripCode);
        if (b.has("orderSeq")) throw new StandInServer.Failure("H007", "该订单已提交，请勿重复提交");
        return b;
    }

    /** A booking's nightly fees: one entry a night (FeeInfoBean). */
    private static JsonArray nightlyFees(JsonObject booking) {
        JsonArray fees = new JsonArray();
        for (int n = 0; n < booking.get("nights").getAsInt(); n++) {
            JsonObject f = new JsonObject();
            f.addProperty("hasTax", false);
            f.addProperty("price", booking.get("price").getAsDouble());
            f.addProperty("checkInDate", booking.get("checkInDate").getAsLong() + n * DAY);
            fees.add(f);
        }
        return fees;
    }

    private static JsonObject rateOf(JsonObject h, String ovaryRoomId) {
        for (JsonElement e : h.getAsJsonArray("rooms")) {
            for (JsonElement re : e.getAsJsonObject().getAsJsonArray("rates")) {
                if (str(re.getAsJsonObject(), "ovaryRoomId").equals(ovaryRoomId)) return re.getAsJsonObject();
            }
        }
        throw new StandInServer.Failure("H002", "房型不存在");
    }

    private static JsonObject hotel(StandInServer.Call call) {
        JsonObject h = call.store.find("hotels", "hotelId", or(call.arg("hotelId"), call.arg("mhotelId")));
        if (h == null) throw new StandInServer.Failure("H003", "酒店不存在");
        return h;
    }

    private static List<JsonObject> hotelsIn(Store store, long cityId) {
        return store.all("hotels", h -> h.get("cityId").getAsLong() == cityId);
    }

    private static List<JsonObject> rates(JsonObject h) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : h.getAsJsonArray("rooms")) {
            for (JsonElement re : e.getAsJsonObject().getAsJsonArray("rates")) out.add(re.getAsJsonObject());
        }
        return out;
    }

    /** [lowest nightly price, its taxes, 1 if that rate is within the policy]. */
    private static double[] lowest(JsonObject h, Stay stay, double cap) {
        double low = Double.MAX_VALUE, taxes = 0;
        for (JsonObject r : rates(h)) {
            double p = r.get("price").getAsDouble();
            if (p < low) {
                low = p;
                taxes = r.get("taxes").getAsDouble();
            }
        }
        if (low == Double.MAX_VALUE) low = 0;
        return new double[]{low, taxes, cap < 0 || low <= cap ? 1 : 0};
    }

    private static boolean matches(JsonObject h, List<String> conditions) {
        for (String c : conditions) {
            if (c == null || c.isEmpty()) continue;
            boolean any = false;
            for (JsonObject r : rates(h)) {
                any |= c.equals(str(r, "bedType")) || c.equals(str(r, "breakfast")) || c.equals(payName(str(r, "payType")))
                        || ("免费取消".equals(c) && r.get("cancelPolicy").getAsInt() == 1)
                        || ("立即确认".equals(c) && r.get("nowConfirm").getAsBoolean());
            }
            any |= c.equals(str(h, "brand")) || c.equals(str(h, "district"));
            if (!any) return false;
        }
        return true;
    }

    private static JsonObject listItem(JsonObject h, double[] low, JsonObject user, Store store) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"hotelId", "hotelName", "hotelNameEn", "address", "starRating", "userScoreValue", "lat", "lng", "cityName"}) {
            o.addProperty(k, str(h, k));
        }
        o.addProperty("cityId", h.get("cityId").getAsLong());
        JsonArray tags = new JsonArray();
        for (String t : str(h, "hotelTags").split(",")) if (!t.trim().isEmpty()) tags.add(t.trim());
        o.add("hotelTags", tags);
        o.addProperty("locationId", str(h, "hotelId"));
        o.addProperty("lowestPrice", low[0]);
        o.addProperty("taxes", low[1]);
        o.addProperty("compliance", low[2] > 0 ? "1" : "0");
        o.add("hotelPhotos", photoList(h));
        JsonArray fast = new JsonArray();
        for (JsonObject r : rates(h)) {
            if (r.get("cancelPolicy").getAsInt() == 1 && !fast.toString().contains("免费取消")) fast.add("免费取消");
        }
        o.add("fastScreen", fast);
        o.addProperty("hasCollectionHotel", favourite(store, str(user, "userCode"), str(h, "hotelId")));
        return o;
    }

    private static JsonArray photoList(JsonObject h) {
        JsonArray out = new JsonArray();
        for (JsonElement e : h.getAsJsonArray("photos")) {
            for (JsonElement u : e.getAsJsonObject().getAsJsonArray("photo")) {
                JsonObject p = new JsonObject();
                p.addProperty("photoUrl", u.getAsString());
                out.add(p);
            }
        }
        return out;
    }

    private static JsonObject ovary(JsonObject h, JsonObject room, JsonObject rate, Stay stay, double cap) {
        JsonObject o = new JsonObject();
        double price = rate.get("price").getAsDouble();
        o.addProperty("hotelId", str(h, "hotelId"));
        o.addProperty("mhotelId", str(h, "hotelId"));
        o.addProperty("ovaryPhysicalRoomId", str(room, "physicalRoomId"));
        o.addProperty("ovaryRoomId", str(rate, "ovaryRoomId"));
        o.addProperty("ovaryRoomName", str(rate, "ovaryRoomName"));
        o.addProperty("supplierType", str(rate, "supplierType"));
        o.addProperty("price", price);
        o.addProperty("policyCurrencyPrice", price);
        o.addProperty("totalPrice", price * Math.max(1, stay.nights));
        o.addProperty("taxes", rate.get("taxes").getAsDouble());
        o.addProperty("breakfast", str(rate, "breakfast"));
        o.addProperty("bedType", str(rate, "bedType"));
        o.addProperty("payType", str(rate, "payType"));
        o.addProperty("cancelPolicy", rate.get("cancelPolicy").getAsInt());
        o.add("cancelPolicys", cancelPolicies(rate));
        o.addProperty("cancelPolicyLabel", rate.get("cancelPolicy").getAsInt() == 1 ? "免费取消" : "不可取消");
        o.addProperty("nowConfirm", rate.get("nowConfirm").getAsBoolean());
        o.addProperty("remainingRooms", str(rate, "remainingRooms"));
        o.addProperty("hasBooking", parseDouble(str(rate, "remainingRooms"), 0) > 0);
        o.addProperty("unBookingMessage", parseDouble(str(rate, "remainingRooms"), 0) > 0 ? "" : "满房");
        o.addProperty("hasWindow", room.get("hasWindow").getAsBoolean() ? 1 : 0);
        o.addProperty("maxOccupancy", (int) parseDouble(str(room, "maxOccupancy"), 2));
        o.addProperty("compliance", cap < 0 || price <= cap ? "1" : "0");
        o.add("additionalServiceList", new JsonArray());
        o.addProperty("hasAdditionalService", false);
        o.addProperty("roomInfoJson", rate.toString());
        return o;
    }

    /** The hotel category shown for a star rating. */
    private static String starName(String star) {
        switch (star == null ? "" : star) {
            case "5": return "豪华型";
            case "4": return "高档型";
            case "3": return "舒适型";
            default: return "经济型";
        }
    }

    /** The rate's cancel rules as the app's CancelPoliciesBean list ({title, content}). */
    private static JsonArray cancelPolicies(JsonObject rate) {
        JsonArray a = new JsonArray();
        String text = str(rate, "cancelPolicys");
        if (text != null && !text.isEmpty()) {
            JsonObject p = new JsonObject();
            p.addProperty("title", rate.get("cancelPolicy").getAsInt() == 1 ? "免费取消" : "不可取消");
            p.addProperty("content", text);
            a.add(p);
        }
        return a;
    }

    private static JsonObject roomInfo(JsonObject room, JsonObject rate) {
        JsonObject o = new JsonObject();
        o.addProperty("roomName", str(room, "roomName"));
        o.addProperty("ovaryRoomName", rate == null ? str(room, "roomName") : str(rate, "ovaryRoomName"));
        o.addProperty("areaRange", str(room, "areaRange"));
        o.addProperty("floorRange", str(room, "floorRange"));
        o.addProperty("hasWindow", room.get("hasWindow").getAsBoolean() ? 1 : 0);
        o.addProperty("maxOccupancy", str(room, "maxOccupancy"));
        o.addProperty("bedType", rate == null ? str(room, "bedType") : str(rate, "bedType"));
        o.add("physicalRoomPhotos", room.getAsJsonArray("photos").deepCopy());
        o.add("ovaryRoomPhotos", room.getAsJsonArray("photos").deepCopy());
        o.add("facilities", room.getAsJsonArray("facilities").deepCopy());
        return o;
    }

    private static double policyPrice(Store store, JsonObject city, String sceneName) {
        if (city == null) return -1;
        double other = -1;
        for (JsonObject p : store.all("travelPolicies", p -> "H".equals(str(p, "busType")) && str(city, "countryCode").equals(str(p, "areaType"))
                && (sceneName == null || sceneName.equals(str(p, "sceneName"))))) {
            for (JsonElement e : p.getAsJsonArray("hotelRegularInfoResults")) {
                JsonObject r = e.getAsJsonObject();
                if (str(r, "cityLevel").equals(str(city, "cityLevel"))) return parseDouble(str(r, "price"), -1);
                if ("其他城市".equals(str(r, "cityLevel"))) other = parseDouble(str(r, "price"), -1);
            }
        }
        return other;
    }

    private static String sceneName(Store store, String sceneId) {
        if (sceneId == null || sceneId.isEmpty() || "0".equals(sceneId)) return null;
        JsonObject s = store.find("scenes", "sceneId", sceneId);
        return s == null ? null : str(s, "sceneName");
    }

    private static JsonObject cityOf(StandInServer.Call call) {
        String id = call.arg("cityId");
        if (id != null && !id.isEmpty() && !"0".equals(id) && !"-1".equals(id)) {
            JsonObject c = cityById(call.store, (long) parseDouble(id, 0));
            if (c != null) return c;
        }
        String name = call.arg("cityName");
        return name == null ? null : call.store.find("hotelCities", "cityName", name);
    }

    private static JsonObject cityById(Store store, long id) {
        for (JsonObject c : store.all("hotelCities", c -> c.get("cityId").getAsLong() == id)) return c;
        return null;
    }

    private static JsonObject city(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("cityId", c.get("cityId").getAsLong());
        for (String k : new String[]{"cityName", "cityNameEn", "cityInitial", "provinceName", "countryCode", "timezone"}) o.addProperty(k, str(c, k));
        o.addProperty("provinceNameEn", "");
        o.addProperty("hot", c.get("hot").getAsBoolean());
        return o;
    }

    private static JsonObject keyword(String name, String id, String type, String lat, String lng) {
        JsonObject o = new JsonObject();
        o.addProperty("keyword", name);
        o.addProperty("keywordId", id);
        o.addProperty("keywordType", type);
        o.addProperty("lat", lat);
        o.addProperty("lng", lng);
        return o;
    }

    private static JsonObject group(String title, String type, JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("type", Integer.parseInt(type));
        // DefaultKeywordList.keywordInfo: KeywordInfoBean {keywordName, keywordId, type, lat, lng}
        JsonArray info = new JsonArray();
        for (JsonElement e : items) {
            JsonObject k = e.getAsJsonObject().deepCopy();
            k.addProperty("keywordName", str(k, "keyword"));
            k.addProperty("type", type);
            info.add(k);
        }
        o.add("keywordInfo", info);
        return o;
    }

    private static JsonObject result(String keyword, String id, String type, String address, String lat, String lng, double price, String score) {
        JsonObject o = keyword(keyword, id, type, lat, lng);
        o.addProperty("address", address);
        o.addProperty("lowestPrice", price);
        o.addProperty("taxes", 0);
        o.addProperty("userScoreValue", score);
        o.addProperty("locationId", "");
        o.addProperty("isChangeKeyWord", true);
        return o;
    }

    private static String payName(String payType) {
        return "2".equals(payType) ? "到店付" : "预付";
    }

    private static JsonArray strings(Set<String> set) {
        JsonArray a = new JsonArray();
        for (String s : set) if (s != null && !s.isEmpty()) a.add(s);
        return a;
    }

    private static Set<String> csv(String s) {
        Set<String> out = new LinkedHashSet<>();
        if (s != null) for (String p : s.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** The scene's approval levels (approvalRules; none when the rule needs no approval), in the app's HotelApproveFlow shape. */
    private static JsonArray approvers(Store store, String company, String scene) {
        JsonArray out = new JsonArray();
        for (JsonObject l : store.approvalLevels(company, scene)) {
            JsonObject o = new JsonObject();
            o.addProperty("userName", str(l, "userName"));
            o.addProperty("level", l.get("level").getAsInt());
            o.add("approvalUserDatas", Store.approvalUsers(l));
            out.add(o);
        }
        return out;
    }

    private static String companyOf(JsonObject user) {
        JsonArray orgs = user.getAsJsonArray("organizations");
        return orgs == null || orgs.size() == 0 ? "" : str(orgs.get(0).getAsJsonObject(), "businessCode");
    }

    private static long startOfDay(long millis) {
        long offset = 8 * 3600 * 1000L;
        return (millis + offset) / DAY * DAY - offset;
    }

    private static double parseDouble(String s, double dflt) {
        try {
            return s == null || s.isEmpty() ? dflt : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static String or(String a, String b) {
        return a == null || a.isEmpty() ? b : a;
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }
}
