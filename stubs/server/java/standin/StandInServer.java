/*
 * The stand-in for the app's back end, which cannot be had: a small working HTTP server on 127.0.0.1
 * (JDK com.sun.net.httpserver). It answers the paths the app calls under /api/v06/ in the code's envelope
 * {"code":"Z000","message":...,"result":...}, keeps its state in memory (seeded from seed.json) and computes
 * each answer from the request and that state. Each part of the app registers its routes in a *Routes class.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    /** The prefix of the app's base URL (HttpConfig.getBaseUrl()). */
    public static final String API = "/api/v06/";

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One request, as a route sees it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] raw;
        public final Store store;

        Call(String method, String path, Map<String, String> query, byte[] raw, Store store) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.raw = raw;
            this.store = store;
        }

        /** The JSON body (an empty object when there is none or it is not JSON). */
        public JsonObject body() {
            try {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        /** A value from the path, the query, the form or the JSON body, in that order; null if absent. */
        public String arg(String name) {
            if (params.containsKey(name)) return params.get(name);
            if (query.containsKey(name)) return query.get(name);
            JsonObject b = body();
            if (b.has(name) && !b.get(name).isJsonNull()) {
                JsonElement e = b.get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The account that the request's token belongs to, or a 401 failure. */
        public JsonObject user() {
            JsonObject u = store.userByToken(header(Store.TOKEN_HEADER));
            if (u == null) throw new Failure(401, "401", "登录超时");
            return u;
        }
    }

    /** A business failure: answered in the envelope with its code (and the HTTP status given). */
    public static final class Failure extends RuntimeException {
        public final int status;
        public final String code;

        public Failure(String code, String message) {
            this(200, code, message);
        }

        public Failure(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    public interface Route {
        Object handle(Call call);
    }

    private static final class Entry {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Route route;

        Entry(String method, Pattern pattern, List<String> names, Route route) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.route = route;
        }
    }

    private final List<Entry> routes = new CopyOnWriteArrayList<>();
    private final List<String> log = new CopyOnWriteArrayList<>();
    public final Store store;
    private HttpServer http;

    public StandInServer(Store store) {
        this.store = store;
    }

    /** Registers METHOD for a path under /api/v06/ ("datacenter/user/{id}"), or an absolute path ("/m/x"). */
    public StandInServer on(String method, String path, Route route) {
        String full = path.startsWith("/") ? path : API + path;
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(full);
        StringBuffer regex = new StringBuffer();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(full.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(full.substring(last)));
        routes.add(new Entry(method, Pattern.compile(regex.toString()), names, route));
        return this;
    }

    /** Every "METHOD path" the server has answered, in order. */
    public List<String> log() {
        return log;
    }

    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
        byte[] raw = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Call call = new Call(method, path, query, raw, store);
        ex.getRequestHeaders().forEach((k, v) -> call.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            call.query.putAll(parseForm(new String(raw, StandardCharsets.UTF_8)));
        }
        log.add(method + " " + path);
        for (Entry e : routes) {
            Matcher m = e.pattern.matcher(path);
            if (!e.method.equals(method) || !m.matches()) continue;
            for (int i = 0; i < e.names.size(); i++) {
                call.params.put(e.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
            }
            int status = 200;
            JsonObject envelope = new JsonObject();
            try {
                Object result;
                synchronized (store) {
                    result = e.route.handle(call);
                }
                if (result instanceof Page) {
                    send(ex, 200, "text/html; charset=utf-8", ((Page) result).html);
                    return;
                }
                if (result instanceof Image) {
                    sendBytes(ex, "image/png", ((Image) result).png);
                    return;
                }
                envelope.addProperty("code", "Z000");
                envelope.addProperty("message", "成功");
                envelope.add("result", result == null ? JsonNull.INSTANCE : GSON.toJsonTree(result));
            } catch (Failure f) {
                status = f.status;
                envelope.addProperty("code", f.code);
                envelope.addProperty("message", f.getMessage());
                envelope.add("result", JsonNull.INSTANCE);
            }
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(envelope));
            return;
        }
        send(ex, 404, "text/plain", "no route: " + method + " " + path);
    }

    /** A route's answer that is a web page, not the JSON envelope. */
    public static final class Page {
        final String html;

        public Page(String title, String body) {
            this.html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
        }
    }

    /** A route's answer that is a picture: one solid colour, as a PNG, or the bytes of an uploaded one. */
    public static final class Image {
        final byte[] png;

        public Image(byte[] bytes) {
            png = bytes;
        }

        public Image(int width, int height, int rgb) {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(width, height,
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            png = out.toByteArray();
        }
    }

    private static void sendBytes(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                map.put(k, v);
            } catch (IOException ignored) {
                // not reached: UTF-8 is always there
            }
        }
        return map;
    }

    /** A server with the seed data and every part's routes. */
    public static StandInServer create() {
        InputStream seed = StandInServer.class.getResourceAsStream("/seed.json");
        JsonObject data = JsonParser.parseReader(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        StandInServer server = new StandInServer(new Store(data));
        Routes.registerAll(server);
        return server;
    }

    /** Runs the server until the process ends: java standin.StandInServer [port]. */
    public static void main(String[] args) throws IOException {
        int port = create().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server on http://127.0.0.1:" + port + "/");
    }
}
