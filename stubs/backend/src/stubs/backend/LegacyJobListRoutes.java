package stubs.backend;

import java.util.HashMap;
import java.util.Map;

import stubs.backend.Server.Auth;
import stubs.backend.Server.Req;

import static stubs.backend.Server.map;

/**
 * The legacy job list's own calls beside JobRoutes: the nav-test navigation-type report
 * (NavigationApi, api host), kept under reports as "nav-test/navigation-type", and test controls.
 *   POST /__stub/order-status?jobTrackingId=&orderStatus=  set a job's order status (RECEIVED...)
 *   POST /__stub/route-error?code=   the next v2/driver/route/visual answers with this dispatcher
 *                                    error code (e.g. 5022), once
 * Registered ahead of JobRoutes, so its route/visual sees a pending error first.
 */
final class LegacyJobListRoutes {

    private LegacyJobListRoutes() { }

    static void register(Server server) {
        Store store = server.store;
        String[] pendingRouteError = {null};

        server.route("GET", "v2/driver/route/visual", Auth.LEGACY, req -> {
            String code = pendingRouteError[0];
            pendingRouteError[0] = null;
            return code != null ? JobRoutes.failure(code)
                    : JobRoutes.dispatcher(map("route", JobRoutes.route(store, req.courier)));
        });

        // NavigationApi: how the courier navigated to a stop they finished
        server.route("PUT", "v2/nav-test/navigation-type/{eventType}", Auth.LEGACY,
                req -> navTest(store, req, "navigation-type"));

        server.route("POST", "__stub/order-status", Auth.NONE, req -> {
            Store.Job job = store.job(req.q("jobTrackingId"));
            if (job == null) return new Server.Reply(404, map("message", "unknown job", "code", JobRoutes.NOT_FOUND));
            job.orderStatus = req.q("orderStatus");
            return map("jobTrackingId", job.trackingId, "orderStatus", job.orderStatus);
        });
        server.route("POST", "__stub/route-error", Auth.NONE, req -> {
            pendingRouteError[0] = req.q("code");
            return map("code", req.q("code"));
        });
    }

    private static Object navTest(Store store, Req req, String kind) {
        Map<String, Object> body = req.json(Map.class);
        Store.Job job = store.courierJob(req.courier, String.valueOf(body.get("jobTrackingId")));
        if (job == null) return JobRoutes.failure(JobRoutes.NOT_FOUND);
        Map<String, Object> data = new HashMap<>(body);
        data.put("eventType", req.var("eventType"));
        store.report("nav-test/" + kind, req.courier, data);
        return JobRoutes.dispatcher(null);
    }
}
