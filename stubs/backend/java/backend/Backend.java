// Server stand-in (stubs/backend): a small working replacement of the app's backend server.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The server stand-in: a small working replacement of the app's backend (HTTP on 127.0.0.1:80 and HTTPS on
 * 127.0.0.1:443, every host name; see stubs/backend/hosts). State lives in memory and starts from seed.json.
 * Answers are {"code":0,"message":..,"success":..,"data":..}; a missing or unknown token answers code 4.
 * Tests call start() and the static test calls below (lastSmsCode, login, markPaid, ship, release, reset).
 */
public final class Backend {
    interface H { Object run(Req r) throws Exception; }

    /** An answer with a code other than 0. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    /** An answer sent as it is (outside APIs, images, pages). */
    static final class Raw {
        final byte[] body; final String type;
        Raw(byte[] body, String type) { this.body = body; this.type = type; }
    }

    static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Map<String, H> ROUTES = new HashMap<>();
    static final Map<String, List<JsonObject>> T = new HashMap<>();
    static final Map<String, String> TOKENS = new HashMap<>(), SMS = new HashMap<>();
    static final Map<String, byte[]> FILES = new HashMap<>();
    static final AtomicLong IDS = new AtomicLong(10000);
    static JsonObject misc;
    static final String IMG = "http://img.company.example";
    static final String DIR = System.getProperty("backend.dir", "stubs/backend");

    /** Starts the stand-in once per JVM (daemon threads: it stops with the JVM). */
    public static void start() { call("start", ""); }

    /** Runs the stand-in alone (java -cp ... backend.Backend, from the project directory). */
    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.sleep(Long.MAX_VALUE);
    }

    /** The SMS code last sent to this phone and not yet used to log in (null if none). */
    public static String lastSmsCode(String phone) { return call("sms", phone); }
    /** Logs this phone in (a new phone becomes a member) and gives its token, as loginByPhone does. */
    public static String login(String phone) { return call("login", phone); }
    /** Marks a mall or insurance order paid: only tests may, the payment services are not here. */
    public static void markPaid(String orderId) { call("paid", orderId); }
    /** The merchant ships a paid mall order. */
    public static void ship(String orderId) { call("ship", orderId); }
    /** A newer version of the app is published: its APK is served and the update check offers it. */
    public static void release(int versionCode, String versionName) { call("release", versionCode + " " + versionName); }
    /** Back to the seed state. */
    public static void resetState() { call("reset", ""); }

    // One copy runs the stand-in: the system class loader's (each Robolectric sandbox loads its own copy of this class).
    static String call(String op, String arg) {
        Class<?> home = Backend.class;
        try { home = Class.forName(Backend.class.getName(), true, ClassLoader.getSystemClassLoader()); } catch (ClassNotFoundException ignored) { }
        if (home == Backend.class) return op(op + "\n" + arg);
        try {
            java.lang.reflect.Method m = home.getDeclaredMethod("op", String.class);
            m.setAccessible(true);
            return (String) m.invoke(null, op + "\n" + arg);
        }
        catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
    }

    static boolean started;

    static synchronized String op(String s) {
        String op = s.substring(0, s.indexOf('\n')), a = s.substring(s.indexOf('\n') + 1);
        if (!started) boot();
        switch (op) {
            case "sms": return SMS.get(a);
            case "login": return Api.token(Api.memberByPhone(a, true));
            case "paid": Api.paid(a); return null;
            case "ship": Api.ship(a); return null;
            case "release": Api.release(a.split(" ")[0], a.split(" ")[1]); return null;
            case "reset": try { reset(); } catch (Exception e) { throw new RuntimeException(e); } return null;
            default: return null;
        }
    }

    static void boot() {
        started = true;
        try {
            reset();
            Api.register();
            Thread t = new Thread(() -> {          // server threads inherit daemon from this one
                try {
                    InetAddress lo = InetAddress.getByName(System.getProperty("backend.address", "127.0.0.1"));
                    HttpServer http = HttpServer.create(new InetSocketAddress(lo, Integer.getInteger("backend.http.port", 80)), 64);
                    HttpsServer https = HttpsServer.create(new InetSocketAddress(lo, Integer.getInteger("backend.https.port", 443)), 64);
                    https.setHttpsConfigurator(new HttpsConfigurator(ssl()));
                    for (HttpServer s : new HttpServer[]{http, https}) {
                        s.createContext("/", Backend::serve);
                        s.setExecutor(Executors.newCachedThreadPool(r -> { Thread d = new Thread(r, "backend"); d.setDaemon(true); return d; }));
                        s.start();
                    }
                } catch (Exception e) { throw new RuntimeException(e); }
            });
            t.setDaemon(true);
            t.setContextClassLoader(Backend.class.getClassLoader());   // not a Robolectric sandbox's: TLS looks up providers through it
            Throwable[] err = new Throwable[1];
            t.setUncaughtExceptionHandler((th, e) -> err[0] = e);
            t.start();
            t.join();
            if (err[0] != null) throw err[0];
            log("started on 127.0.0.1:" + Integer.getInteger("backend.http.port", 80) + " and :" + Integer.getInteger("backend.https.port", 443));
        } catch (Throwable e) {
            log("could not start: " + e);
        }
    }

    static synchronized void reset() throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(new File(DIR, "seed.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        T.clear(); TOKENS.clear(); SMS.clear();
        misc = seed.remove("misc").getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().startsWith("_")) continue;
            List<JsonObject> l = t(e.getKey());
            for (JsonElement o : e.getValue().getAsJsonArray()) l.add(o.getAsJsonObject());
        }
    }

    static SSLContext ssl() throws Exception {
        char[] pw = "backend".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(DIR, "backend.p12"))) { ks.load(in, pw); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext c = SSLContext.getInstance("TLS");
        c.init(kmf.getKeyManagers(), null, null);
        return c;
    }

    static void log(String s) { System.out.println("[backend] " + s); }

    // ------------------------------------------------------------------ requests

    static void serve(HttpExchange x) {
        int status = 200; byte[] out; String type = "application/json;charset=UTF-8";
        try {
            Req r = new Req(x);
            Object answer;
            H h = ROUTES.get(r.path);
            for (String q = r.path; h == null && q.lastIndexOf('/') > 0; ) {   // "/a/b/*" serves /a/b/..., tail = the rest
                q = q.substring(0, q.lastIndexOf('/'));
                h = ROUTES.get(q + "/*");
                r.tail = r.path.substring(q.length() + 1);
            }
            if (h == null) { status = 404; answer = envelope(404, "no such endpoint: " + r.path, null); }
            else {
                try {
                    synchronized (Backend.class) { answer = h.run(r); }
                    if (!(answer instanceof Raw)) answer = envelope(0, "操作成功", answer);
                } catch (Fail f) { answer = envelope(f.code, f.getMessage(), null); }
            }
            if (answer instanceof Raw) { out = ((Raw) answer).body; type = ((Raw) answer).type; }
            else out = G.toJson(answer).getBytes(StandardCharsets.UTF_8);
            if (!r.path.startsWith("/img/") && !r.path.startsWith("/uploads/"))
                log(r.method + " " + x.getRequestHeaders().getFirst("Host") + r.path + " " + r.p + " -> " + (out.length > 300 || !type.startsWith("application/json") ? out.length + " bytes" : new String(out, StandardCharsets.UTF_8)));
        } catch (Throwable e) {
            status = 500; out = G.toJson(envelope(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8);
            log("error on " + x.getRequestURI() + ": " + e); e.printStackTrace();
        }
        try {
            x.getResponseHeaders().set("Content-Type", type);
            x.sendResponseHeaders(status, out.length);
            try (OutputStream os = x.getResponseBody()) { os.write(out); }
        } catch (Exception ignored) { }
        x.close();
    }

    static JsonObject envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("success", code == 0);
        o.add("data", G.toJsonTree(data));
        return o;
    }

    /** One request: its parameters from the query, a form, a JSON body or a multipart body. */
    static final class Req {
        final String path, method, token; String tail = "";
        final Map<String, String> p = new HashMap<>();
        JsonElement body; byte[] file; String fileName;

        Req(HttpExchange x) throws Exception {
            path = x.getRequestURI().getPath().replaceAll("/+", "/");
            method = x.getRequestMethod();
            token = x.getRequestHeaders().getFirst("Authorization");
            form(x.getRequestURI().getRawQuery());
            byte[] b = x.getRequestBody().readAllBytes();
            String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            if (b.length == 0) return;
            if (ct.contains("multipart/")) multipart(b, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
            else if (ct.contains("json") || b[0] == '{' || b[0] == '[') {
                body = JsonParser.parseString(new String(b, StandardCharsets.UTF_8));
                if (body.isJsonObject()) for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet())
                    p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().isJsonNull() ? "" : e.getValue().toString());
            } else form(new String(b, StandardCharsets.UTF_8));
        }

        void form(String q) throws Exception {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        void multipart(byte[] b, String boundary) {
            String all = new String(b, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + boundary)) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), val = part.substring(h + 4);
                if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
                String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    file = val.getBytes(StandardCharsets.ISO_8859_1);
                    fileName = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                } else p.put(name, new String(val.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }

        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        boolean has(String k) { return !s(k).isEmpty(); }
        int i(String k, int d) { try { return Integer.parseInt(s(k)); } catch (Exception e) { return d; } }
        String need(String k) { if (!has(k)) throw new Fail(1, "缺少参数" + k); return s(k); }

        /** The caller, or null without a token; an unknown token (the session ended) answers code 4. */
        JsonObject meOrNull() {
            if (token == null || token.isEmpty()) return null;
            JsonObject m = TOKENS.containsKey(token) ? byId("members", TOKENS.get(token)) : null;
            if (m == null) throw new Fail(4, "登录已失效，请重新登录");
            return m;
        }
        JsonObject me() {
            JsonObject m = meOrNull();
            if (m == null) throw new Fail(4, "登录已失效，请重新登录");
            return m;
        }
        String myId() { JsonObject m = meOrNull(); return m == null ? "" : Backend.s(m, "id"); }
    }

    // ------------------------------------------------------------------ state helpers

    static List<JsonObject> t(String table) { return T.computeIfAbsent(table, k -> new ArrayList<>()); }

    static List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    static JsonObject find(String table, String field, String value) {
        for (JsonObject o : t(table)) if (value != null && value.equals(s(o, field))) return o;
        return null;
    }

    static JsonObject byId(String table, String id) { return find(table, "id", id); }

    static JsonObject need(String table, String id, String what) {
        JsonObject o = byId(table, id);
        if (o == null) throw new Fail(1, what + "不存在");
        return o;
    }

    static String s(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String f) { try { return Double.parseDouble(s(o, f)); } catch (Exception e) { return 0; } }

    static boolean is(JsonObject o, String f) { String v = s(o, f); return v.equals("true") || v.equals("1"); }

    /** A JSON object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], G.toJsonTree(kv[i + 1]));
        return o;
    }

    /** Copies the request's parameters named in fields onto o. */
    static JsonObject fill(JsonObject o, Req r, String... fields) {
        for (String f : fields) if (r.p.containsKey(f)) o.addProperty(f, r.s(f));
        return o;
    }

    static JsonObject add(String table, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", id());
        t(table).add(o);
        return o;
    }

    static String id() { return String.valueOf(IDS.incrementAndGet()); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String money(double v) { return String.format("%.2f", v); }

    static List<JsonObject> copies(List<JsonObject> l) { return l.stream().map(JsonObject::deepCopy).collect(Collectors.toList()); }

    /** Sorts by a field, numbers by value, newest/largest first when desc. */
    static List<JsonObject> sort(List<JsonObject> l, String field, boolean desc) {
        Comparator<JsonObject> c = Comparator.comparingDouble(o -> d(o, field));
        if (!l.isEmpty() && !s(l.get(0), field).matches("-?[0-9.]+")) c = Comparator.comparing(o -> s(o, field));
        l = new ArrayList<>(l);
        l.sort(desc ? c.reversed() : c);
        return l;
    }

    /** The slice a request asks for: pageNow/pageNo/current + pageSize, or offset + limit. */
    static List<JsonObject> slice(Req r, List<JsonObject> all) {
        int size = Math.max(1, r.i("pageSize", r.i("limit", r.i("size", 10))));
        int from = r.has("offset") ? r.i("offset", 0) : (Math.max(1, r.i("pageNow", r.i("pageNo", r.i("current", 1)))) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(Math.max(0, from), Math.min(all.size(), from + size)));
    }

    /** A page in the shape the app's beans read: records, total, size, current, pages. */
    static JsonObject page(Req r, List<JsonObject> all) {
        int size = Math.max(1, r.i("pageSize", r.i("limit", 10)));
        JsonArray rec = new JsonArray();
        for (JsonObject o : slice(r, all)) rec.add(o);
        return o("records", rec, "total", all.size(), "size", size,
                "current", Math.max(1, r.i("pageNow", r.i("pageNo", 1))), "pages", (all.size() + size - 1) / size);
    }

    static boolean like(String hay, String needle) { return needle.isEmpty() || hay.toLowerCase().contains(needle.toLowerCase()); }

    /** A small solid PNG, its colour taken from the name: the stand-in's pictures. */
    static Raw png(String name) throws Exception {
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f);
        for (int y = 0; y < 120; y++) for (int xx = 0; xx < 120; xx++) img.setRGB(xx, y, c.getRGB());
        return png(img);
    }

    /** A QR code of the text (zxing core), black on white, as a PNG. */
    static Raw qr(String text) throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) for (int xx = 0; xx < m.getWidth(); xx++) img.setRGB(xx, y, m.get(xx, y) ? 0x000000 : 0xFFFFFF);
        return png(img);
    }

    /** The image as a PNG answer. */
    static Raw png(BufferedImage img) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(img, "png", b);
        return new Raw(b.toByteArray(), "image/png");
    }
}
