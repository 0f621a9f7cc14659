/*
 * Stands in for the fleet web server that FlightHubApi posts its forms to (/sdk/v1/...):
 * it issues auth tokens and checks them, lists the devices reported online, keeps the air info
 * reported per order and per drone (flight path, real-time data, flight history of a team in a
 * time range), binds and unbinds devices, and hands out push and play URLs for a device, whose
 * push is healthy once it has a push URL. Everything it answers comes from what was posted to it or set up
 * with addTeam. Signed calls need "t" and a "sign" that is a token it issued; report dates and
 * history bounds are numbers in one unit. A missing field or an snArray that is not a JSON array is
 * answered 400, an unknown sign 401, a play URL for a device that has no push URL 404.
 * It listens on loopback at a free port.
 */
package dji.internal.flighthub;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FlightHubServer {

    private static final String ROOT = "/sdk/v1/";

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, String> accountsByToken = new HashMap<>();
    private final Map<String, List<Map<String, String>>> teamsByAccount = new HashMap<>();
    private final Map<String, Map<String, String>> onlineDevices = new LinkedHashMap<>();
    private final List<Map<String, String>> airInfo = new ArrayList<>();
    private final Map<String, String[]> bindings = new HashMap<>();
    private final Map<String, String> pushUrls = new HashMap<>();

    public FlightHubServer() throws IOException {
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.server.createContext(ROOT, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                FlightHubServer.this.handle(exchange);
            }
        });
        this.server.start();
    }

    public String baseUrl() {
        return "http://" + host() + ":" + this.server.getAddress().getPort() + "/";
    }

    public synchronized void addTeam(String account, String teamId, String name) {
        Map<String, String> team = new LinkedHashMap<>();
        team.put("teamId", teamId);
        team.put("name", name);
        if (!this.teamsByAccount.containsKey(account)) {
            this.teamsByAccount.put(account, new ArrayList<Map<String, String>>());
        }
        this.teamsByAccount.get(account).add(team);
    }

    public void stop() {
        this.server.stop(0);
    }

    private String host() {
        return this.server.getAddress().getAddress().getHostAddress();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String json;
        try {
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            synchronized (this) {
                json = this.gson.toJson(answer(exchange.getRequestURI().getPath().substring(ROOT.length()), form));
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("code", refusal.status);
            error.put("errorMsg", refusal.getMessage());
            json = this.gson.toJson(error);
        }
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String endpoint, Map<String, String> form) throws Refusal {
        if (endpoint.equals("getAuthToken")) {
            String token = UUID.randomUUID().toString();
            this.accountsByToken.put(token, required(form, "account"));
            Map<String, String> authInfo = fields(form, "account");
            authInfo.put("token", token);
            return authInfo;
        }
        if (endpoint.equals("checkAuthState")) {
            return this.accountsByToken.containsKey(required(form, "token"));
        }
        required(form, "t");
        String account = this.accountsByToken.get(required(form, "sign"));
        if (account == null) {
            throw new Refusal(401, "unknown sign");
        }
        switch (endpoint) {
            case "getTeamInfo":
                return this.teamsByAccount.getOrDefault(account, new ArrayList<>());
            case "reportOnline":
                this.onlineDevices.put(required(form, "sn"), fields(form, "sn", "height", "latitude", "longitude"));
                return true;
            case "getOnlineDevices":
                return new ArrayList<>(this.onlineDevices.values());
            case "getPushDevices":
                List<Map<String, String>> pushing = new ArrayList<>();
                for (Map<String, String> device : this.onlineDevices.values()) {
                    if (this.pushUrls.containsKey(device.get("sn"))) {
                        pushing.add(device);
                    }
                }
                return pushing;
            case "reportAirInfo":
                required(form, "sn");
                required(form, "orderID");
                this.airInfo.add(fields(form, "sn", "device", "latitude", "longitude", "height", "speed", "yaw", "orderID", "date"));
                return true;
            case "getFlightPath":
                String orderId = required(form, "orderID");
                List<Map<String, String>> path = new ArrayList<>();
                for (Map<String, String> node : this.airInfo) {
                    if (orderId.equals(node.get("orderID"))) {
                        path.add(node);
                    }
                }
                return path;
            case "getRealTimeData":
                return realTimeData(required(form, "snArray"));
            case "staticHistoryData":
                required(form, "account");
                return history(required(form, "teamId"), number(form, "startTs"), number(form, "endTs"));
            case "bindDevice":
                this.bindings.put(required(form, "sn"), new String[]{required(form, "teamId"), required(form, "device")});
                return true;
            case "unBindDevice":
                return this.bindings.remove(required(form, "sn")) != null;
            case "getPushUrl":
                String pushSn = required(form, "sn");
                this.pushUrls.put(pushSn, "rtmp://" + host() + "/live/" + pushSn + "?key=" + UUID.randomUUID());
                return stream(pushSn, "pushUrl", this.pushUrls.get(pushSn));
            case "getPlayUrl":
                String playSn = required(form, "sn");
                if (!this.pushUrls.containsKey(playSn)) {
                    throw new Refusal(404, "no stream for " + playSn);
                }
                return stream(playSn, "playUrl", "rtmp://" + host() + "/live/" + playSn);
            case "checkPushHealth":
                return this.pushUrls.containsKey(required(form, "sn"));
            default:
                throw new Refusal(404, "no endpoint " + endpoint);
        }
    }

    private Object realTimeData(String snArray) throws Refusal {
        String[] sns;
        try {
            sns = this.gson.fromJson(snArray, String[].class);
        } catch (JsonParseException e) {
            throw new Refusal(400, "snArray is not a JSON array");
        }
        List<Map<String, String>> latest = new ArrayList<>();
        for (String sn : sns) {
            Map<String, String> last = null;
            for (Map<String, String> node : this.airInfo) {
                if (sn.equals(node.get("sn"))) {
                    last = node;
                }
            }
            if (last != null) {
                latest.add(last);
            }
        }
        return latest;
    }

    /**
     * Counts the orders flown by the drones bound to the team with reports inside [start, end], and
     * sums each order's time from its first to its last report there.
     */
    private Object history(String teamId, double start, double end) {
        Map<String, double[]> spans = new HashMap<>();
        for (Map<String, String> node : this.airInfo) {
            double date = Double.parseDouble(node.get("date"));
            if (date < start || date > end || !boundToTeam(node.get("sn"), teamId)) {
                continue;
            }
            double[] span = spans.get(node.get("orderID"));
            if (span == null) {
                span = new double[]{date, date};
                spans.put(node.get("orderID"), span);
            }
            span[0] = Math.min(span[0], date);
            span[1] = Math.max(span[1], date);
        }
        long time = 0;
        for (double[] span : spans.values()) {
            time += (long) (span[1] - span[0]);
        }
        Map<String, Object> flight = new LinkedHashMap<>();
        flight.put("flightCount", spans.size());
        flight.put("flightTime", time);
        return flight;
    }

    private boolean boundToTeam(String droneSn, String teamId) {
        for (String[] binding : this.bindings.values()) {
            if (binding[0].equals(teamId) && binding[1].equals(droneSn)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, String> stream(String sn, String name, String url) {
        Map<String, String> stream = new LinkedHashMap<>();
        stream.put("sn", sn);
        stream.put(name, url);
        return stream;
    }

    private static Map<String, String> fields(Map<String, String> form, String... names) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String name : names) {
            fields.put(name, form.get(name));
        }
        return fields;
    }

    private static String required(Map<String, String> form, String name) throws Refusal {
        String value = form.get(name);
        if (value == null || value.isEmpty()) {
            throw new Refusal(400, "missing " + name);
        }
        return value;
    }

    private static double number(Map<String, String> form, String name) throws Refusal {
        return Double.parseDouble(required(form, name));
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static class Refusal extends Exception {

        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
