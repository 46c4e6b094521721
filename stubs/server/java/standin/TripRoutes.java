/*
 * The stand-in server's trip routes (personal/itinerary/*): the logged-in user's itineraries (the trips of
 * their flight, hotel, train and car orders) on a calendar, as a paged list of days (upcoming or past),
 * and each trip's detail.
 *
 * State: the trips come from Store.data "orders" (see orders()): a ticketed flight order gives one trip per
 * flight, a confirmed hotel order, an issued train order and a car order (not cancelled) one trip each; unpaid,
 * unapproved, closed, cancelled and refunded orders give none. Store.data "itineraries" may add trips in the
 * same internal form, one object per trip:
 *   itineraryId, userCode, kind ("air" | "hotel" | "train" | "car"), orderNo, orderStatus, and
 *   originTime (millis: take-off, check-in, departure or pick-up). A seed item may give dayOffset (days from
 *   today, China time) and time ("HH:mm") instead; register() turns them into originTime.
 *   air:   origin, arrival (cities), originCityType ("2" = international), airline (airline name), airlineCode,
 *          flightNumber, airlineLogo, carrier, codeShare, departureAirport / arrivalAirport {location,
 *          locationCode, terminal}, departCityCode, arriverCityCode, durationMinutes (or arrivalTime),
 *          passengerName, ticketNo, basePrice, fuel, tax, serviceFee, distanceKm, tipInfo,
 *          isViolation, violationMessage, violationReason. The legs of one order are its air trips with the same orderNo.
 *   hotel: cityName, hotelName, hotelAddress, hotelPhone, roomName, roomCount, guestNames, nights (or checkOutDate),
 *          roomRetentionDescription, tipInfo, totalPrice.
 *   train: trainNo, originStationCn, arrivalStationCn, durationMinutes (or arrivalTime), ticketGate, seatClass,
 *          coachNo, seatNo, passengerName, price.
 *   car:   orderType ("1" 实时, "2" 预约, "3" 接机, "4" 送机), cityName, originName, arrivalName, carType,
 *          driverName, driverPhone, licensePlate, price.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import static standin.Store.str;

final class TripRoutes {
    private static final String CHINA = "Asia/Shanghai";
    private static final long MINUTE = 60_000L;
    private static final long DAY = 86_400_000L;

    private TripRoutes() {
    }

    static void register(StandInServer server) {
        resolveTimes(server.store);
        server.on("GET", "personal/itinerary/getMyItineraryCalendarByZone", call ->
                calendar(call, zone(call.arg("timeZone"))));
        server.on("GET", "personal/itinerary/getMyItineraryByCalendar", call ->
                calendar(call, TimeZone.getTimeZone(CHINA)));
        server.on("GET", "personal/itinerary/getMyItineraryListByZone", call ->
                list(call, zone(call.arg("timeZone"))));
        server.on("GET", "personal/itinerary/getMyItineraryByList", call ->
                list(call, TimeZone.getTimeZone(CHINA)));
        server.on("GET", "personal/itinerary/getTripInformation", TripRoutes::flightDetail);
        server.on("GET", "personal/itinerary/getHotelTripInformation", call -> {
            JsonObject t = trip(call, "hotel");
            JsonObject out = copy(t, "itineraryId", "orderNo", "orderStatus", "cityName", "hotelName", "hotelAddress",
                    "hotelPhone", "roomName", "roomCount", "guestNames", "roomRetentionDescription", "totalPrice");
            out.addProperty("checkInDate", time(t, "originTime"));
            out.addProperty("checkOutDate", checkOut(t));
            return out;
        });
        server.on("GET", "personal/itinerary/getTrainTripInformation", call -> {
            JsonObject t = trip(call, "train");
            JsonObject out = copy(t, "itineraryId", "orderNo", "orderStatus", "trainNo", "originStationCn",
                    "arrivalStationCn", "passengerName", "seatClass", "coachNo", "seatNo", "ticketGate", "price");
            out.addProperty("originTime", time(t, "originTime"));
            out.addProperty("arrivalTime", arrival(t));
            return out;
        });
        server.on("GET", "personal/itinerary/getCarItinerary", call -> {
            JsonObject t = trip(call, "car");
            JsonObject out = copy(t, "itineraryId", "orderNo", "orderStatus", "orderType", "cityName", "originName",
                    "arrivalName", "carType", "driverName", "driverPhone", "licensePlate", "price");
            out.addProperty("originTime", time(t, "originTime"));
            return out;
        });
        server.on("GET", "personal/itinerary/getItineraryMilesFlown", call -> {
            String user = call.user().get("userCode").getAsString();
            long now = System.currentTimeMillis();
            double km = 0;
            for (JsonObject t : all(call.store)) {
                if (!is(t, "kind", "air") || !is(t, "userCode", user)) continue;
                if (arrival(t) < now && t.has("distanceKm") && !t.get("distanceKm").isJsonNull()) km += t.get("distanceKm").getAsDouble();
            }
            JsonObject out = new JsonObject();
            out.addProperty("milesFlown", String.valueOf(Math.round(km)));
            return out;
        });
    }

    // ------------------------------------------------------------------ calendar and list

    /** Days in [startDate, endDate] (endDate's whole day included) with the user's trips of that day. */
    private static Object calendar(StandInServer.Call call, TimeZone zone) {
        long start = number(call.arg("startDate"), "startDate");
        long end = number(call.arg("endDate"), "endDate");
        if (end < start) throw new StandInServer.Failure("T002", "结束日期早于开始日期");
        List<JsonObject> trips = new ArrayList<>();
        for (JsonObject t : userTrips(call)) {
            long when = time(t, "originTime");
            if (when >= start && when < end + DAY) trips.add(t);
        }
        JsonArray days = new JsonArray();
        for (Map.Entry<Long, List<JsonObject>> day : byDay(trips, zone, true).entrySet()) {
            JsonObject d = new JsonObject();
            d.addProperty("itineraryDateStr", format(day.getKey(), "yyyy-MM-dd HH:mm:ss", zone));
            JsonArray air = new JsonArray(), hotel = new JsonArray(), train = new JsonArray(), car = new JsonArray();
            for (JsonObject t : day.getValue()) {
                switch (t.get("kind").getAsString()) {
                    case "air": {
                        JsonObject o = copy(t, "itineraryId", "originCityType", "origin", "arrival", "airline",
                                "airlineLogo", "tipInfo");
                        o.addProperty("travelName", flightNo(t));
                        o.addProperty("originDate", time(t, "originTime"));
                        o.addProperty("originDateStr", format(time(t, "originTime"), "yyyy-MM-dd HH:mm:ss", zone));
                        air.add(o);
                        break;
                    }
                    case "hotel": {
                        JsonObject o = copy(t, "itineraryId", "hotelName", "roomName", "tipInfo", "roomRetentionDescription");
                        o.addProperty("checkInDate", time(t, "originTime"));
                        o.addProperty("checkInDateStr", format(time(t, "originTime"), "yyyy-MM-dd HH:mm:ss", zone));
                        o.addProperty("checkOutDateStr", format(checkOut(t), "yyyy-MM-dd HH:mm:ss", zone));
                        hotel.add(o);
                        break;
                    }
                    case "train": {
                        JsonObject o = copy(t, "itineraryId", "originStationCn", "arrivalStationCn", "trainNo", "ticketGate");
                        o.addProperty("originTime", time(t, "originTime"));
                        train.add(o);
                        break;
                    }
                    default: {
                        JsonObject o = copy(t, "itineraryId", "orderType", "cityName", "originName", "arrivalName");
                        o.addProperty("originTime", time(t, "originTime"));
                        car.add(o);
                    }
                }
            }
            d.add("airItinerarys", air);
            d.add("hotelItinerarys", hotel);
            d.add("trainItinerarys", train);
            d.add("carItinerarys", car);
            days.add(d);
        }
        return days;
    }

    /** type 1: days from today on, soonest first; type 2: days before today, latest first. Paged by day. */
    private static Object list(StandInServer.Call call, TimeZone zone) {
        String type = call.arg("type");
        if (!"1".equals(type) && !"2".equals(type)) throw new StandInServer.Failure("T003", "行程类型错误");
        int pageIndex = (int) number(call.arg("pageIndex"), "pageIndex");
        int pageSize = (int) number(call.arg("pageSize"), "pageSize");
        if (pageIndex < 1 || pageSize < 1) throw new StandInServer.Failure("T004", "分页参数错误");
        long today = dayStart(System.currentTimeMillis(), zone);
        boolean upcoming = "1".equals(type);
        List<JsonObject> trips = new ArrayList<>();
        for (JsonObject t : userTrips(call)) {
            if ((time(t, "originTime") >= today) == upcoming) trips.add(t);
        }
        List<JsonObject> days = new ArrayList<>();
        for (Map.Entry<Long, List<JsonObject>> day : byDay(trips, zone, upcoming).entrySet()) {
            JsonObject d = new JsonObject();
            d.addProperty("originTime", day.getKey());
            d.addProperty("itineraryDateStr", format(day.getKey(), "yyyy-MM-dd HH:mm:ss", zone));
            JsonArray air = new JsonArray(), hotel = new JsonArray(), train = new JsonArray(), car = new JsonArray();
            for (JsonObject t : day.getValue()) {
                long when = time(t, "originTime");
                switch (t.get("kind").getAsString()) {
                    case "air": {
                        JsonObject o = copy(t, "itineraryId", "originCityType", "origin", "arrival", "airline", "airlineLogo");
                        o.addProperty("travelName", flightNo(t));
                        o.addProperty("originDate", when);
                        o.addProperty("originDateStr", format(when, "yyyy-MM-dd HH:mm:ss", zone));
                        o.addProperty("arrivalDateStr", format(arrival(t), "yyyy-MM-dd HH:mm:ss", zone));
                        air.add(o);
                        break;
                    }
                    case "hotel": {
                        JsonObject o = copy(t, "itineraryId", "cityName", "hotelName", "roomName", "roomRetentionDescription");
                        o.addProperty("checkInDate", when);
                        o.addProperty("checkOutDate", checkOut(t));
                        o.addProperty("checkInDateStr", format(when, "yyyy-MM-dd HH:mm:ss", zone));
                        o.addProperty("checkOutDateStr", format(checkOut(t), "yyyy-MM-dd HH:mm:ss", zone));
                        hotel.add(o);
                        break;
                    }
                    case "train": {
                        JsonObject o = copy(t, "itineraryId", "originStationCn", "arrivalStationCn", "trainNo", "ticketGate");
                        o.addProperty("originTime", when);
                        o.addProperty("originTimeStr", format(when, "yyyy-MM-dd HH:mm:ss", zone));
                        o.addProperty("arrivalTimeStr", format(arrival(t), "yyyy-MM-dd HH:mm:ss", zone));
                        train.add(o);
                        break;
                    }
                    default: {
                        JsonObject o = copy(t, "itineraryId", "orderType", "cityName", "originName", "arrivalName");
                        o.addProperty("originTime", when);
                        car.add(o);
                    }
                }
            }
            d.add("airItineraryList", air);
            d.add("hotelItineraryList", hotel);
            d.add("trainItineraryList", train);
            d.add("carItineraryList", car);
            days.add(d);
        }
        JsonObject page = Store.page(days, pageIndex, pageSize);
        return page;
    }

    // ------------------------------------------------------------------ flight detail

    /** The flight order of the itinerary: every leg (the order's air trips, by time) with its cost. */
    private static Object flightDetail(StandInServer.Call call) {
        JsonObject t = trip(call, "air");
        String user = t.get("userCode").getAsString();
        String orderNo = str(t, "orderNo");
        List<JsonObject> legs = new ArrayList<>();
        for (JsonObject o : all(call.store)) {
            if (is(o, "kind", "air") && is(o, "userCode", user) && (orderNo.isEmpty() ? o == t : is(o, "orderNo", orderNo))) {
                legs.add(o);
            }
        }
        legs.sort(Comparator.comparingLong(o -> time(o, "originTime")));
        String travelType = legs.size() == 1 ? "OW" : legs.size() == 2 ? "RT" : "MS";
        JsonArray tripList = new JsonArray();
        JsonArray costList = new JsonArray();
        for (int i = 0; i < legs.size(); i++) {
            JsonObject leg = legs.get(i);
            String travelName = legs.size() == 1 ? "单程" : legs.size() == 2 ? (i == 0 ? "去程" : "返程") : "第" + (i + 1) + "程";
            JsonObject ticket = new JsonObject();
            ticket.add("airline", leg.get("airlineCode"));
            ticket.add("airlineName", leg.get("airline"));
            ticket.add("airlineLogo", leg.get("airlineLogo"));
            ticket.add("flightNumber", leg.get("flightNumber"));
            ticket.add("carrier", leg.get("carrier"));
            ticket.addProperty("codeShare", leg.has("codeShare") && leg.get("codeShare").getAsBoolean());
            ticket.add("departCityCode", leg.get("departCityCode"));
            ticket.add("arrivalCityCode", leg.get("arriverCityCode"));
            JsonObject dep = airport(leg, "departureAirport", time(leg, "originTime"));
            JsonObject arr = airport(leg, "arrivalAirport", arrival(leg));
            ticket.add("departureAirport", dep);
            ticket.add("arrivalAirport", arr);
            ticket.addProperty("departureTime", time(leg, "originTime"));
            ticket.addProperty("arrivalTime", arrival(leg));
            ticket.add("stopoverBriefList", leg.has("stopoverBriefList") ? leg.get("stopoverBriefList") : new JsonArray());
            JsonObject tripBean = new JsonObject();
            tripBean.add("trip", ticket);
            tripBean.addProperty("travelType", travelType);
            tripBean.addProperty("travelName", travelName);
            tripBean.add("departCity", leg.get("origin"));
            tripBean.add("arriverCity", leg.get("arrival"));
            tripBean.add("departCityCode", leg.get("departCityCode"));
            tripBean.add("arriverCityCode", leg.get("arriverCityCode"));
            tripBean.add("departureAirport", dep);
            tripBean.add("arrivalAirport", arr);
            tripBean.add("airlineLogo", leg.get("airlineLogo"));
            tripBean.addProperty("isViolation", leg.has("isViolation") && leg.get("isViolation").getAsBoolean());
            tripBean.addProperty("violationMessage", str(leg, "violationMessage"));
            tripBean.addProperty("violationReason", str(leg, "violationReason"));
            tripList.add(tripBean);
            JsonObject cost = copy(leg, "basePrice", "fuel", "tax", "serviceFee", "allowType", "allowPrice");
            cost.addProperty("travelName", travelName);
            double price = 0;
            for (String f : new String[]{"basePrice", "fuel", "tax", "serviceFee"}) {
                if (leg.has(f)) price += leg.get(f).getAsDouble();
            }
            cost.addProperty("price", price);
            costList.add(cost);
        }
        JsonObject out = copy(t, "itineraryId", "orderNo", "orderStatus", "passengerName", "ticketNo");
        out.add("tripList", tripList);
        out.add("costList", costList);
        return out;
    }

    private static JsonObject airport(JsonObject leg, String field, long dateTime) {
        JsonObject a = leg.has(field) ? leg.getAsJsonObject(field).deepCopy() : new JsonObject();
        a.addProperty("dateTime", dateTime);
        return a;
    }


    // ------------------------------------------------------------------ trips of the orders

    /** Every trip: those of the orders, then the extra ones of "itineraries". */
    private static List<JsonObject> all(Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.array("orders")) {
            out.addAll(orderTrips(e.getAsJsonObject()));
        }
        for (JsonElement e : store.array("itineraries")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** An order that is not (yet) or no longer a trip: unpaid, in approval, closed, cancelled or refunded. */
    private static boolean noTrip(String status) {
        for (String s : new String[]{"UNPAID", "APPROV", "CLOSE", "CANCEL", "REFUND", "FAIL"}) {
            if (status.contains(s)) return true;
        }
        return false;
    }

    private static List<JsonObject> orderTrips(JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        String type = str(order, "productType");
        if (noTrip(str(order, "orderStatus"))) return out;
        JsonObject base = new JsonObject();
        base.add("userCode", order.get("userCode"));
        base.add("orderNo", order.get("orderSeq"));
        base.add("orderStatus", order.get("orderStatusDesc"));
        base.add("passengerName", order.get("passengerName"));
        if (type.startsWith("AIR") && order.has("air")) {
            JsonObject air = order.getAsJsonObject("air");
            JsonArray flights = air.has("flights") ? air.getAsJsonArray("flights") : new JsonArray();
            int legs = Math.max(1, flights.size());
            double ticket = 0, taxes = 0;
            if (order.has("costItems")) {
                for (JsonElement c : order.getAsJsonArray("costItems")) {
                    JsonObject item = c.getAsJsonObject();
                    if (str(item, "name").equals("机票")) ticket += item.get("price").getAsDouble();
                    else taxes += item.get("price").getAsDouble();
                }
            }
            String ticketNo = "";
            if (air.has("passengers") && air.getAsJsonArray("passengers").size() > 0) {
                ticketNo = str(air.getAsJsonArray("passengers").get(0).getAsJsonObject(), "ticketNumber");
            }
            for (int i = 0; i < flights.size(); i++) {
                JsonObject fl = flights.get(i).getAsJsonObject();
                JsonObject t = base.deepCopy();
                t.addProperty("kind", "air");
                t.addProperty("itineraryId", str(order, "orderSeq") + "-" + (i + 1));
                t.addProperty("originCityType", type.equals("AIR_INTL") ? "2" : "1");
                t.add("origin", fl.get("departCityName"));
                t.add("arrival", fl.get("arrivalCityName"));
                t.add("airline", fl.get("airlineName"));
                String code = str(fl, "airlineCode");
                String number = str(fl, "flightNumber");
                t.addProperty("airlineCode", code);
                t.addProperty("flightNumber", number.startsWith(code) ? number.substring(code.length()) : number);
                t.add("airlineLogo", fl.get("airlineLogo"));
                t.add("codeShare", fl.get("codeShare"));
                JsonObject dep = new JsonObject();
                dep.add("location", fl.get("departAirportName"));
                dep.add("terminal", fl.get("departTerminal"));
                JsonObject arr = new JsonObject();
                arr.add("location", fl.get("arrivalAirportName"));
                arr.add("terminal", fl.get("arrivalTerminal"));
                t.add("departureAirport", dep);
                t.add("arrivalAirport", arr);
                t.add("originTime", fl.get("departDateTime"));
                t.add("arrivalTime", fl.get("arrivalDateTime"));
                t.add("stopoverBriefList", fl.get("stopoverBriefList"));
                t.addProperty("ticketNo", ticketNo);
                t.addProperty("basePrice", ticket / legs);
                t.addProperty("tax", taxes / legs);
                t.addProperty("fuel", 0.0);
                t.addProperty("serviceFee", order.has("serviceFee") ? order.get("serviceFee").getAsDouble() / legs : 0.0);
                t.add("distanceKm", fl.get("milesFlown"));
                t.addProperty("isViolation", fl.has("violationFlag") && fl.get("violationFlag").getAsBoolean());
                t.addProperty("violationMessage", str(fl, "violationPolicy"));
                t.addProperty("violationReason", str(fl, "violationReason"));
                t.addProperty("tipInfo", str(fl, "departAirportName") + str(fl, "departTerminal") + " 起飞前45分钟停止办理乘机手续");
                out.add(t);
            }
        } else if (type.startsWith("HOTEL") && order.has("hotel")) {
            JsonObject h = order.getAsJsonObject("hotel");
            JsonObject t = base.deepCopy();
            t.addProperty("kind", "hotel");
            t.add("itineraryId", order.get("orderSeq"));
            t.add("cityName", h.get("city"));
            t.add("hotelName", h.get("hotelName"));
            t.add("hotelAddress", h.get("address"));
            t.add("hotelPhone", h.get("hotelPhone"));
            t.add("roomName", h.get("roomName"));
            t.add("roomCount", h.get("roomCount"));
            List<String> guests = new ArrayList<>();
            if (h.has("guestNames")) h.getAsJsonArray("guestNames").forEach(g -> guests.add(g.getAsString()));
            t.addProperty("guestNames", String.join("、", guests));
            t.add("originTime", h.get("checkInDate"));
            t.add("checkOutDate", h.get("checkOutDate"));
            t.add("totalPrice", order.get("totalPrice"));
            t.addProperty("tipInfo", (h.has("nights") ? h.get("nights").getAsInt() : 1) + "晚 " + str(h, "address"));
            out.add(t);
        } else if (type.equals("TRAIN") && order.has("train")) {
            JsonObject tr = order.getAsJsonObject("train");
            JsonObject t = base.deepCopy();
            t.addProperty("kind", "train");
            t.add("itineraryId", order.get("orderSeq"));
            t.add("trainNo", tr.get("trainNo"));
            t.add("originStationCn", tr.get("departureStation"));
            t.add("arrivalStationCn", tr.get("arrivalStation"));
            t.add("originTime", tr.get("departureDate"));
            t.add("arrivalTime", tr.get("arrivalDate"));
            t.add("seatClass", tr.get("seatType"));
            t.add("seatNo", tr.get("seatNo"));
            t.add("ticketGate", tr.get("ticketGate"));
            t.add("price", order.get("totalPrice"));
            out.add(t);
        } else if (type.equals("CAR") && order.has("car")) {
            JsonObject c = order.getAsJsonObject("car");
            JsonObject t = base.deepCopy();
            t.addProperty("kind", "car");
            t.add("itineraryId", order.get("orderSeq"));
            String scene = str(c, "sceneType");
            t.addProperty("orderType", scene.equals("BOOKING") ? "2" : scene.equals("FROM_AIRPORT") ? "3"
                    : scene.equals("TO_AIRPORT") ? "4" : "1");
            t.addProperty("cityName", str(c, "cityName"));
            t.add("originName", c.get("departureLandMark"));
            t.add("arrivalName", c.get("arrivalLandMark"));
            t.add("originTime", order.get("startTime"));
            t.add("carType", c.get("useCarTypeName"));
            if (c.has("driver") && c.get("driver").isJsonObject()) {
                JsonObject d = c.getAsJsonObject("driver");
                t.add("driverName", d.get("driverName"));
                t.add("driverPhone", d.get("driverPhoneNumber"));
                t.addProperty("licensePlate", str(d, "carColor") + str(d, "carBrand") + " " + str(d, "carNumber"));
            }
            t.addProperty("price", order.has("totalPrice") && order.get("totalPrice").getAsDouble() > 0
                    ? order.get("totalPrice").getAsDouble() : c.has("estimatePrice") ? c.get("estimatePrice").getAsDouble() : 0.0);
            out.add(t);
        }
        return out;
    }

    // ------------------------------------------------------------------ helpers

    /** The user's itinerary named by the itineraryId argument, of the given kind; else a failure. */
    private static JsonObject trip(StandInServer.Call call, String kind) {
        String user = call.user().get("userCode").getAsString();
        String id = call.arg("itineraryId");
        if (id == null || id.isEmpty()) throw new StandInServer.Failure("T001", "行程编号不能为空");
        JsonObject t = null;
        for (JsonObject o : all(call.store)) {
            if (is(o, "itineraryId", id)) t = o;
        }
        if (t == null || !is(t, "userCode", user) || !is(t, "kind", kind)) {
            throw new StandInServer.Failure("T005", "行程不存在");
        }
        return t;
    }

    private static List<JsonObject> userTrips(StandInServer.Call call) {
        String user = call.user().get("userCode").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : all(call.store)) {
            if (is(t, "userCode", user) && t.has("kind")) out.add(t);
        }
        return out;
    }

    /** Trips grouped by the day (start millis in the zone) they begin, days ascending or descending. */
    private static Map<Long, List<JsonObject>> byDay(List<JsonObject> trips, TimeZone zone, boolean ascending) {
        List<JsonObject> sorted = new ArrayList<>(trips);
        sorted.sort(Comparator.comparingLong(t -> time(t, "originTime")));
        if (!ascending) {
            // Latest day first; within a day the trips stay in time order.
            sorted.sort(Comparator.comparingLong((JsonObject t) -> -dayStart(time(t, "originTime"), zone)));
        }
        Map<Long, List<JsonObject>> days = new LinkedHashMap<>();
        for (JsonObject t : sorted) {
            days.computeIfAbsent(dayStart(time(t, "originTime"), zone), k -> new ArrayList<>()).add(t);
        }
        return days;
    }

    /** Seed items given as dayOffset + time get their originTime (China time, from today). */
    static void resolveTimes(Store store) {
        TimeZone china = TimeZone.getTimeZone(CHINA);
        long today = dayStart(System.currentTimeMillis(), china);
        for (JsonElement e : store.array("itineraries")) {
            JsonObject t = e.getAsJsonObject();
            if (t.has("originTime") || !t.has("dayOffset")) continue;
            long when = today + t.get("dayOffset").getAsLong() * DAY;
            String[] hm = t.has("time") ? t.get("time").getAsString().split(":") : new String[]{"0", "0"};
            Calendar c = Calendar.getInstance(china);
            c.setTimeInMillis(when);
            c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hm[0]));
            c.set(Calendar.MINUTE, Integer.parseInt(hm[1]));
            t.addProperty("originTime", c.getTimeInMillis());
        }
    }

    private static long arrival(JsonObject t) {
        if (t.has("arrivalTime")) return time(t, "arrivalTime");
        long minutes = t.has("durationMinutes") ? t.get("durationMinutes").getAsLong() : 0;
        return time(t, "originTime") + minutes * MINUTE;
    }

    private static long checkOut(JsonObject t) {
        if (t.has("checkOutDate")) return time(t, "checkOutDate");
        long nights = t.has("nights") ? t.get("nights").getAsLong() : 1;
        return time(t, "originTime") + nights * DAY;
    }

    private static String flightNo(JsonObject t) {
        return str(t, "airlineCode") + str(t, "flightNumber");
    }

    private static TimeZone zone(String name) {
        if (name == null || name.isEmpty()) return TimeZone.getTimeZone(CHINA);
        // The app sends the device zone's short name: "GMT+08:00", or a name such as "CST" (China Standard Time).
        if (name.equals("CST")) return TimeZone.getTimeZone(CHINA);
        TimeZone z = TimeZone.getTimeZone(name);
        if (z.getID().equals("GMT") && !name.startsWith("GMT") && !name.startsWith("UTC")) return TimeZone.getTimeZone(CHINA);
        return z;
    }

    private static long dayStart(long millis, TimeZone zone) {
        Calendar c = Calendar.getInstance(zone);
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static String format(long millis, String pattern, TimeZone zone) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
        f.setTimeZone(zone);
        return f.format(new Date(millis));
    }

    private static long number(String value, String name) {
        try {
            return Long.parseLong(value);
        } catch (RuntimeException e) {
            throw new StandInServer.Failure("T006", "参数" + name + "错误");
        }
    }

    private static long time(JsonObject t, String field) {
        return t.has(field) && !t.get(field).isJsonNull() ? t.get(field).getAsLong() : 0L;
    }

    private static boolean is(JsonObject o, String field, String value) {
        return o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value);
    }

    private static JsonObject copy(JsonObject from, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (from.has(f)) out.add(f, from.get(f));
        }
        return out;
    }
}
