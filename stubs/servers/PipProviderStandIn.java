// Stand-in of the PIP sign-in provider (a sign-in service that is not rebuilt here): answers the login SDK's
// endpoints from a small user list, issuing id tokens as JWTs (HS256) that carry email and sub.
// Run: java stubs/servers/PipProviderStandIn.java [port]   (default 8090, on 127.0.0.1)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class PipProviderStandIn {
    record User(String email, String password, String sub) {}

    static final Map<String, User> USERS = Map.of(
            "anna@example.com", new User("anna@example.com", "anna-secret", "sub-anna-1"),
            "ben@example.com", new User("ben@example.com", "ben-secret", "sub-ben-2"));
    /** e-mail verification tokens: a valid one per user, and one that has expired. */
    static final Map<String, String> VERIFICATIONS = Map.of("verify-anna", "anna@example.com", "verify-ben", "ben@example.com");
    static final Set<String> EXPIRED_VERIFICATIONS = Set.of("verify-expired");
    static final Set<String> tickets = ConcurrentHashMap.newKeySet();
    static final Map<String, User> loginTokens = new ConcurrentHashMap<>();
    static final byte[] SECRET = "pip-stand-in-secret".getBytes(StandardCharsets.UTF_8);

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", PipProviderStandIn::handle);
        server.start();
        System.out.println("PIP provider stand-in on http://127.0.0.1:" + port + "/");
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        boolean post = ex.getRequestMethod().equals("POST");
        if (path.equals("/authorize") && post) {
            // authorize form of the TV login: hands out a ticket for login/native
            String ticket = UUID.randomUUID().toString();
            tickets.add(ticket);
            send(ex, 200, "application/json", "{\"nativeAuthorize\":{\"ticket\":\"" + ticket + "\"}}");
        } else if (path.equals("/authorize") && "none".equals(query.get("prompt"))) {
            // non-interactive login with a pip_login_token from mobile/verification
            User user = loginTokens.remove(query.getOrDefault("pip_login_token", ""));
            // Here the error redirect carries no state, and redirect_uri and client_id are taken
            // as given; an OpenID Connect provider returns the request's state with errors too and
            // accepts only a redirect URI registered for the client.
            String target = query.get("redirect_uri") + (user == null ? "#error=login_required" : "#id_token=" + idToken(user, query.get("nonce")) + "&state=" + query.get("state"));
            ex.getResponseHeaders().add("Set-Cookie", "x-oidcp-logintype=pip_login_token; Path=/");
            redirect(ex, target);
        } else if (path.equals("/authorize")) {
            send(ex, 200, "text/html", page(query, ""));
        } else if (path.equals("/authorize/login") && post) {
            // the interactive page's form: a known user is sent to the redirect URI with an id token
            Map<String, String> f = form(body);
            User user = USERS.get(f.getOrDefault("email", ""));
            if (user == null || !user.password().equals(f.get("password"))) {
                send(ex, 200, "text/html", page(f, "<p id=\"error\">Unknown e-mail or wrong password</p>"));
            } else {
                ex.getResponseHeaders().add("Set-Cookie", "x-oidcp-logintype=password; Path=/");
                redirect(ex, f.get("redirect_uri") + "#id_token=" + idToken(user, f.get("nonce")) + "&state=" + f.get("state"));
            }
        } else if (path.equals("/login/native") && post) {
            Map<String, String> f = json(body);
            User user = USERS.get(f.getOrDefault("userName", ""));
            if (!tickets.remove(f.getOrDefault("ticket", "")) || user == null || !user.password().equals(f.get("password"))) {
                send(ex, 401, "application/json", "{\"error\":\"unauthorized\"}");
            } else {
                redirect(ex, "pipoidc://callback#id_token=" + idToken(user, null));
            }
        } else if (path.startsWith("/mobile/verification/") && post) {
            String token = path.substring("/mobile/verification/".length());
            if (EXPIRED_VERIFICATIONS.contains(token)) {
                send(ex, 400, "application/json", "{\"errorCode\":\"OIDC-046\"}");
            } else if (!VERIFICATIONS.containsKey(token)) {
                send(ex, 404, "application/json", "{\"errorCode\":\"OIDC-047\"}");
            } else {
                String loginToken = UUID.randomUUID().toString();
                loginTokens.put(loginToken, USERS.get(VERIFICATIONS.get(token)));
                send(ex, 200, "application/json", "{\"pipLoginToken\":\"" + loginToken + "\"}");
            }
        } else {
            send(ex, 404, "text/plain", "not found");
        }
    }

    static String page(Map<String, String> p, String error) {
        StringBuilder hidden = new StringBuilder();
        for (String name : new String[] {"redirect_uri", "state", "nonce"}) {
            hidden.append("<input type=\"hidden\" name=\"").append(name).append("\" value=\"")
                    .append(p.getOrDefault(name, "").replace("\"", "&quot;")).append("\">");
        }
        return "<html><body><h1>Sign in</h1>" + error + "<form method=\"post\" action=\"/authorize/login\">" + hidden
                + "<input name=\"email\" type=\"email\"><input name=\"password\" type=\"password\">"
                + "<button type=\"submit\">Sign in</button></form></body></html>";
    }

    static String idToken(User user, String nonce) {
        long now = System.currentTimeMillis() / 1000;
        String header = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}");
        // The token holds no iss or aud claim, both of which OpenID Connect requires in every ID
        // token.
        String payload = b64("{\"sub\":\"" + user.sub() + "\",\"email\":\"" + user.email() + "\",\"iat\":" + now
                + ",\"exp\":" + (now + 3600) + (nonce == null ? "" : ",\"nonce\":\"" + nonce + "\"") + "}");
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            byte[] signature = mac.doFinal((header + "." + payload).getBytes(StandardCharsets.UTF_8));
            return header + "." + payload + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(signature);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String b64(String s) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            if (!kv[0].isEmpty()) map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    /** Reads the flat string fields of a JSON object such as NativeLoginRequest. */
    static Map<String, String> json(String body) {
        Map<String, String> map = new HashMap<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"(\\w+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(body);
        while (m.find()) map.put(m.group(1), m.group(2).replace("\\\"", "\"").replace("\\\\", "\\"));
        return map;
    }

    static void redirect(HttpExchange ex, String location) throws IOException {
        ex.getResponseHeaders().add("Location", location);
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
