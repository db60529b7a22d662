// Stands in for the shop backend (net/http/ApiServiceNew, paths /braterex/app/...): stores, devices, phones, materials and printed-label records in memory, seeded from backend-seed.json; the update files its fileUrls name are served from files/ (GET /files/<name>).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Backend {
    public static final String SEED = "stubs/server/standin/backend-seed.json";
    static final String HOST = InetAddress.getLoopbackAddress().getHostAddress();
    private static final Gson GSON = new Gson();

    /** A printed label. status: 1 in use, 2 used up, 3 destroyed; printStatus stays null until printing reports "1" or "0". */
    public static class Record {
        public String id, code, materialId, materialName, storeId, sn, printStatus;
        public int status = 1;
        public boolean remind, announced;
        public long expiry;
    }

    private final JsonObject seed;
    private final JsonArray stores;
    // sn or phone -> id of the store it is bound to, "" while not bound
    private final Map<String, String> devices = new HashMap<>(), phones = new HashMap<>();
    private final List<Record> records = new ArrayList<>();
    private HttpServer server;
    private int seq;

    public static Backend start(int port) throws IOException {
        return start(port, SEED);
    }

    public static Backend start(int port, String seedPath) throws IOException {
        Backend b = new Backend(GSON.fromJson(Files.readString(Path.of(seedPath)), JsonObject.class));
        b.server = HttpServer.create(new InetSocketAddress(HOST, port), 0);
        b.server.createContext("/braterex/app/", b::handle);
        b.server.createContext("/files/", ex -> b.file(ex, Path.of(seedPath).resolveSibling("files")));
        b.server.start();
        return b;
    }

    private Backend(JsonObject seed) {
        this.seed = seed;
        stores = seed.getAsJsonArray("stores");
        seed.getAsJsonObject("devices").entrySet().forEach(e -> devices.put(e.getKey(), e.getValue().getAsString()));
        seed.getAsJsonObject("phones").entrySet().forEach(e -> phones.put(e.getKey(), e.getValue().getAsString()));
    }

    public String url() {
        return "http://" + HOST + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The printed-label records, oldest first (a copy of the list; the records are live). */
    public synchronized List<Record> records() {
        return new ArrayList<>(records);
    }

    public synchronized Record record(String code) {
        for (Record r : records) if (r.code.equals(code)) return r;
        return null;
    }

    /** The store id an SN or phone is bound to; null when unknown or not bound. */
    public synchronized String boundStore(String snOrPhone) {
        return caller(snOrPhone, snOrPhone);
    }

    /** Moves a label's expiry, e.g. to now so that its reminder is due. */
    public synchronized void setExpiry(String code, long millis) {
        record(code).expiry = millis;
    }

    /** The live app update entry of the seed (a test may change its verName). */
    public JsonObject update() {
        return seed.getAsJsonObject("update");
    }

    private void handle(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        String path = uri.getPath(), body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject out;
        try {
            synchronized (this) {
                out = answer(path.substring(path.lastIndexOf('/') + 1), query(uri.getRawQuery()), GSON.fromJson(body, JsonObject.class));
            }
        } catch (Exception e) {
            out = resp(500, e.toString(), null);
        }
        byte[] bytes = out == null ? new byte[0] : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        System.out.println("backend " + ex.getRequestMethod() + " " + uri + " " + body + " -> " + new String(bytes, StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(out == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** GET /files/<name>: a file of the folder beside the seed (the update files its fileUrls name), else 404. */
    private void file(HttpExchange ex, Path dir) throws IOException {
        Path file = dir.resolve(ex.getRequestURI().getPath().substring("/files/".length())).normalize();
        boolean found = file.startsWith(dir) && Files.isRegularFile(file);
        byte[] bytes = found ? Files.readAllBytes(file) : new byte[0];
        System.out.println("backend " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + (found ? bytes.length + " bytes" : "404"));
        ex.sendResponseHeaders(found ? 200 : 404, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonObject answer(String name, Map<String, String> q, JsonObject body) throws ParseException {
        return switch (name) {
            case "init" -> init(q.get("sn"));
            case "bindStoreAndSn" -> bind(q.get("storeId"), q.get("sn"), q.get("phone"));
            case "getCode" -> getCode(q.get("materialId"), q.get("remindTime"));
            case "printing" -> printing(body);
            case "updatePrintRecord" -> updatePrintRecord(q.get("id"), Integer.parseInt(q.get("status")));
            case "earlyWarningList" -> earlyWarningList(body);
            case "broadcastList" -> broadcastList(q);
            default -> null;
        };
    }

    private JsonObject init(String sn) {
        if (!devices.containsKey(sn)) return resp(-2, "设备未注册", null);
        JsonObject store = store(devices.get(sn));
        if (store == null) return resp(-1, "设备未绑定门店", null);
        JsonObject d = new JsonObject(), info = new JsonObject();
        for (String k : List.of("id", "name", "companyId")) info.add(k, store.get(k));
        d.add("store", info);
        d.add("shopName", store.get("name"));
        for (String k : List.of("types", "materials", "originPackageMaterials")) d.add(k, store.get(k));
        for (String k : List.of("update", "tvUpdate")) {
            JsonObject u = seed.getAsJsonObject(k).deepCopy();
            u.addProperty("fileUrl", URI.create(url()).resolve(u.get("fileUrl").getAsString()).toString());
            d.add(k, u);
        }
        return resp(0, "", d);
    }

    private JsonObject bind(String code, String sn, String phone) {
        JsonObject store = null;
        for (JsonElement s : stores) if (s.getAsJsonObject().get("code").getAsString().equals(code)) store = s.getAsJsonObject();
        if (store == null) return resp(400, "未找到门店：" + code, null);
        boolean bySn = !empty(sn);
        Map<String, String> who = bySn ? devices : phones;
        String key = bySn ? sn : phone;
        if (!who.containsKey(key)) return bySn ? resp(-2, "设备未注册", null) : resp(400, "手机号未注册", null);
        who.put(key, store.get("id").getAsString());
        return resp(0, "绑定成功", store.get("name"));
    }

    /** A new code and its record; the expiry follows Printer.convertLabel (a day given is printed from 00:01 of it). */
    private JsonObject getCode(String materialId, String day) throws ParseException {
        for (JsonElement s : stores)
            for (String list : List.of("materials", "originPackageMaterials"))
                for (JsonElement e : s.getAsJsonObject().getAsJsonArray(list)) {
                    JsonObject m = e.getAsJsonObject();
                    if (!m.get("id").getAsString().equals(materialId)) continue;
                    Record r = new Record();
                    r.id = String.valueOf(++seq);
                    r.code = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", seq);
                    r.materialId = materialId;
                    r.materialName = m.get("name").getAsString();
                    r.storeId = s.getAsJsonObject().get("id").getAsString();
                    r.remind = num(m, "remind") == 1;
                    r.expiry = empty(day) ? expiry(m, System.currentTimeMillis(), false)
                            : expiry(m, new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(day + " 00:01").getTime(), true);
                    records.add(r);
                    return resp(0, "", GSON.toJsonTree(r.code));
                }
        return resp(400, "物料不存在", null);
    }

    static long expiry(JsonObject m, long ts, boolean checkExpire) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ts);
        boolean thaw = num(m, "thawValid") == 1;
        if (num(m, "todayValid") == 1) {
            endOfDay(c);
        } else if (num(m, "computeMode") == 0) {
            c.add(Calendar.HOUR, num(m, "saveTime") + (thaw && num(m, "containsThaw") != 1 ? num(m, "thawTime") : 0));
        } else {
            if (thaw) c.add(Calendar.HOUR, num(m, "thawTime"));
            endOfDay(c);
            c.add(Calendar.DATE, num(m, "saveDay"));
        }
        if (checkExpire) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.add(Calendar.HOUR, -3);
        }
        String minutes = m.has("saveMinutes") ? m.get("saveMinutes").getAsString() : "";
        return c.getTimeInMillis() + Integer.parseInt(empty(minutes) ? "0" : minutes) * 60 * 1000L;
    }

    private static void endOfDay(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
    }

    private JsonObject printing(JsonObject b) {
        Record r = record(str(b, "code"));
        if (r == null) return resp(400, "标签不存在", null);
        r.printStatus = str(b, "status");
        r.sn = str(b, "sn");
        return resp(0, "", null);
    }

    /** ids: record ids joined by commas, or a label code. */
    private JsonObject updatePrintRecord(String ids, int status) {
        if (status != 2 && status != 3) return resp(400, "状态无效", null);
        int n = 0;
        for (String id : ids.split(","))
            for (Record r : records)
                if (r.status == 1 && (id.equals(r.id) || id.equals(r.code))) {
                    r.status = status;
                    n++;
                }
        return n == 0 ? resp(400, "标签不存在或已处理", null) : resp(0, "操作成功", GSON.toJsonTree(String.valueOf(n)));
    }

    private JsonObject earlyWarningList(JsonObject b) {
        JsonObject p = b.getAsJsonObject("param");
        String store = caller(str(p, "sn"), str(p, "phone")), search = str(p, "search");
        if (store == null) return resp(20010, "未绑定门店", null);
        int delay = num(p, "delayReminderTime"), size = Math.max(1, num(b, "size")), current = Math.max(1, num(b, "current"));
        List<Record> hits = new ArrayList<>();
        for (Record r : open(store)) if (empty(search) || r.materialName.contains(search) || r.code.contains(search)) hits.add(r);
        JsonArray rows = new JsonArray();
        for (Record r : hits.subList(Math.min(hits.size(), (current - 1) * size), Math.min(hits.size(), current * size))) rows.add(entity(r, delay));
        JsonObject d = new JsonObject();
        d.addProperty("total", hits.size());
        d.addProperty("size", size);
        d.addProperty("current", current);
        d.addProperty("pages", (hits.size() + size - 1) / size);
        d.add("records", rows);
        return resp(0, "", d);
    }

    /** Labels whose reminder time (expiry less delayReminderTime minutes) has come; each is announced once. */
    private JsonObject broadcastList(Map<String, String> q) {
        String store = caller(q.get("sn"), q.get("phone"));
        if (store == null) return resp(20010, "未绑定门店", null);
        int delay = Integer.parseInt(q.getOrDefault("delayReminderTime", "0"));
        JsonArray rows = new JsonArray();
        for (Record r : open(store))
            if (r.remind && System.currentTimeMillis() >= r.expiry - delay * 60000L) {
                rows.add(entity(r, delay));
                r.announced = true;
            }
        return resp(0, "", rows);
    }

    /** The store's printed labels not yet used up or destroyed, soonest expiry first. */
    private List<Record> open(String store) {
        List<Record> out = new ArrayList<>();
        for (Record r : records) if (r.storeId.equals(store) && "1".equals(r.printStatus) && r.status == 1) out.add(r);
        out.sort(Comparator.comparingLong(r -> r.expiry));
        return out;
    }

    private static JsonObject entity(Record r, int delay) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonObject e = new JsonObject();
        e.addProperty("id", r.id);
        e.addProperty("code", r.code);
        e.addProperty("materialName", r.materialName);
        e.addProperty("materialId", r.materialId);
        e.addProperty("reminderDate", f.format(new Date(r.expiry - delay * 60000L)));
        e.addProperty("expireTime", f.format(new Date(r.expiry)));
        e.addProperty("reminderTime", String.valueOf(delay));
        e.addProperty("broadcast", r.announced ? "1" : "0");
        return e;
    }

    private String caller(String sn, String phone) {
        String s = empty(sn) ? null : devices.get(sn);
        if (empty(s) && !empty(phone)) s = phones.get(phone);
        return empty(s) ? null : s;
    }

    private JsonObject store(String id) {
        for (JsonElement s : stores) if (s.getAsJsonObject().get("id").getAsString().equals(id)) return s.getAsJsonObject();
        return null;
    }

    private static JsonObject resp(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null && !raw.isEmpty())
            for (String kv : raw.split("&")) {
                String[] p = kv.split("=", 2);
                q.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
        return q;
    }

    private static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static int num(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** Runs the stand-in alone: java standin.Backend [port, default 8090] [seed path]. */
    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090, args.length > 1 ? args[1] : SEED);
        System.out.println("backend stand-in at " + b.url());
    }
}
