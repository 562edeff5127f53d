// Stand-in for the app's statistics API server (http://stats.example/api/), written from what the app sends and reads.
package stubs.statsapi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * A small HTTP server on 127.0.0.1 that answers the app's POST /api/&lt;path&gt;?accessToken=... requests
 * (body {@code json=<JSON>}) from the made-up data in stubs/statsapi/data.json.
 *
 * <p>Error codes: 40001 unknown token (the app then logs in again), 40002 wrong account or password,
 * 40003 unreadable request, 40004 no data for the request, 40400 unknown path (HTTP 404).
 * All other answers are HTTP 200 with a JSON body whose values are strings.
 */
public final class StatsApiServer {

    private static final String API_PREFIX = "/api/";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer server;
    private final ExecutorService pool;
    private final JSONObject data;
    private final Map<String, JSONObject> areas = new LinkedHashMap<>();   // area id -> {id,name,level,pid}
    private final Map<String, String> govParents = new HashMap<>();        // gov id -> pid
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    private StatsApiServer(HttpServer server, JSONObject data) {
        this.server = server;
        this.data = data;
        for (Object o : data.getJSONArray("areas")) {
            JSONObject a = (JSONObject) o;
            areas.put(a.getString("id"), a);
        }
        for (Object o : data.getJSONArray("govs")) {
            JSONObject g = (JSONObject) o;
            govParents.put(g.getString("id"), g.getString("pid"));
        }
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "statsapi");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
    }

    /** Loads the data file and starts the server on 127.0.0.1:port (0 = any free port). */
    public static StatsApiServer start(int port) throws IOException {
        Path file = Paths.get(System.getProperty("statsapi.data", "stubs/statsapi/data.json"));
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8), Feature.OrderedField);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StatsApiServer s = new StatsApiServer(http, data);
        http.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StatsApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(s.port());
        System.err.println("statsapi stand-in listening on http://127.0.0.1:" + s.port() + API_PREFIX);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        try {
            // getRequestURI() is the full URI for absolute-form requests (via a proxy), the path otherwise.
            URI uri = ex.getRequestURI();
            String path = uri.getRawPath() == null ? "" : uri.getRawPath().replaceAll("/+", "/");
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!path.startsWith(API_PREFIX)) {
                status = 404;
                answer = error(40400, "unknown path");
            } else {
                answer = route(path.substring(API_PREFIX.length()), query(uri.getRawQuery()).get("accessToken"), body);
                if (answer == null) {
                    status = 404;
                    answer = error(40400, "unknown path");
                }
            }
            if (System.getProperty("statsapi.verbose") != null) {
                System.err.println("statsapi " + ex.getRequestMethod() + " " + uri + " " + body + " -> " + status);
            }
        } catch (RuntimeException e) {
            answer = error(40003, "bad request: " + e);
        }
        byte[] out = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.putIfAbsent(decode(k), decode(v));
        }
        return params;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** The body is a form ({@code json=<URL-encoded JSON>}), read as any form server reads it. */
    static JSONObject parseBody(String body) {
        String value = query(body).get("json");
        if (value == null || value.trim().isEmpty()) return new JSONObject();
        return JSON.parseObject(value, Feature.OrderedField);
    }

    // ---------------------------------------------------------------- routing

    private Object route(String path, String token, String rawBody) {
        JSONObject body;
        try {
            body = parseBody(rawBody);
            if (body == null) body = new JSONObject();
        } catch (RuntimeException e) {
            return knownPath(path) ? error(40003, "body is not json=<JSON object>") : null;
        }
        switch (path) {
            case "account/checkAccount": return checkAccount(body);
            case "version/getChartAndroid": return one("android", data.getJSONObject("version"));
            default:
                if (!knownPath(path)) return null;
                if (token == null || !tokens.contains(token)) return error(40001, "invalid accessToken");
        }
        switch (path) {
            case "area/getChildren": return areaChildren(str(body, "area", "pid"));
            case "area/getMultParent": return areaParents(str(body, "area", "id"));
            case "area/getBasic": return areaRecord("basic", str(body, "area", "id"), "id", "name");
            case "area/getReason": return areaRecord("reason", str(body, "area", "id"), "area_id", "area_name");
            case "area/getLive": return byId("live", "area", str(body, "area", "id"));
            case "area/getPolicy": return areaPolicy(body.getJSONObject("area"));
            case "county/getBasic": return byId("countyBasic", "county", str(body, "area", "id"));
            case "county/getCountyInfo": return yearRecord("countyInfo", body.getJSONObject("county"), false);
            case "village/getVillageInfo": return yearRecord("villageInfo", body.getJSONObject("village"), true);
            case "org/getProject": return orgProjects(str(body, "area", "id"));
            case "project/getProject": return projects(body.getJSONObject("project"));
            case "category/getChildren": return children("categories", "category", str(body, "category", "pid"));
            case "gov/getChildren": {
                String pid = str(body, "gov", "pid");
                return children("govs", "gov", pid != null ? pid : str(body, "area", "id"));
            }
            case "account/getFirestsec": return firstSecretaries(body);
            case "project/getFirestsecProject": return firstSecretaryProjects(body);
            case "daily/getDaily": return daily(body.getJSONObject("daily"));
            default: return null;
        }
    }

    private static boolean knownPath(String path) {
        switch (path) {
            case "account/checkAccount": case "version/getChartAndroid":
            case "area/getChildren": case "area/getMultParent": case "area/getBasic": case "area/getReason":
            case "area/getLive": case "area/getPolicy": case "county/getBasic": case "county/getCountyInfo":
            case "village/getVillageInfo": case "org/getProject": case "project/getProject":
            case "category/getChildren": case "gov/getChildren": case "account/getFirestsec":
            case "project/getFirestsecProject": case "daily/getDaily":
                return true;
            default:
                return false;
        }
    }

    // ---------------------------------------------------------------- handlers

    private Object checkAccount(JSONObject body) {
        String account = str(body, "user", "account");
        String passwd = str(body, "user", "passwd");
        for (JSONObject a : list("accounts")) {
            if (a.getString("account").equals(account) && a.getString("passwd").equals(passwd)) {
                byte[] bytes = new byte[16];
                RANDOM.nextBytes(bytes);
                StringBuilder token = new StringBuilder();
                for (byte b : bytes) token.append(String.format("%02x", b));
                tokens.add(token.toString());
                JSONObject out = new JSONObject(true);
                out.put("token", token.toString());
                for (String k : new String[]{"login_name", "level", "area_id", "area_name"}) out.put(k, a.getString(k));
                return one("account", out);
            }
        }
        return error(40002, "account or password is wrong");
    }

    private Object areaChildren(String pid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : areas.values()) {
            if (a.getString("pid").equals(pid)) out.add(areaBrief(a));
        }
        return out.isEmpty() ? noData() : one("area", out);
    }

    private Object areaParents(String id) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a = areas.get(id); a != null; a = areas.get(a.getString("pid"))) out.add(0, areaBrief(a));
        return out.isEmpty() ? noData() : one("area", out);
    }

    private static JSONObject areaBrief(JSONObject a) {
        return pick(a, "id", "name", "level");
    }

    /** getBasic / getReason: the stored figures, preceded by the area's id and name under the given keys. */
    private Object areaRecord(String section, String id, String idKey, String nameKey) {
        JSONObject figures = id == null ? null : data.getJSONObject(section).getJSONObject(id);
        if (figures == null) return noData();
        JSONObject out = new JSONObject(true);
        out.put(idKey, id);
        out.put(nameKey, areas.get(id).getString("name"));
        out.putAll(figures);
        return one("area", out);
    }

    private Object byId(String section, String key, String id) {
        JSONObject rec = id == null ? null : data.getJSONObject(section).getJSONObject(id);
        return rec == null ? noData() : one(key, rec);
    }

    private Object areaPolicy(JSONObject req) {
        String id = str(req, "id");
        JSONArray years = id == null ? null : data.getJSONObject("policy").getJSONArray(id);
        if (years == null) return noData();
        Long begin = num(str(req, "begin_year")), finish = num(str(req, "finish_year"));
        List<JSONObject> out = new ArrayList<>();
        for (Object o : years) {
            long y = Long.parseLong(((JSONObject) o).getString("proc_year"));
            if ((begin == null || begin <= y) && (finish == null || y <= finish)) out.add((JSONObject) o);
        }
        return out.isEmpty() ? noData() : one("area", out);
    }

    /** county/getCountyInfo -> {"basic":{...}}; village/getVillageInfo -> {"basic":{...},"devel":{...}}. */
    private Object yearRecord(String section, JSONObject req, boolean withDevel) {
        String id = str(req, "area_id"), year = str(req, "year");
        JSONObject byYear = id == null ? null : data.getJSONObject(section).getJSONObject(id);
        JSONObject rec = byYear == null || year == null ? null : byYear.getJSONObject(year);
        if (rec == null) return noData();
        if (!withDevel) return one("basic", rec);
        JSONObject out = new JSONObject(true);
        out.put("basic", rec.getJSONObject("basic"));
        out.put("devel", rec.getJSONObject("devel"));
        return out;
    }

    private Object orgProjects(String areaId) {
        if (areaId == null || !areas.containsKey(areaId)) return noData();
        Map<String, long[]> counts = new LinkedHashMap<>();
        Map<String, BigDecimal> funds = new HashMap<>();
        for (JSONObject p : list("projects")) {
            if (!isUnder(areas, p.getString("area_id"), areaId)) continue;
            String cat = p.getString("category_name");
            long[] c = counts.computeIfAbsent(cat, k -> new long[2]);
            c[0]++;
            if (!"1".equals(p.getString("status"))) c[1]++;   // "2" done, "3" done late
            funds.merge(cat, new BigDecimal(p.getString("total_funds")), BigDecimal::add);
        }
        List<JSONObject> out = new ArrayList<>();
        for (Map.Entry<String, long[]> e : counts.entrySet()) {
            JSONObject o = new JSONObject(true);
            o.put("category", e.getKey());
            o.put("project_count", String.valueOf(e.getValue()[0]));
            o.put("finish_count", String.valueOf(e.getValue()[1]));
            o.put("total_funds", funds.get(e.getKey()).stripTrailingZeros().toPlainString());
            out.add(o);
        }
        return out.isEmpty() ? noData() : one("org", out);
    }

    private Object projects(JSONObject req) {
        JSONObject find = req == null ? null : req.getJSONObject("find");
        String areaId = str(find, "area_id"), govId = str(find, "gov_id");
        Long begin = num(str(find, "begin_year")), finish = num(str(find, "finish_year"));
        Predicate<JSONObject> match = p -> (isAll(areaId) || isUnder(areas, p.getString("area_id"), areaId))
                && (isAll(govId) || isUnder(govParents, p.getString("gov_id"), govId))
                && (begin == null || Long.parseLong(p.getString("finish_year")) >= begin)
                && (finish == null || Long.parseLong(p.getString("begin_year")) <= finish);
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject p : list("projects")) {
            if (match.test(p)) {
                all.add(pick(p, "id", "name", "category_name", "gov_name", "target", "units", "total_funds", "status", "finish"));
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("total", String.valueOf(all.size()));
        out.put("project", page(all, req == null ? null : req.getJSONObject("limit")));
        return out;
    }

    private Object children(String section, String key, String pid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list(section)) {
            if (o.getString("pid").equals(pid)) out.add(pick(o, "id", "name"));
        }
        return out.isEmpty() ? noData() : one(key, out);
    }

    /** Units in the asked-for area (and below) when an area id is given and matches any, else all units. */
    private Object firstSecretaries(JSONObject body) {
        String areaId = findValue(body, "area_id");
        if (areaId == null) areaId = findValue(body, "id");
        List<JSONObject> all = new ArrayList<>(), inArea = new ArrayList<>();
        for (JSONObject u : list("firstsec")) {
            JSONObject item = pick(u, "name", "code");
            all.add(item);
            if (!isAll(areaId) && isUnder(areas, u.getString("area_id"), areaId)) inArea.add(item);
        }
        return one("items", inArea.isEmpty() ? all : inArea);
    }

    private Object firstSecretaryProjects(JSONObject body) {
        String code = findValue(body, "code");
        JSONArray list = code == null ? null : data.getJSONObject("firstsecProjects").getJSONArray(code);
        return list == null || list.isEmpty() ? noData() : one("project", list);
    }

    private Object daily(JSONObject req) {
        JSONObject find = req == null ? null : req.getJSONObject("find");
        String areaId = str(find, "area_id");
        Long begin = num(str(find, "begin_time")), finish = num(str(find, "finish_time"));
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject d : list("daily")) {
            long t = Long.parseLong(d.getString("daily_time"));
            if ((isAll(areaId) || isUnder(areas, d.getString("area_id"), areaId))
                    && (begin == null || t >= begin) && (finish == null || t < finish)) {
                all.add(d);
            }
        }
        all.sort(Comparator.comparingLong((JSONObject d) -> Long.parseLong(d.getString("daily_time"))).reversed());
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject d : page(all, req == null ? null : req.getJSONObject("limit"))) {
            rows.add(pick(d, "id", "title", "category_name", "remark", "author_name", "area_name", "daily_time"));
        }
        JSONObject out = new JSONObject(true);
        out.put("total", String.valueOf(all.size()));
        out.put("data", rows);
        return one("daily", out);
    }

    // ---------------------------------------------------------------- helpers

    /** skip/limit as strings; a missing, empty, non-numeric or non-positive limit means "all" (as in MongoDB). */
    private static <T> List<T> page(List<T> all, JSONObject limit) {
        Long skip = num(str(limit, "skip")), max = num(str(limit, "limit"));
        int from = (int) Math.min(all.size(), Math.max(0, skip == null ? 0 : skip));
        int to = max == null || max <= 0 ? all.size() : (int) Math.min(all.size(), from + max);
        return new ArrayList<>(all.subList(from, to));
    }

    /** True when id is ancestor or reached from id by following the parent map. */
    private static boolean isUnder(Map<String, ?> parents, String id, String ancestor) {
        for (int depth = 0; id != null && depth < 32; depth++) {
            if (id.equals(ancestor)) return true;
            Object p = parents.get(id);
            id = p instanceof JSONObject ? ((JSONObject) p).getString("pid") : (String) p;
        }
        return false;
    }

    private static boolean isAll(String id) {
        return id == null || id.isEmpty() || "-1".equals(id);
    }

    private List<JSONObject> list(String section) {
        return data.getJSONArray(section).toJavaList(JSONObject.class);
    }

    private static JSONObject pick(JSONObject from, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) o.put(k, from.getString(k));
        return o;
    }

    private static JSONObject one(String key, Object value) {
        JSONObject o = new JSONObject(true);
        o.put(key, value);
        return o;
    }

    private static JSONObject error(int code, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("errorCode", code);
        o.put("msg", msg);
        return o;
    }

    private static JSONObject noData() {
        return error(40004, "no data");
    }

    /** body[outer][key] (or body[key] when there is no outer object) as a trimmed string, null if absent. */
    private static String str(JSONObject body, String outer, String key) {
        if (body == null) return null;
        Object inner = body.get(outer);
        return inner instanceof JSONObject ? str((JSONObject) inner, key) : str(body, key);
    }

    private static String str(JSONObject o, String key) {
        Object v = o == null ? null : o.get(key);
        return v == null || v instanceof Map || v instanceof List ? null : v.toString().trim();
    }

    /** The value of key at the top level or one level down, e.g. {"code"}, {"project":{"code"}}. */
    private static String findValue(JSONObject body, String key) {
        String v = str(body, key);
        if (v != null) return v;
        for (Object inner : body.values()) {
            if (inner instanceof JSONObject && (v = str((JSONObject) inner, key)) != null) return v;
        }
        return null;
    }

    private static Long num(String s) {
        try {
            return s == null || s.isEmpty() ? null : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
