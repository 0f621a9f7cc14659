/*
 * Stands in for the SDK web server that ApiService calls: it stores each uploaded file per
 * install id and type, stores posted analytics events, answers the feature flags set up for an
 * app key (none for an unknown key), answers the binding state of the aircraft serials bound
 * through bind, and deletes a binding. Events that are not a JSON array, or an upload without a
 * file part, are answered 400.
 * It listens on loopback at a free port.
 */
package dji.internal.network;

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
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SdkServer {

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<DJIAnalyticsEvent> events = new ArrayList<>();
    private final Map<String, Map<String, Boolean>> flagsByAppKey = new HashMap<>();
    private final Set<String> boundSerials = new HashSet<>();

    public SdkServer() throws IOException {
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                SdkServer.this.handle(exchange);
            }
        });
        this.server.start();
    }

    public String baseUrl() {
        InetSocketAddress address = this.server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public synchronized void setFlags(String appKey, Map<String, Boolean> flags) {
        this.flagsByAppKey.put(appKey, flags);
    }

    public synchronized void bind(String aircraftSn) {
        this.boundSerials.add(aircraftSn);
    }

    public synchronized byte[] upload(String installId, String type) {
        return this.uploads.get(installId + "/" + type);
    }

    public synchronized List<DJIAnalyticsEvent> events() {
        return new ArrayList<>(this.events);
    }

    public void stop() {
        this.server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String json;
        try {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            synchronized (this) {
                json = this.gson.toJson(answer(exchange.getRequestURI().getPath().substring(1), query, body,
                        exchange.getRequestHeaders().getFirst("Content-Type")));
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            json = this.gson.toJson(refusal.getMessage());
        }
        byte[] answer = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private Object answer(String endpoint, Map<String, String> query, byte[] body, String contentType) throws Refusal {
        switch (endpoint) {
            case "upload":
                String key = query.get("installId") + "/" + query.get("type");
                byte[] file = firstPart(body, contentType);
                if (file == null) {
                    throw new Refusal(400, "no file part");
                }
                this.uploads.put(key, file);
                return file.length;
            case "events":
                DJIAnalyticsEvent[] posted;
                try {
                    posted = this.gson.fromJson(new String(body, StandardCharsets.UTF_8), DJIAnalyticsEvent[].class);
                } catch (JsonParseException e) {
                    throw new Refusal(400, "events are not a JSON array");
                }
                this.events.addAll(Arrays.asList(posted));
                return this.events.size();
            case "flags":
                Map<String, Object> flags = new LinkedHashMap<>();
                flags.put("flags", this.flagsByAppKey.getOrDefault(query.get("appKey"), new HashMap<>()));
                return flags;
            case "bind_service":
                String sn = query.get("main_sn");
                return binding(sn, "bound", this.boundSerials.contains(sn));
            case "test_delete_bind_info":
                String deleted = query.get("main_sn");
                return binding(deleted, "deleted", this.boundSerials.remove(deleted));
            default:
                throw new Refusal(404, "no endpoint " + endpoint);
        }
    }

    private static Map<String, Object> binding(String sn, String name, boolean value) {
        Map<String, Object> binding = new LinkedHashMap<>();
        binding.put("mainSn", sn);
        binding.put(name, value);
        return binding;
    }

    /**
     * The content of the first part of a multipart body, or null.
     */
    private static byte[] firstPart(byte[] body, String contentType) {
        int boundaryAt = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (boundaryAt < 0) {
            return null;
        }
        byte[] delimiter = ("\r\n--" + contentType.substring(boundaryAt + 9)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        int end = start < 0 ? -1 : indexOf(body, delimiter, start + 4);
        return end < 0 ? null : Arrays.copyOfRange(body, start + 4, end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        for (int i = from; i <= data.length - pattern.length; i++) {
            if (Arrays.equals(data, i, i + pattern.length, pattern, 0, pattern.length)) {
                return i;
            }
        }
        return -1;
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> values = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static class Refusal extends Exception {

        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
