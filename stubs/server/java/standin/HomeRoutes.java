/*
 * The stand-in server's home-page routes: birthday wishes (datacenter/sendWishes/*) and the flash sales
 * (personal/seckill/*) with their two web pages. State: "birthdays" (userCode, birthDate "yyyy-MM-dd", or
 * dayOffset = days from today at start), "wishes" (sent greetings), "seckillActivities" (activity records with
 * their commodities; startTime/endTime "yyyy-MM-dd HH:mm:ss+0800", or startInSeconds/endInSeconds from start).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

final class HomeRoutes {
    private static final TimeZone CHINA = TimeZone.getTimeZone("GMT+08:00");
    private static final long DAY = 86_400_000L;

    private HomeRoutes() {
    }

    static void register(StandInServer server) {
        resolveTimes(server.store);
        server.on("GET", "datacenter/sendWishes/birthday", call -> !birthdayUsers(call).isEmpty());
        server.on("GET", "datacenter/sendWishes/birthdayUsers", HomeRoutes::birthdayUsers);
        server.on("POST", "datacenter/sendWishes/sendWishes", call -> {
            JsonObject user = call.user();
            JsonObject body = call.body();
            String greetings = body.has("greetings") && !body.get("greetings").isJsonNull()
                    ? body.get("greetings").getAsString().trim() : "";
            JsonArray to = body.has("birthdayUserCodes") && body.get("birthdayUserCodes").isJsonArray()
                    ? body.getAsJsonArray("birthdayUserCodes") : new JsonArray();
            if (to.size() == 0) throw new StandInServer.Failure("W001", "请选择祝福对象");
            if (greetings.isEmpty()) throw new StandInServer.Failure("W002", "祝福语不能为空");
            for (JsonElement code : to) {
                JsonObject wish = new JsonObject();
                wish.addProperty("from", user.get("userCode").getAsString());
                wish.add("to", code);
                wish.addProperty("greetings", greetings);
                wish.add("wishesLabel", body.get("wishesLabel"));
                wish.addProperty("sentAt", System.currentTimeMillis());
                call.store.array("wishes").add(wish);
            }
            return null;
        });

        server.on("GET", "personal/seckill/getActivityList", call -> {
            call.user();
            String host = "http://" + call.header("host");
            JsonArray out = new JsonArray();
            for (JsonObject a : call.store.all("seckillActivities", a -> true)) {
                JsonObject o = new JsonObject();
                o.add("activityCode", a.get("activityCode"));
                o.addProperty("activityBanner", host + "/static/seckill/" + a.get("activityCode").getAsString() + ".png");
                o.add("activityRules", a.get("activityRules"));
                o.addProperty("commodityDetailUrl", host + "/m/seckill/detail");
                o.addProperty("orderListUrl", host + "/m/seckill/orders");
                out.add(o);
            }
            return out;
        });
        server.on("GET", "personal/seckill/getCommodityInfo", call -> {
            call.user();
            JsonObject a = call.store.find("seckillActivities", "activityCode", call.arg("activityCode"));
            if (a == null) throw new StandInServer.Failure("S001", "活动不存在");
            JsonObject o = a.deepCopy();
            o.remove("activityRules");
            o.remove("startInSeconds");
            o.remove("endInSeconds");
            return o;
        });
        server.on("GET", "/static/seckill/{code}.png", call -> new StandInServer.Image(720, 300, 0xFF7A45));
        server.on("GET", "/m/seckill/detail/{activity}/{commodity}/{token}", call -> {
            JsonObject a = call.store.find("seckillActivities", "activityCode", call.params.get("activity"));
            String name = "商品";
            if (a != null) {
                for (JsonElement c : a.getAsJsonArray("commodityList")) {
                    if (c.getAsJsonObject().get("commodityCode").getAsString().equals(call.params.get("commodity"))) {
                        name = c.getAsJsonObject().get("commodityName").getAsString();
                    }
                }
            }
            return new StandInServer.Page("商品详情", "<p>" + name + "</p>");
        });
        // a hot-fix patch file (state "appPatch" points here): any bytes do, the app stores them and hands them to Tinker
        server.on("GET", "/files/patch/{name}", call -> new StandInServer.Image(16, 16, 0x000000));
        server.on("GET", "/m/seckill/orders/{token}", call -> new StandInServer.Page("我的订单", "<p>秒杀订单</p>"));
    }

    /** Colleagues (same company as the user, not the user) whose birthday (month and day) is today. */
    private static JsonArray birthdayUsers(StandInServer.Call call) {
        JsonObject user = call.user();
        String company = company(user);
        SimpleDateFormat md = new SimpleDateFormat("MM-dd", Locale.CHINA);
        md.setTimeZone(CHINA);
        String today = md.format(new Date());
        JsonArray out = new JsonArray();
        for (JsonObject b : call.store.all("birthdays", b -> b.has("birthDate"))) {
            if (!b.get("birthDate").getAsString().endsWith(today)) continue;
            JsonObject u = call.store.find("users", "userCode", b.get("userCode").getAsString());
            if (u == null || u == user || !company.equals(company(u))) continue;
            JsonObject o = new JsonObject();
            o.add("userCode", u.get("userCode"));
            o.add("name", u.get("name"));
            o.addProperty("avatar", u.has("avatar") && !u.get("avatar").isJsonNull() ? u.get("avatar").getAsString() : "");
            out.add(o);
        }
        return out;
    }

    private static String company(JsonObject user) {
        JsonArray orgs = user.getAsJsonArray("organizations");
        return orgs == null || orgs.size() == 0 ? "" : orgs.get(0).getAsJsonObject().get("businessCode").getAsString();
    }

    /** Seed entries with times relative to the server's start get their absolute times. */
    static void resolveTimes(Store store) {
        long now = System.currentTimeMillis();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        day.setTimeZone(CHINA);
        for (JsonObject b : store.all("birthdays", b -> !b.has("birthDate") && b.has("dayOffset"))) {
            b.addProperty("birthDate", "1990" + day.format(new Date(now + b.get("dayOffset").getAsLong() * DAY)).substring(4));
        }
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.CHINA);
        time.setTimeZone(CHINA);
        for (JsonObject a : store.all("seckillActivities", a -> true)) {
            if (!a.has("startTime")) a.addProperty("startTime", time.format(new Date(now + a.get("startInSeconds").getAsLong() * 1000)));
            if (!a.has("endTime")) a.addProperty("endTime", time.format(new Date(now + a.get("endInSeconds").getAsLong() * 1000)));
        }
    }
}
