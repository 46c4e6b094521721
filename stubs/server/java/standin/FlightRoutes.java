/*
 * The stand-in server's air search routes: cities and airports, flight search (from the seeded schedules, dated
 * by the request's day, seats less the seats already booked), cabins and fares with the scene's policy marks,
 * duplicate-flight check, booking (a booking is kept in the store), refund/change/baggage rules, urgent
 * notices, travel applications and booking agents. Seed keys: flightCities, flightSchedules,
 * flightSceneCabins, flightRules, flightUrgentNotices, flightTravelApplications, flightOaServiceControl,
 * flightComplementScenes.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static standin.Store.str;

final class FlightRoutes {
    private static final TimeZone ZONE = TimeZone.getTimeZone("GMT+8");
    private static final long DAY = 24L * 3600 * 1000;
    private static final double SERVICE_FEE = 20.0;

    private FlightRoutes() {
    }

    static void register(StandInServer server) {
        // ---- cities and airports ----
        server.on("GET", "datacenter/cityAirport", call -> {
            // Grouped by initial, A to Z: [{cityInitial, cityAirportList: [city ...]}].
            java.util.TreeMap<String, JsonArray> groups = new java.util.TreeMap<>();
            for (JsonObject c : call.store.all("flightCities", c -> "1".equals(str(c, "cityType")))) {
                groups.computeIfAbsent(str(c, "cityInitial"), k -> new JsonArray()).add(c.deepCopy());
            }
            JsonArray out = new JsonArray();
            for (java.util.Map.Entry<String, JsonArray> g : groups.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("cityInitial", g.getKey());
                o.add("cityAirportList", g.getValue());
                out.add(o);
            }
            return out;
        });
        server.on("GET", "datacenter/cityAirport/searchCityInfo", call -> {
            String q = lower(call.arg("searchValue"));
            JsonArray out = new JsonArray();
            for (JsonObject c : call.store.all("flightCities", c -> true)) {
                boolean cityHit = q.isEmpty() || lower(str(c, "cityNameCn")).contains(q) || lower(str(c, "cityNameEn")).contains(q)
                        || lower(str(c, "cityCode")).equals(q);
                JsonArray airports = new JsonArray();
                for (JsonElement e : c.getAsJsonArray("airportList")) {
                    JsonObject a = e.getAsJsonObject();
                    if (cityHit || lower(str(a, "airportShortName")).contains(q) || lower(str(a, "airportCode")).equals(q)) {
                        airports.add(searchItem(c, str(a, "airportShortName"), str(a, "airportCode"), "AIRPORT", new JsonArray()));
                    }
                }
                if (cityHit || airports.size() > 0) out.add(searchItem(c, str(c, "cityNameCn"), str(c, "cityCode"), "CITY", airports));
            }
            return out;
        });
        server.on("GET", "datacenter/cityAirport/getCityForeignAirPort", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : call.store.all("flightCities", c -> !"1".equals(str(c, "cityType")))) {
                JsonObject plate = null;
                for (JsonElement e : out) {
                    if (str(e.getAsJsonObject(), "continentId").equals(str(c, "continentId"))) plate = e.getAsJsonObject();
                }
                if (plate == null) {
                    plate = new JsonObject();
                    plate.addProperty("continentId", str(c, "continentId"));
                    plate.addProperty("continentName", str(c, "continentName"));
                    plate.addProperty("cityInitial", str(c, "cityInitial"));
                    plate.add("cityList", new JsonArray());
                    out.add(plate);
                }
                plate.getAsJsonArray("cityList").add(c.deepCopy());
            }
            return out;
        });

        // ---- flights ----
        server.on("GET", "airfrond/trip/getAirTicket", call -> {
            JsonObject user = call.user();
            List<JsonObject> flights = search(call, call.arg("originCityCode"), call.arg("arrivalCityCode"),
                    parseLong(call.arg("startDate")), sceneOf(call, user));
            JsonArray list = new JsonArray();
            for (JsonObject f : flights) list.add(f);
            // The flags tell whether the passenger already holds a flight that day leaving the
            // origin city (departSame) or reaching the destination city (arriveSame).
            String passenger = passengerOf(call, user);
            long day = startOfDay(parseLong(call.arg("startDate")));
            boolean departSame = false, arriveSame = false;
            for (JsonObject b : call.store.all("flightBookings", b -> passenger.equals(str(b, "passengerCode"))
                    && !"pending".equals(str(b, "status")) && startOfDay(b.get("departureTime").getAsLong()) == day)) {
                departSame |= str(b, "departCityCode").equals(call.arg("originCityCode"));
                arriveSame |= str(b, "arrivalCityCode").equals(call.arg("arrivalCityCode"));
            }
            JsonObject out = new JsonObject();
            out.add("airTicketListResponses", list);
            out.addProperty("departSame", departSame);
            out.addProperty("arriveSame", arriveSame);
            out.addProperty("allSame", departSame && arriveSame);
            out.addProperty("totalServerFeePrice", SERVICE_FEE);
            return out;
        });
        server.on("POST", "airfrond/trip/searchAirTicket", call -> {
            JsonObject user = call.user();
            long day = parseDay(call.arg("departDate"));
            JsonArray list = new JsonArray();
            String cabinClass = call.arg("cabinClass");
            for (JsonObject f : search(call, call.arg("departCityCode"), call.arg("arrivalCityCode"), day, sceneOf(call, user))) {
                JsonObject info = flightInfo(f);
                if (cabinClass != null && !cabinClass.isEmpty()) {
                    JsonArray kept = new JsonArray();
                    for (JsonElement e : info.getAsJsonArray("cabinInfoList")) {
                        if (cabinClass.equals(str(e.getAsJsonObject(), "cabinClass"))) kept.add(e);
                    }
                    info.add("cabinInfoList", kept);
                }
                list.add(info);
            }
            JsonObject out = new JsonObject();
            out.addProperty("departCityCode", call.arg("departCityCode"));
            out.addProperty("arrivalCityCode", call.arg("arrivalCityCode"));
            out.addProperty("departDate", day);
            out.addProperty("expireTime", System.currentTimeMillis() + 30 * 60 * 1000);
            out.add("flightInfoList", list);
            return out;
        });
        server.on("POST", "airfrond/trip/getCabinInfo", call -> {
            JsonObject user = call.user();
            String number = call.arg("flightNumber");
            long day = parseDay(call.arg("departDate"));
            JsonObject schedule = call.store.find("flightSchedules", "flightNumber", number);
            if (schedule == null) throw new StandInServer.Failure("F001", "航班不存在");
            return flightInfo(flight(call.store, schedule, day, sceneOf(call, user)));
        });
        server.on("GET", "airfrond/trip/checkDuplicateFlightNumber", call -> {
            JsonObject user = call.user();
            String passenger = or(call.arg("passengerCode"), str(user, "userCode"));
            String number = call.arg("marketingFlightNumber");
            long day = startOfDay(parseLong(call.arg("departureDateTime")));
            JsonObject out = new JsonObject();
            out.addProperty("flightNumberDuplicate", false);
            out.addProperty("bookTime", 0L);
            out.addProperty("orderSeq", "");
            for (JsonObject b : call.store.all("flightBookings", b -> passenger.equals(str(b, "passengerCode"))
                    && !"pending".equals(str(b, "status")))) {
                if (str(b, "flightNumber").equals(number) && startOfDay(b.get("departureTime").getAsLong()) == day) {
                    out.addProperty("flightNumberDuplicate", true);
                    out.addProperty("bookTime", b.get("bookMillis").getAsLong());
                    out.addProperty("orderSeq", str(b, "rangeCode"));
                }
            }
            return out;
        });
        server.on("POST", "airfrond/trip/bookingAirTicket", FlightRoutes::book);
        server.on("POST", "airfrond/trip/confirmAirTicket", call -> {
            JsonObject user = call.user();
            String code = call.arg("violationAirTicketCode");
            JsonObject booking = code == null ? null : call.store.find("flightBookings", "rangeCode", code);
            if (booking == null) throw new StandInServer.Failure("F005", "预订不存在");
            booking.addProperty("violationReason", or(call.arg("selectedMessage"), ""));
            booking.addProperty("complementSelf", Boolean.parseBoolean(or(call.arg("selectComplementType"), "false")));
            booking.addProperty("status", "booked");
            booking.addProperty("confirmedBy", str(user, "userCode"));
            JsonObject out = new JsonObject();
            out.addProperty("rangeCode", code);
            return out;
        });

        // ---- policies, rules, notices ----
        server.on("GET", "regulation/ruPerson/getAircraftCabins", call -> {
            call.user();
            JsonObject byScene = call.store.data.getAsJsonObject("flightSceneCabins");
            String scene = call.arg("sceneId");
            if (byScene == null || scene == null || !byScene.has(scene)) throw new StandInServer.Failure("R001", "场景不存在");
            return byScene.get(scene).deepCopy();
        });
        server.on("POST", "datacenter/changePolicy/queryChangePolicyNewRule", call -> {
            call.user();
            JsonArray out = new JsonArray();
            JsonElement list = call.body().get("airlineList");
            if (list == null || !list.isJsonArray()) return out;
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                String cabinType = cabinTypeOf(call.store, str(p, "airline"), str(p, "cabin"));
                JsonObject rule = call.store.data.getAsJsonObject("flightRules").getAsJsonObject(cabinType);
                // one answer a leg; its list holds the refund ("0") and the change ("1") rules, as the rule screens read them
                JsonObject leg = rules(rule, "0", "退票", str(p, "departCity"), str(p, "arriveCity"));
                leg.getAsJsonArray("list").addAll(rules(rule, "1", "改签", str(p, "departCity"), str(p, "arriveCity")).getAsJsonArray("list"));
                out.add(leg);
            }
            return out;
        });
        Route notices = call -> {
            call.user();
            String from = or(call.arg("departureCityCode"), ""), to = or(call.arg("arrivalCityCode"), "");
            JsonArray out = new JsonArray();
            for (JsonObject n : call.store.all("flightUrgentNotices", n -> true)) {
                String nf = str(n, "departureCityCode"), nt = str(n, "arrivalCityCode");
                if ((nf.isEmpty() || nf.equals(from) || nf.equals(to)) && (nt.isEmpty() || nt.equals(to) || nt.equals(from))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("title", str(n, "title"));
                    o.addProperty("content", str(n, "content"));
                    out.add(o);
                }
            }
            return out;
        };
        server.on("GET", "datacenter/airlineWarnings/getAll", notices::handle);
        server.on("GET", "personal/datacenter/airlineWarnings/getAll", notices::handle);

        // ---- travel applications (OA) and booking agents ----
        server.on("GET", "personal/businessTrip/oa/getAirTicketOaList", call -> {
            JsonObject user = call.user();
            String passenger = passengerOf(call, user);
            JsonObject control = call.store.data.getAsJsonObject("flightOaServiceControl");
            String company = or(call.arg("companyCode"), companyOf(user));
            JsonObject out = new JsonObject();
            out.addProperty("serviceControl", control != null && control.has(company) ? control.get(company).getAsInt() : 0);
            JsonArray apps = new JsonArray();
            for (JsonObject a : call.store.all("flightTravelApplications", a -> passenger.equals(str(a, "userCode")))) {
                JsonObject o = a.deepCopy();
                if (!o.has("regularInfos")) o.add("regularInfos", new JsonArray());
                apps.add(o);
            }
            out.add("tripApplicationList", apps);
            return out;
        });
        server.on("GET", "personal/businessTrip/oa/getOaList", call -> {
            JsonObject user = call.user();
            String passenger = passengerOf(call, user);
            JsonArray out = new JsonArray();
            for (JsonObject a : call.store.all("flightTravelApplications", a -> passenger.equals(str(a, "userCode")))) {
                JsonObject o = new JsonObject();
                o.addProperty("travelRequestName", str(a, "travelRequestName"));
                o.addProperty("travelRequestCode", str(a, "tripApplicationId"));
                o.addProperty("isSelected", false);
                // fightType: 1 one way, 2 there and back, 3 several legs; the legs as the search forms match them.
                JsonArray legs = a.getAsJsonArray("tripFlightList");
                JsonArray flights = new JsonArray();
                for (JsonElement e : legs) {
                    JsonObject leg = e.getAsJsonObject();
                    JsonObject f = new JsonObject();
                    f.addProperty("fromCityName", str(leg, "originCityName"));
                    f.addProperty("toCityName", str(leg, "arrivalCityName"));
                    f.addProperty("startDatetime", String.valueOf(leg.get("departDate").getAsLong()));
                    flights.add(f);
                }
                boolean back = legs.size() == 2 && str(legs.get(0).getAsJsonObject(), "originCityCode")
                        .equals(str(legs.get(1).getAsJsonObject(), "arrivalCityCode"));
                o.addProperty("fightType", legs.size() == 1 ? "1" : back ? "2" : "3");
                o.add("travelFormFlights", flights);
                out.add(o);
            }
            return out;
        });
        server.on("GET", "datacenter/bookAgent/queryBookAgentList", call -> {
            call.user();
            String name = lower(call.arg("bookName"));
            JsonArray out = new JsonArray();
            for (JsonObject u : call.store.all("users", u -> true)) {
                if (!name.isEmpty() && !lower(str(u, "name")).contains(name) && !lower(str(u, "userLoginAccount")).contains(name)) continue;
                JsonObject org = u.getAsJsonArray("organizations").get(0).getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("userCode", str(u, "userCode"));
                o.addProperty("userName", str(u, "name"));
                o.addProperty("avatar", str(u, "avatar"));
                o.addProperty("businessName", str(org, "businessName"));
                o.addProperty("organizationName", str(org, "departmentName"));
                out.add(o);
            }
            return out;
        });
    }

    private interface Route extends StandInServer.Route {
    }

    /**
     * Books the chosen cabin (by cabinSign, or by cabinClass and fare as the flight list sends it): checks the
     * seats, marks it against the scene's cabins and keeps the booking under a new rangeCode. A cabin that breaks
     * the policy is kept pending until confirmAirTicket gives its reason; the compliant cabins of the same route
     * and day are offered with it (airTicketInfoList: {trip, priceCabin}, existAirTicket).
     */
    private static Object book(StandInServer.Call call) {
        JsonObject user = call.user();
        JsonObject body = call.body();
        String number = or(call.arg("flightNumber"), call.arg("marketingFlightNumber"));
        String cabinSign = or(call.arg("cabinSign"), call.arg("cabin"));
        String cabinClass = call.arg("cabinClass");
        String fare = call.arg("discountAmount");
        long departure = parseLong(or(call.arg("departureDateTime"), call.arg("departDate")));
        JsonObject schedule = call.store.find("flightSchedules", "flightNumber", number);
        if (schedule == null) throw new StandInServer.Failure("F001", "航班不存在");
        String scene = sceneOf(call, user);
        JsonObject flight = flight(call.store, schedule, startOfDay(departure), scene);
        JsonObject cabin = null;
        for (JsonElement e : flight.getAsJsonArray("cabinInfoList")) {
            JsonObject c = e.getAsJsonObject();
            boolean hit = cabinSign != null ? str(c, "cabinSign").equals(cabinSign)
                    : str(c, "cabinClass").equals(cabinClass)
                    && (fare == null || Math.abs(c.get("discountAmount").getAsDouble() - Double.parseDouble(fare)) < 0.005);
            if (hit && cabin == null) cabin = c;
        }
        if (cabin == null) throw new StandInServer.Failure("F002", "舱位不存在");
        if (Integer.parseInt(str(cabin, "available")) <= 0) throw new StandInServer.Failure("F003", "该舱位已售完");
        String passenger = or(call.arg("passengerCode"), str(user, "userCode"));
        boolean violation = cabin.get("policyViolation").getAsBoolean();
        String reason = call.arg("violationReason");
        JsonObject out = new JsonObject();
        out.addProperty("compliance", !violation);
        out.addProperty("violationOrder", violation);
        out.addProperty("complianceMessage", violation ? "" : "符合差旅标准");
        out.addProperty("violationMessage", violation ? "所选舱位" + str(cabin, "cabinClassName") + "超出差旅标准" : "");
        // the company lets the traveller pay the part over the compliant fare himself (flightComplementScenes)
        out.addProperty("complementType", violation && complementAllowed(call.store, companyOf(user), scene));
        out.addProperty("nearFlightMessage", "");
        JsonObject booking = new JsonObject();
        booking.addProperty("rangeCode", "R" + call.store.nextId());
        booking.addProperty("passengerCode", passenger);
        booking.addProperty("bookerCode", str(user, "userCode"));
        booking.addProperty("flightNumber", number);
        booking.addProperty("cabinSign", str(cabin, "cabinSign"));
        booking.addProperty("cabinClassName", str(cabin, "cabinClassName"));
        booking.addProperty("price", cabin.get("basePrice").getAsDouble());
        booking.addProperty("departCityCode", str(flight, "departCityCode"));
        booking.addProperty("arrivalCityCode", str(flight, "arrivalCityCode"));
        booking.addProperty("departureTime", flight.get("departureTime").getAsLong());
        booking.addProperty("arrivalTime", flight.get("arrivalTime").getAsLong());
        booking.addProperty("violationReason", or(reason, ""));
        booking.addProperty("status", violation && (reason == null || reason.isEmpty()) ? "pending" : "booked");
        long now = System.currentTimeMillis();
        booking.addProperty("bookMillis", now);
        booking.addProperty("bookTime", String.format(Locale.ROOT, "%tF %<tR", now));
        booking.add("request", body.deepCopy());
        call.store.array("flightBookings").add(booking);
        out.addProperty("rangeCode", str(booking, "rangeCode"));
        JsonArray infos = new JsonArray();
        if (violation) {
            // The compliant cabins left on the same route that day, cheapest first.
            List<JsonObject> alternatives = new ArrayList<>();
            String from = or(call.arg("originCityCode"), str(flight, "departCityCode"));
            String to = or(call.arg("arrivalCityCode"), str(flight, "arrivalCityCode"));
            for (JsonObject f : search(call, from, to, startOfDay(departure), scene)) {
                for (JsonElement e : f.getAsJsonArray("cabinInfoList")) {
                    JsonObject c = e.getAsJsonObject();
                    if (c.get("policyViolation").getAsBoolean() || Integer.parseInt(str(c, "available")) <= 0) continue;
                    JsonObject trip = f.deepCopy();
                    trip.remove("cabinInfoList");
                    JsonObject info = new JsonObject();
                    info.add("trip", trip);
                    info.add("priceCabin", c.deepCopy());
                    info.addProperty("flightNumber", str(f, "flightNumber"));
                    info.addProperty("airline", str(f, "airline"));
                    info.addProperty("airlineName", str(f, "airlineName"));
                    alternatives.add(info);
                }
            }
            alternatives.sort((a, b) -> Double.compare(a.getAsJsonObject("priceCabin").get("discountAmount").getAsDouble(),
                    b.getAsJsonObject("priceCabin").get("discountAmount").getAsDouble()));
            for (JsonObject a : alternatives) infos.add(a);
            if (!alternatives.isEmpty()) {
                booking.addProperty("compliantFare", alternatives.get(0).getAsJsonObject("priceCabin").get("discountAmount").getAsDouble());
            }
        }
        out.addProperty("existAirTicket", infos.size() > 0);
        out.add("airTicketInfoList", infos);
        return out;
    }

    /** The seeded flights between the two cities on the given day (GMT+8), departure time order. */
    static List<JsonObject> search(StandInServer.Call call, String from, String to, long day, String scene) {
        if (from == null || to == null || from.isEmpty() || to.isEmpty()) throw new StandInServer.Failure("F004", "请选择出发和到达城市");
        JsonObject fromCity = call.store.find("flightCities", "cityCode", from);
        JsonObject toCity = call.store.find("flightCities", "cityCode", to);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : call.store.all("flightSchedules", s -> true)) {
            if (inCity(fromCity, from, str(s, "from")) && inCity(toCity, to, str(s, "to"))) {
                out.add(flight(call.store, s, startOfDay(day), scene));
            }
        }
        out.sort((a, b) -> Long.compare(a.get("departureTime").getAsLong(), b.get("departureTime").getAsLong()));
        return out;
    }

    /** A schedule dated on day: the AirTicket shape the app reads, with cabins, seats left and policy marks. */
    private static JsonObject flight(Store store, JsonObject s, long day, String scene) {
        String[] hm = str(s, "depart").split(":");
        long dep = day + (Integer.parseInt(hm[0]) * 60L + Integer.parseInt(hm[1])) * 60000L;
        long arr = dep + s.get("minutes").getAsLong() * 60000L;
        JsonObject f = new JsonObject();
        for (String k : new String[]{"airline", "airlineName", "flightNumber", "equipment", "equipmentType", "meal"}) f.addProperty(k, str(s, k));
        f.addProperty("airlineLogo", "");
        f.addProperty("carrier", str(s, "airline"));
        f.addProperty("codeShare", false);
        f.addProperty("departCityCode", cityOfAirport(store, str(s, "from")));
        f.addProperty("arrivalCityCode", cityOfAirport(store, str(s, "to")));
        f.add("departureAirport", airport(store, str(s, "from"), dep));
        f.add("arrivalAirport", airport(store, str(s, "to"), arr));
        f.addProperty("departureTime", dep);
        f.addProperty("arrivalTime", arr);
        f.add("stopoverBriefList", new JsonArray());
        f.addProperty("status", true);
        JsonArray allowed = allowedCabins(store, scene);
        JsonArray cabins = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("cabins")) {
            JsonObject c = e.getAsJsonObject();
            int booked = 0;
            for (JsonObject b : store.all("flightBookings", b -> str(b, "flightNumber").equals(str(s, "flightNumber"))
                    && str(b, "cabinSign").equals(str(c, "cabinSign")) && startOfDay(b.get("departureTime").getAsLong()) == day)) {
                booked++;
            }
            JsonObject rule = store.data.getAsJsonObject("flightRules").getAsJsonObject(str(c, "cabinType"));
            double price = c.get("price").getAsDouble();
            JsonObject o = new JsonObject();
            o.addProperty("available", String.valueOf(Math.max(0, c.get("seats").getAsInt() - booked)));
            o.addProperty("agreement", false);
            o.addProperty("cabinClassName", str(c, "cabinClassName"));
            o.addProperty("discount", c.get("discount").getAsInt());
            o.addProperty("cabinType", str(c, "cabinType"));
            o.addProperty("supplyChannel", "GDS");
            o.addProperty("cabinSign", str(c, "cabinSign"));
            o.addProperty("discountAmount", price);
            o.addProperty("basePrice", price);
            boolean baggage = rule != null && !str(rule, "baggageAllowance").startsWith("无");
            o.addProperty("consignBaggage", baggage);
            o.addProperty("consignBaggageFlag", baggage);
            o.addProperty("consignBaggageValue", rule == null ? "" : str(rule, "baggageAllowance"));
            o.addProperty("vendorResData", str(s, "flightNumber") + "|" + dep + "|" + str(c, "cabinSign"));
            o.addProperty("vendorReissueData", "");
            o.addProperty("cabinClass", str(c, "cabinClass"));
            o.addProperty("cnTax", 50.0);
            o.addProperty("yqTax", 0.0);
            o.addProperty("spread", "");
            o.addProperty("ticketTime", "");
            o.addProperty("minChangePrice", 0.0);
            boolean ok = allowed == null;
            if (allowed != null) {
                for (JsonElement a : allowed) ok |= str(a.getAsJsonObject(), "cabinClass").equals(str(c, "cabinClass"));
            }
            o.addProperty("policyViolation", !ok);
            o.add("tagList", new JsonArray());
            cabins.add(o);
        }
        f.add("cabinInfoList", cabins);
        return f;
    }

    /** The FlightCabinInfoBean / AirTicketFlightInfo shape of a dated flight. */
    private static JsonObject flightInfo(JsonObject f) {
        JsonObject dep = f.getAsJsonObject("departureAirport"), arr = f.getAsJsonObject("arrivalAirport");
        JsonObject o = new JsonObject();
        o.addProperty("airlineCode", str(f, "airline"));
        o.addProperty("airlineName", str(f, "airlineName"));
        o.addProperty("airlineLogo", "");
        o.addProperty("carrier", str(f, "carrier"));
        o.addProperty("codeShare", false);
        o.addProperty("flightNumber", str(f, "flightNumber"));
        o.addProperty("equipment", str(f, "equipment"));
        o.addProperty("aircraftSize", str(f, "equipmentType"));
        o.addProperty("mealFlag", "1".equals(str(f, "meal")));
        o.addProperty("departCityCode", str(f, "departCityCode"));
        o.addProperty("departCityName", str(dep, "cityName"));
        o.addProperty("departAirportCode", str(dep, "locationCode"));
        o.addProperty("departAirportName", str(dep, "location"));
        o.addProperty("departTerminal", str(dep, "terminal"));
        o.addProperty("departDateTime", f.get("departureTime").getAsLong());
        o.addProperty("arrivalCityCode", str(f, "arrivalCityCode"));
        o.addProperty("arrivalCityName", str(arr, "cityName"));
        o.addProperty("arrivalAirportCode", str(arr, "locationCode"));
        o.addProperty("arrivalAirportName", str(arr, "location"));
        o.addProperty("arrivalTerminal", str(arr, "terminal"));
        o.addProperty("arrivalDateTime", f.get("arrivalTime").getAsLong());
        long minutes = (f.get("arrivalTime").getAsLong() - f.get("departureTime").getAsLong()) / 60000;
        o.addProperty("totalFlightTime", (minutes / 60) + "h" + (minutes % 60) + "m");
        o.addProperty("expireTime", System.currentTimeMillis() + 30 * 60 * 1000);
        o.addProperty("milesFlown", 0);
        o.addProperty("platform", "GDS");
        o.add("stopoverBriefList", new JsonArray());
        o.addProperty("stopoverFlag", false);
        o.add("tagList", new JsonArray());
        o.add("cabinInfoList", f.get("cabinInfoList").deepCopy());
        return o;
    }

    private static JsonObject rules(JsonObject rule, String flag, String name, String from, String to) {
        JsonObject o = new JsonObject();
        o.addProperty("type", name);
        o.addProperty("departLocation", from);
        o.addProperty("arriveLocation", to);
        o.addProperty("baggageAllowance", rule == null ? "" : str(rule, "baggageAllowance"));
        o.addProperty("selfSignature", rule == null ? "" : str(rule, "selfSignature"));
        JsonArray list = new JsonArray();
        if (rule != null) {
            for (JsonElement e : rule.getAsJsonArray("0".equals(flag) ? "refund" : "change")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                r.addProperty("changeFlag", flag);
                r.addProperty("changeRuleContent", "起飞" + r.get("startFlag").getAsString() + r.get("endTime").getAsInt() + "小时至"
                        + r.get("startTime").getAsInt() + "小时，收取票面价" + r.get("fee").getAsDouble() + "%" + name + "费");
                list.add(r);
            }
        }
        o.add("list", list);
        return o;
    }

    private static JsonObject airport(Store store, String code, long time) {
        JsonObject o = new JsonObject();
        o.addProperty("locationCode", code);
        o.addProperty("terminal", "T1");
        o.addProperty("dateTime", time);
        for (JsonObject c : store.all("flightCities", c -> true)) {
            for (JsonElement e : c.getAsJsonArray("airportList")) {
                if (str(e.getAsJsonObject(), "airportCode").equals(code)) {
                    o.addProperty("location", str(e.getAsJsonObject(), "airportShortName"));
                    o.addProperty("cityName", str(c, "cityNameCn"));
                }
            }
        }
        return o;
    }

    private static String cityOfAirport(Store store, String code) {
        for (JsonObject c : store.all("flightCities", c -> true)) {
            for (JsonElement e : c.getAsJsonArray("airportList")) {
                if (str(e.getAsJsonObject(), "airportCode").equals(code)) return str(c, "cityCode");
            }
        }
        return code;
    }

    /** A city code matches its own airports; an airport code matches only itself. */
    private static boolean inCity(JsonObject city, String code, String airport) {
        if (airport.equals(code)) return true;
        if (city == null) return false;
        for (JsonElement e : city.getAsJsonArray("airportList")) {
            if (str(e.getAsJsonObject(), "airportCode").equals(airport)) return true;
        }
        return false;
    }

    private static String cabinTypeOf(Store store, String airline, String cabinSign) {
        if (store.data.getAsJsonObject("flightRules").has(cabinSign)) return cabinSign; // the app sends the cabin's type
        for (JsonObject s : store.all("flightSchedules", s -> airline == null || airline.isEmpty() || airline.equals(str(s, "airline")))) {
            for (JsonElement e : s.getAsJsonArray("cabins")) {
                if (str(e.getAsJsonObject(), "cabinSign").equals(cabinSign)) return str(e.getAsJsonObject(), "cabinType");
            }
        }
        return "ECONOMY";
    }

    private static JsonArray allowedCabins(Store store, String scene) {
        JsonObject byScene = store.data.getAsJsonObject("flightSceneCabins");
        if (scene == null || byScene == null || !byScene.has(scene)) return null;
        return byScene.getAsJsonArray(scene);
    }

    /** Whether the company's scene lets a traveller book over policy by paying the difference (seed flightComplementScenes). */
    private static boolean complementAllowed(Store store, String company, String scene) {
        JsonObject scenes = store.data.getAsJsonObject("flightComplementScenes");
        return scenes != null && scenes.has(company) && scenes.getAsJsonArray(company).toString().contains("\"" + scene + "\"");
    }

    private static String sceneOf(StandInServer.Call call, JsonObject user) {
        return or(call.arg("sceneId"), str(user, "defaultSceneId"));
    }

    private static String passengerOf(StandInServer.Call call, JsonObject user) {
        String p = call.arg("passengerCode");
        return p == null || p.isEmpty() ? str(user, "userCode") : p;
    }

    private static String companyOf(JsonObject user) {
        JsonArray orgs = user.getAsJsonArray("organizations");
        return orgs == null || orgs.size() == 0 ? "" : str(orgs.get(0).getAsJsonObject(), "businessCode");
    }

    private static long startOfDay(long millis) {
        long offset = ZONE.getOffset(millis);
        return Math.floorDiv(millis + offset, DAY) * DAY - offset;
    }

    /** A day given as millis or as yyyy-MM-dd (GMT+8). */
    private static long parseDay(String value) {
        if (value == null || value.isEmpty()) throw new StandInServer.Failure("F005", "请选择出发日期");
        if (value.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            f.setTimeZone(ZONE);
            try {
                return f.parse(value.substring(0, 10)).getTime();
            } catch (java.text.ParseException e) {
                throw new StandInServer.Failure("F005", "日期格式错误");
            }
        }
        return startOfDay(parseLong(value));
    }

    private static long parseLong(String value) {
        if (value == null || value.isEmpty()) throw new StandInServer.Failure("F005", "请选择出发日期");
        try {
            return (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new StandInServer.Failure("F005", "日期格式错误");
        }
    }

    private static JsonObject searchItem(JsonObject city, String name, String code, String type, JsonArray children) {
        JsonObject o = new JsonObject();
        o.addProperty("dataName", name);
        o.addProperty("dataCode", code);
        o.addProperty("dataType", type);
        o.addProperty("countryCode", str(city, "countryCode"));
        o.addProperty("country", str(city, "country"));
        o.addProperty("timezone", str(city, "timeZone"));
        o.addProperty("continentId", str(city, "continentId"));
        o.addProperty("continentName", str(city, "continentName"));
        o.addProperty("cityType", str(city, "cityType"));
        o.addProperty("cityCode", str(city, "cityCode"));
        o.addProperty("cityName", str(city, "cityNameCn"));
        o.add("childAirCityList", children);
        // as a child entry (an airport; "2" would be a city) the app reads the child* names
        o.addProperty("childDataName", name);
        o.addProperty("childDataCode", code);
        o.addProperty("childDataType", "CITY".equals(type) ? "2" : type);
        return o;
    }

    private static String or(String a, String b) {
        return a == null || a.isEmpty() ? b : a;
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    /*
     * The air order side (helper flights-o): the fill-in data of the booked legs (getFillOrder), the passenger's
     * travel applications and their check, and the order itself (orderbill/order/v1/addOrdr), kept in "orders"
     * (orders-shape.md) with its approval when the scene's approval rule asks for one.
     */
    static final class Orders {
        private Orders() {
        }

        static void register(StandInServer server) {
            server.on("GET", "airfrond/trip/getFillOrder", call -> {
                JsonObject user = call.user();
                String scene = sceneOf(call, user);
                String company = companyOf(user);
                JsonObject out = new JsonObject();
                JsonArray ranges = new JsonArray(), amounts = new JsonArray();
                double total = 0, fees = 0, personal = 0;
                for (JsonObject b : bookings(call, or(call.arg("rangeCodeList"), ""))) {
                    JsonObject ticket = ticket(call.store, b);
                    JsonObject range = new JsonObject();
                    boolean violation = ticket.get("isViolation").getAsBoolean();
                    range.addProperty("compliance", !violation);
                    range.add(violation ? "violationAirTicket" : "complianceAirTicket", ticket);
                    range.addProperty("complementType", violation ? "1" : "0");
                    ranges.add(range);
                    JsonObject cabin = ticket.getAsJsonObject("priceCabin");
                    double base = cabin.get("basePrice").getAsDouble(), tax = cabin.get("cnTax").getAsDouble(), fuel = cabin.get("yqTax").getAsDouble();
                    JsonObject amount = new JsonObject();
                    amount.addProperty("basePrice", base);
                    amount.addProperty("tax", tax);
                    amount.addProperty("fuel", fuel);
                    amount.addProperty("serviceFee", SERVICE_FEE);
                    amount.addProperty("price", base);
                    amount.addProperty("companyPayPrice", base + tax + fuel + SERVICE_FEE);
                    double allow = complement(b);
                    amount.addProperty("allowPrice", allow);
                    amount.addProperty("allowType", "0");
                    personal += allow;
                    amount.addProperty("travelName", str(b, "departCityName") + "-" + str(b, "arrivalCityName"));
                    amounts.add(amount);
                    total += base + tax + fuel + SERVICE_FEE;
                    fees += SERVICE_FEE;
                }
                if (ranges.size() == 0) throw new StandInServer.Failure("F006", "预订已失效，请重新预订");
                out.add("rangeRedisList", ranges);
                out.add("orderAmounts", amounts);
                out.addProperty("totalPrice", total);
                out.addProperty("totalAllowPrice", personal);
                out.addProperty("showServerFee", true);
                out.addProperty("totalServerFeePrice", fees);
                out.addProperty("secretKey", "SK" + call.store.nextId());
                out.addProperty("sourceType", "1");
                out.addProperty("source", "");
                out.addProperty("oaRemark", "");
                JsonObject trip = switches(call.store, company);
                out.addProperty("tripApplicationIdTitle", trip == null ? "出差申请单号" : str(trip, "tripApplicationIdTitle"));
                // companyType "1": a travel application number is required (the company blocks air booking without one)
                JsonObject control = call.store.data.getAsJsonObject("flightOaServiceControl");
                out.addProperty("companyType", control != null && control.has(company) && control.get(company).getAsInt() == 2 ? "1" : "0");
                JsonObject centres = call.store.find("costCenters", "businessCode", company);
                out.addProperty("costCenterManualFlag", centres == null ? "1" : str(centres, "costCenterManualFlag"));
                out.addProperty("costCenterTitle", centres == null ? "成本中心" : str(centres, "costCenterTitle"));
                JsonArray centreList = new JsonArray();
                for (JsonObject c : call.store.costCentres(company, scene)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("costCenterCode", str(c, "costCenterCode"));
                    o.addProperty("costCenterName", str(c, "costCenterName"));
                    o.addProperty("itemEdit", "");
                    centreList.add(o);
                }
                out.add("costCenter", centreList);
                JsonArray business = new JsonArray();
                for (JsonElement e : user.getAsJsonArray("organizations")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("optionalBusinessCode", str(e.getAsJsonObject(), "businessCode"));
                    o.addProperty("optionalBusinessName", str(e.getAsJsonObject(), "businessName"));
                    business.add(o);
                }
                out.add("optionalBusiness", business);
                String passenger = passengerOf(call, user);
                JsonObject card = null;
                for (JsonObject c : call.store.all("userCards", c -> passenger.equals(str(c, "passengerCode")))) {
                    if (card == null || "1".equals(str(c, "isDefault"))) card = c;
                }
                if (card != null) {
                    JsonObject o = new JsonObject();
                    for (String k : new String[]{"cardType", "identificationNumber", "cardName", "cardSurname", "cardGivenname", "cardCountry", "passengerCode", "isDefault"}) {
                        o.addProperty(k, str(card, k));
                    }
                    o.addProperty("cardId", str(card, "id"));
                    o.addProperty("periodValidity", card.get("periodValidity").getAsLong());
                    o.addProperty("showChinese", true);
                    out.add("defaultUserCard", o);
                }
                addReceivers(call.store, out, user, company, scene);
                return out;
            });
            // a passenger's travel documents, for the air order form's card choice (ChangePassengerCardDialogFragment)
            server.on("GET", "personal/car/getPassengerCardList", call -> {
                String passenger = or(call.arg("passengerCode"), "");
                JsonArray out = new JsonArray();
                for (JsonObject c : call.store.all("userCards", c -> passenger.equals(str(c, "passengerCode")))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("cardNumber", str(c, "identificationNumber"));
                    for (String k : new String[]{"cardName", "cardSurname", "cardGivenname", "cardType", "cardCountry", "systemCode"}) {
                        o.addProperty(k, str(c, k));
                    }
                    o.addProperty("periodValidity", c.has("periodValidity")
                            ? new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(c.get("periodValidity").getAsLong())) : "");
                    o.addProperty("defaultFlag", "1".equals(str(c, "isDefault")));
                    // a card is complete with its number and the name the card type needs (Latin letters on a passport)
                    boolean latin = !"1".equals(str(c, "cardType")) && !"10".equals(str(c, "cardType"));
                    o.addProperty("fullFlag", !str(c, "identificationNumber").isEmpty()
                            && (latin ? !str(c, "cardSurname").isEmpty() && !str(c, "cardGivenname").isEmpty() : !str(c, "cardName").isEmpty()));
                    out.add(o);
                }
                return out;
            });
            server.on("GET", "personal/itinerary/getTripList", call -> {
                JsonObject user = call.user();
                String passenger = passengerOf(call, user);
                JsonArray out = new JsonArray();
                for (JsonObject a : call.store.all("flightTravelApplications", a -> passenger.equals(str(a, "userCode")))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("tripApplicationId", str(a, "tripApplicationId"));
                    o.addProperty("ocTripApplicationId", "");
                    o.addProperty("sourceType", "1");
                    o.addProperty("travelName", str(a, "travelRequestName"));
                    o.addProperty("travelType", "1");
                    out.add(o);
                }
                return out;
            });
            server.on("POST", "personal/itinerary/getCheckTrip", call -> {
                JsonObject user = call.user();
                String id = call.arg("tripApplicationId");
                if (id != null && !id.isEmpty() && call.store.find("flightTravelApplications", "tripApplicationId", id) == null) {
                    throw new StandInServer.Failure("F007", "出差申请单不存在");
                }
                JsonObject out = new JsonObject();
                out.addProperty("tripApplicationId", or(id, ""));
                out.addProperty("sourceType", or(call.arg("sourceType"), "1"));
                addReceivers(call.store, out, user, companyOf(user), sceneOf(call, user));
                return out;
            });
            server.on("POST", "orderbill/order/v1/addOrdr", call -> {
                JsonObject user = call.user();
                JsonObject b = call.body();
                List<String> codes = new ArrayList<>();
                if (b.has("bookAirRangeList") && b.get("bookAirRangeList").isJsonArray()) {
                    for (JsonElement e : b.getAsJsonArray("bookAirRangeList")) codes.add(str(e.getAsJsonObject(), "rangeCode"));
                }
                List<JsonObject> legs = bookings(call, String.join(",", codes));
                if (legs.isEmpty() || legs.size() != codes.size()) throw new StandInServer.Failure("F006", "预订已失效，请重新预订");
                for (JsonObject leg : legs) {
                    if (leg.has("orderSeq")) throw new StandInServer.Failure("F008", "该航段已提交订单，请勿重复提交");
                }
                JsonObject p = b.has("passengers") && b.get("passengers").isJsonObject() ? b.getAsJsonObject("passengers") : new JsonObject();
                JsonObject card = p.has("userCardList") && p.getAsJsonArray("userCardList").size() > 0
                        ? p.getAsJsonArray("userCardList").get(0).getAsJsonObject() : new JsonObject();
                if (str(p, "name").isEmpty() || str(card, "userCardNumber").isEmpty()) throw new StandInServer.Failure("F009", "缺少乘客信息");
                String orderSeq = "AIR" + call.store.nextId();
                JsonArray approvers = b.has("approverPersons") && b.get("approverPersons").isJsonArray() ? b.getAsJsonArray("approverPersons") : new JsonArray();
                JsonObject order = new JsonObject();
                order.addProperty("orderSeq", orderSeq);
                order.addProperty("productType", "AIR");
                order.addProperty("userCode", str(user, "userCode"));
                order.addProperty("passengerName", str(p, "name"));
                boolean approve = approvers.size() > 0;
                order.addProperty("orderStatus", approve ? "UNAPPROVED" : "TICKETED");
                order.addProperty("orderStatusDesc", approve ? "待审批" : "已出票");
                order.addProperty("createTime", System.currentTimeMillis());
                order.addProperty("startTime", legs.get(0).get("departureTime").getAsLong());
                double total = 0, personal = 0;
                JsonArray flights = new JsonArray();
                StringBuilder title = new StringBuilder();
                for (JsonObject leg : legs) {
                    JsonObject t = ticket(call.store, leg);
                    JsonObject c = t.getAsJsonObject("priceCabin");
                    total += c.get("basePrice").getAsDouble() + c.get("cnTax").getAsDouble() + c.get("yqTax").getAsDouble() + SERVICE_FEE;
                    personal += complement(leg);
                    JsonObject f = new JsonObject();
                    f.addProperty("flightNumber", str(leg, "flightNumber"));
                    f.addProperty("airlineCode", str(t, "airline"));
                    f.addProperty("airlineName", str(t, "airlineName"));
                    f.addProperty("airlineLogo", "");
                    f.addProperty("departCityName", str(leg, "departCityName"));
                    f.addProperty("arrivalCityName", str(leg, "arrivalCityName"));
                    f.addProperty("departAirportName", str(t.getAsJsonObject("departureAirport"), "location"));
                    f.addProperty("arrivalAirportName", str(t.getAsJsonObject("arrivalAirport"), "location"));
                    f.addProperty("departTerminal", "T1");
                    f.addProperty("arrivalTerminal", "T1");
                    f.addProperty("departDateTime", leg.get("departureTime").getAsLong());
                    f.addProperty("arrivalDateTime", leg.get("arrivalTime").getAsLong());
                    f.addProperty("cabinClassName", str(leg, "cabinClassName"));
                    f.addProperty("cabinSign", str(leg, "cabinSign"));
                    f.addProperty("cabinType", str(c, "cabinType"));
                    f.addProperty("equipment", str(t, "equipment"));
                    f.addProperty("codeShare", false);
                    f.addProperty("violationFlag", t.get("isViolation").getAsBoolean());
                    f.addProperty("violationReason", str(leg, "violationReason"));
                    flights.add(f);
                    title.append(title.length() == 0 ? "" : " ").append(str(leg, "departCityName")).append('-').append(str(leg, "arrivalCityName"))
                            .append(' ').append(str(leg, "flightNumber"));
                }
                order.addProperty("title", title.toString());
                order.addProperty("totalPrice", total);
                order.addProperty("companyPrice", total - personal);
                order.addProperty("personalPrice", personal);
                order.addProperty("serviceFee", SERVICE_FEE * legs.size());
                order.addProperty("showServiceFee", 1);
                order.addProperty("payType", personal > 0 ? "PERSONAL" : "COMPANY");
                if (personal > 0 && !approve) { // the traveller's part is paid before the ticket is issued
                    order.addProperty("orderStatus", "UNPAID");
                    order.addProperty("orderStatusDesc", "待支付");
                    order.addProperty("payExpireTime", System.currentTimeMillis() + 30 * 60_000L);
                }
                order.addProperty("companyCode", str(b, "companyCode"));
                order.addProperty("companyName", str(b, "companyName"));
                order.addProperty("costCenterName", str(b, "costCenterName"));
                order.addProperty("sceneName", str(b, "sceneName"));
                order.addProperty("remark", str(b, "remark"));
                order.addProperty("businessTripNo", str(b, "businessTripNo"));
                if (approve) {
                    order.addProperty("approvalId", "AP" + call.store.nextId());
                    order.addProperty("approvalState", "0");
                    order.addProperty("approvalApplyType", "1");
                    JsonArray flow = new JsonArray();
                    for (JsonElement e : approvers) {
                        JsonObject a = e.getAsJsonObject(), o = new JsonObject();
                        o.addProperty("approverName", str(a, "name"));
                        o.addProperty("approverCode", str(a, "userCode"));
                        o.addProperty("approveState", "0");
                        o.addProperty("approveStateDesc", "待审批");
                        o.addProperty("level", a.has("level") && !a.get("level").isJsonNull() ? a.get("level").getAsInt() : flow.size() + 1);
                        flow.add(o);
                    }
                    order.add("approvalFlow", flow);
                } else {
                    order.add("approvalId", null);
                }
                JsonObject air = new JsonObject();
                air.addProperty("contactPhone", str(p, "tel"));
                air.add("flights", flights);
                JsonObject passenger = new JsonObject();
                passenger.addProperty("passengerCode", or(str(p, "userCode"), str(user, "userCode")));
                passenger.addProperty("passengerName", str(p, "name"));
                passenger.addProperty("passengerType", or(str(p, "personType"), "ADT"));
                passenger.addProperty("cardType", str(card, "userCardType"));
                passenger.addProperty("cardNumber", str(card, "userCardNumber"));
                passenger.addProperty("phoneNumber", str(p, "tel"));
                passenger.addProperty("ticketStatus", approve || personal > 0 ? "UNTICKETED" : "TICKETED");
                JsonArray passengers = new JsonArray();
                passengers.add(passenger);
                air.add("passengers", passengers);
                order.add("air", air);
                call.store.array("orders").add(order);
                for (JsonObject leg : legs) {
                    leg.addProperty("orderSeq", orderSeq);
                    leg.addProperty("status", "ordered");
                }
                JsonObject out = new JsonObject();
                out.addProperty("code", orderSeq);
                out.addProperty("payRecordId", "");
                return out;
            });
        }

        /** The traveller's own part of a booked leg: over the cheapest compliant fare, when he chose to pay it himself. */
        private static double complement(JsonObject b) {
            if (!b.has("complementSelf") || !b.get("complementSelf").getAsBoolean() || !b.has("compliantFare")) return 0;
            return Math.max(0, b.get("price").getAsDouble() - b.get("compliantFare").getAsDouble());
        }

        /** The booked legs named in a comma list of range codes, in that order (pending ones left out). */
        private static List<JsonObject> bookings(StandInServer.Call call, String codes) {
            List<JsonObject> out = new ArrayList<>();
            for (String code : codes.split(",")) {
                JsonObject b = code.trim().isEmpty() ? null : call.store.find("flightBookings", "rangeCode", code.trim());
                if (b != null && !"pending".equals(str(b, "status"))) out.add(b);
            }
            return out;
        }

        /** The ComplianceAirTicket shape of a booked leg: its flight and the booked cabin, priced as booked. */
        private static JsonObject ticket(Store store, JsonObject b) {
            JsonObject schedule = store.find("flightSchedules", "flightNumber", str(b, "flightNumber"));
            JsonObject f = flight(store, schedule, startOfDay(b.get("departureTime").getAsLong()), null);
            JsonObject cabin = null;
            for (JsonElement e : f.getAsJsonArray("cabinInfoList")) {
                if (str(e.getAsJsonObject(), "cabinSign").equals(str(b, "cabinSign"))) cabin = e.getAsJsonObject();
            }
            f.remove("cabinInfoList");
            b.addProperty("departCityName", str(f.getAsJsonObject("departureAirport"), "cityName"));
            b.addProperty("arrivalCityName", str(f.getAsJsonObject("arrivalAirport"), "cityName"));
            JsonObject t = new JsonObject();
            boolean violation = !str(b, "violationReason").isEmpty() || (b.has("complementSelf") && b.get("complementSelf").getAsBoolean());
            t.add("trip", f.deepCopy());
            t.add("priceCabin", cabin);
            t.add("departureAirport", f.get("departureAirport"));
            t.add("arrivalAirport", f.get("arrivalAirport"));
            for (String k : new String[]{"airline", "airlineName", "flightNumber", "equipment", "equipmentType", "meal", "carrier"}) t.addProperty(k, str(f, k));
            t.addProperty("airlineLogo", "");
            t.addProperty("codeShare", false);
            t.add("stopoverBriefList", new JsonArray());
            t.addProperty("isViolation", violation);
            t.addProperty("violationReason", str(b, "violationReason"));
            t.addProperty("violationMessage", violation ? "所选舱位" + str(b, "cabinClassName") + "超出差旅标准" : "");
            t.addProperty("complianceMessage", violation ? "" : "符合差旅标准");
            return t;
        }

        private static JsonObject switches(Store store, String company) {
            JsonObject s = store.find("businessSwitches", "businessCode", company);
            return s == null ? null : s.getAsJsonObject("tripApplication");
        }

        /** The scene's approvers (approvalRules; none when the rule needs no approval), the SMS receiver (the user). */
        private static void addReceivers(Store store, JsonObject out, JsonObject user, String company, String scene) {
            JsonArray approvers = new JsonArray();
            for (JsonObject l : store.approvalLevels(company, scene)) {
                JsonObject o = new JsonObject();
                o.addProperty("userName", str(l, "userName"));
                o.addProperty("selectPosition", str(l, "selectPosition"));
                o.addProperty("level", l.get("level").getAsInt());
                o.addProperty("businessLevel", l.get("level").getAsInt());
                o.add("approvalUserDatas", Store.approvalUsers(l));
                approvers.add(o);
            }
            out.add("approverPersons", approvers);
            out.add("smsReceptions", Store.userReceiver(user));
            out.addProperty("receptionName", str(user, "name"));
        }
    }

    /**
     * Booking together (AirTicketTogetherChoosePassengerActivity): the colleagues who may travel on the searched
     * trips, pre-booking for the chosen ones (kept in "togetherBookings") and the inquiry order (an AIR_INQUIRY
     * entry of "orders").
     */
    static final class Together {
        private Together() {
        }

        static void register(StandInServer server) {
            server.on("GET", "airfrond/trip/getTogetherPassengerInfo", call -> {
                JsonObject user = call.store.find("users", "userCode", call.arg("userCode"));
                if (user == null) user = call.user();
                List<String> trips = new ArrayList<>();
                for (String id : String.valueOf(call.arg("tripSameId")).split(",")) if (!id.isEmpty()) trips.add(id);
                java.util.Set<String> companies = new java.util.HashSet<>();
                for (JsonElement oe : user.getAsJsonArray("organizations")) companies.add(str(oe.getAsJsonObject(), "businessCode"));
                JsonArray out = new JsonArray();
                for (JsonObject u : call.store.all("users", u -> true)) {
                    boolean colleague = false;
                    for (JsonElement oe : u.getAsJsonArray("organizations")) colleague |= companies.contains(str(oe.getAsJsonObject(), "businessCode"));
                    if (!colleague) continue;
                    String code = str(u, "userCode");
                    // already booked on one of these trips: shown but not selectable
                    boolean booked = !call.store.all("togetherBookings", b -> {
                        for (JsonElement pe : b.getAsJsonArray("passengerList")) {
                            JsonObject pa = pe.getAsJsonObject();
                            if (!code.equals(str(pa, "passengerCode")) || !pa.has("businessTripIds")) continue;
                            for (JsonElement t : pa.getAsJsonArray("businessTripIds")) if (trips.contains(t.getAsString())) return true;
                        }
                        return false;
                    }).isEmpty();
                    JsonObject o = new JsonObject();
                    o.addProperty("userCode", code);
                    o.addProperty("userName", str(u, "name"));
                    o.addProperty("phoneNumber", str(u, "phoneNumber"));
                    o.addProperty("buyTicketFlag", booked ? "1" : "0");
                    JsonArray ids = new JsonArray();
                    trips.forEach(ids::add);
                    o.add("tripIdList", ids);
                    out.add(o);
                }
                return out;
            });
            server.on("POST", "airfrond/trip/startAirTicketBooking", call -> {
                JsonObject b = call.body();
                if (!b.has("passengerList") || b.getAsJsonArray("passengerList").size() == 0) {
                    throw new StandInServer.Failure("C400", "请选择出行人");
                }
                String seq = "BK" + call.store.nextId();
                b.addProperty("orderSeq", seq);
                b.addProperty("createTime", System.currentTimeMillis());
                call.store.array("togetherBookings").add(b);
                JsonObject out = new JsonObject();
                out.addProperty("orderSeq", seq);
                return out;
            });
            server.on("POST", "airfrond/trip/inquireOrderStart", call -> {
                JsonObject b = call.body();
                JsonObject user = call.user();
                String seq = "INQ" + call.store.nextId();
                JsonArray voyages = new JsonArray();
                for (JsonElement ve : b.getAsJsonArray("voyageList")) {
                    JsonObject v = ve.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.addProperty("departLocation", str(v, "departCityName"));
                    o.addProperty("arrivalLocation", str(v, "arrivalCityName"));
                    o.addProperty("departDate", str(v, "departDate"));
                    voyages.add(o);
                }
                List<String> names = new ArrayList<>();
                for (JsonElement te : b.getAsJsonArray("travelerList")) names.add(str(te.getAsJsonObject(), "travelerName"));
                JsonObject order = new JsonObject();
                order.addProperty("orderSeq", seq);
                order.addProperty("productType", "AIR_INQUIRY");
                order.addProperty("userCode", str(user, "userCode"));
                order.addProperty("passengerName", String.join(",", names));
                order.addProperty("orderStatus", "CREATE_INQUIRE");
                order.addProperty("orderStatusDesc", "询价中");
                order.addProperty("createTime", System.currentTimeMillis());
                order.addProperty("journeyType", str(b, "journeyType"));
                order.addProperty("companyCode", str(b, "companyCode"));
                order.addProperty("sceneId", str(b, "sceneCode"));
                JsonObject inquiry = new JsonObject();
                inquiry.add("voyages", voyages);
                inquiry.add("travelers", b.getAsJsonArray("travelerList"));
                order.add("inquiry", inquiry);
                call.store.array("orders").add(order);
                return seq;
            });
        }
    }

    /**
     * Proxy orders' seat holding (AirTicketProxyCreateOrderStatusActivity): a reservation ("flightReservations":
     * reservationSeq, userCode, airlineCode, createTime, status OPEN/CONFIRMED/CANCELLED, occupyList rows
     * {passengerName, occupyResult DOING/SUCCESS/FAIL, orderSeq, payOrderSeq, payFlag, payAmount, errorMsg}).
     * The result flag follows the rows; abandoning is allowed three times a day per user and airline
     * ("flightOccupyCancels"); confirming keeps the reservation; paying opens an unpaid pay record for the rows.
     */
    static final class Proxy {
        private static final long HOLD = 30L * 60 * 1000;

        private Proxy() {
        }

        static void register(StandInServer server) {
            server.on("GET", "airfrond/trip/getOccupyResult", call -> {
                JsonObject r = reservation(call);
                int success = 0, fail = 0, doing = 0;
                double toPay = 0;
                boolean payFlag = false;
                JsonArray rows = new JsonArray();
                for (JsonElement e : r.getAsJsonArray("occupyList")) {
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    String result = str(row, "occupyResult");
                    if ("SUCCESS".equals(result)) success++;
                    else if ("FAIL".equals(result)) fail++;
                    else doing++;
                    boolean pay = "SUCCESS".equals(result) && row.has("payFlag") && row.get("payFlag").getAsBoolean();
                    row.addProperty("payFlag", pay);
                    row.addProperty("payExpireTime", r.get("createTime").getAsLong() + HOLD);
                    if (!row.has("errorMsg")) row.addProperty("errorMsg", "");
                    if (!row.has("payRecordId")) row.addProperty("payRecordId", "");
                    if (pay) toPay += row.get("payAmount").getAsDouble();
                    payFlag |= pay;
                    rows.add(row);
                }
                JsonObject out = new JsonObject();
                out.addProperty("resultFlag", doing > 0 ? "DOING" : fail == 0 ? "ALL_SUCCESS" : success == 0 ? "ALL_FALL" : "PART_SUCCESS");
                out.addProperty("approvalFlag", r.has("approvalFlag") && r.get("approvalFlag").getAsBoolean());
                out.addProperty("cancelAbleFlag", !"CONFIRMED".equals(str(r, "status")) && cancelsToday(call, str(r, "airlineCode")) < 3);
                out.addProperty("confirmFlag", "CONFIRMED".equals(str(r, "status")));
                out.addProperty("confirmExpireTime", r.get("createTime").getAsLong() + 10L * 60 * 1000);
                out.addProperty("currentTime", System.currentTimeMillis());
                out.addProperty("payExpireTime", r.get("createTime").getAsLong() + HOLD);
                out.addProperty("payFlag", payFlag);
                out.addProperty("payTotalAmount", (int) Math.round(toPay));
                out.add("occupyList", rows);
                return out;
            });
            server.on("GET", "airfrond/trip/cancelReservationOrder", call -> {
                JsonObject r = open(call);
                if (cancelsToday(call, str(r, "airlineCode")) >= 3) throw new StandInServer.Failure("F429", "该航司今日已取消占座3次");
                r.addProperty("status", "CANCELLED");
                JsonObject c = new JsonObject();
                c.addProperty("userCode", str(call.user(), "userCode"));
                c.addProperty("airlineCode", str(r, "airlineCode"));
                c.addProperty("reservationSeq", str(r, "reservationSeq"));
                c.addProperty("time", System.currentTimeMillis());
                call.store.array("flightOccupyCancels").add(c);
                return "已放弃预定";
            });
            server.on("GET", "airfrond/trip/confirmReservationOrder", call -> {
                JsonObject r = open(call);
                r.addProperty("status", "CONFIRMED");
                r.addProperty("confirmTime", System.currentTimeMillis());
                return new JsonObject();
            });
        }

        /** confirmPay with {bizOrderNos: [...]}: one unpaid record for the confirmed reservation's rows named. */
        static JsonObject confirmPay(StandInServer.Call call) {
            String user = str(call.user(), "userCode");
            List<String> nos = new ArrayList<>();
            for (JsonElement e : call.body().getAsJsonArray("bizOrderNos")) nos.add(e.getAsString());
            double amount = 0;
            List<JsonObject> paid = new ArrayList<>();
            for (JsonObject r : call.store.all("flightReservations", r -> user.equals(str(r, "userCode")) && "CONFIRMED".equals(str(r, "status")))) {
                for (JsonElement e : r.getAsJsonArray("occupyList")) {
                    JsonObject row = e.getAsJsonObject();
                    if ("SUCCESS".equals(str(row, "occupyResult")) && (nos.contains(str(row, "orderSeq")) || nos.contains(str(row, "payOrderSeq")))) {
                        amount += row.get("payAmount").getAsDouble();
                        paid.add(row);
                    }
                }
            }
            if (paid.isEmpty()) throw new StandInServer.Failure("P404", "订单不存在");
            JsonObject rec = new JsonObject();
            rec.addProperty("payRecordId", "PR" + call.store.nextId());
            rec.addProperty("tradePayNo", "T" + call.store.nextId());
            rec.addProperty("orderSeq", String.join(",", nos));
            rec.addProperty("amount", amount);
            rec.addProperty("channel", "AIR");
            rec.addProperty("state", "UNPAID");
            call.store.array("payRecords").add(rec);
            for (JsonObject row : paid) row.addProperty("payRecordId", str(rec, "payRecordId"));
            JsonObject out = new JsonObject();
            out.addProperty("payRecordId", str(rec, "payRecordId"));
            out.addProperty("tradePayNo", str(rec, "tradePayNo"));
            out.addProperty("totalAmount", String.valueOf(amount));
            return out;
        }

        private static JsonObject reservation(StandInServer.Call call) {
            String seq = call.arg("orderSeq");
            JsonObject r = seq == null ? null : call.store.find("flightReservations", "reservationSeq", seq);
            if (r == null || !str(call.user(), "userCode").equals(str(r, "userCode"))) throw new StandInServer.Failure("F404", "预订不存在");
            return r;
        }

        private static JsonObject open(StandInServer.Call call) {
            JsonObject r = reservation(call);
            if (!"OPEN".equals(str(r, "status"))) throw new StandInServer.Failure("F409", "预订已确认或已取消");
            return r;
        }

        private static int cancelsToday(StandInServer.Call call, String airline) {
            String user = str(call.user(), "userCode");
            long today = startOfDay(System.currentTimeMillis());
            return call.store.all("flightOccupyCancels", c -> user.equals(str(c, "userCode")) && airline.equals(str(c, "airlineCode"))
                    && startOfDay(c.get("time").getAsLong()) == today).size();
        }
    }

    /**
     * The air order form of a started booking (AirTicketCreateOrderActivity; airform6): the booking started by
     * airfrond/trip/startAirTicketBooking ("togetherBookings", orderSeq BK...) with the legs chosen for it
     * ("legs": [{flightNumber, departureTime, cabinSign}], in trip order), its passengers with their cards,
     * cost attribution (the scene's cost centres, the passenger's companies), approvers (approvalRules of the
     * scene) and SMS receivers; prices by the passengers kept; the submit checks what the form sends and keeps
     * one AIR order a leg ("orders", orderStatus SEAT_HOLDING) and their seat-holding reservation
     * ("flightReservations", see Proxy), answered as {reservationSeq, responseList}.
     */
    static final class Form {
        private Form() {
        }

        static void register(StandInServer server) {
            server.on("GET", "airfrond/trip/getBookingv2AirTicketInfo", call -> detail(call, draft(call)));
            server.on("POST", "airfrond/trip/getBookingPrice", call -> {
                JsonObject d = draft(call);
                List<String> codes = new ArrayList<>();
                JsonElement body = com.google.gson.JsonParser.parseString(new String(call.raw, java.nio.charset.StandardCharsets.UTF_8));
                if (body.isJsonArray()) for (JsonElement e : body.getAsJsonArray()) codes.add(e.getAsString());
                if (codes.isEmpty()) throw new StandInServer.Failure("F400", "至少保留一位乘机人");
                return price(call.store, d, codes.size());
            });
            server.on("POST", "configcenter/announcement/getAnnouncementMoreList", call -> {
                call.user();
                JsonArray out = new JsonArray();
                JsonArray routes = call.body().has("flightRoutes") ? call.body().getAsJsonArray("flightRoutes") : new JsonArray();
                for (JsonObject n : call.store.all("flightUrgentNotices", n -> true)) {
                    String nf = str(n, "departureCityCode"), nt = str(n, "arrivalCityCode");
                    boolean hit = false;
                    for (JsonElement re : routes) {
                        String from = str(re.getAsJsonObject(), "departureCityCode"), to = str(re.getAsJsonObject(), "arrivalCityCode");
                        hit |= (nf.isEmpty() || nf.equals(from) || nf.equals(to)) && (nt.isEmpty() || nt.equals(to) || nt.equals(from));
                    }
                    if (!hit) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("title", str(n, "title"));
                    o.addProperty("content", str(n, "content"));
                    out.add(o);
                }
                return out;
            });
            server.on("POST", "airfrond/trip/airTicketOrderv2BookingSubmit", Form::submit);
            server.on("GET", "airfrond/trip/getAirTicketOrderStatus", call -> {
                // asked with the booking's orderSeq (the form's) or an order's own
                JsonObject o = call.store.find("orders", "bookingSeq", or(call.arg("orderSeq"), ""));
                if (o == null) o = call.store.find("orders", "orderSeq", or(call.arg("orderSeq"), ""));
                if (o == null || !str(call.user(), "userCode").equals(str(o, "userCode"))) throw new StandInServer.Failure("F404", "订单不存在");
                return str(o, "orderStatus");
            });
        }

        private static JsonObject draft(StandInServer.Call call) {
            JsonObject user = call.user();
            JsonObject d = call.store.find("togetherBookings", "orderSeq", or(call.arg("orderSeq"), ""));
            if (d == null || !d.has("legs") || d.getAsJsonArray("legs").size() == 0) throw new StandInServer.Failure("F006", "预订已失效，请重新预订");
            if (!str(user, "userCode").equals(or(str(d, "userCode"), str(d, "mainPassengerCode")))) throw new StandInServer.Failure("F006", "预订已失效，请重新预订");
            return d;
        }

        /** The booked legs as the form's segments (each with the chosen cabin only). */
        private static List<JsonObject> segments(Store store, JsonObject d) {
            List<JsonObject> out = new ArrayList<>();
            JsonArray legs = d.getAsJsonArray("legs");
            String type = legs.size() == 1 ? "OW" : legs.size() == 2 ? "RT" : "MS";
            for (JsonElement le : legs) {
                JsonObject leg = le.getAsJsonObject();
                JsonObject schedule = store.find("flightSchedules", "flightNumber", str(leg, "flightNumber"));
                if (schedule == null) throw new StandInServer.Failure("F006", "航班不存在");
                JsonObject s = flightInfo(flight(store, schedule, startOfDay(leg.get("departureTime").getAsLong()), null));
                JsonArray cabins = new JsonArray();
                for (JsonElement c : s.getAsJsonArray("cabinInfoList")) {
                    if (str(c.getAsJsonObject(), "cabinSign").equals(str(leg, "cabinSign"))) cabins.add(c);
                }
                if (cabins.size() == 0) throw new StandInServer.Failure("F006", "舱位已售完");
                s.add("cabinInfoList", cabins);
                s.addProperty("cabinSign", str(leg, "cabinSign"));
                s.addProperty("segmentType", type);
                s.addProperty("segmentNumber", String.valueOf(out.size() + 1));
                s.addProperty("totalFlightTime", (int) ((s.get("arrivalDateTime").getAsLong() - s.get("departDateTime").getAsLong()) / 60000));
                s.addProperty("complianceFlag", true);
                s.addProperty("personalPayRule", "");
                s.add("complianceFlightList", new JsonArray());
                s.addProperty("serverFee", String.valueOf(SERVICE_FEE));
                s.addProperty("complementAmount", 0);
                s.addProperty("violationMessage", "");
                s.addProperty("vendorResData", str(cabins.get(0).getAsJsonObject(), "vendorResData"));
                out.add(s);
            }
            return out;
        }

        /** Fares and taxes of the legs for this many passengers, with the service fee a leg and passenger. */
        private static JsonObject price(Store store, JsonObject d, int passengers) {
            JsonArray items = new JsonArray();
            double total = 0, fees = 0;
            for (JsonObject s : segments(store, d)) {
                JsonObject c = s.getAsJsonArray("cabinInfoList").get(0).getAsJsonObject();
                double base = c.get("basePrice").getAsDouble(), cn = c.get("cnTax").getAsDouble(), yq = c.get("yqTax").getAsDouble();
                double each = base + cn + yq + SERVICE_FEE;
                JsonObject i = new JsonObject();
                i.addProperty("priceItemName", str(s, "departCityName") + "-" + str(s, "arrivalCityName"));
                i.addProperty("basePrice", money(base));
                i.addProperty("cnTax", money(cn));
                i.addProperty("yqTax", money(yq));
                i.addProperty("serverFee", money(SERVICE_FEE));
                i.addProperty("quantity", String.valueOf(passengers));
                i.addProperty("priceAmount", money(each * passengers));
                i.addProperty("companyPrice", money(each));
                i.addProperty("companyAmount", money(each * passengers));
                i.addProperty("personalAmount", "0");
                i.addProperty("personalPayRule", "");
                i.add("differenceList", new JsonArray());
                items.add(i);
                total += each * passengers;
                fees += SERVICE_FEE * passengers;
            }
            JsonObject p = new JsonObject();
            p.add("priceItemList", items);
            p.addProperty("totalPrice", money(total));
            p.addProperty("totalCompanyAmount", money(total));
            p.addProperty("totalPersonalAmount", "0");
            p.addProperty("totalServerFee", money(fees));
            return p;
        }

        private static String money(double v) {
            return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
        }

        private static JsonObject detail(StandInServer.Call call, JsonObject d) {
            JsonObject user = call.user();
            String company = or(str(d, "ownerCompanyCode"), companyOf(user));
            String scene = or(str(d, "ownerSceneCode"), str(user, "defaultSceneId"));
            JsonArray passengers = new JsonArray();
            JsonObject owner = null;
            for (JsonElement pe : d.getAsJsonArray("passengerList")) {
                JsonObject p = passenger(call.store, d, pe.getAsJsonObject(), company, scene, str(user, "userCode"));
                passengers.add(p);
                if (str(p, "passengerCode").equals(str(user, "userCode"))) owner = p;
            }
            JsonObject out = new JsonObject();
            out.addProperty("orderSeq", str(d, "orderSeq"));
            out.addProperty("bookingType", or(str(d, "bookingType"), "MYSELF_BOOKING"));
            out.addProperty("bookingSource", "APP");
            if (owner == null) owner = passengers.get(0).getAsJsonObject();
            // the booker's rule takes the owner's one business trip (AirTicketTravelExpensesFragment)
            boolean booker = passengers.size() == 1 && owner.getAsJsonArray("businessTripOptions").size() == 1;
            out.addProperty("costRuleMode", booker ? "BOOKER" : "PASSENGER");
            out.add("owner", owner);
            out.add("passengerList", passengers);
            JsonArray segs = new JsonArray();
            segments(call.store, d).forEach(segs::add);
            out.add("segmentList", segs);
            out.add("orderPrice", price(call.store, d, passengers.size()));
            out.addProperty("showServerFee", true);
            out.addProperty("contactName", str(user, "name"));
            out.addProperty("contactPhone", str(user, "phoneNumber"));
            out.addProperty("createUserCode", str(user, "userCode"));
            out.addProperty("ownerCode", str(user, "userCode"));
            out.addProperty("ownerName", str(user, "name"));
            out.addProperty("ownerCompanyCode", company);
            JsonObject sceneRow = null;
            for (JsonObject r : call.store.all("approvalRules", r -> company.equals(str(r, "businessCode")) && scene.equals(str(r, "sceneId")))) sceneRow = r;
            out.addProperty("sceneCode", scene.isEmpty() ? 0 : Integer.parseInt(scene));
            out.addProperty("sceneName", or(str(d, "ownerSceneName"), sceneRow == null ? "" : str(sceneRow, "typeName")));
            out.addProperty("orderType", "AIR");
            out.addProperty("orderRemark", str(d, "orderRemark"));
            out.add("orderItemList", new JsonArray());
            out.add("userConfigList", new JsonArray());
            JsonArray sms = Store.userReceiver(user);
            sms.get(0).getAsJsonObject().addProperty("receptionCode", str(user, "userCode"));
            out.add("smsRecipientList", sms);
            return out;
        }

        /**
         * Each application as a choice (the sheet picks by its number), with its first leg that a booked flight goes on a
         * day within the leg's days; else its first leg, not usable.
         */
        private static JsonArray businessTrips(Store store, JsonObject d, String code, String preset) {
            List<JsonObject> booked = segments(store, d);
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            f.setTimeZone(ZONE);
            JsonArray out = new JsonArray();
            for (JsonObject a : store.all("flightTravelApplications", a -> preset.isEmpty()
                    ? code.equals(str(a, "userCode")) : preset.equals(str(a, "tripApplicationId")))) {
                JsonObject t = null;
                for (JsonElement te : a.getAsJsonArray("tripFlightList")) {
                    JsonObject leg = te.getAsJsonObject();
                    for (JsonObject s : booked) {
                        long day = startOfDay(s.get("departDateTime").getAsLong());
                        if (t == null && str(s, "departCityCode").equals(str(leg, "originCityCode")) && str(s, "arrivalCityCode").equals(str(leg, "arrivalCityCode"))
                                && day >= startOfDay(leg.get("departDateStart").getAsLong()) && day <= leg.get("departDateEnd").getAsLong()) t = leg;
                    }
                }
                boolean able = t != null;
                if (t == null) t = a.getAsJsonArray("tripFlightList").get(0).getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("businessTripNo", str(a, "tripApplicationId"));
                o.addProperty("businessTripTitle", str(a, "tripApplicationIdTitle"));
                o.addProperty("businessTripResName", str(a, "source"));
                o.addProperty("departDate", f.format(new java.util.Date(t.get("departDate").getAsLong())));
                o.addProperty("cityCode", str(t, "arrivalCityCode"));
                o.addProperty("cityName", str(t, "arrivalCityName"));
                o.addProperty("tripId", str(t, "tripId"));
                o.addProperty("tripTitle", str(t, "originCityName") + "-" + str(t, "arrivalCityName"));
                o.addProperty("costCenterCode", "");
                o.addProperty("costCenterName", "");
                o.addProperty("ableFlag", able);
                o.addProperty("disabledReason", able ? "" : "与预订行程不符");
                o.addProperty("approvalFlag", true);
                o.addProperty("oaRemark", "");
                o.add("remarkList", new JsonArray());
                out.add(o);
            }
            return out;
        }

        /** One passenger of the booking: the user's record, cards, cost attribution choices and the scene's approvers. */
        private static JsonObject passenger(Store store, JsonObject d, JsonObject bp, String company, String scene, String booker) {
            String code = str(bp, "passengerCode");
            JsonObject u = store.find("users", "userCode", code);
            if (u == null) throw new StandInServer.Failure("F404", "乘机人不存在");
            JsonObject p = new JsonObject();
            p.addProperty("passengerCode", code);
            p.addProperty("passengerName", str(u, "name"));
            p.addProperty("phoneNumber", str(u, "phoneNumber"));
            p.addProperty("passengerType", "ADT");
            p.addProperty("passengerTag", "");
            p.addProperty("userRemark", "");
            p.addProperty("myselfFlag", code.equals(booker));
            p.addProperty("outsideFlag", false);
            // business trips: the traveller's travel applications (only the one the booking carries, if any)
            String preset = str(bp, "businessTripNo");
            p.addProperty("preBusinessTripFlag", !preset.isEmpty());
            p.add("businessTripOptions", businessTrips(store, d, code, preset));
            for (String k : new String[]{"businessTripNo", "businessTripName", "businessTripResName"}) p.addProperty(k, str(bp, k));
            JsonObject control = store.data.getAsJsonObject("flightOaServiceControl");
            p.addProperty("companyType", control != null && control.has(company) && control.get(company).getAsInt() == 2 ? "1" : "0");
            JsonArray cards = new JsonArray();
            for (JsonObject c : store.all("userCards", c -> code.equals(str(c, "passengerCode")))) {
                JsonObject o = new JsonObject();
                o.addProperty("cardNumber", str(c, "identificationNumber"));
                for (String k : new String[]{"cardName", "cardSurname", "cardGivenname", "cardType", "systemCode"}) o.addProperty(k, str(c, k));
                o.addProperty("defaultFlag", "1".equals(str(c, "isDefault")));
                boolean latin = !"1".equals(str(c, "cardType")) && !"10".equals(str(c, "cardType"));
                o.addProperty("fullFlag", !str(c, "identificationNumber").isEmpty()
                        && (latin ? !str(c, "cardSurname").isEmpty() && !str(c, "cardGivenname").isEmpty() : !str(c, "cardName").isEmpty()));
                cards.add(o);
            }
            p.add("cardList", cards);
            // cost attribution: the user's companies and the scene's cost centres; a single choice is the default
            JsonArray companies = new JsonArray();
            for (JsonElement e : u.getAsJsonArray("organizations")) {
                JsonObject o = new JsonObject();
                o.addProperty("companyCode", str(e.getAsJsonObject(), "businessCode"));
                o.addProperty("companyName", str(e.getAsJsonObject(), "businessName"));
                companies.add(o);
            }
            JsonObject centres = store.find("costCenters", "businessCode", company);
            JsonArray centreList = new JsonArray();
            for (JsonObject c : store.costCentres(company, scene)) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"costCenterCode", "costCenterName", "costCenterType", "source"}) o.addProperty(k, str(c, k));
                centreList.add(o);
            }
            JsonObject belong = new JsonObject();
            belong.add("companyOptions", companies);
            belong.add("costCenterOptions", centreList);
            belong.addProperty("costCenterManualFlag", centres == null ? "1" : str(centres, "costCenterManualFlag"));
            belong.addProperty("costCenterTitle", centres == null ? "成本中心" : str(centres, "costCenterTitle"));
            belong.addProperty("businessTripName", "公出单号");
            belong.addProperty("sceneCode", scene.isEmpty() ? 0 : Integer.parseInt(scene));
            belong.addProperty("sceneName", "");
            p.add("costBelongConfig", belong);
            JsonObject one = companies.size() == 1 ? companies.get(0).getAsJsonObject() : null;
            p.addProperty("companyCode", one == null ? "" : str(one, "companyCode"));
            p.addProperty("companyName", one == null ? "" : str(one, "companyName"));
            JsonObject centre = centreList.size() == 1 ? centreList.get(0).getAsJsonObject() : null;
            p.addProperty("costCenterCode", centre == null ? "" : str(centre, "costCenterCode"));
            p.addProperty("costCenterName", centre == null ? "" : str(centre, "costCenterName"));
            p.addProperty("costCenterTitle", belong.get("costCenterTitle").getAsString());
            p.addProperty("sceneCode", belong.get("sceneCode").getAsInt());
            p.addProperty("sceneName", "");
            p.add("receptionList", new JsonArray());
            p.add("remarkList", new JsonArray());
            p.addProperty("cardCountry", "CN");
            // approvers: the scene's levels (approvalRules), a single candidate chosen already
            JsonArray levels = new JsonArray();
            for (JsonObject l : store.approvalLevels(company, scene)) {
                JsonObject o = new JsonObject();
                o.addProperty("userName", str(l, "userName"));
                JsonArray users = Store.approvalUsers(l);
                o.addProperty("selectPosition", users.size() == 1 ? "0" : str(l, "selectPosition"));
                o.addProperty("level", l.get("level").getAsInt());
                o.addProperty("businessLevel", l.get("level").getAsInt());
                o.add("approvalUserDatas", users);
                levels.add(o);
            }
            JsonObject approval = new JsonObject();
            approval.add("approvalLevelDataResults", levels);
            approval.addProperty("approvalType", levels.size() == 0 ? 0 : 1);
            approval.addProperty("notifyType", "1");
            approval.addProperty("smsNotifier", "");
            approval.addProperty("smsNotifierName", "");
            approval.addProperty("receptionName", "");
            approval.addProperty("reception", "");
            p.add("approvalConfig", approval);
            return p;
        }

        /** The form's submit: every passenger of the booking with a card, cost attribution and (when the scene needs it) approvers. */
        private static Object submit(StandInServer.Call call) {
            JsonObject user = call.user();
            JsonObject param = call.body();
            JsonObject d = draft(call);
            if (d.has("submittedReservation")) throw new StandInServer.Failure("F409", "订单已提交，请勿重复提交");
            JsonArray sent = param.has("passengerList") ? param.getAsJsonArray("passengerList") : new JsonArray();
            if (sent.size() == 0) throw new StandInServer.Failure("F400", "请选择乘机人");
            if (!param.has("recipientCodeList") || param.getAsJsonArray("recipientCodeList").size() == 0) throw new StandInServer.Failure("F400", "请选择一位短信接收人");
            String company = or(str(d, "ownerCompanyCode"), companyOf(user));
            String scene = or(str(d, "ownerSceneCode"), str(user, "defaultSceneId"));
            boolean needApproval = !call.store.approvalLevels(company, scene).isEmpty();
            List<String> names = new ArrayList<>();
            for (JsonElement e : sent) {
                JsonObject sp = e.getAsJsonObject();
                JsonObject u = call.store.find("users", "userCode", str(sp, "passengerCode"));
                if (u == null) throw new StandInServer.Failure("F404", "乘机人不存在");
                if (str(sp, "cardNumber").isEmpty()) throw new StandInServer.Failure("F400", str(u, "name") + "证件信息缺失");
                if (str(sp, "costCenterCode").isEmpty() && str(sp, "costCenterName").isEmpty()) throw new StandInServer.Failure("F400", "请选择差旅费用归属");
                JsonObject ac = sp.has("approvalConfig") ? sp.getAsJsonObject("approvalConfig") : new JsonObject();
                if (needApproval && (!ac.has("approvalList") || ac.getAsJsonArray("approvalList").size() == 0)) {
                    throw new StandInServer.Failure("F400", "请选择" + str(u, "name") + "的审批人");
                }
                names.add(str(u, "name"));
            }
            String reservation = "RS" + call.store.nextId();
            long now = System.currentTimeMillis();
            JsonArray responses = new JsonArray(), rows = new JsonArray();
            String airline = "";
            for (JsonObject s : segments(call.store, d)) {
                JsonObject cabin = s.getAsJsonArray("cabinInfoList").get(0).getAsJsonObject();
                boolean seat = Integer.parseInt(str(cabin, "available")) >= sent.size();
                String seq = "AO" + call.store.nextId();
                JsonObject order = new JsonObject();
                order.addProperty("orderSeq", seq);
                order.addProperty("productType", "AIR");
                order.addProperty("userCode", str(user, "userCode"));
                order.addProperty("passengerName", String.join(",", names));
                order.addProperty("orderStatus", seat ? "SEAT_HOLDING" : "OCCUPY_FAIL");
                order.addProperty("orderStatusDesc", seat ? "占座中" : "占座失败");
                order.addProperty("createTime", now);
                order.addProperty("reservationSeq", reservation);
                order.addProperty("bookingSeq", str(d, "orderSeq"));
                order.addProperty("flightNumber", str(s, "flightNumber"));
                order.addProperty("departDateTime", s.get("departDateTime").getAsLong());
                order.addProperty("cabinSign", str(s, "cabinSign"));
                order.add("passengers", sent.deepCopy());
                order.add("recipientCodeList", param.getAsJsonArray("recipientCodeList").deepCopy());
                double amount = (cabin.get("basePrice").getAsDouble() + cabin.get("cnTax").getAsDouble() + cabin.get("yqTax").getAsDouble() + SERVICE_FEE) * sent.size();
                order.addProperty("totalPrice", amount);
                call.store.array("orders").add(order);
                JsonObject row = new JsonObject();
                row.addProperty("passengerName", String.join(",", names));
                row.addProperty("occupyResult", seat ? "SUCCESS" : "FAIL");
                row.addProperty("orderSeq", seq);
                row.addProperty("payOrderSeq", "P" + seq);
                row.addProperty("payFlag", false);
                row.addProperty("payAmount", amount);
                row.addProperty("errorMsg", seat ? "" : "舱位已售完");
                rows.add(row);
                if (airline.isEmpty()) airline = str(s, "airlineCode");
                JsonObject resp = new JsonObject();
                resp.addProperty("orderSeq", seq);
                resp.addProperty("orderStatus", seat ? "SUCCESS" : "FAIL");
                JsonArray pn = new JsonArray();
                names.forEach(pn::add);
                resp.add("passengerNameList", pn);
                responses.add(resp);
            }
            JsonObject r = new JsonObject();
            r.addProperty("reservationSeq", reservation);
            r.addProperty("userCode", str(user, "userCode"));
            r.addProperty("airlineCode", airline);
            r.addProperty("status", "OPEN");
            r.addProperty("createTime", now);
            r.addProperty("approvalFlag", needApproval);
            r.add("occupyList", rows);
            call.store.array("flightReservations").add(r);
            d.addProperty("submittedReservation", reservation);
            JsonObject out = new JsonObject();
            out.addProperty("reservationSeq", reservation);
            out.add("responseList", responses);
            return out;
        }
    }

    /**
     * The trip manager (airtrip6) and the change of an approved application's air trips (ChangeAirTicketFragment): the
     * application's service check before booking or asking for a fare, and the inquiry's page.
     */
    static final class TripManager {
        private TripManager() {
        }

        static void register(StandInServer server) {
            // bookingMode "1" books now (domestic legs only), "2" asks for a fare; each leg's cities must be known, its day
            // not past, its trip one of the traveller's applications, and (airStartControl "1") within that trip's days.
            server.on("POST", "airfrond/trip/checkApplicationAirBookService", call -> {
                JsonObject user = call.user();
                JsonObject b = call.body();
                String company = str(b, "businessCode");
                boolean member = false;
                for (JsonElement oe : user.getAsJsonArray("organizations")) member |= company.equals(str(oe.getAsJsonObject(), "businessCode"));
                JsonObject sw = call.store.find("businessSwitches", "businessCode", company);
                if (!member || sw == null) throw new StandInServer.Failure("C400", "未开通该公司的机票服务");
                String control = sw.has("tripApplication") ? str(sw.getAsJsonObject("tripApplication"), "airStartControl") : "";
                java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                f.setTimeZone(ZONE);
                long today = (System.currentTimeMillis() + ZONE.getRawOffset()) / DAY * DAY - ZONE.getRawOffset();
                JsonArray legs = b.has("airTripList") ? b.getAsJsonArray("airTripList") : new JsonArray();
                if (legs.size() == 0) throw new StandInServer.Failure("C400", "请选择行程");
                boolean domestic = true;
                for (JsonElement le : legs) {
                    JsonObject leg = le.getAsJsonObject();
                    String name = "行程" + str(leg, "tripSeq");
                    JsonObject from = call.store.find("flightCities", "cityCode", str(leg, "departureCityCode"));
                    JsonObject to = call.store.find("flightCities", "cityCode", str(leg, "arriveCityCode"));
                    if (from == null || to == null) throw new StandInServer.Failure("C400", name + "的城市不存在");
                    domestic &= "1".equals(str(from, "cityType")) && "1".equals(str(to, "cityType"));
                    long day;
                    try {
                        day = f.parse(str(leg, "departureDate")).getTime();
                    } catch (java.text.ParseException e) {
                        throw new StandInServer.Failure("C400", name + "的出发日期有误");
                    }
                    if (day < today) throw new StandInServer.Failure("C400", name + "的出发日期已过");
                    String tripId = str(leg, "tripId");
                    if (tripId.isEmpty() || "null".equals(tripId)) continue;
                    JsonObject trip = null;
                    for (JsonObject a : call.store.all("flightTravelApplications", a -> str(user, "userCode").equals(str(a, "userCode")))) {
                        for (JsonElement te : a.getAsJsonArray("tripFlightList")) {
                            if (tripId.equals(str(te.getAsJsonObject(), "tripId"))) trip = te.getAsJsonObject();
                        }
                    }
                    if (trip == null) throw new StandInServer.Failure("C400", name + "不属于您的出差申请");
                    if ("1".equals(control) && (day < trip.get("departDateStart").getAsLong() || day > trip.get("departDateEnd").getAsLong())) {
                        throw new StandInServer.Failure("C400", name + "的出发日期不在出差申请的范围内");
                    }
                }
                if ("1".equals(str(b, "bookingMode")) && !domestic) throw new StandInServer.Failure("C400", "国际及港澳台行程请询价下单");
                JsonObject out = new JsonObject();
                out.addProperty("bookingMode", str(b, "bookingMode"));
                out.addProperty("tripCount", legs.size());
                return out;
            });
            // the page the trip manager opens once the inquiry is made (webBaseUrl + "m/flight/inquiry/apply/<seq>")
            server.on("GET", "/m/flight/inquiry/apply/{orderSeq}", call -> {
                JsonObject o = call.store.find("orders", "orderSeq", call.arg("orderSeq"));
                if (o == null || !"AIR_INQUIRY".equals(str(o, "productType"))) return new StandInServer.Page("询价申请", "<p>询价单不存在</p>");
                StringBuilder legs = new StringBuilder();
                for (JsonElement ve : o.getAsJsonObject("inquiry").getAsJsonArray("voyages")) {
                    JsonObject v = ve.getAsJsonObject();
                    legs.append("<p>").append(str(v, "departLocation")).append(" - ").append(str(v, "arrivalLocation")).append(" ")
                            .append(str(v, "departDate")).append("</p>");
                }
                return new StandInServer.Page("询价申请", "<p>" + str(o, "orderSeq") + " " + str(o, "orderStatusDesc") + "</p>" + legs);
            });
        }
    }

    /**
     * The cabin list's booking step (CabinPriceListActivity): the travel-policy check of a chosen cabin (its scene's
     * cabin classes; the same flight already chosen that day on another booking is an error tip) kept in
     * "flightCabinChecks" under its flightRuleKey, and the confirmation of that choice.
     */
    static final class Cabins {
        private Cabins() {
        }

        static void register(StandInServer server) {
            server.on("POST", "airfrond/trip/onCheckAirTicketTravelPer", call -> {
                JsonObject user = call.user();
                String orderSeq = or(call.arg("orderSeq"), "");
                String number = or(call.arg("flightNumber"), "");
                String sign = or(call.arg("cabinSign"), "");
                long day = parseDay(call.arg("departDate"));
                JsonObject schedule = call.store.find("flightSchedules", "flightNumber", number);
                if (schedule == null) throw new StandInServer.Failure("F001", "航班不存在");
                JsonObject cabin = null;
                for (JsonElement e : schedule.getAsJsonArray("cabins")) if (sign.equals(str(e.getAsJsonObject(), "cabinSign"))) cabin = e.getAsJsonObject();
                if (cabin == null) throw new StandInServer.Failure("F002", "舱位不存在");
                JsonObject booking = orderSeq.isEmpty() ? null : call.store.find("togetherBookings", "orderSeq", orderSeq);
                String scene = booking != null && booking.has("sceneCode") ? str(booking, "sceneCode") : str(user, "defaultSceneId");
                JsonArray allowed = allowedCabins(call.store, scene);
                String cabinClass = str(cabin, "cabinClass");
                boolean ok = allowed == null;
                JsonArray compliantCabins = new JsonArray();
                if (allowed != null) {
                    for (JsonElement a : allowed) ok |= str(a.getAsJsonObject(), "cabinClass").equals(cabinClass);
                    for (JsonElement e : schedule.getAsJsonArray("cabins")) {
                        for (JsonElement a : allowed) {
                            if (str(a.getAsJsonObject(), "cabinClass").equals(str(e.getAsJsonObject(), "cabinClass"))) compliantCabins.add(str(e.getAsJsonObject(), "cabinSign"));
                        }
                    }
                }
                JsonArray tips = new JsonArray();
                for (JsonObject c : call.store.all("flightCabinChecks", c -> str(user, "userCode").equals(str(c, "userCode"))
                        && c.has("confirmed") && number.equals(str(c, "flightNumber")) && day == c.get("departDay").getAsLong()
                        && !orderSeq.equals(str(c, "orderSeq")))) {
                    JsonObject tip = new JsonObject();
                    tip.addProperty("tipLevel", "ERROR");
                    tip.addProperty("tipContent", "您已预订${X}航班，请勿重复预订");
                    JsonArray values = new JsonArray();
                    values.add(number);
                    tip.add("tipValue", values);
                    tips.add(tip);
                    break;
                }
                String key = "FRK" + call.store.nextId();
                JsonObject check = new JsonObject();
                check.addProperty("flightRuleKey", key);
                check.addProperty("userCode", str(user, "userCode"));
                check.addProperty("orderSeq", orderSeq);
                check.addProperty("flightNumber", number);
                check.addProperty("departDay", day);
                check.addProperty("cabinSign", sign);
                check.addProperty("segmentIndex", or(call.arg("segmentIndex"), "0"));
                check.addProperty("complianceFlag", ok);
                call.store.array("flightCabinChecks").add(check);
                JsonObject compliance = new JsonObject();
                compliance.addProperty("complianceFlag", ok);
                compliance.add("complianceFlightList", new JsonArray());
                compliance.addProperty("complianceMessage", ok ? "" : "所选舱位超出差旅标准");
                compliance.addProperty("differencePrice", "0");
                compliance.addProperty("existComplianceFlag", !ok && compliantCabins.size() > 0);
                compliance.addProperty("flightRuleKey", key);
                compliance.addProperty("nearFlightMessage", "");
                compliance.addProperty("personalPayRule", "");
                compliance.addProperty("selectComplianceContent", "");
                compliance.addProperty("violatePolicyContent", ok ? "" : "超标舱位：" + str(cabin, "cabinClassName"));
                compliance.addProperty("violationAbleFlag", !ok);
                compliance.addProperty("violationMessage", ok ? "" : "所选舱位超出差旅标准");
                JsonArray reasons = new JsonArray();
                if (!ok) {
                    reasons.add("时间原因");
                    reasons.add("其他");
                }
                compliance.add("violationReasonList", reasons);
                JsonObject out = new JsonObject();
                out.add("businessViolationList", new JsonArray());
                out.add("flightCompliance", compliance);
                out.add("repeatTripList", new JsonArray());
                out.add("validateTipList", tips);
                return out;
            });
            server.on("POST", "airfrond/trip/onConfirmFlight", call -> {
                JsonObject user = call.user();
                String key = call.arg("flightRuleKey");
                JsonObject check = key == null ? null : call.store.find("flightCabinChecks", "flightRuleKey", key);
                if (check == null || !str(user, "userCode").equals(str(check, "userCode"))) throw new StandInServer.Failure("F404", "请重新选择舱位");
                boolean compliant = Boolean.parseBoolean(or(call.arg("selectComplianceFlag"), "false"));
                if (!compliant && or(call.arg("selectedMessage"), "").isEmpty()) throw new StandInServer.Failure("F422", "请选择超标原因");
                check.addProperty("confirmed", true);
                check.addProperty("selectCabinSign", or(call.arg("selectCabinSign"), str(check, "cabinSign")));
                check.addProperty("selectComplianceFlag", compliant);
                check.addProperty("selectPersonPayFlag", Boolean.parseBoolean(or(call.arg("selectPersonPayFlag"), "false")));
                check.addProperty("selectedMessage", or(call.arg("selectedMessage"), ""));
                // the confirmed cabin is the booking's leg of that trip, which the order form reads (see Form)
                JsonObject booking = call.store.find("togetherBookings", "orderSeq", or(str(check, "orderSeq"), ""));
                if (booking != null) {
                    if (!booking.has("legs")) booking.add("legs", new JsonArray());
                    JsonArray legs = booking.getAsJsonArray("legs");
                    for (int i = legs.size() - 1; i >= 0; i--) {
                        if (str(check, "segmentIndex").equals(str(legs.get(i).getAsJsonObject(), "segmentIndex"))) legs.remove(i);
                    }
                    JsonObject leg = new JsonObject();
                    leg.addProperty("segmentIndex", str(check, "segmentIndex"));
                    leg.addProperty("flightNumber", str(check, "flightNumber"));
                    leg.addProperty("departureTime", check.get("departDay").getAsLong());
                    leg.addProperty("cabinSign", str(check, "selectCabinSign"));
                    legs.add(leg);
                }
                return new JsonObject();
            });
        }
    }
}
