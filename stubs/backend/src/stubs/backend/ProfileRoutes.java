package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubs.backend.Server.Auth;
import stubs.backend.Server.Reply;
import stubs.backend.Server.Req;
import stubs.backend.Store.Courier;
import stubs.backend.Store.HistoryEntry;
import stubs.backend.Store.Payment;

import static stubs.backend.Server.map;

/**
 * The courier's profile, region, history, tips and bonus, settings and consent, chat token, push
 * subscriptions, and the location and log reports the app sends.
 */
final class ProfileRoutes {

    private ProfileRoutes() { }

    static void register(Server server) {
        Store store = server.store;

        // ProfileApi and DispatcherApi (api host)
        server.route("GET", "v2/drivers/{driverId}", Auth.LEGACY, req -> {
            if (!req.var("driverId").equals(String.valueOf(req.courier.id))) {
                return new Reply(404, map("message", "unknown driver", "code", "NOT_FOUND"));
            }
            Courier c = req.courier;
            c.agent = req.header("agent") != null ? req.header("agent") : c.agent;
            return driver(c);
        });
        // The profile edit screens: name, email and mobile phone number change; the rest stays.
        server.route("PUT", "v2/drivers/{driverId}", Auth.LEGACY, req -> {
            if (!req.var("driverId").equals(String.valueOf(req.courier.id))) {
                return new Reply(404, map("message", "unknown driver", "code", "NOT_FOUND"));
            }
            JsonObject body = req.json(JsonObject.class);
            String first = text(body, "firstname"), last = text(body, "lastname"), email = text(body, "email");
            if (first == null || last == null || email == null || !email.contains("@")) {
                return new Reply(400, map("message", "firstname, lastname and a valid email are required", "code", "BAD_REQUEST"));
            }
            Courier c = req.courier;
            c.firstName = first;
            c.lastName = last;
            c.email = email;
            c.phoneNumber = text(body, "mobilePhoneNumber");
            return driver(c);
        });
        server.route("GET", "v2/region/{region}", Auth.LEGACY, req -> {
            Store.Region region = store.regions.get(req.var("region"));
            return region != null ? map("dispositionPhoneNumber", region.dispositionPhoneNumber,
                    "availableTravelModes", region.availableTravelModes)
                    : new Reply(404, map("message", "unknown region", "code", "NOT_FOUND"));
        });
        server.route("PUT", "v2/version/user", Auth.LEGACY, req -> {
            JsonObject body = req.json(JsonObject.class);
            req.courier.operatingSystem = body.has("operatingSystem") ? body.get("operatingSystem").getAsString() : null;
            req.courier.appVersion = body.has("version") ? body.get("version").getAsString() : null;
            return JobRoutes.dispatcher(null);
        });
        server.route("PUT", "v2/driver/notifications/settings", Auth.LEGACY, req -> {
            JsonObject body = req.json(JsonObject.class);
            req.courier.language = body.has("language") ? body.get("language").getAsString() : null;
            return JobRoutes.dispatcher(null);
        });
        server.route("PUT", "v2/nav-test/navigation-type/{eventType}", Auth.LEGACY, req -> {
            store.report("navigation-type", req.courier, map("eventType", req.var("eventType"), "body", req.json(JsonObject.class)));
            return JobRoutes.dispatcher(null);
        });
        server.route("POST", "v2/locations", Auth.LEGACY, req -> {
            JsonObject body = req.json(JsonObject.class);
            double lat = body.getAsJsonArray("location").get(0).getAsDouble();
            double lon = body.getAsJsonArray("location").get(1).getAsDouble();
            boolean mocked = body.has("mocked") && body.get("mocked").getAsBoolean();
            req.courier.lastLocation = map("latitude", lat, "longitude", lon, "mocked", mocked,
                    "receivedAt", Store.utc(System.currentTimeMillis()));
            store.report("location", req.courier, req.courier.lastLocation);
            return null;
        });

        // HistoryApi (api host)
        server.route("GET", "v3/driver/jobs/history", Auth.LEGACY, req -> {
            long from = store.instant(req.q("fromDate")), to = store.instant(req.q("toDate"));
            List<Map<String, Object>> jobs = new ArrayList<>();
            for (HistoryEntry h : store.history) {
                if (h.courierId == req.courier.id && h.deliveryTime >= from && h.deliveryTime < to) {
                    jobs.add(map("jobId", h.jobId, "pickupStreet", h.pickupStreet, "deliveryStreet", h.deliveryStreet,
                            "pickupTime", h.pickupTime, "deliveryTime", h.deliveryTime, "distance", h.distance));
                }
            }
            return JobRoutes.dispatcher(map("distancesEnabled", store.distancesEnabled, "jobs", jobs));
        });

        // TipsApi and BonusApi (payroll host)
        server.route("GET", "v1/tips", Auth.LEGACY, req -> payments(store, req, store.tips, "driverTips", "tippedOn"));
        server.route("GET", "v1/bonuses", Auth.LEGACY, req -> payments(store, req, store.bonuses, "bonuses", "jobDeliveryDate"));

        // NotificationApi (driver-notification host)
        server.route("PUT", "v1/notifications/subscribe", Auth.LEGACY, req -> {
            req.courier.pushToken = req.json(JsonObject.class).get("pushToken").getAsString();
            return null;
        });

        // MigrationApi, MigrationApiChat, CourierProfileApi, LocationUpdateApiV2 (courier-api host)
        server.route("POST", "v1/notification/subscriptions", Auth.JWT, req -> {
            Map<String, Object> subscription = Server.GSON.fromJson(req.body, new TypeToken<Map<String, Object>>() { }.getType());
            if (subscription == null || subscription.get("deviceToken") == null) {
                return new Reply(400, map("message", "deviceToken is required", "code", "BAD_REQUEST"));
            }
            subscription.put("language", req.header("Accept-Language"));
            req.courier.subscription = subscription;
            return null;
        });
        server.route("GET", "v1/refer-a-friend/link", Auth.JWT, req -> req.courier.referralCode == null
                ? map("errorMessage", "no referral programme for this courier")
                : map("rafLink", "https://refer.example/r/" + req.courier.referralCode));
        server.route("POST", "v1/logging/info", Auth.JWT, req -> {
            store.report("log", req.courier, req.json(JsonObject.class));
            return null;
        });
        // POST /__stub/chat-token?refuse=true|false: the chat service refuses session tokens (503) or hands them out again
        boolean[] chatTokensRefused = {false};
        server.route("POST", "__stub/chat-token", Auth.NONE, req -> chatTokensRefused[0] = Boolean.parseBoolean(req.q("refuse")));
        server.route("POST", "v1/chat/token", Auth.JWT, req -> {
            if (chatTokensRefused[0]) return new Reply(503, map("message", "chat service unavailable", "code", "UNAVAILABLE"));
            String region = req.json(JsonObject.class).get("region").getAsString();
            Map<String, Object> token = map("applicationId", store.chatApplicationId,
                    "sessionToken", UUID.randomUUID().toString(),
                    "expiresAt", Store.utc(System.currentTimeMillis() + 3_600_000));
            store.report("chat-token", req.courier, map("region", region, "expiresAt", token.get("expiresAt")));
            return token;
        });
        server.route("PUT", "v1/settings/analytics", Auth.JWT, req -> {
            String value = req.json(JsonObject.class).get("value").getAsString();
            if (!value.equals("ANALYTICS") && !value.equals("ESSENTIAL")) {
                return new Reply(400, map("message", "value must be ANALYTICS or ESSENTIAL", "code", "BAD_REQUEST"));
            }
            req.courier.analyticsConsent = value;
            return null;
        });
        server.route("GET", "v1/settings/analytics", Auth.JWT, req -> map("value", req.courier.analyticsConsent));
        server.route("POST", "v1/location/updates", Auth.JWT, req -> {
            JsonObject body = req.json(JsonObject.class);
            req.courier.lastLocation = map("latitude", body.get("latitude").getAsDouble(),
                    "longitude", body.get("longitude").getAsDouble(),
                    "horizontalAccuracy", body.has("horizontalAccuracy") ? body.get("horizontalAccuracy").getAsDouble() : null,
                    "vendorId", body.has("vendorId") ? body.get("vendorId").getAsString() : null,
                    "deviceTimestamp", body.has("deviceTimestamp") ? body.get("deviceTimestamp").getAsString() : null,
                    "receivedAt", Store.utc(System.currentTimeMillis()));
            store.report("location", req.courier, req.courier.lastLocation);
            return null;
        });
    }

    private static Map<String, Object> driver(Courier c) {
        return map("id", c.id, "status", c.status, "countryCode", c.countryCode, "city", c.city, "email", c.email,
                "jobFilter", c.jobFilter, "firstname", c.firstName, "lastname", c.lastName,
                "vehicleType", c.vehicleType, "datevId", c.datevId, "mobilePhoneNumber", c.phoneNumber,
                "landlinePhoneNumber", c.landlinePhoneNumber, "salutation", c.salutation, "agent", c.agent,
                "isFlexCourier", c.flexCourier);
    }

    /** A body's non-blank string field, or null. */
    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() && !body.get(name).getAsString().isBlank()
                ? body.get(name).getAsString().trim() : null;
    }

    /** Tips or bonuses dated from..to (inclusive dates), with their total. */
    private static Object payments(Store store, Req req, List<Payment> all, String listName, String dateName) {
        LocalDate from = store.date(req.q("from")), to = store.date(req.q("to"));
        List<Map<String, Object>> list = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        String currency = null;
        for (Payment p : all) {
            LocalDate day = store.date(p.date);
            if (p.courierId == req.courier.id && !day.isBefore(from) && !day.isAfter(to)) {
                list.add(map("jobId", p.jobId, "amount", p.amount, "currency", p.currency, dateName, p.date));
                total = total.add(BigDecimal.valueOf(p.amount));
                currency = p.currency;
            }
        }
        return map(listName, list, "total", total, "currency", currency);
    }
}
