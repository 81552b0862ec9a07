// Stand-in for the app's backend (not available): a plain JVM HTTP server, in memory, on
// 127.0.0.1. It checks the appSign every request carries (as app.EncryptInterceptor makes it,
// with the same app.appId / app.encryptKey settings as the native-lib stand-in) and answers in the
// envelope app.ResponseConverter and BaseModel read: {"code": 0, "msg": "...", "data": ...}.
// Endpoints are registered by services (AccountService: the account endpoints of app.ApiPaths).
//
// Start: mvn -B -o compile exec:exec@backend [-Dserver.port=8080] (0 = a free port); from a test:
// BackendServer.start(0). It prints the base URL, the app settings to use, and every SMS code.
package server;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** Business error codes of the envelope. */
    public static final int OK = 0;
    public static final int FAILED = 1;
    public static final int SESSION_EXPIRED = 15;
    public static final int BAD_SIGNATURE = 403;

    /** Requests whose Timestamp is further than this from the server's clock are refused. */
    static final long MAX_CLOCK_SKEW_MS = 5 * 60 * 1000;

    static final SecureRandom RANDOM = new SecureRandom();

    /** A request as the handlers see it: checked parameters and headers. */
    public static final class Call {
        public final String path;
        public final Map<String, Object> params;
        public final Map<String, String> headers;

        Call(String path, Map<String, Object> params, Map<String, String> headers) {
            this.path = path;
            this.params = params;
            this.headers = headers;
        }

        public String param(String... names) {
            for (String name : names) {
                Object value = params.get(name);
                if (value != null && !value.toString().isEmpty()) return value.toString();
            }
            return null;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    /** A business failure: answered with HTTP 200 and the given envelope code. */
    public static final class Failure extends RuntimeException {
        public final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    private static volatile BackendServer running;

    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    /** Static files (path -> bytes), served to plain GETs like a web server's, unsigned. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final String appId;
    private final String encryptKey;
    public final AccountService accounts;

    private BackendServer(int port, String appId, String encryptKey) throws IOException {
        this.appId = appId;
        this.encryptKey = encryptKey;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        accounts = new AccountService(this);
    }

    /**
     * Starts the server on 127.0.0.1 ([port] 0 = a free one). The app's settings are read as the
     * native-lib stand-in reads them; an unset app.encryptKey / app.appId gets a random value,
     * stored as a system property so an app in this JVM signs with it. app.baseUrl is pointed here.
     * A free port is the last server's again when it can be, so a client that read app.baseUrl
     * once (ApiClient) reaches the server started after it in the same JVM.
     */
    public static synchronized BackendServer start(int port) throws IOException {
        String appId = setting("app.appId", "APP_APP_ID");
        String key = setting("app.encryptKey", "APP_ENCRYPT_KEY");
        if (appId == null) System.setProperty("app.appId", appId = "local-" + hex(4));
        if (key == null) System.setProperty("app.encryptKey", key = hex(16));
        BackendServer server;
        try {
            server = new BackendServer(port == 0 ? lastPort : port, appId, key);
        } catch (java.net.BindException taken) {
            server = new BackendServer(port, appId, key);
        }
        lastPort = server.port();
        server.http.start();
        System.setProperty("app.baseUrl", server.baseUrl());
        running = server;
        log("listening on " + server.baseUrl() + " (app.appId=" + appId + ")");
        return server;
    }

    private static int lastPort;

    /** The server started last in this JVM, or null. */
    public static BackendServer running() {
        return running;
    }

    public void stop() {
        http.stop(0);
        if (running == this) running = null;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The handler registered for [path] (a service that extends a route wraps it), or null. */
    public Handler handler(String path) {
        return routes.get(path);
    }

    /** Serves [bytes] at [path] (e.g. "static/avatar/default.png") to GET requests. */
    public void file(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    /**
     * The class loader that holds the app's IM stand-in (com.tencent.imsdk.v2.IMCloud). In a test
     * the server and the app share one; under ./start the server runs outside the app's
     * Robolectric sandbox and the host hands the app's loader over.
     */
    public volatile ClassLoader imLoader = BackendServer.class.getClassLoader();

    /** Calls IMCloud.[method] with [args] in the app's IM stand-in, as the server calls the IM cloud's REST API. */
    public Object im(String method, Object... args) {
        try {
            Class<?> cloud = Class.forName("com.tencent.imsdk.v2.IMCloud", true, imLoader);
            for (java.lang.reflect.Method m : cloud.getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length) return m.invoke(null, args);
            }
            throw new IllegalArgumentException("IMCloud has no " + method + " of " + args.length + " arguments");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("server.port", "8080"));
        BackendServer server = start(port);
        log("app settings: -Dapp.baseUrl=" + server.baseUrl() + " -Dapp.appId=" + server.appId
                + " -Dapp.encryptKey=" + server.encryptKey + " (or APP_BASE_URL / APP_APP_ID / APP_ENCRYPT_KEY)");
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    static String setting(String property, String variable) {
        String value = System.getProperty(property);
        if (value == null) value = System.getenv(variable);
        return value == null || value.isEmpty() ? null : value;
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : digest) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] file = files.get(path);
        if (file != null && exchange.getRequestMethod().equals("GET")) {
            log("GET /" + path + " -> 200 (file)");
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String contentType = headers.getOrDefault("content-type", "");
        int status = 200;
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Map<String, Object> params = new LinkedHashMap<>();
            // Query parameters (a Get's params) travel unsigned, as the app sends them; body fields win.
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null || query.isEmpty() ? new String[0] : query.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            params.putAll(verify(contentType, body, headers.get("timestamp")));
            Handler handler = routes.get(path);
            if (handler == null) {
                status = 404;
                envelope.put("code", 404);
                envelope.put("msg", "no such endpoint: " + path);
            } else {
                Object data = handler.handle(new Call(path, params, headers));
                envelope.put("code", OK);
                envelope.put("msg", "ok");
                envelope.put("data", data);
            }
        } catch (SignatureException e) {
            status = 403;
            envelope.put("code", BAD_SIGNATURE);
            envelope.put("msg", e.getMessage());
        } catch (Failure e) {
            envelope.put("code", e.code);
            envelope.put("msg", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            envelope.put("code", 500);
            envelope.put("msg", "server error: " + e);
        }
        log(exchange.getRequestMethod() + " /" + path + " -> " + status + " code=" + envelope.get("code") + (status == 403 ? " (" + envelope.get("msg") + ")" : ""));
        byte[] out = JSON.toJSONString(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static final class SignatureException extends RuntimeException {
        SignatureException(String message) {
            super(message);
        }
    }

    /**
     * Checks appSign the way app.EncryptInterceptor makes it and returns the request's parameters
     * (without appSign). Form: md5 of the sorted "k=v&..." of appid, timestamp and the fields, plus
     * the key. JSON: the same over the flattened body (nested keys as a[b], lists as a[0]).
     */
    private Map<String, Object> verify(String contentType, String body, String timestamp) {
        if (timestamp == null) throw new SignatureException("missing Timestamp");
        long ts;
        try {
            ts = Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            throw new SignatureException("bad Timestamp");
        }
        if (Math.abs(System.currentTimeMillis() - ts) > MAX_CLOCK_SKEW_MS) throw new SignatureException("stale Timestamp");
        TreeMap<String, Object> signed = new TreeMap<>();
        signed.put("appid", appId);
        signed.put("timestamp", timestamp);
        Map<String, Object> params = new LinkedHashMap<>();
        String sign;
        String expected;
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            sign = null;
            for (String pair : body.isEmpty() ? new String[0] : body.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8);
                if (name.equals("appSign")) {
                    sign = value;
                    continue;
                }
                signed.put(name, value);
                params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), value);
            }
            StringBuilder canonical = new StringBuilder();
            signed.forEach((k, v) -> canonical.append(canonical.length() > 0 ? "&" : "").append(k).append('=').append(v));
            expected = md5(canonical + encryptKey);
        } else if (contentType.startsWith("application/json")) {
            JSONObject json = JSON.parseObject(body);
            Object given = json.remove("appSign");
            sign = given == null ? null : given.toString();
            json.forEach(signed::put);
            params.putAll(json);
            StringBuilder query = new StringBuilder();
            flatten(signed, null, query);
            expected = md5(query + encryptKey);
        } else {
            throw new SignatureException("unsigned body: " + contentType);
        }
        if (sign == null) throw new SignatureException("missing appSign");
        if (!MessageDigest.isEqual(sign.getBytes(StandardCharsets.UTF_8), expected.getBytes(StandardCharsets.UTF_8))) {
            throw new SignatureException("appSign invalid");
        }
        return params;
    }

    @SuppressWarnings("unchecked")
    private static void flatten(Map<String, Object> map, String prefix, StringBuilder out) {
        for (Map.Entry<String, Object> e : map.entrySet()) {
            String key = prefix != null ? prefix + "[" + e.getKey() + "]" : e.getKey();
            Object v = e.getValue();
            if (v instanceof Map) {
                flatten((Map<String, Object>) v, key, out);
            } else if (v instanceof List) {
                List<Object> list = (List<Object>) v;
                for (int i = 0; i < list.size(); i++) {
                    Object item = list.get(i);
                    if (item instanceof Map) {
                        flatten((Map<String, Object>) item, key + "[" + i + "]", out);
                    } else {
                        if (out.length() > 0) out.append('&');
                        out.append(key).append('[').append(i).append("]=").append(item == null ? "" : item);
                    }
                }
            } else {
                if (out.length() > 0) out.append('&');
                out.append(key).append('=').append(v == null ? "" : v);
            }
        }
    }
}
