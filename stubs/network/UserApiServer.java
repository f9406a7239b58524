package network;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's user API server, which cannot be had here. It serves the form POST that
 * HttpRequest sends on this machine's loopback address, at a free port. It keeps users by login
 * key ("loginkeys"), records the subscriptions posted with them ("jsonpurchasedata": the purchased
 * SKU list as BillingManager.getPurchasedSkuList writes it, "[sku,sku]") from the time each was
 * first posted, and answers the user's record as JSON under UserDetail's field names:
 * currentTime, isvip and expireTime. A user is VIP until the latest end of a recorded subscription
 * (the time it was posted plus the SKU's period). An empty login key is answered but not kept.
 */
public class UserApiServer {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final Map<String, Integer> PERIOD_DAYS = new HashMap<>();

    static {
        PERIOD_DAYS.put("subscribe_weekly", 7);
        PERIOD_DAYS.put("subscribe_monthly", 30);
        PERIOD_DAYS.put("subscribe_3month", 90);
    }

    /** Each user's subscriptions: SKU to the time it was first posted. */
    private final Map<String, Map<String, Long>> users = new HashMap<>();
    private HttpServer server;

    public UserApiServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/user", this::handle);
        server.start();
        return this;
    }

    /**
     * The address to give ConfigProvider's setting.
     */
    public String getEndpoint() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/user";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
        String loginKey = form.containsKey("loginkeys") ? form.get("loginkeys") : "";
        byte[] answer = answer(loginKey, form.get("jsonpurchasedata")).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(answer);
        }
    }

    private synchronized String answer(String loginKey, String purchaseData) {
        Map<String, Long> subscriptions = loginKey.isEmpty() ? new HashMap<>()
                : users.computeIfAbsent(loginKey, key -> new HashMap<>());
        long now = System.currentTimeMillis();
        if (purchaseData != null) {
            for (String sku : purchaseData.replaceAll("[\\[\\]\\s]", "").split(",")) {
                if (!sku.isEmpty()) subscriptions.putIfAbsent(sku, now);
            }
        }
        long expireTime = 0;
        for (Map.Entry<String, Long> subscription : subscriptions.entrySet()) {
            Integer days = PERIOD_DAYS.get(subscription.getKey());
            if (days != null) expireTime = Math.max(expireTime, subscription.getValue() + days * DAY_MS);
        }
        JsonObject record = new JsonObject();
        record.addProperty("currentTime", now);
        record.addProperty("isvip", expireTime > now ? 1 : 0);
        record.addProperty("expireTime", expireTime);
        return record.toString();
    }

    private static Map<String, String> parseForm(String body) throws UnsupportedEncodingException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
