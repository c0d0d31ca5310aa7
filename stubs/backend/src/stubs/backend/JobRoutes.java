package stubs.backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import stubs.backend.Server.Auth;
import stubs.backend.Server.Req;
import stubs.backend.Store.Courier;
import stubs.backend.Store.Job;
import stubs.backend.Store.Offer;
import stubs.backend.Store.Place;

import static stubs.backend.Server.map;

/** Jobs and offers: the legacy job list and status calls, the v2 job list and its event stream. */
final class JobRoutes {

    /** Dispatcher error codes the app reacts to, plus the stand-in's own for missing or stale items. */
    static final String ACTIVE_JOBS = "1052";
    static final String NOT_FOUND = "4004";
    static final String CONFLICT = "4009";

    private JobRoutes() { }

    static void register(Server server) {
        Store store = server.store;

        // JobListApi (api host)
        server.route("GET", "v2/driver/route/visual", Auth.LEGACY, req -> dispatcher(map("route", route(store, req.courier))));
        server.route("GET", "v2/job", Auth.LEGACY, req -> {
            Job job = store.courierJob(req.courier, req.q("jobTrackingId"));
            return job == null ? failure(NOT_FOUND) : dispatcher(details(job));
        });
        server.route("PUT", "v2/job/status/seen", Auth.LEGACY, req -> {
            markSeen(store, req.courier, List.of(String.valueOf(req.q("jobTrackingIds")).split(",")), "v2/job/status/seen");
            return dispatcher(null);
        });
        server.route("PUT", "v2/job/status/{status}", Auth.LEGACY,
                req -> changeStatus(store, req.courier, req.var("status"), req.q("jobTrackingId")));
        server.route("PUT", "v2/job/pickup-arrival", Auth.LEGACY, req -> arrival(store, req, true));
        server.route("PUT", "v2/job/delivery-arrival", Auth.LEGACY, req -> arrival(store, req, false));

        // DispatcherApi offers (api host)
        server.route("PUT", "v3/offer/accept", Auth.LEGACY, req -> answerOffer(store, req, true));
        server.route("PUT", "v3/offer/reject", Auth.LEGACY, req -> answerOffer(store, req, false));

        // GeofenceApi (geofence host): the order is sent to the kitchen
        server.route("PUT", "v1/geofences/reached", Auth.LEGACY, req -> {
            JsonObject body = req.json(JsonObject.class);
            Job job = store.courierJob(req.courier, body.has("jobId") ? body.get("jobId").getAsString() : null);
            if (job == null) return new Server.Reply(404, map("message", "unknown job", "code", NOT_FOUND));
            String type = body.has("geofenceType") ? body.get("geofenceType").getAsString() : null;
            store.report("geofence", req.courier, map("jobTrackingId", job.trackingId, "geofenceType", type));
            if ("JOB_READY_FOR_KITCHEN".equals(type) && !job.kitchenNotified) {
                job.kitchenNotified = true;
                job.orderStatus = "READY_FOR_KITCHEN";
                store.publish(req.courier, "JOB_READY_FOR_KITCHEN");
            }
            return null;
        });

        // JobListApiV2 and the SSE stream (courier-api host)
        server.route("GET", "courier-shift-flow/v1/shifts", Auth.JWT, req -> snapshot(store, req.courier));
        server.route("PUT", "v1/job/seen", Auth.JWT, req -> {
            JsonObject body = req.json(JsonObject.class);
            List<String> ids = new ArrayList<>();
            if (body.has("trackingIds")) body.getAsJsonArray("trackingIds").forEach(e -> ids.add(e.getAsString()));
            markSeen(store, req.courier, ids, "v1/job/seen");
            return null;
        });
        server.route("GET", "courier-shift-flow/v1/shift-update-streams", Auth.JWT,
                (Server.Streaming) req -> stream(store, req));
    }

    // ---- legacy dispatcher wrapper ----

    static Map<String, Object> header(boolean success, List<String> errorCodes) {
        return map("success", success, "dateTime", Store.utc(System.currentTimeMillis()), "errorCodes", errorCodes);
    }

    static Object dispatcher(Object body) {
        return map("header", header(true, List.of()), "body", body);
    }

    static Object failure(String code) {
        return map("header", header(false, List.of(code)), "body", null);
    }

    // ---- job list ----

    static List<Map<String, Object>> route(Store store, Courier courier) {
        List<Map<String, Object>> route = new ArrayList<>();
        for (Step step : steps(store, courier)) {
            Job job = step.job;
            Place place = step.pickup ? job.pickup : job.delivery;
            Map<String, Object> node = new LinkedHashMap<>();
            node.put("nodeId", route.size() + 1);
            node.put("lat", place.lat);
            node.put("lon", place.lon);
            node.put("jobId", job.id);
            node.put("jobTrackingId", job.trackingId);
            node.put("eventType", step.pickup ? "JOB_FETCHED" : "JOB_DELIVERED");
            node.put("additionalInfo", place.additionalInfo);
            node.put("location", place.city);
            node.put("parking", place.parking);
            node.put("district", place.district);
            node.put("pickupTime", job.pickedUpAt != null ? job.pickedUpAt : job.pickupAt);
            node.put("estimatedPickupTime", job.pickupAt);
            node.put("deliveryTime", job.deliveryAt);
            node.put("estimatedDeliveryTime", job.deliveryAt);
            node.put("address", place.address);
            node.put("zipCode", place.zipcode);
            node.put("name", place.name);
            node.put("deliveryName", job.delivery.name);
            node.put("pickupName", job.pickup.name);
            node.put("distance", job.distance);
            node.put("orderFlow", job.orderFlow);
            node.put("orderStatus", job.orderStatus);
            node.put("googlePlaceId", place.googlePlaceId);
            node.put("assigned", true);
            node.put("partnerOrderReference", job.partnerOrderReference);
            node.put("phoneNumber", place.phone);
            node.put("maskedPhoneNumber", place.maskedPhone);
            node.put("maskedPhoneVerificationCode", place.maskedCode);
            node.put("containsAlcoholicItems", job.containsAlcoholicItems);
            node.put("minimumAgeRequired", job.minimumAgeRequired);
            route.add(node);
        }
        return route;
    }

    private static Map<String, Object> details(Job job) {
        return map("id", String.valueOf(job.id),
                "startName", job.pickup.name, "startStreet", job.pickup.address, "startZipCode", job.pickup.zipcode,
                "startDescription", Objects.requireNonNullElse(job.pickup.additionalInfo, ""), "startPhoneNumber", job.pickup.phone,
                "endName", job.delivery.name, "endStreet", job.delivery.address, "endZipCode", job.delivery.zipcode,
                "endDescription", Objects.requireNonNullElse(job.delivery.additionalInfo, ""), "endPhoneNumber", job.delivery.phone,
                "endMaskedPhoneNumber", job.delivery.maskedPhone,
                "endMaskedPhoneVerificationCode", job.delivery.maskedCode);
    }

    private record Step(Job job, boolean pickup, long time) { }

    /** The courier's remaining stops, in time order: a pickup and a delivery per job not yet fetched. */
    private static List<Step> steps(Store store, Courier courier) {
        List<Step> steps = new ArrayList<>();
        for (Job job : store.activeJobs(courier)) {
            if ("ASSIGNED".equals(job.status)) steps.add(new Step(job, true, job.pickupAt));
            steps.add(new Step(job, false, job.deliveryAt));
        }
        steps.sort(Comparator.comparingLong(Step::time));
        return steps;
    }

    /** The v2 job list (NewJLResponse): shift status, route steps, job details and open offers. */
    static Map<String, Object> snapshot(Store store, Courier courier) {
        List<Map<String, Object>> routeSteps = new ArrayList<>();
        Map<String, Object> jobsInfo = new LinkedHashMap<>();
        for (Step step : steps(store, courier)) {
            Place place = step.pickup ? step.job.pickup : step.job.delivery;
            routeSteps.add(map("eventType", step.pickup ? "PICKUP" : "DELIVERY",
                    "jobTrackingId", step.job.trackingId,
                    "estimatedTime", Store.utc(step.time),
                    "scheduledTime", Store.utc(step.time),
                    "locationInfo", map("name", place.name, "coordinates", coordinates(place),
                            "address", place.address, "zipcode", place.zipcode, "city", place.city,
                            "googlePlaceId", place.googlePlaceId,
                            "phone", map("number", place.phone, "maskedNumber", place.maskedPhone,
                                    "maskedVerificationCode", place.maskedCode),
                            "parking", place.parking, "additionalInfo", place.additionalInfo)));
            jobsInfo.put(step.job.trackingId, jobInfo(step.job));
        }
        List<Map<String, Object>> offers = new ArrayList<>();
        for (Offer offer : store.openOffers(courier)) {
            Job job = store.job(offer.jobTrackingId);
            jobsInfo.putIfAbsent(job.trackingId, jobInfo(job));
            offers.add(map("offerId", offer.offerId, "offerVersion", offer.offerVersion,
                    "payment", map("totalAmount", offer.totalAmount, "currency", offer.currency),
                    "jobTrackingId", offer.jobTrackingId, "offerExpiresAt", offer.expiresAt,
                    "routeSteps", List.of(offerStep(job, true), offerStep(job, false))));
        }
        String status = courier.working ? "ACTIVE" : "OFF";
        return map("shiftInfo", map("status", status, "reason", null),
                "routeSteps", routeSteps, "jobsInfo", jobsInfo,
                "offer", offers.isEmpty() ? null : offers.get(0), "offers", offers);
    }

    private static Map<String, Object> coordinates(Place place) {
        return map("latitude", place.lat, "longitude", place.lon);
    }

    private static Map<String, Object> jobInfo(Job job) {
        return map("id", String.valueOf(job.id), "partnerOrderReference", job.partnerOrderReference,
                "price", job.price, "orderFlow", job.orderFlow, "orderStatus", job.orderStatus,
                "googleDistance", job.distance, "containsAlcoholicItems", job.containsAlcoholicItems,
                "minimumAgeRequired", job.minimumAgeRequired);
    }

    private static Map<String, Object> offerStep(Job job, boolean pickup) {
        Place place = pickup ? job.pickup : job.delivery;
        return map("eventType", pickup ? "PICKUP" : "DELIVERY", "jobId", String.valueOf(job.id),
                "name", place.name, "coordinates", coordinates(place), "address", place.address,
                "zipcode", place.zipcode, "city", place.city);
    }

    // ---- changes ----

    private static void markSeen(Store store, Courier courier, List<String> trackingIds, String endpoint) {
        store.report("job-seen", courier, map("endpoint", endpoint, "trackingIds", trackingIds));
        for (String id : trackingIds) {
            Job job = store.courierJob(courier, id.trim());
            if (job != null) job.seen = true;
        }
    }

    private static Object changeStatus(Store store, Courier courier, String status, String trackingId) {
        Job job = store.courierJob(courier, trackingId);
        if (job == null) return failure(NOT_FOUND);
        long now = System.currentTimeMillis();
        if ("fetched".equals(status) && "ASSIGNED".equals(job.status)) {
            job.status = "PICKED_UP";
            job.pickedUpAt = now;
            store.publish(courier, "JOB_PICKED_UP");
        } else if ("delivered".equals(status) && job.active()) {
            if (job.pickedUpAt == null) job.pickedUpAt = now;
            job.status = "DELIVERED";
            job.deliveredAt = now;
            Store.HistoryEntry entry = new Store.HistoryEntry();
            entry.courierId = courier.id;
            entry.jobId = job.id;
            entry.pickupStreet = job.pickup.address;
            entry.deliveryStreet = job.delivery.address;
            entry.pickupTime = job.pickedUpAt;
            entry.deliveryTime = now;
            entry.distance = job.distance;
            store.history.add(entry);
            store.publish(courier, "JOB_DELIVERED");
        } else {
            return failure(CONFLICT);
        }
        return dispatcher(null);
    }

    private static Object arrival(Store store, Req req, boolean pickup) {
        Job job = store.courierJob(req.courier, req.q("jobTrackingId"));
        if (job == null) return failure(NOT_FOUND);
        Map<String, Object> arrival = map("arrivalTime", Long.parseLong(req.q("arrivalTime")),
                "latitude", Double.parseDouble(req.q("latitude")), "longitude", Double.parseDouble(req.q("longitude")));
        if (pickup) job.pickupArrival = arrival;
        else job.deliveryArrival = arrival;
        store.report(pickup ? "pickup-arrival" : "delivery-arrival", req.courier,
                map("jobTrackingId", job.trackingId, "arrival", arrival));
        return dispatcher(null);
    }

    private static Object answerOffer(Store store, Req req, boolean accept) {
        JsonObject body = req.json(JsonObject.class);
        String offerId = body.has("offerId") ? body.get("offerId").getAsString() : null;
        Offer offer = store.offers.stream()
                .filter(o -> o.offerId.equals(offerId) && o.courierId == req.courier.id).findFirst().orElse(null);
        if (offer == null) return failure(NOT_FOUND);
        if (!"OPEN".equals(offer.status) || !body.has("offerVersion")
                || body.get("offerVersion").getAsInt() != offer.offerVersion) {
            return failure(CONFLICT);
        }
        if (accept) {
            Job job = store.job(offer.jobTrackingId);
            if (!"OPEN".equals(job.status)) return failure(CONFLICT);
            offer.status = "ACCEPTED";
            store.assignJob(job, req.courier);
            store.publish(req.courier, "OFFER_ACCEPTED");
        } else {
            offer.status = "REJECTED";
            store.publish(req.courier, "OFFER_REJECTED");
        }
        return dispatcher(null);
    }

    // ---- event stream ----

    private static Object stream(Store store, Req req) throws IOException {
        synchronized (store) {
            if (store.streamFailures > 0) {
                store.streamFailures--;
                return new Server.Reply(503, map("message", "stream unavailable", "code", "UNAVAILABLE"));
            }
        }
        Store.Subscriber subscriber = store.subscribe(req.courier, req.header("Last-Event-ID"));
        try {
            req.exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
            req.exchange.getResponseHeaders().set("Cache-Control", "no-cache");
            req.exchange.sendResponseHeaders(200, 0);
            OutputStream out = req.exchange.getResponseBody();
            out.write(": connected\n\n".getBytes(StandardCharsets.UTF_8));
            out.flush();
            while (true) {
                Store.Event event = subscriber.queue.poll(15, TimeUnit.SECONDS);
                if (event == Store.END_OF_STREAM) break;
                String text = event == null ? ": keep-alive\n\n"
                        : "id: " + event.id() + "\nevent: " + event.type() + "\ndata: " + event.data() + "\n\n";
                out.write(text.getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            // The app closed the stream.
        } finally {
            store.unsubscribe(subscriber);
        }
        return Server.STREAMED;
    }
}
