// Part of the backend stand-in (see BackendServer): Aliyun OSS for the app's uploads, in memory.
// The backend hands out short-lived STS credentials at api/upload/ali_sts; a small object store on
// 127.0.0.1 (its address is set as app.ossEndpoint) takes PutObject requests signed with them
// (OSS header signature, HMAC-SHA1, plus the security token) and serves the stored objects back.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps an in-memory object store on a loopback HTTP server: install starts it and has the
 * backend's STS route issue random credentials held in the credentials map, and serve stores a PUT
 * body under "bucket/key" only after checkSignature rebuilds the header-signed string and matches
 * its HMAC-SHA1, then returns stored objects on GET.
 */
public final class OssService {

    public static final String BUCKET = "goupapp";
    static final long TOKEN_TTL_MS = 60 * 60 * 1000;

    private static final class Credential {
        final String secret;
        final String token;
        final long expiresAt;

        Credential(String secret, String token, long expiresAt) {
            this.secret = secret;
            this.token = token;
            this.expiresAt = expiresAt;
        }
    }

    private final HttpServer http;
    private final Map<String, Credential> credentials = new ConcurrentHashMap<>();
    /** Stored objects by "bucket/key". */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private OssService() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    /** Starts the object store, registers the STS endpoint on [backend] and sets app.ossEndpoint. */
    public static OssService install(BackendServer backend) throws IOException {
        OssService oss = new OssService();
        oss.http.start();
        backend.route("api/upload/ali_sts", call -> oss.issue());
        System.setProperty("app.ossEndpoint", oss.endpoint());
        // The app links uploaded files under the static base URL: the stored objects, path style.
        System.setProperty("app.staticUrl", oss.endpoint() + "/" + BUCKET + "/");
        BackendServer.log("object store on " + oss.endpoint());
        return oss;
    }

    public String endpoint() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The stored object, or null. */
    public byte[] object(String bucket, String key) {
        return objects.get(bucket + "/" + key);
    }

    private Map<String, Object> issue() {
        String id = "STS." + BackendServer.hex(8);
        Credential c = new Credential(BackendServer.hex(16), BackendServer.hex(24), System.currentTimeMillis() + TOKEN_TTL_MS);
        credentials.put(id, c);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("GMT"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("AccessKeyId", id);
        data.put("AccessKeySecret", c.secret);
        data.put("SecurityToken", c.token);
        data.put("Expiration", iso.format(new Date(c.expiresAt)));
        data.put("bucket", BUCKET);
        data.put("region", "local");
        return data;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
        path = java.net.URLDecoder.decode(path, "UTF-8");
        // Path style ("bucket/key") or virtual-host style (bucket in the Host name).
        String host = exchange.getRequestHeaders().getFirst("Host");
        String bucket;
        String key;
        String hostName = host == null ? "" : host.replaceFirst(":\\d+$", "");
        if (hostName.endsWith(".127.0.0.1") || hostName.endsWith(".localhost")) {
            bucket = hostName.substring(0, hostName.indexOf('.'));
            key = path;
        } else {
            int slash = path.indexOf('/');
            bucket = slash < 0 ? path : path.substring(0, slash);
            key = slash < 0 ? "" : path.substring(slash + 1);
        }
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        int status;
        byte[] out = new byte[0];
        if ("PUT".equals(method)) {
            String problem = checkSignature(exchange, method, bucket, key);
            if (problem != null) {
                status = 403;
                out = ("<Error><Code>AccessDenied</Code><Message>" + problem + "</Message></Error>").getBytes(StandardCharsets.UTF_8);
            } else if (key.isEmpty()) {
                status = 400;
            } else {
                objects.put(bucket + "/" + key, body);
                exchange.getResponseHeaders().set("ETag", "\"" + BackendServer.md5(new String(body, StandardCharsets.ISO_8859_1)) + "\"");
                status = 200;
            }
        } else if ("GET".equals(method)) {
            byte[] stored = objects.get(bucket + "/" + key);
            status = stored == null ? 404 : 200;
            if (stored != null) out = stored;
        } else {
            // Only PUT and GET are served; real OSS also handles object requests such as HEAD and
            // DELETE, which get 405 here.
            status = 405;
        }
        exchange.getResponseHeaders().set("x-oss-request-id", BackendServer.hex(12));
        BackendServer.log("oss " + method + " " + bucket + "/" + key + " -> " + status);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } else {
            exchange.close();
        }
    }

    /** Null when the request carries a valid signature of an unexpired credential, else why not. */
    private String checkSignature(HttpExchange exchange, String method, String bucket, String key) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("OSS ") || !auth.contains(":")) return "missing signature";
        String id = auth.substring(4, auth.lastIndexOf(':'));
        String signature = auth.substring(auth.lastIndexOf(':') + 1);
        Credential c = credentials.get(id);
        if (c == null) return "unknown access key";
        // Unlike real OSS, the Date header is only signed and never compared with the clock, so a
        // request of any age passes; a supplied Content-MD5 is likewise never checked against the
        // body.
        if (System.currentTimeMillis() > c.expiresAt) return "credential expired";
        if (!c.token.equals(exchange.getRequestHeaders().getFirst("x-oss-security-token"))) return "bad security token";
        TreeMap<String, String> ossHeaders = new TreeMap<>();
        for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
            String name = e.getKey().toLowerCase(Locale.ROOT);
            if (name.startsWith("x-oss-")) ossHeaders.put(name, e.getValue().get(0).trim());
        }
        StringBuilder canonical = new StringBuilder();
        canonical.append(method).append('\n')
                .append(header(exchange, "Content-MD5")).append('\n')
                .append(header(exchange, "Content-Type")).append('\n')
                .append(header(exchange, "Date")).append('\n');
        for (Map.Entry<String, String> e : ossHeaders.entrySet()) {
            canonical.append(e.getKey()).append(':').append(e.getValue()).append('\n');
        }
        canonical.append('/').append(bucket).append('/').append(key);
        String query = exchange.getRequestURI().getRawQuery();
        // Only this one query is signed; real OSS also signs subresources such as acl or
        // partNumber, which are left out of the string here.
        if (query != null && query.equals("security-token=" + c.token)) canonical.append('?').append(query);
        String expected = hmacSha1(c.secret, canonical.toString());
        return expected.equals(signature) ? null : "signature does not match";
    }

    private static String header(HttpExchange exchange, String name) {
        String v = exchange.getRequestHeaders().getFirst(name);
        return v == null ? "" : v.trim();
    }

    private static String hmacSha1(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
