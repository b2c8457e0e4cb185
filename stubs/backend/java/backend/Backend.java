package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stands in for the app's HTTP backend: an in-memory server on the JDK's com.sun.net.httpserver,
 * started in-process on a free localhost port. It sets the system property "liaoshang.domain"
 * (read once by BaseUrl), so the app's URLs are {@code <domain>tao_business_lc/business1.2.0/<path>}.
 *
 * HOW AN AREA ADDS ENDPOINTS: fill the static {@code register(Backend b)} of your area's class
 * (ShopEndpoints, MineEndpoints, OrderEndpoints, ChatEndpoints, PublishEndpoints; already called below)
 * with {@code b.on("business/x/y", r -> ...)}. The path is relative to business1.2.0/ (leading slashes
 * are ignored). A handler reads {@code r.p("field")} (form, multipart or query; "" when absent),
 * {@code r.file("image")}, {@code r.user()} (the session's user; answers "109" when its ticket was
 * replaced by a newer login, "-1" without a login), works on the stored state ({@code b.table("shops")},
 * {@code b.find(...)}, {@code b.newId()}, {@code b.saveFile(...)}) and returns {@code ok(resultObj)},
 * {@code ok(message, resultObj)}, {@code fail(message)} or {@code reply(code, message, resultObj)};
 * {@code throw new Fail(reply)} leaves from anywhere. Starting data: add a top-level array (a "table")
 * to stubs/backend/resources/backend/data.json; {@code reset()} reloads it before each test.
 */
public class Backend {
    public interface Endpoint { JsonObject handle(Req r) throws Exception; }

    public static final String BASE = "/tao_business_lc/business1.2.0/";
    public static final Gson GSON = new Gson();
    private static Backend instance;

    public final String domain;
    /** The whole stored state: the data file's tables, changed by the endpoints. */
    public JsonObject data;
    public final Map<String, byte[]> files = new HashMap<>();
    /** SMS codes sent (phone to code) and picture captchas shown (phone to code), read by tests. */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, String> imageCodes = new HashMap<>();
    /** Requests answered so far (the start command waits until this stays still). */
    public volatile int served;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** Ids of new records and uploads; they run on across resets, so an upload's URL is never reused. */
    private final AtomicLong ids = new AtomicLong(2000000);

    /** Starts the server once per JVM and points the app at it. */
    public static synchronized Backend start() {
        if (instance == null) {
            try {
                instance = new Backend();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    private Backend() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        domain = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("liaoshang.domain", domain);
        UserEndpoints.register(this);
        ShopEndpoints.register(this);
        MineEndpoints.register(this);
        OrderEndpoints.register(this);
        ChatEndpoints.register(this);
        PublishEndpoints.register(this);
        reset();
        server.createContext("/", this::serve);
        server.start();
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path.replaceAll("^/+", ""), endpoint);
    }

    /** Restores the starting data; forgets uploads, sessions and codes. */
    public synchronized void reset() {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/data.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        files.clear();
        smsCodes.clear();
        imageCodes.clear();
        try {
            // the update package that version.json's apkUrl names
            ByteArrayOutputStream apk = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(apk)) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            }
            files.put("liaoshang.apk", apk.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- stored state ----

    public JsonArray table(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The first record of the table whose field equals value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(str(o, field))) return o;
        }
        return null;
    }

    /** Logs the user with this phone in as the app does (a new ticket), returning the login reply's resultObj. */
    public synchronized JsonObject login(String phone) {
        return UserEndpoints.session(find("users", "phone", phone));
    }

    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** Stores an upload and returns the URL it is served at (any query, e.g. ?imageView2/..., is ignored). */
    public String saveFile(String fileName, byte[] bytes) {
        String ext = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
        String name = newId() + ext;
        files.put(name, bytes);
        return domain + "files/" + name;
    }

    public static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- replies ----

    public static JsonObject reply(String code, String message, Object resultObj) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", code);
        o.addProperty("message", message);
        o.add("resultObj", resultObj == null ? new JsonPrimitive("") : GSON.toJsonTree(resultObj));
        return o;
    }

    public static JsonObject ok(Object resultObj) {
        return reply("000", "", resultObj);
    }

    public static JsonObject ok(String message, Object resultObj) {
        return reply("000", message, resultObj);
    }

    public static JsonObject fail(String message) {
        return reply("-1", message, "");
    }

    /** Thrown to answer at once with the given reply. */
    public static class Fail extends RuntimeException {
        final JsonObject reply;

        public Fail(JsonObject reply) {
            super(reply.toString());
            this.reply = reply;
        }
    }

    // ---- HTTP ----

    private synchronized void serve(HttpExchange ex) {
        served++;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/") || path.equals("/tao_business_lc/version.json")) {
                byte[] body;
                if (path.startsWith("/files/")) {
                    body = files.get(path.substring(7));
                } else {
                    JsonObject v = data.getAsJsonObject("version").deepCopy();
                    if (v.has("apkUrl")) v.addProperty("apkUrl", domain + str(v, "apkUrl"));
                    body = v.toString().getBytes(StandardCharsets.UTF_8);
                }
                send(ex, body == null ? 404 : 200, body == null ? new byte[0] : body,
                        path.endsWith(".json") ? "application/json" : URLConnection.guessContentTypeFromName(path));
                return;
            }
            Endpoint endpoint = path.startsWith(BASE) ? endpoints.get(path.substring(BASE.length()).replaceAll("^/+", "")) : null;
            if (endpoint == null) {
                System.err.println("backend: no endpoint for " + path);
                send(ex, 404, new byte[0], "text/plain");
                return;
            }
            JsonObject reply;
            try {
                reply = endpoint.handle(new Req(ex));
            } catch (Fail f) {
                reply = f.reply;
            }
            send(ex, 200, reply.toString().getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, new byte[0], "text/plain");
            } catch (Exception ignored) {
            }
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: headers, fields (query, urlencoded or multipart) and uploaded files. */
    public class Req {
        public final HttpExchange ex;
        public final Map<String, String> fields = new HashMap<>();
        public final Map<String, byte[]> uploads = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();

        Req(HttpExchange ex) throws Exception {
            this.ex = ex;
            parseForm(ex.getRequestURI().getRawQuery());
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            InputStream in = ex.getRequestBody();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(new String(buf.toByteArray(), StandardCharsets.ISO_8859_1),
                        type.replaceAll("(?s).*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else {
                parseForm(new String(buf.toByteArray(), StandardCharsets.UTF_8));
            }
        }

        private void parseForm(String s) throws Exception {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                fields.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        // the body is read as ISO-8859-1, which keeps each byte as one char
        private void parseMultipart(String body, String boundary) {
            for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=\"")) {
                    uploads.put(name, bytes);
                    fileNames.put(name, head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
                } else {
                    fields.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        /** A field's value, "" when absent. */
        public String p(String name) {
            String v = fields.get(name);
            return v == null ? "" : v;
        }

        public byte[] file(String name) {
            return uploads.get(name);
        }

        public String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        /** The logged-in user of the session headers; "-1" without one, "109" when a newer login replaced the ticket. */
        public JsonObject user() {
            JsonObject u = find("users", "id", header("loginid"));
            if (u == null) throw new Fail(fail("请先登录"));
            if (!header("ticket").equals(str(u, "ticket"))) throw new Fail(reply("109", "您的账号在其他地方登录", ""));
            return u;
        }
    }
}
