/*
 * Stand-in for the cooperative's coop service (https://coop-service.example), which can't be had
 * here. Written for this project from the app's calls: it serves the insurance request that
 * DetailActivity sends (POST .../endpoint/oko/create/ with {"member_id": ...} and
 * "Authorization: Token <token>") and keeps the policies it creates in memory.
 *
 * Start: java stubs/coop-service/coopservice/CoopService.java <token> [key store]
 * (port 443, so as root; the key store defaults to stubs/coop-service.p12, password changeit).
 */
package coopservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class CoopService {
    private static final char[] PASSWORD = "changeit".toCharArray();
    private static final Pattern MEMBER_ID =
            Pattern.compile("\"member_id\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|(-?[0-9][0-9.]*))");

    private final String token;
    /** member_id to policy number, numbered in order from 1. */
    private final Map<String, Integer> policies = new HashMap<>();

    private CoopService(String token) {
        this.token = token;
    }

    /** Serves HTTPS on port 443 of every local address. */
    private static HttpsServer start(String token, String keyStorePath) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStorePath)) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        CoopService service = new CoopService(token);
        server.createContext("/", service::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: CoopService <token> [key store]");
            System.exit(2);
        }
        start(args[0], args.length > 1 ? args[1] : "stubs/coop-service.p12");
        System.out.println("coop-service stand-in listening on https://coop-service.example:443");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // The raw target, since a URI reads the app's "//endpoint" as a host name
            String path = exchange.getRequestURI().toString().split("\\?")[0];
            if (!path.endsWith("/endpoint/oko/create/")) {
                send(exchange, 404, "{\"detail\": \"Not found.\"}");
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "{\"detail\": \"Method not allowed.\"}");
            } else if (!("Token " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                send(exchange, 401, "{\"detail\": \"Invalid token.\"}");
            } else {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                send(exchange, 200, create(memberId(body)));
            }
        } finally {
            exchange.close();
        }
    }

    /** Records a policy for memberId and returns the JSON answer. */
    private synchronized String create(String memberId) {
        if (memberId == null || memberId.isEmpty()) {
            return "{\"member_id\": [\"This field is required.\"]}";
        }
        Integer policy = policies.get(memberId);
        if (policy != null) {
            return answer("ERROR", "Member " + memberId + " already has insurance policy " + policy + ".");
        }
        policy = policies.size() + 1;
        policies.put(memberId, policy);
        return answer("OK", "Insurance policy " + policy + " created for member " + memberId + ".");
    }

    /** The member_id of a JSON body, string or number, or null when it is absent or null. */
    private static String memberId(String body) {
        Matcher m = MEMBER_ID.matcher(body);
        if (!m.find()) {
            return null;
        }
        return m.group(1) != null ? m.group(1).replaceAll("\\\\(.)", "$1") : m.group(2);
    }

    private static String answer(String status, String response) {
        return "{\"status\": \"" + status + "\", \"response\": \""
                + response.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
