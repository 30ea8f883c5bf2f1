// README: stubs/backend — the stub backend server on this machine that the app's API calls reach
// (ATS, PFM, MAS, CDN, DcBackEnd, the sign-in token service and the Volley configuration calls).
// A stand-in, not part of the app. Start it with StubBackend.start() (tests, run driver) or
// `java stubs.backend.StubBackend [port]`; point the app at it with the system property
// presto.backend.url=<the base URL it prints>. The app's URL https://HOST/PATH then becomes
// <base>/HOST/PATH, and the server answers by PATH from BackendState.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public final class StubBackend {

    /** The system property the app reads to send its backend calls here. */
    public static final String PROPERTY = "presto.backend.url";
    /** The system property the app reads for the SDK broker's encryption key (Base64). */
    public static final String BROKER_KEY_PROPERTY = "presto.broker.key";

    private static StubBackend running;

    final BackendState state = new BackendState();
    /** This run's broker key: a random AES-128 key, made at start (see TicketingSdk.Cipher). */
    final byte[] brokerKey = TicketingSdk.Cipher.newKey();
    private final HttpServer server;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    /** Answers the web pages the app opens in its web views. */
    private Route webPage;
    /** The hosts without www. whose pages the app opens: policies, licences, the store listing. */
    private static final Set<String> PAGE_HOSTS =
            Set.of("policies.google.com", "github.com", "play.google.com");
    private static final Gson GSON = new Gson();

    interface Route {
        Object answer(Call c) throws Failure;
    }

    static final class Failure extends Exception {
        final int code;
        final JsonObject body;

        Failure(int code, String error, String description) {
            super(description);
            this.code = code;
            body = new JsonObject();
            body.addProperty("error", error);
            body.addProperty("error_description", description);
            body.addProperty("status", "FAILED");
            body.addProperty("message", description);
        }
    }

    /** One request as the routes see it. */
    final class Call {
        String method, path, host;
        Map<String, String> query = new LinkedHashMap<>(), form = new LinkedHashMap<>(), headers = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        /** A body that is a JSON array (a JSON-Patch). */
        JsonArray array = new JsonArray();
        BackendState.Token token;
        /** An SDK broker call: its body came encrypted with the broker key, and so goes the answer. */
        boolean encrypted;

        BackendState.User user() throws Failure {
            BackendState.User u = state.user(token);
            if (u == null) throw new Failure(401, "unauthorized", "A signed-in user's token is needed");
            return u;
        }

        JsonObject obj(String k) {
            JsonElement e = body.get(k);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        }

        String str(JsonObject o, String k) {
            JsonElement e = o == null ? null : o.get(k);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        BackendState.Card card(JsonObject mediaInput) throws Failure {
            BackendState.Card c = state.findCard(mediaInput);
            if (c == null) throw new Failure(404, "media_not_found", "No card matches the media input");
            BackendState.User u = state.user(token);
            if (u != null && c.accountId != null && !c.accountId.equals(u.accountId))
                throw new Failure(403, "forbidden", "The card belongs to another account");
            return c;
        }
    }

    private StubBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        registerRoutes();
        server.start();
    }

    /** Starts the server once, on a free localhost port, and returns its base URL. */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new StubBackend(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return running.baseUrl();
    }

    /** Starts it (if needed) and sets the app's setting to it. */
    public static synchronized String startAndPointApp() {
        String url = start();
        System.setProperty(PROPERTY, url);
        System.setProperty(BROKER_KEY_PROPERTY, java.util.Base64.getEncoder().encodeToString(running.brokerKey));
        return url;
    }

    public static synchronized BackendState state() {
        start();
        return running.state;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The URL the app reaches for one of its own URLs (what the presto.backend.url setting does). */
    public static String urlFor(String appUrl) {
        return start() + "/" + appUrl.replaceFirst("^https?://", "");
    }

    public static void main(String[] args) throws Exception {
        running = new StubBackend(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(running.baseUrl());
        System.out.println("user " + BackendState.USER_EMAIL + " / " + BackendState.USER_PASSWORD);
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String out;
        boolean encrypted = false;
        String type = "application/json; charset=utf-8";
        try {
            Call c = parse(ex);
            encrypted = c.encrypted;
            // The web pages the app opens (hosts www.* and the outside pages it links to) get the
            // page route; the API calls go by path.
            Route r = c.host.startsWith("www.") || PAGE_HOSTS.contains(c.host) ? webPage : route(c);
            if (r != null && r == webPage) type = "text/html; charset=utf-8";
            if (r == null) throw new Failure(404, "not_found", "No endpoint " + c.method + " " + c.path);
            Object result;
            synchronized (state) {
                result = r.answer(c);
            }
            if (result instanceof Integer) {
                code = (Integer) result;
                out = "";
            } else {
                out = result instanceof String ? (String) result : GSON.toJson(result);
            }
            if (c.headers.containsKey("if-none-match") && result instanceof JsonObject
                    && c.headers.get("if-none-match").equals(etag(out))) {
                code = 304;
                out = "";
            }
            if (result instanceof JsonObject || result instanceof JsonArray) ex.getResponseHeaders().set("ETag", etag(out));
        } catch (Failure f) {
            code = f.code;
            out = GSON.toJson(f.body);
        } catch (RuntimeException e) {
            code = 400;
            Failure f = new Failure(400, "bad_request", String.valueOf(e));
            out = GSON.toJson(f.body);
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        if (encrypted) {
            bytes = TicketingSdk.Cipher.encrypt(brokerKey, bytes);
            ex.getResponseHeaders().set(TicketingSdk.ENCRYPTED_HEADER, "true");
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, code == 304 || bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0 && code != 304) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    static String etag(String body) {
        return "\"" + Integer.toHexString(body.hashCode()) + "\"";
    }

    private Call parse(HttpExchange ex) throws IOException {
        Call c = new Call();
        c.method = ex.getRequestMethod();
        String raw = ex.getRequestURI().getRawPath();
        // The first segment is the app's own host (see the class comment).
        String[] parts = raw.replaceFirst("^/", "").split("/", 2);
        c.host = parts[0];
        c.path = parts.length > 1 ? parts[1] : "";
        decode(ex.getRequestURI().getRawQuery(), c.query);
        ex.getRequestHeaders().forEach((k, v) -> c.headers.put(k.toLowerCase(), v.get(0)));
        byte[] sent = ex.getRequestBody().readAllBytes();
        c.encrypted = Boolean.parseBoolean(c.headers.get(TicketingSdk.ENCRYPTED_HEADER));
        if (c.encrypted) sent = TicketingSdk.Cipher.decrypt(brokerKey, sent);
        String text = new String(sent, StandardCharsets.UTF_8);
        String type = c.headers.getOrDefault("content-type", "");
        if (type.contains("x-www-form-urlencoded")) {
            decode(text, c.form);
        } else if (!text.isBlank()) {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) c.body = e.getAsJsonObject();
            else if (e.isJsonArray()) c.array = e.getAsJsonArray();
        }
        String auth = c.headers.get("authorization");
        if (auth != null && auth.startsWith("Bearer ")) c.token = state.token(auth.substring(7).trim());
        return c;
    }

    private static void decode(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    /** The longest registered key that the path ends with; a key "M path" also names the method. */
    private Route route(Call c) {
        Route best = null;
        int bestLen = -1;
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String key = e.getKey();
            String m = null;
            int sp = key.indexOf(' ');
            if (sp > 0) {
                m = key.substring(0, sp);
                key = key.substring(sp + 1);
            }
            if (m != null && !m.equals(c.method)) continue;
            boolean match = key.endsWith("/") ? c.path.startsWith(key) || c.path.contains("/" + key)
                    : c.path.equals(key) || c.path.endsWith("/" + key);
            if (match && key.length() > bestLen) {
                best = e.getValue();
                bestLen = key.length();
            }
        }
        return best;
    }

    // ---------------------------------------------------------------- routes
    private void on(String key, Route r) {
        routes.put(key, r);
    }

    /** Calls under these paths need a token the server issued. */
    private Route authed(Route r) {
        return c -> {
            if (c.token == null) throw new Failure(401, "invalid_token", "Missing or unknown bearer token");
            return r.answer(c);
        };
    }

    private void registerRoutes() {
        Identity.register(this);
        Content.register(this);
        Ats.register(this);
        DcBackEnd.register(this);
        CardCare.register(this);
        Vouchers.register(this);
        Subscriptions.register(this);
        Purchases.register(this);
        TicketingSdk.register(this);
        BackendState.registerCardConversion(this);
        BackendState.registerCardLoad(this);
        BackendState.registerCardScreenPasses(this);
    }

    void onOpen(String key, Route r) {
        on(key, r);
    }

    void onWebPage(Route r) {
        webPage = r;
    }

    void onAuthed(String key, Route r) {
        on(key, authed(r));
    }

    // ---------------------------------------------------------------- small JSON helpers
    static JsonObject status(String status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("acceptanceStatus", status);
        return o;
    }

    static JsonArray array(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    static String now() {
        return Instant.now().toString();
    }

    static JsonElement nul() {
        return JsonNull.INSTANCE;
    }

    static List<JsonObject> objects(JsonElement e) {
        List<JsonObject> l = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) l.add(x.getAsJsonObject());
        return l;
    }
}
