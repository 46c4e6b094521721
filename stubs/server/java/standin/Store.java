/*
 * The stand-in server's state: the seed data (seed.json) as a JSON tree, changed in memory by the routes.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public final class Store {

    /** The request header that carries the session token (set by the app's RetrofitManager). */
    public static final String TOKEN_HEADER = "apptoken";

    /** The day the seed's dates were last true (China time): at load they move by the days from it to today. */
    static final LocalDate SEED_DAY = LocalDate.of(2026, 12, 15);
    /** The days the seed's dates move by. */
    public static final long SEED_SHIFT = ChronoUnit.DAYS.between(SEED_DAY, LocalDate.now(ZoneId.of("Asia/Shanghai")));

    public final JsonObject data;
    private long nextId = 100000;

    public Store(JsonObject data) {
        this.data = data;
        shift(data);
        if (!data.has("sessions")) data.add("sessions", new JsonObject());
    }

    /** The named top-level array, created empty if absent. */
    public JsonArray array(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    public synchronized List<JsonObject> all(String name, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(name)) {
            if (filter.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The first object of the array whose field equals value, or null. */
    public synchronized JsonObject find(String name, String field, String value) {
        for (JsonElement e : array(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    public synchronized String nextId() {
        return String.valueOf(nextId++);
    }

    /** Starts a session for the account: returns its new token. */
    public String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        data.getAsJsonObject("sessions").addProperty(token, user.get("userCode").getAsString());
        return token;
    }

    public void endSession(String token) {
        if (token != null) data.getAsJsonObject("sessions").remove(token);
    }

    public JsonObject userByToken(String token) {
        if (token == null || !data.getAsJsonObject("sessions").has(token)) return null;
        return find("users", "userCode", data.getAsJsonObject("sessions").get(token).getAsString());
    }

    /** A page of a list, as the app's ListBean reads it: list, total, records. */
    public static JsonObject page(List<JsonObject> items, int pageNum, int pageSize) {
        JsonArray list = new JsonArray();
        int from = Math.max(0, (pageNum - 1) * pageSize);
        for (int i = from; i < Math.min(items.size(), from + pageSize); i++) list.add(items.get(i));
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.add("records", list);
        page.addProperty("total", items.size());
        return page;
    }

    /** The levels of the company's approval rule for the scene (approvalRules; none when the rule needs no approval). */
    public List<JsonObject> approvalLevels(String company, String scene) {
        List<JsonObject> levels = new ArrayList<>();
        for (JsonObject r : all("approvalRules", r -> company.equals(str(r, "businessCode")) && scene.equals(str(r, "sceneId")))) {
            if (!"1".equals(str(r, "isApproval"))) continue;
            for (JsonElement e : r.getAsJsonArray("approvalLevelDataResults")) levels.add(e.getAsJsonObject());
        }
        return levels;
    }

    /** The order forms' SMS receivers: the user, selected. */
    public static JsonArray userReceiver(JsonObject user) {
        JsonObject me = new JsonObject();
        me.addProperty("receptionName", str(user, "name"));
        me.addProperty("receptionPhoneNumber", str(user, "phoneNumber"));
        me.addProperty("receptionType", "1");
        me.addProperty("isSelected", true);
        JsonArray sms = new JsonArray();
        sms.add(me);
        return sms;
    }

    /** An approval level's candidates (a rule's approvalLevelDataResults entry), as the order forms read them. */
    public static JsonArray approvalUsers(JsonObject level) {
        JsonArray users = new JsonArray();
        for (JsonElement u : level.getAsJsonArray("approvalUserDatas")) {
            JsonObject x = u.getAsJsonObject(), y = new JsonObject();
            y.addProperty("name", str(x, "name"));
            y.addProperty("userCode", str(x, "userCode"));
            y.addProperty("accountInfo", str(x, "account"));
            y.addProperty("originalApproverCode", str(x, "originalApproverCode"));
            users.add(y);
        }
        return users;
    }

    /** Moves the seed's dates by SEED_SHIFT days: epoch millis (1.7e12..2e12) and strings that start with yyyy-MM-dd. */
    private static JsonElement shift(JsonElement e) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(shift(m.getValue()));
        if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, shift(e.getAsJsonArray().get(i)));
        if (!e.isJsonPrimitive()) return e;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber() && p.getAsDouble() >= 1.7e12 && p.getAsDouble() < 2e12) return new JsonPrimitive(p.getAsLong() + SEED_SHIFT * 86_400_000L);
        if (p.isString() && p.getAsString().matches("\\d{4}-\\d\\d-\\d\\d.*")) {
            return new JsonPrimitive(LocalDate.parse(p.getAsString().substring(0, 10)).plusDays(SEED_SHIFT) + p.getAsString().substring(10));
        }
        return e;
    }

    /** The company's cost centres offered in the scene (one limited to some scenes only in those; any scene when null), without their scene lists. */
    public List<JsonObject> costCentres(String company, String scene) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : all("costCenters", g -> company.equals(str(g, "businessCode")))) {
            for (JsonElement e : g.getAsJsonArray("costCenterList")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                if (scene != null && c.has("sceneIds") && !c.getAsJsonArray("sceneIds").toString().contains("\"" + scene + "\"")) continue;
                c.remove("sceneIds");
                out.add(c);
            }
        }
        return out;
    }

    /** A request or record field as text: "" when the object or the field is absent. */
    static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }
}
