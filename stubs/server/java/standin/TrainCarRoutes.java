/*
 * The stand-in server's train, car and book-for-others routes (train/app/*, personal/car/*, configcenter/travelPartner/*,
 * configcenter/businessConfig/queryOutBookBusiness, usercenter/outUserPerson/addOutUserPerson, usercenter/employee/getEmployeeList).
 *
 * State (seed: seed.json):
 *   trainCities   {cityCode, cityNameCn, cityNameEn, cityInitial, hotCityStatus, stations: [{stationCode, stationName}]}
 *   trains        {trainNo, trainClass, stops: [{stationName, cityCode, arrivalTime, departureTime ("HH:mm"), day (0/1), km}],
 *                  seats: [{seatName, seatClass, ratePerKm, tickets}]}: a search lists the trains that stop in the departure
 *                  city before the arrival city, priced by the distance between the two stops.
 *   trainTrips    one per fill-order call: the chosen train segment, its seats and the traveller (tripCode).
 *   carCities     {cityCode, cityName, initial, hot}; carPlaces {cityName, name, address, latitude, longitude}: the
 *                 company's addresses offered as car trip ends.
 *   carTypes      {carType, carTypeName, supplierType, serverLevel, startPrice, ratePerKm, limit}: estimates are computed from
 *                 the straight-line distance between the two points.
 *   carTrips      one per bookingCar call (tripCode): what the fill-order and commit calls read.
 *   partnerCompanies {companyCode, companyName, myCompany, bookPermission}; partnerPersons {userCode, userName, phoneNumber,
 *                 departmentName, workNumber, userType, businessCode, businessName}; partnerScenes {servicePersonCode, sceneId,
 *                 sceneName, businessCode, businessName, departmentName} (the scenes of the partner people, for
 *                 configcenter/travelPartner/listScenes, which ApplicationRoutes serves); outBookBusiness {companyCode, companyName};
 *                 frequentOutcasts (per booker: {ownerCode, userCode, userName, userType, phoneNumber, departmentName}).
 * Orders go to "orders" in the shape of OrderRoutes (productType TRAIN / CAR).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import static standin.Store.str;

final class TrainCarRoutes {
    private static final TimeZone ZONE = TimeZone.getTimeZone("GMT+8");
    private static final long DAY = 24L * 3600 * 1000;

    private TrainCarRoutes() {
    }

    static void register(StandInServer server) {
        registerTrain(server);
        registerCar(server);
        registerProxy(server);
    }

    // ---------------------------------------------------------------- train

    private static void registerTrain(StandInServer server) {
        // Cities with their stations, grouped by initial letter.
        server.on("GET", "train/app/getCityStation", call -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            List<JsonObject> cities = call.store.all("trainCities", c -> true);
            cities.sort((a, b) -> str(a, "cityInitial").compareTo(str(b, "cityInitial")));
            for (JsonObject c : cities) {
                JsonObject city = new JsonObject();
                for (String k : new String[]{"cityCode", "cityNameCn", "cityNameEn", "cityInitial", "hotCityStatus"}) {
                    city.add(k, c.get(k));
                }
                groups.computeIfAbsent(str(c, "cityInitial"), k -> new JsonArray()).add(city);
            }
            JsonArray out = new JsonArray();
            groups.forEach((initial, list) -> {
                JsonObject g = new JsonObject();
                g.addProperty("initial", initial);
                g.add("cityInfoList", list);
                out.add(g);
            });
            return out;
        });

        server.on("POST", "train/app/getTrainList", call -> {
            call.user();
            String from = call.arg("departureCityCode");
            String to = call.arg("arrivalCityCode");
            long day = startOfDay(parseLong(call.arg("departureDate")));
            String classes = call.arg("trainClasses");
            JsonArray trains = new JsonArray();
            for (JsonObject t : call.store.all("trains", x -> true)) {
                int[] seg = segment(call.store, t, from, to);
                if (seg == null) continue;
                String no = str(t, "trainNo");
                if (classes != null && !classes.isEmpty() && !classes.contains(no.substring(0, 1))) continue;
                trains.add(trainItem(t, seg, day));
            }
            JsonObject out = new JsonObject();
            out.add("trains", trains);
            return out;
        });

        // The stops of a train on a day.
        server.on("GET", "train/app/getStopStationList", call -> {
            JsonObject t = call.store.find("trains", "trainNo", call.arg("trainNo"));
            if (t == null) throw new StandInServer.Failure("T001", "未找到该车次");
            JsonArray nodes = new JsonArray();
            JsonArray stops = t.getAsJsonArray("stops");
            for (int i = 0; i < stops.size(); i++) {
                JsonObject s = stops.get(i).getAsJsonObject();
                JsonObject n = new JsonObject();
                n.addProperty("stationNo", i + 1);
                n.addProperty("stationName", str(s, "stationName"));
                n.addProperty("arrivalTime", i == 0 ? "----" : str(s, "arrivalTime"));
                n.addProperty("departureTime", i == stops.size() - 1 ? "----" : str(s, "departureTime"));
                n.addProperty("stopoverTime", i == 0 || i == stops.size() - 1 ? "----"
                        : minutes(str(s, "arrivalTime"), str(s, "departureTime")) + "分钟");
                nodes.add(n);
            }
            JsonObject out = new JsonObject();
            out.addProperty("trainNo", str(t, "trainNo"));
            out.add("nodeList", nodes);
            return out;
        });

        // Opens a booking of one train segment: seats with prices, the traveller, cost centre and approvers.
        server.on("POST", "train/app/getTrainFillOrder", call -> {
            JsonObject user = call.user();
            JsonObject t = call.store.find("trains", "trainNo", call.arg("trainNo"));
            if (t == null) throw new StandInServer.Failure("T001", "未找到该车次");
            int[] seg = segment(call.store, t, call.arg("departureCityCode"), call.arg("arrivalCityCode"));
            if (seg == null) throw new StandInServer.Failure("T002", "该车次不经过所选城市");
            long day = startOfDay(parseLong(call.arg("departureDate")));
            JsonObject item = trainItem(t, seg, day);
            JsonObject trip = new JsonObject();
            String tripCode = "TT" + call.store.nextId();
            trip.addProperty("trainTripCode", tripCode);
            trip.addProperty("userCode", user.get("userCode").getAsString());
            trip.addProperty("sceneId", call.arg("sceneId"));
            trip.add("train", item);
            call.store.array("trainTrips").add(trip);

            JsonObject out = new JsonObject();
            out.addProperty("trainTripCode", tripCode);
            out.addProperty("trainNo", str(item, "trainNo"));
            out.addProperty("departureStation", str(item, "departureStation"));
            out.addProperty("arrivalStation", str(item, "arrivalStation"));
            out.addProperty("departureTime", str(item, "departureTime"));
            out.addProperty("arrivalTime", str(item, "arrivalTime"));
            out.addProperty("departureDate", item.get("departureDate").getAsLong());
            out.addProperty("arrivalDate", item.get("arrivalDate").getAsLong());
            out.addProperty("duration", str(item, "duration"));
            JsonArray seats = new JsonArray();
            for (JsonElement e : item.getAsJsonArray("trainSeat")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject q = new JsonObject();
                q.addProperty("seatName", str(s, "seatName"));
                q.addProperty("seatClass", str(s, "seatClass"));
                q.addProperty("seatTypes", str(s, "seatClass"));
                q.addProperty("count", str(s, "available"));
                q.add("price", s.get("price"));
                q.add("violation", s.get("violation"));
                seats.add(q);
            }
            out.add("seatInquires", seats);
            out.add("passengerUserInfo", passenger(call.store, user));
            out.add("costCenter", costCenters(user));
            out.add("orderRemarkResultList", new JsonArray());
            out.add("approverPersons", new JsonArray());
            out.addProperty("receptionName", str(user, "name"));
            JsonObject me = new JsonObject();
            me.addProperty("receptionName", str(user, "name"));
            me.addProperty("receptionPhoneNumber", str(user, "phoneNumber"));
            me.addProperty("receptionType", "1");
            JsonArray sms = new JsonArray();
            sms.add(me);
            out.add("smsReceptions", sms);
            return out;
        });

        // Books the seat of a filled trip: a TRAIN order (company paid, issuing), answered with its order number.
        server.on("POST", "train/app/commitTrainOrder", call -> {
            JsonObject user = call.user();
            JsonObject trip = call.store.find("trainTrips", "trainTripCode", call.arg("trainTripCode"));
            if (trip == null) throw new StandInServer.Failure("T003", "行程已失效，请重新查询");
            String seatName = call.arg("seatName");
            if (seatName == null || seatName.isEmpty()) throw new StandInServer.Failure("T004", "请选择座席");
            JsonObject train = trip.getAsJsonObject("train");
            JsonObject seat = null;
            for (JsonElement e : train.getAsJsonArray("trainSeat")) {
                if (seatName.equals(str(e.getAsJsonObject(), "seatName"))) seat = e.getAsJsonObject();
            }
            if (seat == null) throw new StandInServer.Failure("T005", "该座席不存在");
            if ("0".equals(str(seat, "available"))) throw new StandInServer.Failure("T006", "该座席已售完");
            JsonObject source = call.store.find("trains", "trainNo", str(train, "trainNo"));
            if (source != null) {
                for (JsonElement e : source.getAsJsonArray("seats")) {
                    JsonObject s = e.getAsJsonObject();
                    if (seatName.equals(str(s, "seatName")) && s.get("tickets").getAsInt() > 0) {
                        s.addProperty("tickets", s.get("tickets").getAsInt() - 1);
                    }
                }
            }
            double price = seat.get("price").getAsDouble();
            String orderSeq = "TRAIN" + call.store.nextId();
            JsonObject order = new JsonObject();
            order.addProperty("orderSeq", orderSeq);
            order.addProperty("productType", "TRAIN");
            order.addProperty("userCode", user.get("userCode").getAsString());
            String name = call.arg("userCardName");
            order.addProperty("passengerName", name == null || name.isEmpty() ? str(user, "name") : name);
            boolean approval = call.body().has("approverPersons") && call.body().getAsJsonArray("approverPersons").size() > 0;
            order.addProperty("orderStatus", approval ? "UNAPPROVED" : "ISSUING");
            order.addProperty("orderStatusDesc", approval ? "待审批" : "出票中");
            order.addProperty("createTime", System.currentTimeMillis());
            order.addProperty("startTime", train.get("departureDate").getAsLong());
            order.addProperty("totalPrice", price);
            order.addProperty("companyPrice", price);
            order.addProperty("personalPrice", 0.0);
            order.addProperty("serviceFee", 0.0);
            order.addProperty("payType", "COMPANY");
            order.add("approvalId", null);
            order.addProperty("companyName", companyOf(user));
            order.addProperty("costCenterName", call.arg("costCenterName"));
            order.addProperty("sceneName", call.arg("sceneName"));
            order.addProperty("remark", call.arg("remark"));
            JsonObject block = new JsonObject();
            for (String k : new String[]{"trainNo", "departureStation", "arrivalStation", "departureDate", "arrivalDate",
                    "departureTime", "arrivalTime"}) {
                block.add(k, train.get(k));
            }
            block.addProperty("seatType", seatName);
            block.addProperty("seatNo", "");
            order.add("train", block);
            JsonArray passengers = new JsonArray();
            JsonObject p = new JsonObject();
            p.addProperty("name", order.get("passengerName").getAsString());
            p.addProperty("cardType", call.arg("userCardType"));
            p.addProperty("ticketNo", "");
            p.addProperty("seat", seatName);
            passengers.add(p);
            order.add("passengers", passengers);
            call.store.array("orders").add(order);
            call.store.array("trainTrips").remove(trip);
            return orderSeq;
        });
    }

    /** The stop indexes [from, to] where the train calls in the two cities (from before to), or null. */
    private static int[] segment(Store store, JsonObject train, String fromCity, String toCity) {
        JsonArray stops = train.getAsJsonArray("stops");
        int from = -1;
        for (int i = 0; i < stops.size(); i++) {
            String city = str(stops.get(i).getAsJsonObject(), "cityCode");
            if (from < 0 && matches(store, city, fromCity)) from = i;
            else if (from >= 0 && matches(store, city, toCity)) return new int[]{from, i};
        }
        return null;
    }

    /** A stop's city matches a city code or one of that city's station codes. */
    private static boolean matches(Store store, String stopCity, String code) {
        if (code == null || code.isEmpty()) return false;
        if (code.equals(stopCity)) return true;
        JsonObject city = store.find("trainCities", "cityCode", stopCity);
        if (city == null || !city.has("stations")) return false;
        for (JsonElement e : city.getAsJsonArray("stations")) {
            if (code.equals(str(e.getAsJsonObject(), "stationCode"))) return true;
        }
        return false;
    }

    private static JsonObject trainItem(JsonObject t, int[] seg, long day) {
        JsonArray stops = t.getAsJsonArray("stops");
        JsonObject a = stops.get(seg[0]).getAsJsonObject();
        JsonObject b = stops.get(seg[1]).getAsJsonObject();
        long depart = day + a.get("day").getAsInt() * DAY + clock(str(a, "departureTime"));
        long arrive = day + b.get("day").getAsInt() * DAY + clock(str(b, "arrivalTime"));
        double km = b.get("km").getAsDouble() - a.get("km").getAsDouble();
        JsonObject o = new JsonObject();
        o.addProperty("trainNo", str(t, "trainNo"));
        o.addProperty("trainClass", str(t, "trainClass"));
        o.addProperty("departureStation", str(a, "stationName"));
        o.addProperty("arrivalStation", str(b, "stationName"));
        o.addProperty("departureTime", str(a, "departureTime"));
        o.addProperty("arrivalTime", str(b, "arrivalTime"));
        o.addProperty("departureDate", depart);
        o.addProperty("arrivalDate", arrive);
        o.addProperty("duration", String.valueOf((arrive - depart) / 60000));
        JsonArray seats = new JsonArray();
        int total = 0;
        for (JsonElement e : t.getAsJsonArray("seats")) {
            JsonObject s = e.getAsJsonObject();
            int tickets = s.get("tickets").getAsInt();
            total += tickets;
            JsonObject q = new JsonObject();
            q.addProperty("seatName", str(s, "seatName"));
            q.addProperty("seatClass", str(s, "seatClass"));
            q.addProperty("price", Math.round(km * s.get("ratePerKm").getAsDouble() * 2) / 2.0);
            // More than 20 tickets reads "A" (有), none "0", otherwise the count.
            q.addProperty("available", tickets > 20 ? "A" : String.valueOf(tickets));
            q.addProperty("violation", s.has("violation") && s.get("violation").getAsBoolean());
            seats.add(q);
        }
        o.addProperty("available", total > 20 ? "A" : String.valueOf(total));
        o.add("trainSeat", seats);
        return o;
    }

    // ---------------------------------------------------------------- car

    private static void registerCar(StandInServer server) {
        // The car service's web page: on this server, /ch5/ (PageRoutes).
        server.on("GET", "personal/car/getCarH5Url", call -> {
            String host = call.header("host");
            return "http://" + (host == null ? "127.0.0.1" : host) + "/ch5/";
        });

        // The traveller's tickets that a car ride can be linked to: issued train and ticketed flight orders still ahead.
        server.on("GET", "personal/car/searchTicket", call -> {
            JsonObject user = call.user();
            String passenger = call.arg("passengerCode");
            String code = passenger == null || passenger.isEmpty() ? user.get("userCode").getAsString() : passenger;
            long now = System.currentTimeMillis();
            JsonArray list = new JsonArray();
            for (JsonObject o : call.store.all("orders", x -> code.equals(str(x, "userCode")))) {
                if (!o.has("startTime") || o.get("startTime").getAsLong() < now - DAY) continue;
                String type = str(o, "productType");
                if ("TRAIN".equals(type) && o.has("train") && !"CLOSED".equals(str(o, "orderStatus"))) {
                    JsonObject t = o.getAsJsonObject("train");
                    JsonObject x = new JsonObject();
                    x.addProperty("airline", str(t, "trainNo"));
                    x.addProperty("departureCity", str(t, "departureStation"));
                    x.addProperty("arrivalCity", str(t, "arrivalStation"));
                    x.addProperty("departureAirport", str(t, "departureStation"));
                    x.addProperty("arrivalAirport", str(t, "arrivalStation"));
                    x.add("departureDateTime", t.get("departureDate"));
                    x.add("arrivalDateTime", t.get("arrivalDate"));
                    x.addProperty("arrivalCarService", true);
                    list.add(x);
                } else if ("AIR".equals(type) && "TICKETED".equals(str(o, "orderStatus")) && o.has("air")) {
                    for (JsonElement e : o.getAsJsonObject("air").getAsJsonArray("flights")) {
                        JsonObject f = e.getAsJsonObject();
                        JsonObject x = new JsonObject();
                        x.addProperty("airline", str(f, "flightNumber"));
                        x.addProperty("departureCity", str(f, "departCityName"));
                        x.addProperty("arrivalCity", str(f, "arrivalCityName"));
                        x.addProperty("departureAirport", str(f, "departAirportName"));
                        x.addProperty("arrivalAirport", str(f, "arrivalAirportName"));
                        x.addProperty("departureTerminal", str(f, "departTerminal"));
                        x.addProperty("arrivalTerminal", str(f, "arrivalTerminal"));
                        x.add("departureDateTime", f.get("departDateTime"));
                        x.add("arrivalDateTime", f.get("arrivalDateTime"));
                        x.addProperty("arrivalCarService", true);
                        list.add(x);
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            out.addProperty("total", list.size());
            return out;
        });

        // The cities where a car can be booked.
        server.on("GET", "personal/car/getCarCityList", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : call.store.all("carCities", x -> true)) {
                JsonObject o = new JsonObject();
                o.add("cityCode", c.get("cityCode"));
                o.add("cityName", c.get("cityName"));
                o.add("firstLetter", c.get("initial"));
                out.add(o);
            }
            return out;
        });

        // The company's addresses (offices, stations, airports) in a city, as car trip ends.
        server.on("GET", "personal/car/getCompanyAddress", call -> {
            call.user();
            String city = call.arg("cityName");
            JsonArray out = new JsonArray();
            for (JsonObject p : call.store.all("carPlaces", x -> blank(city) || city.equals(str(x, "cityName")))) {
                JsonObject o = new JsonObject();
                o.add("companyName", p.get("name"));
                o.add("address", p.get("address"));
                o.add("cityName", p.get("cityName"));
                o.addProperty("latitude", String.valueOf(p.get("latitude").getAsDouble()));
                o.addProperty("longitude", String.valueOf(p.get("longitude").getAsDouble()));
                out.add(o);
            }
            return out;
        });

        // Price estimates of each car type for the route.
        server.on("POST", "personal/car/getCarList", call -> {
            call.user();
            double km = distanceKm(call.arg("departureLatitude"), call.arg("departureLongitude"),
                    call.arg("arrivalLatitude"), call.arg("arrivalLongitude"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : call.store.all("carTypes", x -> true)) {
                list.add(estimate(t, km));
            }
            return Store.page(list, 1, Math.max(1, list.size()));
        });

        // Keeps the chosen ride (route, car type, price) as a trip to fill in.
        server.on("POST", "personal/car/bookingCar", call -> {
            JsonObject user = call.user();
            JsonObject type = call.store.find("carTypes", "carType", call.arg("carType"));
            if (type == null) throw new StandInServer.Failure("C001", "请选择车型");
            if (blank(call.arg("departureLandMark")) || blank(call.arg("arrivalLandMark"))) {
                throw new StandInServer.Failure("C002", "请填写上车地点和目的地");
            }
            double km = distanceKm(call.arg("departureLatitude"), call.arg("departureLongitude"),
                    call.arg("arrivalLatitude"), call.arg("arrivalLongitude"));
            JsonObject trip = call.body().deepCopy();
            String tripCode = "CT" + call.store.nextId();
            trip.addProperty("tripCode", tripCode);
            trip.addProperty("userCode", user.get("userCode").getAsString());
            trip.addProperty("price", estimate(type, km).get("price").getAsDouble());
            trip.addProperty("carTypeName", str(type, "carTypeName"));
            call.store.array("carTrips").add(trip);
            JsonObject out = new JsonObject();
            out.addProperty("tripCode", tripCode);
            return out;
        });

        server.on("GET", "personal/car/getCarFillOrder", call -> {
            JsonObject user = call.user();
            JsonObject trip = call.store.find("carTrips", "tripCode", call.arg("tripCode"));
            if (trip == null) throw new StandInServer.Failure("C003", "行程已失效，请重新选择");
            JsonObject out = new JsonObject();
            out.addProperty("tripCode", str(trip, "tripCode"));
            out.addProperty("sceneType", str(trip, "sceneType"));
            out.addProperty("departureDateTime", str(trip, "departureDateTime"));
            out.addProperty("departureLandMark", str(trip, "departureLandMark"));
            out.addProperty("arrivalLandMark", str(trip, "arrivalLandMark"));
            out.addProperty("airline", ticketNo(trip));
            out.addProperty("companyName", companyOf(user));
            out.addProperty("cancelPolicyDescription", "司机接单后取消可能产生取消费");
            out.addProperty("serviceFee", 0.0);
            out.addProperty("showServerFee", false);
            out.add("totalPrice", trip.get("price"));
            JsonObject booking = new JsonObject();
            booking.addProperty("carTypeName", str(trip, "carTypeName"));
            booking.addProperty("supplierTypeName", str(trip, "supplierType"));
            // the order form reads the ride itself from carBookingInfo
            for (String k : new String[]{"sceneType", "departureDateTime", "departureLandMark", "arrivalCityName", "arrivalLandMark"}) {
                booking.addProperty(k, str(trip, k));
            }
            booking.addProperty("airline", ticketNo(trip));
            booking.addProperty("cancelPolicyDescription", "司机接单后取消可能产生取消费");
            JsonObject type = call.store.find("carTypes", "carType", str(trip, "carType"));
            booking.addProperty("compliance", type == null || !type.has("limit") || trip.get("price").getAsDouble() <= type.get("limit").getAsDouble() ? "1" : "2");
            JsonArray fees = new JsonArray();
            JsonObject fee = new JsonObject();
            fee.addProperty("feeName", "预估车费");
            fee.add("feeAmount", trip.get("price"));
            fees.add(fee);
            booking.add("feeDetails", fees);
            out.add("carBookingInfo", booking);
            JsonObject p = new JsonObject();
            p.addProperty("passengerName", str(user, "name"));
            p.addProperty("phoneNumber", str(user, "phoneNumber"));
            out.add("passenger", p);
            out.add("costCenter", costCenters(user));
            out.add("orderRemarkResults", new JsonArray());
            out.add("approverPersons", new JsonArray());
            out.addProperty("receptionName", str(user, "name"));
            JsonObject air = new JsonObject();
            air.addProperty("departureCity", str(trip, "departureCityName"));
            air.addProperty("arrivalCity", str(trip, "arrivalCityName"));
            out.add("airTicketInfo", air);
            return out;
        });

        // Places the car order: a CAR order waiting for a driver.
        server.on("POST", "personal/car/commitCarOrder", call -> {
            JsonObject user = call.user();
            JsonObject trip = call.store.find("carTrips", "tripCode", call.arg("tripCode"));
            if (trip == null) throw new StandInServer.Failure("C003", "行程已失效，请重新选择");
            String phone = blank(call.arg("modifyPhone")) ? call.arg("contactPhoneNumber") : call.arg("modifyPhone");
            if (blank(phone)) phone = str(user, "phoneNumber");
            String orderSeq = "CAR" + call.store.nextId();
            JsonObject order = new JsonObject();
            order.addProperty("orderSeq", orderSeq);
            order.addProperty("productType", "CAR");
            order.addProperty("userCode", user.get("userCode").getAsString());
            order.addProperty("passengerName", str(user, "name"));
            order.addProperty("orderStatus", "CAR_WAITING_ASSIGN");
            order.addProperty("orderStatusDesc", "派单中");
            order.addProperty("createTime", System.currentTimeMillis());
            order.addProperty("startTime", startTime(str(trip, "departureDateTime")));
            double price = trip.get("price").getAsDouble();
            order.addProperty("totalPrice", price);
            order.addProperty("companyPrice", price);
            order.addProperty("personalPrice", 0.0);
            order.addProperty("serviceFee", 0.0);
            order.addProperty("payType", "COMPANY");
            order.add("approvalId", null);
            order.addProperty("companyName", companyOf(user));
            order.addProperty("costCenterName", call.arg("costCenterName"));
            order.addProperty("sceneName", call.arg("sceneName"));
            order.addProperty("remark", call.arg("remark"));
            JsonObject car = new JsonObject();
            car.addProperty("sceneType", str(trip, "sceneType"));
            car.addProperty("useCarType", str(trip, "carType"));
            car.addProperty("useCarTypeName", str(trip, "carTypeName"));
            car.addProperty("airline", ticketNo(trip));
            car.addProperty("departureLandMark", str(trip, "departureLandMark"));
            car.addProperty("arrivalCityName", str(trip, "arrivalCityName"));
            car.addProperty("arrivalLandMark", str(trip, "arrivalLandMark"));
            for (String k : new String[]{"departureLatitude", "departureLongitude", "arrivalLatitude", "arrivalLongitude"}) {
                car.addProperty(k, parseDouble(str(trip, k)));
            }
            car.addProperty("estimatePrice", price);
            car.addProperty("cancelFee", 0.0);
            car.addProperty("contactPhone", phone);
            order.add("car", car);
            call.store.array("orders").add(order);
            call.store.array("carTrips").remove(trip);
            JsonObject out = new JsonObject();
            out.addProperty("orderNo", orderSeq);
            out.addProperty("orderSeq", orderSeq);
            return out;
        });
    }

    private static JsonObject estimate(JsonObject type, double km) {
        JsonObject o = new JsonObject();
        o.addProperty("carType", str(type, "carType"));
        o.addProperty("carTypeCode", str(type, "carType"));
        o.addProperty("carTypeName", str(type, "carTypeName"));
        o.addProperty("supplierType", str(type, "supplierType"));
        o.addProperty("serverLevel", str(type, "serverLevel"));
        double price = Math.round((type.get("startPrice").getAsDouble() + km * type.get("ratePerKm").getAsDouble()) * 10) / 10.0;
        o.addProperty("price", price);
        // 1 within the type's price limit, 2 above it (the list marks those).
        o.addProperty("compliance", !type.has("limit") || price <= type.get("limit").getAsDouble() ? 1 : 2);
        o.addProperty("isSelected", false);
        return o;
    }

    /** Great-circle distance; 0 when a coordinate is missing. */
    private static double distanceKm(String lat1, String lng1, String lat2, String lng2) {
        if (blank(lat1) || blank(lng1) || blank(lat2) || blank(lng2)) return 0;
        double a1 = Math.toRadians(parseDouble(lat1)), a2 = Math.toRadians(parseDouble(lat2));
        double dLat = a2 - a1, dLng = Math.toRadians(parseDouble(lng2) - parseDouble(lng1));
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(a1) * Math.cos(a2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static long startTime(String departureDateTime) {
        if (blank(departureDateTime)) return System.currentTimeMillis();
        try {
            return Long.parseLong(departureDateTime);
        } catch (NumberFormatException e) {
            for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
                try {
                    SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
                    f.setTimeZone(ZONE);
                    return f.parse(departureDateTime).getTime();
                } catch (ParseException ignored) {
                    // next pattern
                }
            }
            return System.currentTimeMillis();
        }
    }

    // ---------------------------------------------------------------- booking for others

    private static void registerProxy(StandInServer server) {
        // The train page a booking for others opens (ChooseProxyUserHomeActivity: m/train/index?agentUserCode=..&agentUserName=..).
        server.on("GET", "/m/train/index", call -> {
            String name = call.arg("agentUserName");
            return new StandInServer.Page("火车票代订", "<p>为" + (name == null ? "" : name) + "代订</p>");
        });
        server.on("GET", "configcenter/businessConfig/queryOutBookBusiness", call -> {
            call.user();
            return call.store.array("outBookBusiness");
        });

        // The partner companies the booker's company works with (its own company first).
        server.on("GET", "configcenter/travelPartner/listCompany", call -> {
            call.user();
            List<JsonObject> list = call.store.all("partnerCompanies", x -> true);
            JsonArray out = new JsonArray();
            for (JsonObject c : list) {
                JsonObject o = new JsonObject();
                o.add("companyName", c.get("companyName"));
                o.add("companyCode", c.get("companyCode"));
                o.addProperty("myCompany", c.has("myCompany") && c.get("myCompany").getAsBoolean());
                out.add(o);
            }
            return out;
        });

        // The people of a partner company, searched by name or phone, a page at a time.
        server.on("GET", "configcenter/travelPartner/listServicePerson", call -> {
            call.user();
            return persons(call, call.arg("companyCode"), call.arg("search"));
        });
        server.on("GET", "usercenter/employee/getEmployeeList", call -> {
            call.user();
            return persons(call, call.arg("businessCode"), call.arg("userName"));
        });

        server.on("GET", "configcenter/travelPartner/getbookAgentInfo", call -> {
            call.user();
            JsonObject c = call.store.find("partnerCompanies", "companyCode", call.arg("companyCode"));
            JsonObject o = new JsonObject();
            boolean allowed = c != null && (!c.has("bookPermission") || c.get("bookPermission").getAsBoolean());
            o.addProperty("serviceBusinessType", "1,2,3,4");
            o.addProperty("publicBillControl", "1");
            o.addProperty("publicBillSource", "1");
            o.addProperty("sourceCN", c == null ? "" : str(c, "companyName"));
            o.addProperty("bookPermission", allowed);
            o.addProperty("travelPartnerControl", "1");
            o.addProperty("outBookStatus", allowed ? "1" : "0");
            return o;
        });

        // Every traveller must be a known person (employee or partner) with this phone number.
        server.on("POST", "configcenter/travelPartner/verifyBookAgent", call -> {
            call.user();
            JsonObject body = call.body();
            if (!body.has("travelPartnerList")) return true;
            for (JsonElement e : body.getAsJsonArray("travelPartnerList")) {
                JsonObject p = e.getAsJsonObject();
                // the app sends {servicePersonCode, companyCode, sceneId, userType}
                String code = str(p, "servicePersonCode").isEmpty() ? str(p, "userCode") : str(p, "servicePersonCode");
                JsonObject known = call.store.find("partnerPersons", "userCode", code);
                if (known == null) known = call.store.find("users", "userCode", code);
                if (known == null) return false;
                String phone = str(p, "phoneNumber");
                if (!phone.isEmpty() && !phone.equals(str(known, "phoneNumber"))) return false;
                // a person of a partner company that may not be booked for
                JsonObject company = call.store.find("partnerCompanies", "companyCode", str(p, "companyCode"));
                if (company != null && company.has("bookPermission") && !company.get("bookPermission").getAsBoolean()) return false;
            }
            return true;
        });

        server.on("GET", "configcenter/travelPartner/checkTravelPartner", call -> {
            call.user();
            JsonObject p = call.store.find("partnerPersons", "userCode", call.arg("partnerUserCode"));
            return p != null && (blank(call.arg("businessCode")) || call.arg("businessCode").equals(str(p, "businessCode")));
        });

        server.on("GET", "configcenter/travelPartner/frequentOutcastList", call -> {
            String owner = call.user().get("userCode").getAsString();
            JsonArray out = new JsonArray();
            for (JsonObject f : call.store.all("frequentOutcasts", x -> owner.equals(str(x, "ownerCode")))) {
                JsonObject o = f.deepCopy();
                o.remove("ownerCode");
                o.addProperty("isSelectStatus", false);
                out.add(o);
            }
            return out;
        });

        server.on("POST", "configcenter/travelPartner/confiremTravelPartner", TrainCarRoutes::confirmPartners);
        server.on("POST", "configcenter/travelPartner/confirmGeelyTripTravelPartner", TrainCarRoutes::confirmPartners);

        // Adds an outside traveller (with documents) under a company: a partner person, also a frequent contact.
        server.on("POST", "usercenter/outUserPerson/addOutUserPerson", call -> {
            JsonObject user = call.user();
            JsonObject body = call.body();
            String name = str(body, "userName");
            String phone = str(body, "phone");
            if (name.isEmpty()) throw new StandInServer.Failure("P001", "请输入姓名");
            if (phone.isEmpty()) throw new StandInServer.Failure("P002", "请输入手机号");
            if (!body.has("userCardListRequests") || body.getAsJsonArray("userCardListRequests").size() == 0) {
                throw new StandInServer.Failure("P003", "请添加证件");
            }
            for (JsonObject p : call.store.all("partnerPersons", x -> phone.equals(str(x, "phoneNumber")))) {
                throw new StandInServer.Failure("P004", "该手机号已存在：" + str(p, "userName"));
            }
            JsonObject company = call.store.find("outBookBusiness", "companyCode", str(body, "businessCode"));
            String userCode = "W" + call.store.nextId();
            JsonObject person = new JsonObject();
            person.addProperty("userCode", userCode);
            person.addProperty("userName", name);
            person.addProperty("phoneNumber", phone);
            person.addProperty("departmentName", "");
            person.addProperty("workNumber", "");
            person.addProperty("userType", "1");
            person.addProperty("businessCode", str(body, "businessCode"));
            person.addProperty("businessName", company == null ? "" : str(company, "companyName"));
            person.addProperty("sex", str(body, "sex"));
            person.addProperty("birthday", str(body, "birthday"));
            person.add("cards", body.get("userCardListRequests"));
            call.store.array("partnerPersons").add(person);
            // the new person travels under the scenes the company's partner people have (once each)
            List<String> sceneIds = new ArrayList<>();
            for (JsonObject sc : call.store.all("partnerScenes", x -> str(body, "businessCode").equals(str(x, "businessCode")))) {
                if (sceneIds.contains(str(sc, "sceneId"))) continue;
                sceneIds.add(str(sc, "sceneId"));
                JsonObject mine = sc.deepCopy();
                mine.addProperty("servicePersonCode", userCode);
                mine.addProperty("departmentName", "");
                call.store.array("partnerScenes").add(mine);
            }
            remember(call.store, user.get("userCode").getAsString(), person);
            JsonObject out = new JsonObject();
            out.addProperty("id", userCode);
            out.addProperty("userCode", userCode);
            out.addProperty("name", name);
            out.addProperty("userName", name);
            out.addProperty("phoneNumber", phone);
            out.addProperty("insensitivePhoneNumber", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
            out.add("businessCode", person.get("businessCode"));
            out.add("businessName", person.get("businessName"));
            out.addProperty("userType", "1");
            return out;
        });
    }

    private static Object confirmPartners(StandInServer.Call call) {
        JsonObject user = call.user();
        JsonElement raw = StandInServer.GSON.fromJson(new String(call.raw, java.nio.charset.StandardCharsets.UTF_8), JsonElement.class);
        if (raw == null || !raw.isJsonArray() || raw.getAsJsonArray().size() == 0) {
            throw new StandInServer.Failure("P005", "请选择出行人");
        }
        if (raw.getAsJsonArray().size() > 5) throw new StandInServer.Failure("P006", "最多选择5位出行人");
        String owner = user.get("userCode").getAsString();
        int n = 0;
        for (JsonElement e : raw.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("isSelf") && p.get("isSelf").getAsBoolean()) continue;
            remember(call.store, owner, p);
            n++;
        }
        return "已确认" + n + "位出行人";
    }

    /** Keeps the person as the booker's frequent contact (most recent first, once each). */
    private static void remember(Store store, String owner, JsonObject p) {
        JsonArray all = store.array("frequentOutcasts");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject f = all.get(i).getAsJsonObject();
            if (owner.equals(str(f, "ownerCode")) && str(f, "userCode").equals(str(p, "userCode"))) all.remove(i);
        }
        JsonObject f = new JsonObject();
        f.addProperty("ownerCode", owner);
        f.addProperty("userName", str(p, "userName"));
        f.addProperty("userCode", str(p, "userCode"));
        f.addProperty("userType", str(p, "userType"));
        f.addProperty("phoneNumber", str(p, "phoneNumber"));
        f.addProperty("departmentName", str(p, "departmentName"));
        JsonArray sorted = new JsonArray();
        sorted.add(f);
        sorted.addAll(all);
        while (all.size() > 0) all.remove(0);
        all.addAll(sorted);
    }

    private static JsonObject persons(StandInServer.Call call, String company, String search) {
        int pageIndex = (int) Math.max(1, parseLong(call.arg("pageIndex")));
        int pageSize = (int) Math.max(1, call.arg("pageSize") == null ? 10 : parseLong(call.arg("pageSize")));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : call.store.all("partnerPersons", x -> company == null || company.isEmpty()
                || company.equals(str(x, "businessCode")))) {
            if (search != null && !search.isEmpty() && !str(p, "userName").contains(search)
                    && !str(p, "phoneNumber").contains(search)) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"departmentName", "userName", "userCode", "workNumber", "userType", "businessName",
                    "businessCode", "phoneNumber"}) {
                o.addProperty(k, str(p, k));
            }
            list.add(o);
        }
        JsonObject page = Store.page(list, pageIndex, pageSize);
        page.remove("records");
        return page;
    }

    // ---------------------------------------------------------------- shared

    private static JsonObject passenger(Store store, JsonObject user) {
        JsonObject p = new JsonObject();
        String code = user.get("userCode").getAsString();
        p.addProperty("passengerCode", code);
        // The traveller's default document from "userCards" (isDefault "1"), when there is one.
        for (JsonObject c : store.all("userCards", x -> code.equals(str(x, "passengerCode")) && "1".equals(str(x, "isDefault")))) {
            JsonObject card = new JsonObject();
            card.addProperty("cardType", str(c, "cardType"));
            card.addProperty("cardName", str(c, "cardName"));
            card.addProperty("identificationNumber", str(c, "identificationNumber"));
            card.addProperty("englishName", str(c, "cardGivenname"));
            card.addProperty("surname", str(c, "cardSurname"));
            p.add("defaultUserCard", card);
        }
        return p;
    }

    /** The user's departments as cost centres. */
    private static JsonArray costCenters(JsonObject user) {
        JsonArray out = new JsonArray();
        if (user.has("organizations")) {
            for (JsonElement e : user.getAsJsonArray("organizations")) {
                JsonObject org = e.getAsJsonObject();
                JsonObject c = new JsonObject();
                c.addProperty("costCenterCode", str(org, "departmentCode"));
                c.addProperty("costCenterName", str(org, "departmentName"));
                out.add(c);
            }
        }
        return out;
    }

    private static String companyOf(JsonObject user) {
        if (!user.has("organizations") || user.getAsJsonArray("organizations").size() == 0) return "";
        return str(user.getAsJsonArray("organizations").get(0).getAsJsonObject(), "businessName");
    }

    private static long clock(String hhmm) {
        String[] p = hhmm.split(":");
        return (Integer.parseInt(p[0]) * 60L + Integer.parseInt(p[1])) * 60000;
    }

    private static long minutes(String from, String to) {
        return (clock(to) - clock(from)) / 60000;
    }

    private static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance(ZONE);
        c.setTimeInMillis(millis <= 0 ? System.currentTimeMillis() : millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static long parseLong(String value) {
        if (value == null || value.isEmpty()) return 0;
        try {
            return (long) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double parseDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The linked flight or train number of a car trip (its airTicketInfo), or "". */
    private static String ticketNo(JsonObject trip) {
        return trip.has("airTicketInfo") && trip.get("airTicketInfo").isJsonObject() ? str(trip.getAsJsonObject("airTicketInfo"), "airline") : "";
    }
}
