package backend;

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
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in for the marketplace's backend, which can't be had here. It is a small HTTP server on
 * 127.0.0.1 that serves the endpoints the app's Retrofit interfaces and HTTP clients call, each
 * working on the data it holds: a market, its categories and places, some listings and users seeded
 * from {@link Seed}, and whatever the app posts. The markets and the general configuration it
 * answers carry its own address, so the app's base URLs, chat host and notification hub lead back
 * here. Payment is a stand-in too: every order stays unpaid unless a test's own call
 * ({@link #setOrderPaid}) marks it paid.
 */
public class MarketplaceServer {

    static final Gson GSON = new Gson();

    private HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);

    /** Everything the server holds, by collection name ("items", "users", ...) and id. */
    final Map<String, Map<String, JsonObject>> data = new ConcurrentHashMap<>();
    /** Bearer tokens handed out: token -> session ({"user", "kind": access|refresh, "pair"}). */
    final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    /** Login codes sent (by e-mail or SMS, which go nowhere here): e-mail or phone -> code. */
    final Map<String, String> sentCodes = new ConcurrentHashMap<>();

    private MarketplaceServer(int port) throws IOException {
        http = listen(port);
        Seed.load(this);
        Catalog.register(this);
        Bundles.register(this);
        Accounts.register(this);
        Selling.register(this);
        Hub.register(this);
        Payments.register(this);
        Autos.register(this);
        Legacy.register(this);
        ChatApi.register(this);
    }

    /**
     * The setting that points the app's fixed addresses (the countries host, the chat scheme, the
     * network probe) at this machine: "127.0.0.1:port" of the server started last in this JVM.
     */
    public static final String SETTING = "marketplace.backend";

    /** Starts a server on 127.0.0.1 and a free port. */
    public static MarketplaceServer start() throws IOException {
        return start(0);
    }

    public static MarketplaceServer start(int port) throws IOException {
        MarketplaceServer server = new MarketplaceServer(port);
        server.http.start();
        System.setProperty(SETTING, server.host());
        return server;
    }

    /** The start command: {@code MarketplaceServer [port]}; prints the address it serves on. */
    public static void main(String[] args) throws IOException {
        MarketplaceServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Marketplace server on " + server.baseUrl());
    }

    public void stop() {
        http.stop(0);
    }

    /** Goes off line keeping what it holds: nothing answers on its address until {@link #resume}. */
    public void pause() {
        pausedPort = port();
        http.stop(0);
    }

    /** Answers again on the address it had, holding what it held. */
    public void resume() throws IOException {
        http = listen(pausedPort);
        http.start();
    }

    private int pausedPort;

    private HttpServer listen(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "marketplace-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::serve);
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "127.0.0.1:port", the host the markets response gives as api, statics and chat domain. */
    public String host() {
        return "127.0.0.1:" + port();
    }

    public String baseUrl() {
        return "http://" + host();
    }

    /** The login code last sent to this e-mail or phone (a test reads what a user would receive). */
    public String sentCode(String emailOrPhone) {
        return sentCodes.get(emailOrPhone);
    }

    /** Marks an order paid: only a test calls this; nothing the app can reach does. */
    public void setOrderPaid(String orderId) {
        JsonObject order = find("orders", orderId);
        order.addProperty("status", "paid");
        order.addProperty("paid_at", now());
        Payments.paid(this, order);
    }

    /** Marks a user's e-mail or phone verified (as a code sent there would): only a test calls this. */
    public void setVerified(String userId, String kind) {
        JsonArray verified = list(find("users", userId), "verified");
        if (!verified.contains(new com.google.gson.JsonPrimitive(kind))) verified.add(kind);
    }

    /** Adds a market (JSON as the seed's markets) to those served: only a test calls this (the seed has one). */
    public void addMarket(String json) {
        put("markets", JsonParser.parseString(json).getAsJsonObject());
    }

    /** Ends a token (an access or refresh token) as its running out of time would: only a test calls this. */
    public void expire(String token) {
        tokens.remove(token);
    }

    // ---- data ----

    public Map<String, JsonObject> table(String name) {
        return data.computeIfAbsent(name, k -> new ConcurrentHashMap<>());
    }

    JsonObject find(String table, String id) {
        JsonObject row = id == null ? null : table(table).get(id);
        if (row == null) {
            throw new Fail(404, table + " " + id + " not found");
        }
        return row;
    }

    JsonObject put(String table, JsonObject row) {
        if (!row.has("id")) {
            row.addProperty("id", nextId());
        }
        table(table).put(row.get("id").getAsString(), row);
        return row;
    }

    String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** The backend's time stamps: UTC with a numeric offset (2020-01-15T09:30:00+0000), as the app's parsers read them. */
    static final java.time.format.DateTimeFormatter STAMP = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");

    static String now() {
        return stamp(java.time.Instant.now());
    }

    static String stamp(java.time.Instant time) {
        return STAMP.format(time.truncatedTo(java.time.temporal.ChronoUnit.SECONDS).atOffset(java.time.ZoneOffset.UTC));
    }

    static java.time.Instant instant(String stamp) {
        return java.time.OffsetDateTime.parse(stamp, STAMP).toInstant();
    }

    /**
     * Hands out a JWT-shaped token (its body carries what the app reads from it) and records whom
     * it belongs to.
     */
    String issueToken(String userId, String kind, JsonObject claims) {
        JsonObject body = claims.deepCopy();
        body.addProperty("sub", userId);
        body.addProperty("typ", kind);
        body.addProperty("jti", nextId());
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String token = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(body.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(java.util.UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
        if (userId != null) {
            tokens.put(token, obj("user", userId, "kind", kind));
        }
        return token;
    }

    // ---- routing ----

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) { }

    private static final Pattern PARAM = Pattern.compile("\\{(\\w+)}");

    /** Serves method and path; "{name}" takes one path segment, a leading or final slash is optional. */
    void on(String method, String path, Handler handler) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        List<String> names = new ArrayList<>();
        StringBuilder regex = new StringBuilder();
        Matcher m = PARAM.matcher(trimmed);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(trimmed.substring(last, m.start()))).append("([^/]+?)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(trimmed.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            Object result;
            int status = 200;
            try {
                result = dispatch(exchange, path);
            } catch (Fail fail) {
                status = fail.status;
                JsonObject error = obj("status", fail.status, "message", fail.getMessage(), "detail", fail.getMessage(), "key", fail.key);
                // The sign-in service answers its error bare: the app reads it from the unknown error's raw body.
                result = path.matches("v1/auth/(find|recover|authenticate)") ? error : obj("error", error);
            } catch (Exception e) {
                status = 400;
                result = obj("error", obj("status", 400, "message", String.valueOf(e.getMessage()), "key", "bad_request"));
            }
            Reply reply = result instanceof Reply r ? r : new Reply(status, result);
            reply.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
            byte[] bytes = reply.bytes != null ? reply.bytes
                    : reply.body == null ? new byte[0] : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            if (reply.body != null) {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            boolean empty = reply.status == 204 || reply.status == 304 || bytes.length == 0;
            exchange.sendResponseHeaders(reply.status, empty ? -1 : bytes.length);
            if (!empty) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        }
    }

    private Object dispatch(HttpExchange exchange, String path) throws Exception {
        String method = exchange.getRequestMethod();
        boolean pathFound = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathFound = true;
            if (route.method.equals(method)) {
                Map<String, String> params = new LinkedHashMap<>();
                for (int i = 0; i < route.names.size(); i++) {
                    params.put(route.names.get(i), decode(m.group(i + 1)));
                }
                return route.handler.handle(new Call(this, exchange, params));
            }
        }
        throw pathFound ? new Fail(405, method + " not allowed on /" + path) : new Fail(404, "no endpoint /" + path);
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** One request: its path parameters, query, headers, body and caller. */
    static final class Call {
        final MarketplaceServer server;
        final HttpExchange exchange;
        final Map<String, String> path;
        final Map<String, String> query = new LinkedHashMap<>();
        private byte[] body;

        Call(MarketplaceServer server, HttpExchange exchange, Map<String, String> path) {
            this.server = server;
            this.exchange = exchange;
            this.path = path;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }

        String p(String name) {
            return path.get(name);
        }

        String q(String name) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        int q(String name, int otherwise) {
            String value = q(name);
            return value == null ? otherwise : Integer.parseInt(value);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        byte[] bytes() throws IOException {
            if (body == null) {
                body = exchange.getRequestBody().readAllBytes();
            }
            return body;
        }

        /** The JSON body, or a form-encoded body read as one; {} when there is none. */
        JsonObject json() throws IOException {
            String text = new String(bytes(), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            if (text.startsWith("{")) return JsonParser.parseString(text).getAsJsonObject();
            JsonObject form = new JsonObject();
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
            return form;
        }

        JsonElement jsonElement() throws IOException {
            String text = new String(bytes(), StandardCharsets.UTF_8).trim();
            return text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        }

        String bearer() {
            String auth = header("Authorization");
            return auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        }

        /** The signed-in user's id, or null for an anonymous call; a token not (or no longer) valid is a 401. */
        String userOrNull() {
            String token = bearer();
            if (token == null) return null;
            JsonObject session = server.tokens.get(token);
            if (session == null || !"access".equals(str(session, "kind"))) {
                throw new Fail(401, "invalid or expired token", "invalid_token");
            }
            return str(session, "user");
        }

        String user() {
            String user = userOrNull();
            if (user == null) throw new Fail(401, "sign in first", "unauthorized");
            return user;
        }
    }

    /** A reply with its own status, headers or raw body. */
    static final class Reply {
        final int status;
        final Object body;
        final byte[] bytes;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, Object body) {
            this(status, body, null);
        }

        Reply(int status, Object body, byte[] bytes) {
            this.status = status;
            this.body = body;
            this.bytes = bytes;
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** An error answer: {"error": {"status", "message", "key"}}, the shape PanameraErrorsInterceptor reads (sign-in's bare). */
    static final class Fail extends RuntimeException {
        final int status;
        final String key;

        Fail(int status, String message) {
            this(status, message, null);
        }

        Fail(int status, String message, String key) {
            super(message);
            this.status = status;
            this.key = key;
        }
    }

    // ---- JSON helpers ----

    /** A JSON object of key, value pairs; values are turned into JSON by Gson, nulls left out. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) o.add((String) pairs[i], tree(pairs[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Iterable<?> values) {
        JsonArray a = new JsonArray();
        for (Object v : values) a.add(tree(v));
        return a;
    }

    static JsonElement tree(Object value) {
        return value instanceof JsonElement e ? e : GSON.toJsonTree(value);
    }

    /** {"data": value}, the wrapper of ApiDataResponse. */
    static JsonObject data(Object value) {
        return obj("data", value == null ? JsonNull.INSTANCE : value);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<JsonElement> each(JsonArray a) {
        List<JsonElement> out = new ArrayList<>();
        a.forEach(out::add);
        return out;
    }

    static JsonArray list(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }
}
