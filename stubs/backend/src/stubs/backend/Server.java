/*
 * Stand-in for the courier backend that the app's REST APIs and its server-sent event stream talk
 * to (stubs/ replacement, not the real service). One local server answers for every host the app
 * names; routes are told apart by path alone, since no two hosts share a path:
 *   https://api.delivery.example/                  legacy dispatcher API (login, jobs, offers, region,
 *                                                  profile, history, working status)
 *   https://driver-notification.delivery.example/  push-token subscription
 *   https://shiftplanning-api.delivery.example/    plannings, availabilities, vacations, open shifts
 *   https://geofence.delivery.example/             kitchen (geofence reached) reports
 *   https://payroll-api.delivery.example/          tips and bonuses
 *   https://courier-api.example/                   JWT auth, job list v2, SSE stream, courier status,
 *                                                  shift overview, location, chat token, logout
 *   https://routes.googleapis.com/                 routes API computeRoutes (DeliveryFlowRoutes)
 * Point each of them at baseUrl() ("http://127.0.0.1:<port>/"), with no path prefix.
 *
 * Data lives in memory, seeded from seed.json on the class path (or a file named as the second
 * command-line argument / the system property stub.seed). Every change is kept and visible in
 * later reads, and job/offer/shift changes are pushed as events on the SSE stream.
 *
 * Authentication: POST v2/login hands out the legacy access token (sent back by the app in the
 * "accessToken" header on the legacy hosts). POST v1/jwtmigration/validateToken exchanges it for a
 * JWT and a refresh token; courier-api paths need "Authorization: Bearer <jwt>", and
 * POST v1/jwtmigration/refreshToken with "Authorization: Bearer <refresh>" hands out a new JWT.
 * Unknown or expired tokens get 401.
 * Lifetimes (seconds): system properties stub.jwtTtlSeconds (default 300), stub.accessTtlSeconds
 * (legacy token, default 2592000) and stub.refreshTtlSeconds (default 2592000).
 *
 * Test controls under /__stub/ (no authentication):
 *   POST /__stub/expire-tokens[?kind=jwt|access|refresh|all]  expire issued tokens now (default jwt)
 *   POST /__stub/offer?courierId=&jobTrackingId=&expiresInSeconds=  offer an open job (OFFER_MADE)
 *   POST /__stub/assign?courierId=&jobTrackingId=   assign an open job directly (JOB_ASSIGNED)
 *   GET  /__stub/state   the whole in-memory state as JSON (reports, subscriptions, tokens...)
 *   POST /__stub/fail-streams?count=   answer the next count event-stream requests 503 (DeliveryFlowRoutes)
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Server {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Which credential a route needs. */
    enum Auth { NONE, LEGACY, JWT }

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** One incoming request, with its path variables, query, body and authenticated courier. */
    static final class Req {
        final HttpExchange exchange;
        final Map<String, String> vars = new HashMap<>();
        final Map<String, String> query;
        final String body;
        Store.Courier courier;

        Req(HttpExchange exchange, Map<String, String> query, String body) {
            this.exchange = exchange;
            this.query = query;
            this.body = body;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String q(String name) {
            return query.get(name);
        }

        String var(String name) {
            return vars.get(name);
        }

        <T> T json(Class<T> type) {
            T value = body == null || body.isBlank() ? null : GSON.fromJson(body, type);
            if (value == null) throw new Reply(400, Map.of("message", "missing body", "code", "BAD_REQUEST"));
            return value;
        }
    }

    /** A finished answer: status and body (JSON unless contentType says otherwise). */
    static final class Reply extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final Object body;
        final String contentType;

        Reply(int status, Object body) {
            this(status, body, "application/json; charset=utf-8");
        }

        Reply(int status, Object body, String contentType) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }
    }

    /** Returned by a handler that wrote the response itself (the event stream). */
    static final Object STREAMED = new Object();

    private record Route(String method, Pattern pattern, List<String> names, Auth auth, Handler handler) { }

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService executor;
    final Store store;

    private Server(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        AuthRoutes.register(this);
        LegacyJobListRoutes.register(this);
        TranslationRoutes.register(this);
        JobRoutes.register(this);
        ShiftRoutes.register(this);
        ProfileRoutes.register(this);
        DeliveryFlowRoutes.register(this);
        adminRoutes();
        http.createContext("/", this::dispatch);
        http.setExecutor(executor);
    }

    public static Server start(int port) {
        return start(port, Store.loadSeed(System.getProperty("stub.seed")));
    }

    static Server start(int port, Store store) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            Server server = new Server(http, store);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stub backend on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        store.close();
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Store store = Store.loadSeed(args.length > 1 ? args[1] : System.getProperty("stub.seed"));
        Server server = start(port, store);
        System.out.println("stub backend listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    /** Adds a route; path is relative to the host root, with {name} for a path variable. */
    void route(String method, String path, Auth auth, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, auth, handler));
    }

    private void adminRoutes() {
        route("POST", "__stub/expire-tokens", Auth.NONE, req -> {
            String kind = req.q("kind") == null ? "jwt" : req.q("kind");
            return Map.of("expired", store.expireTokens(kind));
        });
        route("POST", "__stub/offer", Auth.NONE, req -> store.makeOffer(
                intParam(req, "courierId"), req.q("jobTrackingId"),
                req.q("expiresInSeconds") == null ? 60 : Integer.parseInt(req.q("expiresInSeconds"))));
        route("POST", "__stub/assign", Auth.NONE,
                req -> store.assign(intParam(req, "courierId"), req.q("jobTrackingId")));
        route("GET", "__stub/state", Auth.NONE, req -> store.dump());
    }

    private static Integer intParam(Req req, String name) {
        return req.q(name) == null ? null : Integer.valueOf(req.q(name));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
            Req req = new Req(exchange, parseQuery(exchange.getRequestURI().getRawQuery()), readBody(exchange));
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method.equals(method)) continue;
                for (int i = 0; i < route.names.size(); i++) {
                    req.vars.put(route.names.get(i), decode(m.group(i + 1)));
                }
                send(exchange, call(route, req));
                return;
            }
            send(exchange, new Reply(pathKnown ? 405 : 404,
                    Map.of("message", "no route for " + method + " /" + path, "code", "NOT_FOUND")));
        } catch (IOException e) {
            // The client went away; nothing to answer.
        }
    }

    private Object call(Route route, Req req) {
        try {
            if (route.auth == Auth.LEGACY) {
                req.courier = store.courierForAccessToken(req.header("accessToken"));
            } else if (route.auth == Auth.JWT) {
                req.courier = store.courierForJwt(bearer(req.header("Authorization")));
            }
            if (route.auth != Auth.NONE && req.courier == null) {
                return new Reply(401, Map.of("message", "missing, unknown or expired token", "code", "UNAUTHORIZED"));
            }
            if (route.handler instanceof Streaming) {
                return route.handler.handle(req);
            }
            synchronized (store) {
                return snapshot(route.handler.handle(req));
            }
        } catch (Reply reply) {
            return reply;
        } catch (RuntimeException e) {
            return new Reply(400, Map.of("message", String.valueOf(e.getMessage()), "code", "BAD_REQUEST"));
        } catch (Exception e) {
            return new Reply(500, Map.of("message", String.valueOf(e.getMessage()), "code", "SERVER_ERROR"));
        }
    }

    /**
     * The reply's JSON tree, taken while the store is locked: a reply may hold the store's own lists, which
     * the app's other calls change while it is written out.
     */
    private static Object snapshot(Object result) {
        if (result == null || result == STREAMED) return result;
        Reply reply = result instanceof Reply r ? r : new Reply(200, result);
        if (reply.body == null || reply.body instanceof String) return reply;
        return new Reply(reply.status, GSON.toJsonTree(reply.body), reply.contentType);
    }

    /** Marks a handler that runs outside the store lock because it keeps the exchange open. */
    interface Streaming extends Handler { }

    static String bearer(String header) {
        if (header == null) return null;
        String value = header.trim();
        return value.regionMatches(true, 0, "Bearer ", 0, 7) ? value.substring(7).trim() : null;
    }

    private static void send(HttpExchange exchange, Object result) throws IOException {
        if (result == STREAMED) return;
        Reply reply = result instanceof Reply r ? r : new Reply(200, result);
        if (reply.body == null) {
            exchange.sendResponseHeaders(reply.status == 200 ? 204 : reply.status, -1);
            return;
        }
        byte[] bytes = (reply.body instanceof String s && !reply.contentType.startsWith("application/json")
                ? s : GSON.toJson(reply.body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) query.put(decode(pair), "");
            else query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return query;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static String readFile(String path) {
        try {
            return Files.readString(Path.of(path));
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read seed file " + path, e);
        }
    }

    /** Shorthand for an ordered JSON object: map("a", 1, "b", 2). */
    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }
}
