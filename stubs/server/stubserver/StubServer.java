// Stand-in for the app's REST back end, for the tests and the start (stubs/start): an HTTP server on
// 127.0.0.1 that keeps JSON objects per collection in memory, seeded from the classpath folder /seed/.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarEntry;

/**
 * The core: store, routing, token check, seed loading. Area routes live in classes of this package
 * named *Routes that implement {@link Routes}; start() finds and registers all of them.
 * <p>
 * Generic routes, for any path /api/&lt;service&gt;/&lt;collection&gt;[/...] (collection key
 * "&lt;service&gt;/&lt;collection&gt;" in lower case, or "user" for /api/user/):
 * GET list (filtered by query fields and by /&lt;field&gt;/&lt;value&gt; pairs), POST create (an object or an
 * array), GET/PUT/DELETE /id/{id}, and POST /id/{id} as delete (the app deletes that way).
 * Paths match without regard to case. Every route but the open ones needs a known "token" header.
 */
public class StubServer {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final String BUSINESSES = "tradingcommunity/businessentity";
    private static final Set<String> PAGING = new HashSet<>(Arrays.asList("page", "pagesize", "order", "orderwithupdatedat"));

    /** A route handler: gets the request, answers a status and JSON. */
    public interface Handler { Reply handle(Req r) throws Exception; }

    /** What a handler gets: method, path parts, {vars} of its pattern, query, JSON body (text: the raw body), the session user. */
    public static class Req {
        public String method, path;
        public List<String> parts;
        public Map<String, String> vars = new HashMap<>();
        public Map<String, List<String>> query = new LinkedHashMap<>();
        public JsonElement body;
        public String text;
        public JsonObject user;
        public String q(String name) { List<String> v = query.get(name); return v == null || v.isEmpty() ? null : v.get(0); }
        /** A numeric {var} of the pattern, or -1. */
        public long id(String var) { String v = vars.get(var); return v != null && v.matches("\\d+") ? Long.parseLong(v) : -1; }
        public JsonObject obj() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
    }

    /** A status and a JSON body (or raw bytes). */
    public static class Reply {
        public final int status; public final JsonElement json; public final byte[] bytes; public final String type;
        private Reply(int status, JsonElement json, byte[] bytes, String type) { this.status = status; this.json = json; this.bytes = bytes; this.type = type; }
        public static Reply ok(JsonElement json) { return new Reply(200, json, null, null); }
        public static Reply of(int status, JsonElement json) { return new Reply(status, json, null, null); }
        public static Reply error(int status, String message) { JsonObject o = new JsonObject(); o.addProperty("message", message); return of(status, o); }
        public static Reply bytes(String type, byte[] data) { return new Reply(200, null, data, type); }
    }

    private static class Route {
        final String method; final String[] pattern; final Handler handler; final boolean open; final int order;
        Route(String method, String pattern, Handler handler, boolean open, int order) {
            this.method = method; this.pattern = split(pattern).toArray(new String[0]); this.handler = handler; this.open = open; this.order = order;
        }
        int literals() { int n = 0; for (String p : pattern) if (!p.startsWith("{")) n++; return n; }
        boolean matches(String m, List<String> parts, Map<String, String> vars) {
            if (!method.equalsIgnoreCase(m) || pattern.length != parts.size()) return false;
            for (int i = 0; i < pattern.length; i++) {
                if (pattern[i].startsWith("{")) vars.put(pattern[i].substring(1, pattern[i].length() - 1), parts.get(i));
                else if (!pattern[i].equalsIgnoreCase(parts.get(i))) return false;
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, TreeMap<Long, JsonObject>> store = new HashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, String> businessStatus = new HashMap<>();
    private HttpServer http;
    /** While set, answers wait for it (see {@link #hold}). */
    private volatile CountDownLatch held;
    /** The requests being answered now. */
    private final AtomicInteger answering = new AtomicInteger();

    // ---- life cycle ---------------------------------------------------------------------------

    /** Starts on 127.0.0.1:port (0 = any free port), loads the seed, registers every *Routes class; returns the port. */
    public synchronized int start(int port) throws Exception {
        routes.clear();
        for (String name : listResources("stubserver", "Routes.class")) {
            if (name.equals("Routes.class") || name.contains("$")) continue;
            ((Routes) Class.forName("stubserver." + name.replace(".class", "")).getDeclaredConstructor().newInstance()).register(this);
        }
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public synchronized void stop() { if (http != null) http.stop(0); http = null; }

    /** Reloads the seed data, forgets the sessions and every status set by {@link #setBusinessStatus}. */
    public synchronized void reset() throws Exception {
        store.clear(); sessions.clear(); businessStatus.clear();
        for (String file : listResources("seed", ".json")) {
            try (Reader in = new InputStreamReader(StubServer.class.getResourceAsStream("/seed/" + file), StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(in).getAsJsonObject().entrySet())
                    for (JsonElement o : e.getValue().getAsJsonArray()) insert(e.getKey(), o.getAsJsonObject());
            }
        }
    }

    // ---- test-only calls (no HTTP route reaches these) -----------------------------------------

    /** The business status is the app's trial check: "trial" for every business unless a test sets it here. */
    public synchronized void setBusinessStatus(Object businessId, String status) { businessStatus.put(str(businessId), status); }

    public synchronized String businessStatus(Object businessId) { return businessStatus.getOrDefault(str(businessId), "trial"); }

    /**
     * Holds every answer until {@link #release}: a screen being set up does not handle the answers it
     * asked for before its first frame, as on a device, where a networked server answers after it.
     */
    public void hold() { held = new CountDownLatch(1); }

    public void release() { CountDownLatch h = held; held = null; if (h != null) h.countDown(); }

    /** How many requests are being answered now (0 once every answer has been written). */
    public int answering() { return answering.get(); }

    /** Opens a session for a seeded user (as a login would) and returns its token. */
    public synchronized String tokenFor(String userName) {
        for (JsonObject u : all("user"))
            if (userName.equalsIgnoreCase(str(u.get("userName")))) return newSession(u);
        throw new IllegalArgumentException("no user " + userName);
    }

    // ---- registration for route files ---------------------------------------------------------

    /** A route that needs the token header; pattern segments in {braces} are variables. */
    public void route(String method, String pattern, Handler h) { routes.add(new Route(method, pattern, h, false, routes.size())); }

    /** A route that answers without a token (log-in and the like). */
    public void openRoute(String method, String pattern, Handler h) { routes.add(new Route(method, pattern, h, true, routes.size())); }

    // ---- store --------------------------------------------------------------------------------

    /** The live objects of a collection, in id order (the collection is created when missing). */
    public synchronized List<JsonObject> all(String coll) { return new ArrayList<>(table(coll).values()); }

    public synchronized JsonObject get(String coll, long id) { return table(coll).get(id); }

    /** Stores o (its own numeric id, or the next one), stamping createdAt/updatedAt when missing. */
    public synchronized JsonObject insert(String coll, JsonObject o) {
        TreeMap<Long, JsonObject> t = table(coll);
        long id = o.has("id") && !o.get("id").isJsonNull() && str(o.get("id")).matches("\\d+")
                ? Long.parseLong(str(o.get("id"))) : (t.isEmpty() ? 1 : t.lastKey() + 1);
        o.addProperty("id", id);
        String now = now();
        if (!o.has("createdAt")) o.addProperty("createdAt", now);
        if (!o.has("updatedAt")) o.addProperty("updatedAt", now);
        t.put(id, o);
        return o;
    }

    /** Merges the fields of changes into the stored object (the id stays); null when there is none. */
    public synchronized JsonObject update(String coll, long id, JsonObject changes) {
        JsonObject o = get(coll, id);
        if (o == null) return null;
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) if (!e.getKey().equals("id")) o.add(e.getKey(), e.getValue());
        o.addProperty("updatedAt", now());
        return o;
    }

    public synchronized boolean delete(String coll, long id) { return table(coll).remove(id) != null; }

    /**
     * The objects whose fields match the filters. Names match stored fields without regard to case or
     * underscores (farmSiteId = farm_site_id); several values are an OR; a name no object of the
     * collection has is ignored, as are page, pageSize and order.
     */
    public synchronized List<JsonObject> find(String coll, Map<String, List<String>> filters) {
        List<JsonObject> all = all(coll), rows = all;
        for (Map.Entry<String, List<String>> f : filters.entrySet()) {
            String key = norm(f.getKey());
            if (PAGING.contains(key) || all.stream().noneMatch(o -> field(o, key) != null)) continue;
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject o : rows) if (f.getValue().stream().anyMatch(v -> matches(field(o, key), v))) kept.add(o);
            rows = kept;
        }
        return rows;
    }

    /** An object as the app gets it: a copy, a business carrying the status this stand-in holds for it. */
    public synchronized JsonObject out(String coll, JsonObject o) {
        JsonObject c = o.deepCopy();
        if (coll.equals(BUSINESSES)) c.addProperty("status", businessStatus(o.get("id")));
        return c;
    }

    public JsonArray outAll(String coll, List<JsonObject> rows) { JsonArray a = new JsonArray(); for (JsonObject o : rows) a.add(out(coll, o)); return a; }

    // ---- generic routes -----------------------------------------------------------------------

    private Reply generic(Req r) {
        List<String> p = r.parts.subList(1, r.parts.size());           // after "api"
        if (p.isEmpty()) return Reply.error(404, "No route");
        String coll = (p.size() == 1 ? p.get(0) : p.get(0) + "/" + p.get(1)).toLowerCase(Locale.ROOT);
        List<String> rest = p.size() <= 2 ? Collections.emptyList() : p.subList(2, p.size());
        if (rest.size() == 2 && rest.get(0).equalsIgnoreCase("id") && rest.get(1).matches("\\d+")) {
            long id = Long.parseLong(rest.get(1));
            JsonObject o = get(coll, id);
            if (o == null) return Reply.error(404, "Not found");
            switch (r.method) {
                case "GET": return Reply.ok(out(coll, o));
                case "PUT": update(coll, id, r.obj()); return Reply.ok(done("updated", out(coll, o)));
                case "POST": case "DELETE": delete(coll, id); return Reply.ok(done("deleted", null));
                default: return Reply.error(405, "Method not allowed");
            }
        }
        if (rest.size() % 2 != 0) return Reply.error(404, "No route");
        if (r.method.equals("GET")) {
            Map<String, List<String>> filters = new LinkedHashMap<>(r.query);
            for (int i = 0; i < rest.size(); i += 2) filters.put(rest.get(i), Collections.singletonList(rest.get(i + 1)));
            return Reply.ok(outAll(coll, page(find(coll, filters), r)));
        }
        if (r.method.equals("POST") && rest.isEmpty() && r.body != null) {
            if (r.body.isJsonArray()) {
                JsonArray a = new JsonArray();
                for (JsonElement e : r.body.getAsJsonArray()) a.add(out(coll, insert(coll, e.getAsJsonObject().deepCopy())));
                return Reply.ok(a);
            }
            return Reply.ok(out(coll, insert(coll, r.obj().deepCopy())));
        }
        return Reply.error(404, "No route");
    }

    /** order=new: newest first; page (from 0) and pageSize cut the list. */
    public static List<JsonObject> page(List<JsonObject> rows, Req r) {
        rows = new ArrayList<>(rows);
        if ("new".equalsIgnoreCase(r.q("order"))) Collections.reverse(rows);
        if (r.q("pageSize") == null) return rows;
        int size = Integer.parseInt(r.q("pageSize")), from = (r.q("page") == null ? 0 : Integer.parseInt(r.q("page"))) * size;
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + size));
    }

    /** {status:true, <flag>:true, data:...}, the shape of BluhResponse. */
    public static JsonObject done(String flag, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true); o.addProperty(flag, true);
        if (data != null) o.add("data", data);
        return o;
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private void serve(HttpExchange ex) {
        answering.incrementAndGet();
        Reply reply;
        try {
            CountDownLatch h = held;
            if (h != null) h.await();
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            r.path = ex.getRequestURI().getRawPath();
            r.parts = new ArrayList<>();
            for (String s : split(r.path)) r.parts.add(URLDecoder.decode(s, "UTF-8"));
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) for (String kv : rq.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8");
                r.query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
            r.text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            try { r.body = r.text.isEmpty() ? null : JsonParser.parseString(r.text); } catch (RuntimeException notJson) { r.body = null; }
            reply = dispatch(r, ex.getRequestHeaders().getFirst("token"));
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, String.valueOf(e));
        }
        try {
            byte[] out = reply.bytes != null ? reply.bytes : GSON.toJson(reply.json).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", reply.type != null ? reply.type : "application/json; charset=utf-8");
            ex.sendResponseHeaders(reply.status, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
            answering.decrementAndGet();
        }
    }

    private synchronized Reply dispatch(Req r, String token) throws Exception {
        Route best = null;
        for (Route rt : routes) {
            Map<String, String> vars = new HashMap<>();
            if (rt.matches(r.method, r.parts, vars) && (best == null || rt.literals() > best.literals())) { best = rt; r.vars = vars; }
        }
        if (best == null || !best.open) {
            Long userId = token == null ? null : sessions.get(token);
            if (userId == null || get("user", userId) == null) return Reply.error(401, "Unauthorized");
            r.user = get("user", userId);
        }
        if (best != null) return best.handler.handle(r);
        return r.parts.size() > 1 && r.parts.get(0).equalsIgnoreCase("api") ? generic(r) : Reply.error(404, "No route");
    }

    /** Opens a session for a user object; returns the token. */
    synchronized String newSession(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.get("id").getAsLong());
        return token;
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** The time as the back end writes createdAt/updatedAt: ISO UTC with milliseconds (2025-01-05T10:00:00.000Z). */
    static String now() { return Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString().replaceFirst("(:\\d\\d)Z$", "$1.000Z"); }

    private TreeMap<Long, JsonObject> table(String coll) { return store.computeIfAbsent(coll.toLowerCase(Locale.ROOT), k -> new TreeMap<>()); }

    static List<String> split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out;
    }

    static String norm(String name) { return name.replace("_", "").toLowerCase(Locale.ROOT); }

    /** A field of o by normalised name (see {@link #norm}), or null. */
    public static JsonElement field(JsonObject o, String name) {
        String key = norm(name);
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (norm(e.getKey()).equals(key)) return e.getValue();
        return null;
    }

    /** A JSON value as text: numbers without trailing zeros, strings as they are; null for JSON null. */
    public static String str(Object v) {
        if (v == null || (v instanceof JsonElement && ((JsonElement) v).isJsonNull())) return null;
        if (v instanceof JsonPrimitive) {
            JsonPrimitive p = (JsonPrimitive) v;
            if (p.isNumber()) return new BigDecimal(p.getAsString()).stripTrailingZeros().toPlainString();
            return p.getAsString();
        }
        return v instanceof JsonElement ? v.toString() : String.valueOf(v);
    }

    /** A stored value against a query value: primitives compare as text (booleans also as 1/0); arrays and objects match when any value inside does. */
    static boolean matches(JsonElement stored, String value) {
        if (stored == null || stored.isJsonNull()) return false;
        if (stored.isJsonArray()) { for (JsonElement e : stored.getAsJsonArray()) if (matches(e, value)) return true; return false; }
        if (stored.isJsonObject()) { for (Map.Entry<String, JsonElement> e : stored.getAsJsonObject().entrySet()) if (matches(e.getValue(), value)) return true; return false; }
        JsonPrimitive p = stored.getAsJsonPrimitive();
        if (p.isBoolean()) value = value.equals("1") ? "true" : value.equals("0") ? "false" : value;
        if (p.isNumber() && value.matches("-?\\d+(\\.\\d+)?")) value = new BigDecimal(value).stripTrailingZeros().toPlainString();
        return value.equalsIgnoreCase(str(p));
    }

    /** File names in a classpath folder (a directory or a jar) ending in suffix, sorted. */
    static List<String> listResources(String dir, String suffix) throws Exception {
        URL url = StubServer.class.getResource("/" + dir);
        Set<String> names = new TreeSet<>();
        if (url == null) return new ArrayList<>();
        if (url.getProtocol().equals("jar")) {
            for (JarEntry e : Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries())) {
                String n = e.getName();
                if (n.startsWith(dir + "/") && n.indexOf('/', dir.length() + 1) < 0 && n.endsWith(suffix)) names.add(n.substring(dir.length() + 1));
            }
        } else {
            String[] files = new File(url.toURI()).list();
            if (files != null) for (String n : files) if (n.endsWith(suffix)) names.add(n);
        }
        return new ArrayList<>(names);
    }
}
