// Small working replacement of the app's own backend: the login that AuthenticateManager posts to
// (<backend>login), the push registration of CloudMessagingUtilities (<backend>push/register), and the
// collector that SnowplowTracker's events are posted to (snowplow_collector_url), which it prints.
// Run: java stubs/servers/BackendStandIn.java [port]   (default 8091, on 127.0.0.1)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendStandIn {
    record Account(String userId, String secret, String provider) {}

    /** Standard accounts log in with their password; PIP accounts with the e-mail and the id token's sub. */
    static final Map<String, Account> ACCOUNTS = Map.of(
            "reader", new Account("user-reader", "reader-secret", "STANDARD"),
            "anna@example.com", new Account("user-anna", "sub-anna-1", "PIP"),
            "ben@example.com", new Account("user-ben", "sub-ben-2", "PIP"));
    static final Map<String, String> registrations = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8091;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BackendStandIn::handle);
        server.start();
        System.out.println("backend stand-in on http://127.0.0.1:" + port + "/");
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = form(raw);
        if (!ex.getRequestMethod().equals("POST")) {
            send(ex, 405, "{\"error\":\"method not allowed\"}");
        } else if (path.equals("/login")) {
            Account account = ACCOUNTS.get(form.getOrDefault("username", ""));
            boolean pip = account != null && account.provider().equals("PIP");
            // a PIP account must also carry the sub that the app's provider adds as &sub=
            if (account == null || !account.secret().equals(form.get("password"))
                    || (pip && !account.secret().equals(form.get("sub")))) {
                send(ex, 401, "{\"error\":\"unknown account\"}");
            } else {
                send(ex, 200, "{\"user_id\":\"" + account.userId() + "\",\"provider\":\"" + account.provider() + "\"}");
            }
        } else if (path.equals("/push/register") && !form.getOrDefault("registration_id", "").isEmpty()) {
            registrations.put(form.get("registration_id"), form.getOrDefault("titles", ""));
            send(ex, 200, "{\"registered\":true}");
        } else if (path.equals("/com.snowplowanalytics.snowplow/tp2")) {
            System.out.println("tracked: " + raw);
            send(ex, 200, "{}");
        } else {
            send(ex, 404, "{\"error\":\"not found\"}");
        }
    }

    static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            if (!kv[0].isEmpty()) map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    static void send(HttpExchange ex, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
