// Stand-in for the platform REST server that the app talks to, which can't be had here.
// Only the JDK's HttpServer and Gson; data is loaded from one seed JSON file and kept in memory.
package standin.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * A small working replacement for the platform REST server.
 * <ul>
 * <li>Sessions: POST/DELETE {@code /api/session/v1} (USER accounts) and {@code /api/iesession/v1} (IE accounts)
 * with X-USER/X-PASS; every other request needs a live X-SESSIONID header, else 401.</li>
 * <li>The endpoints in {@link #special} are computed from the stored records. Every other path is a collection of
 * JSON objects: GET (criteria, start, range), POST, PUT, PATCH (also POST with X-HTTP-Method-Override: PATCH),
 * DELETE ?id=. Paths ending in {@code /iconpic} take multipart uploads (parts {@code file} and {@code id}).</li>
 * <li>Paths are compared after collapsing repeated slashes and dropping a trailing slash, so
 * {@code /api/tenant/user//v1} and {@code /api/tenant/user/v1} are the same path (and the same seed key).</li>
 * </ul>
 */
public final class PlatformServer {

    static final String USERS = "/api/tenant/user/v1";
    static final String USER_ROLES = "/api/tenant/user/role/v1";
    static final String USER_ADDRESSES = "/api/tenant/user/address/v1";
    static final String TENANTS = "/api/tenant/v1";
    static final String REF_DATA = "/api/tenant/refdata/v1";
    static final String LANGUAGES = "/api/lang/v1";
    static final String LABELS = "/api/tenant/domain/label/v1";
    static final String GRIDS = "/api/gridsystem/gridsystemregion/grid/v1";
    static final String NODES = "/api/distributionnode/v1";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String JSON = "application/json; charset=UTF-8";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Object lock = new Object();
    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, Long> lastIds = new HashMap<>();
    private final List<JsonObject> accounts = new ArrayList<>();
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private volatile boolean verbose;

    private record Upload(byte[] bytes, String contentType) { }

    private record Reply(int status, String contentType, byte[] body, Map<String, String> headers) {
        static Reply json(int status, JsonElement body) {
            return new Reply(status, JSON, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), Map.of());
        }
    }

    /** Thrown to answer with an error status and a small JSON message. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Fail(int status, String message) {
            super(message, null, false, false);
            this.status = status;
        }
    }

    // ---------------------------------------------------------------- life cycle and public API

    private PlatformServer(int port, Path seed) throws IOException {
        loadSeed(seed);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-platform-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) with the seed loaded afresh. */
    public static PlatformServer start(int port) {
        Path seed = Path.of(System.getProperty("standin.seed", "stubs/server/seed.json"));
        try {
            return new PlatformServer(port, seed);
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("Stand-in server could not start on port " + port + " with seed "
                    + seed.toAbsolutePath() + ": " + e, e);
        }
    }

    /** Stops at once and releases the port. */
    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL, e.g. http://127.0.0.1:8095 (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Forgets every live session: the next request with an old X-SESSIONID gets 401. */
    public void dropSessions() {
        sessions.clear();
    }

    /** The live collection stored for a path (slashes collapsed), created empty when unknown. */
    public List<JsonObject> records(String path) {
        synchronized (lock) {
            return collection(normalise(path));
        }
    }

    /** The bytes uploaded to path (ending in /iconpic) for id, or null. */
    public byte[] iconpic(String path, String id) {
        synchronized (lock) {
            Upload u = uploads.get(normalise(path) + "#" + id);
            return u == null ? null : u.bytes.clone();
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("standin.port", "8095"));
        PlatformServer server = start(port);
        server.verbose = true;
        System.out.println("Stand-in platform server listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    private void loadSeed(Path seed) throws IOException {
        JsonObject root = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        root.getAsJsonArray("accounts").forEach(a -> accounts.add(a.getAsJsonObject().deepCopy()));
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("collections").entrySet()) {
            List<JsonObject> list = collection(normalise(e.getKey()));
            e.getValue().getAsJsonArray().forEach(r -> list.add(r.getAsJsonObject().deepCopy()));
        }
    }

    // ---------------------------------------------------------------- request handling

    private void handle(HttpExchange ex) {
        Reply reply;
        try {
            reply = route(ex);
        } catch (Fail f) {
            reply = error(f.status, f.getMessage());
        } catch (IllegalArgumentException | JsonParseException e) { // bad criteria, query, number or JSON
            reply = error(400, e.getMessage());
        } catch (RuntimeException | IOException e) {
            reply = error(500, e.toString());
        }
        try {
            reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            ex.getResponseBody().write(reply.body);
        } catch (IOException ignored) {
            // the client went away
        } finally {
            ex.close();
        }
        if (verbose) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status);
        }
    }

    private static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return Reply.json(status, o);
    }

    private Reply route(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String override = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        if (method.equals("POST") && override != null && !override.isBlank()) {
            method = override.trim().toUpperCase(Locale.ROOT);
        }
        String path = normalise(ex.getRequestURI().getPath());
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String sid = ex.getRequestHeaders().getFirst("X-SESSIONID");

        if (path.equals("/api/session/v1") || path.equals("/api/iesession/v1")) {
            if (method.equals("POST")) {
                return login(path.startsWith("/api/session") ? "USER" : "IE",
                        ex.getRequestHeaders().getFirst("X-USER"), ex.getRequestHeaders().getFirst("X-PASS"));
            }
            if (method.equals("DELETE")) {
                check(sid != null && sessions.remove(sid) != null, 401, "No live session");
                return Reply.json(200, new JsonObject());
            }
        }
        JsonObject account = sid == null ? null : sessions.get(sid);
        check(account != null, 401, "No live session");
        synchronized (lock) {
            if (path.endsWith("/iconpic")) {
                return iconpic(method, path, query, body, ex.getRequestHeaders().getFirst("Content-Type"));
            }
            Reply r = special(method, path, query, account);
            return r != null ? r : generic(method, path, query, body);
        }
    }

    private Reply login(String kind, String user, String pass) {
        for (JsonObject a : accounts) {
            if (user != null && pass != null && user.trim().equalsIgnoreCase(str(a, "userName"))
                    && pass.equals(str(a, "password")) && kind.equalsIgnoreCase(str(a, "kind"))) {
                String sid = UUID.randomUUID().toString();
                sessions.put(sid, a);
                return new Reply(200, JSON, "{}".getBytes(StandardCharsets.UTF_8), Map.of("X-SESSIONID", sid));
            }
        }
        throw new Fail(401, "Invalid user name or password for a " + kind + " account");
    }

    // ---------------------------------------------------------------- computed endpoints

    /** Answers the endpoints computed from the data, or returns null for plain collection handling. */
    private Reply special(String method, String path, Map<String, String> q, JsonObject account) {
        String userId = str(account, "userId");
        switch (method + " " + path) {
            case "GET " + USERS:
                return one(sessionUser(account), "No user record for this session");
            case "GET " + USER_ADDRESSES + "/all": {
                String uid = q.getOrDefault("userId", userId);
                boolean all = "true".equalsIgnoreCase(q.get("includeInactive"));
                return list(filter(USER_ADDRESSES, a -> same(at(a, "user", "id"), uid) && (all || active(a))));
            }
            case "GET " + USER_ROLES + "/all": {
                String uid = q.getOrDefault("userId", userId);
                JsonArray roles = new JsonArray();
                filter(USER_ROLES, m -> same(at(m, "user", "id"), uid) && active(m) && m.get("role") instanceof JsonObject)
                        .forEach(m -> roles.add(m.get("role").deepCopy()));
                return Reply.json(200, roles);
            }
            case "GET " + REF_DATA + "/class/data/all":
            case "GET " + REF_DATA + "/class/data": {
                String refClass = required(q, "refClass");
                return list(filter(REF_DATA, r -> active(r) && same(at(r, "tenantRefClass", "classCode"), refClass)));
            }
            case "GET " + TENANTS:
                return one(byId(TENANTS, q.getOrDefault("tenantId", Criteria.text(at(sessionUser(account), "tenant", "id")))),
                        "No such tenant");
            case "GET " + LANGUAGES:
                return q.containsKey("langCode") ? one(language(q.get("langCode")), "No language " + q.get("langCode")) : null;
            case "POST /api/tenant/user/lang/v1":
                JsonObject chosen = found(language(required(q, "langCode")), "No language " + q.get("langCode"));
                account.addProperty("langCode", str(chosen, "languageCode"));
                return Reply.json(200, new JsonObject());
            case "GET /api/tenant/domain/label/appcode/v1": {
                String app = required(q, "appCode");
                String lang = str(account, "langCode");
                JsonArray out = new JsonArray();
                for (JsonObject l : filter(LABELS, l -> same(l.get("appCode"), app) && same(l.get("langCode"), lang))) {
                    JsonObject label = new JsonObject();
                    label.add("labelCode", l.get("labelCode"));
                    label.add("labelName", l.get("labelName"));
                    out.add(label);
                }
                return Reply.json(200, out);
            }
            case "GET /api/unadoptedgrids/v1":
                return unadoptedGrids(q);
            default:
                return null;
        }
    }

    /**
     * Grids of the grid collection with the asked grid system code, with coordinates, not served by an active link
     * (isActive true) of any distribution node, whose centre (mean of its coordinates) lies within radius km of the
     * position. count is how many there are; customGrid the first responseCount of them, in collection order.
     */
    private Reply unadoptedGrids(Map<String, String> q) {
        Double lat = number(q, "positionLat");
        Double lon = number(q, "positionLong");
        Double radius = number(q, "radius");
        Double count = number(q, "responseCount");
        String system = q.get("gridSystemCode");
        List<String> served = new ArrayList<>();
        for (JsonObject node : collection(NODES)) {
            if (node.get("distributionNodeServingGridList") instanceof JsonArray links) {
                for (JsonElement link : links) {
                    if ("true".equalsIgnoreCase(Criteria.text(at(link, "isActive")))) {
                        served.add(Criteria.text(at(link, "grid", "id")));
                    }
                }
            }
        }
        JsonArray found = new JsonArray();
        int total = 0;
        for (JsonObject grid : collection(GRIDS)) {
            if ((system != null && !same(at(grid, "gridSystem", "code"), system))
                    || served.stream().anyMatch(s -> same(grid.get("id"), s))) {
                continue;
            }
            double sumLat = 0;
            double sumLon = 0;
            int n = 0;
            if (grid.get("regionCoordinateList") instanceof JsonArray coords) {
                for (JsonElement c : coords) {
                    JsonElement la = at(c, "gPSCoordinate", "latitude");
                    JsonElement lo = at(c, "gPSCoordinate", "longitude");
                    if (la != null && lo != null) {
                        sumLat += la.getAsDouble();
                        sumLon += lo.getAsDouble();
                        n++;
                    }
                }
            }
            if (n == 0 || (lat != null && lon != null && radius != null
                    && haversineKm(lat, lon, sumLat / n, sumLon / n) > radius)) {
                continue;
            }
            total++;
            if (count == null || found.size() < count) {
                JsonObject cg = new JsonObject();
                cg.add("gridId", grid.get("id"));
                cg.add("gridName", grid.get("name"));
                String notes = Criteria.text(grid.get("notes"));
                if (notes != null && notes.trim().matches("\\d+(\\.\\d+)?")) {
                    cg.addProperty("estimatedValue", Float.parseFloat(notes.trim()));
                }
                cg.addProperty("cgLat", sumLat / n);
                cg.addProperty("cgLong", sumLon / n);
                found.add(cg);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", total);
        out.add("customGrid", found);
        return Reply.json(200, out);
    }

    static double haversineKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371.0088 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject sessionUser(JsonObject account) {
        return byId(USERS, str(account, "userId"));
    }

    private JsonObject language(String code) {
        return code == null ? null : first(LANGUAGES, l -> same(l.get("languageCode"), code));
    }

    // ---------------------------------------------------------------- generic collections

    private Reply generic(String method, String path, Map<String, String> q, byte[] body) {
        List<JsonObject> list = collection(path);
        switch (method) {
            case "GET":
                return page(list.stream().filter(Criteria.parse(q.get("criteria"))::matches).toList(), q);
            case "POST": {
                JsonObject rec = object(parse(body));
                rec.addProperty("id", nextId(path));
                list.add(rec);
                return Reply.json(200, rec.deepCopy());
            }
            case "PUT": {
                JsonElement in = parse(body);
                if (in instanceof JsonObject) {
                    return Reply.json(200, put(path, list, object(in)));
                }
                JsonArray out = new JsonArray();
                in.getAsJsonArray().forEach(e -> out.add(put(path, list, object(e))));
                return Reply.json(200, out);
            }
            case "PATCH": {
                JsonElement in = parse(body);
                List<JsonObject> patches = new ArrayList<>();
                for (JsonElement e : in instanceof JsonArray arr ? arr : List.of(in)) {
                    patches.add(object(e));
                    check(indexOf(list, e.getAsJsonObject().get("id")) >= 0, 404,
                            "No record with id " + e.getAsJsonObject().get("id") + " at " + path);
                }
                JsonArray out = new JsonArray();
                for (JsonObject p : patches) {
                    JsonObject target = list.get(indexOf(list, p.get("id")));
                    merge(target, p);
                    out.add(target.deepCopy());
                }
                return Reply.json(200, in instanceof JsonArray ? out : out.get(0));
            }
            case "DELETE": {
                // ?id= removes the record; deactivateX(xId, reason) style calls mark it inactive instead
                String key = q.containsKey("id") ? "id" : q.keySet().stream().filter(k -> k.endsWith("Id")).findFirst()
                        .orElseThrow(() -> new Fail(400, "DELETE needs an id parameter"));
                int i = indexOf(list, new JsonPrimitive(q.get(key)));
                check(i >= 0, 404, "No record with id " + q.get(key) + " at " + path);
                if (key.equals("id")) {
                    list.remove(i);
                } else {
                    list.get(i).addProperty("isActive", false);
                }
                return Reply.json(200, new JsonObject());
            }
            default:
                throw new Fail(405, "Method " + method + " not supported");
        }
    }

    /** Replaces the record with the same id, or adds it with a new id when the id is 0, missing or unknown. */
    private JsonObject put(String path, List<JsonObject> list, JsonObject rec) {
        int i = indexOf(list, rec.get("id"));
        if (i >= 0) {
            list.set(i, rec);
        } else {
            rec.addProperty("id", nextId(path));
            list.add(rec);
        }
        return rec.deepCopy();
    }

    /** Deep merge: objects merge field by field; anything else (arrays included) replaces the stored value. */
    private static void merge(JsonObject target, JsonObject patch) {
        for (Map.Entry<String, JsonElement> e : patch.entrySet()) {
            if (target.get(e.getKey()) instanceof JsonObject o && e.getValue() instanceof JsonObject p) {
                merge(o, p);
            } else {
                target.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    /** Larger than any id the collection holds or ever handed out. */
    private long nextId(String path) {
        long max = lastIds.getOrDefault(path, 0L);
        for (JsonObject r : collection(path)) {
            String t = Criteria.text(r.get("id"));
            if (t != null && t.matches("-?\\d+")) {
                max = Math.max(max, Long.parseLong(t));
            }
        }
        lastIds.put(path, max + 1);
        return max + 1;
    }

    // ---------------------------------------------------------------- icon pictures

    private Reply iconpic(String method, String path, Map<String, String> q, byte[] body, String contentType) {
        switch (method) {
            case "PUT":
            case "POST": {
                Map<String, Upload> parts = multipart(body, contentType);
                Upload file = parts.get("file");
                String id = parts.containsKey("id") ? new String(parts.get("id").bytes, StandardCharsets.UTF_8).trim() : q.get("id");
                check(file != null && id != null && !id.isEmpty(), 400, "Multipart parts 'file' and 'id' are required");
                uploads.put(path + "#" + id, new Upload(file.bytes,
                        file.contentType == null ? "application/octet-stream" : file.contentType));
                return Reply.json(200, new JsonObject());
            }
            case "GET": {
                Upload u = uploads.get(path + "#" + required(q, "id"));
                check(u != null, 404, "No icon picture for id " + q.get("id"));
                return new Reply(200, u.contentType, u.bytes.clone(), Map.of());
            }
            case "DELETE":
                check(uploads.remove(path + "#" + required(q, "id")) != null, 404, "No icon picture for id " + q.get("id"));
                return Reply.json(200, new JsonObject());
            default:
                throw new Fail(405, "Method " + method + " not supported");
        }
    }

    /** Parses multipart/form-data as bytes; the boundary comes from the Content-Type header. */
    private static Map<String, Upload> multipart(byte[] body, String contentType) {
        String boundary = null;
        for (String param : (contentType == null ? "" : contentType).split(";")) {
            String[] kv = param.trim().split("=", 2);
            if (kv.length == 2 && kv[0].trim().equalsIgnoreCase("boundary")) {
                boundary = kv[1].trim().replaceAll("^\"|\"$", "");
            }
        }
        check(boundary != null && !boundary.isEmpty() && contentType.toLowerCase(Locale.ROOT).startsWith("multipart/"),
                400, "Expected multipart/form-data with a boundary");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Upload> parts = new LinkedHashMap<>();
        int pos = indexOf(body, delimiter, 0);
        check(pos >= 0, 400, "Multipart boundary not found in body");
        pos += delimiter.length;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int headerStart = indexOf(body, new byte[] {'\r', '\n'}, pos) + 2;
            int blank = indexOf(body, new byte[] {'\r', '\n', '\r', '\n'}, headerStart - 2);
            int contentEnd = blank < 0 ? -1 : indexOf(body, next, blank + 4);
            check(headerStart >= 2 && blank >= 0 && contentEnd >= 0, 400, "Truncated multipart body");
            String name = null;
            String type = null;
            String encoding = null;
            String headers = blank < headerStart ? "" : new String(body, headerStart, blank - headerStart, StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                String[] kv = line.split(":", 2);
                String key = kv[0].trim().toLowerCase(Locale.ROOT);
                String value = kv.length < 2 ? "" : kv[1].trim();
                if (key.equals("content-disposition")) {
                    for (String param : value.split(";")) {
                        String[] p = param.trim().split("=", 2);
                        if (p.length == 2 && p[0].trim().equalsIgnoreCase("name")) {
                            name = p[1].trim().replaceAll("^\"|\"$", "");
                        }
                    }
                } else if (key.equals("content-type")) {
                    type = value;
                } else if (key.equals("content-transfer-encoding")) {
                    encoding = value.toLowerCase(Locale.ROOT);
                }
            }
            byte[] bytes = Arrays.copyOfRange(body, blank + 4, contentEnd);
            if ("base64".equals(encoding)) {
                bytes = Base64.getMimeDecoder().decode(bytes);
            }
            if (name != null) {
                parts.put(name, new Upload(bytes, type));
            }
            pos = contentEnd + next.length;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- helpers

    /** Collapses repeated slashes and drops a trailing slash: /api/tenant/user//v1/ gives /api/tenant/user/v1. */
    static String normalise(String path) {
        String p = ("/" + (path == null ? "" : path)).replaceAll("/{2,}", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    /** Form/URL-decoded query parameters ('+' and %20 both give a space); the first of repeated names wins. */
    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (!pair.isEmpty()) {
                q.putIfAbsent(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static void check(boolean ok, int status, String message) {
        if (!ok) {
            throw new Fail(status, message);
        }
    }

    private List<JsonObject> collection(String path) {
        return collections.computeIfAbsent(path, p -> new ArrayList<>());
    }

    private List<JsonObject> filter(String path, Predicate<JsonObject> test) {
        return collection(path).stream().filter(test).toList();
    }

    private JsonObject first(String path, Predicate<JsonObject> test) {
        return collection(path).stream().filter(test).findFirst().orElse(null);
    }

    private JsonObject byId(String path, String id) {
        return first(path, r -> same(r.get("id"), id));
    }

    /** Index of the record whose id equals id; -1 when none, or when id is missing or 0. */
    private static int indexOf(List<JsonObject> list, JsonElement id) {
        String t = Criteria.text(id);
        for (int i = 0; t != null && !Criteria.same(t, "0") && i < list.size(); i++) {
            if (same(list.get(i).get("id"), t)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean same(JsonElement value, String text) {
        String t = Criteria.text(value);
        return t != null && text != null && Criteria.same(t, text);
    }

    private static JsonElement at(JsonElement e, String... steps) {
        for (String s : steps) {
            if (!(e instanceof JsonObject o) || o.get(s) == null || o.get(s).isJsonNull()) {
                return null;
            }
            e = o.get(s);
        }
        return e;
    }

    private static String str(JsonObject o, String field) {
        return o == null ? null : Criteria.text(o.get(field));
    }

    /** Active unless isActive is present and false. */
    private static boolean active(JsonObject o) {
        return !"false".equalsIgnoreCase(Criteria.text(o.get("isActive")));
    }

    private static String required(Map<String, String> q, String name) {
        check(q.get(name) != null && !q.get(name).isEmpty(), 400, "Missing parameter " + name);
        return q.get(name);
    }

    private static Double number(Map<String, String> q, String name) {
        String v = q.get(name);
        return v == null || v.isBlank() || v.equals("null") ? null : Double.valueOf(v.trim());
    }

    private static JsonElement parse(byte[] body) {
        JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        check(e != null && !e.isJsonNull(), 400, "Missing JSON body");
        check(e.isJsonObject() || e.isJsonArray(), 400, "Expected a JSON object or array");
        return e;
    }

    private static JsonObject object(JsonElement e) {
        check(e instanceof JsonObject, 400, "Expected a JSON object, got " + e);
        return e.getAsJsonObject().deepCopy();
    }

    private static JsonObject found(JsonObject record, String notFound) {
        check(record != null, 404, notFound);
        return record;
    }

    private static Reply one(JsonObject record, String notFound) {
        return Reply.json(200, found(record, notFound).deepCopy());
    }

    private static Reply list(List<JsonObject> records) {
        JsonArray out = new JsonArray();
        records.forEach(r -> out.add(r.deepCopy()));
        return Reply.json(200, out);
    }

    /** Applies the optional start (offset) and range (count) parameters. */
    private static Reply page(List<JsonObject> records, Map<String, String> q) {
        Double start = number(q, "start");
        Double range = number(q, "range");
        int from = Math.min(records.size(), start == null ? 0 : Math.max(0, start.intValue()));
        int to = range == null ? records.size() : Math.min(records.size(), from + Math.max(0, range.intValue()));
        return list(records.subList(from, to));
    }
}
