// Stand-in for the app's adni/api server: a JDK HttpServer on loopback that answers each endpoint
// the app calls from the request's parameters and its in-memory users, markets and payments.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiServer {
    public static final String PATH = "/adni/api/";

    public static final class User {
        public String password;
        public long wallet;

        public User(String password, long wallet) {
            this.password = password;
            this.wallet = wallet;
        }
    }

    /** A UPI payment, known by its transaction tag; its status credits the payer once. */
    static final class Payment {
        final String mobile;
        final String key = UUID.randomUUID().toString();
        final long amount;
        boolean credited;

        Payment(String mobile, long amount) {
            this.mobile = mobile;
            this.amount = amount;
        }
    }

    public final Map<String, User> users = new HashMap<>();
    public final JSONArray markets = new JSONArray();
    public final JSONArray charts = new JSONArray();
    public final JSONObject gateways = new JSONObject();
    final Map<String, Payment> payments = new HashMap<>();
    /** QR deposits to check by hand, by tag. */
    public final Map<String, String> qrDeposits = new HashMap<>();
    final HttpServer http;

    public ApiServer(int port) throws IOException, JSONException {
        users.put("9876543210", new User("secret", 500));
        users.put("9123456780", new User("secret", 100));
        String[] names = {"Delhi Bazar", "Shri Ganesh", "Faridabad", "Gali"};
        for (int i = 0; i < names.length; i++) {
            markets.put(new JSONObject().put("name", names[i]).put("result", String.valueOf(10 + 17 * i)).put("open", i < 2));
            charts.put(new JSONObject().put("name", names[i] + " Chart").put("link", "https://app.example/adni/chart/" + names[i].replace(' ', '_')));
        }
        gateways.put("gpayUpi", "matka@okaxis").put("phonepeUpi", "matka@ybl").put("upi", "")
                .put("merchant", "Matka Paytm").put("merchant_2", "Matka PhonePe").put("merchant_3", "Matka GPay");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(PATH, this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String answer;
        try {
            answer = answer(exchange.getRequestURI().getPath().substring(PATH.length()), params).toString();
        } catch (JSONException | RuntimeException e) {
            answer = "{\"status\":\"failed\",\"message\":" + JSONObject.quote("Bad request: " + e.getMessage()) + "}";
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** Form fields or a query string; Volley ends a form body with '&'. */
    static void parse(String form, Map<String, String> params) {
        if (form == null) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    static JSONObject result(boolean success, String message) throws JSONException {
        return new JSONObject().put("status", success ? "success" : "failed").put("message", message);
    }

    synchronized JSONObject answer(String endpoint, Map<String, String> params) throws JSONException {
        String mobile = params.get("mobile");
        User user = mobile == null ? null : users.get(mobile);
        switch (endpoint) {
            case "matka":
                return result(true, "Charts").put("data", charts);
            case "delhi_jodi.php":
                return result(true, "Markets").put("data", markets);
            case "paymentgetway.php":
                return new JSONObject(gateways.toString()).put("status", "success").put("message", "Gateways");
            case "forgot_password.php":
                if (user == null) {
                    return result(false, "Mobile number is not registered");
                }
                if (params.get("password") == null) {
                    return result(true, "Enter your new password");
                }
                user.password = params.get("password");
                return result(true, "Password changed");
            case "transfer_coin.php": {
                User receiver = users.get(params.get("receiver"));
                long coins = Long.parseLong(params.get("coins"));
                if (user == null || receiver == null || receiver == user) {
                    return result(false, "Receiver is not registered");
                }
                if (coins <= 0 || coins > user.wallet) {
                    return result(false, "Not enough coins");
                }
                user.wallet -= coins;
                receiver.wallet += coins;
                return result(true, coins + " coins sent").put("wallet", String.valueOf(user.wallet));
            }
            case "upi_payment.php": {
                long amount = Long.parseLong(params.get("amount"));
                if (user == null || amount <= 0) {
                    return result(false, "Payment not allowed");
                }
                Payment payment = new Payment(mobile, amount);
                payments.put(params.get("transactionTag"), payment);
                return result(true, "Payment created").put("key", payment.key).put("merchant", "Matka Games");
            }
            case "get_payment.php": {
                Payment payment = payments.get(params.get("transactionTag"));
                if (payment == null || !payment.key.equals(params.get("key"))) {
                    return result(false, "Payment not found");
                }
                User payer = users.get(payment.mobile);
                if (!payment.credited) {
                    payer.wallet += payment.amount;
                    payment.credited = true;
                }
                return result(true, "Payment received").put("wallet", String.valueOf(payer.wallet));
            }
            case "depositbyqr.php": {
                long amount = Long.parseLong(params.get("amount"));
                if (user == null || amount <= 0) {
                    return result(false, "Deposit not allowed");
                }
                qrDeposits.put(params.get("transactionTag"), mobile + " " + amount + " " + params.get("mode"));
                return result(true, "Deposit of " + amount + " received, it is credited once checked");
            }
            default:
                return result(false, "Unknown endpoint " + endpoint);
        }
    }
}
